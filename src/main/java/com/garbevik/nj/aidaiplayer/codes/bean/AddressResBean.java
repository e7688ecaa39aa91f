/*
 * Carries the lists for the picker's second and third wheels. They are set only through a
 * constructor, and no setter exists.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The second and third wheel lists of the address picker.
 */
public class AddressResBean {

    private List<String> data2;
    private List<String> data3;

    /**
     * Only the third list is given here, so getData2 returns null and callers must check it.
     */
    public AddressResBean(List<String> data3) {
        this.data3 = data3;
    }

    public AddressResBean(List<String> data2, List<String> data3) {
        this.data2 = data2;
        this.data3 = data3;
    }

    public List<String> getData2() {
        return data2;
    }

    public List<String> getData3() {
        return data3;
    }
}
