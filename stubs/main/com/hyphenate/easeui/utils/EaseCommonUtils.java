// Stand-in for part of the EaseUI module (com.hyphenate.easeui, a source module of which the tree holds 3 files): the
// app's addition noting whether the camera permission was granted (set by ActivityChat).
package com.hyphenate.easeui.utils;

public class EaseCommonUtils {
    public static boolean isGetCamer;
}
