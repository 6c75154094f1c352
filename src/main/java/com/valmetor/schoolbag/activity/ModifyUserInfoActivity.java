/*
 * Edits the user's profile. initData fills the form from the User in the "userinfo" extra, then
 * wires separate listener objects to sex, the weight and age buttons, the save button and the
 * avatar. Changing the avatar opens a chooser that leads to takePhoto (request 2) or
 * pickFromGallery (request 1). Both prepare userprofile.jpg in the app directory. onActivityResult
 * sends the chosen image to the crop activity (request 12), then decodes the cropped file at half
 * size and shows it as a round avatar. When saving returns through onUserInfo, the screen finishes
 * with RESULT_OK.
 */
package com.valmetor.schoolbag.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.bean.User;

import storage.StorageUtil;
import app.user.UserInfoListener;
import log.BitmapUtil;
import log.DateUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

public class ModifyUserInfoActivity extends BaseActivity implements UserInfoListener{
	/**
	 * Width and height in pixels requested from the crop activity, whose aspect ratio is fixed at
	 * 1:1.
	 */
	public int		outputSize = 300;
	@ViewInject(R.id.user_info_avatar)
	ImageView avatarView;
	@ViewInject(R.id.user_info_nickname)
	TextView nicknameView;
	@ViewInject(R.id.user_info_sex)
	RadioGroup genderGroup;
	@ViewInject(R.id.user_info_weight)
	TextView weightView;
	@ViewInject(R.id.user_info_age)
	TextView ageView;
	@ViewInject(R.id.user_info_address)
	TextView addressView;
	
	@ViewInject(R.id.user_info_weight_increase)
	ImageButton weightIncreaseButton;
	@ViewInject(R.id.user_info_weight_decrease)
	ImageButton weightDecreaseButton;
	@ViewInject(R.id.user_info_age_increase)
	ImageButton ageIncreaseButton;
	@ViewInject(R.id.user_info_age_decrease)
	ImageButton ageDecreaseButton;
	@ViewInject(R.id.user_info_signature)
	EditText signatureEdit;
	User user;
	Bitmap avatarBitmap;
	File imageFile;
	/**
	 * One fixed path serves both camera and crop output, so each new avatar overwrites the
	 * previous file.
	 */
	private String imagePath = "";
	User editedUser;
	private void initData(){
		// Starts empty and is kept apart from the loaded user.
		editedUser = new User();
		// Registered before the stored sex is checked below, so an untouched sex is saved unchanged.
		genderGroup.setOnCheckedChangeListener(new ModifyUserSexCheckedListener(this));
		imagePath = StorageUtil.getAppDirectory(this) + "/" + "userprofile.jpg";
		user = (User)getIntent().getSerializableExtra("userinfo");
		if (user != null){
			// Loads the avatar from the user's image URL into avatarView;
			// ModifyUserAvatarLoadCallback receives the load result.
			new BitmapUtils(this).display(avatarView, user.getImg(), new ModifyUserAvatarLoadCallback(this));
			
			if (!TextUtils.isEmpty(user.getNickname())){
				nicknameView.setText(user.getNickname());
			}
			if (!TextUtils.isEmpty(user.getSignature())){
				signatureEdit.setText(user.getSignature());
			}
			// The weight's string form is tested, so a weight that prints as "null" leaves the
			// field blank; otherwise " kg" is appended.
			if (!TextUtils.isEmpty(user.getWeight()+"") && !"null".equals(user.getWeight()+"")){
				weightView.setText(user.getWeight() + " kg");
			}
			if (!TextUtils.isEmpty(user.getBirthday()) && !"null".equals(user.getBirthday()+"")){
				// The birthday is an epoch-millisecond string, and the first "-" part of
				// formatDay's output is taken as the year. Age is the difference in calendar years
				// only, so birth year Y and current year Y+7 give 7, whatever the month or day.
				String[] birthday = DateUtil.formatDay(Long.parseLong(user.getBirthday())).split("-");
				int birthYear = Integer.parseInt(birthday[0]); 
				Calendar cal = Calendar.getInstance();
				int age = cal.get(Calendar.YEAR) - birthYear;
				ageView.setText(age+"");
			}
			// Sex 0 selects male; any other value selects female.
			if (user.getSex() == 0){
				genderGroup.check(R.id.user_info_male);
			}else {
				genderGroup.check(R.id.user_info_female);
			}
			if(!TextUtils.isEmpty(user.getAddress())){
				addressView.setText(user.getAddress());
			}
			
		}
		// The header's right button becomes OK, and ModifyUserSaveListener handles the save.
		setRightButtonText(getResources().getString(R.string.ok));
		setCallback(new ModifyUserSaveListener(this));
		// These four buttons raise and lower weight and age.
		weightIncreaseButton.setOnClickListener(new WeightIncreaseClickListener(this));
		weightDecreaseButton.setOnClickListener(new WeightDecreaseClickListener(this));
		ageIncreaseButton.setOnClickListener(new AgeIncreaseClickListener(this));
		ageDecreaseButton.setOnClickListener(new AgeDecreaseClickListener(this));

		avatarView.setOnClickListener(new ModifyUserAvatarClickListener(this));
	}
	
	
	final void showAvatarChooser() {
		CharSequence[] choices = new CharSequence[] {
				getResources().getString(R.string.take_photo),
				getResources().getString(R.string.choice_from_gallery) };
		// The items appear in order: take photo at index 0, gallery at index 1.
		// ModifyUserDialogClickListener handles the choice.
		Dialog dialog = new AlertDialog.Builder(this)
				.setTitle(getResources().getString(R.string.choose_ways))
				.setItems(choices, new ModifyUserDialogClickListener(this)).create();
		dialog.setOnDismissListener(new ModifyUserDismissListener(this));
		dialog.show();
	}
	
