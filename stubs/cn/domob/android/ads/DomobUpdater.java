/*
 * Stand-in for the Domob SDK's update check (an outside service that can't be had here): it never
 * finds an update.
 */
package cn.domob.android.ads;

import android.content.Context;

public class DomobUpdater {
	public static void checkUpdate(Context context, String publisherId) {
	}
}
