/*
 * Builds and shows the app's dialogs from one Context: loading dialogs with an optional message,
 * confirmation and alert dialogs, a list picker, date and time pickers and a dialog around a
 * custom view. The loading builders return an unshown CustomDialog for the caller to show and
 * later update through setContent; the other methods create and show the dialog themselves. The
 * alert, list, custom-view and confirm dialogs are non-cancelable unless a confirm overload passes
 * isCancelable=true; the date and time pickers keep their default.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.ui.dialog.CustomDialog;

import java.util.Calendar;

@SuppressLint("NewApi")
public class DialogUtil {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Keeps the context for every dialog and its layout inflater for the loading layouts.
     */
    public DialogUtil(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Dialog getLoadingDialog(String content) {
        View v = inflater.inflate(R.layout.dialog_loading, null);

        TextView tipTextView = (TextView) v.findViewById(R.id.loadingmsg); // 提示文字

        // A null message hides the text row; an empty string keeps it visible but blank.
        if (content != null) {
            tipTextView.setText(content);
            tipTextView.setVisibility(View.VISIBLE);
        } else {
            tipTextView.setVisibility(View.GONE);
        }

        CustomDialog dialog = new CustomDialog(context, v, R.style.loading_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Neither outside touches nor the back key dismiss it, so the code that showed it must
        // dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    public Dialog getLoadingGifDialog(String content) {
        View v = inflater.inflate(R.layout.dialog_gif_loading, null);

        TextView tipTextView = (TextView) v.findViewById(R.id.loadingmsg); // 提示文字
        ImageView iv_gif_loading = (ImageView) v.findViewById(R.id.iv_gif_loading);
        // Glide plays the animated drawable into this dialog's image view, bound to the stored
        // context.
        Glide.with(context).load(R.drawable.ic_gif_loading).asGif().into(iv_gif_loading);
        if (content != null) {
            tipTextView.setText(content);
            tipTextView.setVisibility(View.VISIBLE);
        } else {
            tipTextView.setVisibility(View.GONE);
        }

        CustomDialog dialog = new CustomDialog(context, v, R.style.loading_dialog);
        // Back presses do not cancel it; only setCancelable is set here.
        dialog.setCancelable(false);
        return dialog;
    }

    public void setContent(Dialog dialog, String content) {
        // Finds the message view through the window's decor view, so the dialog must come from a
        // layout containing loadingmsg, as both loading builders' layouts do; null content hides
        // it as in those builders.
        TextView tipTextView = (TextView) dialog.getWindow().getDecorView().findViewById(R.id.loadingmsg); // 提示文字

        if (content != null) {
            tipTextView.setText(content);
            tipTextView.setVisibility(View.VISIBLE);
        } else {
            tipTextView.setVisibility(View.GONE);
        }
    }

    public void showConfirmDialog(String title, CharSequence content,
                                  DialogInterface.OnClickListener okClick, DialogInterface.OnClickListener cancelClick) {
        // Defaults the buttons to 确定 and 取消 and, through the next overload, makes the dialog
        // non-cancelable.
        showConfirmDialog(title, content, "确定", "取消", okClick, cancelClick);
    }

    public void showConfirmDialog(String title, CharSequence content,
                                  String okMsg, String cancelMsg, DialogInterface.OnClickListener okClick,
                                  DialogInterface.OnClickListener cancelClick) {
        showConfirmDialog(title, content, okMsg, cancelMsg, false, okClick, cancelClick);
    }

    public void showConfirmDialog(String title, CharSequence content,
                                  String okMsg, String cancelMsg, boolean isCancelable, DialogInterface.OnClickListener okClick,
                                  DialogInterface.OnClickListener cancelClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(okMsg, okClick);
        builder.setNegativeButton(cancelMsg, cancelClick);
        AlertDialog dialog = builder.create();
        // Back-key cancelling follows isCancelable; a button tap runs its listener and closes the
        // dialog, and a null listener only closes it.
        dialog.setCancelable(isCancelable);
        dialog.show();
    }

    public void alert(String content, DialogInterface.OnClickListener callback) {
        // Empty title with a single 确定 button.
        alert("", content, "确定", callback);
    }

    public void alert(String title, String content, String okMsg,
                      DialogInterface.OnClickListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setPositiveButton(okMsg, callback);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public void alert(String title, String content, String okMsg, String cancelMsg,
                      DialogInterface.OnClickListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Each part is added only when non-empty. Both buttons share callback; its which argument
        // tells DialogInterface.BUTTON_POSITIVE from BUTTON_NEGATIVE.
        if (!StringUtil.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!StringUtil.isEmpty(content)) {
            builder.setMessage(content);
        }
        if (!StringUtil.isEmpty(okMsg)) {
            builder.setPositiveButton(okMsg, callback);
        }
        if (!StringUtil.isEmpty(cancelMsg)) {
            builder.setNegativeButton(cancelMsg, callback);
        }
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public void showListDialog(String[] values, DialogInterface.OnClickListener callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("");
        // Tapping an item calls callback with the item's index; the 关闭 button has no listener and
        // just closes the dialog.
        builder.setItems(values, callback);
        builder.setNegativeButton("关闭", null);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    public void showDateDialog(int year, int month, int day, long mindate, long maxdate,
                               DatePickerDialog.OnDateSetListener callBack) {
        // month is zero-based as in Calendar, e.g. 0 for January.
        DatePickerDialog dateDialog = new DatePickerDialog(context,
                android.app.AlertDialog.THEME_HOLO_LIGHT, callBack, year, month, day);
        // Bounds are epoch milliseconds; zero or a negative value leaves that side unbounded.
        if(mindate > 0) {
            dateDialog.getDatePicker().setMinDate(mindate);
        }
        if(maxdate > 0) {
            dateDialog.getDatePicker().setMaxDate(maxdate);
        }
        dateDialog.show();
    }

    public void showBirthdayDateDialog(Calendar calendar, DatePickerDialog.OnDateSetListener callBack) {
        // Opens at the given calendar date with no lower bound and the current time as the upper
        // bound, so future dates cannot be picked.
        showDateDialog(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0,
                Calendar.getInstance().getTimeInMillis(), callBack);
    }

    public void showTimeDialog(int hourOfDay, int minute, TimePickerDialog.OnTimeSetListener callBack) {
        // The last argument selects the 24-hour clock.
        TimePickerDialog dateDialog = new TimePickerDialog(context,
                android.app.AlertDialog.THEME_HOLO_LIGHT, callBack, hourOfDay, minute, true);
        dateDialog.show();
    }

    public void showCustomDialog(View v, String title, String msg,
                                 DialogInterface.OnClickListener okClick, DialogInterface.OnClickListener cancelClick) {
        // Uses the framework AlertDialog builder with the Holo light theme; the custom view
        // appears along with the title and message.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context,
                android.app.AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setView(v);
        builder.setPositiveButton("确定", okClick);
        builder.setNegativeButton("取消", cancelClick);
        android.app.AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }
}
