/*
 * Carries the single-level area list a Weex page sends for the match area picker; each item shows
 * its area name in the picker and carries an area id for the choice made.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import com.garbevik.nj.aidaiplayer.codes.view.prckerview.model.IPickerViewData;

import java.util.List;

/**
 * The area picker of the match pages, sent by a Weex page.
 */
public class MatchAreaWeexBean {

    public List<PickcontentBean> pickcontent;

    public List<PickcontentBean> getPickcontent() {
        return pickcontent;
    }

    public static class PickcontentBean implements IPickerViewData {

        public String areaName;
        public String areaId;

        public String getAreaName() {
            return areaName;
        }

        public String getAreaId() {
            return areaId;
        }

        @Override
        public String getPickerViewText() {
            return areaName;
        }
    }
}
