/*
 * Reports soft keyboard show and hide to the subclass through keyboardStatusChanged. On each
 * global layout pass it compares the screen height with the bottom of the window's visible frame
 * and treats the difference as the keyboard height. mKeyboardHeight keeps the last reported
 * height, so layouts with no change send nothing. The listener only runs once it is registered on
 * a ViewTreeObserver.
 */
package com.garbevik.nj.aidaiplayer.codes.listener;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

/*
* 软键盘监听器，软键盘弹出或收起时回调
*
* */
public abstract class KeybordListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private View view;
    private int mKeyboardHeight = 0;
    private DisplayMetrics mDisplayMetrics;
    private final Rect mVisibleViewArea = new Rect();

    public KeybordListener(View view) {
        if (view == null) {
            throw new NullPointerException("view is null");
        }
        // Display metrics are read once here, so a later change in screen size is not seen by
        // onGlobalLayout.
        mDisplayMetrics = view.getContext().getResources().getDisplayMetrics();
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        View rootView = view.getRootView();
        if (rootView != null) {
            rootView.getWindowVisibleDisplayFrame(mVisibleViewArea);
            // For example, a 1920-pixel screen with a visible bottom of 1120 gives 800, which
            // reports a show with height 800. A second pass at 800 reports nothing.
            int heightDiff = mDisplayMetrics.heightPixels - mVisibleViewArea.bottom;
            // Any positive difference that is not the last one counts as a show. A resize from 800
            // to 600 therefore reports a show again with height 600.
            if (mKeyboardHeight != heightDiff && heightDiff > 0) {
                mKeyboardHeight = heightDiff;
                KeyboardInfo keyboardInfo = new KeyboardInfo();
                keyboardInfo.screenX = mVisibleViewArea.left;
                keyboardInfo.screenY = mVisibleViewArea.bottom;
                keyboardInfo.width = mVisibleViewArea.width();
                keyboardInfo.height = mKeyboardHeight;
                sendEvent(true, keyboardInfo);
            } else if (mKeyboardHeight != 0 && heightDiff == 0) {
                mKeyboardHeight = heightDiff;
                sendEvent(false, null);
            }
        }
    }
    private void sendEvent(boolean keyboardDidShow, KeyboardInfo keyboardInfo) {
        keyboardStatusChanged(keyboardDidShow,keyboardInfo);
    }

    public abstract void keyboardStatusChanged(boolean show, KeybordListener.KeyboardInfo keyboardInfo);

    public static class KeyboardInfo {
        public double screenX;
        public double screenY;
        public double width;
        public double height;
    }
}
