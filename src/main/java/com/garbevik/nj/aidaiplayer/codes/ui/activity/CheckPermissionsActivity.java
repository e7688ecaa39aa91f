package com.garbevik.nj.aidaiplayer.codes.ui.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of ui.activity.BaseActivity. Screens ask for their permissions themselves and override
 * onRequestPermissionsResult.
 */
public abstract class CheckPermissionsActivity extends AppCompatActivity {
}
