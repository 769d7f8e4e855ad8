package com.rentafen;

import android.net.Uri;
import android.widget.ImageView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part for android-gif-drawable: its native decoder (libpl_droidsonroids_gif.so) has no
 * build for this JVM, so GifImageView resources and URIs go the plain ImageView way (first frame).
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }

    @Implementation
    protected static boolean setGifImageUri(ImageView imageView, Uri uri) {
        return false;
    }
}
