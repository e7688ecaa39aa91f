package com.garbevik.nj.aidaiplayer.codes.constance;

import java.util.regex.Pattern;

public class Regular {

    /**
     * Eleven digits starting with 1, as the login and register screens check.
     */
    public static final Pattern REGULAR_PHONE_NUMBER = Pattern.compile("[1][0123456789]\\d{9}");
}
