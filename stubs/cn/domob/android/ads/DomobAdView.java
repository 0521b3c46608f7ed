/*
 * Stand-in for the Domob ad SDK's banner view (an ad service that can't be had here). With no ad
 * server there is never an ad: once the view is on screen it tells its listener onDomobAdFailed,
 * and it takes no room in its container.
 */
package cn.domob.android.ads;

import android.content.Context;
import android.view.View;

public class DomobAdView extends View {
	private DomobAdEventListener listener;

	public DomobAdView(Context context, String publisherId, String size) {
		super(context);
		setVisibility(GONE);
	}

	public void setKeyword(String keyword) {
	}

	public void setUserGender(String gender) {
	}

	public void setUserBirthdayStr(String birthday) {
	}

	public void setUserPostcode(String postcode) {
	}

	public void setAdEventListener(DomobAdEventListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onDomobAdFailed(this);
		}
	}
}
