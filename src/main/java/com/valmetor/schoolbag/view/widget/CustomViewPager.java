/*
 * A ViewPager with swiping turned off. swipeEnabled starts false and nothing here sets it, so both
 * touch overrides return false without passing events on, and pages change only through code such
 * as setCurrentItem.
 */
package com.valmetor.schoolbag.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {
	private boolean swipeEnabled = false;
	
	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }
	
	@Override
	public boolean onTouchEvent(MotionEvent event) { 
	    if (this.swipeEnabled) { 
	       return super.onTouchEvent(event); 
	    } 

	    return false; 
	}
}
