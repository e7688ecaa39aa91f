/*
 * Holds the widgets of one input row in a RecyclerView. ButterKnife fills the annotated fields
 * from itemView when the holder is built, and isShow is a per-row flag that starts false.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;

class ChangeHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.item_input)
    public TextInputLayout et;
    @InjectView(R.id.item_inputdel)
    RelativeLayout del;
    @InjectView(R.id.item_inputeye)
    RelativeLayout eye;
    @InjectView(R.id.item_inputEt)
    EditText edit;
    @InjectView(R.id.item_inputeyepic)
    ImageView eyePic;
    @InjectView(R.id.item_line)
    View line;
    boolean isShow=false;
    public ChangeHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        // Replaces the EditText bound by id with the one the TextInputLayout reports as its own.
        edit=et.getEditText();
    }
}
