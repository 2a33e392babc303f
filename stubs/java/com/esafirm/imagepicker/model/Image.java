package com.esafirm.imagepicker.model;

import android.net.Uri;

/**
 * Stand-in for android-image-picker (com.esafirm.imagepicker), which no registry serves: one
 * picked image, by its content URI.
 */
public class Image {

    private final Uri uri;

    public Image(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
