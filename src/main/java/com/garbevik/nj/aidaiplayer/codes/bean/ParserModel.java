/*
 * Holds four public string fields (id, rank, star, step) and has no behavior.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class ParserModel {
    public String id;
    public String rank;
    public String star;
    public String step;
}
