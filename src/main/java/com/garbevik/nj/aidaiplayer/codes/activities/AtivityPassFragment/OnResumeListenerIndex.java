/*
 * Callback held in ImpResume's first listener slot and invoked first when OnMainResume fires.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.AtivityPassFragment;

public interface OnResumeListenerIndex {
    public void OnMainResume();
}
// fragment跳回Activityfragment执行回调
