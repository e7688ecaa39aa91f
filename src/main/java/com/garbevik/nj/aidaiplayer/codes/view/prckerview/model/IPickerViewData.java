/*
 * Lets any data object supply the text a picker shows for it.
 */
package com.garbevik.nj.aidaiplayer.codes.view.prckerview.model;

/*******************************************
 * 类说明：滚轮选择器
 ******************************************/
public interface IPickerViewData {
    String getPickerViewText();
}
