/*
 * Shows the 我要催单 page. initView styles the button and picks a message resource by the current
 * hour, and pressing the button only closes the page. Both request hooks return null.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.order;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

import java.util.Calendar;
import java.util.Map;

/**
 * 类的描述: 催单
 */
public class OrderCuidanActivity extends BaseActivity {

    @InjectView(R.id.tv_order_cuidan_btn)
    TextView tv_order_cuidan_btn;
    @InjectView(R.id.tv_order_content)
    TextView tv_order_content;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_order_cuidan);
        init();
    }

    @Override
    public void beforeInitView() {
        setTitleText("我要催单");
        setBackBtn(false);
    }

    @Override
    public void initView() {
        UnitTo.setBorder(this, R.color.color_999999, "#F4F5F9", tv_order_cuidan_btn, 4);
        // HOUR_OF_DAY runs from 0 to 23 in the device's default time zone, and hours 2 through 8
        // select order_time_false. For example, 08:59 gives hour 8 and order_time_false, while
        // 09:00 and 01:30 give order_time_true.
        int i = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (i >= 2 && i < 9) { // 凌晨到来早上
            tv_order_content.setText(R.string.order_time_false);
        } else {
            tv_order_content.setText(R.string.order_time_true);
        }
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {

    }

    @OnClick(R.id.tv_order_cuidan_btn)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Pressing the button only finishes the activity here.
            case R.id.tv_order_cuidan_btn:
                finish();
                break;
        }
    }

    @Override
    public String getRequestURL() {
        return null;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

}
