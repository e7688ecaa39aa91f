/*
 * Shows a popup with a vertical list filled by DLItmeAI from two string arrays. Tapping the body
 * layout or touching outside the popup closes it. On dismissal the window alpha goes back to 1,
 * and any exception from that step is ignored.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.DLItmeAI;

public class DLOrderServicePop
{
    Activity act;
    public DLOrderServicePop(Activity act)
    {
        this.act = act;
    }

    public PopupWindow
    get(String[]v1,String[]v2)
    {
        View view = View.inflate(act, R.layout.view_dlorderservice, null);
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                try
                {
                    backgroundAlpha(act, 1f);
                } catch (Exception e)
                {
                }
            }
        });

        initView(view,pop,v1,v2);

        return pop;
    }

    private void
    initView(View view,final PopupWindow pop,String[]v1,String[]v2)
    {
        LinearLayoutManager manager = new LinearLayoutManager(act);
        DLItmeAI adapter = new DLItmeAI(act,v1,v2);
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.view_recycler);
        RelativeLayout body = (RelativeLayout)view.findViewById(R.id.view_body);

        // A tap on the body layout closes the popup; the list items have no handler here.
        body.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                pop.dismiss();
            }
        });

        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
    }

    /**
     * 使activity背景变暗
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity activity , float bgAlpha){
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
}
