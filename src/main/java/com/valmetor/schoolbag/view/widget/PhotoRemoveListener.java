/*
 * Removal keeps the container's layout of photo cells followed by at most one add tile.
 */
package com.valmetor.schoolbag.view.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Click on a photo's remove button: drops that photo cell, brings the add tile back when three
 * photos had hidden it, updates the hint and reports the photo's position.
 */
class PhotoRemoveListener implements View.OnClickListener {
	final MutiPictureSelect select;
	private final ImageView removeButton;

	PhotoRemoveListener(MutiPictureSelect select, ImageView removeButton) {
		this.select = select;
		this.removeButton = removeButton;
	}

	@Override
	public void onClick(View v) {
		ViewGroup container = select.photoContainer;
		View item = (View) removeButton.getParent();
		// Taken before removal; this is the position reported to onRemove.
		int position = container.indexOfChild(item);
		container.removeView(item);
		// A photo cell holds its cover and remove button; the add tile holds only its cover.
		ViewGroup last = (ViewGroup) container.getChildAt(container.getChildCount() - 1);
		// Two children mean the last cell is a photo, so no add tile is present.
		if (last.getChildCount() == 2) {
			container.addView(select.createAddButton());
		}
		// With the add tile back, children are photos plus one tile: 2 photos give 3 children, so
		// 2 chosen and 1 left.
		select.hintText.setText("已选" + (container.getChildCount() - 1)
				+ "张，还剩" + (4 - container.getChildCount()) + "张可选");
		select.listener.onRemove(position);
	}
}
