package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * One province of the asset file "Address": name and its cities, each with its areas.
 */
public class AccountAddressBean {

    public String name;
    public List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        public String name;
        public List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
