package com.garbevik.nj.aidaiplayer.codes.presenter;

/**
 * Held by ui.activity.BaseActivity; no screen calls anything on it yet.
 */
public class AnimatePresenter {
}
