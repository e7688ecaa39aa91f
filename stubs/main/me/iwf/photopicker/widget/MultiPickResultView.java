// Stand-in for PhotoPicker (me.iwf.photopicker), not served by any registry here: a grid of photos (paths
// or URLs); a tap opens them in PhotoPagerActivity. In ACTION_SELECT mode a "+" cell opens
// PhotoPickerActivity (request 233) and onActivityResult takes the photos picked there.
package me.iwf.photopicker.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPagerActivity;
import me.iwf.photopicker.PhotoPickerActivity;

public class MultiPickResultView extends GridLayout {
    public static final int ACTION_SELECT = 1;
    private static final int MAX = 9;
    private Activity activity;
    private int action;
    private ArrayList<String> photos = new ArrayList<>();

    public MultiPickResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(4);
    }

    // photos may be null: the grid starts empty.
    public void init(Activity activity, int action, ArrayList<String> photos) {
        this.activity = activity;
        this.action = action;
        this.photos = photos == null ? new ArrayList<>() : photos;
        show();
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * Only the picker's request code is handled, so a result from PhotoPagerActivity leaves the
     * grid as it was; the library's pager can return the photos left after deletions.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PhotoPickerActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            photos = data.getStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS);
            show();
        }
    }

    private void show() {
        removeAllViews();
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < photos.size(); i++) {
            final int position = i;
            ImageView image = new ImageView(activity);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(activity).load(photos.get(i)).into(image);
            image.setOnClickListener(v -> activity.startActivity(new Intent(activity, PhotoPagerActivity.class)
                    .putStringArrayListExtra(PhotoPagerActivity.EXTRA_PHOTOS, photos).putExtra(PhotoPagerActivity.EXTRA_CURRENT_ITEM, position)));
            addView(image, size, size);
        }
        if (action == ACTION_SELECT && photos.size() < MAX) {
            TextView add = new TextView(activity);
            add.setText("+");
            add.setGravity(Gravity.CENTER);
            add.setOnClickListener(v -> activity.startActivityForResult(new Intent(activity, PhotoPickerActivity.class)
                    .putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, MAX)
                    .putStringArrayListExtra(PhotoPickerActivity.EXTRA_ORIGINAL_PHOTOS, photos), PhotoPickerActivity.REQUEST_CODE));
            addView(add, size, size);
        }
    }
}
