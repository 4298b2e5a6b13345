package app.braretec.sexycalculatorfree;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.tapfortap.AdView;
import com.tapfortap.TapForTap;

import java.text.DecimalFormat;
import java.util.Locale;

public class MainActivity extends Activity {

	// Initializing buttons and views
	Button zero, one, two, three, four, five, six, seven, eight, nine, dot, add, subtract, multiply, divide, negative, equal, C, CE, back, hideui, mute;
	/**
	 * The views and players are static so that the static assign and playSound can reach them.
	 * They refer to whichever instance ran onCreate last.
	 */
	static TextView screen, subscreen;
	static ImageView girl;
	static MediaPlayer sound1, sound2, sound3, equalssound, clearsound;
	static AudioManager mgr;
	static LinearLayout screenLayout;
	static TableLayout buttonLayout;
	char operator = '#';
	static String lastCommand = null;
	static double thisNumber = 0, thatNumber = 0;
	/**
	 * 1 means sound on and 0 means muted. Each mute press flips it.
	 */
	static int volumeflag = 1;
	/**
	 * Each name must match a drawable resource, because changePicture resolves it with
	 * getIdentifier.
	 */
	String[] imageArray = {"girl1", "girl2", "girl3", "girl4", "girl5", "girl6", "girl7", "girl8", "girl9", "girl10"}; 
	/**
	 * Starting at 1 makes the first change show "girl2". The index wraps to 0 after "girl10".
	 */
	int imageIndex = 1;
	AdView adview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Assigning buttons and views to their respective interface widget
		zero = (Button) findViewById(R.id.bZero);
		one = (Button) findViewById(R.id.bOne);
		two = (Button) findViewById(R.id.bTwo);
		three = (Button) findViewById(R.id.bThree);
		four = (Button) findViewById(R.id.bFour);
		five = (Button) findViewById(R.id.bFive);
		six = (Button) findViewById(R.id.bSix);
		seven = (Button) findViewById(R.id.bSeven);
		eight = (Button) findViewById(R.id.bEight);
		nine = (Button) findViewById(R.id.bNine);
		add = (Button) findViewById(R.id.bAdd);
		subtract = (Button) findViewById(R.id.bSubtract);
		multiply = (Button) findViewById(R.id.bMultiply);
		divide = (Button) findViewById(R.id.bDivide);
		equal = (Button) findViewById(R.id.bEqual);
		dot = (Button) findViewById(R.id.bDot);
		C = (Button) findViewById(R.id.bC);
		CE = (Button) findViewById(R.id.bCE);
		back = (Button) findViewById(R.id.bBack);
		negative = (Button) findViewById(R.id.bNegative);
		hideui = (Button) findViewById(R.id.hideui);
		mute = (Button) findViewById(R.id.mute);
		screenLayout = (LinearLayout) findViewById(R.id.screenLayout);
		buttonLayout = (TableLayout) findViewById(R.id.buttonLayout);
		girl = (ImageView) findViewById(R.id.girl);
		screen = (TextView) findViewById(R.id.screen);
		screen.setText("0");
		screen.setHorizontallyScrolling(true);
		screen.setTextColor(Color.WHITE);
		subscreen = (TextView) findViewById(R.id.subscreen);
		subscreen.setText(null);
		subscreen.setHorizontallyScrolling(true);
		subscreen.setTextColor(Color.BLACK);
		// The screens are rebuilt empty (as after a rotation), so the static state left by an earlier
		// instance starts over too; volumeflag matches the new players' full volume.
		thisNumber = 0;
		thatNumber = 0;
		lastCommand = null;
		volumeflag = 1;
		mgr = (AudioManager) getSystemService(AUDIO_SERVICE);
		// The system stream is muted while the app is visible so key-click sounds do not overlap
		// the clips. The hardware volume keys are pointed at the music stream the clips use.
		mgr.setStreamMute(AudioManager.STREAM_SYSTEM, true);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Initializing Media Player with respective Sound files 
		sound1 = MediaPlayer.create(this,R.raw.sound1);	
		sound2 = MediaPlayer.create(this,R.raw.sound2);	
		sound3 = MediaPlayer.create(this,R.raw.sound3);	
		equalssound = MediaPlayer.create(this,R.raw.equalssound);
		clearsound = MediaPlayer.create(this,R.raw.clearsound);

		//setting TapforTap
		adview = (AdView) findViewById(R.id.ad);
		TapForTap.initialize(this, "YOUR_TAPFORTAP_API_KEY");

