/*
 * Shows the activity_main layout with a bottom popup built from popup_menu, following the same
 * pattern as the signature screen. onCreate creates the popup, onKeyDown shows or dismisses it on
 * the Menu key, anchored to the lay view, and onDestroy dismisses it.
 */
package com.example.qq;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.PopupWindow;

public class TestActivity extends Activity {
	PopupWindow pop;
	View view;
	Button helpUpdate;
	Button netSet;
	Button clearAcc;
	Button exitApp;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		
		initPopupWindow();
		setupViews();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (!pop.isShowing()) {
				// 设置窗口出现的位置
				pop.showAtLocation((View) this.findViewById(R.id.lay),
						Gravity.BOTTOM, 0, 0);
			} else {
				pop.dismiss();
			}
			// Consumes the Menu key, while every other key goes to the default handling.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Closing the popup before super.onDestroy keeps its window from outliving the activity.
		pop.dismiss();
		super.onDestroy();
	}

	private void initPopupWindow() {
		LayoutInflater inflater = getLayoutInflater();
		view = inflater.inflate(R.layout.popup_menu, null);

		// 最后两个参数是指定显示的窗口宽度和高度
		pop = new PopupWindow(view, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		pop.setOutsideTouchable(true);
	}

	private void setupViews() {
	}
}
