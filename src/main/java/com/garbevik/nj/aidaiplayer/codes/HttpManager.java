/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.garbevik.nj.aidaiplayer.codes;

public class HttpManager {
}
