/*
 * Builds intents that capture a photo into a given file and open a video file for viewing, using a
 * file URI on older Android versions and a content URI on newer ones.
 */
package com.example.album.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

public class IntentHelper {

    public static Intent createCameraIntent(Activity context, File tempFile) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        captureIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // API 24 is the same level as Build.VERSION_CODES.N below, so both methods switch URI
        // kinds at the same version.
        if (Build.VERSION.SDK_INT < 24) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        } else {
            // The new MediaStore row's DATA column points at the temp file, and the content URI
            // returned by the insert becomes the capture target.
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, tempFile.getAbsolutePath());
            Uri uri = context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        return captureIntent;
    }

    public static Intent createVideoViewIntent(Context context, File videoFile) {
        Intent openFileIntent = new Intent();
        openFileIntent.setAction(Intent.ACTION_VIEW);

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//android 7.0
            // setFlags replaces all flags, so only the read grant is set here.
            openFileIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Must match a FileProvider authority declared with this suffix. getUriForFile throws
            // IllegalArgumentException for files outside its configured paths.
            String authority = context.getPackageName() + ".FileProvider";
            uri = FileProvider.getUriForFile(context, authority, videoFile);
        } else {
            // Before N a plain file URI needs no grant, so NEW_TASK is the only flag set.
            uri = Uri.fromFile(videoFile);
            openFileIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The wildcard video type lets any installed video player handle the intent.
        openFileIntent.setDataAndType(uri, "video/*");
        return openFileIntent;
    }
}
