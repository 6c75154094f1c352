package com.valmetor.schoolbag.view.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AnimationImageView extends ImageView {

	public AnimationImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AnimationImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AnimationImageView(Context context) {
		super(context);
	}
	
	/**
	 * resId is a drawable resource id that must be an animation-list, so getDrawable() returns an
	 * AnimationDrawable; any other drawable makes the cast throw.
	 */
	public void playAnimation(int resId) {
		setImageResource(resId);
		AnimationDrawable ad = (AnimationDrawable)getDrawable();
		ad.start();
	}
}
