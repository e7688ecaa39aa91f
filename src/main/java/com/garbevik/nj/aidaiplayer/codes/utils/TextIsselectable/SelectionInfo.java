/*
 * Plain mutable holder for two int bounds and a selected string.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.TextIsselectable;

public class SelectionInfo {
    public int mStart, mEnd;
    public String mSelectionContent;
}
