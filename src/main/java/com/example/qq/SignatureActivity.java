/*
 * Shows a full-screen grid of twelve category buttons and a banner ad, and opens the list screen
 * for whichever button is tapped. onCreate builds everything in order: window features first, then
 * the layout, the ad view, the button tags and click listeners, and last the popup menu. Each
 * button's tag gives the sub-category index, and its label comes from the parallel titles array.
 * Both travel in a Bundle to ListViewForLoading. The Menu key toggles a bottom popup whose buttons
 * open the main or about screen, and onDestroy dismisses that popup.
 */
package com.example.qq;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.domob.android.ads.DomobAdEventListener;
import cn.domob.android.ads.DomobAdView;

public class SignatureActivity extends Activity  {
	RelativeLayout mAdContainer;
	DomobAdView mAdview320x50;
	
	private static final int Q1 = Menu.FIRST;
	private static final int Q2 = Menu.FIRST + 1;
	private static final int Q3 = Menu.FIRST + 2;
	Button but1,but2,but3,but4,but5,but6,but7,but8,but9,but10,but11,but12;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.signature2);
		
		// Container in the signature2 layout that holds the banner.
		mAdContainer = (RelativeLayout) findViewById(R.id.adcontainer2);

		// Banner built with the publisher id shared from MainActivity and a 320x50 size string. It
		// only becomes visible once it is added to the container below.
		mAdview320x50 = new DomobAdView(this, MainActivity.PUBLISHER_ID, "320x50");
		mAdview320x50.setKeyword("game");
		mAdview320x50.setUserGender("male");
		mAdview320x50.setUserBirthdayStr("2000-08-08");
		mAdview320x50.setUserPostcode("123456");
		// Each callback only logs the ad event; none changes the screen.
		mAdview320x50.setAdEventListener(new DomobAdEventListener() {

			@Override
			public void onDomobAdReturned(DomobAdView arg0) {
				Log.i("DomobSDKDemo", "onReceivedFreshAd");
			}

			@Override
			public void onDomobAdFailed(DomobAdView arg0) {
				Log.i("DomobSDKDemo", "onReceivedFailed");
			}

			@Override
			public void onDomobAdOverlayPresented(DomobAdView arg0) {
				Log.i("DomobSDKDemo", "overlayPresented");
			}

			@Override
			public void onDomobAdOverlayDismissed(DomobAdView arg0) {
				Log.i("DomobSDKDemo", "Overrided be dismissed");
			}

		});
		
		mAdContainer.addView(mAdview320x50);
		
		
		but1 = (Button) findViewById(R.id.butname1);
		but2 = (Button) findViewById(R.id.butname2);
		but3 = (Button) findViewById(R.id.butname3);
		but4 = (Button) findViewById(R.id.butname4);
		but5 = (Button) findViewById(R.id.butname5);
		but6 = (Button) findViewById(R.id.butname6);
		but7 = (Button) findViewById(R.id.butname7);
		but8 = (Button) findViewById(R.id.butname8);
		but9 = (Button) findViewById(R.id.butname9);
		but10 = (Button) findViewById(R.id.butname10);
		but11 = (Button) findViewById(R.id.butname11);
		but12 = (Button) findViewById(R.id.butname12);
		
		// The tag is read back in the click listener as the sub-category index, so it must match
		// the button's position in buttons and in titles.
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
		
		// Order must line up with buttons: titles[k] is the label sent for button k.
		String titles[] ={"男生","女生","情侣","伤感","繁体字","符号","非主流","文艺","超拽","英文","搞笑","幸福"};
		
		// Index k links buttons[k], its tag k and titles[k]. For example, but5 has tag 4 and sends
		// titles[4].
		Button[] buttons = {but1,but2,but3,but4,but5,but6,but7,but8,but9,but10,but11,but12};
		for (int k =0; k<buttons.length; k++){
			// Copied into a final local each pass so that every listener keeps its own label.
			final String title = titles[k];
			buttons[k].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The tag was boxed as an Integer by setTag, so this unboxing gives back the
					// index set above.
					int j = (Integer) v.getTag();
					Intent intent = new Intent();
					intent.setClass(SignatureActivity.this,
							ListViewForLoading.class);
					Bundle bundle = new Bundle();
					// Every button on this screen uses category 0; only the sub-category and title
					// vary.
					bundle.putInt("cateId", 0);
					bundle.putInt("subCateId", j);
					bundle.putString("title", title);
					intent.putExtras(bundle);
					startActivity(intent);
				}
			});
		}
		
		// initPopupWindow must run first because setupViews looks up its buttons inside the view
		// that it inflates.
		initPopupWindow();
		setupViews();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("menu"); 
		return super.onCreateOptionsMenu(menu);
	}
	
	/**
	 * pop and view are created in initPopupWindow and then used by setupViews, onKeyDown and
	 * onDestroy.
	 */
	PopupWindow pop;
	View view;
	Button btnqian;
	Button btnname;
	Button btnHelp;
	
	private void initPopupWindow() {
		LayoutInflater inflater = getLayoutInflater();
		// Inflated with no parent, so the popup's size comes from the PopupWindow constructor
		// below.
		view = inflater.inflate(R.layout.popup_menu, null);

		// 最后两个参数是指定显示的窗口宽度和高度
		pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		pop.setOutsideTouchable(true);
	}
	
	private void setupViews() {
		btnqian = (Button) view.findViewById(R.id.btnqian);
		btnname = (Button) view.findViewById(R.id.btnname);
		btnHelp = (Button) view.findViewById(R.id.btnHelp);
		btnqian.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts a new MainActivity on top of this screen without clearing the back stack.
				Intent mainIntent = new Intent(SignatureActivity.this, MainActivity.class);
			    SignatureActivity.this.startActivity(mainIntent);
			}
		});
		btnname.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		btnHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent mainIntent = new Intent(SignatureActivity.this, AboutActivity.class);
				SignatureActivity.this.startActivity(mainIntent);
			}
		});			
	}
	
	@Override
	protected void onDestroy() {
		// Dismissed before the activity goes away so the popup's window is not left attached to a
		// destroyed activity.
		pop.dismiss();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The Menu key toggles the popup at the bottom of the lay2 view, with no offset.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (!pop.isShowing()) {
				// 设置窗口出现的位置
				pop.showAtLocation((View) this.findViewById(R.id.lay2),
						Gravity.BOTTOM, 0, 0);
			} else {
				pop.dismiss();
			}
			// Returning true consumes the Menu key, so the default options menu handling in super
			// does not run.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
