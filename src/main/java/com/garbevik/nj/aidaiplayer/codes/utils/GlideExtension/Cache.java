package com.garbevik.nj.aidaiplayer.codes.utils.GlideExtension;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;

import java.io.File;

public class Cache {
    public  static long getSize(){
        // Reports the total size of the files in the image_manager_disk_cache folder under the app
        // cache dir; 0 if it does not exist.
        String path = BaseApplication.getContext().getCacheDir() + "/image_manager_disk_cache";
        File file=new File(path);
        return sizeOf(file);
    }

    private static long sizeOf(File f){
        if (f.isFile()) return f.length();
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) for (File c : children) total += sizeOf(c);
        return total;
    }
}
