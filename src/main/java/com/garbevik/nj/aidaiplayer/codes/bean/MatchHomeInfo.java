/*
 * Mutable holder for one match summary: id, name, type, picture, introduction, linked game id,
 * room id and status. Every getter returns its field unchanged and every setter overwrites it
 * without checks.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class MatchHomeInfo {
    private String id;
    private String matchName;
    /**
     * The only numeric field here. It reads 0 until set, whereas every other field, including
     * status, is a String that reads null until set.
     */
    private int matchType;
    private String matchPicture;
    private String matchIntroduction;
    private String linkSportsGameId;
    /**
     * Kept as a String here, while MatchVsDetailBean stores matchRoomId as an int, so moving a
     * value between the two classes needs a parse or a toString.
     */
    private String matchRoomId;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getMatchPicture() {
        return matchPicture;
    }

    public void setMatchPicture(String matchPicture) {
        this.matchPicture = matchPicture;
    }

    public String getMatchIntroduction() {
        return matchIntroduction;
    }

    public void setMatchIntroduction(String matchIntroduction) {
        this.matchIntroduction = matchIntroduction;
    }

    public String getLinkSportsGameId() {
        return linkSportsGameId;
    }

    public void setLinkSportsGameId(String linkSportsGameId) {
        this.linkSportsGameId = linkSportsGameId;
    }

    public String getMatchRoomId() {
        return matchRoomId;
    }

    public void setMatchRoomId(String matchRoomId) {
        this.matchRoomId = matchRoomId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
