/*
 * Watches an editable field, caps its number near num by trimming the last digit, and shows in
 * tvBangGet how many diamonds the amount is worth (value divided by jifen). Only afterTextChanged
 * does any work.
 */
package com.garbevik.nj.aidaiplayer.codes.view.timerView;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public class EditChangeListener implements TextWatcher {
    String exchange;
    TextView textView;
    TextView mTextView;
    int num;
    int jifen;

    public EditChangeListener(TextView textView, TextView tvBangGet, int num, int jifen) {
        this.textView = textView;
        this.mTextView = tvBangGet;
        this.num = num;
        this.jifen = jifen;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() >= 1) {
            // The text must be a decimal integer within int range, or parseInt throws
            // NumberFormatException.
            int eg = Integer.parseInt(s.toString());

            if (eg > num) {
                // A single digit above num is kept, so eg can still exceed num.
                if (s.length() >= 2) {
                    // Removes the last character. For example, with
                    // num 50, "123" becomes "12". Editing s here fires afterTextChanged again.
                    s.delete(s.length() - 1, s.length());
                    String egwetw = s.toString();
                    eg = Integer.parseInt(egwetw);
                }

            }

            // Integer division: with jifen 10, input 25 gives 2, while 9 gives 0 and hides the
            // label.
            int exChange = (eg) / jifen;
            if (exChange >= 1) {
                mTextView.setVisibility(View.VISIBLE);
                mTextView.setText("价值： " + exChange + "钻石");
            } else {
                mTextView.setVisibility(View.INVISIBLE);
            }

        } else {
            // Empty text hides the value label.
            mTextView.setVisibility(View.INVISIBLE);

        }
    }
}
