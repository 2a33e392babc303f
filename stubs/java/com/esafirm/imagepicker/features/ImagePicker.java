package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for android-image-picker (com.esafirm.imagepicker), which no registry serves: start
 * opens the system's image chooser for a result; the activity hands that result to shouldHandle
 * and getImages. The system chooser offers no camera, so showCamera(false) is what it does anyway.
 */
public class ImagePicker {

    /**
     * The request code of start; shouldHandle answers only for it.
     */
    private static final int REQUEST_CODE = 553;

    private final Activity activity;
    private boolean multiple = true;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker create(Activity activity) {
        return new ImagePicker(activity);
    }

    /**
     * One image only; without it several may be picked.
     */
    public ImagePicker single() {
        multiple = false;
        return this;
    }

    public ImagePicker showCamera(boolean showCamera) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * True for a successful result of start that carries data.
     */
    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null;
    }

    /**
     * The picked images, from the result's clip data when several were picked, else its data URI.
     */
    public static List<Image> getImages(Intent data) {
        List<Image> images = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                images.add(new Image(clipData.getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            images.add(new Image(data.getData()));
        }
        return images;
    }
}
