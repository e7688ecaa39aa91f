/*
 * Holds the added services of a companion game as nested types, where only the innermost type
 * carries data: one service with its id, name and price, each kept as text.
 */
package com.garbevik.nj.aidaiplayer.codes.bean;

/**
 * The added services of a companion game, as offered by AddedServiceAI.
 */
public class GameListBean {

    public static class DataBean {

        public static class OkamiGamesBean {

            public static class AddedServiceListBean {

                public String id;
                public String serviceName;
                /**
                 * The price is text, so it must be parsed before any sum or comparison.
                 */
                public String price;

                public String getId() {
                    return id;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
