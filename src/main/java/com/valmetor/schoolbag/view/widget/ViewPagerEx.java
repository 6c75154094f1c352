/*
 * Adds no behaviour; only the layout-inflation constructor exists, so code cannot create it from a
 * Context alone.
 */
package com.valmetor.schoolbag.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the points screen, declared in its layout.
 */
public class ViewPagerEx extends ViewPager {

	public ViewPagerEx(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
