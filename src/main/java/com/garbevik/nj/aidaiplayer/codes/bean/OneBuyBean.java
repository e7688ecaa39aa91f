/*
 * Holds one result as plain mutable text: an outer object carries a code, a message and a nested
 * DataBean, and DataBean carries a long, flat set of String fields. Every member is a private
 * field with a public getter and setter that store and return the reference unchanged, so no value
 * is checked, converted or derived anywhere. Neither class declares a constructor, so each gets
 * the implicit public no-argument one and starts with every field null until a setter runs.
 * Nothing is synchronized, so an instance shared between threads needs outside locking.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class OneBuyBean {

    /**
     * code is text, not a number, so a caller checking it must compare with equals against a
     * String and handle null; == compares references, and an int comparison needs
     * Integer.parseInt, which throws NumberFormatException on null or non-digit text.
     */
    private String code;
    private String msg;
    /**
     * data stays null unless setData is called, so a chain like getData().getId() throws
     * NullPointerException when it is absent; check getData() first.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the same DataBean reference that was stored, so a change made through it is seen by
     * every other holder of this OneBuyBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be built on its own with new OneBuyBean.DataBean()
     * without an outer instance, and it keeps no hidden link to one.
     */
    public static class DataBean {

        /**
         * Every field is a String, whatever its value looks like; the class never parses or
         * validates, so empty text, null and malformed values pass through the setters untouched.
         */
        private String id;
        private String orderType;
        /**
         * This status and the others below (orderStatus, refundStatus, oldOrderStatus, dlstatus)
         * are free text, so test them with equals and put the constant first, as
         * CONST.equals(getOrderStatus()), which returns false instead of throwing when the field
         * is null.
         */
        private String status;
        /**
         * This time field and the ones that follow are kept as raw text. compareTo orders them
         * character by character, not by instant, so it only matches time order when every value
         * shares one fixed-width layout. For example, "9" sorts after "10" because '9' is greater
         * than '1'.
         */
        private String createTime;
        private String updateTime;
        private String sjbh;
        private String sellerMargin;
        private String sellerzhaqbzj;
        /**
         * If this value or the similar ones (sellerMargin, reallMoney, sellerMoney, commission,
         * playerIncome, activityCost) are used in arithmetic, they must be parsed first, for
         * example with new BigDecimal(s). That call throws on null, on empty text and on
         * non-numeric text.
         */
        private String orderMoney;
        private String orderTime;
        private String completionTime;
        private String gameId;
        private String orderStatus;
        private String refundStatus;
        private String payId;
        private String userId;
        /**
         * isspeed and the other is-prefixed fields (isZk, isCoupons, isJf, isCspf, isdelay) are
         * Strings, not booleans, so any text can arrive. Boolean.parseBoolean(getIsspeed())
         * returns true only for "true" in any letter case, and false for null, "1" or "yes".
         */
        private String isspeed;
        private String dlsj;
        private String orPhone;
        private String month;
        private String dlstatus;
        private String sellerQx;
        private String dsksdldw;
        private String dsksdlfw;
        private String dsjsdldw;
        private String dsjsdlfw;
        private String payImgFw;
        private String payImgDw;
        private String dlsjSeller;
        private String dltime;
        private String oldOrderStatus;
        private String roleId;
        private String isZk;
        private String isCoupons;
        private String isJf;
        private String payType;
        private String isCspf;
        private String reallMoney;
        private String sellerMoney;
        private String commission;
        private String dwStart;
        private String dwEnd;
        private String zfbh;
        private String ygwcsj;
        private String loginPassword;
        private String dsjdsj;
        private String dsksdlsj;
        private String dswcdlsj;
        private String ddqxsj;
        private String ddwcsj;
        private String ddzfsj;
        private String mjsqtksj;
        private String isdelay;
        private String cancleReason;
        private String gameAccount;
        private String nickName;
        private String system;
        private String serverName;
        private String fwlx;
        private String heroName;
        private String fwdj;
        private String heroType;
        private String dwQ;
        private String dwZ;
        private String source;
        private String hoursLater;
        private String appVersion;
        private String buttonLogin;
        private String extraState;
        private String playerIncome;
        private String activityCost;
        private String deviceId;

        public String getId() {
            return id;
        }

        /**
         * Like every setter here, this overwrites the field with no checks: a second call keeps
         * only the last value, and passing null clears it.
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * The getters and setters are not declared in field order (id and status come before
         * orderType), so find an accessor by name rather than by position.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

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

        public String getSjbh() {
            return sjbh;
        }

        public void setSjbh(String sjbh) {
            this.sjbh = sjbh;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getSellerMargin() {
            return sellerMargin;
        }

        public void setSellerMargin(String sellerMargin) {
            this.sellerMargin = sellerMargin;
        }

        public String getSellerzhaqbzj() {
            return sellerzhaqbzj;
        }

        public void setSellerzhaqbzj(String sellerzhaqbzj) {
            this.sellerzhaqbzj = sellerzhaqbzj;
        }

        /**
         * Returns the stored text as is; an amount written as "12.50" and one written as "12.5"
         * are different Strings, so equals treats them as unequal even though new BigDecimal
         * compareTo gives 0.
         */
        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getIsspeed() {
            return isspeed;
        }

        public void setIsspeed(String isspeed) {
            this.isspeed = isspeed;
        }

        public String getDlsj() {
            return dlsj;
        }

        public void setDlsj(String dlsj) {
            this.dlsj = dlsj;
        }

        public String getOrPhone() {
            return orPhone;
        }

        public void setOrPhone(String orPhone) {
            this.orPhone = orPhone;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getDlstatus() {
            return dlstatus;
        }

        public void setDlstatus(String dlstatus) {
            this.dlstatus = dlstatus;
        }

        public String getSellerQx() {
            return sellerQx;
        }

        public void setSellerQx(String sellerQx) {
            this.sellerQx = sellerQx;
        }

        public String getDsksdldw() {
            return dsksdldw;
        }

        public void setDsksdldw(String dsksdldw) {
            this.dsksdldw = dsksdldw;
        }

        public String getDsksdlfw() {
            return dsksdlfw;
        }

        public void setDsksdlfw(String dsksdlfw) {
            this.dsksdlfw = dsksdlfw;
        }

        public String getDsjsdldw() {
            return dsjsdldw;
        }

        public void setDsjsdldw(String dsjsdldw) {
            this.dsjsdldw = dsjsdldw;
        }

        public String getDsjsdlfw() {
            return dsjsdlfw;
        }

        public void setDsjsdlfw(String dsjsdlfw) {
            this.dsjsdlfw = dsjsdlfw;
        }

        public String getPayImgFw() {
            return payImgFw;
        }

        public void setPayImgFw(String payImgFw) {
            this.payImgFw = payImgFw;
        }

        public String getPayImgDw() {
            return payImgDw;
        }

        public void setPayImgDw(String payImgDw) {
            this.payImgDw = payImgDw;
        }

        public String getDlsjSeller() {
            return dlsjSeller;
        }

        public void setDlsjSeller(String dlsjSeller) {
            this.dlsjSeller = dlsjSeller;
        }

        public String getDltime() {
            return dltime;
        }

        public void setDltime(String dltime) {
            this.dltime = dltime;
        }

        public String getOldOrderStatus() {
            return oldOrderStatus;
        }

        public void setOldOrderStatus(String oldOrderStatus) {
            this.oldOrderStatus = oldOrderStatus;
        }

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getIsZk() {
            return isZk;
        }

        public void setIsZk(String isZk) {
            this.isZk = isZk;
        }

        public String getIsCoupons() {
            return isCoupons;
        }

        public void setIsCoupons(String isCoupons) {
            this.isCoupons = isCoupons;
        }

        public String getIsJf() {
            return isJf;
        }

        public void setIsJf(String isJf) {
            this.isJf = isJf;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getIsCspf() {
            return isCspf;
        }

        public void setIsCspf(String isCspf) {
            this.isCspf = isCspf;
        }

        public String getReallMoney() {
            return reallMoney;
        }

        public void setReallMoney(String reallMoney) {
            this.reallMoney = reallMoney;
        }

        public String getSellerMoney() {
            return sellerMoney;
        }

        public void setSellerMoney(String sellerMoney) {
            this.sellerMoney = sellerMoney;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getDwStart() {
            return dwStart;
        }

        public void setDwStart(String dwStart) {
            this.dwStart = dwStart;
        }

        public String getDwEnd() {
            return dwEnd;
        }

        public void setDwEnd(String dwEnd) {
            this.dwEnd = dwEnd;
        }

        public String getZfbh() {
            return zfbh;
        }

        public void setZfbh(String zfbh) {
            this.zfbh = zfbh;
        }

        public String getYgwcsj() {
            return ygwcsj;
        }

        public void setYgwcsj(String ygwcsj) {
            this.ygwcsj = ygwcsj;
        }

        public String getLoginPassword() {
            return loginPassword;
        }

        /**
         * The value is held and returned exactly as set; nothing in this class changes it.
         */
        public void setLoginPassword(String loginPassword) {
            this.loginPassword = loginPassword;
        }

        public String getDsjdsj() {
            return dsjdsj;
        }

        public void setDsjdsj(String dsjdsj) {
            this.dsjdsj = dsjdsj;
        }

        public String getDsksdlsj() {
            return dsksdlsj;
        }

        public void setDsksdlsj(String dsksdlsj) {
            this.dsksdlsj = dsksdlsj;
        }

        public String getDswcdlsj() {
            return dswcdlsj;
        }

        public void setDswcdlsj(String dswcdlsj) {
            this.dswcdlsj = dswcdlsj;
        }

        public String getDdqxsj() {
            return ddqxsj;
        }

        public void setDdqxsj(String ddqxsj) {
            this.ddqxsj = ddqxsj;
        }

        public String getDdwcsj() {
            return ddwcsj;
        }

        public void setDdwcsj(String ddwcsj) {
            this.ddwcsj = ddwcsj;
        }

        public String getDdzfsj() {
            return ddzfsj;
        }

        public void setDdzfsj(String ddzfsj) {
            this.ddzfsj = ddzfsj;
        }

        public String getMjsqtksj() {
            return mjsqtksj;
        }

        public void setMjsqtksj(String mjsqtksj) {
            this.mjsqtksj = mjsqtksj;
        }

        public String getIsdelay() {
            return isdelay;
        }

        public void setIsdelay(String isdelay) {
            this.isdelay = isdelay;
        }

        public String getCancleReason() {
            return cancleReason;
        }

        public void setCancleReason(String cancleReason) {
            this.cancleReason = cancleReason;
        }

        public String getGameAccount() {
            return gameAccount;
        }

        public void setGameAccount(String gameAccount) {
            this.gameAccount = gameAccount;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getSystem() {
            return system;
        }

        public void setSystem(String system) {
            this.system = system;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public String getFwlx() {
            return fwlx;
        }

        public void setFwlx(String fwlx) {
            this.fwlx = fwlx;
        }

        public String getHeroName() {
            return heroName;
        }

        public void setHeroName(String heroName) {
            this.heroName = heroName;
        }

        public String getFwdj() {
            return fwdj;
        }

        public void setFwdj(String fwdj) {
            this.fwdj = fwdj;
        }

        public String getHeroType() {
            return heroType;
        }

        public void setHeroType(String heroType) {
            this.heroType = heroType;
        }

        public String getDwQ() {
            return dwQ;
        }

        public void setDwQ(String dwQ) {
            this.dwQ = dwQ;
        }

        public String getDwZ() {
            return dwZ;
        }

        public void setDwZ(String dwZ) {
            this.dwZ = dwZ;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Returns text; using it as a count needs Integer.parseInt, which throws
         * NumberFormatException on null, on empty text or on a decimal such as "1.5".
         */
        public String getHoursLater() {
            return hoursLater;
        }

        public void setHoursLater(String hoursLater) {
            this.hoursLater = hoursLater;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getButtonLogin() {
            return buttonLogin;
        }

        public void setButtonLogin(String buttonLogin) {
            this.buttonLogin = buttonLogin;
        }

        public String getExtraState() {
            return extraState;
        }

        public void setExtraState(String extraState) {
            this.extraState = extraState;
        }

        public String getPlayerIncome() {
            return playerIncome;
        }

        public void setPlayerIncome(String playerIncome) {
            this.playerIncome = playerIncome;
        }

        public String getActivityCost() {
            return activityCost;
        }

        /**
         * Stores the text as given: no sign, scale or range is enforced, so a negative or
         * non-numeric value is accepted here and only fails later, where a caller parses it.
         */
        public void setActivityCost(String activityCost) {
            this.activityCost = activityCost;
        }

        public String getDeviceId() {
            return deviceId;
        }

        /**
         * deviceId follows the same rule as the other fields: it is null until set, and any
         * String, including empty text, is kept without change.
         */
        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
