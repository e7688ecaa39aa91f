/*
 * Declares two callbacks: one with no arguments and one carrying a string result.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.IndexFragment_Service;

public interface regFailedListener {
    void Failed();
    void cleanDataRes(String resDat);
}
