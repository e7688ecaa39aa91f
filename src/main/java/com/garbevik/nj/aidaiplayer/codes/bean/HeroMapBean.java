/*
 * Pairs an int hero type with an image string, settable by constructor or by setters.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class HeroMapBean {

    private int heroType;
    private String heroImage;

    /**
     * No-argument constructor leaves heroType at 0 and heroImage null.
     */
    public HeroMapBean(){

    }

    public HeroMapBean(int heroType,String heroImage){
        this.heroType=heroType;
        this.heroImage=heroImage;
    }
    /**
     * Prints heroType inside quotes although it is an int, for example heroType='3'.
     */
    @Override
    public String toString() {
        return "HeroMapBean{" +
                "heroType='" + heroType + '\'' +
                ", heroImage='" + heroImage + '\'' +
                '}';
    }

    public int getHeroType() {
        return heroType;
    }

    public void setHeroType(int heroType) {
        this.heroType = heroType;
    }

    public String getHeroImage() {
        return heroImage;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }
}
