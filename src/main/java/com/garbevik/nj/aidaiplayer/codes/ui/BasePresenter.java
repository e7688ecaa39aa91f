/*
 * Shared presenter contract with a single no-argument start() entry point.
 */
package com.garbevik.nj.aidaiplayer.codes.ui;

/**
 * Presenter层统一接口
 */
public interface BasePresenter {
    void start();
}
