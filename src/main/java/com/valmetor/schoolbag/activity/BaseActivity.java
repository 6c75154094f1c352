/*
 * Common base for the app's screens. On create it registers the activity with the application and
 * looks up the optional header views (title, right button, back icon, progress bar) in the layout
 * that is already set. Subclasses must call setContentView before super.onCreate; otherwise every
 * lookup returns null and the header setters below do nothing.
 */
package com.valmetor.schoolbag.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.R;

public abstract class BaseActivity extends Activity {
    protected ProgressDialog progressDialog = null;

    protected TextView headerText;
    protected ImageView backButton;
    protected ProgressBar progressBar;
    protected Button rightButton;

    /**
     * Kept for subclasses. It is null until setCallback is called.
     */
    protected ConfirmCallback callback;

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
    }

    public void setHeaderText(String text){
        if(headerText != null){
            headerText.setText(text);
        }
    }
    public void setHeaderTextRes(int resourceId){
        if(headerText != null){
            headerText.setText(resourceId);
        }
    }
    public void showProgress(){
        if(progressBar != null)progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress(){
        if(progressBar != null)progressBar.setVisibility(View.GONE);
    }

    /**
     * Makes the button visible on every call, so calling this alone is enough to show it.
     */
    public void setRightButtonText(String rightButtonText) {
        if(rightButton != null) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(rightButtonText);
        }
    }

    public void mg_back(View view){
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoGuBagApplication.getInstance().addActivity(this);
        headerText = (TextView) this.findViewById(R.id.headertext);
        rightButton = (Button) findViewById(R.id.rightbutton);
        backButton = (ImageView) this.findViewById(R.id.back);
        progressBar = (ProgressBar) this.findViewById(R.id.progress);
        // Listeners are attached only to views the layout provides, and each gets this activity. A
        // subclass may replace the right button's listener later.
        if(rightButton != null)rightButton.setOnClickListener(new BaseActivityNextClickListener(this));
        if(backButton != null)backButton.setOnClickListener(new BaseActivityBackClickListener(this));

    }
}
