/*
 * Declares a class with no fields or methods.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

public class NetUrls {
}
