/*
 * Entity holding only a nullable row id; a null id leaves the key for SQLite to assign on insert.
 */
package com.aiday.player.gen;

/**
 * greenDAO entity behind GameServiceHomeBeanDao (table GAME_SERVICE_HOME_BEAN).
 */
public class GameServiceHomeBean {
    private Long id;

    public GameServiceHomeBean() {
    }

    public GameServiceHomeBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
