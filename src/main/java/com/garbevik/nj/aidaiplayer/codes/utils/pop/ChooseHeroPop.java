/*
 * Shows a popup with a five-column grid of heroes built by the ChooseHeroAI adapter. Picking a
 * hero passes its name and URL to chooseListener.chooseOne and closes the popup. The clear button
 * calls chooseListener.clear and closes it. Touches outside the popup can also close it. Every
 * dismissal restores the window alpha through UnitTo.backgroundAlpha.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.ChooseHeroAI;
import com.garbevik.nj.aidaiplayer.codes.adapter.ItemSpaceTop;
import com.garbevik.nj.aidaiplayer.codes.bean.HeroBean;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.List;

public class ChooseHeroPop
{
    Activity act;
    /**
     * Must be non-null, because both the hero pick and the clear button call it directly.
     */
    chooseListener listener;
    public ChooseHeroPop(Activity act, chooseListener listener)
    {
        this.act = act;
        this.listener = listener;
    }

    public PopupWindow
            get(List<HeroBean> data)
    {
        View view = View.inflate(act, R.layout.view_choosehero, null);
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation);
        // With outside touches enabled and a background set, a tap outside the popup dismisses it.
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                // Any exception from restoring the alpha is swallowed, so dismissal is not
                // interrupted by it.
                try
                {
                    UnitTo.backgroundAlpha(act, 1f);
                } catch (Exception e)
                {
                }
            }
        });

        initView(view, pop, data);

        return pop;
    }

    private void
    initView(View view, PopupWindow pop, List<HeroBean> data)
    {
        TextView view1 = (TextView) view.findViewById(R.id.view_titleStr);
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.view_recycler);
        RelativeLayout clear = (RelativeLayout) view.findViewById(R.id.view_clearBtn);

        /**
         * 设置recycler
         * */
        GridLayoutManager manager = new GridLayoutManager(act, 5);
        // Five items per row. For example, 12 heroes fill two rows, and two more sit on a third
        // row.
        recycler.setLayoutManager(manager);


        // The listener is notified before the popup is dismissed, so it runs while the popup is
        // still open.
        ChooseHeroAI adapter = new ChooseHeroAI(act, data, new ChooseHeroAI.chooseOne()
        {
            @Override
            public void
            choose(String name, String url)
            {
                listener.chooseOne(name, url);
                pop.dismiss();
            }
        });
        clear.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Reports a clear request with no hero, then closes the popup.
                listener.clear();
                pop.dismiss();
            }
        });

        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new ItemSpaceTop(20, true));
    }

    /**
     * chooseOne receives the picked hero's name and URL. clear signals that the selection should
     * be cleared.
     */
    public interface
    chooseListener
    {
        void chooseOne(String name, String url);

        void clear();
    }
}
