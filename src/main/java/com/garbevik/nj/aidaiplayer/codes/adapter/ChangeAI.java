/*
 * Recycler adapter for a password form with masked input rows: old, new and confirm, or only new
 * and confirm when isSetPass is "0". Each row checks its trimmed text against codeMode on every
 * edit and when it loses focus. It then reports to the InputRes listener either the text with a
 * logical slot (0 old, 1 new, 2 confirm) or that the slot is not valid. In the two-row form, row p
 * maps to slot p+1. Bound holders are collected in holders, which SetError, setInputsClear and
 * setFouces index by row.
 */
package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;

import java.util.ArrayList;
import java.util.List;

public class ChangeAI extends RecyclerView.Adapter<ChangeHolder> {
    Context context;
    String isSetPass;
    /**
     * The whole text must be 6 to 20 ASCII letters or digits: "abc123" passes, while "abc12" and
     * "abc-123" fail.
     */
    final String codeMode = "[0-9a-zA-Z]{6,20}";
    /**
     * Replaced in the constructor, which picks the row prompts and so also the row count.
     */
    String[] hints = new String[]{"请输入原密码", "请输入新密码", "请再次输入新密码"};
    /**
     * Filled in first-bind order; the index-based lookups below assume that this order matches row
     * positions.
     */
    public List<ChangeHolder> holders;
    InputRes listener;

    public ChangeAI(Context context, InputRes listener, String isSetPass) {
        this.context = context;
        this.listener = listener;
        this.isSetPass = isSetPass;
        if (!StringUtils.isNullOrEmpty(isSetPass) && isSetPass.equals("0")) {
            hints = new String[]{"请输入新密码", "请再次输入新密码"};
        } else {
            hints = new String[]{"请输入旧密码", "请输入新密码", "请再次输入新密码"};
        }
        holders = new ArrayList<>();
    }

