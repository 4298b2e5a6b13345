/*
 * Replays a key sequence chosen at run time and logs both displays after each press; it asserts
 * nothing and fails only on a bad key name.
 */
package app.braretec.sexycalculatorfree;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric creates and resumes MainActivity as Android would, then the keys named in the
 * system property "keys" (R.id names, comma-separated) are pressed, each followed by a line of the
 * key, the screen and the subscreen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (String key : System.getProperty("keys", "").split(",")) {
			// An unset property splits to one empty string, which is skipped here.
			if (key.isEmpty()) {
				continue;
			}
			// Reflection on R.id turns the name into a view id; an unknown name throws
			// NoSuchFieldException.
			activity.findViewById(R.id.class.getField(key.trim()).getInt(null)).performClick();
			System.out.println(key + "\tscreen: " + ((TextView) activity.findViewById(R.id.screen)).getText()
					+ "\tsubscreen: " + ((TextView) activity.findViewById(R.id.subscreen)).getText());
		}
	}
}
