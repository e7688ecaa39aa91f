/*
 * Relays a resume event to two callbacks, one of each listener interface. The listeners live in
 * static fields, so every instance returned by getInstance shares them. OnMainResume reaches them
 * only after both setters have been called.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.AtivityPassFragment;

public class ImpResume {
    static ImpResume intance;
    static OnResumeListenerIndex listener1;
    static OnResumeListenerMyself listener3;

    public static synchronized ImpResume getInstance() {
        return intance == null ? new ImpResume() : intance;
    }

    public void setListener(OnResumeListenerIndex listener) {
        this.listener1 = listener;
    }
    public void setListener(OnResumeListenerMyself listener) {
        this.listener3 = listener;
    }

    public boolean HaveSetListenerIndex() {
        return (listener1!= null);
    }
    public boolean HaveSetListenerMyself() {
        return (listener3!= null);
    }
    /**
     * Does nothing unless both listeners are set; when they are, the index listener runs first and
     * the myself listener second.
     */
    public void OnMainResume() {
        if (listener1 != null&&listener3!=null) {
            listener1.OnMainResume();
            listener3.OnMainResume();
        }
    }
}
