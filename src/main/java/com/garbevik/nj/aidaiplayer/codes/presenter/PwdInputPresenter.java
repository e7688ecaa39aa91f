/*
 * Validates a password, and optionally its confirmation, taken from EditText fields, showing a
 * toast for the first rule that fails. setEtPwd must be called first; passing null as the
 * confirmation field turns off the match check.
 */
package com.garbevik.nj.aidaiplayer.codes.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import com.garbevik.nj.aidaiplayer.codes.ui.toast.CustomToast;

/**
 * 密码输入的presenter
 */
public class PwdInputPresenter {

    private Context context;

    public PwdInputPresenter(Context context) {
        this.context = context;
    }

    private EditText mEtPwd;
    private EditText mEtPwdConfirm;

    public void setEtPwd(EditText etPwd, EditText etPwdConfirm) {
        mEtPwd = etPwd;
        mEtPwdConfirm = etPwdConfirm;
    }

    /**
     * The rules are checked in order and stop at the first failure: not empty, a trimmed length of
     * 6 to 16, then equal to the confirmation if one is set. For example, "abc12" fails on length
     * 5, while "abc123" with confirmation "abc124" fails the match.
     */
    public boolean isPwdOk() {
        boolean isOk = false;
        String pwd = getPwd();
        if (TextUtils.isEmpty(pwd)) {
            CustomToast.showToast(context, "密码不能为空");
        }
        else if (pwd.length() < 6 || pwd.length() > 16) {
            CustomToast.showToast(context, "密码长度必须在6~16位之间");
        }
        else {
            if (mEtPwdConfirm == null) {
                isOk = true;
            }
            else {
                String pwdConfirm = getPwdConfirm();
                if (!pwd.equals(pwdConfirm)) {
                    CustomToast.showToast(context, "两次输入密码不一致，请重新输入");
                }
                else {
                    isOk = true;
                }
            }
        }
        return isOk;
    }

    public String getPwd() {
        // Trimming means spaces around the entry count neither toward the length nor in the match.
        return mEtPwd.getText().toString().trim();
    }

    public String getPwdConfirm() {
        return mEtPwdConfirm.getText().toString().trim();
    }
}
