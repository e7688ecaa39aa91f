/*
 * Shapes the help centre reply: data holds a flat notice list and a list of named groups, each
 * with its own question list. Notices and questions carry the same infoNum/infoName pair but are
 * separate types.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

import java.util.List;

/**
 * The help centre: notices and question groups; infoNum is a question's id.
 */
public class ServiceInfoBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Notices are not grouped; each NotiesBean stands alone.
         */
        public List<NotiesBean> noties;
        public List<ClassifyBean> classify;

        public List<NotiesBean> getNoties() {
            return noties;
        }

        public List<ClassifyBean> getClassify() {
            return classify;
        }

        public static class NotiesBean {

            public String infoNum;
            public String infoName;

            public String getInfoNum() {
                return infoNum;
            }

            public String getInfoName() {
                return infoName;
            }
        }

        public static class ClassifyBean {

            public String classifyName;
            /**
             * The questions that belong to this group.
             */
            public List<ConsultInfoListBean> consultInfoList;

            public String getClassifyName() {
                return classifyName;
            }

            public List<ConsultInfoListBean> getConsultInfoList() {
                return consultInfoList;
            }

            /**
             * Same two fields as NotiesBean but a distinct class, so code that handles both needs
             * a branch for each type.
             */
            public static class ConsultInfoListBean {

                public String infoNum;
                public String infoName;

                public String getInfoNum() {
                    return infoNum;
                }

                public String getInfoName() {
                    return infoName;
                }
            }
        }
    }
}
