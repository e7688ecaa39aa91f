// Stand-in for OpenInstall (com.fm.openinstall), not served by any registry here: one request's result, as filled
// by the tree's HttpUtils and StatsRegisterTask.
package com.fm.openinstall.http;

import com.fm.openinstall.model.Error;

/**
 * A plain holder with no checks: each field changes only through its setter or the two-argument
 * constructor.
 */
public class ApiResult {
    private ResultStatus status;
    private Error error;
    private int code;
    private String body, msg, config;

    public ApiResult() {
    }

    public ApiResult(ResultStatus status, Error error) {
        this.status = status;
        this.error = error;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public void setStatus(ResultStatus status) {
        this.status = status;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setConfig(String config) {
        this.config = config;
    }
}
