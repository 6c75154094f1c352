/*
 * Drives an AutoScrollViewPager's timer: each message with what 0 advances the pager one page and
 * queues the next one after the pager's interval, looping until the pager removes the pending
 * message.
 */
package com.valmetor.schoolbag.view.widget;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {
	final AutoScrollViewPager pager;
	
	AutoScrollHandler(AutoScrollViewPager pager) {
		this.pager = pager;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			pager.scrollToNext();
			pager.scheduleScroll(pager.interval);
			break;
		default:
			break;
		}
	}
}
