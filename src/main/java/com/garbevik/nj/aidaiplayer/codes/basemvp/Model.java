/*
 * Marker interface with no methods, used to bound the model type in the MVP generics.
 */
package com.garbevik.nj.aidaiplayer.codes.basemvp;

public interface Model
{
}
