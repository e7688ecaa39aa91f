/*
 * Carries the list of aces the user follows: a result string, then data with a total and one page
 * of rows. Each row describes one ace entirely as text, including a room id and a comma list of
 * hero image urls to be split for display.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The aces the user follows: result "success", total and a page of aces; goodHeroes is a comma
 * list of hero image urls.
 */
public class MyselfAttationBean {

    public String result;
    public DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * total counts every followed ace, while dataList holds one page, so total can exceed
         * dataList.size().
         */
        public int total;
        public List<DataListBean> dataList;

        public int getTotal() {
            return total;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            public String okamiId;
            public String head;
            public String nickName;
            public String highestRank;
            public String probability;
            public String position;
            /**
             * Split on "," to get the image urls, but check for null or empty first, since
             * "".split(",") gives one empty element rather than none.
             */
            public String goodHeroes;
            public String reward;
            public String stepOn;
            public String roomId;

            public String getOkamiId() {
                return okamiId;
            }

            public String getHead() {
                return head;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHighestRank() {
                return highestRank;
            }

            public String getProbability() {
                return probability;
            }

            public String getPosition() {
                return position;
            }

            public String getGoodHeroes() {
                return goodHeroes;
            }

            public String getReward() {
                return reward;
            }

            public String getStepOn() {
                return stepOn;
            }

            public String getRoomId() {
                return roomId;
            }
        }
    }
}
