/*
 * Nests the message type of the complaint history three levels deep. Only the innermost class has
 * fields.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * Complaint history; ListWordBean is one message with its time.
 */
public class ComplainHistoryBean {

    public static class DataBean {

        public static class ListAllBean {

            public static class ListWordBean {

                public String content;
                /**
                 * The time stays a string and is not parsed here.
                 */
                public String createtime;

                public String getContent() {
                    return content;
                }

                public String getCreatetime() {
                    return createtime;
                }
            }
        }
    }
}
