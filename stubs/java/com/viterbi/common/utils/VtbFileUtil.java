// Stand-in for the maker's common library (not available): app file paths and image saving.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;

public class VtbFileUtil {

    /**
     * Returns the absolute path of dirName under the app's external files dir, creating it.
     */
    public static String getBaseFilePath(Context context, String dirName) {
        File dir = new File(context.getExternalFilesDir(null), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Writes the bitmap as JPEG to getBaseFilePath(dirName)/fileName and returns that path, or ""
     * on any failure (a null bitmap included). With toGallery the media scanner is told about it.
     */
    public static String saveImageToGalleryJPG(Context context, Bitmap bitmap, String dirName, String fileName, boolean toGallery) {
        try {
            File file = new File(getBaseFilePath(context, dirName), fileName);
            try (FileOutputStream out = new FileOutputStream(file)) {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    return "";
                }
            }
            if (toGallery) {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }
}
