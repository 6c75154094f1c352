/*
 * Sets the comment dialog's rating label to a short phrase for each whole-star score from 1 to 5.
 */
package com.valmetor.schoolbag.view.widget;

import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
	final NurseryCommentDialog dialog;
	
	RatingChangeListener(NurseryCommentDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		// Adding 0.5 before the cast rounds to the nearest star: 3.5 gives 4 and 3.4 gives 3. A
		// result of 0 matches no case and leaves the label as it was.
		int value = (int) (rating + 0.5);
		switch (value) {
		case 1:
			dialog.ratingLabel.setText("太差了");
			break;
		case 2:
			dialog.ratingLabel.setText("不好用");
			break;
		case 3:
			dialog.ratingLabel.setText("还可以");
			break;
		case 4:
			dialog.ratingLabel.setText("挺不错");
			break;
		case 5:
			dialog.ratingLabel.setText("太棒了");
			break;
		}
	}

}
