package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * A hero of the hero chooser; the same hero data as HeroInfo (name and image).
 */
public class HeroBean extends HeroInfo {
}
