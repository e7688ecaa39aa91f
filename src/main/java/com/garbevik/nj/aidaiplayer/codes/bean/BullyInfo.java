/*
 * Carries one record of six public fields: two strings, a list of hero names, two rune strings and
 * a system list. Callers either build it empty and fill it through the setters, or pass all six
 * values to the full constructor. The accessors read and write the same public fields, so direct
 * field access and accessor calls always see the same state.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class BullyInfo {
    
    public String ranq;
    public String ranz;
    public List<String> heroName;
    /**
     * Unlike the other fields these two start with a capital letter, yet their accessors are still
     * named getRuneAd and setRuneAd, getRuneAp and setRuneAp.
     */
    public String RuneAd;
    public String RuneAp;
    public List<String> systemList;
    
    public BullyInfo() {
    }
    /**
     * Keeps both lists by reference, so later changes to a caller's list show through this object.
     */
    public BullyInfo(String ranq, String ranz, List<String> heroName, String runeAd, String runeAp, List<String> systemList) {
        this.ranq = ranq;
        this.ranz = ranz;
        this.heroName = heroName;
        RuneAd = runeAd;
        RuneAp = runeAp;
        this.systemList = systemList;
    }
    public String getRanq() {
        return ranq;
    }
    public void setRanq(String ranq) {
        this.ranq = ranq;
    }
    public String getRanz() {
        return ranz;
    }
    public void setRanz(String ranz) {
        this.ranz = ranz;
    }
    public List<String> getHeroName() {
        return heroName;
    }
    public void setHeroName(List<String> heroName) {
        this.heroName = heroName;
    }
    public String getRuneAd() {
        return RuneAd;
    }
    public void setRuneAd(String runeAd) {
        RuneAd = runeAd;
    }
    public String getRuneAp() {
        return RuneAp;
    }
    public void setRuneAp(String runeAp) {
        RuneAp = runeAp;
    }
    public List<String> getSystemList() {
        return systemList;
    }
    public void setSystemList(List<String> systemList) {
        this.systemList = systemList;
    }
    
    /**
     * Quotes the four strings; the two lists print through their own toString, and unset fields
     * print as null.
     */
    @Override
    public String toString() {
        return "BullyInfo{" +
       "ranq='" + ranq + '\'' +
       ", ranz='" + ranz + '\'' +
       ", heroName=" + heroName +
       ", RuneAd='" + RuneAd + '\'' +
       ", RuneAp='" + RuneAp + '\'' +
       ", systemList=" + systemList +
       '}';
    }
}