	public void cropImage(Uri uri){
		// Sends the image to the crop action with a square output of outputSize pixels, written to
		// imageFile. The result comes back as request 12, so imageFile must already be set.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("output", Uri.fromFile(imageFile));
		intent.putExtra("crop", true);
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", outputSize);
		intent.putExtra("outputY", outputSize);
		startActivityForResult(intent, 12);
	}

	@Override
	public void onUserInfo(MoguData<User> user) {
		// The saved data is not passed back; the caller only receives RESULT_OK.
		setResult(RESULT_OK);
		finish();
	}
	public void pickFromGallery(){
		Intent intent = new Intent();
		// The target file is created beforehand so that the "output" URI names an existing file.
		imageFile = new File(imagePath);
		if (!imageFile.exists()) {
			try {
				imageFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		intent.putExtra("output", Uri.fromFile(imageFile));
		intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 1);
	}
	public void takePhoto(){
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		imageFile = new File(imagePath);
		if (!imageFile.exists()) {
			try {
				imageFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		intent.putExtra("output", Uri.fromFile(imageFile));
		startActivityForResult(intent, 2);
	}
	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are ignored. Request 1 is the gallery, 2 the camera and 12 the crop.
		if (resultCode == RESULT_OK){
			Uri uri;
			switch (requestCode) {
			case 1:
				// The gallery returns the chosen image as a URI in data; without one there is
				// nothing to crop.
				if (data == null || data.getData() == null)
                    return;
				uri = data.getData();
				cropImage(uri);
				break;
			case 2:
				// If the field is unset, the same userprofile.jpg path is rebuilt, since the
				// camera was told to write there.
				if (imageFile == null)
					imageFile = new File(StorageUtil.getAppDirectory(this) + "/" + "userprofile.jpg");
                uri = Uri.fromFile(imageFile);
                cropImage(uri);
				break;
			case 12:
				BitmapFactory.Options opts=new BitmapFactory.Options();
                // A sample size of 2 decodes at half the width and height, so a 300×300 crop
                // becomes 150×150 in memory.
                opts.inSampleSize = 2;
	            avatarBitmap= BitmapFactory.decodeFile(imagePath, opts);
				// With no break here, control falls into default, which only breaks.
				avatarView.setImageBitmap(BitmapUtil.toCircle(avatarBitmap));
			default:
				break;
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_modify_user_info);
		super.onCreate(savedInstanceState);
		setHeaderTextRes(R.string.top_personal_info);
		ViewUtils.inject(this);
		initData();
	}
}
