/*
 * Callback held in ImpResume's second slot, invoked after the index listener on OnMainResume.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.AtivityPassFragment;

public interface OnResumeListenerMyself {
    public void OnMainResume();
}
// fragment跳回Activityfragment执行回调
