package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A hero of the hero list; heroType holds one or more roles, comma separated.
 */
public class HeroInfo {

    public String heroName;
    public String heroType;
    public String heroImage;

    public String getHeroName() {
        return heroName;
    }

    public String getHeroType() {
        return heroType;
    }

    public String getHeroImage() {
        return heroImage;
    }
}
