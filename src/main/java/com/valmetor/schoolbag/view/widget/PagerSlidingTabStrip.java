/*
 * setViewPager builds one equal-weight TextView per adapter page, each with a click listener that
 * jumps to its page, and registers the strip as the pager's page change listener. Every page
 * selection triggers a redraw, and onDraw paints the indicator under the child at the pager's
 * current item.
 */
package com.valmetor.schoolbag.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page of a ViewPager, titled with the adapter's page titles and sharing the width.
 * Tapping a tab shows its page; a line in the indicator colour marks the page shown.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
	private LinearLayout tabsContainer;
	private ViewPager pager;
	private Paint indicatorPaint = new Paint();
	private int indicatorHeight;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Lets the equal-weight tabs stretch across the whole width.
		setFillViewport(true);
		// Makes sure onDraw runs, so the indicator is painted.
		setWillNotDraw(false);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		// 3 dp in pixels: at density 2.0 that is 6.5, cut to 6.
		indicatorHeight = (int) (3 * getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * The pager needs its adapter first: the tabs are built from it once, here.
	 */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// This setter replaces any listener registered the same way before.
		pager.setOnPageChangeListener(this);
		tabsContainer.removeAllViews();
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setOnClickListener(new TabClickListener(pager, i));
			// Width 0 with weight 1 shares the width equally among the tabs.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		}
		invalidate();
	}

	/**
	 * Sets the colour of the line under the selected tab.
	 */
	public void setIndicatorColor(int indicatorColor) {
		indicatorPaint.setColor(indicatorColor);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (pager == null || tabsContainer.getChildCount() == 0)
			return;
		// The line spans the current tab's left to right over the bottom indicatorHeight pixels;
		// it jumps between tabs, since onPageScrolled does nothing.
		View tab = tabsContainer.getChildAt(pager.getCurrentItem());
		canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Selection only moves the line, so a redraw is enough.
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	/**
	 * Shows the page of the tab it was made for.
	 */
	static class TabClickListener implements View.OnClickListener {
		private final ViewPager pager;
		private final int position;

		TabClickListener(ViewPager pager, int position) {
			this.pager = pager;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			pager.setCurrentItem(position);
		}
	}
}
