/*
 * Robolectric tests of MainActivity's arithmetic, display rules, pictures, clips and system-mute
 * handling. start registers media info for every raw clip and then builds the activity, so the
 * players MainActivity creates during setup have known sources. Each test presses keys through
 * press and reads the two displays. clip finds one of MainActivity's static players by comparing
 * its shadow data source with the clip's resource URI, and shown reads which drawable resource a
 * view was built from.
 */
package app.braretec.sexycalculatorfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tapfortap.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Order does not matter, because clip searches every player by data source.
	 */
	static final int[] CLIPS = {R.raw.sound1, R.raw.sound2, R.raw.sound3, R.raw.equalssound, R.raw.clearsound};

	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		for (int clip : CLIPS) {
			// A duration of 100 ms and no preparation delay.
			ShadowMediaPlayer.addMediaInfo(source(clip), new ShadowMediaPlayer.MediaInfo(100, 0));
		}
		// setup drives the activity through create, start and resume before any test presses a
		// key.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	static DataSource source(int clip) {
		// The URI is built from the package name and the numeric resource id; it must equal the
		// source the players were given, or clip throws.
		return DataSource.toDataSource("android.resource://app.braretec.sexycalculatorfree/" + clip);
	}

	void press(int... keys) {
		for (int key : keys) {
			activity.findViewById(key).performClick();
		}
	}

	String screen() {
		return ((TextView) activity.findViewById(R.id.screen)).getText().toString();
	}

	String subscreen() {
		return ((TextView) activity.findViewById(R.id.subscreen)).getText().toString();
	}

	/** The player that MainActivity created from the given raw clip. */
	static MediaPlayer clip(int raw) {
		// The fields are static and read afresh on each call, so after a recreate they give the
		// new players.
		for (MediaPlayer m : new MediaPlayer[] {MainActivity.sound1, MainActivity.sound2, MainActivity.sound3,
				MainActivity.equalssound, MainActivity.clearsound}) {
			if (source(raw).equals(shadowOf(m).getDataSource())) {
				return m;
			}
		}
		throw new AssertionError("no player for clip " + raw);
	}

	static int shown(View view) {
		// An ImageView is judged by its drawable and any other view by its background;
		// getCreatedFromResId gives the resource id that drawable came from.
		return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
				.getCreatedFromResId();
	}

	boolean systemMuted() {
		return ((AudioManager) activity.getSystemService(Context.AUDIO_SERVICE)).isStreamMute(AudioManager.STREAM_SYSTEM);
	}

	@Test
	public void launchBindsTheViewsClipsAndSound() {
		assertEquals("0", screen());
		assertEquals("", subscreen());
		assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.screen)).getCurrentTextColor());
		assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.subscreen)).getCurrentTextColor());
		for (int raw : CLIPS) {
			clip(raw);
		}
		assertTrue(activity.findViewById(R.id.ad) instanceof AdView);
		assertEquals(R.drawable.girl1, shown(activity.findViewById(R.id.girl)));
		// Launch mutes the system stream and points the volume keys at the music stream.
		assertTrue(systemMuted());
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
		// A rotation releases the old players.
		MediaPlayer old = clip(R.raw.sound1);
		// Recreating destroys the old activity, and its player must then have reached END, meaning
		// it was released.
		controller.recreate();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
	}

	@Test
	public void digitsAndDotEnterANumber() {
		press(R.id.bOne, R.id.bTwo, R.id.bDot, R.id.bFive);
		assertEquals("12.5", screen());
	}

	@Test
	public void entryRules() {
		// A lone "0" is replaced.
		press(R.id.bZero, R.id.bSeven);
		assertEquals("7", screen());
		// A second point in one number is dropped.
		press(R.id.bDot, R.id.bOne, R.id.bDot, R.id.bTwo);
		assertEquals("7.12", screen());
		// At most 12 characters.
		for (int i = 0; i < 10; i++) {
			press(R.id.bNine);
		}
		assertEquals("7.1299999999", screen());
		// After "=" a digit starts a new number.
		press(R.id.bEqual, R.id.bThree);
		assertEquals("3", screen());
		// A "0" result too.
		press(R.id.bSubtract, R.id.bThree, R.id.bEqual, R.id.bOne, R.id.bTwo);
		assertEquals("12", screen());
	}

	@Test
	public void anOperatorAppliesThePendingOne() {
		// Pressing × first folds 2 + 3 into 5, so 4 then = gives 5 × 4 = 20, not 2 + 12.
		press(R.id.bTwo, R.id.bAdd, R.id.bThree, R.id.bMultiply);
		assertEquals("2 + 3 \u00D7 ", subscreen());
		assertEquals("", screen());
		press(R.id.bFour, R.id.bEqual);
		assertEquals("20", screen());
		// The running 20 continues: 20 - 5 = 15, then 15 ÷ 3 = 5.
		press(R.id.bSubtract, R.id.bFive, R.id.bDivide, R.id.bThree, R.id.bEqual);
		assertEquals("5", screen());
		// A running value of 0.
		press(R.id.bC, R.id.bFive, R.id.bSubtract, R.id.bFive, R.id.bSubtract, R.id.bThree, R.id.bMultiply, R.id.bTwo,
				R.id.bEqual);
		assertEquals("-6", screen());
	}

	@Test
	public void aSecondOperatorOnlySwapsTheSymbol() {
		// With no number between them, + and - are replaced and not applied, so 6 × 2 = 12.
		press(R.id.bSix, R.id.bAdd, R.id.bSubtract, R.id.bMultiply);
		assertEquals("6 \u00D7 ", subscreen());
		press(R.id.bTwo, R.id.bEqual);
		assertEquals("12", screen());
		// After a rotation.
		press(R.id.bAdd);
		activity = controller.recreate().get();
		press(R.id.bAdd);
		// The pending "12 + " is not kept across recreation, so a new + starts from 0.
		assertEquals("0 + ", subscreen());
	}

	@Test
	public void equalsShowsTheFormattedResult() {
		press(R.id.bOne, R.id.bDivide, R.id.bThree, R.id.bEqual);
		assertEquals("0.33333333333", screen());
		assertEquals("", subscreen());
	}

	@Test
	public void resultFormats() {
		press(R.id.bSeven, R.id.bDot, R.id.bFive, R.id.bAdd, R.id.bDot, R.id.bFive, R.id.bEqual);
		// 7.5 + .5 = 8.0 is shown without a trailing ".0".
		assertEquals("8", screen());
		press(R.id.bC, R.id.bOne, R.id.bTwo, R.id.bThree, R.id.bFour, R.id.bFive, R.id.bSix, R.id.bSeven, R.id.bEight,
				R.id.bNine, R.id.bMultiply, R.id.bOne, R.id.bTwo, R.id.bThree, R.id.bEqual);
		// 123456789 × 123 = 15185185047, which is too long for the screen and is shown as
		// "1.519e10".
		assertEquals("1.519e10", screen());
	}

	@Test
	public void equalsRightAfterAnOperatorChangesNothing() {
		// = with no right operand leaves the expression as it is and plays the clear clip instead
		// of the equals clip.
		press(R.id.bTwo, R.id.bAdd, R.id.bEqual);
		assertEquals("2 + ", subscreen());
		assertEquals("", screen());
		assertTrue(clip(R.raw.clearsound).isPlaying());
		assertFalse(clip(R.raw.equalssound).isPlaying());
		press(R.id.bThree, R.id.bEqual);
		assertEquals("5", screen());
	}

	@Test
	public void clearWipesEverything() {
		press(R.id.bTwo, R.id.bAdd, R.id.bThree, R.id.bC);
		assertEquals("0", screen());
		assertEquals("", subscreen());
		press(R.id.bFour, R.id.bEqual);
		assertEquals("4", screen());
	}

	@Test
	public void clearEntryDropsTheRunningValueOnlyWithoutAPendingExpression() {
		// With "2 + " pending, CE clears only the entry, so 4 then = gives 2 + 4 = 6.
		press(R.id.bTwo, R.id.bAdd, R.id.bThree, R.id.bCE);
		assertEquals("0", screen());
		assertEquals("2 + ", subscreen());
		press(R.id.bFour, R.id.bEqual);
		assertEquals("6", screen());
		// With nothing pending, CE drops the running 6, so + 1 = gives 1.
		press(R.id.bCE);
		assertEquals("0", screen());
		press(R.id.bAdd, R.id.bOne, R.id.bEqual);
		assertEquals("1", screen());
		// CE right after an operator.
		press(R.id.bC, R.id.bTwo, R.id.bAdd, R.id.bCE, R.id.bFour, R.id.bMultiply, R.id.bFive, R.id.bEqual);
		assertEquals("30", screen());
	}

	@Test
	public void backDropsTheLastCharacter() {
		press(R.id.bOne, R.id.bTwo, R.id.bBack);
		assertEquals("1", screen());
		press(R.id.bBack);
		assertEquals("0", screen());
		// Back on "-5" and back on ".5" both leave "0", not a lone sign or point.
		press(R.id.bFive, R.id.bNegative, R.id.bBack);
		assertEquals("0", screen());
		press(R.id.bAdd, R.id.bDot, R.id.bFive, R.id.bBack);
		assertEquals("0", screen());
	}

	@Test
	public void backAfterEqualsEditsTheRunningValue() {
		// 9 + 6 = 15, and back trims that result to 1, which + 2 = then continues to 3.
		press(R.id.bNine, R.id.bAdd, R.id.bSix, R.id.bEqual, R.id.bBack);
		assertEquals("1", screen());
		press(R.id.bAdd, R.id.bTwo, R.id.bEqual);
		assertEquals("3", screen());
	}

	@Test
	public void negativeTogglesTheSignAndAfterEqualsTheRunningValue() {
		press(R.id.bFive, R.id.bNegative);
		assertEquals("-5", screen());
		press(R.id.bNegative);
		assertEquals("5", screen());
		// 5 + 3 = 8, negation gives -8, then -8 + 1 = -7.
		press(R.id.bAdd, R.id.bThree, R.id.bEqual, R.id.bNegative, R.id.bAdd, R.id.bOne, R.id.bEqual);
		assertEquals("-7", screen());
		// An infinite result.
		press(R.id.bOne, R.id.bDivide, R.id.bZero, R.id.bEqual, R.id.bNegative, R.id.bEqual);
		assertEquals("-\u221E", screen());
	}

	@Test
	public void operatorsEqualsAndClearsShowTheNextPicture() {
		View girl = activity.findViewById(R.id.girl);
		press(R.id.bAdd);
		assertEquals(R.drawable.girl2, shown(girl));
		// Each operator, =, C and CE advances the picture but a digit does not: + reaches girl2,
		// and the next nine keys reach girl10.
		press(R.id.bOne, R.id.bEqual, R.id.bC, R.id.bCE, R.id.bSubtract, R.id.bMultiply, R.id.bDivide, R.id.bC, R.id.bC);
		assertEquals(R.drawable.girl10, shown(girl));
		// After girl10 the cycle wraps to girl1, so there are ten pictures.
		press(R.id.bC);
		assertEquals(R.drawable.girl1, shown(girl));
		press(R.id.bC);
		assertEquals(R.drawable.girl2, shown(girl));
	}

	@Test
	public void hideTogglesTheScreenAndKeypad() {
		View hide = activity.findViewById(R.id.hideui);
		// The first press hides both layouts and swaps the arrow icon; the second press undoes
		// both.
		press(R.id.hideui);
		assertEquals(View.GONE, activity.findViewById(R.id.screenLayout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.buttonLayout).getVisibility());
		assertEquals(R.drawable.uparrow, shown(hide));
		press(R.id.hideui);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.screenLayout).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonLayout).getVisibility());
		assertEquals(R.drawable.downarrow, shown(hide));
	}

	@Test
	public void muteSilencesEveryClipAndBack() {
		View mute = activity.findViewById(R.id.mute);
		// Muting sets every clip's volume to 0 and swaps the note icon; unmuting restores volume
		// 1.
		press(R.id.mute);
		for (int raw : CLIPS) {
			assertEquals(0f, shadowOf(clip(raw)).getLeftVolume(), 0f);
		}
		assertEquals(R.drawable.note2, shown(mute));
		press(R.id.mute);
		for (int raw : CLIPS) {
			assertEquals(1f, shadowOf(clip(raw)).getRightVolume(), 0f);
		}
		assertEquals(R.drawable.note, shown(mute));
	}

	@Test
	public void eachKeyStartsItsClip() {
		// A digit plays sound1 alone.
		press(R.id.bOne);
		assertTrue(clip(R.raw.sound1).isPlaying());
		assertFalse(clip(R.raw.sound2).isPlaying());
		boolean[] rewound = {false};
		// The dot also uses sound1, which is rewound instead of restarted; the seek-complete
		// callback is posted to the main looper, so the looper is idled before the check.
		clip(R.raw.sound1).setOnSeekCompleteListener(m -> rewound[0] = true);
		press(R.id.bDot);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(rewound[0]);
		// Operators play sound2, = plays the equals clip, back plays the clear clip and hide plays
		// sound3.
		press(R.id.bAdd);
		assertTrue(clip(R.raw.sound2).isPlaying());
		press(R.id.bTwo, R.id.bEqual);
		assertTrue(clip(R.raw.equalssound).isPlaying());
		assertFalse(clip(R.raw.clearsound).isPlaying());
		assertFalse(clip(R.raw.sound3).isPlaying());
		press(R.id.bBack);
		assertTrue(clip(R.raw.clearsound).isPlaying());
		press(R.id.hideui);
		assertTrue(clip(R.raw.sound3).isPlaying());
	}

	@Test
	public void leavingUnmutesTheSystemStreamAndComingBackMutesIt() {
		// Pausing unmutes the system stream and resuming mutes it again; the stop and restart path
		// behaves the same way.
		controller.pause();
		assertFalse(systemMuted());
		controller.resume();
		assertTrue(systemMuted());
		controller.pause().stop();
		assertFalse(systemMuted());
		controller.restart();
		assertTrue(systemMuted());
	}
}
