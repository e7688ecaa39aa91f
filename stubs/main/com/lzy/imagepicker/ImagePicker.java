// Stand-in for ImagePicker (com.lzy.imagepicker), not served by any registry here: the picker's settings,
// and the crop it applies to a single pick: the largest centred part with the frame's proportions, scaled
// to the output size and saved as a JPEG in the cache folder.
package com.lzy.imagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader imageLoader;
    private boolean showCamera, crop;
    private int selectLimit = 9, focusWidth, focusHeight, outPutX, outPutY;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    // The frame's shape only changes how it is drawn; the saved file is the frame's rectangle either way.
    public void setStyle(CropImageView.Style style) {
    }

    // Only the part inside the frame is saved here, so saving the whole rectangle is never asked for.
    public void setSaveRectangle(boolean saveRectangle) {
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    // The path of the cropped copy when cropping is on, else the path itself; a picture that cannot be
    // read or written is passed on uncropped.
    public String cropped(Context context, String path) {
        Bitmap source = crop ? BitmapFactory.decodeFile(path) : null;
        if (source == null) {
            return path;
        }
        float scale = Math.min(source.getWidth() / (float) focusWidth, source.getHeight() / (float) focusHeight);
        int width = Math.round(focusWidth * scale), height = Math.round(focusHeight * scale);
        Bitmap part = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        File file = new File(context.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createScaledBitmap(part, outPutX, outPutY, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getPath();
        } catch (IOException e) {
            return path;
        }
    }
}
