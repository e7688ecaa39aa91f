package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries a parameter map through an Intent's extras (key "params").
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
