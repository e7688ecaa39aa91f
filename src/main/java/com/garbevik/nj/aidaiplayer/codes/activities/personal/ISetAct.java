/*
 * Settings actions: fetch set info, submit a path, and post through postOss.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

public interface ISetAct {

    void getSetInfo();

    void postPath(String path);

    void postOss(String object);

}
