/*
 * Reads the phone number from an EditText and checks that it is present and matches the app's
 * phone-number pattern, showing a toast that explains either failure. setEtPhoneNumber must be
 * called before either check or read.
 */
package com.garbevik.nj.aidaiplayer.codes.presenter;

import android.content.Context;
import android.widget.EditText;

import com.garbevik.nj.aidaiplayer.codes.constance.Regular;
import com.garbevik.nj.aidaiplayer.codes.ui.toast.CustomToast;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtil;

/**
 * 输入手机号的presenter
 */
public class PhoneNumberInputPresenter {

    private Context context;

    public PhoneNumberInputPresenter(Context context) {
        this.context = context;
    }

    private EditText mEtPhoneNumber;

    public void setEtPhoneNumber(EditText etPhoneNumber) {
        mEtPhoneNumber = etPhoneNumber;
    }

    /**
     * A blank or whitespace-only entry fails with a "please enter" toast; any other entry must
     * fully match REGULAR_PHONE_NUMBER, otherwise a format-error toast is shown.
     */
    public boolean isPhoneNumberOk() {
        boolean isOk;
        if (StringUtil.isEmpty(getPhoneNumber())) {
            CustomToast.showToast(context, "请输入手机号码");
            isOk = false;
        }
        else {
            isOk = Regular.REGULAR_PHONE_NUMBER.matcher(getPhoneNumber()).matches();
            if (!isOk) {
                CustomToast.showToast(context, "手机号码格式不正确，请重新输入");
            }
        }
        return isOk;
    }

    public String getPhoneNumber() {
        // Surrounding spaces are trimmed, so the pattern never sees leading or trailing
        // whitespace.
        return mEtPhoneNumber.getText().toString().trim();
    }
}
