/*
 * Permission screen with two switches that mirror whether notifications are enabled and whether
 * the app may draw overlays. Toggling a switch sends the user to the matching system settings
 * page. A shared isNeed flag gates both switch listeners. onPause clears the flag, and onResume
 * sets the switches from the real state and raises the flag 500 ms later. The flag is also cleared
 * just before each jump to system settings, so the listeners do not react while the user is away.
 * Changes made there show up on the next onResume.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.permission.Notification;

@RequiresApi(api = Build.VERSION_CODES.M)
public class SettingPermissionAct extends BAct {

    @InjectView(R.id.btn1)
    SwitchButton btn1;
    @InjectView(R.id.btn2)
    SwitchButton btn2;
    @InjectView(R.id.btn1str)
    TextView btn1str;
    @InjectView(R.id.btn2str)
    TextView btn2str;
    @InjectView(R.id.item2)
    RelativeLayout item2;

    @Override
    public void initView() {
        // Hides the overlay row on levels below M.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            item2.setVisibility(View.GONE);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.act_settingpermission;
    }

    @Override
    public RecycleObj LastRecycler() {
        return null;
    }

    @Override
    public void beforeRecyler() {

    }

    /**
     * defBtn sets the switches while isNeed is still false, so those programmatic changes do not
     * fire the listeners' actions. The pooled task waits 500 ms before turning the gate on, so
     * toggles in that window are ignored too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        defBtn();
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                isNeed = true;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Turning the gate off here means that switch changes while the screen is hidden, for
        // example inside system settings, do nothing.
        isNeed = false;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @OnClick({R.id.item1, R.id.item2, R.id.set_backbtn})
    void onClick(View v) {
        // Only the back button has a case here, so taps on item1 and item2 end without effect in
        // this method.
        switch (v.getId()) {
            case R.id.set_backbtn:
                finish();
                break;
        }
    }


    /**
     * Runs on every onResume. It syncs btn1 with the notification state and, on N and above, btn2
     * with canDrawOverlays; below N, btn2 keeps whatever state it already has. Any exception is
     * swallowed, and the listeners are set again on each call.
     */
    private void defBtn() {
        try {
            if (Notification.isNotificationEnabled(context)) {
                btn1.setChecked(true);
            } else {
                btn1.setChecked(false);
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {

            } else {
                boolean overlayEnabled = Settings.canDrawOverlays(this);
                if (!overlayEnabled) {
                    btn2.setChecked(false);
                } else {
                    btn2.setChecked(true);
                }
            }
        } catch (Exception e) {

        }
        btn1.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // isNeed false means the change came from code or arrived outside the gate, so it
                // is ignored.
                if (!isNeed) {

                } else {
                    if (!isChecked) {
                        // Turning notifications off goes through a warning dialog first. Turning
                        // them on opens settings only if they are currently disabled.
                        dia1();
                    } else {
                        if (!Notification.isNotificationEnabled(context)) {
                            shoutDownListener();
                            Notification.all(context);
                        }
                    }
                }
            }
        });

        btn2.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                Log.i("tag", "||111" + isNeed);
                if (!isNeed) {
                } else {
                    // Either direction opens the overlay permission page, except turning on while
                    // overlay drawing is already allowed. startActivityForResult uses request code
                    // 0.
                    if (!isChecked) {
                        shoutDownListener();
                        Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(i, 0);
                    } else {
                        boolean overlayEnabled = Settings.canDrawOverlays(context);
                        if (!overlayEnabled) {
                            shoutDownListener();
                            Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                            startActivityForResult(i, 0);
                        }
                    }
                }
            }
        });
    }

    /**
     * Written by onResume's pooled task, by onPause and by shoutDownListener. It is true only from
     * 500 ms after onResume until the next pause or jump to settings.
     */
    boolean isNeed = false;

    /**
     * Confirm turns the gate off and opens notification settings. Cancel sets btn1 back on while
     * the gate is still true, so the on branch runs and opens settings only if notifications are
     * disabled.
     */
    private void dia1() {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("关闭后你将无法正常接收订单信息，可能会影响到APP的正常使用。")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        shoutDownListener();
                        Notification.all(context);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        btn1.setChecked(true);
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Turns the switch listeners off until the next onResume raises isNeed again.
     */
    private void shoutDownListener() {
        isNeed = false;
    }
}
