package com.garbevik.nj.aidaiplayer.codes.view.ticker;

public class TickerUtils {
    static final char EMPTY_CHAR = '\u0000';

    public TickerUtils() {
    }

    public static String provideNumberList() {
        return "0123456789";
    }

    public static String provideAlphabeticalList() {
        return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    }
}
