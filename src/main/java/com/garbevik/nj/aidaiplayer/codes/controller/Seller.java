/*
 * Declares an empty class with no fields, methods or constructors of its own.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

public class Seller {
}
