/*
 * Scroller whose startScroll multiplies each requested duration by durationScale before
 * delegating; AutoScrollViewPager installs it in place of ViewPager's own scroller.
 */
package com.valmetor.schoolbag.view.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ViewPagerScroller extends Scroller {
	private double durationScale = 1d;
	
	public ViewPagerScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
    	// The product is truncated to an int. With the scale at 1, durations pass through
    	// unchanged, while a scale of 1.5 would turn 600 into 900.
    	super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
    }
}
