package com.garbevik.nj.aidaiplayer.codes.adapter;

import android.content.Context;

import java.util.List;

/**
 * The paid add-on rows of a complaint verdict: the same title/value rows as ListStrAI.
 */
public class ListStrFillAI extends ListStrAI {
    public ListStrFillAI(Context context, List<String> titles, List<String> values) {
        super(context, titles, values);
    }
}
