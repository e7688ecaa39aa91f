/*
 * Wraps the Hyphenate EMClient for account sign-up, login and logout. regist blocks and reports
 * its outcome as an int, signIn reports through the Utils callback once the SDK answers, and
 * signOut only logs. The error switches in regist and signIn log a readable line for each code and
 * never change what the caller receives.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

public class HuanRegist {


    /**
     * Returns 1 when the account was created and 2 for every failure. The error code is logged but
     * not returned, so callers can't tell an existing user from a network error.
     */
    public static int regist(String username, String pw) {
        try {
            //注册失败会抛出HyphenateException
            EMClient.getInstance().createAccount(username, pw);//同步方法
            LogUtils.i("环信注册成功");
            return 1;
        } catch (HyphenateException e) {
            e.printStackTrace();
            int errorCode = e.getErrorCode();
            String message = e.getMessage();
            // The code and message are logged twice: under the im_demo tag, and through LogUtils,
            // which is silent when Contacts.isOnline is true.
            Log.d("im_demo", String.format("sign up - errorCode:%d, errorMsg:%s", errorCode, e.getMessage()));
            // Each branch only logs, and any unlisted code reaches the default branch.
            switch (errorCode) {
                // 网络错误
                case 2:
                    LogUtils.i("网络错误 code: " + errorCode + ", message:" + message);
                    break;
                // 用户已存在
                case 203:
                    LogUtils.i("用户已存在 code: " + errorCode + ", message:" + message);
                    break;
                // 参数不合法，一般情况是username 使用了uuid导致，不能使用uuid注册
                case 205:
                    LogUtils.i("参数不合法，一般情况是username 使用了uuid导致，不能使用uuid注册 code: " + errorCode + ", message:" + message);
                    break;
                // 服务器未知错误
                case 303:
                    LogUtils.i("服务器未知错误 code: " + errorCode + ", message:" + message);
                    break;
                case 208:
                    LogUtils.i("账户注册失败 code: " + errorCode + ", message:" + message);
                    break;
                default:
                    LogUtils.i("ml_sign_up_failed code: " + errorCode + ", message:" + message);
                    break;
            }
        } catch (Exception e) {
            // Any other exception also ends in the return of 2.
            e.printStackTrace();
        }
        return 2;
    }


    /**
     * Receives the login result: on success the flag is true, the code is 0 and the message is
     * null; on failure it carries the SDK's code and message.
     */
    public interface Utils{
        void isSuccess(boolean isSuccess, int errorCode, String message);
    }
    /**
     * 登录
     */
    public static void signIn(String name, String pw, final Utils utils) {
        LogUtils.i("我跳过来进行登录"+name);
        // login returns at once and the outcome arrives later in the callback, so utils must be
        // non-null.
        EMClient.getInstance().login(name, pw, new EMCallBack() {

            @Override
            public void onSuccess() {
                //登陆成功
                utils.isSuccess(true,0,null);
                LogUtils.i("环信登录成功signIn中的log");
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // The caller is notified before the logging switch, so its result doesn't depend
                // on which code arrives.
                utils.isSuccess(false,code,message);
                switch (code) {
                    // 网络异常 2
                    case 2:
                        LogUtils.i("网络错误 code: " + code + ", message:" + message);
                        break;
                    // 无效的用户名 101
                    case 101:
                        LogUtils.i("无效的用户名 code: " + code + ", message:" + message);
                        break;
                    // 无效的密码 102
                    case 102:
                        LogUtils.i("无效的密码 code: " + code + ", message:" + message);
                        break;
                    // 用户认证失败，用户名或密码错误 202
                    case 202:
                        LogUtils.i("用户认证失败，用户名或密码错误 code: " + code + ", message:" + message);
                        break;
                    // 用户不存在 204
                    case 204:
                        LogUtils.i("用户不存在 code: " + code + ", message:" + message);
                        break;
                    // 无法访问到服务器
                    case 300:
                        LogUtils.i("无法访问到服务器 code: " + code + ", message:" + message);
                        break;
                    // 等待服务器响应超时
                    case 301:
                        LogUtils.i("等待服务器响应超时 code: " + code + ", message:" + message);
                        break;
                    // 服务器繁忙
                    case 302:
                        LogUtils.i("服务器繁忙 code: " + code + ", message:" + message);
                        break;
                    // 未知的服务器异常
                    case 303:
                        LogUtils.i("未知的服务器异常 code: " + code + ", message:" + message);
                        break;
                    default:
                        LogUtils.i("ml_sign_in_failed code: " + code + ", message:" + message);
                        break;
                }
            }
        });
    }



    /**
     * 退出登录
     */
    public static void signOut() {
        /**
         * 第一个参数表示是否解绑推送的token
         */
        EMClient.getInstance().logout(true, new EMCallBack() {

            // Logout results are only logged, and callers get no notice of success or failure.
            @Override
            public void onSuccess() {
                Log.i("tag", "logout success退出成功");
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.i("im_demo", "logout ERROR " + code + " - " + message);
            }
        });
    }
}
