// Stand-in for RewardLayout (com.zhangyf.gift), not served by any registry here: what a gift bean
// carries for RewardLayout, the time its combo row was last shown or added to.
package com.zhangyf.gift.bean;

public interface GiftIdentify {
    long getTheLatestRefreshTime();

    void setTheLatestRefreshTime(long time);
}
