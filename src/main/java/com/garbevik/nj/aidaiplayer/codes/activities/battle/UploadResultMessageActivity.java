/*
 * Shows a message about a match from launch extras and offers to move on to that match's details.
 * onCreate sets the layout, binds views with ButterKnife, then initView reads matchRoomId, msg and
 * type and chooses the title and button text. Tapping close ends the screen; tapping next opens
 * MatchVsDetails with the same matchRoomId and then ends this screen.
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

public class UploadResultMessageActivity extends AppCompatActivity implements View.OnClickListener {
    @InjectView(R.id.tv_match_dialog_content)
    TextView tv_match_dialog_content;

    @InjectView(R.id.tv_dialog_next)
    TextView tv_dialog_next;

    @InjectView(R.id.tv_match_dialog_title)
    TextView tv_match_dialog_title;
    /**
     * Overwritten in initView by the matchRoomId extra, which is null if the launching intent did
     * not supply it; that value is forwarded as is.
     */
    private String matchRoomId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_match_detail_upload_message);
        // Must run after setContentView so the lookups find the new views, and before initView,
        // which uses the bound fields.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        matchRoomId = getIntent().getStringExtra("matchRoomId");
        tv_match_dialog_content.setText(getIntent().getStringExtra("msg"));
        // The default 31 differs from 33, so a missing type takes the else branch; only exactly 33
        // sets the first title and also relabels the next button, while any other value keeps the
        // button text from the layout.
        if (getIntent().getIntExtra("type", 31) == 33) {
            tv_match_dialog_title.setText("有召唤师应战啦！");
            tv_dialog_next.setText("前往应战");
        } else {
            tv_match_dialog_title.setText("对手选择了胜出比赛");
        }
    }


    @Override
    @OnClick({R.id.tv_dialog_next, R.id.iv_match_close})
    public void onClick(View view) {
        // Ids other than the two handled here match no case and are ignored.
        switch (view.getId()) {
            case R.id.iv_match_close: {
                finish();
                break;
            }
            case R.id.tv_dialog_next: {
                Intent intent = new Intent();
                intent.setClass(UploadResultMessageActivity.this, MatchVsDetails.class);
                intent.putExtra("matchRoomId", matchRoomId);
                startActivity(intent);
                // Finishing after startActivity removes this message, so back from the details
                // screen does not return to it.
                finish();
                break;
            }
        }
    }
}
