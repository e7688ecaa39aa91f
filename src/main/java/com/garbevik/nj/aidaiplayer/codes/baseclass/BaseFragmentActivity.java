package com.garbevik.nj.aidaiplayer.codes.baseclass;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;

/**
 * FragmentActivity基类 with the same hooks as BaseActivity; subclasses also get the RadioGroup
 * check callback.
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(SetView());
        ButterKnife.inject(this);
        BaseApplication.add2Stack(this);
        InitView();
    }

    @Override
    protected void onDestroy() {
        BeforeEndView();
        super.onDestroy();
    }

    public abstract int SetView();

    public abstract void InitView();

    public abstract void BeforeEndView();
}
