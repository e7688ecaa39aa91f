/*
 * Binds every view field of a SuggestPushTwo target to the view with the matching layout id,
 * attaches click handlers, and clears those fields again on reset. The Finder looks each id up in
 * source, so inject must run after the layout holding all these ids exists. A missing id or a view
 * of the wrong type fails at once, with an error that names the field. Twelve views forward their
 * clicks to the single onViewClicked method, which tells them apart by id. historyBtn is wired for
 * clicks only and has no field.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garbevik.nj.aidaiplayer.R;

/**
 * Typed on T so that inject and reset can write the package-private fields of SuggestPushTwo or a
 * subclass directly.
 */
public class SuggestPushTwo$$ViewInjector<T extends com.garbevik.nj.aidaiplayer.codes.activities.personal.SuggestPushTwo> implements ButterKnife.Injector<T> {
  /**
   * Each step reuses the one local view: it finds the view by id, casts it into its field and,
   * where the view is clickable, attaches a listener that captures target. Binding follows the
   * order of the field list, and listeners are set in the same pass.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only feeds the error message that ButterKnife raises when the id is
    // absent from source, or when the cast fails.
    view = finder.findRequiredView(source, R.id.act_order_back_iv, "field 'actOrderBackIv'");
    target.actOrderBackIv = finder.castView(view, R.id.act_order_back_iv, "field 'actOrderBackIv'");
    // Described as both field and method because this view is stored and also receives a click
    // listener below.
    view = finder.findRequiredView(source, R.id.act_order_back_rl, "field 'actOrderBackRl' and method 'onViewClicked'");
    target.actOrderBackRl = finder.castView(view, R.id.act_order_back_rl, "field 'actOrderBackRl'");
    // DebouncingOnClickListener ignores any further click on a view using this listener type until
    // a re-enable task, posted to the clicked view, runs. A fast double tap therefore calls
    // onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Passes the clicked view itself so that onViewClicked can switch on its id.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.act_order_top_title_tv, "field 'actOrderTopTitleTv'");
    target.actOrderTopTitleTv = finder.castView(view, R.id.act_order_top_title_tv, "field 'actOrderTopTitleTv'");
    view = finder.findRequiredView(source, R.id.add_photo_line, "field 'addPhotoLine'");
    // Stored without castView because the field is declared as a plain View, so any view type is
    // accepted.
    target.addPhotoLine = view;
    view = finder.findRequiredView(source, R.id.et_suggest, "field 'etSuggest'");
    target.etSuggest = finder.castView(view, R.id.et_suggest, "field 'etSuggest'");
    view = finder.findRequiredView(source, R.id.suggset_rl, "field 'suggsetRl'");
    target.suggsetRl = finder.castView(view, R.id.suggset_rl, "field 'suggsetRl'");
    view = finder.findRequiredView(source, R.id.put_photo_one, "field 'putPhotoOne' and method 'onViewClicked'");
    target.putPhotoOne = finder.castView(view, R.id.put_photo_one, "field 'putPhotoOne'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.put_photo_cancle_one, "field 'putPhotoCancleOne' and method 'onViewClicked'");
    target.putPhotoCancleOne = finder.castView(view, R.id.put_photo_cancle_one, "field 'putPhotoCancleOne'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.put_photo_two, "field 'putPhotoTwo' and method 'onViewClicked'");
    target.putPhotoTwo = finder.castView(view, R.id.put_photo_two, "field 'putPhotoTwo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.put_photo_cancle_two, "field 'putPhotoCancleTwo' and method 'onViewClicked'");
    target.putPhotoCancleTwo = finder.castView(view, R.id.put_photo_cancle_two, "field 'putPhotoCancleTwo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.put_photo_three, "field 'putPhotoThree' and method 'onViewClicked'");
    target.putPhotoThree = finder.castView(view, R.id.put_photo_three, "field 'putPhotoThree'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.put_photo_cancle_three, "field 'putPhotoCancleThree' and method 'onViewClicked'");
    target.putPhotoCancleThree = finder.castView(view, R.id.put_photo_cancle_three, "field 'putPhotoCancleThree'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_suggest_cb, "field 'llSuggestCb'");
    target.llSuggestCb = finder.castView(view, R.id.ll_suggest_cb, "field 'llSuggestCb'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = finder.castView(view, R.id.textView7, "field 'textView7'");
    // textView9, textView10 and textView8 are the three feedback type options. Each click goes to
    // onViewClicked, which records the choice in the activity.
    view = finder.findRequiredView(source, R.id.textView9, "field 'textView9' and method 'onViewClicked'");
    target.textView9 = finder.castView(view, R.id.textView9, "field 'textView9'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView10, "field 'textView10' and method 'onViewClicked'");
    target.textView10 = finder.castView(view, R.id.textView10, "field 'textView10'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8' and method 'onViewClicked'");
    target.textView8 = finder.castView(view, R.id.textView8, "field 'textView8'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_choose_fankui_type, "field 'llChooseFankuiType'");
    target.llChooseFankuiType = finder.castView(view, R.id.ll_choose_fankui_type, "field 'llChooseFankuiType'");
    view = finder.findRequiredView(source, R.id.get_suggest_phone, "field 'getSuggestPhone'");
    target.getSuggestPhone = finder.castView(view, R.id.get_suggest_phone, "field 'getSuggestPhone'");
    // The submit button; validation and the network post both happen inside onViewClicked.
    view = finder.findRequiredView(source, R.id.btn_cool_zhang_hao_ok, "field 'btnCoolZhangHaoOk' and method 'onViewClicked'");
    target.btnCoolZhangHaoOk = finder.castView(view, R.id.btn_cool_zhang_hao_ok, "field 'btnCoolZhangHaoOk'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The counters strp1, strp2, strp3 and strSize are only bound here. The activity shows and
    // hides them as photos are added or removed and as text changes.
    view = finder.findRequiredView(source, R.id.view_strP1, "field 'strp1'");
    target.strp1 = finder.castView(view, R.id.view_strP1, "field 'strp1'");
    view = finder.findRequiredView(source, R.id.view_strP2, "field 'strp2'");
    target.strp2 = finder.castView(view, R.id.view_strP2, "field 'strp2'");
    view = finder.findRequiredView(source, R.id.view_strP3, "field 'strp3'");
    target.strp3 = finder.castView(view, R.id.view_strP3, "field 'strp3'");
    view = finder.findRequiredView(source, R.id.view_strSize, "field 'strSize'");
    target.strSize = finder.castView(view, R.id.view_strSize, "field 'strSize'");
    // Looked up only for its click handler. findRequiredView still fails if the id is missing,
    // even though nothing is stored.
    view = finder.findRequiredView(source, R.id.historyBtn, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls the same 24 fields that inject set, so the target stops holding the views. Listeners
   * already attached to those views are not removed, and historyBtn needs nothing here because it
   * has no field.
   */
  @Override public void reset(T target) {
    target.actOrderBackIv = null;
    target.actOrderBackRl = null;
    target.actOrderTopTitleTv = null;
    target.addPhotoLine = null;
    target.etSuggest = null;
    target.suggsetRl = null;
    target.putPhotoOne = null;
    target.putPhotoCancleOne = null;
    target.putPhotoTwo = null;
    target.putPhotoCancleTwo = null;
    target.putPhotoThree = null;
    target.putPhotoCancleThree = null;
    target.llSuggestCb = null;
    target.textView7 = null;
    target.textView9 = null;
    target.textView10 = null;
    target.textView8 = null;
    target.llChooseFankuiType = null;
    target.getSuggestPhone = null;
    target.btnCoolZhangHaoOk = null;
    target.strp1 = null;
    target.strp2 = null;
    target.strp3 = null;
    target.strSize = null;
  }
}
