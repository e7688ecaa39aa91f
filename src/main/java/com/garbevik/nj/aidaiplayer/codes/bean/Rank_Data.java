package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * One entry of the rank table: number, rank name, stars (rank name stripped) and zero flag.
 */
public class Rank_Data {

    private String dwNum;
    private String rank;
    private String star;
    private String isZero;

    public Rank_Data(String dwNum, String rank, String star, String isZero) {
        this.dwNum = dwNum;
        this.rank = rank;
        this.star = star;
        this.isZero = isZero;
    }

    public String getRank() {
        return rank;
    }
}
