/*
 * Models one page of an order list: four int counters for the page and a list of DataListBean
 * rows, each row a copyable order record. The counters start at 0 and the list at null, and
 * nothing here derives one counter from another or checks them against the list's size. A row's
 * values are reached either through its public fields or through its getters and setters, which
 * read and write the same fields, and clone produces a field-by-field copy so a row can be changed
 * without touching the one it came from.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance writes dataList as well, which succeeds only when the List
 * implementation and every element are serializable; DataListBean is, but a non-serializable List
 * class would raise NotSerializableException.
 */
public class DailianOrderListAllItem implements Serializable{

    /**
     * pageNo, pageSize, total and pages are independent ints; for example setting total to 45 and
     * pageSize to 10 leaves pages at 0 unless setPages is called, since no setter recomputes
     * another field.
     */
    private int pageNo;
    private int pageSize;
    private int total;
    private int pages;
    /**
     * Null until setDataList runs; a caller iterating it must handle that case.
     */
    private List<DataListBean> dataList;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object's page.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * All fields are public, and most also have getters and setters; both routes touch the same
     * storage. The fields from orderStr1 to mjsqtksj have no accessors, so code built around
     * getters cannot reach them and must use the fields directly.
     */
    public static class DataListBean implements Serializable, Cloneable {

        /**
         * Field names match DailianGetOrderInfo, plus the extra fields after orderStr; values stay
         * as text, none is parsed, and each is null until assigned.
         */
        public String id;
        public String status;
        public String createTime;
        public String updateTime;
        public String sjbh;
        public String orderMoney;
        public String isZk;
        public String isCoupons;
        public String isJf;
        public String reallMoney;
        public String sellerMoney;
        public String dwStart;
        public String dwEnd;
        public String couponMoney;
        public String nickName;
        public String system;
        public String serverName;
        public String account;
        public String time;
        public String month;
        public String dsksdldw;
        public String dsksdlfw;
        public String dsjsdldw;
        public String dsjsdlfw;
        public String loginPassword;
        public String dltime;
        public String orderStatus;
        public String payHead;
        public String payAccount;
        public String payUserName;
        public String sellerHead;
        public String sellerAccount;
        public String sellerUserName;
        public String payBeaterScore;
        public String payBuyerScore;
        public String sellerBeaterScore;
        public String sellerBuyerScore;
        public String heroName;
        public String fwdj;
        public String fwlx;
        public String sellerId;
        public String payId;
        public String orderStr;
        /**
         * orderStr1 is a separate field from orderStr; writing one leaves the other as it was.
         */
        public String orderStr1;
        public String isWorkRoom;//参考字段，是否已经开工
        public String buttonLogin;//登录按钮点击一次后，本地标志
        public String ifPJ;//是否已经评价过
        public String okamiType;//狼队天职属性
        public String isdelay;//是否为申请延期订单（默认否）
        public String dswcdlsj;//当前订单代练的得时间（单位为天）
        public String moneyType;//提款类型
        public String okamiId;//狼队长Id
        public String orderHall;//订单所属大厅
        public String complainId;//投诉订单所用标志
        public String mjsqtksj;//同意提款后，设置提款时间为24小时倒数，超过了24小时后，申请审核就不显示可以提款

        /**
         * Calls Object.clone, which allocates a new DataListBean and copies every field reference.
         * Since all fields are Strings, which are immutable, assigning a new value to a field of
         * the copy never shows in the original, and the reverse holds too.
         */
        @Override
        public Object clone() {
            DataListBean stu = null;
            // Because DataListBean implements Cloneable, super.clone cannot throw
            // CloneNotSupportedException here, so the catch branch and its null result are not
            // reached for this class.
            try {
                stu = (DataListBean) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            // The return type stays Object, so a caller needs a cast to DataListBean to use the
            // copy.
            return stu;
        }

        /**
         * Accessors here behave as in DailianGetOrderInfo: getters return the field as stored and
         * setters overwrite it with no checks, so they are interchangeable with direct field
         * access.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getOrderMoney() {
            return orderMoney;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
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

        public String getCouponMoney() {
            return couponMoney;
        }

        public void setCouponMoney(String couponMoney) {
            this.couponMoney = couponMoney;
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

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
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

        /**
         * Returns the value exactly as set; clone copies it along with every other field.
         */
        public String getLoginPassword() {
            return loginPassword;
        }

        public void setLoginPassword(String loginPassword) {
            this.loginPassword = loginPassword;
        }

        public String getDltime() {
            return dltime;
        }

        public void setDltime(String dltime) {
            this.dltime = dltime;
        }

        /**
         * orderStatus and status are distinct fields; a setter on one never updates the other.
         */
        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayHead() {
            return payHead;
        }

        public void setPayHead(String payHead) {
            this.payHead = payHead;
        }

        public String getPayAccount() {
            return payAccount;
        }

        public void setPayAccount(String payAccount) {
            this.payAccount = payAccount;
        }

        public String getPayUserName() {
            return payUserName;
        }

        public void setPayUserName(String payUserName) {
            this.payUserName = payUserName;
        }

        public String getSellerHead() {
            return sellerHead;
        }

        public void setSellerHead(String sellerHead) {
            this.sellerHead = sellerHead;
        }

        public String getSellerAccount() {
            return sellerAccount;
        }

        public void setSellerAccount(String sellerAccount) {
            this.sellerAccount = sellerAccount;
        }

        public String getSellerUserName() {
            return sellerUserName;
        }

        public void setSellerUserName(String sellerUserName) {
            this.sellerUserName = sellerUserName;
        }

        public String getPayBeaterScore() {
            return payBeaterScore;
        }

        public void setPayBeaterScore(String payBeaterScore) {
            this.payBeaterScore = payBeaterScore;
        }

        public String getPayBuyerScore() {
            return payBuyerScore;
        }

        public void setPayBuyerScore(String payBuyerScore) {
            this.payBuyerScore = payBuyerScore;
        }

        public String getSellerBeaterScore() {
            return sellerBeaterScore;
        }

        public void setSellerBeaterScore(String sellerBeaterScore) {
            this.sellerBeaterScore = sellerBeaterScore;
        }

        public String getSellerBuyerScore() {
            return sellerBuyerScore;
        }

        public void setSellerBuyerScore(String sellerBuyerScore) {
            this.sellerBuyerScore = sellerBuyerScore;
        }

        /**
         * Only orderStr has accessors; its sibling orderStr1 is reached through the field alone.
         */
        public String getOrderStr() {
            return orderStr;
        }

        public void setOrderStr(String orderStr) {
            this.orderStr = orderStr;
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

        public String getFwlx() {
            return fwlx;
        }

        public void setFwlx(String fwlx) {
            this.fwlx = fwlx;
        }

        /**
         * sellerId and payId are text, so comparing them with another id must use equals, not ==,
         * since == on Strings checks identity.
         */
        public String getSellerId() {
            return sellerId;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }
    }
}
