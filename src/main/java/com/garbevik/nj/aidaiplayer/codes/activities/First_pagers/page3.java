/*
 * Third intro pager page, identical in flow to the others. It inflates item_initpager, binds img
 * and loads the ic_buyer3 drawable with Glide, and keeps the root for getView.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.First_pagers;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BaseFragment;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;

public class page3 extends BaseFragment {
    View view;
    @InjectView(R.id.init_img)
    ImageView img;


    @Override
    public View InitView(Context context) {
        view = View.inflate(context, R.layout.item_initpager, null);
        ButterKnife.inject(this,view);
        // Resolves ic_buyer3 by name through the host activity, so it needs getActivity to be
        // non-null at this point.
        int ic_buyer = GetResIdUtil.getDrawableId(getActivity(), "ic_buyer3");
        Glide.with(context).load(ic_buyer).into(img);

        return view;
    }

    @Override
    public View getView() {
        return view;
    }
}
