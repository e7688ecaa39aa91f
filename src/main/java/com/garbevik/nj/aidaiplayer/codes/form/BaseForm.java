/*
 * Abstract serializable holder pairing a request with an okhttp Response; its inner abstract types
 * carry a token defaulting to "token" and code, message and data strings.
 */
package com.garbevik.nj.aidaiplayer.codes.form;

import java.io.Serializable;

import okhttp3.Response;

public abstract class BaseForm implements Serializable {

    public Request request;
    public Response response;

    public abstract class Request implements Serializable {

        public String token = "token";
    }

    public abstract class Respone implements Serializable {

        public String code;
        public String message;
        public String data;
    }

}
