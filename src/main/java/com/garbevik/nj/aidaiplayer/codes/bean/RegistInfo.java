/*
 * Holds a seller registration form: a name, an id, a qq value, a rank and up to four image paths
 * plus SellerNum, all as public Strings with getters, setters and a toString. In the sample every
 * image path and SellerNum is 0 and the text fields are empty, so callers cannot read an empty
 * path as "no image" from this class alone.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class RegistInfo {
    /**
     * name :
     * id :
     * qq :
     * rank : 0
     * path_imgOne : 0
     * path_imgTwo : 0
     * path_imgThree : 0
     * path_imgFour : 0
     * SellerNum : 0
     */

    public String name;
    public String id;
    public String qq;
    public String rank;
    public String path_imgOne;
    public String path_imgTwo;
    public String path_imgThree;
    public String path_imgFour;
    /**
     * Only field with a capitalised name; its accessors still use the usual getSellerNum and
     * setSellerNum form.
     */
    public String SellerNum;

    /**
     * Wraps each value in single quotes, so a null field shows as 'null' rather than being left
     * out.
     */
    @Override
    public String toString() {
        return "RegistInfo{" +
                "name='" + name + '\'' +
                ", id='" + id + '\'' +
                ", qq='" + qq + '\'' +
                ", rank='" + rank + '\'' +
                ", path_imgOne='" + path_imgOne + '\'' +
                ", path_imgTwo='" + path_imgTwo + '\'' +
                ", path_imgThree='" + path_imgThree + '\'' +
                ", path_imgFour='" + path_imgFour + '\'' +
                ", SellerNum='" + SellerNum + '\'' +
                '}';
    }

    public String getSellerNum() {
        return SellerNum;
    }

    /**
     * Assigns without this because the parameter sellerNum differs from the field SellerNum only
     * in the case of its first letter.
     */
    public void setSellerNum(String sellerNum) {
        SellerNum = sellerNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    /**
     * Rank is text, 0 in the sample, not an int.
     */
    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * Returns the first of four path fields, which have no link to each other.
     */
    public String getPath_imgOne() {
        return path_imgOne;
    }

    public void setPath_imgOne(String path_imgOne) {
        this.path_imgOne = path_imgOne;
    }

    public String getPath_imgTwo() {
        return path_imgTwo;
    }

    public void setPath_imgTwo(String path_imgTwo) {
        this.path_imgTwo = path_imgTwo;
    }

    public String getPath_imgThree() {
        return path_imgThree;
    }

    public void setPath_imgThree(String path_imgThree) {
        this.path_imgThree = path_imgThree;
    }

    public String getPath_imgFour() {
        return path_imgFour;
    }

    public void setPath_imgFour(String path_imgFour) {
        this.path_imgFour = path_imgFour;
    }
}
