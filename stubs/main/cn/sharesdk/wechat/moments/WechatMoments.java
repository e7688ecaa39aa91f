// Stand-in for ShareSDK (cn.sharesdk, vendor repository only): the name of the WechatMoments platform.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
