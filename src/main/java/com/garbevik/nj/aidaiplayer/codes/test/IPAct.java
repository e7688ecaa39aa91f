/*
 * Screen for editing a stored IP string. On start it shows the value saved under "IP", or
 * TempIp.testIp when that value is empty, and the model button resets the text to TempIp.testIp.
 * Every text change and every pause writes the trimmed text back under the same key, so the stored
 * value follows the field.
 */
package com.garbevik.nj.aidaiplayer.codes.test;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TempIp;

public class IPAct extends BAct {


    @InjectView(R.id.view_ipstr)
    TextView ipStr;


    @Override
    public void initView() {
        // init dereferences ipStr, so the view binding has to be done before initView runs.
        init();


    }

    @Override
    public int setLayout() {
        return R.layout.act_ip;
    }

    @Override
    public void beforeRecyler() {

    }

    @Override
    public RecycleObj LastRecycler() {
        return null;
    }



    @OnClick({R.id.view_model})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_model:
            {
                ipStr.setText(TempIp.testIp);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        SharePreferenUtils.SaveString("IP", ipStr.getText().toString().trim());
    }
    private void init(){
        String mIp = UnitTo.getString(this, "IP");
        // compareTo returns 0 only for an empty stored string, and that case falls back to
        // TempIp.testIp.
        ipStr.setText(mIp.compareTo("") == 0 ? TempIp.testIp : mIp);
        // The watcher is attached after the first setText, so loading the stored value does not
        // write it back, but the button's setText in onClick does.
        ipStr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field instead of s and trims it, so leading or trailing spaces
                // are never stored.
                SharePreferenUtils.SaveString("IP",ipStr.getText().toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
