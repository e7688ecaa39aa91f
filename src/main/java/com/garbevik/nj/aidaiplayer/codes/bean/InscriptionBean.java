/*
 * Describes the inscription picker passed from a Weex page: top-level items are titled and
 * implement IPickerViewData, and each item holds ChildBean lists that can nest again. The value of
 * i is kept to be sent back unchanged.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import com.garbevik.nj.aidaiplayer.codes.view.prckerview.model.IPickerViewData;

import java.util.List;

/**
 * The inscription picker sent by a Weex page: up to three levels of titles; i is echoed back.
 */
public class InscriptionBean {

    public String i;
    public List<PickcontentBean> pickcontent;

    public String getI() {
        return i;
    }

    public List<PickcontentBean> getPickcontent() {
        return pickcontent;
    }

    /**
     * The top level exposes its title only through getPickerViewText, while ChildBean has getTitle
     * and no picker interface.
     */
    public static class PickcontentBean implements IPickerViewData {

        public String title;
        public List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        @Override
        public String getPickerViewText() {
            return title;
        }
    }

    public static class ChildBean {

        public String title;
        public List<ChildBean> child;

        public String getTitle() {
            return title;
        }

        public List<ChildBean> getChild() {
            return child;
        }
    }
}
