/*
 * Adds an id to the request type and a success string to Respone.
 */
package com.garbevik.nj.aidaiplayer.codes.form;

public class DForm extends BaseForm {

    class Req extends Request {
        public String id;
    }

    class Res extends Respone {
        public String success;
    }

}
