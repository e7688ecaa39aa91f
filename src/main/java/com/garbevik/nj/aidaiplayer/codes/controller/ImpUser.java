/*
 * Runs each user request on a background thread pool: it posts a form body through OK3 to a fixed
 * endpoint from Urls and passes the raw reply string to one listener callback, or calls that
 * listener's failed() when the post throws. Each constructor sets exactly one listener field, and
 * each request method reports to one listener field, so an instance may only be used for the
 * methods that match the listener it was built with. getRankData and setHXmsg route their
 * callbacks through runMain and check the reply with AigoWall.isTokenError. Every other method
 * calls its listener straight from the pool thread.
 */
package com.garbevik.nj.aidaiplayer.codes.controller;

import android.app.Activity;

import com.garbevik.nj.aidaiplayer.codes.app.BaseApplication;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Log;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.OK3;

import java.io.IOException;

import okhttp3.FormBody;

public class ImpUser implements IUser {
    /**
     * Used only by runMain, which passes it to AigoWall.runOnMain.
     */
    private Activity activity;
    private NickNameListener nickNameListener;
    private OrderCouponsListener orderCouponsListener;
    private OrderInfoListener orderInfoListener;
    private indexListener indexlistener;
    /**
     * Read from BaseApplication when the instance is created; every request method submits its
     * blocking network call here, so each method returns before the reply exists.
     */
    private ThreadPool pool = BaseApplication.getPool();
    private mainListener mainListener;
    private messageListener messagelistener;
    private myselfListener myselfListener;
    private systemListener systemListener;

    /**
     * The other listener fields stay null. For example, an instance built with a NickNameListener
     * supports only setNickName, because any other method would dereference a null listener on the
     * pool thread.
     */
    public ImpUser(Activity activity, NickNameListener listener) {
        this.nickNameListener = listener;
        this.activity = activity;
    }

    /**
     * Only getOrderCoupons reports to this listener.
     */
    public ImpUser(Activity activity, OrderCouponsListener listener) {
        this.orderCouponsListener = listener;
        this.activity = activity;
    }

    /**
     * Backs getOrderCouponsAndUse, getOrderVipInfo, setOrderInfo, setOrderMRInfo and
     * setOrderRedies.
     */
    public ImpUser(Activity activity, OrderInfoListener listener) {
        this.orderInfoListener = listener;
        this.activity = activity;
    }

    /**
     * Backs getBanner, getNotification, getBullyFlag, getBullyInvaitRes, getRankPrice and
     * getTitle.
     */
    public ImpUser(Activity activity, indexListener listener) {
        this.indexlistener = listener;
        this.activity = activity;
    }

    /**
     * Only getRankData and setHXmsg report to this listener, and only they do so through runMain.
     */
    public ImpUser(Activity activity, mainListener listener) {
        this.mainListener = listener;
        this.activity = activity;
    }

    /**
     * Only getSellerOrder reports to this listener.
     */
    public ImpUser(Activity activity, com.garbevik.nj.aidaiplayer.codes.controller.messageListener listener) {
        this.messagelistener = listener;
        this.activity = activity;
    }

    /**
     * Backs getSellerOrderList and getBuyerOrderList.
     */
    public ImpUser(Activity activity, com.garbevik.nj.aidaiplayer.codes.controller.myselfListener listener) {
        this.myselfListener = listener;
        this.activity = activity;
    }

    /**
     * Only getSysTips reports to this listener.
     */
    public ImpUser(Activity activity, com.garbevik.nj.aidaiplayer.codes.controller.systemListener listener) {
        this.systemListener = listener;
        this.activity = activity;
    }

    @Override
    public void runMain(Runnable runnable) {
        // Hands the runnable and the stored activity to AigoWall.runOnMain; getRankData and
        // setHXmsg send each of their listener calls through here, including failures.
        AigoWall.runOnMain(activity, runnable);
    }

