/*
 * onRemove's position is the removed cell's index in the photo container before removal.
 */
package com.valmetor.schoolbag.view.widget;

/**
 * Actions of MutiPictureSelect: its add tile was tapped, or the photo at position was removed.
 */
public interface ImageActionCallback {
	void onAddClick();

	void onRemove(int position);
}
