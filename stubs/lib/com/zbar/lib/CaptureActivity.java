// Plain stand-in for zbar's CaptureActivity (the QR scanner), written for this app: the phone has no
// camera here, so the code the camera would read is typed into the text field (id android.R.id.edit)
// and the button (id android.R.id.button1) returns it as the scan result: RESULT_OK with the extra
// "result", then finish. An empty field returns nothing.
package com.zbar.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity implements View.OnClickListener {
    private EditText codeEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        codeEdit = new EditText(this);
        codeEdit.setId(android.R.id.edit);
        codeEdit.setHint("QR code");
        layout.addView(codeEdit);
        Button scanButton = new Button(this);
        scanButton.setId(android.R.id.button1);
        scanButton.setText(android.R.string.ok);
        scanButton.setOnClickListener(this);
        layout.addView(scanButton);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        String code = codeEdit.getText().toString();
        if (!TextUtils.isEmpty(code)) {
            setResult(RESULT_OK, new Intent().putExtra("result", code));
            finish();
        }
    }
}
