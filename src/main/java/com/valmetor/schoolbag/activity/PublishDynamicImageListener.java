/*
 * Image-strip callback of the publish screen. The add button opens a dialog with camera and
 * gallery items, handled by the choice listener. Removal drops the matching entry from
 * encodedImages.
 */
package com.valmetor.schoolbag.activity;

import android.app.AlertDialog;

import com.valmetor.schoolbag.R;
import com.valmetor.schoolbag.view.widget.ImageActionCallback;

class PublishDynamicImageListener implements ImageActionCallback {
    final PublishDynamicActivity activity;

    PublishDynamicImageListener(PublishDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The item order matters, because the choice listener maps index 0 to the camera and any
        // other index to the gallery.
        builder.setTitle(activity.getResources().getString(R.string.act_publish_tipic_d)).setItems(
                new String[]{activity.getResources().getString(R.string.take_picture), activity.getResources().getString(R.string.pick_picture)}, new PublishDynamicChoiceDialogListener(PublishDynamicImageListener.this)).show();
    }

    @Override
    public void onRemove(int position) {
        // Removes by index, so position must be within encodedImages.
        activity.encodedImages.remove(position);
    }
}
