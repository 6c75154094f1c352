/*
 * Lets the user write a text post and attach photos from the gallery or a new camera shot before
 * publishing it. The pick and camera buttons start an activity for result with request code 0 or
 * 1. onActivityResult turns the returned image into a bitmap, adds its Base64 form to
 * encodedImages and shows the bitmap in pictureSelect. PublishDynamicSubmitListener is registered
 * as the header callback, and the server's reply lands in receiveObjectData, which closes the
 * screen on status 200.
 */
package com.valmetor.schoolbag.activity;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.valmetor.schoolbag.MoGuBagApplication;
import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.bean.Dynamic;
import com.valmetor.schoolbag.bean.MoguData;
import com.valmetor.schoolbag.view.widget.MessageDialog;
import com.valmetor.schoolbag.view.widget.MutiPictureSelect;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.network.api.ObjectDataListener;
import storage.StorageUtil;
import util.ToastUtil;
import log.BitmapUtil;

public class PublishDynamicActivity extends BaseActivity implements ObjectDataListener, View.OnClickListener {

    @ViewInject(R.id.edit_content)
    EditText contentEdit;

    @ViewInject(R.id.image_select)
    MutiPictureSelect pictureSelect;
    @ViewInject(R.id.image_pick)
    ImageView pickButton;
    @ViewInject(R.id.image_camera)
    ImageView cameraButton;

    @ViewInject(R.id.text_submit)
    TextView submitText;
    @ViewInject(R.id.btn_submit)
    View submitView;

    MessageDialog loadingDialog;

    private Bitmap bitmap;
    private int roundedDensity;
    private String photoPath;

    Dynamic dynamic;

    /**
     * Base64 strings of each attached image, appended in the order images come back; kept
     * separately from the bitmaps shown in pictureSelect.
     */
    List<String> encodedImages = new ArrayList<String>();

    /**
     * Builds an ACTION_GET_CONTENT request for any image type; with crop set, it also asks for a
     * square 320 by 320 JPEG crop returned as data.
     */
    private Intent createPickIntent(boolean crop) {
        Intent album = new Intent(Intent.ACTION_GET_CONTENT, null);
        album.setType("image/*");

        if (crop) {
            album.putExtra("crop", "true");
            album.putExtra("aspectX", 1);
            album.putExtra("aspectY", 1);
            album.putExtra("outputX", 320);
            album.putExtra("outputY", 320);
            album.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            album.putExtra("noFaceDetection", true);
            album.putExtra("return-data", true);
        }

        return album;
    }

    private void initViews() {
        pickButton.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        submitView.setOnClickListener(this);
        dynamic = new Dynamic();
        setRightButtonText(getResources().getString(R.string.publish));
        setCallback(new PublishDynamicSubmitListener(this));
        // Density rounded to the nearest whole number: for example 2.75 + 0.5 = 3.25 truncates to
        // 3, and 1.5 gives 2.
        roundedDensity = (int) (MoGuBagApplication.getInstance().density * 1 + 0.5f);
        pictureSelect.setDensity(roundedDensity);
        pictureSelect.setListener(new PublishDynamicImageListener(this));
        contentEdit.setOnTouchListener(new PublishDynamicTouchListener(this));
    }

    private void pickFromGallery() {
        startPick(false);
    }

    private void onCameraClick() {
        launchCamera();
    }

    /**
     * The photo path is cameraDir plus the current time in milliseconds plus .jpg, so a time of
     * 1000 gives cameraDir + "1000.jpg"; the directory is created first if it is missing.
     */
    final void launchCamera() {
        File tempDir = new File(StorageUtil.cameraDir);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        photoPath = StorageUtil.cameraDir + System.currentTimeMillis() + ".jpg";
        File photoFile = new File(photoPath);
        if (photoFile.exists()) {
            photoFile.delete();
        } else {
            try {
                photoFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // EXTRA_OUTPUT makes the camera write the full image to photoPath, and request code 1
        // routes the result to the camera branch of onActivityResult.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoPath)));
        startActivityForResult(cameraIntent, 1);
    }

    @Override
    public void receiveObjectData(MoguData<Object> result) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Only status 200 closes the screen and reports success; any other status shows the
        // server's message and lets the user publish again.
        if (result.getStatuscode() == 200) {
            finish();
        } else {
            // Re-enabling the header button lets the user try again after a rejected publish.
            rightButton.setClickable(true);
            ToastUtil.show(this, result.getMessage());
            return;
        }
        // Reached only on status 200, after finish(); the broadcast and the fixed confirmation
        // toast still go out because finish does not end this method.
        sendBroadcast(new Intent("com.valmetor.partner.modifyinfo.success"));
        ToastUtil.show(this, "发表成功");
    }

    /**
     * If no app handles the pick intent, the ActivityNotFoundException is swallowed and nothing
     * happens.
     */
    protected void startPick(boolean withCrop) {
        try {
            startActivityForResult(createPickIntent(withCrop), 0);
        } catch (ActivityNotFoundException ex) {
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Gallery result: the chosen Uri is decoded at full size and compressed to
                    // Base64 before the bitmap is shown.
                    ContentResolver resolver = getContentResolver();
                    final Uri uri = data.getData();
                    try {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
                        encodedImages.add(BitmapUtil.compressToBase64(bitmap));
                        if (bitmap != null) {
                            pictureSelect.addPhoto(bitmap);
                        }
                    } catch (Exception e) {
                        if (bitmap != null && !bitmap.isRecycled()) {
                            bitmap.recycle();
                            bitmap = null;
                        }
                    }
                    break;
                case 1:
                    // Camera result: the file at photoPath is read only while StorageUtil reports
                    // the SD card mounted; otherwise a toast is shown and nothing is attached.
                    if (StorageUtil.isSdCardMounted()) {
                        try {
                            // the rotated photo is shown; a size-compressed copy is uploaded
                            Bitmap bitmap = BitmapUtil.rotateBitmap(BitmapUtil.readExifRotation(photoPath),
                                    BitmapUtil.decodeFileCompressed(photoPath));

                            encodedImages.add(BitmapUtil.bitmapToBase64(BitmapUtil.compressToSize(bitmap)));
                            if (bitmap != null) {
                                pictureSelect.addPhoto(bitmap);
                            }
                        } catch (Exception e) {
                            if (bitmap != null && !bitmap.isRecycled()) {
                                bitmap.recycle();
                                bitmap = null;
                            }
                        }
                    } else {
                        ToastUtil.show(this, getResources().getString(R.string.save_to_sd_card_failed));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_pick:
                StorageUtil.hideKeyboard(this, contentEdit);
                // With no photo attached yet, the gallery opens; once any photo is attached, the
                // button only reveals the picture strip.
                if (pictureSelect.getPhotoCount() == 0) {
                    pickFromGallery();
                } else {
                    pictureSelect.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.image_camera:
                StorageUtil.hideKeyboard(this, contentEdit);
                if (pictureSelect.getPhotoCount() == 0) {
                    onCameraClick();
                } else {
                    pictureSelect.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.btn_submit:
                // A click here does not publish; it installs PublishDynamicToggleClickListener as
                // the view's listener, so later clicks go to that listener instead of this method.
                submitView.setOnClickListener(new PublishDynamicToggleClickListener(this));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_publish_dynamic);
        super.onCreate(savedInstanceState);
        // Injection needs the layout set above, and initViews needs the injected views.
        ViewUtils.inject(this);
        setHeaderTextRes(R.string.publish_dynamic);

        initViews();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving the destroyed activity's window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
