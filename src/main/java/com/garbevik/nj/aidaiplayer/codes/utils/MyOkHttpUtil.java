package com.garbevik.nj.aidaiplayer.codes.utils;

import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

/**
 * The blocking form POST helper under its other name: see OK3.
 */
public class MyOkHttpUtil extends OK3 {

    public static MyOkHttpUtil getInstance() {
        return new MyOkHttpUtil();
    }
}
