/*
 * Builds the start screen: an ad banner, sixteen category buttons and a popup menu toggled by the
 * menu key. Each button's tag, 0 to 15, becomes the subCateId extra, with cateId fixed at 1 and
 * the button's text as title, for ListViewForLoading to page through. initPopupWindow must run
 * before setupViews, which looks up the menu's buttons in the view the former inflates. The back
 * key asks for confirmation before sending the user home and ending the process.
 */
package com.example.qq;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdView;
import cn.domob.android.ads.DomobUpdater;

public class MainActivity extends Activity {

	RelativeLayout mAdContainer;
	DomobAdView mAdview320x50;
	Button btnqian, btnHelp, btnname;

	/**
	 * The popup and its content view are created in initPopupWindow and read by setupViews,
	 * onKeyDown and onDestroy.
	 */
	PopupWindow pop;
	View view;
	ScrollView scroll;
	
	Button but1, but2, but3, but4, but5, but6, but7, but8, but9, but10, but11,
			but12, but13, but14, but15, but16;

	private static final int Q1 = Menu.FIRST;
	private static final int Q2 = Menu.FIRST + 1;
	private static final int Q3 = Menu.FIRST + 2;
	/**
	 * This ID is shared with the ad views of SignatureActivity and ListViewForLoading.
	 */
	public static final String PUBLISHER_ID = "YOUR_DOMOB_PUBLISHER_ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
        mAdContainer = (RelativeLayout) findViewById(R.id.adcontainer);
		mAdview320x50 = new DomobAdView(MainActivity.this, PUBLISHER_ID,
				"320x50");
		mAdview320x50.setKeyword("game");
		mAdview320x50.setUserGender("male");
		mAdview320x50.setUserBirthdayStr("2000-08-08");
		mAdview320x50.setUserPostcode("123456");
		mAdview320x50.setAdEventListener(new DomobAdEventListener() {
			@Override
			public void onDomobAdReturned(DomobAdView adView) {
				Log.i("DomobSDKDemo", "onReceivedFreshAd");
			}

			@Override
			public void onDomobAdOverlayPresented(DomobAdView adView) {
				Log.i("DomobSDKDemo", "overlayPresented");
			}

			@Override
			public void onDomobAdOverlayDismissed(DomobAdView adView) {
				Log.i("DomobSDKDemo", "Overrided be dismissed");
			}

			@Override
			public void onDomobAdFailed(DomobAdView adView) {

				Log.i("DomobSDKDemo", "onReceivedFailed");
			}
		});
		mAdContainer.addView(mAdview320x50);

		but1 = (Button) this.findViewById(R.id.butsign1);
		but2 = (Button) this.findViewById(R.id.butsign2);
		but3 = (Button) this.findViewById(R.id.butsign3);
		but4 = (Button) this.findViewById(R.id.butsign4);
		but5 = (Button) this.findViewById(R.id.butsign5);
		but6 = (Button) this.findViewById(R.id.butsign6);
		but7 = (Button) this.findViewById(R.id.butsign7);
		but8 = (Button) this.findViewById(R.id.butsign8);
		but9 = (Button) this.findViewById(R.id.butsign9);
		but10 = (Button) this.findViewById(R.id.butsign10);
		but11 = (Button) this.findViewById(R.id.butsign11);
		but12 = (Button) this.findViewById(R.id.butsign12);
		
		but13 = (Button) this.findViewById(R.id.butsign13);
		but14 = (Button) this.findViewById(R.id.butsign14);
		but15 = (Button) this.findViewById(R.id.butsign15);
		but16 = (Button) this.findViewById(R.id.butsign16);
       
		// Tags are the zero-based subcategory indexes read back in the click listener; butsign1
		// maps to 0 and butsign16 to 15.
		but1.setTag(0);
		but2.setTag(1);
		but3.setTag(2);
		but4.setTag(3);
		but5.setTag(4);
		but6.setTag(5);
		but7.setTag(6);
		but8.setTag(7);
		but9.setTag(8);
		but10.setTag(9);
		but11.setTag(10);
		but12.setTag(11);
		
		but13.setTag(12);
		but14.setTag(13);
		but15.setTag(14);
		but16.setTag(15);
		
		Button[] buttons = { but1, but2, but3, but4, but5, but6, but7, but8, but9,
				but10, but11, but12,but13,but14,but15,but16};
		for (int k = 0; k < buttons.length; k++) {
			// Each iteration captures its own title, read from the button text at setup time, so
			// later changes to the text do not reach the listener.
			final String title = buttons[k].getText().toString();
			buttons[k].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// setTag boxed the int as an Integer, so this cast unboxes it back to the
					// subcategory index.
					int i = (Integer) v.getTag();					
					Intent intent = new Intent();
					intent.setClass(MainActivity.this,
							ListViewForLoading.class);
					Bundle bundle = new Bundle();
					// From this screen cateId is always 1; only subCateId varies with the button.
					bundle.putInt("cateId", 1);
					bundle.putInt("subCateId", i);
					bundle.putString("title", title);					
					intent.putExtras(bundle);
					MainActivity.this.startActivity(intent);
				}

			});
		}

		// The update check uses the same publisher ID as the banner.
		DomobUpdater.checkUpdate(this, PUBLISHER_ID);
		// Must precede setupViews, which reads view and would fail on null otherwise.
		initPopupWindow();
		setupViews();
	}

	private void initPopupWindow() {
		view = getLayoutInflater().inflate(R.layout.popup_menu, null);
		// 创建PopupWindow对象
		pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// 设置点击窗口外边窗口消失
		pop.setOutsideTouchable(true);
	}

	private void setupViews() {
		
		// These buttons are found in the popup's view, not in the activity layout.
		btnqian = (Button) view.findViewById(R.id.btnqian);
		btnname = (Button) view.findViewById(R.id.btnname);
		btnHelp = (Button) view.findViewById(R.id.btnHelp);
		btnqian.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
			}

		});
		btnname.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(MainActivity.this,
						SignatureActivity.class);
				MainActivity.this.startActivity(mainIntent);
			}
		});

		btnHelp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(MainActivity.this,
						AboutActivity.class);
				MainActivity.this.startActivity(mainIntent);
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Dismissing here keeps the popup window from staying attached after the activity goes.
		pop.dismiss();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// A repeat count of 0 limits the dialog to the first event of a press, so holding back
		// does not stack dialogs.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
			alertBuilder
					.setTitle("提示")
					.setMessage("确认退出系统")
					.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Bringing the home screen to the front happens first, then
									// System.exit ends the process.
									Intent exit = new Intent("android.intent.action.MAIN");
									exit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									exit.addCategory("android.intent.category.HOME");
									MainActivity.this.startActivity(exit);
									System.exit(0);
								}
							})
					.setNegativeButton("取消",
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									dialog.cancel();
								}
							}).create();
			alertBuilder.show();

		} else if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu key toggles the popup: it is shown at the bottom over the layout with id
			// lay when hidden, and dismissed when showing.
			if (!pop.isShowing()) {
				// 弹出popWindow
				pop.showAtLocation((View) findViewById(R.id.lay), Gravity.BOTTOM, 0, 0);
			} else {
				pop.dismiss();
			}
			// Returning true consumes the menu key so the default options menu does not open.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

}
