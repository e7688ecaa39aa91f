package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;

/**
 * A screenshot of a boosting order with its caption; Serializable for the photo pager's Intent.
 */
public class OrderPicBean implements Serializable {

    public String photo;
    public String title;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
