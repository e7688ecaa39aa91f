// Stand-in for CompressHelper (com.nanchen.compresshelper), not served by any registry here: writes a JPEG
// copy of a picture, scaled down to fit MAX_WIDTH x MAX_HEIGHT, into the cache folder.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressHelper {
    private static final int MAX_WIDTH = 720, MAX_HEIGHT = 960, QUALITY = 80;
    private final Context context;

    private CompressHelper(Context context) {
        this.context = context;
    }

    public static CompressHelper getDefault(Context context) {
        return new CompressHelper(context.getApplicationContext());
    }

    // Throws when the file is not a readable picture or the copy cannot be written.
    public File compressToFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int width = options.outWidth, height = options.outHeight;
        if (width <= 0) {
            throw new IllegalArgumentException("not a picture: " + file);
        }
        float scale = Math.min(1f, Math.min(MAX_WIDTH / (float) width, MAX_HEIGHT / (float) height));
        options.inJustDecodeBounds = false;
        // Decodes at the largest power-of-two reduction that still keeps the target size.
        options.inSampleSize = 1;
        while (options.inSampleSize * 2 * scale <= 1) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(file.getPath(), options),
                Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
        File out = new File(context.getCacheDir(), file.getName().replaceFirst("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }
}
