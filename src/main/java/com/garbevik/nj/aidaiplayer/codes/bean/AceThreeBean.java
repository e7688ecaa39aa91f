/*
 * Defines one row of the ace list; the outer classes only nest the row type and hold no fields.
 * Every value is a String, including the flags and the rate, so code tests them by string
 * comparison. ifFollow is the only field with a setter, so a follow toggle can update the row in
 * place.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Aces of the ace list; sex "0"/"1", ifFollow "0"/"1", heroUrl a comma list.
 */
public class AceThreeBean {

    public static class DataBean {

        public static class DataListBean {

            public String head;
            public String nickName;
            public String highestRank;
            /**
             * Held as text; any numeric use of winningProbability needs parsing first.
             */
            public String winningProbability;
            public String position;
            /**
             * Several entries share one string: splitting "a,b" on "," gives two.
             */
            public String heroUrl;
            public String ifFollow;
            public String fabulousNum;
            public String derogatoryNum;
            public String userId;
            public String sex;

            public String getHead() {
                return head;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHighestRank() {
                return highestRank;
            }

            public String getWinningProbability() {
                return winningProbability;
            }

            public String getPosition() {
                return position;
            }

            public String getHeroUrl() {
                return heroUrl;
            }

            public String getIfFollow() {
                return ifFollow;
            }

            /**
             * Flips the stored flag, for example from "0" to "1", so the row redraws without a new
             * reply.
             */
            public void setIfFollow(String ifFollow) {
                this.ifFollow = ifFollow;
            }

            public String getFabulousNum() {
                return fabulousNum;
            }

            public String getDerogatoryNum() {
                return derogatoryNum;
            }

            public String getUserId() {
                return userId;
            }

            public String getSex() {
                return sex;
            }
        }
    }
}
