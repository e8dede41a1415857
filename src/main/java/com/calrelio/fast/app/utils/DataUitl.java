/*
 * Saves a bitmap as a PNG file in the app's private images folder, creating the folder when
 * needed.
 */
package com.calrelio.fast.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DataUitl {

    /**
     * Writes the bitmap as PNG to getFilesDir()/images/fileName (the folder the FileProvider
     * shares). A failure is only logged.
     */
    public static void saveBitmap(String fileName, Bitmap bitmap, Context context) {
        File dir = new File(context.getFilesDir(), "images");
        // The return value is ignored: an existing folder is fine, and a folder that cannot be
        // made shows up as an IOException when the file is opened.
        dir.mkdirs();
        // A file with the same name is overwritten, and try-with-resources closes the stream even
        // if compress throws.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            // PNG is lossless, so the quality value 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("DataUitl", "saveBitmap: " + fileName, e);
        }
    }
}
