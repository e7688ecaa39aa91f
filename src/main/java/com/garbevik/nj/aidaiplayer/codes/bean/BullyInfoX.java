/*
 * Holds the same six public fields as BullyInfo, with the same constructors and accessors, under a
 * separate type. Each accessor reads or writes its field directly, so a value given to a setter
 * and one assigned to the field are the same thing. Nothing is copied, checked or given a default.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class BullyInfoX {
    
    public String ranq;
    public String ranz;
    public List<String> heroName;
    public String RuneAd;
    public String RuneAp;
    public List<String> systemList;
    
    public BullyInfoX() {
    }
    /**
     * Stores each argument as given, nulls included; heroName and systemList stay shared with the
     * caller's lists.
     */
    public BullyInfoX(String ranq, String ranz, List<String> heroName, String runeAd, String runeAp, List<String> systemList) {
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
     * Same layout as BullyInfo's output apart from the BullyInfoX prefix, so log lines tell the
     * two types apart.
     */
    @Override
    public String toString() {
        return "BullyInfoX{" +
       "ranq='" + ranq + '\'' +
       ", ranz='" + ranz + '\'' +
       ", heroName=" + heroName +
       ", RuneAd='" + RuneAd + '\'' +
       ", RuneAp='" + RuneAp + '\'' +
       ", systemList=" + systemList +
       '}';
    }
}
