/*
 * Builds each screen the way the app opens it: it reads the intent an activity last started,
 * builds the named activity with that intent, and idles the main looper after each click so posted
 * work is done before the test looks. Dialogs and toasts are read as Robolectric's latest ones, so
 * each check must come right after the action that raised them.
 */
package com.dradato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives the app as a user does: from its launcher, through the screens each one opens. */
final class Screens {
	/**
	 * Indexed by a letter's position in "ABCD": A is B1 or CheckBox1, D is B4 or CheckBox4.
	 */
	private static final int[] RADIOS = { R.id.danxuan_B1, R.id.danxuan_B2, R.id.danxuan_B3,
			R.id.danxuan_B4 };
	private static final int[] BOXES = { R.id.CheckBox1, R.id.CheckBox2, R.id.CheckBox3,
			R.id.CheckBox4 };

	private Screens() {
	}

	/** Launches Logoaction, waits out the splash and opens the MainActivity it starts. */
	static MainActivity startApp() {
		Logoaction logo = Robolectric.buildActivity(Logoaction.class).setup().get();
		// Two seconds matches Logoaction's splash delay; less would leave no started activity, and
		// next would fail on a null intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		return (MainActivity) next(logo);
	}

	/** Creates the activity that {@code from} started last, with the intent it was given. */
	static Activity next(Activity from) {
		// getNextStartedActivity also removes the intent from the shadow's queue, so each started
		// activity can be taken only once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// setup runs create, start, post-create, resume and visible, so views and listeners
			// are live before the activity is returned.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// An unknown class name fails the test rather than being swallowed.
			throw new AssertionError(e);
		}
	}

	static Activity clickThrough(Activity from, int buttonId) {
		click(from, buttonId);
		return next(from);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Runs what the click posted to the main thread, so screens and dialogs are settled before
		// the test reads them.
		idle();
	}

	/** Main screen button, then the subject menu's practice button, then a chapter of the list. */
	static Activity openChapter(MainActivity main, int subjectButton, int practiseButton,
			int position) {
		Activity menu = clickThrough(main, subjectButton);
		Activity chapters = clickThrough(menu, practiseButton);
		ListView list = (ListView) chapters.findViewById(R.id.CommonListView);
		// performItemClick needs a row view; the adapter builds it here, and the position is
		// passed again as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return next(chapters);
	}

	/** Picks the radio button of an answer letter. */
	static void pick(Activity activity, String letter) {
		// The letter must be one character from A to D; a letter not found gives index -1 and an
		// array index error.
		click(activity, RADIOS["ABCD".indexOf(letter)]);
	}

	/** Ticks the boxes of the letters. */
	static void tick(Activity activity, String letters) {
		for (char letter : letters.toCharArray()) {
			// Each click toggles a box, so naming a letter that is already ticked clears it.
			click(activity, BOXES["ABCD".indexOf(letter)]);
		}
	}

	/** Ticks the boxes of the letters, then presses the TrueOrFalse button. */
	static void tickAndConfirm(Activity activity, String letters) {
		tick(activity, letters);
		click(activity, R.id.TrueOrFalse);
	}

	/** A wrong answer to a question whose key is {@code key}. */
	static String wrong(String key) {
		// Gives B only when the key is exactly A; any other key gets A, which differs from it as a
		// whole.
		return key.equals("A") ? "B" : "A";
	}

	static int imageOf(Activity activity, int id) {
		// Gives the resource id the view's drawable was built from, for comparison with R.drawable
		// values.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static String dialogMessage() {
		return shadowOf(dialog()).getMessage().toString();
	}

	static void answerDialog(int which) {
		// which is a DialogInterface button constant such as BUTTON_POSITIVE.
		dialog().getButton(which).performClick();
		idle();
	}

	static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void idle() {
		// Runs only tasks already due; delayed ones need idleFor, as in startApp.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** One line a view: its class, id name and text, indented by depth. */
	static String describe(View view, String indent) {
		StringBuilder out = new StringBuilder(indent + view.getClass().getSimpleName());
		// Views without an id are listed by class alone.
		if (view.getId() != View.NO_ID) {
			out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof TextView) {
			out.append(" \"").append(((TextView) view).getText()).append('"');
		}
		out.append('\n');
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				out.append(describe(group.getChildAt(i), indent + "  "));
			}
		}
		return out.toString();
	}
}
