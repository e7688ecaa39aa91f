/*
 * Mutable holder for a share campaign: ids, timestamps, names, rules, and several link and image
 * URLs as Strings, alongside two double prices and a long count. Each field has one getter and one
 * setter that copy the value in or out unchanged, with no validation. Unset Strings read as null
 * and unset numbers as zero.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class ActivityShareBean {

    private String id;
    private String createTime;
    private String updateTime;
    private String activityName;
    private String homeLinkUrl;
    private String shareTitle;
    private String shareContent;
    private String shareIcon;
    private String sharepagePicUrl;
    private String shareRule;
    private String shareH5PicUrl;
    private String shareDrawLink;
    private String activityRule;
    /**
     * Prices are doubles, so amounts like 0.1 are stored only approximately; round or format them
     * before display or exact comparison.
     */
    private double onceTimesPrice;
    private String manyChinese;
    private long manyTimesNumber;
    private double manyTimesPrice;
    private String manyTimesIcon;
    private String shareUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Times are Strings here, so no date parsing or time zone handling happens in this class.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getHomeLinkUrl() {
        return homeLinkUrl;
    }

    public void setHomeLinkUrl(String homeLinkUrl) {
        this.homeLinkUrl = homeLinkUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getSharepagePicUrl() {
        return sharepagePicUrl;
    }

    public void setSharepagePicUrl(String sharepagePicUrl) {
        this.sharepagePicUrl = sharepagePicUrl;
    }

    public String getShareRule() {
        return shareRule;
    }

    public void setShareRule(String shareRule) {
        this.shareRule = shareRule;
    }

    public String getShareH5PicUrl() {
        return shareH5PicUrl;
    }

    public void setShareH5PicUrl(String shareH5PicUrl) {
        this.shareH5PicUrl = shareH5PicUrl;
    }

    public String getShareDrawLink() {
        return shareDrawLink;
    }

    public void setShareDrawLink(String shareDrawLink) {
        this.shareDrawLink = shareDrawLink;
    }

    public String getActivityRule() {
        return activityRule;
    }

    public void setActivityRule(String activityRule) {
        this.activityRule = activityRule;
    }

    public double getOnceTimesPrice() {
        return onceTimesPrice;
    }

    public void setOnceTimesPrice(double onceTimesPrice) {
        this.onceTimesPrice = onceTimesPrice;
    }

    public String getManyChinese() {
        return manyChinese;
    }

    public void setManyChinese(String manyChinese) {
        this.manyChinese = manyChinese;
    }

    /**
     * Returns the long field, which the int setter below can fill only up to 2147483647.
     */
    public long getManyTimesNumber() {
        return manyTimesNumber;
    }

    /**
     * Takes an int although the field and the getter are long. The value is widened on assignment,
     * so 5 becomes 5L and negative ints stay negative.
     */
    public void setManyTimesNumber(int manyTimesNumber) {
        this.manyTimesNumber = manyTimesNumber;
    }

    public double getManyTimesPrice() {
        return manyTimesPrice;
    }

    public void setManyTimesPrice(double manyTimesPrice) {
        this.manyTimesPrice = manyTimesPrice;
    }

    public String getManyTimesIcon() {
        return manyTimesIcon;
    }

    public void setManyTimesIcon(String manyTimesIcon) {
        this.manyTimesIcon = manyTimesIcon;
    }

    /**
     * shareUrl is separate from homeLinkUrl and shareDrawLink; setting one leaves the others
     * untouched.
     */
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

}
