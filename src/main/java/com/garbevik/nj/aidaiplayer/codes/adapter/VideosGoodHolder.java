/*
 * Holds the views of one item_videogood row, which VideosGoodAI fills in. Each view field is tied
 * to its layout id by @InjectView. The constructor fills those fields through ButterKnife as soon
 * as the row is created.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;

class VideosGoodHolder extends RecyclerView.ViewHolder{

    @InjectView(R.id.item_seeNumber)
    TextView seeNumber;
    @InjectView(R.id.item_commitNumber)
    TextView commitNumber;
    @InjectView(R.id.item_username)
    TextView userName;
    @InjectView(R.id.item_videoTitle)
    TextView videoTitle;

    @InjectView(R.id.item_shadowup)
    ImageView shadowUp;

    @InjectView(R.id.item_shadowdown)
    ImageView shadowDown;

    @InjectView(R.id.item_videoPic)
    ImageView videoPic;

    @InjectView(R.id.item_body)
    LinearLayout body;

    public VideosGoodHolder(View itemView) {
        super(itemView);
        // The fields are null until this call, so the adapter can use them only after the holder
        // has been built.
        ButterKnife.inject(this,itemView);
    }
}