		// Setting OnClick listeners to the all of the buttons that make the assign method play a sound and assign the text to the screen

		zero.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assign("0");
			}
		});

		one.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assign("1");
			}
		});

		two.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assign("2");
			}
		});

		three.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assign("3");
			}
		});

		four.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assign("4");
			}
		});

		five.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assign("5");
			}
		});

		six.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assign("6");
			}
		});

		seven.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assign("7");
			}
		});

		eight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assign("8");
			}
		});

		nine.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				assign("9");
			}
		});

		// Setting the OnClickListeners for the operator buttons. These will dictate which math operation is performed when the "=" button is pressed.
		// It also concatenates a string of text to show on a subscreen of the calculator. 

		add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(sound2);
				changePicture();

				// lastCommand "+" marks that any operator key was the last key pressed. Pressing
				// another operator then only swaps the symbol.
				if (lastCommand == "+") {
					// Every operator key appends a 3-character suffix (space, symbol, space), so
					// dropping the last 3 characters removes exactly the previous operator.
					subscreen.setText(subscreen.getText().subSequence(0, subscreen.getText().length()-3) + " + ");
					operator = '+';
				}

				else {
					lastCommand = "+";

					// With no running value and no pending operator (after C, or a new number after "="),
					// the screen value is taken as is. A running value of 0 with one pending still counts.
					// Otherwise the pending operation is applied first, so 2 + 3 × gives 5.
					if (thisNumber != 0 || (operator != '#' && operator != '=')) {
						thisNumber = calculateBasedOnOperator();
					}
					else {
						thisNumber = Double.parseDouble(screen.getText().toString());
					}

					subscreen.setText("" + subscreen.getText() + screen.getText() + " + ");
					screen.setText("");
					operator = '+';
				}
			}
		});

		subtract.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(sound2);
				changePicture();

				if (lastCommand == "+") {
					subscreen.setText(subscreen.getText().subSequence(0, subscreen.getText().length()-3) + " - ");
					operator = '-';
				}

				else {
					lastCommand = "+";

					if (thisNumber != 0 || (operator != '#' && operator != '=')) {
						thisNumber = calculateBasedOnOperator();
					}
					else {
						thisNumber = Double.parseDouble(screen.getText().toString());
					}

					subscreen.setText("" + subscreen.getText() + screen.getText() + " - ");
					screen.setText("");
					operator = '-';
				}
			}
		});

		multiply.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(sound2);
				changePicture();

				if (lastCommand == "+") {
					subscreen.setText(subscreen.getText().subSequence(0, subscreen.getText().length()-3) + " \u00D7 ");
					operator = '*';
				}

				else {
					lastCommand = "+";

					if (thisNumber != 0 || (operator != '#' && operator != '=')) {
						thisNumber = calculateBasedOnOperator();
					}
					else {
						thisNumber = Double.parseDouble(screen.getText().toString());
					}

					subscreen.setText("" + subscreen.getText() + screen.getText() + " \u00D7 ");
					screen.setText("");
					operator = '*';
				}
			}
		});

		divide.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(sound2);
				changePicture();

				if (lastCommand == "+") {
					subscreen.setText(subscreen.getText().subSequence(0, subscreen.getText().length()-3) + " \u00F7 ");
					operator = '/';
				}

				else {
					lastCommand = "+";

					if (thisNumber != 0 || (operator != '#' && operator != '=')) {
						thisNumber = calculateBasedOnOperator();
					}
					else {
						thisNumber = Double.parseDouble(screen.getText().toString());
					}

					subscreen.setText("" + subscreen.getText() + screen.getText() + " \u00F7 ");
					screen.setText("");
					operator = '/';
				}
			}
		});

		equal.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Equals pressed right after an operator only plays a sound and leaves all state
				// unchanged.
				if (lastCommand == "+") {
					playSound(clearsound);
				}

				else {
					subscreen.setText("");
					lastCommand = "=";
					// An infinite result shows as "\u221E", which parseDouble reads as "Infinity".
					thatNumber = Double.parseDouble(screen.getText().toString().replace("\u221E", "Infinity"));
					changePicture();
					playSound(equalssound);

					if (operator == '+') {
						thisNumber += thatNumber;
					}

					else if (operator == '-') {
						thisNumber -= thatNumber;
					}

					else if (operator == '*') {
						thisNumber *= thatNumber;
					}

					else if (operator == '/') {
						thisNumber /= thatNumber;
					}

					else {
						// With operator '#' (after clearing) or '=' the result is just the screen
						// value.
						thisNumber = thatNumber;
					}

					String f = String.valueOf(thisNumber);

					// Scientific notation is used only when the plain text is over 12 characters
					// and the magnitude is at least 999999999, so 1.0E10 shows as "1.000e10".
					// Lower-casing with a fixed locale keeps the result independent of the device
					// locale.
					if (f.length() > 12 && !(thisNumber > -999999999 && thisNumber < 999999999)) {
						DecimalFormat dec = new DecimalFormat("0.000E00");
						screen.setText("" + dec.format(thisNumber).toLowerCase(Locale.ENGLISH));
					}

					else {
						// String.valueOf always puts a '.' in a finite double, so its index counts
						// the integer digits and the rest of 12 becomes fraction places. For
						// 123.456 the index is 3, giving "0.#########"; for 7.5 it is 1, giving 11
						// places and the text "7.5".
						int numDec = 12 - f.indexOf('.');
						f = "0.";

						for (int i = 0; i < numDec; i++) {
							f = f + "#";
						}
						DecimalFormat dec = new DecimalFormat(f);
						screen.setText("" + dec.format(thisNumber));
					}
					// Setting '=' lets a following operator key keep the result as the running
					// value, since calculateBasedOnOperator returns thisNumber unchanged for '='.
					operator = '=';
				}
			}
		});

		dot.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(sound1);

				// Only one decimal point is allowed per number.
				if (((String) screen.getText()).contains(".") == false) {
					screen.setText(screen.getText() + ".");
				}
			}
		});

		// Allows for the Clear button to wipe all numbers and operations from the memory of the app

		C.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(clearsound);
				changePicture();

				thisNumber = 0;
				thatNumber = 0;
				operator = '#';
				lastCommand = null;
				screen.setText("0");
				subscreen.setText("");
			}
		});

		// Allows for the Clear Entry button to wipe just the number that is currently on the screen
		CE.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(clearsound);
				changePicture();

				// CE also resets the running value and operator when no expression is pending.
				// Otherwise only the screen entry is cleared.
				if (subscreen.getText() == "") {
					thisNumber = 0;
					thatNumber = 0;
					operator = '#';
					lastCommand = null;
					subscreen.setText("");

				}

				screen.setText("0");
			}
		});

		// Allows for the "back" button, or in other words <---, to remove the last character of the number on the screen, 
		// falling back to "0" when nothing (or only a minus sign or a point) is left.

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(clearsound);

				if (screen.getText().length() > 0 && !screen.getText().equals("0")) {
					String s = ((String) screen.getText()).substring(0, screen.getText().length() - 1);

					if (s.equals("") || s.equals("-") || s.equals(".") || s.equals("-.")) {
						screen.setText("0");
					}

					else {
						screen.setText(s);
					}
				}

				else {
					screen.setText("0");
				}

				// After "=", the edited screen becomes the running value for the next operator.
				if (lastCommand == "=") {
					thisNumber = Double.parseDouble(screen.getText().toString());
				}
			}
		});

		// a method that when pressed, adds a negative sign, "-", to the the front of the number in the screen, or removes it if it is already there

		negative.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(sound1);

				if (((String) screen.getText()).contains("-") == false) {
					screen.setText("-" + screen.getText());
				}

				else {
					// This removes every '-', not just a leading one.
					screen.setText(((String) screen.getText()).replace("-", ""));
				}

				if (lastCommand == "=") {
					thisNumber = Double.parseDouble(screen.getText().toString().replace("\u221E", "Infinity"));
				}
			}
		});

		// the button that when pressed, toggles the buttons and label UI off or on.

		hideui.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				playSound(sound3);

				if (screenLayout.getVisibility() == View.VISIBLE) {
					screenLayout.setVisibility(View.GONE);
					buttonLayout.setVisibility(View.GONE);
					hideui.setBackgroundResource(R.drawable.uparrow);
				}
				else {
					screenLayout.setVisibility(View.VISIBLE);
					buttonLayout.setVisibility(View.VISIBLE);
					hideui.setBackgroundResource(R.drawable.downarrow);
				}
			}
		});

		mute.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mute();
			}
		});
	}

	// Plays a sound and puts the pressed digit on the screen
	private static void assign(String num) {
		playSound(sound1);

		// A lone "0" is replaced, not appended to, so "0" then "5" gives "5" rather than "05".
		// The digit also ends what "=" or an operator marked, as the branches below do.
		if (screen.getText().equals("0")) {
			screen.setText(num);
			lastCommand = null;
		}

		else if (lastCommand == "=") {
			thisNumber = 0;
			thatNumber = 0;
			screen.setText(num);
			lastCommand = null;
		}

		else if (lastCommand == "+") {
			screen.setText(screen.getText() + num);
			lastCommand = null;
		}

		else if (screen.getText().length() < 12) {
			screen.setText(screen.getText() + num);
		}
	}

	// A private method that pretty much takes the place of the "=" button if another operator is pressed in the middle of an equation. 

	private double calculateBasedOnOperator() {
		double answer = 0;

		// An operator not listed here, such as '#', leaves the answer at 0.
		switch (operator) {
		case '+':
			answer = thisNumber + Double.parseDouble(screen.getText().toString());
			break;
		case '-':
			answer = thisNumber - Double.parseDouble(screen.getText().toString());
			break;
		case '*':
			answer = thisNumber * Double.parseDouble(screen.getText().toString());
			break;
		case '/':
			answer = thisNumber / Double.parseDouble(screen.getText().toString());
			break;
		case '=':
			answer = thisNumber;
			break;
		}
		return answer;
	}

	// Shows the next picture from 'imageArray', wrapping around at the end


	private void changePicture() {
		// Wrapping happens before the lookup, so the index never goes past the last element.
		if (imageIndex == imageArray.length) {
			imageIndex = 0;
		}

		// Now I add the actual picture.  The identifier lets me use the 'imageArray' String array to dynamically select the picture
		int resID = getResources().getIdentifier(imageArray[imageIndex], "drawable", getPackageName());

		// Now I set the selected picture to the ImageView for the Activity.
		girl.setImageResource(resID);

		//I use this so it's incremented and ready to go for the next run.
		imageIndex++;
	}

	// Private method to mute the sounds and consequently toggle the picture of the Sound. A flag is placed and toggled to commit this change
	private void mute() {
		if (volumeflag == 1) {
			volumeflag = 0;

			try {
				sound1.setVolume(0f, 0f);
				sound2.setVolume(0f, 0f);
				sound3.setVolume(0f, 0f);
				clearsound.setVolume(0f, 0f);
				equalssound.setVolume(0f, 0f);
			}

			catch (Exception e) {

			}
			mute.setBackgroundResource(R.drawable.note2);
		}

		else {
			volumeflag = 1;

			try {
				sound1.setVolume(1f, 1f);
				sound2.setVolume(1f, 1f);
				sound3.setVolume(1f, 1f);
				clearsound.setVolume(1f, 1f);
				equalssound.setVolume(1f, 1f);
			}

			catch (Exception e) {

			}

			mute.setBackgroundResource(R.drawable.note);
		}
	}

	// A private method to play sound.  It uses the Media Player object "m".

	private static void playSound(MediaPlayer m) {
		try {
			// Rewinding first makes a rapid repeat press restart the clip from the beginning. A
			// player that MediaPlayer.create could not build is null, and that call is skipped by
			// the catch.
			m.seekTo(0);
			m.start();
		}

		catch (Exception e) {

		}
	}

	public void onResume() {  
		super.onResume();  

		AudioManager mgr = (AudioManager)getSystemService(AUDIO_SERVICE);  
		mgr.setStreamMute(AudioManager.STREAM_SYSTEM, true);  
	}  

	public void onStart() {  
		super.onStart();  
		AudioManager mgr = (AudioManager)getSystemService(AUDIO_SERVICE);  
		mgr.setStreamMute(AudioManager.STREAM_SYSTEM, true);  
	}  

	/**
	 * The system stream is unmuted when leaving so other apps get their sounds back. onStart and
	 * onResume mute it again, and onDestroy unmutes onCreate's mute, so these pairs must stay balanced.
	 */
	public void onPause() {  
		super.onPause();  
		AudioManager mgr = (AudioManager)getSystemService(AUDIO_SERVICE);  
		mgr.setStreamMute(AudioManager.STREAM_SYSTEM, false);  
	}  

	public void onStop() {  
		super.onStop();  
		AudioManager mgr = (AudioManager)getSystemService(AUDIO_SERVICE);  
		mgr.setStreamMute(AudioManager.STREAM_SYSTEM, false);  
	} 
	
	public void onDestroy() {
		super.onDestroy();
		AudioManager mgr = (AudioManager)getSystemService(AUDIO_SERVICE);
		mgr.setStreamMute(AudioManager.STREAM_SYSTEM, false);

		// The players are released here, as the next onCreate replaces them.
		try {
			sound1.release();
			sound2.release();
			sound3.release();
			equalssound.release();
			clearsound.release();
		}

		catch (Exception e) {

		}
	}
}
