/*
 * Shows a payment-password popup in which a CustomKeyboardView feeds digits into a
 * KingPassWordEditTextView, and the finished entry is passed to the static pwdListener. Both get
 * overloads build the same window and call initView. A link either opens ChangePwdActivity for the
 * stored account or shows a message when no account is stored. The window and listener are static
 * and replaced on every get, so all handlers act on the latest popup.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.ChangePwdActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.Strings;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.view.CustomKeyboardView;
import com.garbevik.nj.aidaiplayer.codes.view.KingPassWordEditTextView;

public class PayPwdPop {
    /**
     * Overwritten by each get call and used by the back and body handlers to dismiss.
     */
    static PopupWindow mPop;
    /**
     * The latest listener. Input from any popup built here is forwarded to it.
     */
    static pwdListener mListener;
static boolean IS_FROM_BANK=false;
    /**
     * The caller shows the returned window. Dismissal resets the activity's background alpha to
     * 1.0.
     */
    public static PopupWindow get(final Activity act, pwdListener listener) {

        mListener = listener;

        View view = View.inflate(act, R.layout.view_paypwdpop, null);

        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPop.setTouchable(true);
        mPop.setFocusable(true);
        mPop.setAnimationStyle(R.style.PopupAnimation);
        mPop.setOutsideTouchable(false);
        mPop.setBackgroundDrawable(new BitmapDrawable());

        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UnitTo.backgroundAlpha(act, 1.0f);
            }
        });
        initView(act, view);
        return mPop;
    }

    public static PopupWindow get(final Activity act, pwdListener listener,boolean isfrom) {
        mListener = listener;

        View view = View.inflate(act, R.layout.view_paypwdpop, null);

        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPop.setTouchable(true);
        mPop.setFocusable(true);
        mPop.setAnimationStyle(R.style.PopupAnimation);
        mPop.setOutsideTouchable(false);
        mPop.setBackgroundDrawable(new BitmapDrawable());

        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UnitTo.backgroundAlpha(act, 1.0f);
            }
        });
        initView(act, view);
        return mPop;
    }

    /**
     * Connects the keyboard, the password view and the buttons inside an inflated view_paypwdpop
     * layout.
     */
    public static void initView(final Activity act, View view) {

        final CustomKeyboardView keyboard = (CustomKeyboardView)view.findViewById(R.id.view_keyboard);
        final KingPassWordEditTextView pwdInput = (KingPassWordEditTextView)view.findViewById(R.id.view_inputPwd);
        TextView moreBtn = (TextView)view.findViewById(R.id.view_moreBtn);
        RelativeLayout backBtn = (RelativeLayout)view.findViewById(R.id.view_backBtn);
        RelativeLayout body = (RelativeLayout)view.findViewById(R.id.view_body);

        keyboard.setIOnKeyboardListener(new CustomKeyboardView.IOnKeyboardListener() {
            @Override
            public void onInsertKeyEvent(final String text) {
                // Digits are accepted only while fewer than pwdInput.count are stored, so extra
                // presses are ignored. Integer.valueOf throws NumberFormatException for
                // non-numeric key text.
                if (pwdInput.result.size() < pwdInput.count) {
                    pwdInput.result.add( Integer.valueOf(text) );
                    pwdInput.invalidate();
                    // After each digit is added, the view is redrawn and ensureFinishInput runs on
                    // the updated list.
                    pwdInput.ensureFinishInput();
                }
            }

            @Override
            public void onDeleteKeyEvent() {
                // Delete drops the last digit and does nothing when the list is empty.
                if (!pwdInput.result.isEmpty()) {
                    pwdInput.result.remove(pwdInput.result.size() - 1);
                    pwdInput.invalidate();
                }
            }
        });

        pwdInput.setInputCallBack(new KingPassWordEditTextView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                // Goes to the static listener, so the most recent get caller gets the password.
                mListener.onInputFinish(result);
            }
        });

        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored account shows the unbound-phone message. Otherwise
                // ChangePwdActivity opens with the account under the Strings.account key. The
                // TCAgent event is logged in both cases.
                final String phoenNumStr = UnitTo.getString(act, Strings.account);
                if (phoenNumStr.compareTo("") == 0) {
                    TwoS.show(act.getString(R.string.string_unbind_phone), 0);
                }else {
                    UnitTo.openAct(act, ChangePwdActivity.class, new String[]{
                            Strings.account}, new String[]{phoenNumStr});

                }
                TCAgent.onEvent(act,"syt_jymm02");
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button dismisses only a showing window, then calls onBack if a listener
                // is set.
                if (mPop!=null&&mPop.isShowing()) {
                    mPop.dismiss();
                }
                if (mListener!=null) {
                    mListener.onBack();
                }
            }
        });

        body.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // A body tap dismisses without calling onBack, so the listener hears nothing.
                if (mPop!=null&&mPop.isShowing()) {
                    mPop.dismiss();
                }
            }
        });
    }

    /**
     * onInputFinish receives the entered digits as a string, and onBack is called only from the
     * back button.
     */
    public interface pwdListener{
        void onInputFinish(String password);
        void onBack();
    }
}
