/*
 * Single request entry point whose result arrives later through HotHeroListener.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainActivity_Functions.IndexFragment_Functions.hotHero_Functions;

public interface IHotHero {
    void getHotHeros();
}
