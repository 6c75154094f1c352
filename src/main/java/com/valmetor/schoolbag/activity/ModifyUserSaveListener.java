/*
 * Confirm callback of the user-edit save prompt. It copies the form into editedUser and turns the
 * shown age into a birthday. If a new avatar was chosen, it adds it as compressed Base64. It then
 * hands the user and the activity to UserService.saveUser. Cancel closes the screen without
 * saving.
 */
package com.valmetor.schoolbag.activity;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;

import app.user.UserService;
import log.BitmapUtil;
import log.DateUtil;

class ModifyUserSaveListener implements ConfirmCallback {
    final ModifyUserInfoActivity activity;

    ModifyUserSaveListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    /** Text fields are sent URL-encoded in UTF-8, as UserInfoActivity sends them (see ApiClient.postJson). */
    private static String encode(String text) {
        try {
            // If UTF-8 were refused, the raw text would be returned unencoded.
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    @Override
    public void onConfirm() {
        activity.editedUser.setId(activity.user.getId());
        if (!TextUtils.isEmpty(activity.signatureEdit.getText().toString())) {
            activity.editedUser.setSignature(encode(activity.signatureEdit.getText().toString()));
        } else {
            // An empty signature is sent as a single space, not as an empty string.
            activity.editedUser.setSignature(" ");
        }
        activity.editedUser.setNickname(encode(activity.nicknameView.getText().toString()));
        activity.editedUser.setAddress(encode(activity.addressView.getText().toString()));
        // The age text must parse as an int, which is how the age buttons keep it.
        int age = Integer.parseInt(activity.ageView.getText().toString());
        // The birthday year is the Calendar year minus the age, and the month and day come from
        // today's formatted date split on "-". For example, age 7 in year Y gives (Y-7)-MM-DD. The
        // split must give at least three parts.
        String nowDate = DateUtil.formatDay(new Date().getTime());
        String[] dates = nowDate.split("-");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        StringBuffer sb = new StringBuffer();
        sb.append((year - age) + "-");
        sb.append(dates[1] + "-");
        sb.append(dates[2]);
        activity.editedUser.setBirthday(sb.toString());
        // Without a newly chosen bitmap, no image field is set on editedUser.
        if (activity.avatarBitmap != null) {
            String imgData = BitmapUtil.bitmapToBase64(BitmapUtil.compressToSize(activity.avatarBitmap));
            activity.editedUser.setImg(imgData);
        }
        UserService service = new UserService();
        service.saveUser(activity.editedUser, activity);
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
