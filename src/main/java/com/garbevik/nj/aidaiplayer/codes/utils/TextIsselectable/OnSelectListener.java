/*
 * Callback interface that receives selected text as a CharSequence.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.TextIsselectable;

public interface OnSelectListener {
    void onTextSelected(CharSequence content);
}
