package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Target of the user info reply in MainActivity; no field of it is read.
 */
public class UserBean {
}
