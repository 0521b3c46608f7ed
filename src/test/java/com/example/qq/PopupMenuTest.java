/*
 * Tests the popup menu that the MENU key toggles on three screens. MENU shows the popup and a
 * second press hides it; each popup button either starts the matching screen or, for the screen's
 * own entry, starts nothing. The tests reach the popup through each activity's pop field.
 */
package com.example.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.PopupWindow;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupMenuTest {

	private static void pressMenu(Activity activity) {
		// A true return shows the activity consumed the MENU key.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
	}

	/** Shows the popup with MENU, taps one of its buttons and returns the activity that this started. */
	private static Intent tapInPopup(Activity activity, PopupWindow pop, int buttonId) {
		// MENU toggles, so pressing it while the popup is up would close it; checking first lets
		// taps follow one another whatever the previous tap left showing.
		if (!pop.isShowing()) {
			pressMenu(activity);
		}
		assertTrue(pop.isShowing());
		pop.getContentView().findViewById(buttonId).performClick();
		// Null when the tap started nothing, which the tests expect for the current screen's own
		// button.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertOpens(Class<?> target, Intent started) {
		// The intent holds a component name rather than a class, so the two are compared as class
		// names.
		assertEquals(target.getName(), started.getComponent().getClassName());
	}

	@Test
	public void mainScreenMenuTogglesAndOpensNetNamesAndAbout() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Tapping the entry for the main screen while on the main screen starts no activity.
		assertNull(tapInPopup(activity, activity.pop, R.id.btnqian));
		assertOpens(SignatureActivity.class, tapInPopup(activity, activity.pop, R.id.btnname));

		Intent about = tapInPopup(activity, activity.pop, R.id.btnHelp);
		assertOpens(AboutActivity.class, about);
		AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
		// The about screen's text comes from a string resource, so it is compared with that
		// resource rather than a literal.
		assertEquals(aboutActivity.getString(R.string.text_about),
				((TextView) aboutActivity.findViewById(R.id.textView1)).getText().toString());
		aboutActivity.findViewById(R.id.about_back).performClick();
		assertTrue(aboutActivity.isFinishing());

		pressMenu(activity);
		assertFalse(activity.pop.isShowing());
	}

	@Test
	public void netNameScreenMenuTogglesAndOpensSignaturesAndAbout() {
		SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class).setup().get();
		assertNull(tapInPopup(activity, activity.pop, R.id.btnname));
		assertOpens(MainActivity.class, tapInPopup(activity, activity.pop, R.id.btnqian));
		assertOpens(AboutActivity.class, tapInPopup(activity, activity.pop, R.id.btnHelp));

		pressMenu(activity);
		assertFalse(activity.pop.isShowing());
	}

	@Test
	public void testScreenMenuShowsAndHides() {
		// This screen is only checked for the popup showing and hiding; none of its buttons are
		// tapped.
		TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
		pressMenu(activity);
		assertTrue(activity.pop.isShowing());
		pressMenu(activity);
		assertFalse(activity.pop.isShowing());
	}
}
