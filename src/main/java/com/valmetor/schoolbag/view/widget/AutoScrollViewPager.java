/*
 * A ViewPager that pages itself on a timer. startAutoScroll queues message 0 on an
 * AutoScrollHandler, whose handling calls scrollToNext and queues the next tick, and
 * stopAutoScroll clears the queue. A press pauses the timer and the matching release resumes it.
 * At construction, reflection swaps the pager's private scroller for a ViewPagerScroller, so page
 * animations go through its duration scaling.
 */
package com.valmetor.schoolbag.view.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

public class AutoScrollViewPager extends ViewPager {
	private android.os.Handler handler;
	/**
	 * Delay in milliseconds between pages; it is package-visible because AutoScrollHandler reads
	 * it when requeuing.
	 */
	long interval = 1500L;
	/**
	 * 0 pages backward; any other value pages forward.
	 */
	private int direction = 1;
	/**
	 * When true, stepping past either end wraps to the other end; when false, the pager stays at
	 * the end while the timer keeps firing.
	 */
	private boolean infinite  = true;
	private boolean stopOnTouch = true;
	private int scrollState = ViewPager.SCROLL_STATE_IDLE;
	private boolean smoothScroll = true;
	private boolean running = false;
	private boolean pausedByTouch = false;
	private float lastX = 0;;
	private float downX = 0;;
	
	public AutoScrollViewPager(Context context) {
		super(context);
		init();
	}
	
	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	private ViewPagerScroller scroller = null;
	
	void scheduleScroll(long delay) {
    	// Removing first keeps at most one tick queued, so calling start twice or rescheduling
    	// from the handler never doubles the paging rate.
    	handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delay);
    }
	
	private void init() {
		handler = new AutoScrollHandler(AutoScrollViewPager.this);
		initScroller();
	}
	
	// Swaps the pager's internal scroller for a ViewPagerScroller
    private void initScroller() {  
        // ViewPager's private mScroller and static sInterpolator. Any exception is only printed;
        // scroller stays null and the pager keeps its own scroller.
        try {  
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");//NoSuchFieldException 
            mScroller.setAccessible(true);  
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);  

            // Built with ViewPager's own interpolator, so only the timing can differ from the
            // stock scroller.
            scroller = new ViewPagerScroller(getContext(),  
                    (Interpolator) interpolatorField.get(null));//IllegalAccessException 
            mScroller.set(this, scroller);//IllegalArgumentException 
        } catch (Exception e) {  
            e.printStackTrace();  
        }  
    }
	
	public void setInterval(long interval) {
		this.interval = interval;
	}
	
	public void startAutoScroll() {
		running = true;
		scheduleScroll(interval);
	}
	
	public void stopAutoScroll() {
		running = false;
        handler.removeMessages(0);
	}
	
	public void scrollToNext() {
		PagerAdapter adapter = getAdapter();
		int position = getCurrentItem();
		int count = 0;
		
		if (adapter != null) {
			count = adapter.getCount();
			// With zero or one page there is nothing to move to.
			if (count <= 1) {
				return;
			}
			
			// Example with count 4, moving forward: position 3 gives nextPos 4, which equals
			// count, so the pager wraps to 0 when infinite. Moving backward from 0 gives -1, which
			// wraps to 3.
			int nextPos = position + (direction == 0 ? -1 : 1);
			if (nextPos < 0) {
				if (infinite) {
					setCurrentItem(count - 1, smoothScroll);
				}
			} else if (nextPos == count) {
				if (infinite) {
					setCurrentItem(0, smoothScroll);
				}
			} else {
				setCurrentItem(nextPos, true);
			}
		}
	}
	
	@Override  
    public boolean onTouchEvent(MotionEvent ev) {  
		if (stopOnTouch) {
	        // A press pauses paging only if it was running, and pausedByTouch records that, so a
	        // release restarts only what a touch paused.
	        if (ev.getAction() == MotionEvent.ACTION_DOWN && running) {
	        	pausedByTouch = true;
	        	this.stopAutoScroll();
	        } else if (ev.getAction() == MotionEvent.ACTION_UP && pausedByTouch) {
	        	pausedByTouch = false;
	        	this.startAutoScroll();
	        }
		} 
        
		if (scrollState == ViewPager.SCROLL_STATE_DRAGGING || scrollState == ViewPager.SCROLL_STATE_SETTLING) {
			int position = this.getCurrentItem();
			PagerAdapter adapter = this.getAdapter();
			int count = 0;
			if(adapter != null) {
				count = adapter.getCount();
			}

			lastX = ev.getX();
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				downX = lastX;
			}
			// True when on the first page moving right (or not moving), or on the last page moving
			// left, measured from the press position.
			if ((position == 0 && downX <= lastX) || (position == count - 1 && downX >= lastX)) {
				if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
					getParent().requestDisallowInterceptTouchEvent(false);
				} else {
					if (count > 1) {
						// Mirrors the position: with count 5, page 0 jumps to 4 and page 4 jumps
						// to 0.
						int item = count - position - 1;
						setCurrentItem(item, smoothScroll);
					}
					getParent().requestDisallowInterceptTouchEvent(true);
				}
			} else {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		} else {
			// Outside dragging or settling, the parent is kept from intercepting, so the pager
			// receives the rest of the gesture.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
        
       return super.onTouchEvent(ev);  
    } 
}
