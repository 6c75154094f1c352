/*
 * Horizontal photo strip, with a hint line below, for up to three pictures. addPhoto scales each
 * bitmap into a framed tile with a remove icon and keeps an add tile at the end of the strip until
 * three photos are in; the hint shows how many photos are chosen and how many are left.
 * PhotoRemoveListener and AddPhotoListener are handed this view to handle the icons' clicks. Sizes
 * are whole-pixel multiples of density, so with density at 0 every tile measures 0.
 */
package com.valmetor.schoolbag.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmetor.schoolbag.R;

import log.BitmapUtil;

public class MutiPictureSelect extends FrameLayout {
	
	private Context context;
	/**
	 * Scale factor for all pixel sizes; it is an int, so a fractional screen density must be
	 * rounded by the caller.
	 */
	private int density;
	private LinearLayout rootLayout;
	private HorizontalScrollView scrollView;
	LinearLayout photoContainer;
	TextView hintText;
	ImageActionCallback listener;
	
	public MutiPictureSelect(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		
		initViews();
	}

	public MutiPictureSelect(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public MutiPictureSelect(Context context) {
		super(context);
		this.context = context;
		
		initViews();
	}

	private RelativeLayout createPhotoItem(Bitmap bitmap) {
		// 图片容器
		RelativeLayout container = new RelativeLayout(context);
		// Each tile is 90 by 140 density units, while addPhoto scales the photo itself to 85 by
		// 139.
		container.setLayoutParams(new LayoutParams(density * 90, density * 140));

		RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		coverParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		// Margins of 5 units on each side keep the border clear of the tile edge.
		coverParams.setMargins(density * 5, density * 5, density * 5, density * 5);
		ImageView photoCover = new ImageView(context);
		photoCover.setScaleType(ScaleType.CENTER_INSIDE);
		photoCover.setImageBitmap(bitmap);
		//将边框背景应用到包含图片显示的ImageView
		photoCover.setBackgroundDrawable(getResources().getDrawable(R.drawable.widget_photo_select_border));
		container.addView(photoCover, coverParams);

		RelativeLayout.LayoutParams removeParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		coverParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		ImageView photoRemove = new ImageView(context);
		photoRemove.setImageDrawable(getResources().getDrawable(R.drawable.widget_photo_select_remove));
		removeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		removeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		photoRemove.setOnClickListener(new PhotoRemoveListener(this, photoRemove));
		container.addView(photoRemove, removeParams);
		return container;
	}

	private void initViews() {
		rootLayout = new LinearLayout(context);
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		rootLayout.setGravity(Gravity.CENTER_VERTICAL);
		
		LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		rootParams.setMargins(density * 10, density * 10, density * 10, density * 10);
		rootParams.gravity = Gravity.CENTER_VERTICAL;

		photoContainer = new LinearLayout(context);
		photoContainer.setLayoutParams(new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		photoContainer.setOrientation(LinearLayout.HORIZONTAL);
		photoContainer.setGravity(Gravity.CENTER_HORIZONTAL);

		scrollView = new HorizontalScrollView(context);
		scrollView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		
		LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		scrollParams.gravity = Gravity.CENTER_HORIZONTAL;
		
		hintText = new TextView(context);
		hintText.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// The strip sits inside a HorizontalScrollView, so tiles wider than the view can be
		// scrolled sideways.
		scrollView.addView(photoContainer);
		rootLayout.addView(scrollView, scrollParams);
		rootLayout.addView(hintText);
		addView(rootLayout, rootParams);
	}

	final RelativeLayout createAddButton() {
		// 图片容器
		RelativeLayout container = new RelativeLayout(context);
		container.setLayoutParams(new LayoutParams(density * 90, density * 140));

		RelativeLayout.LayoutParams coverParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		coverParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		coverParams.setMargins(density * 5, density * 5, density * 5, density * 5);
		
		ImageView photoCover = new ImageView(context);
		photoCover.setBackgroundDrawable(getResources().getDrawable(R.drawable.widget_photo_select_default));
		container.addView(photoCover, coverParams);
		
		photoCover.setOnClickListener(new AddPhotoListener(this));
		return container;
	}

	public int getPhotoCount() {
		// Counts every child of the strip, including the add tile when it is present.
		return photoContainer.getChildCount();
	}

	public void setDensity(int density) {
		this.density = density;
	}

	public void addPhoto(Bitmap bitmap) {
		// When there are children, the last one is the add tile, so it is removed before the new
		// photo is appended. With no children, the view is made visible for the first photo.
		if (photoContainer.getChildCount() != 0) {
			photoContainer.removeViewAt(photoContainer.getChildCount() - 1);
		} else {
			setVisibility(View.VISIBLE);
		}
		Bitmap targetBitmap = BitmapUtil.centerCropScale(bitmap, 85 * density, 139 * density);
		photoContainer.addView(createPhotoItem(targetBitmap));
		// The caller's bitmap is recycled once it is scaled, so it must not be drawn or reused
		// afterwards.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
		// Traced from empty: the first photo leaves a photo plus the add tile (2 children; 1
		// chosen, 2 left). The second leaves 3 children (2 chosen, 1 left). The third removes the
		// add tile and ends with 3 photos and no add tile (3 chosen, 0 left), so nothing more can
		// be added.
		if (photoContainer.getChildCount() < 3) {
			photoContainer.addView(createAddButton());
			hintText.setText("已选" + (photoContainer.getChildCount() - 1) 
					+ "张，还剩" + (4 - photoContainer.getChildCount()) + "张可选");
		} else {
			hintText.setText("已选" + (photoContainer.getChildCount()) + "张，还剩" 
					+ (3 - photoContainer.getChildCount()) + "张可选");
		}
	}
	
	public void setListener(ImageActionCallback listener) {
		this.listener = listener;
	}
}
