/*
 * Holds device and user details that Gson serializes under the snake_case keys in its annotations,
 * and builds a separate map of HTTP header values. RequestManager.updateHeader sets app version,
 * system version, model and type on one shared instance, and getFullRequest places the whole
 * object under the "header" key of each request. getHeader reads its values fresh on each call and
 * uses none of the stored fields.
 */
package com.garbevik.nj.aidaiplayer.codes.net.okhttp;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.annotations.SerializedName;
import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.utils.MacUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName: RequestHeader
 * @Description: 接口请求的表头信息
 */
public class RequestHeader {
    public static String storeId = "";
    @SerializedName("pda_model")
    private String pdaModel;//手机型号
    @SerializedName("pda_type")
    private String pdaType;//手机类型
    @SerializedName("sys_version")
    private String sysVersion;//操作系统版本
    @SerializedName("deviceid")
    private String deviceid;//deviceid
    @SerializedName("imei")
    private String imei;//imei
    /**
     * Every getHeader call returns this same map, so a caller's edits to it persist and later
     * calls only overwrite the six keys they set.
     */
    private Map<String, String> headers = new HashMap<>();


    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Declared after its accessors; Gson writes it under "app_version".
     */
    @SerializedName("app_version")
    private String appVersion;//应用版本

    public String getPdaModel() {
        return pdaModel;
    }

    public void setPdaModel(String pdaModel) {
        this.pdaModel = pdaModel;
    }

    public String getPdaType() {
        return pdaType;
    }

    public void setPdaType(String pdaType) {
        this.pdaType = pdaType;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    /**
     * u信信息
     */
    @SerializedName("uInfo")
    private String uInfo;
    @SerializedName("userId")
    private String userId;

    public String getUInfo() {
        return uInfo;
    }

    public void setUInfo(String uInfo) {
        this.uInfo = uInfo;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Map<String, String> getHeader() {
        // Read through SharePreferenUtils on each call, so a newly stored token replaces the old
        // value in the next map.
        headers.put("token", SharePreferenUtils.getString("token"));
        headers.put("vest", "main");
        headers.put("appversion", "1.9.3.5");
        headers.put("userType", "0");
        // The "imei" header takes its value from MacUtils, not from the imei field.
        headers.put("imei", MacUtils.getMobileMAC(BaseApplication.getInstance()));
        headers.put("deviceId", PushServiceFactory.getCloudPushService().getDeviceId());

        return headers;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
