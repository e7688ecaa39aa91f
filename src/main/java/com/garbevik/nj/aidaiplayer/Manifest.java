/*
 * Holds the app's custom permission names as string constants in a nested class, each a dotted
 * name under the application id's permission namespace.
 */
package com.garbevik.nj.aidaiplayer;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.garbevik.nj.aidaiplayer.permission.C2D_MESSAGE";
    public static final String JPUSH_MESSAGE = "com.garbevik.nj.aidaiplayer.permission.JPUSH_MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.garbevik.nj.aidaiplayer.permission.MIPUSH_RECEIVE";
    public static final String BROADCAST = "com.garbevik.nj.aidaiplayer.permission.BROADCAST";
  }
}
