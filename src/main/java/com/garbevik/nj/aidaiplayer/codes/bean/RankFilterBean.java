/*
 * Pairs a flag saying whether to filter with a rank name and a star value, both held as text.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class RankFilterBean {
    boolean isNeedFilter;
    String rankName;
    String rankStar;

    public RankFilterBean(boolean isNeedFilter, String rankName, String rankStar) {
        this.isNeedFilter = isNeedFilter;
        this.rankName = rankName;
        this.rankStar = rankStar;
    }

    /**
     * Accessor pair follows the boolean JavaBean form, isNeedFilter and setNeedFilter, for the
     * field isNeedFilter.
     */
    public boolean isNeedFilter() {
        return isNeedFilter;
    }

    public void setNeedFilter(boolean needFilter) {
        isNeedFilter = needFilter;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getRankStar() {
        return rankStar;
    }

    public void setRankStar(String rankStar) {
        this.rankStar = rankStar;
    }

    /**
     * Quotes both strings, so a null prints as 'null'; for example true, "Master" and null give
     * RankFilterBean{isNeedFilter=true, rankName='Master', rankStar='null'}.
     */
    @Override
    public String toString() {
        return "RankFilterBean{" +
                "isNeedFilter=" + isNeedFilter +
                ", rankName='" + rankName + '\'' +
                ", rankStar='" + rankStar + '\'' +
                '}';
    }
}
