/*
 * Connects the ten widget fields of FristSettingActivity to their views and detaches them again,
 * following ButterKnife's Injector contract. inject looks up each view by id in source through the
 * finder, then casts it to the declared type of the matching field. reset sets the same ten fields
 * back to null. The two methods have to name the same fields, so a field added to one belongs in
 * the other too.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.R;

/**
 * castView returns a generic type inferred from each target field, so the assignments are
 * unchecked casts, which this annotation silences.
 */
@SuppressWarnings("unchecked")
public class FristSettingActivity$$ViewInjector<T extends FristSettingActivity> implements butterknife.ButterKnife.Injector<T>
{
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source)
	{
		// Each pair of lines follows one pattern. findRequiredView fails, rather than returning
		// null, when source holds no view with that id, and the quoted field name is used only in
		// that failure message. castView then fits the view to the field's type.
		View notToFullInView = (View) finder.findRequiredView(source, R.id.not_to_full_in_tv, "field 'not_to_full_in_tv'");
		target.not_to_full_in_tv = finder.castView(notToFullInView, R.id.not_to_full_in_tv, "field 'not_to_full_in_tv'");
		View nickNameView = (View) finder.findRequiredView(source, R.id.nick_name_et, "field 'nick_name_et'");
		target.nick_name_et = finder.castView(nickNameView, R.id.nick_name_et, "field 'nick_name_et'");
		View sexManIvView = (View) finder.findRequiredView(source, R.id.sex_man_iv, "field 'sex_man_iv'");
		target.sex_man_iv = finder.castView(sexManIvView, R.id.sex_man_iv, "field 'sex_man_iv'");
		View sexManTvView = (View) finder.findRequiredView(source, R.id.sex_man_tv, "field 'sex_man_tv'");
		target.sex_man_tv = finder.castView(sexManTvView, R.id.sex_man_tv, "field 'sex_man_tv'");
		View sexWomenIvView = (View) finder.findRequiredView(source, R.id.sex_women_iv, "field 'sex_women_iv'");
		target.sex_women_iv = finder.castView(sexWomenIvView, R.id.sex_women_iv, "field 'sex_women_iv'");
		View sexWomenTvView = (View) finder.findRequiredView(source, R.id.sex_women_tv, "field 'sex_women_tv'");
		target.sex_women_tv = finder.castView(sexWomenTvView, R.id.sex_women_tv, "field 'sex_women_tv'");
		View codeView = (View) finder.findRequiredView(source, R.id.code_et, "field 'code_et'");
		target.code_et = finder.castView(codeView, R.id.code_et, "field 'code_et'");
		View addressRlView = (View) finder.findRequiredView(source, R.id.account_part_address_rl, "field 'account_part_address_rl'");
		target.account_part_address_rl = finder.castView(addressRlView, R.id.account_part_address_rl, "field 'account_part_address_rl'");
		View addressTvView = (View) finder.findRequiredView(source, R.id.account_address_tv, "field 'account_address_tv'");
		target.account_address_tv = finder.castView(addressTvView, R.id.account_address_tv, "field 'account_address_tv'");
		View confirmView = (View) finder.findRequiredView(source, R.id.confirm_tv, "field 'confirm_tv'");
		target.confirm_tv = finder.castView(confirmView, R.id.confirm_tv, "field 'confirm_tv'");
	}

	@Override
	public void reset(T target)
	{
		// Clearing every bound field lets the target drop its references to the old view tree.
		target.not_to_full_in_tv = null;
		target.nick_name_et = null;
		target.sex_man_iv = null;
		target.sex_man_tv = null;
		target.sex_women_iv = null;
		target.sex_women_tv = null;
		target.code_et = null;
		target.account_part_address_rl = null;
		target.account_address_tv = null;
		target.confirm_tv = null;
	}
}
