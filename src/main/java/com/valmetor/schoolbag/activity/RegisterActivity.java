/*
 * Validates the username, password and confirmation the user typed. If all pass, it shows a
 * loading dialog and sends the username with the encoded password through ApiClient.register. The
 * reply goes to a RegisterRequestCallback built with this activity and the credentials.
 * navigateToMain dismisses the dialog, opens MainViewPagerActivity and finishes this screen. The
 * dialog is created in onCreate, so onClick depends on onCreate having run.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.view.widget.MessageDialog;

import java.io.UnsupportedEncodingException;

import app.api.ApiClient;
import log.PasswordEncoder;
import log.StringValidator;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @ViewInject(R.id.btn_register)
    Button registerButton;
    @ViewInject(R.id.edit_username)
    EditText usernameEdit;
    @ViewInject(R.id.edit_password)
    EditText passwordEdit;
    @ViewInject(R.id.edit_comfirm)
    EditText confirmEdit;

    MessageDialog loadingDialog;

    /**
     * The password here is already the PasswordEncoder output, not the typed text.
     */
    private void submitRegister(String username, String password) throws UnsupportedEncodingException {
        ApiClient.getInstance().register(username, password, new RegisterRequestCallback(this, username, password));
    }

    /**
     * Dismisses the dialog before leaving so it does not outlive this activity's window.
     */
    protected void navigateToMain() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        startActivity(new Intent(this, MainViewPagerActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_register:
                try {
                    String username = usernameEdit.getText().toString();
                    String password = passwordEdit.getText().toString();
                    String confirm = confirmEdit.getText().toString();

                    // Checks run in order and only the first failing one shows its toast: empty
                    // fields, username length outside 6 to 20, a username
                    // StringValidator.isNumeric accepts, special characters in the username,
                    // password length outside 6 to 16, then a confirmation mismatch; for example,
                    // a 5-character username stops at the length check.
                    if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || TextUtils.isEmpty(confirm)) {
                        Toast.makeText(this, getResources().getString(R.string.exist_empty_hints), Toast.LENGTH_SHORT).show();
                    } else if (username.length() < 6 || username.length() > 20) {
                        Toast.makeText(this, getResources().getString(R.string.username_count_hints), Toast.LENGTH_SHORT).show();
                    } else if (StringValidator.isNumeric(username)) {
                        Toast.makeText(this, getResources().getString(R.string.username_cant_be_number), Toast.LENGTH_SHORT).show();
                    } else if (StringValidator.containsSpecialChars(username)) {
                        Toast.makeText(this, getResources().getString(R.string.special_charactors_hints), Toast.LENGTH_SHORT).show();
                    } else if (password.length() < 6 || password.length() > 16) {
                        Toast.makeText(this, getResources().getString(R.string.password_count_hints), Toast.LENGTH_SHORT).show();
                    } else if (!password.equals(confirm)) {
                        Toast.makeText(this, getResources().getString(R.string.confirm_password_incorrect), Toast.LENGTH_SHORT).show();
                    } else {
                        loadingDialog.show();
                        submitRegister(username, PasswordEncoder.encode(password));
                    }
                } catch (UnsupportedEncodingException e) {
                    // Reached if PasswordEncoder.encode or submitRegister throws; the exception is
                    // only printed, after loadingDialog.show() has already run.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_register);
        super.onCreate(savedInstanceState);
        ViewUtils.inject(this);
        setHeaderTextRes(R.string.register);

        registerButton.setOnClickListener(this);

        // Created here so onClick can show it; touches outside do not close it while registration
        // is pending.
        loadingDialog = new MessageDialog(this);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
