/*
 * Styles an activity's status bar. From KitKat on, the window is made translucent, and on every
 * version a SystemBarTint is asked to draw a white tint behind the status bar.
 */
package com.valmetor.schoolbag.view.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.valmetor.schoolbag.R;

import systembar.SystemBarTint;

public class StatusBarUtil {
	public static void applyStatusBar(Activity act) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			setTranslucentFlag(act, true);
		} 
		SystemBarTint tint = new SystemBarTint(act);
		tint.setStatusBarTintEnabled(true);
		tint.setStatusBarTintResource(R.color.color_white);
	}

	@TargetApi(19)
	private static void setTranslucentFlag(Activity act, boolean on) {
		Window win = act.getWindow();
		WindowManager.LayoutParams winParams = win.getAttributes();
		final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		if (on) {
			winParams.flags |= bits;
		} else {
			winParams.flags &= ~bits;
		}
		// Writing the attributes back is what makes the window apply the changed flag.
		win.setAttributes(winParams);
	}
}
