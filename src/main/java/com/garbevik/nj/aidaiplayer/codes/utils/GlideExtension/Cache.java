package com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;

import java.io.File;

public class Cache {
    public  static long getSize(){
        // Reports File.length() for the image_manager_disk_cache folder under the app cache dir; 0
        // if it does not exist.
        String path = BaseApplication.getContext().getCacheDir() + "/image_manager_disk_cache";
        File file=new File(path);
        return file.length();
    }
}
