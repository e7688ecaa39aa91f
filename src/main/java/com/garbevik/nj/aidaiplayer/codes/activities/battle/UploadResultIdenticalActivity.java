/*
 * Shows a match-result notice built from launch extras and offers to open that match's details.
 * onCreate sets the layout, binds views with ButterKnife, then initView reads matchRoomId, msg and
 * type from the intent and picks one of two fixed titles. Tapping close ends the screen; tapping
 * next opens MatchVsDetails for the same matchRoomId and then ends this screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.battle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;

public class UploadResultIdenticalActivity extends AppCompatActivity implements View.OnClickListener {
    @InjectView(R.id.tv_match_dialog_title)
    TextView tv_match_dialog_title;
    @InjectView(R.id.tv_match_dialog_content)
    TextView tv_match_dialog_content;

    /**
     * Overwritten in initView by the matchRoomId extra, which is null when the launching intent
     * left it out; that value is passed on unchanged.
     */
    private String matchRoomId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_match_identical);
        // Must follow setContentView, because the views are looked up in the content just set, and
        // precede initView, which writes to those fields.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        matchRoomId = getIntent().getStringExtra("matchRoomId");
        tv_match_dialog_content.setText(getIntent().getStringExtra("msg"));
        // A missing type falls back to 32 and gets the first title; every other value, such as 31
        // or 33, gets the second.
        if(getIntent().getIntExtra("type",32)==32){
            tv_match_dialog_title.setText("赛果一致");
        }else{
            tv_match_dialog_title.setText("审核裁定完成");
        }
    }
    @Override
    @OnClick({R.id.tv_dialog_next, R.id.iv_match_close})
    public void onClick(View view) {
        // Ids other than these two match no case, so such a view does nothing here.
        switch (view.getId()) {
            case R.id.iv_match_close: {
                finish();
                break;
            }
            case R.id.tv_dialog_next: {
                Intent intent = new Intent();
                intent.setClass(UploadResultIdenticalActivity.this, MatchVsDetails.class);
                intent.putExtra("matchRoomId", matchRoomId);
                startActivity(intent);
                // Finishing right after starting the details screen means pressing back there
                // skips this notice.
                finish();
                break;
            }
        }
    }
}
