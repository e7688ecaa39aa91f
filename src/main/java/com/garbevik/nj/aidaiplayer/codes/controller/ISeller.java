/*
 * Declares no members; implementing it adds no methods to a class.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public interface ISeller {
}
