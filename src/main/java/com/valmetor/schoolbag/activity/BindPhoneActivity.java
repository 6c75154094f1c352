/*
 * Binds a phone number using an SMS code. Sending a code validates the number, calls
 * UserService.sendSms, disables the send button and starts a countdown from 60 that a handler
 * runs. Submitting checks the code with checkCaptcha, and onBindPhoneFinished reports the result.
 * bindType comes from the intent: type 2 pre-fills the field and only sends to the number already
 * bound, while type 1 broadcasts a phone binding and every other type broadcasts a device binding
 * and a device refresh.
 */
package com.valmetor.schoolbag.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.DeviceUserDomain;
import com.valmetor.schoolbag.bean.MoguData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.user.BindListener;
import app.user.UserApi;
import app.user.UserService;
import util.ToastUtil;

public class BindPhoneActivity extends BaseActivity implements BindListener, View.OnClickListener {
    private UserApi presenter;
    @ViewInject(R.id.edittext_phone)
    EditText phoneEdit;
    @ViewInject(R.id.edittext_code)
    EditText codeEdit;
    @ViewInject(R.id.button_getcode)
    Button sendCodeButton;
    @ViewInject(R.id.button_submit)
    Button submitButton;

    private int bindType;
    private String deviceId;
    private String bindPhone;

    /**
     * handler and countdownTask each receive this activity. countdown holds the remaining count
     * and is reset to 60 whenever a code is sent.
     */
    Handler handler = new BindPhoneCountdownHandler(this);
    Runnable countdownTask = new BindPhoneCountdownTask(this);
    int countdown;

    private void initPresenter() {
        presenter = new UserService();
    }

    private boolean isValidPhone(String phone) {
        // 11 digits: 1, then 3-8, then nine more
        Pattern pt = Pattern.compile("[1][3-8]\\d{9}");
        // matches requires the whole string to fit, so a 12-digit input or one containing spaces
        // fails.
        Matcher mc = pt.matcher(phone);
        return mc.matches();
    }

    private void initListeners() {
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // For type 2 the field starts with the number already bound, which the send branch later
        // requires.
        if (bindType == 2) phoneEdit.setText(bindPhone);
    }

    @Override
    public void bindDeviceFinished(MoguData<DeviceUserDomain> basedeviceResult) {
        
    }

    @Override
    public void onBindPhoneFinished() {
        hideProgress();
        // Only type 1 reports a phone binding. Every other type is treated as a device update and
        // sends two broadcasts.
        if(bindType == 1){
            ToastUtil.show(this,getResources().getString(R.string.str_bind_success));
            sendBroadcast(new Intent("com.valmetor.partner.bindphone.success"));
        }else{
            ToastUtil.show(this,getResources().getString(R.string.str_bind_success_update));
            sendBroadcast(new Intent("com.valmetor.partner.binddevice.success"));
            sendBroadcast(new Intent("com.valmetor.partner.refresh.device"));
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_getcode:
                // Empty text fails here, and validation uses the text as it is at click time.
                if(!TextUtils.isEmpty(phoneEdit.getText().toString())&&isValidPhone(phoneEdit.getText().toString())){
                    // For type 2 the code is sent only to the bound number. A missing bindPhone or
                    // a different entry shows a toast and leaves the button clickable.
                    if(bindType == 2){
                        if(!TextUtils.isEmpty(bindPhone)){
                            if(phoneEdit.getText().toString().equals(bindPhone)) {
                                presenter.sendSms(phoneEdit.getText().toString(), bindType, this);
                                sendCodeButton.setClickable(false);
                                // The button is already unclickable when the countdown starts, and
                                // posting the task runs its first step at once.
                                countdown = 60;
                                handler.post(countdownTask);
                            } else{
                                ToastUtil.show(this, R.string.str_phone_not_sameas_binded);
                            }
                        }else{
                            ToastUtil.show(this, R.string.str_error_bind_phone);
                        }
                    }else{
                        presenter.sendSms(phoneEdit.getText().toString(), bindType, this);
                        sendCodeButton.setClickable(false);
                        countdown = 60;
                        handler.post(countdownTask);
                    }
                }else{
                    ToastUtil.show(this,getResources().getString(R.string.str_phone_number_invalid));
                }
                break;
            case R.id.button_submit:
                if(!TextUtils.isEmpty(phoneEdit.getText().toString())&&isValidPhone(phoneEdit.getText().toString())){
                    // The code is only checked for presence here. Whether it is correct is decided
                    // by checkCaptcha, which also receives deviceId from the intent.
                    if (TextUtils.isEmpty(codeEdit.getText().toString())) {
                        ToastUtil.show(this,getResources().getString(R.string.str_verify_code_empty));
                        return;
                    }
                    // Progress stays visible until onBindPhoneFinished hides it.
                    showProgress();
                    presenter.checkCaptcha(phoneEdit.getText().toString(), codeEdit.getText().toString(), bindType, deviceId, this);
                }else{
                    ToastUtil.show(this,getResources().getString(R.string.str_phone_number_invalid));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bind_phone);
        super.onCreate(savedInstanceState);
        setHeaderTextRes(R.string.str_bind_phone_toast);
        ViewUtils.inject(this);
        bindType = getIntent().getIntExtra("bindPhoneType", 1);
        deviceId = getIntent().getStringExtra("bindDeviceId");
        bindPhone = getIntent().getStringExtra("bindPhone");
        initListeners();
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending countdown step so that it never runs against a destroyed activity.
        handler.removeCallbacks(countdownTask);
    }
}
