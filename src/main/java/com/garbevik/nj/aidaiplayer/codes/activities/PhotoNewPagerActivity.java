package com.garbevik.nj.aidaiplayer.codes.activities;

import android.content.Intent;
import android.os.Bundle;

import com.garbevik.nj.aidaiplayer.codes.bean.OrderPicBean;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPagerActivity;

/**
 * The photo pager for order screenshots: "photos" arrives as a list of OrderPicBean and is shown by
 * PhotoPagerActivity as their urls, from "current_item" on.
 */
public class PhotoNewPagerActivity extends PhotoPagerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ArrayList<String> urls = new ArrayList<>();
        for (OrderPicBean pic : (ArrayList<OrderPicBean>) getIntent().getSerializableExtra("photos")) {
            urls.add(pic.getPhoto());
        }
        setIntent(new Intent(getIntent()).putStringArrayListExtra("photos", urls));
        super.onCreate(savedInstanceState);
    }
}
