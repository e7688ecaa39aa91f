// Stand-in for PhotoPicker (me.iwf.photopicker), not served by any registry here: the same picture grid
// as the ImagePicker stand-in, with the camera cell, up to MAX_COUNT picks (ORIGINAL_PHOTOS come
// pre-picked); the paths come back as SELECTED_PHOTOS with RESULT_OK.
package me.iwf.photopicker;

import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

public class PhotoPickerActivity extends ImageGridActivity {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    public static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ArrayList<String> original = getIntent().getStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS);
        if (original != null) {
            chosen.addAll(original);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int limit() {
        return getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
    }

    @Override
    protected boolean camera() {
        return true;
    }

    @Override
    protected void deliver() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_SELECTED_PHOTOS, chosen));
        finish();
    }
}
