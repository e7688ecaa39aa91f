// Stand-in for ImagePicker (com.lzy.imagepicker), not served by any registry here: the picker screen. It
// lists the pictures in the device's Pictures folder (sub-folders too, newest first), after a camera cell
// when the camera is on. The user picks up to the limit; the picks come back as ImageItems under
// EXTRA_RESULT_ITEMS with RESULT_CODE_ITEMS. With a limit of one, a tap returns at once (cropped if set).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Unlike the library, which reads every image on the device from MediaStore and groups them by
 * folder, this stub only walks the Pictures folder on disk. With a single pick and cropping on,
 * the library opens a crop screen where the user places the frame. Here deliver has
 * ImagePicker.cropped cut the centred part instead, and nothing is shown to the user.
 */
public class ImageGridActivity extends Activity {
    private static final int TAKE_PICTURE = 1;
    protected final ArrayList<String> chosen = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();
    private File shot;
    private TextView done;
    private BaseAdapter adapter;
    private int cell;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<File> files = new ArrayList<>();
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            paths.add(file.getPath());
        }
        cell = getResources().getDisplayMetrics().widthPixels / 3;

        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText("选择图片");
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        done = new TextView(this);
        done.setOnClickListener(v -> deliver());
        bar.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size() + (camera() ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                int i = camera() ? position - 1 : position;
                if (i < 0) {
                    TextView camera = new TextView(ImageGridActivity.this);
                    camera.setText("拍照");
                    camera.setGravity(Gravity.CENTER);
                    camera.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                    return camera;
                }
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
                image.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImagePicker.getInstance().getImageLoader().displayImage(ImageGridActivity.this, paths.get(i), image, cell, cell);
                // Picked pictures are shown dimmed.
                image.setAlpha(chosen.contains(paths.get(i)) ? 0.4f : 1f);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            int i = camera() ? position - 1 : position;
            if (i < 0) {
                takePicture();
            } else {
                toggle(paths.get(i));
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private static void scan(File dir, List<File> files) {
        File[] list = dir.listFiles();
        if (list == null) {
            return;
        }
        for (File file : list) {
            if (file.isDirectory()) {
                scan(file, files);
            } else if (file.getName().toLowerCase(Locale.ROOT).matches(".+\\.(jpe?g|png|gif|webp|bmp)")) {
                files.add(file);
            }
        }
    }

    protected int limit() {
        return ImagePicker.getInstance().getSelectLimit();
    }

    protected boolean camera() {
        return ImagePicker.getInstance().isShowCamera();
    }

    private void toggle(String path) {
        if (chosen.contains(path)) {
            chosen.remove(path);
        } else if (limit() == 1) {
            chosen.add(path);
            deliver();
            return;
        } else if (chosen.size() < limit()) {
            chosen.add(path);
        } else {
            Toast.makeText(this, "最多选择" + limit() + "张图片", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        done.setText("完成(" + chosen.size() + "/" + limit() + ")");
        done.setEnabled(!chosen.isEmpty());
        done.setVisibility(limit() > 1 ? View.VISIBLE : View.GONE);
    }

    private void takePicture() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        shot = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(shot)), TAKE_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PICTURE && resultCode == RESULT_OK) {
            paths.add(0, shot.getPath());
            toggle(shot.getPath());
        }
    }

    protected void deliver() {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : chosen) {
            items.add(new ImageItem(limit() == 1 ? ImagePicker.getInstance().cropped(this, path) : path));
        }
        setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        finish();
    }
}
