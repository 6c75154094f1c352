/*
 * Rating-and-comment dialog for one nursery. onCreate binds the rating bar, text input, rating
 * label and submit button, and starts the rating at 5. It wires a RatingChangeListener that
 * relabels the stars and a CommentSubmitListener that sends the comment; both listeners read the
 * package-visible fields directly.
 */
package com.valmetor.schoolbag.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Nursery;

public class NurseryCommentDialog extends AlertDialog {
	Nursery nursery;
	Context context;
	RatingBar ratingBar;
	EditText commentInput;
	TextView ratingLabel;
	private ImageButton submitButton;
	
	public NurseryCommentDialog(Context context, Nursery nursery) {
		super(context);
		this.nursery = nursery;
		this.context = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.dialog_nursery_comment);
		
		ratingBar = (RatingBar)findViewById(R.id.nursery_comment_star_view);
		commentInput = (EditText)findViewById(R.id.nursery_commnet_content_input);
		ratingLabel = (TextView)findViewById(R.id.nursery_comment_rating_label);
		submitButton = (ImageButton)findViewById(R.id.dialog_nursery_comment_submit);
		
		// The rating is set before its listener is attached, so this initial 5 does not update the
		// label.
		ratingBar.setRating(5);
		ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
		submitButton.setOnClickListener(new CommentSubmitListener(this));
	}
	
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dialog_nursery_comment_submit:
				
				break;
		}
	}
}
