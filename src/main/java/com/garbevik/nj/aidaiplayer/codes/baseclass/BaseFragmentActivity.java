package com.garbevik.nj.aidaiplayer.codes.baseclass;

import android.widget.RadioGroup;

/**
 * FragmentActivity基类 with the same hooks as BaseActivity; subclasses also get the RadioGroup
 * check callback.
 */
public abstract class BaseFragmentActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
}
