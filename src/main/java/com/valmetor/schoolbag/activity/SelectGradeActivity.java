/*
 * Presents seven grade labels and colours the one whose text equals the status extra the caller
 * passed in. A tap returns that label's text as the status extra of a RESULT_OK result and closes
 * the screen. Matching is by displayed text, so the extra has to equal a label exactly, including
 * case and spacing.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;

public class SelectGradeActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.text_grade_one)
    TextView firstGradeView;
    @ViewInject(R.id.text_grade_two)
    TextView secondGradeView;
    @ViewInject(R.id.text_grade_three)
    TextView thirdGradeView;
    @ViewInject(R.id.text_grade_four)
    TextView fourthGradeView;
    @ViewInject(R.id.text_grade_five)
    TextView fifthGradeView;
    @ViewInject(R.id.text_grade_six)
    TextView sixthGradeView;
    @ViewInject(R.id.text_grade_seven)
    TextView seventhGradeView;

    /**
     * Extra key used both for reading the incoming selection and for writing the result.
     */
    private final String statusKey = "status";
    /**
     * Parsed with Color.parseColor each time a label is highlighted.
     */
    private final String highlightColor = "#25B6ED";

    /**
     * Starts as the incoming extra and is overwritten by the tapped label's text in onClick.
     */
    private String selectedStatus;

    private void highlightSelectedGrade() {
        // No status extra leaves every label in its default colour.
        selectedStatus = getIntent().getStringExtra(statusKey);
        if (selectedStatus != null) {
            // Each label is tested on its own rather than with else-if, so two labels with the
            // same text would both be coloured; with distinct labels, an extra equal to the second
            // label's text colours only that label.
            if (selectedStatus.equals(firstGradeView.getText().toString())) {
                firstGradeView.setTextColor(Color.parseColor(highlightColor));
            }
            if (selectedStatus.equals(secondGradeView.getText().toString())) {
                secondGradeView.setTextColor(Color.parseColor(highlightColor));
            }
            if (selectedStatus.equals(thirdGradeView.getText().toString())) {
                thirdGradeView.setTextColor(Color.parseColor(highlightColor));
            }
            if (selectedStatus.equals(fourthGradeView.getText().toString())) {
                fourthGradeView.setTextColor(Color.parseColor(highlightColor));
            }
            if (selectedStatus.equals(fifthGradeView.getText().toString())) {
                fifthGradeView.setTextColor(Color.parseColor(highlightColor));
            }
            if (selectedStatus.equals(sixthGradeView.getText().toString())) {
                sixthGradeView.setTextColor(Color.parseColor(highlightColor));
            }
            if (selectedStatus.equals(seventhGradeView.getText().toString())) {
                seventhGradeView.setTextColor(Color.parseColor(highlightColor));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // A fresh Intent carries only the status extra back to the caller.
        Intent intent = new Intent();

        // Only the seven labels have this listener, so one case always matches and selectedStatus
        // holds that label's text.
        switch (view.getId()) {
            case R.id.text_grade_one:
                selectedStatus = firstGradeView.getText().toString();
                break;
            case R.id.text_grade_two:
                selectedStatus = secondGradeView.getText().toString();
                break;
            case R.id.text_grade_three:
                selectedStatus = thirdGradeView.getText().toString();
                break;
            case R.id.text_grade_four:
                selectedStatus = fourthGradeView.getText().toString();
                break;
            case R.id.text_grade_five:
                selectedStatus = fifthGradeView.getText().toString();
                break;
            case R.id.text_grade_six:
                selectedStatus = sixthGradeView.getText().toString();
                break;
            case R.id.text_grade_seven:
                selectedStatus = seventhGradeView.getText().toString();
                break;
        }

        intent.putExtra(statusKey, selectedStatus);
        // The result is set before finish() so the caller's onActivityResult receives it.
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_grade);
        ViewUtils.inject(this);

        firstGradeView.setOnClickListener(this);
        secondGradeView.setOnClickListener(this);
        thirdGradeView.setOnClickListener(this);
        fourthGradeView.setOnClickListener(this);
        fifthGradeView.setOnClickListener(this);
        sixthGradeView.setOnClickListener(this);
        seventhGradeView.setOnClickListener(this);

        // Runs after injection and listener setup because it reads the injected labels' text.
        highlightSelectedGrade();
    }
}
