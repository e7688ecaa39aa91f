// Stand-in for Sophix hot-fix (com.taobao.sophix, served only from the vendor's repository): no patch server here, so
// there is never a patch to load.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager INSTANCE = new SophixManager();

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public void queryAndLoadNewPatch() {
    }
}