    @Override
    public ChangeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_changepwd, parent, false);
        return new ChangeHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChangeHolder holder, final int position) {
        if (!holders.contains(holder)) {
            holders.add(holder);
        }
        // The divider shows on every row except position 2, so only the last row of the three-row
        // form lacks it.
        holder.line.setVisibility(View.GONE);

        if (position != 2) {
            holder.line.setVisibility(View.VISIBLE);
        }
        // showPwd flips the row's flag and applies it, so each bind toggles masking, and the
        // returned flag must be stored back.
        holder.isShow=showPwd(holder.isShow, holder.edit, holder.eyePic);

        // Clears any error left on a recycled row before the new hint is set.
        holder.et.setErrorEnabled(false);
        holder.et.setHint("");
        holder.et.setHint(hints[position]);
        holder.del.setVisibility(View.GONE);
        // The previous watcher is kept in the tag so it can be removed here; without that, a
        // recycled field would keep reporting for its old position.
        if (holder.edit.getTag() instanceof TextWatcher)
            holder.edit.removeTextChangedListener((TextWatcher) holder.edit.getTag());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filtText(position, holder, false);

                if (holder.edit.getText().toString().trim().length() == 0) {
                    holder.del.setVisibility(View.GONE);
                } else {
                    holder.del.setVisibility(View.VISIBLE);
                }
            }
        };
        holder.edit.setTag(watcher);
        holder.edit.addTextChangedListener(watcher);
        holder.edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    filtText(position, holder, hasFocus);
                    holder.del.setVisibility(View.GONE);
                    String str=holder.edit.getText().toString().trim();
                    // Only non-empty text gets the format error, and the error goes to the row's
                    // slot. For example, leaving confirm in the two-row form with "abc" reports
                    // slot 2 and marks holders.get(1).
                    if (str.compareTo("")!=0&& !str.matches(codeMode) && !hasFocus) {
                        SetError("6-20位组合字母、数字", (!StringUtils.isNullOrEmpty(isSetPass)&&isSetPass.equals("0")) ? position + 1 : position);
                    }
                } else {
                    if (holder.edit.getText().toString().trim().length() == 0) {
                    } else {
                    }
                    holder.del.setVisibility(View.VISIBLE);
                }
            }
        });
        holder.eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.isShow=showPwd(holder.isShow, holder.edit, holder.eyePic);
            }
        });
        holder.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText fires the watcher, which hides this button and reports the slot as not
                // valid before the explicit call below.
                holder.edit.setText("");
                holder.edit.requestFocus();
                // Clearing reports the row's logical slot as not valid.
                listener.intputReBtn((!StringUtils.isNullOrEmpty(isSetPass)&&isSetPass.equals("0")) ? position + 1 : position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return hints.length;
    }

    /**
     * Takes the current flag and returns the new one. True in gives plain text, the visible icon
     * and false returned; false in gives masked text, the invisible icon and true returned.
     */
    private boolean showPwd(boolean isShow, EditText et, ImageView img) {
        if (isShow) {
            isShow = !isShow;
            et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            img.setImageResource(R.mipmap.ic_inputvisible);
        } else {
            isShow = true;
            et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            img.setImageResource(R.mipmap.ic_inputinvisible);
        }
        // A focused field gets its cursor placed at the end of the text after the switch.
        if (et.isFocused()) {
            et.setSelection(et.getText().toString().length());
        }
        return isShow;
    }

    /**
     * Takes a logical slot and finds the row that holds it. Slot 1 is holders.get(0) in the
     * two-row form and holders.get(1) otherwise, and unknown slots fall back to the first row. An
     * empty errStr clears the error instead of showing one.
     */
    public void SetError(String errStr, int position) {
        TextInputLayout et;
        switch (position) {
            case 0:
                et=holders.get(0).et;
                break;
            case 1:
                if (!StringUtils.isNullOrEmpty(isSetPass)&&isSetPass.equals("0")) {
                    et=holders.get(0).et;
                }else {
                    et=holders.get(1).et;
                }
                break;
            case 2:
                if (!StringUtils.isNullOrEmpty(isSetPass)&&isSetPass.equals("0")) {
                    et=holders.get(1).et;
                }else {
                    et=holders.get(2).et;
                }
                break;
            default:
                et=holders.get(0).et;
                break;
        }
        if (errStr.compareTo("") == 0) {
            et.setErrorEnabled(false);
            et.setError("");
        } else {
            et.setErrorEnabled(true);
            et.setError(errStr);
        }

    }

    /**
     * Each setText fires that row's watcher, so every cleared row is reported to the listener as
     * not valid.
     */
    public void setInputsClear(List<ChangeHolder> holders) {
        for (ChangeHolder holder : holders) {
            holder.edit.setText("");
        }
    }

    /**
     * position indexes the list passed in, so this throws if fewer rows than that have been bound.
     */
    public void setFouces(List<ChangeHolder> holders, int position) {
        holders.get(position).edit.requestFocus();
    }

    /**
     * p is the row position. In the two-row form rows 0 and 1 report slots 1 and 2, and in the
     * three-row form the slot equals p. Valid text goes to inputRes; empty or non-matching text
     * goes to intputReBtn.
     */
    private void filtText(int p, ChangeHolder holder, boolean f) {
        Log.i("tag","p|"+p+"|f|"+f);
        String str = holder.edit.getText().toString().trim();
        switch (p) {
            case 0:
                if (!StringUtils.isNullOrEmpty(isSetPass)&&isSetPass.equals("0")) {
                    if (str.compareTo("")!=0 & str.matches(codeMode)) {
                        listener.inputRes(str, 1);
                    } else {
                        listener.intputReBtn(1);
                    }
                } else {
                    if (str.compareTo("")!=0 & str.matches(codeMode)) {
                        listener.inputRes(str, p);
                    } else {
                        listener.intputReBtn(0);
                    }
                }
                break;
            case 1:
                if (!StringUtils.isNullOrEmpty(isSetPass)&&isSetPass.equals("0")) {
                    if (str.compareTo("")!=0 & str.matches(codeMode)) {
                        listener.inputRes(str, 2);
                    } else {
                        listener.intputReBtn(2);
                    }
                } else {
                    if (str.compareTo("")!=0 & str.matches(codeMode)) {
                        listener.inputRes(str, p);
                    } else {
                        listener.intputReBtn(1);
                    }
                }
                break;
            case 2:
                if (str.compareTo("")!=0 & str.matches(codeMode)) {
                    listener.inputRes(str, p);
                } else {
                    listener.intputReBtn(2);
                }
                break;
        }
    }

    /**
     * inputRes gets trimmed valid text with its slot; intputReBtn gets only the slot when the text
     * is empty or fails codeMode.
     */
    public interface InputRes {
        void inputRes(String intput, int pos);

        void intputReBtn(int pos);
    }
}
