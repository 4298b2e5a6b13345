// A plain stand-in for the ad SDK's entry point, which no registry serves: it reaches no ad service.
package com.tapfortap;

import android.content.Context;

public class TapForTap {

	public static void initialize(Context context, String apiKey) {
	}
}
