// Stand-in for ImagePicker (com.lzy.imagepicker), not served by any registry here: one picked picture.
package com.lzy.imagepicker.bean;

import java.io.File;
import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public long size;

    public ImageItem(String path) {
        this.path = path;
        size = new File(path).length();
    }
}
