package com.garbevik.nj.aidaiplayer.codes.view.prckerview.adapter;

/*******************************************
 * 类说明： Wheel Adapter
 ******************************************/
public interface WheelAdapter<T> {
    /** 获取所有item的长度 */
    int getItemsCount();

    /** 获取item */
    T getItem(int index);

    /** 获取item的索引 */
    int indexOf(T item);
}
