package com.garbevik.nj.aidaiplayer.codes.utils;

import java.math.BigDecimal;

public class Price {

    /**
     * Exact product of two decimal texts, e.g. mul("12.5", "100") = 1250.0.
     */
    public static double mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }
}
