/*
 * Checks the main screen under Robolectric: it opens full screen with the ad view as the first
 * child of its container and sixteen category buttons carrying distinct, non-blank labels. The
 * back key must show an exit confirmation, and choosing cancel must leave the activity running.
 */
package com.example.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cn.domob.android.ads.DomobAdView;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void opensWithLabelledCategoryButtonsAndAdView() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// The flag is tested as a bit because other window flags may be set alongside it.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		RelativeLayout ad = activity.findViewById(R.id.adcontainer);
		assertTrue(ad.getChildAt(0) instanceof DomobAdView);
		int[] ids = { R.id.butsign1, R.id.butsign2, R.id.butsign3, R.id.butsign4, R.id.butsign5,
				R.id.butsign6, R.id.butsign7, R.id.butsign8, R.id.butsign9, R.id.butsign10,
				R.id.butsign11, R.id.butsign12, R.id.butsign13, R.id.butsign14, R.id.butsign15,
				R.id.butsign16 };
		Set<String> labels = new HashSet<String>();
		for (int id : ids) {
			Button button = activity.findViewById(id);
			// Trimming makes a label of only spaces fail as well as an empty one.
			assertFalse(button.getText().toString().trim().isEmpty());
			labels.add(button.getText().toString());
		}
		// The set drops duplicates, so sixteen entries proves no two buttons share a label.
		assertEquals(16, labels.size());
	}

	@Test
	public void backAsksToExitAndCancelKeepsTheScreen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// Calls the key handler directly instead of dispatching the event through the window.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("确认退出系统", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Dismissal may be posted to the main thread, so the queue is drained before the dialog's
		// state is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}
}
