/*
 * Wraps a single BannerBean, reached through getBanner and setBanner. The banner carries eight
 * String fields, among them app and game ids, a game token, a title and isApplication. Each has a
 * getter and a setter that pass the value through unchanged, so an unset field reads as null.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

public class BannerItemBean {

    private BannerBean banner;

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    /**
     * Static nested, so a BannerBean can be built and passed around without a BannerItemBean.
     */
    public static class BannerBean {

        private String appId;
        private String gameId;
        private String gameToken;
        private String hdlx;
        private String ljdz;
        private String tplj;
        private String title;
        private String isApplication;


        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public String getLjdz() {
            return ljdz;
        }

        public void setLjdz(String ljdz) {
            this.ljdz = ljdz;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getHdlx() {
            return hdlx;
        }

        public void setHdlx(String hdlx) {
            this.hdlx = hdlx;
        }

        public String getGameToken() {
            return gameToken;
        }

        public void setGameToken(String gameToken) {
            this.gameToken = gameToken;
        }


        public String getTplj() {
            return tplj;
        }

        public void setTplj(String tplj) {
            this.tplj = tplj;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * isApplication is a String, not a boolean, so callers must compare its text rather than
         * test it directly.
         */
        public String getIsApplication() {
            return isApplication;
        }

        public void setIsApplication(String isApplication) {
            this.isApplication = isApplication;
        }
    }
}
