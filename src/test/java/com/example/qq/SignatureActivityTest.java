/*
 * Checks that tapping a net-name button on SignatureActivity starts the list screen with the
 * category, subcategory and title it needs.
 */
package com.example.qq;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureActivityTest {

	@Test
	public void netNameButtonOpensItsCategoryList() {
		SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class).setup().get();
		Button button = activity.findViewById(R.id.butname5);
		assertEquals("繁体字", button.getText().toString());

		button.performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ListViewForLoading.class.getName(), started.getComponent().getClassName());
		// The fifth button gives subCateId 4, one less than the number in its id name, together
		// with cateId 0.
		assertEquals(0, started.getIntExtra("cateId", -1));
		assertEquals(4, started.getIntExtra("subCateId", -1));
		// The title extra carries the button's label, which the list shows in its title bar.
		assertEquals("繁体字", started.getStringExtra("title"));
	}
}
