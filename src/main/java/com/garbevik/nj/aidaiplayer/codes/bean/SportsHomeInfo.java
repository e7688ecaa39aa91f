/*
 * Holds a home-screen snapshot: a match id, the user's level statistics in the nested UserLevel,
 * ban details (type, time, text and a flag), a game id, two counts, and a list of room entries in
 * the nested MatchRoomDtosBean. Both nested types are static, so they can be created without an
 * outer instance. Every member is a plain getter or setter, and nothing is validated or derived.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

public class SportsHomeInfo {

    private int matchId;
    private UserLevel userLevel;
    private String banType;
    /**
     * A long that reads 0 until it is set; zero cannot be told apart from "never set".
     */
    private long solveTime;
    private String banIntroduction;
    private String gameId;
    /**
     * isBan is an int, not a boolean, so callers compare it against numeric codes, and an unset
     * value reads 0.
     */
    private int isBan;
    private int progressCount;
    private int myRecordCount;
    /**
     * Null until it is set. getMatchRoomDtos returns this same list object, so changes made
     * through the returned list are seen by this object.
     */
    private List<MatchRoomDtosBean> matchRoomDtos;

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getProgressCount() {
        return progressCount;
    }

    public void setProgressCount(int progressCount) {
        this.progressCount = progressCount;
    }

    public int getMyRecordCount() {
        return myRecordCount;
    }

    public void setMyRecordCount(int myRecordCount) {
        this.myRecordCount = myRecordCount;
    }

    public int getIsBan() {
        return isBan;
    }

    public void setIsBan(int isBan) {
        this.isBan = isBan;
    }

    public List<MatchRoomDtosBean> getMatchRoomDtos() {
        return matchRoomDtos;
    }

    public void setMatchRoomDtos(List<MatchRoomDtosBean> matchRoomDtos) {
        this.matchRoomDtos = matchRoomDtos;
    }

    public String getBanType() {
        return banType;
    }

    public void setBanType(String banType) {
        this.banType = banType;
    }

    public long getSolveTime() {
        return solveTime;
    }

    public void setSolveTime(long solveTime) {
        this.solveTime = solveTime;
    }

    public String getBanIntroduction() {
        return banIntroduction;
    }

    public void setBanIntroduction(String banIntroduction) {
        this.banIntroduction = banIntroduction;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public UserLevel getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(UserLevel userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * Holds the win, fail and join counts, a win rate, a level code and name, and a match limit.
     */
    public static class UserLevel {

        private int failTimes;
        private String levelName;
        private int matchLimitNumber;
        private int joinTimes;
        private int winTimes;
        /**
         * winRate is stored as given and is not computed from winTimes and joinTimes here, so the
         * counts and the rate can disagree, for example 3 wins out of 4 joins alongside a rate of
         * 0.
         */
        private double winRate;
        private int levelCode;

        public double getWinRate() {
            return winRate;
        }

        public void setWinRate(double winRate) {
            this.winRate = winRate;
        }

        public int getWinTimes() {
            return winTimes;
        }

        public void setWinTimes(int winTimes) {
            this.winTimes = winTimes;
        }

        public int getFailTimes() {
            return failTimes;
        }

        public void setFailTimes(int failTimes) {
            this.failTimes = failTimes;
        }

        public int getLevelCode() {
            return levelCode;
        }

        public void setLevelCode(int levelCode) {
            this.levelCode = levelCode;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getMatchLimitNumber() {
            return matchLimitNumber;
        }

        public void setMatchLimitNumber(int matchLimitNumber) {
            this.matchLimitNumber = matchLimitNumber;
        }

        public int getJoinTimes() {
            return joinTimes;
        }

        public void setJoinTimes(int joinTimes) {
            this.joinTimes = joinTimes;
        }
    }

    /**
     * Holds one room entry. Its matchId repeats the outer field per room, and nothing checks that
     * the two match.
     */
    public static class MatchRoomDtosBean {

        /**
         * id, createId and challengeId are strings while matchId and areaId are ints, so the ids
         * of a room come in mixed types.
         */
        private String id;
        private int matchId;
        private int areaId;
        private String createId;
        private String challengeId;
        private int status;
        /**
         * An int code that reads 0 when unset; the meaning of each value is not defined here.
         */
        private int userIdentity;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMatchId() {
            return matchId;
        }

        public void setMatchId(int matchId) {
            this.matchId = matchId;
        }

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getChallengeId() {
            return challengeId;
        }

        public void setChallengeId(String challengeId) {
            this.challengeId = challengeId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUserIdentity() {
            return userIdentity;
        }

        public void setUserIdentity(int userIdentity) {
            this.userIdentity = userIdentity;
        }
    }
}
