// Stand-in for ShareSDK (cn.sharesdk, vendor repository only): the name of the QQ platform.
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
