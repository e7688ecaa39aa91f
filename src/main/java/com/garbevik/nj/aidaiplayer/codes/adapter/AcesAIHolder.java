/*
 * Holds the views of one ranked-user row for AcesAI, which sets their content and visibility on
 * each bind. The constructor fills the fields once, through ButterKnife.inject and the matching
 * injector, so they are ready before any bind.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garbevik.nj.aidaiplayer.R;

class AcesAIHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.item_headborder)
    ImageView headBorder;
    @InjectView(R.id.item_head)
    ImageView head;
    @InjectView(R.id.item_sex)
    ImageView sex;
    @InjectView(R.id.item_name)
    TextView name;
    @InjectView(R.id.item_index)
    TextView number;
    @InjectView(R.id.item_rank)
    TextView rank;
    @InjectView(R.id.item_winlv)
    TextView winlv;
    @InjectView(R.id.item_tags)
    TextView tags;
    @InjectView(R.id.item_num)
    TextView gotNumbers;
    @InjectView(R.id.item_body)
    RelativeLayout body;
    /**
     * AcesAI's mode decides which of img_1 and img_2 is visible; the other is gone.
     */
    @InjectView(R.id.img_1)
    ImageView img_1;
    @InjectView(R.id.img_2)
    ImageView img_2;
    @InjectView(R.id.line_2)
    TextView line_2;

    public AcesAIHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