    @Override
    public void getRankData(FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // This is a blocking call, so it must stay inside the pooled runnable and not
                    // move into the runMain block.
                    String json = OK3.getOk().Post(Urls.mainRank, body);
                    // A final copy of the reply, so that the inner Runnable can capture it.
                    final String finalJson = json;
                    runMain(new Runnable() {
                        @Override
                        public void run() {
                            // The reply goes to gotRankData when AigoWall.isTokenError returns
                            // true; otherwise only tokenError() is called and the reply is not
                            // passed on.
                            if (AigoWall.isTokenError(finalJson)){
                                mainListener.gotRankData(finalJson);
                            }else{
                                mainListener.tokenError();
                            }
                        }
                    });
                } catch (Exception e) {
                    // Any exception from the post is caught here, not only IOException, and it is
                    // reported as failed() through the same runMain path as a success.
                    runMain(new Runnable() {
                        @Override
                        public void run() {
                            mainListener.failed();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void setHXmsg(FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Same flow as getRankData, but against Urls.mainHXmsg. The isTokenError check
                    // decides between settedHXmsg and tokenError().
                    String json = OK3.getOk().Post(Urls.mainHXmsg, body);
                    final String finalJson = json;
                    runMain(new Runnable() {
                        @Override
                        public void run() {
                            if (AigoWall.isTokenError(finalJson)){
                                mainListener.settedHXmsg(finalJson);
                            }else{
                                mainListener.tokenError();
                            }
                        }
                    });
                } catch (Exception e) {
                    runMain(new Runnable() {
                        @Override
                        public void run() {
                            mainListener.failed();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getBanner(FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // There is no runMain and no token check here: the listener runs on the pool
                    // thread, so any view work in the callback has to be moved to the main thread
                    // by the listener itself.
                    indexlistener.gotBanner(OK3.getOk().Post(Urls.newindex_banner, body));
                } catch (Exception e) {
                    indexlistener.failed();
                }
            }
        });
    }

    @Override
    public void getNotification() {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // The caller supplies no body; the request always carries the single field a=1.
                FormBody body = new FormBody.Builder().add("a", "1").build();
                try {
                    String url = Urls.indexNotification;
                    // Logs the endpoint before the post, so the log shows which URL was called
                    // even when the post then fails.
                    Log.i("url|" + url);
                    final String res = OK3.getOk().Post(url, body);
                    indexlistener.gotNotification(res);
                } catch (Exception e) {
                    indexlistener.failed();
                }
            }
        });
    }

    @Override
    public void getBullyFlag() {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // The body is fixed to system=android and is built before the try block.
                FormBody body = new FormBody.Builder().add("system", "android").build();
                try {
                    String url = Urls.indexBullyFlag;
                    indexlistener.getBullyFlag(OK3.getOk().Post(url, body));
                } catch (Exception e) {
                    indexlistener.failed();
                }
            }
        });
    }

    @Override
    public void getBullyInvaitRes(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // The body comes from the caller. The result goes to gotBullyCodeRes, on the pool
                // thread.
                String url = Urls.indexBullyCode;
                try {
                    indexlistener.gotBullyCodeRes(OK3.getOk().Post(url, body));
                } catch (IOException e) {
                    indexlistener.failed();
                }
            }
        });
    }

    @Override
    public void getRankPrice(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String url = Urls.index_chajia;
                try {
                    // Sends the caller's body to Urls.index_chajia and passes the reply unparsed
                    // to gotRankPrice.
                    indexlistener.gotRankPrice(OK3.getOk().Post(url, body));
                } catch (Exception e) {
                    indexlistener.failed();
                }
            }
        });
    }

    @Override
    public void getTitle(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // This is the same endpoint that getSysTips uses, but the reply goes to
                // indexListener.gotTitle, not to systemListener.
                String url = Urls.system_message;
                try {
                    indexlistener.gotTitle(OK3.getOk().Post(url, body));
                } catch (Exception e) {
                    indexlistener.failed();
                }
            }
        });
    }

    @Override
    public void getOrderCoupons(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The only request reported to orderCouponsListener; a thrown exception
                    // becomes failed().
                    orderCouponsListener.gotOrderCoupons(OK3.getOk().Post(Urls.indexOrderCoupons, body));
                } catch (Exception e) {
                    orderCouponsListener.failed();
                }
            }
        });
    }

    @Override
    public void getOrderCouponsAndUse(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Posts to Urls.indexOrderUseCoupons; the reply and any failure both go to
                    // orderInfoListener.
                    orderInfoListener.gotOrderCouponsAndUse(OK3.getOk().Post(Urls.indexOrderUseCoupons, body));
                } catch (Exception e) {
                    orderInfoListener.failed();
                }
            }
        });
    }

    @Override
    public void getOrderVipInfo(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // The VIP info reply goes to gotOrderVipInfo; a failure calls the same
                    // failed() as the other four order requests.
                    orderInfoListener.gotOrderVipInfo(OK3.getOk().Post(Urls.indexOrderVipInfo, body));
                } catch (Exception e) {
                    orderInfoListener.failed();
                }
            }
        });
    }

    @Override
    public void setOrderInfo(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Sends the caller's order body to Urls.indexOrderinfo and passes the raw
                    // reply to settedOrderInfo.
                    orderInfoListener.settedOrderInfo(OK3.getOk().Post(Urls.indexOrderinfo, body));
                } catch (Exception e) {
                    orderInfoListener.failed();
                }
            }
        });
    }

    @Override
    public void setOrderMRInfo(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Posts to Urls.GET_USER_PERSON, and the result is reported as
                    // settedOrderMrInfo.
                    orderInfoListener.settedOrderMrInfo(OK3.getOk().Post(Urls.GET_USER_PERSON, body));
                } catch (Exception e) {
                    orderInfoListener.failed();
                }
            }
        });
    }

    @Override
    public void setOrderRedies(final FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    // Posts to Urls.INSERT_REDIS, and the result is reported as settedOrderRedies.
                    orderInfoListener.settedOrderRedies(OK3.getOk().Post(Urls.INSERT_REDIS, body));
                } catch (Exception e) {
                    orderInfoListener.failed();
                }
            }
        });
    }

    @Override
    public void getSellerOrder(FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String URL = Urls.getorder_allpush;
                try {
                    // The only request on messagelistener; the reply from Urls.getorder_allpush is
                    // passed through unparsed.
                    messagelistener.gotSellerOrder(OK3.getOk().Post(URL, body));
                } catch (Exception e) {
                    messagelistener.failed();
                }
            }
        });
    }

    @Override
    public void getSysTips(FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // This is the same endpoint as getTitle. The reply is delivered to systemListener
                // on the pool thread.
                String url = Urls.system_message;
                try {
                    systemListener.gotSysTips(OK3.getOk().Post(url, body));
                } catch (Exception e) {
                    systemListener.failed();
                }
            }
        });
    }

    @Override
    public void getSellerOrderList(FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String url = Urls.seller_search_Order;
                try {
                    // The seller list comes from Urls.seller_search_Order. It shares the
                    // no-argument failed() with getBuyerOrderList.
                    myselfListener.gotSellerOrderList(OK3.getOk().Post(url, body));
                } catch (Exception e) {
                    myselfListener.failed();
                }
            }
        });
    }

    @Override
    public void getBuyerOrderList(FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String url = Urls.buyyer_search_Order;

                try {
                    // The buyer list comes from Urls.buyyer_search_Order. A failure calls the same
                    // failed() as the seller list, with no argument that says which request
                    // failed.
                    myselfListener.gotBuyerOrderList(OK3.getOk().Post(url, body));
                } catch (Exception e) {
                    myselfListener.failed();
                }
            }
        });
    }

    @Override
    public void setNickName(FormBody body) {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                String url = Urls.changeNickName;
                try {
                    // Posts the caller's body to Urls.changeNickName and passes the raw reply to
                    // settedNickName, or calls failed() on any exception.
                    nickNameListener.settedNickName(OK3.getOk().Post(url, body));
                } catch (Exception e) {
                    nickNameListener.failed();
                }
            }
        });
    }
}
