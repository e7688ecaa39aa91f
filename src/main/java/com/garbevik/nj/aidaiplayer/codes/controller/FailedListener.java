/*
 * Declares two callbacks, failed and tokenError, neither taking arguments.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface FailedListener {
    void failed();

    void tokenError();
}
