/*
 * Holds one reply of claimable coupon packages: a list of entries whose type, name, deadline and
 * id are all strings. packageType is told apart by text comparison with its three listed values.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * Coupon packages to claim; packageType "vip", "order" or "user".
 */
public class CouponPackageBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String packageType;
        public String packageName;
        public String deadline;
        public String packageId;

        public String getPackageType() {
            return packageType;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getPackageId() {
            return packageId;
        }
    }
}
