/*
 * Displays the act_test layout full screen and closes itself shortly after. onCreate sets
 * SYSTEM_UI_FLAG_FULLSCREEN on the decor view and posts message 0 to the handler with a 200 ms
 * delay; the handler's case 0 calls finish.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;

public class RecycleAct extends Activity {
    MessageKing handler = new MessageKing(this) {
        @Override
        public void DoSwitch(Message msg) {
            switch (msg.what) {
                case 0:
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_test);
        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        handler.sendEmptyMessageDelayed(0, 200);

    }

}
