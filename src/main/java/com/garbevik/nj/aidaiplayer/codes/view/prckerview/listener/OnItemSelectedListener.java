/*
 * Single callback that reports a selection by its integer index alone.
 */
package com.garbevik.nj.aidaiplayer.codes.view.prckerview.listener;

/*******************************************
 * 类说明： WheelView选中事件监听
 ******************************************/
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
