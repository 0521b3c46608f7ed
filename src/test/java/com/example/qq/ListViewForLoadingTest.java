/*
 * Drives the category list screen under Robolectric by opening it the way a user would: build
 * MainActivity, tap a category button, capture the intent it started and build the list from that
 * intent. Tests then check the first page, paging through the load-more footer button, the toast
 * at the end of the data, the back button, and the screen closing when its database cannot be
 * opened. The helpers share this flow, so every test starts from the same extras the main screen
 * puts in the intent.
 */
package com.example.qq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListViewForLoadingTest {

	/** Taps a category button on the main screen and opens the list that the tap starts. */
	private ListViewForLoading openFromMainScreen(int buttonId, String label) {
		ListViewForLoading list = startFromMainScreen(buttonId, label);
		// The title bar shows the tapped button's label, so the label must reach the list through
		// the intent.
		assertEquals(label, ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
		return list;
	}

	private static ListViewForLoading startFromMainScreen(int buttonId, String label) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Button button = main.findViewById(buttonId);
		assertEquals(label, button.getText().toString());
		button.performClick();
		// Robolectric records startActivity instead of launching anything; replaying the recorded
		// intent gives the list the same extras a real launch would.
		Intent started = shadowOf(main).getNextStartedActivity();
		return Robolectric.buildActivity(ListViewForLoading.class, started).setup().get();
	}

	private static int entries(ListView listView) {
		// Footer rows are counted by the adapter too, so ten data rows plus the load-more footer
		// report 11 and this returns 10.
		return listView.getAdapter().getCount() - listView.getFooterViewsCount();
	}

	private static void loadMore(ListViewForLoading list) {
		Button more = list.findViewById(R.id.loadMoreButton);
		more.performClick();
		// The label changes as soon as the button is tapped, before any new rows arrive.
		assertEquals("正在加载中...", more.getText().toString());
		// Advances the paused main looper's clock by two seconds so that work posted with a delay
		// runs before the counts are checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	@Test
	public void showsTenEntriesThenLoadsMoreUntilAllAreShown() {
		ListViewForLoading list = openFromMainScreen(R.id.butsign1, "伤感");
		ListView listView = list.findViewById(R.id.lv);
		// The first page holds ten rows, with the footer still present because more remain.
		assertEquals(10, entries(listView));
		assertEquals(1, listView.getFooterViewsCount());
		assertEquals("有些路，只能一个人走。", ((Datas) listView.getItemAtPosition(0)).getContentStr());

		loadMore(list);
		assertEquals(20, entries(listView));
		assertEquals("查看更多...", ((Button) list.findViewById(R.id.loadMoreButton)).getText().toString());
		assertEquals("孤单是一个人的狂欢。", ((Datas) listView.getItemAtPosition(19)).getContentStr());

		loadMore(list);
		// The category holds 23 rows: pages of ten give 10, then 20, then the last 3, after which
		// the footer is removed and the end toast is shown.
		assertEquals(23, entries(listView));
		assertEquals(0, listView.getFooterViewsCount());
		assertEquals("数据全部加载完!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void smallCategoryShowsAllEntriesAtOnce() {
		ListViewForLoading list = openFromMainScreen(R.id.butsign16, "哲理");
		ListView listView = list.findViewById(R.id.lv);
		// Runs work queued on the main thread so the toast and final row count are in place before
		// checking.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, entries(listView));
		assertEquals(0, listView.getFooterViewsCount());
		assertEquals("数据全部加载完!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backClosesTheList() {
		ListViewForLoading list = openFromMainScreen(R.id.butsign2, "爱情");
		list.findViewById(R.id.but_back).performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void listClosesWithAMessageWhenItsDatabaseCannotBeOpened() throws Exception {
		// A file stands where the database folder goes, so neither the folder nor the copy can be made.
		File dataDir = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir);
		dataDir.mkdirs();
		assertTrue(new File(dataDir, "dictionary").createNewFile());
		ListViewForLoading list = startFromMainScreen(R.id.butsign1, "伤感");
		// A database that cannot be opened closes the list at once with a toast instead of showing
		// an empty list.
		assertTrue(list.isFinishing());
		assertEquals("数据库打开失败", ShadowToast.getTextOfLatestToast());
	}
}
