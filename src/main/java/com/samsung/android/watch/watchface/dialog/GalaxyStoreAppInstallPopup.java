package com.samsung.android.watch.watchface.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.samsung.android.watch.watchface.digitalfont.R;

/**
 * Offers to install a missing app: opens the app's page in the store, or, when no store is there,
 * tells which app to install.
 */
public final class GalaxyStoreAppInstallPopup {
    public static final String STORE_URI = "samsungapps://ProductDetail/";

    public static void startInstallPopup(Context context, int appNameRes, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URI + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app handles the store link, so the user is told by name which app to install.
            String message = context.getString(R.string.install_app, context.getString(appNameRes));
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
