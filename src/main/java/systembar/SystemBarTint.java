/*
 * Inserts one plain view into the activity's decor view when constructed. Afterwards the two
 * setters only change that view's visibility and background, so a colour set while the tint is
 * disabled appears as soon as it is enabled.
 */
package systembar;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Colours the area behind a translucent status bar: a view as tall as the status bar at the top
 * of the window's decor view, hidden until the tint is enabled.
 */
public class SystemBarTint {
	private View statusBarTintView;

	public SystemBarTint(Activity activity) {
		ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
		int height = 0;
		int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		// A zero id means the platform dimension was not found. The height then stays 0, so even
		// an enabled tint takes no space.
		if (resId > 0) {
			height = activity.getResources().getDimensionPixelSize(resId);
		}
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, height);
		params.gravity = Gravity.TOP;
		statusBarTintView = new View(activity);
		statusBarTintView.setVisibility(View.GONE);
		decorView.addView(statusBarTintView, params);
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setStatusBarTintResource(int res) {
		statusBarTintView.setBackgroundResource(res);
	}
}
