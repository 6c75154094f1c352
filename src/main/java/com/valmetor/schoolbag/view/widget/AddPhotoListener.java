/*
 * Reads the select's listener on every click, so a listener replaced later is still the one
 * called.
 */
package com.valmetor.schoolbag.view.widget;

import android.view.View;

/**
 * Click on the add tile: the listener of MutiPictureSelect decides how a photo is added.
 */
class AddPhotoListener implements View.OnClickListener {
	final MutiPictureSelect select;

	AddPhotoListener(MutiPictureSelect select) {
		this.select = select;
	}

	@Override
	public void onClick(View v) {
		select.listener.onAddClick();
	}
}
