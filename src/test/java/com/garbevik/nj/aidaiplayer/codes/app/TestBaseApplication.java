package com.garbevik.nj.aidaiplayer.codes.app;

import backend.Backend;

/**
 * Robolectric takes this in place of BaseApplication: it stores the backend stand-in's address as the
 * "IP" setting before the app reads its server address, then starts the app as usual.
 */
public class TestBaseApplication extends BaseApplication {
    @Override
    public void onCreate() {
        getSharedPreferences("config", MODE_PRIVATE).edit().putString("IP", Backend.get().base()).commit();
        super.onCreate();
    }
}
