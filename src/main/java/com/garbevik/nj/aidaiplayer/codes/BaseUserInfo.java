/*
 * Keeps the logged-in user's profile in the "KEY_USER_LOGIN" preference store behind a single
 * shared instance. Setters write both the field and the store, but getters read only from the
 * store, so a value counts as saved only once a setter has run. After Gson fills the annotated
 * fields from JSON, commit() copies them into the store. cleanAll() wipes the store and blanks the
 * saved token.
 */
package com.garbevik.nj.aidaiplayer.codes;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.utils.SPUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;

public class BaseUserInfo {

    /**
     * Built eagerly when the class loads, and the field is only written inside getInstance, so the
     * null checks there never create a second object.
     */
    private static BaseUserInfo instance = new BaseUserInfo();

    public static BaseUserInfo getInstance() {
        if (instance == null) {
            synchronized (BaseUserInfo.class) {
                if (instance == null) {
                    instance = new BaseUserInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Read once, when the shared instance is built; every getter and setter uses this context for
     * the store.
     */
    protected Context context = BaseApplication.getInstance();
    /**
     * The JSON keys map straight onto the fields. Gson sets fields directly, not through the
     * setters, so nothing reaches the store until commit() runs.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("userName")
    private String userName;
    @SerializedName("head")
    private String head;
    @SerializedName("account")
    private String account;
    @SerializedName("userType")
    private String userType;
    @SerializedName("sex")
    private String sex;
    @SerializedName("realName")
    private String realName;
    @SerializedName("qq")
    private String qq;
    @SerializedName("orderLimit")
    private String orderLimit;
    @SerializedName("isWithdrawals")
    private String isWithdrawals;
    @SerializedName("totalSellerMoney")
    private String totalSellerMoney;
    @SerializedName("followNum")
    private String followNum;
    @SerializedName("trueName")
    private String trueName;
    @SerializedName("okamiType")
    private String okamiType;


    public void setId(String id) {
        this.id = id;
        SPUtil.put("KEY_USER_LOGIN", "id", id, context);
    }

    /**
     * Ignores the in-memory field. It returns "" when no id has been saved, even if Gson has
     * filled the field.
     */
    public String getId() {
        return SPUtil.get("KEY_USER_LOGIN", "id", "", context);
    }

    /**
     * Persists only id, userName, head, account, sex, userType and qq. realName and the other
     * parsed fields stay in memory only, and realName is saved only through setRealName.
     */
    public void commit() {
        setId(id);
        setUserName(userName);
        setHead(head);
        setAccount(account);
        setSex(sex);
        setUserType(userType);
        setQq(qq);
    }

    /**
     * Uses the passed context, not the stored one. The in-memory fields keep their old values, but
     * every getter returns "" afterwards because it reads the cleared store.
     */
    public void cleanAll(Context context) {
        SPUtil.clear("KEY_USER_LOGIN", context);
        SharePreferenUtils.SaveString("token", "");
    }

    public String getUserName() {
        return SPUtil.get("KEY_USER_LOGIN", "userName", "", context);
    }

    public void setUserName(String userName) {
        this.userName = userName;
        SPUtil.put("KEY_USER_LOGIN", "userName", userName, context);
    }

    public String getHead() {
        return SPUtil.get("KEY_USER_LOGIN", "head", "", context);
    }

    public void setHead(String head) {
        this.head = head;
        SPUtil.put("KEY_USER_LOGIN", "head", head, context);
    }

    public String getAccount() {
        return SPUtil.get("KEY_USER_LOGIN", "account", "", context);
    }

    public void setAccount(String account) {
        this.account = account;
        SPUtil.put("KEY_USER_LOGIN", "account", account, context);
    }

    public String getUserType() {
        return SPUtil.get("KEY_USER_LOGIN", "userType", "", context);
    }

    public void setUserType(String userType) {
        this.userType = userType;
        SPUtil.put("KEY_USER_LOGIN", "userType", userType, context);
    }

    public String getSex() {
        return SPUtil.get("KEY_USER_LOGIN", "sex", "", context);
    }

    public void setSex(String sex) {
        this.sex = sex;
        SPUtil.put("KEY_USER_LOGIN", "sex", sex, context);
    }

    public String getRealName() {
        return SPUtil.get("KEY_USER_LOGIN", "realName", "", context);
    }

    public void setRealName(String realName) {
        this.realName = realName;
        SPUtil.put("KEY_USER_LOGIN", "realName", realName, context);
    }

    public String getQq() {
        return SPUtil.get("KEY_USER_LOGIN", "qq", "", context);
    }

    public void setQq(String qq) {
        this.qq = qq;
        SPUtil.put("KEY_USER_LOGIN", "qq", qq, context);
    }
}
