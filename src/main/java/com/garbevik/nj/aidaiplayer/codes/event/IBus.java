/*
 * Defines a publish/subscribe bus: objects register and unregister, and events derived from
 * AbsEvent are posted either normally or sticky.
 */
package com.garbevik.nj.aidaiplayer.codes.event;

public interface IBus {
    void register(Object object);
    void unregister(Object object);
    void post(AbsEvent event);
    void postSticky(AbsEvent event);

    public abstract class AbsEvent {

        public abstract int getTag();
    }
}
