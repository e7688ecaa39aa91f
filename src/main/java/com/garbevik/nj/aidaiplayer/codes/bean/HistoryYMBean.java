package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A year and month of the wallet history picker.
 */
public class HistoryYMBean {

    public int year;
    public int month;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
