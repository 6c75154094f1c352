/*
 * Full-screen pager of images whose URLs arrive in the "heads" string-array extra, opening at the
 * "item" index. initPager builds one blank page view and one dot indicator per URL, then hands the
 * pages and URLs to ImagePagerAdapter. onPageSelected keeps exactly one dot highlighted as the
 * user swipes. Tapping a page goes to ShowPictureCloseListener.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;

import adapter.ImagePagerAdapter;

import java.util.ArrayList;

public class ShowPictureActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
	@ViewInject(R.id.id_show_picture)
	ViewPager viewPager;
	@ViewInject(R.id.id_indicator_layout)
	LinearLayout indicatorLayout;
	private ImagePagerAdapter adapter;
	private Intent intent;
	private String[] headUrls;
	private ArrayList<View> pageViews = null;
	/**
	 * Stays 0 when there is no intent. Otherwise it comes from the "item" extra, which defaults to
	 * -1.
	 */
	private int initialPage = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_picture);
		ViewUtils.inject(this);
		initPager();
	}
    
	/**
	 * Wraps one dot in a LinearLayout with 10px side padding so the dots stand apart.
	 * onPageSelected relies on the dot being child 0 of this wrapper.
	 */
	public View wrapIndicator(View indicator, int width, int height){
	   	LinearLayout layout = new LinearLayout(this);
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, 1);    	
    	layout.setPadding(10, 0, 10, 0);
		layout.addView(indicator, params);
    	
		return layout;
	}
	
	/**
	 * Only index 0 starts highlighted, which matches the pager's first page.
	 */
	public ImageView createIndicator(int index){
		ImageView imageView = new ImageView(this);
		ViewGroup.LayoutParams origin = new ViewGroup.LayoutParams(10, 10);
        imageView.setLayoutParams(origin);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if(index == 0) {
        	imageView.setBackgroundResource(R.drawable.indicator_hightlight);
        }else {
        	imageView.setBackgroundResource(R.drawable.indicator_normal);
        }
        
        return imageView;
	}
	
	public View createPageView(){
	   	// The ImageView starts with no bitmap and a background colour. The URLs reach
	   	// ImagePagerAdapter alongside these views.
	   	LinearLayout layout = new LinearLayout(this);	    	
    	LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
    	params.gravity = Gravity.CENTER;
    	params.setMargins(10, 10, 10, 10);
    	
    	ImageView imageView = new ImageView(this);
    	imageView.setImageBitmap(null);
    	imageView.setBackgroundColor(getResources().getColor(R.color.color_show_picture_back));
    	// closeListener is a field initialised when the object is constructed, so it is set before
    	// onCreate calls initPager.
    	imageView.setOnClickListener(closeListener);
		layout.addView(imageView, params);
    	
		return layout;
	
	}
	
    private void initPager() {
    	intent = getIntent();
    	if(null != intent){    		
			headUrls = intent.getStringArrayExtra("heads");   
    		initialPage = intent.getIntExtra("item", -1);
    	}
    
		pageViews = new ArrayList<View>();
    	// Builds one page per URL, so the list index matches the URL index given to the adapter.
    	for(int i = 0; i < headUrls.length; i++){
    		pageViews.add(createPageView());
    		// With a single image no indicator is added, and onPageSelected then loops over zero
    		// children.
    		if(1 != headUrls.length){
    			indicatorLayout.addView(wrapIndicator(createIndicator(i), 10, 10));
    		}
    	}  
    	
    	adapter = new ImagePagerAdapter(this, pageViews, headUrls);
    	viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(this);
        
        // Page 0 is already the pager's default, so only other values are applied. For example, an
        // item of 2 opens on the third image.
        if(initialPage != 0){
        	viewPager.setCurrentItem(initialPage);
        }
    }
    
    View.OnClickListener closeListener = new ShowPictureCloseListener(this);

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int pageIndex) {
		// Every dot is first set to highlighted, then every dot except the selected index is reset
		// to normal. Selecting page 1 of 3 therefore leaves only dot 1 highlighted.
		for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
			((ViewGroup) indicatorLayout.getChildAt(i))
					.getChildAt(0)
					.setBackgroundResource(
							R.drawable.indicator_hightlight);
			if (pageIndex != i) {
				((ViewGroup) indicatorLayout.getChildAt(i)).getChildAt(0)
						.setBackgroundResource(R.drawable.indicator_normal);
			}
		}	
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

}
