package com.valmetor.schoolbag.view.widget;

/**
 * Marks a pager adapter whose pages carry titles (getPageTitle); PagerSlidingTabStrip shows them
 * as its tabs.
 */
public interface TitleProvider {
}
