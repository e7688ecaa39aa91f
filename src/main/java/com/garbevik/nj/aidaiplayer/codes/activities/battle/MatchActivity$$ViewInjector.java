/*
 * Binds MatchActivity's views for ButterKnife: inject looks up each view by resource id in source
 * through the finder, casts it to the field's type and stores it in the target's field, and reset
 * sets those fields back to null. Eleven ids get a DebouncingOnClickListener that passes the
 * clicked view to target.onClick, which tells them apart by id; six of these are bound only for
 * the click and have no field. The finder decides how source is searched, as an Activity, a View
 * or a Dialog, so inject must run after the layout holding all these ids is in place.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;

/**
 * T is bound to MatchActivity so the writes below reach its package-private fields; this class
 * only compiles while it stays in MatchActivity's package.
 */
public class MatchActivity$$ViewInjector<T extends MatchActivity>
  implements ButterKnife.Injector<T>
{
  /**
   * findRequiredView fails with an error that quotes the description when source lacks the id, and
   * castView fails when the view has another type, so every listed id must exist in the inflated
   * layout. A failure stops injection there and leaves the later fields unset.
   */
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // One local is reused for every lookup; after each field write it still points at that widget,
    // so the click listeners below attach through it.
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_flipclock, "field 'll_flipclock'");
    target.ll_flipclock = ((LinearLayout)finder.castView(view, R.id.ll_flipclock, "field 'll_flipclock'"));
    view = (View) finder.findRequiredView(source, R.id.reclerview, "field 'reclerview'");
    target.reclerview = ((XRecyclerView)finder.castView(view, R.id.reclerview, "field 'reclerview'"));
    view = (View) finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
    // The titlebar field is declared as a plain View, so it is stored without a cast.
    target.titlebar = view;
    view = (View) finder.findRequiredView(source, R.id.ll_flipclock_decimal, "field 'll_flipclock_decimal'");
    target.ll_flipclock_decimal = ((LinearLayout)finder.castView(view, R.id.ll_flipclock_decimal, "field 'll_flipclock_decimal'"));
    view = (View) finder.findRequiredView(source, R.id.smartrefresh, "field 'smartrefresh'");
    target.smartrefresh = ((SmartRefreshLayout)finder.castView(view, R.id.smartrefresh, "field 'smartrefresh'"));
    view = (View) finder.findRequiredView(source, R.id.tv_rank_money_type, "field 'tv_rank_money_type'");
    target.tv_rank_money_type = ((TextView)finder.castView(view, R.id.tv_rank_money_type, "field 'tv_rank_money_type'"));
    view = (View) finder.findRequiredView(source, R.id.tv_match_name, "field 'tv_match_name'");
    target.tv_match_name = ((TextView)finder.castView(view, R.id.tv_match_name, "field 'tv_match_name'"));
    view = (View) finder.findRequiredView(source, R.id.tv_match_time, "field 'tv_match_time'");
    target.tv_match_time = ((TextView)finder.castView(view, R.id.tv_match_time, "field 'tv_match_time'"));
    view = (View) finder.findRequiredView(source, R.id.tv_match_rankmessage, "field 'tv_match_rankmessage'");
    target.tv_match_rankmessage = ((TextView)finder.castView(view, R.id.tv_match_rankmessage, "field 'tv_match_rankmessage'"));
    // The description names both the field and the method because this view serves both; it only
    // appears in the error text.
    view = (View) finder.findRequiredView(source, R.id.tv_match_add, "field 'tv_match_add' and method 'onClick'");
    target.tv_match_add = ((TextView)finder.castView(view, R.id.tv_match_add, "field 'tv_match_add'"));
    // After a click, DebouncingOnClickListener turns off every listener of its kind until a
    // runnable it posts to the view has run, so a second click in the same frame is dropped before
    // doClick. target is final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        // Every bound view calls the same target.onClick, which switches on v.getId().
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_match_hall, "field 'tv_match_hall' and method 'onClick'");
    target.tv_match_hall = ((TextView)finder.castView(view, R.id.tv_match_hall, "field 'tv_match_hall'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_record_count, "field 'rl_record_count'");
    target.rl_record_count = ((RelativeLayout)finder.castView(view, R.id.rl_record_count, "field 'rl_record_count'"));
    view = (View) finder.findRequiredView(source, R.id.tv_match_rank_none, "field 'tv_match_rank_none'");
    target.tv_match_rank_none = ((TextView)finder.castView(view, R.id.tv_match_rank_none, "field 'tv_match_rank_none'"));
    view = (View) finder.findRequiredView(source, R.id.tv_match_user_rank, "field 'tv_match_user_rank'");
    target.tv_match_user_rank = ((TextView)finder.castView(view, R.id.tv_match_user_rank, "field 'tv_match_user_rank'"));
    view = (View) finder.findRequiredView(source, R.id.ll_topview, "field 'll_topview'");
    target.ll_topview = ((LinearLayout)finder.castView(view, R.id.ll_topview, "field 'll_topview'"));
    view = (View) finder.findRequiredView(source, R.id.count_down, "field 'count_down'");
    target.count_down = ((Chronometer)finder.castView(view, R.id.count_down, "field 'count_down'"));
    view = (View) finder.findRequiredView(source, R.id.ll_bottom_btn, "field 'll_bottom_btn'");
    target.ll_bottom_btn = ((LinearLayout)finder.castView(view, R.id.ll_bottom_btn, "field 'll_bottom_btn'"));
    view = (View) finder.findRequiredView(source, R.id.ll_count_down, "field 'll_count_down'");
    target.ll_count_down = ((LinearLayout)finder.castView(view, R.id.ll_count_down, "field 'll_count_down'"));
    view = (View) finder.findRequiredView(source, R.id.iv_dot_match_red, "field 'iv_dot_match_red'");
    target.iv_dot_match_red = ((ImageView)finder.castView(view, R.id.iv_dot_match_red, "field 'iv_dot_match_red'"));
    // onClick disables this button during its cooldown, and a disabled view does not deliver
    // clicks to this listener.
    view = (View) finder.findRequiredView(source, R.id.tv_match_rank_refresh, "field 'tv_match_rank_refresh' and method 'onClick'");
    target.tv_match_rank_refresh = ((TextView)finder.castView(view, R.id.tv_match_rank_refresh, "field 'tv_match_rank_refresh'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.frameLayout, "field 'frameLayout'");
    target.frameLayout = ((FrameLayout)finder.castView(view, R.id.frameLayout, "field 'frameLayout'"));
    // The two guide images are stored so onClick can swap their visibility, and are clickable so
    // the guide can move on.
    view = (View) finder.findRequiredView(source, R.id.iv_match_guide_hall, "field 'iv_match_guide_hall' and method 'onClick'");
    target.iv_match_guide_hall = ((ImageView)finder.castView(view, R.id.iv_match_guide_hall, "field 'iv_match_guide_hall'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_match_guide_start, "field 'iv_match_guide_start' and method 'onClick'");
    target.iv_match_guide_start = ((ImageView)finder.castView(view, R.id.iv_match_guide_start, "field 'iv_match_guide_start'"));
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    // From here on the views have no field in MatchActivity; only the click is bound, so the
    // description names just the method.
    view = (View) finder.findRequiredView(source, R.id.iv_match_details_close, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_match_details, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_match_details_money, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.iv_match_detail_rule, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    // ll_match_add and tv_match_add both reach onClick but take different cases there.
    view = (View) finder.findRequiredView(source, R.id.ll_match_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_match_mine, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
  }
  
  /**
   * Clears only the fields that inject set; the click listeners stay on the views, and the six
   * listener-only views have nothing to clear. Code in MatchActivity that reads these fields
   * afterwards gets null.
   */
  @Override
  public void reset(T target)
  {
    target.ll_flipclock = null;
    target.reclerview = null;
    target.titlebar = null;
    target.ll_flipclock_decimal = null;
    target.smartrefresh = null;
    target.tv_rank_money_type = null;
    target.tv_match_name = null;
    target.tv_match_time = null;
    target.tv_match_rankmessage = null;
    target.tv_match_add = null;
    target.tv_match_hall = null;
    target.rl_record_count = null;
    target.tv_match_rank_none = null;
    target.tv_match_user_rank = null;
    target.ll_topview = null;
    target.count_down = null;
    target.ll_bottom_btn = null;
    target.ll_count_down = null;
    target.iv_dot_match_red = null;
    target.tv_match_rank_refresh = null;
    target.frameLayout = null;
    target.iv_match_guide_hall = null;
    target.iv_match_guide_start = null;
  }
}
