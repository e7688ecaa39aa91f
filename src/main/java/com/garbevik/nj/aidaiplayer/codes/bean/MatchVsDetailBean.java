/*
 * Mutable holder for the full details of one head-to-head match between a creating user and a
 * challenging user. It holds game and room identifiers, status codes, money and time figures, and
 * each side's head, name, role, account and banned profession. Accessors read and write fields
 * directly, with no validation or derived values. The two static nested classes carry each side's
 * banned profession, and Gson's SerializedName maps their gameId JSON key onto a field named
 * gameIdX.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import com.google.gson.annotations.SerializedName;

public class MatchVsDetailBean {
    /**
     * gameId is a String while matchId and matchRoomId below are ints. The ints read 0 when absent
     * and the String reads null, so a real 0 cannot be told apart from a missing value.
     */
    private String gameId;
    private int matchId;
    private int matchRoomId;

    private String gameName;
    private String gameMode;
    /**
     * winBonus holds money as text, like matchCost, deduction and balance further down, whereas
     * serviceMoney, djCurrency and brokenIntegral are doubles. Any arithmetic across them needs
     * parsing first.
     */
    private String winBonus;

    private String areaName;
    private String orderNumber;
    /**
     * status and challengeStatus are plain int codes with no constants or checks here.
     * challengeStatusName holds separate text, and nothing in this class keeps it in step with the
     * codes.
     */
    private int status;
    private int challengeStatus;
    private String challengeStatusName;

    /**
     * The creator-side fields mirror the challenger-side fields below one for one: head, user
     * name, role and role text. createRoleJson and challengeRoleJson are kept as raw Strings and
     * are not parsed by this class.
     */
    private String createHead;
    private String createUserName;
    private String createUserRole;
    private String createRoleJson;

    /**
     * Each side's banned profession uses its own nested type. The two types have identical fields
     * but are unrelated, so a value of one cannot be passed to the other's setter without copying
     * it field by field.
     */
    private CreateBanProfessionBean createBanProfession;
    private ChallengeBanProfessionBean challengeBanProfession;

    private String challengeHead;
    private String challengeUserName;
    private String challengeUserRole;
    private String challengeRoleJson;

    private String matchCost;
    private String deduction;
    /**
     * payType is an int code that reads 0 when unset; this class defines no mapping for its
     * values.
     */
    private int payType;
    private double serviceMoney;
    /**
     * differTime and uploadDifferTime are longs that are set and returned as given. This class
     * does not compute them or fix their unit.
     */
    private long differTime;
    private String balance;
    private double djCurrency;
    private double brokenIntegral;

    /**
     * userIdentity and winner are free-form Strings. Nothing here ties winner to createUserAccount
     * or challengeUserAccount.
     */
    private String userIdentity;
    private String winner;
    private String areaId;
    private String createUserAccount;
    private String challengeUserAccount;
    /**
     * isStartChallenge is an int, not a boolean, so callers test it against a numeric code; it
     * reads 0 when unset.
     */
    private int isStartChallenge;
    /**
     * uploadResult and uploadBonus are Strings stored as given. uploadBonus is separate from
     * winBonus, and neither is derived from the other.
     */
    private String uploadResult;
    private String uploadBonus;
    /**
     * roomNumber is a String kept apart from the int matchRoomId; this class keeps no link between
     * the two.
     */
    private String roomNumber;

    private long uploadDifferTime;
    /**
     * serviceToBonusPool is text while serviceMoney is a double, and the class does not relate the
     * two.
     */
    private String serviceToBonusPool;
    private String winCondition;
    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getMatchRoomId() {
        return matchRoomId;
    }

    public void setMatchRoomId(int matchRoomId) {
        this.matchRoomId = matchRoomId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameMode() {
        return gameMode;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChallengeStatus() {
        return challengeStatus;
    }

    public void setChallengeStatus(int challengeStatus) {
        this.challengeStatus = challengeStatus;
    }

    public String getChallengeStatusName() {
        return challengeStatusName;
    }

    public void setChallengeStatusName(String challengeStatusName) {
        this.challengeStatusName = challengeStatusName;
    }

    public String getCreateHead() {
        return createHead;
    }

    public void setCreateHead(String createHead) {
        this.createHead = createHead;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserRole() {
        return createUserRole;
    }

    public void setCreateUserRole(String createUserRole) {
        this.createUserRole = createUserRole;
    }

    public String getChallengeHead() {
        return challengeHead;
    }

    public void setChallengeHead(String challengeHead) {
        this.challengeHead = challengeHead;
    }

    public String getChallengeUserName() {
        return challengeUserName;
    }

    public void setChallengeUserName(String challengeUserName) {
        this.challengeUserName = challengeUserName;
    }

    public String getChallengeUserRole() {
        return challengeUserRole;
    }

    public void setChallengeUserRole(String challengeUserRole) {
        this.challengeUserRole = challengeUserRole;
    }

    public String getWinBonus() {
        return winBonus;
    }

    public void setWinBonus(String winBonus) {
        this.winBonus = winBonus;
    }

    public String getMatchCost() {
        return matchCost;
    }

    public void setMatchCost(String matchCost) {
        this.matchCost = matchCost;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public double getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(double serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public long getDifferTime() {
        return differTime;
    }

    public void setDifferTime(long differTime) {
        this.differTime = differTime;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public double getDjCurrency() {
        return djCurrency;
    }

    public void setDjCurrency(double djCurrency) {
        this.djCurrency = djCurrency;
    }

    public double getBrokenIntegral() {
        return brokenIntegral;
    }

    public void setBrokenIntegral(double brokenIntegral) {
        this.brokenIntegral = brokenIntegral;
    }

    public String getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(String userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getCreateUserAccount() {
        return createUserAccount;
    }

    public void setCreateUserAccount(String createUserAccount) {
        this.createUserAccount = createUserAccount;
    }

    public String getChallengeUserAccount() {
        return challengeUserAccount;
    }

    public void setChallengeUserAccount(String challengeUserAccount) {
        this.challengeUserAccount = challengeUserAccount;
    }

    public int getIsStartChallenge() {
        return isStartChallenge;
    }

    public void setIsStartChallenge(int isStartChallenge) {
        this.isStartChallenge = isStartChallenge;
    }

    public long getUploadDifferTime() {
        return uploadDifferTime;
    }

    public void setUploadDifferTime(long uploadDifferTime) {
        this.uploadDifferTime = uploadDifferTime;
    }

    public String getUploadResult() {
        return uploadResult;
    }

    public void setUploadResult(String uploadResult) {
        this.uploadResult = uploadResult;
    }

    public String getUploadBonus() {
        return uploadBonus;
    }

    public void setUploadBonus(String uploadBonus) {
        this.uploadBonus = uploadBonus;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getCreateRoleJson() {
        return createRoleJson;
    }

    public void setCreateRoleJson(String createRoleJson) {
        this.createRoleJson = createRoleJson;
    }

    public String getChallengeRoleJson() {
        return challengeRoleJson;
    }

    public void setChallengeRoleJson(String challengeRoleJson) {
        this.challengeRoleJson = challengeRoleJson;
    }

    public String getServiceToBonusPool() {
        return serviceToBonusPool;
    }

    public void setServiceToBonusPool(String serviceToBonusPool) {
        this.serviceToBonusPool = serviceToBonusPool;
    }

    public String getWinCondition() {
        return winCondition;
    }

    public void setWinCondition(String winCondition) {
        this.winCondition = winCondition;
    }

    /**
     * Returns the stored reference itself, which is null until set, so changes made through it
     * also alter this bean.
     */
    public CreateBanProfessionBean getCreateBanProfession() {
        return createBanProfession;
    }

    public void setCreateBanProfession(CreateBanProfessionBean createBanProfession) {
        this.createBanProfession = createBanProfession;
    }

    public ChallengeBanProfessionBean getChallengeBanProfession() {
        return challengeBanProfession;
    }

    /**
     * Replaces the reference; passing null clears the challenger's banned profession.
     */
    public void setChallengeBanProfession(ChallengeBanProfessionBean challengeBanProfession) {
        this.challengeBanProfession = challengeBanProfession;
    }

    /**
     * Static nested, so it can be created with new MatchVsDetailBean.CreateBanProfessionBean()
     * without an outer instance. Unlike MatchDetailBanBean, sort here is a String and there is no
     * ban flag.
     */
    public static class CreateBanProfessionBean {

        private String id;
        /**
         * Gson reads and writes this field under the JSON name gameId, while the Java name gameIdX
         * keeps it distinct from the outer class's gameId. Renaming the Java field leaves the JSON
         * unchanged, but changing the annotation changes the JSON key.
         */
        @SerializedName("gameId")
        private String gameIdX;
        private String sort;
        private String professionName;
        private String lightPictures;
        private String banPictures;
        private String commonPictures;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        /**
         * Accessors use the Java name gameIdX, not the JSON name.
         */
        public String getGameIdX() {
            return gameIdX;
        }

        public void setGameIdX(String gameIdX) {
            this.gameIdX = gameIdX;
        }

        public String getProfessionName() {
            return professionName;
        }

        public void setProfessionName(String professionName) {
            this.professionName = professionName;
        }

        public String getLightPictures() {
            return lightPictures;
        }

        public void setLightPictures(String lightPictures) {
            this.lightPictures = lightPictures;
        }

        public String getBanPictures() {
            return banPictures;
        }

        public void setBanPictures(String banPictures) {
            this.banPictures = banPictures;
        }

        public String getCommonPictures() {
            return commonPictures;
        }

        public void setCommonPictures(String commonPictures) {
            this.commonPictures = commonPictures;
        }
    }

    /**
     * Has the same fields and annotations as CreateBanProfessionBean, repeated as a separate
     * static type for the challenger side. A change to one class is not reflected in the other.
     */
    public static class ChallengeBanProfessionBean {

        private String id;
        /**
         * Same mapping as in CreateBanProfessionBean: the JSON key gameId lands in gameIdX.
         */
        @SerializedName("gameId")
        private String gameIdX;
        private String sort;
        private String professionName;
        private String lightPictures;
        private String banPictures;
        private String commonPictures;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getGameIdX() {
            return gameIdX;
        }

        public void setGameIdX(String gameIdX) {
            this.gameIdX = gameIdX;
        }

        public String getProfessionName() {
            return professionName;
        }

        public void setProfessionName(String professionName) {
            this.professionName = professionName;
        }

        public String getLightPictures() {
            return lightPictures;
        }

        public void setLightPictures(String lightPictures) {
            this.lightPictures = lightPictures;
        }

        public String getBanPictures() {
            return banPictures;
        }

        public void setBanPictures(String banPictures) {
            this.banPictures = banPictures;
        }

        public String getCommonPictures() {
            return commonPictures;
        }

        public void setCommonPictures(String commonPictures) {
            this.commonPictures = commonPictures;
        }
    }
}
