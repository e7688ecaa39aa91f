package com.garbevik.nj.aidaiplayer.codes.view.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.PhotoPickerEvent;

/**
 * The photo grid of the photo picker library that also tells the app, by a PhotoPickerEvent on
 * the bus, when the picked photos have changed.
 */
public class MultiPickResultView extends me.iwf.photopicker.widget.MultiPickResultView {
    public MultiPickResultView(Context context) {
        this(context, null);
    }

    public MultiPickResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BusProvider.getBus().post(new PhotoPickerEvent());
    }
}
