/*
 * Package-private contract for loading service info with a given Android Context.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.Context;

interface IServiceInfo {
    void getServiceInfo(Context context);
}
