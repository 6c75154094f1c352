/*
 * Shows a user's profile and lets it be edited and saved when its id matches new
 * UserInfo().getId(). initViews fills the views from the "userinfo" extra and asks
 * UserPresenterImpl for fresh data, which returns in onUserInfo. The field rows start picker
 * activities, whose results come back in onActivityResult under the request codes below. The
 * avatar goes from the gallery or camera through the system crop activity, which writes to
 * avatarPath, and is then decoded into avatarBitmap. saveUserInfo URL-encodes every field,
 * attaches the avatar as Base64 and reports back in onUserSaved, while the follow and unfollow
 * callbacks set the attention flag and broadcast the change.
 */
package com.valmetor.schoolbag.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;
import com.valmetor.schoolbag.bean.UserInfo;
import com.readystatesoftware.sqliteasset.provinceList;

import user.FollowCallback;
import user.UnfollowCallback;
import user.UserInfoCallback;
import app.user.UserInfoListener;
import user.UserPresenter;
import user.UserPresenterImpl;
import log.BitmapUtil;
import log.LogUtil;
import storage.StorageUtil;
import util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UserInfoActivity extends BaseActivity implements FollowCallback,
		UnfollowCallback, UserInfoCallback, UserInfoListener, View.OnClickListener {
	@ViewInject(R.id.id_user_head)
	ImageView avatarView;

	@ViewInject(R.id.id_nickname_content)
	TextView nicknameView;
	@ViewInject(R.id.id_guardian_content)
	TextView guardianView;
	@ViewInject(R.id.id_grades_content)
	TextView gradeView;
	@ViewInject(R.id.id_city_content)
	TextView cityView;
	@ViewInject(R.id.id_signature_content)
	TextView signatureView;

	@ViewInject(R.id.buttom_save_personal_info)
	Button saveButton;

	@ViewInject(R.id.id_grades_container)
	RelativeLayout gradeLayout;
	@ViewInject(R.id.id_guardian_container)
	RelativeLayout guardianLayout;
	@ViewInject(R.id.id_city_container)
	RelativeLayout cityLayout;

	private UserPresenter userPresenter;
	private User user;
	private Bitmap avatarBitmap;
	private BitmapUtils bitmapUtils;
	/**
	 * A fixed file in the app directory. Capture and crop both write here, and REQUEST_CROP_IMAGE
	 * decodes from here.
	 */
	private String avatarPath = "";
	private final String statusKey = "status";
	/**
	 * The request codes are distinct so that onActivityResult can tell the results apart. The code
	 * for ModifyUserInfoActivity is written as the literal 38 instead.
	 */
	private static final int REQUEST_CHOSE_GRADE = 1;
	private static final int REQUEST_CHOSE_IDENTITY = 2;
	private static final int REQUEST_CHOSE_CITY = 4;
	private static final int REQUEST_PICK_IMAGE = 8;
	private static final int REQUEST_CAPTURE_IMAGE = 9;
	private static final int REQUEST_CROP_IMAGE = 12;
	/**
	 * Set by pickImageFromGallery or captureImage and used as the crop output target.
	 */
	File imageFile;
	/**
	 * Width and height in pixels requested from the crop activity. The 1:1 aspect ratio keeps the
	 * avatar square.
	 */
	public int cropSize = 300;

	private void initViews() {
		bitmapUtils = new BitmapUtils(this);
		// The default head shows while an image loads and when it fails. RGB_565 drops alpha and
		// halves memory compared with ARGB_8888.
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.bg_head_default);
		bitmapUtils.configDefaultLoadingImage(R.drawable.bg_head_default);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		avatarPath = StorageUtil.getAppDirectory(this) + "/userprofile.jpg";

		user = (User) getIntent().getSerializableExtra("userinfo");
		if (user != null) {
			// Only a profile whose id equals new UserInfo().getId() gets the save button and the
			// right-button label.
			if (user.getId().equals(new UserInfo().getId())) {
				saveButton.setVisibility(View.VISIBLE);
				saveButton.setText("保存");
				// The right button opens the other details (sex, weight, age, address); see request 38.
				setRightButtonText(getString(R.string.top_personal_info));
			}
			LogUtil.logDebug("=====initUI======"+ user.getImg());
			if (!TextUtils.isEmpty(user.getImg())) {
				bitmapUtils.display(avatarView, user.getImg(),
						new UserInfoAvatarLoadCallBack(this));
			}
			if (!TextUtils.isEmpty(user.getNickname()))
				nicknameView.setText(user.getNickname());

			if (!TextUtils.isEmpty(user.getCity()))
				cityView.setText(user.getCity());

			if (!TextUtils.isEmpty(user.getGrade()))
				gradeView.setText(user.getGrade());

			if (!TextUtils.isEmpty(user.getGuardian()))
				guardianView.setText(user.getGuardian());

			if (!TextUtils.isEmpty(user.getSignature()))
				signatureView.setText(user.getSignature());

			userPresenter = new UserPresenterImpl();
			// Fetches fresh data using both the viewed user's id and the local user's id. The
			// reply arrives in onUserInfo.
			userPresenter.fetchUser(user.getId(), new UserInfo().getId(), this);

			// Listeners are attached only when a user was passed in, so with a null user none of
			// these rows respond to clicks.
			avatarView.setOnClickListener(this);
			nicknameView.setOnClickListener(this);
			guardianView.setOnClickListener(this);
			gradeView.setOnClickListener(this);
			cityView.setOnClickListener(this);
			signatureView.setOnClickListener(this);
			gradeLayout.setOnClickListener(this);
			guardianLayout.setOnClickListener(this);
			cityLayout.setOnClickListener(this);
			rightButton.setOnClickListener(this);
		} else {
			rightButton.setText("关注");
		}
	}

	private void showAvatarChoice() {
		// UserInfoChoiceListener receives the index of the chosen entry in this array.
		CharSequence[] titles = {
				getResources().getString(R.string.str_user_personal_capture),
				getResources().getString(R.string.str_user_personal_gallery), };
		Dialog dialog = new AlertDialog.Builder(this)
				.setTitle(
						getResources().getString(
								R.string.str_user_personal_dialog_title2))
				.setItems(titles, new UserInfoChoiceListener(this)).create();
		dialog.setOnDismissListener(new UserInfoDismissListener(this));
		dialog.show();
	}

	public void cropImage(Uri imageUri) {
		// Output goes to imageFile, which pickImageFromGallery, captureImage or the capture branch
		// of onActivityResult sets first. With the default cropSize, the result is 300x300.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(imageUri, "image/*");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
		intent.putExtra("crop", true);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", cropSize);
		intent.putExtra("outputY", cropSize);
		startActivityForResult(intent, REQUEST_CROP_IMAGE);
	}

	@Override
	public void onUserInfo(MoguData<User> rawData) {
		// Null data leaves the views as they were.
		if (rawData != null && rawData.getData() != null) {
			User result = rawData.getData();
			// When the fetched profile is the local user, the stored copy is refreshed and a
			// broadcast tells other screens that the info changed.
			if (result.getId() != null && result.getId().equals(new UserInfo().getId())) {
				new UserInfo().setUserInfo(result);
				sendBroadcast(new Intent(
						"com.valmetor.partner.modifyinfo.success"));
			}
			user = result;
			LogUtil.logDebug("=====setPersonalInfo======"+ user.getImg());
			if (!TextUtils.isEmpty(user.getImg())) {
				BitmapUtils bitmapUtils = new BitmapUtils(this);
				bitmapUtils.display(avatarView, user.getImg(),
						new UserInfoBackgroundLoadCallBack(this));
			}
		}
	}

	@Override
	public void onUserSaved(MoguData<User> rawData) {
		// Status 200 shows the server message and closes the screen. Any other status only shows
		// the message and leaves the form open for another try.
		if (rawData.getStatuscode() == 200) {
			ToastUtil.show(this, rawData.getMessage());
			sendBroadcast(new Intent("com.valmetor.partner.modifyinfo.success"));
			this.finish();
		} else {
			ToastUtil.show(this, rawData.getMessage());
		}
	}

	@Override
	public void onUnfollowed(MoguData<User> rawData) {
		// Attention 0 marks the user as not followed and onFollowed sets it to 1. Both broadcast
		// the same action.
		user.setAttention(0);
		sendBroadcast(new Intent("com.valmetor.partner.tobyfans.success"));
		ToastUtil.show(this, rawData.getMessage());
	}

	/**
	 * Each text is URL-encoded as UTF-8 before it is set on user, so user holds encoded values
	 * after this call. Without a newly cropped avatarBitmap, img becomes null rather than keeping
	 * the old URL. UTF-8 is a charset every Java platform must support, so the catch is not
	 * reached.
	 */
	public void saveUserInfo() {
		try {
			user.setNickname(URLEncoder.encode(nicknameView.getText()
					.toString(), "UTF-8"));
			user.setGuardian(URLEncoder.encode(guardianView.getText()
					.toString(), "UTF-8"));
			user.setGrade(URLEncoder.encode(gradeView.getText().toString(),
					"UTF-8"));
			user.setSignature(URLEncoder.encode(signatureView.getText()
					.toString(), "UTF-8"));
			user.setCity(URLEncoder.encode(cityView.getText().toString(), "UTF-8"));

			if (avatarBitmap != null) {
				// The bitmap is shrunk by compressToSize, Base64-encoded, and then URL-encoded
				// like the text fields.
				String encodedValue = BitmapUtil.bitmapToBase64(BitmapUtil
						.compressToSize(avatarBitmap));
				user.setImg(URLEncoder.encode(encodedValue, "UTF-8"));
			} else {
				user.setImg(null);
			}

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		UserPresenter userPresenter = new UserPresenterImpl();
		userPresenter.saveUser(user, this);
	}

	@Override
	public void onFollowed(MoguData<User> rawData) {
		user.setAttention(1);

		sendBroadcast(new Intent("com.valmetor.partner.tobyfans.success"));
		ToastUtil.show(this, rawData.getMessage());
	}

	/**
	 * 从系统相册获取图片
	 */
	public void pickImageFromGallery() {
		Intent intent = new Intent();
		// The file is created up front so the crop step that follows has a target.
		imageFile = new File(avatarPath);
		if (!imageFile.exists()) {
			try {
				imageFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		startActivityForResult(intent, REQUEST_PICK_IMAGE);
	}

	/**
	 * 启用摄像头获取图片
	 */
	public void captureImage() {
		// The camera writes the photo into imageFile through EXTRA_OUTPUT, so the capture branch
		// reads the file rather than the result intent.
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		imageFile = new File(avatarPath);
		if (!imageFile.exists()) {
			try {
				imageFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
		startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 38 comes back from ModifyUserInfoActivity, and the profile is fetched again so
		// those edits show. The following branches copy picker results into user and the views,
		// and they act only on RESULT_OK.
		if (requestCode == 38
				&& resultCode == RESULT_OK) {
			userPresenter.fetchUser(user.getId(), new UserInfo().getId(), this);
		} else if (requestCode == REQUEST_CHOSE_GRADE
				&& resultCode == Activity.RESULT_OK) {
			// The chosen value is stored on user at once but reaches the server only through
			// saveUserInfo.
			user.setGrade(data.getStringExtra(statusKey));
			gradeView.setText(user.getGrade());
		} else if (requestCode == REQUEST_CHOSE_IDENTITY
				&& resultCode == Activity.RESULT_OK) {
			user.setGuardian(data.getStringExtra(statusKey));
			guardianView.setText(user.getGuardian());
		} else if (requestCode == REQUEST_CHOSE_CITY
				&& resultCode == Activity.RESULT_OK) {
			user.setCity(data.getStringExtra("cityname"));
			cityView.setText(user.getCity());
		}

		// A cancelled pick, photo or crop leaves the avatar as it was.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
		case REQUEST_PICK_IMAGE: {
			if (data != null && data.getData() != null) {
				cropImage(data.getData());
			}

			break;
		}
		case REQUEST_CAPTURE_IMAGE: {
			// If imageFile is null, it is rebuilt from the same path, for example when the
			// activity was recreated while the camera was open.
			if (imageFile == null) {
				imageFile = new File(StorageUtil.getAppDirectory(this)
						+ "/userprofile.jpg");
			}
			cropImage(Uri.fromFile(imageFile));

			break;
		}
		case REQUEST_CROP_IMAGE: {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// inSampleSize 2 halves each side, so a 300x300 crop decodes to 150x150, a quarter of
			// the pixels.
			options.inSampleSize = 2;
			avatarBitmap = BitmapFactory.decodeFile(avatarPath, options);
			// Only the round version is displayed. avatarBitmap keeps the square image for saving.
			avatarView.setImageBitmap(BitmapUtil.toCircle(avatarBitmap));

			break;
		}
		}

	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.id_user_head:
			showAvatarChoice();
			break;
		case R.id.id_grades_container:
			// The current value goes out under statusKey so the picker can highlight it.
			// SelectIdentityActivity matches it by suffix.
			intent.putExtra(statusKey, user.getGrade());
			intent.setClass(this, SelectGradeActivity.class);
			startActivityForResult(intent, REQUEST_CHOSE_GRADE);
			break;
		case R.id.id_guardian_container:
			intent.putExtra(statusKey, user.getGuardian());
			intent.setClass(this, SelectIdentityActivity.class);
			startActivityForResult(intent, REQUEST_CHOSE_IDENTITY);
			break;
		case R.id.id_city_container:
			intent.setClass(this, provinceList.class);
			startActivityForResult(intent, REQUEST_CHOSE_CITY);
			break;
		case R.id.rightbutton:
			intent.putExtra("userinfo", user);
			intent.setClass(this, ModifyUserInfoActivity.class);
			// Opens ModifyUserInfoActivity with request code 38, which onActivityResult answers
			// with a fresh fetch.
			startActivityForResult(intent, 38);
			break;
		case R.id.buttom_save_personal_info:
			saveUserInfo();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.personal_user);
		super.onCreate(savedInstanceState);
		setHeaderTextRes(R.string.str_personal_details);
		// Injection must come before initViews, because initViews reads the injected fields.
		ViewUtils.inject(this);
		initViews();
	}
}
