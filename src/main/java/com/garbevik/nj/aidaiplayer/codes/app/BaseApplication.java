/*
 * Boots the app's process-wide services when Android creates the application. These include a
 * patch query, crash reporting, the WeChat API, push, the image picker, analytics, the shared
 * OkHttp client and the customer-service chat, and, only when the chat SDK initializes, install
 * attribution and the Weex engine. Static fields hold the application context, a thread pool, the
 * WeChat API and a list of open activities, and other code reads them through static getters; they
 * stay unset until onCreate runs init. The instance is also the image picker's Glide-backed
 * loader. killProcess ends a session by finishing the other registered activities and blanking
 * stored login values.
 */
package com.garbevik.nj.aidaiplayer.codes.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.sharesdk.framework.ShareSDK;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;
import com.taobao.sophix.SophixManager;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXEnvironment;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.appfram.navigator.IActivityNavBarSetter;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.codes.event.CoWebViewAct;
import com.garbevik.nj.aidaiplayer.codes.keys.Contacts;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.HuanRegist;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.OssUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.SysUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.CustomInterceptor;
import com.garbevik.nj.aidaiplayer.codes.utils.ThreadProtocol.ThreadPool;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.weex.AppModule;
import com.garbevik.nj.aidaiplayer.codes.weex.ImageAdapter;
import com.garbevik.nj.aidaiplayer.codes.weex.MyModule;
import com.garbevik.nj.aidaiplayer.codes.weex.WXHttpdnsAdatper;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.OkHttpClient;

/**
 * Implements ImageLoader so that initImagePicker can hand this same instance to the picker as its
 * loader.
 */
public class BaseApplication extends Application implements ImageLoader {
    @SuppressLint("StaticFieldLeak")
    private static Context myApp;
    private static ThreadPool pool;
    private static IWXAPI msgApi;//微信API
    public static BaseApplication application;
    /**
     * Filled by add2Stack and read by killProcess; it is created in init, so neither may be called
     * before onCreate has run.
     */
    private static List<Activity> activities;

    public static BaseApplication getInstance() {
        return application;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        MobclickAgent.onKillProcess(myApp);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance returns this object during the rest of startup.
        application = this;
        SophixManager.getInstance().queryAndLoadNewPatch();//阿里热修复
        myApp = this;
        OssUtils.context = this;
        init();
        SysUtil.setAppVersion(this);
        CrashReport.initCrashReport(getApplicationContext(), "<bugly-app-id>", false);//腾讯Bugly
    }

    public void init() {
        // The pool is shared: clearMemoryCache and postHuanXin submit background work to it
        // through getPool.
        pool = ThreadPool.getPool();
        activities = new ArrayList<>();
        // Created once here and kept for getWx, which reuses it and registers the app id again on
        // every call.
        msgApi = WXAPIFactory.createWXAPI(myApp, "<wechat-app-id>");
        msgApi.registerApp("<wechat-app-id>");

        initImagePicker();
        initPush();
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        //友盟
        MobclickAgent.setCatchUncaughtExceptions(Contacts.isOnline);
        MobclickAgent.reportError(this, "adyx_im");

        ShareSDK.initSDK(this);

        //初始化okhttpclient 并设置过滤器
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(new CustomInterceptor("tag")).build();
        OkHttpNewUtils.initClient(okHttpClient);
        //环信客服初始化
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("<easemob-app-key>");
        options.setTenantId("<kefu-tenant-id>");
        // Everything in this block runs only when the chat client's init returns true; otherwise
        // the chat UI, TalkingData logging, install attribution and Weex are all left
        // uninitialized.
        if (ChatClient.getInstance().init(this, options)) {
            UIProvider.getInstance().init(this);
            EaseUI.getInstance().init(this, null);

            //初始化talkingdata统计日志
            TCAgent.LOG_ON = true;
            TCAgent.init(this);
            TCAgent.setReportUncaughtExceptions(true);

            // Install attribution runs only in the process whose name equals the package name, so
            // secondary processes of the app skip it, while Weex below still initializes in every
            // process.
            if (isMainProcess()) {
                //初始化openinstall
                initOpenInstall();
            }
            initWeex();

        }
    }

    /**
     * Registration finishes asynchronously; the vendor auxiliary channels are registered and the
     * device id is logged only in the success callback, and a failure is silently ignored.
     */
    public void initPush() {
        PushServiceFactory.init(myApp);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.register(myApp, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                initVipPush();
                L.e(pushService.getDeviceId());//获取唯一标识
            }

            @Override
            public void onFailed(String s, String s1) {

            }
        });
    }

    /**
     * 安全返回Context  包括BaseApplication 和 ContextWrapper
     */
    public static synchronized Context getContext() {
        if (myApp == null) {
            return new BaseApplication();
        } else {
            return myApp;
        }
    }

    /**
     * Returns null until init has run.
     */
    public static ThreadPool getPool() {
        return pool;
    }

    /**
     * Walks the registered activities in order and finishes each one that resolves, until it meets
     * one whose class name matches main. That one is skipped, and sign-out and clearing the
     * stored session follow once the walk ends. Finished activities stay in the list until the
     * next add2Stack.
     */
    public static void killProcess(Activity main) {  //关闭其他activity并将token id清空
        Intent intent = new Intent();
        ComponentName componentName = null;
        for (Activity activity : activities) {
            // The component is built from each activity's own package and local class name and
            // checked against main's package manager, so only activities the system can resolve
            // get finished.
            componentName = new ComponentName(activity.getPackageName(), activity.getLocalClassName());
            intent.setComponent(componentName);
            // compareTo gives zero only for identical names, so every entry sharing main's local
            // class name is left open. Example: with the list [MainAct, LoginAct, MainAct] and
            // main being MainAct, both MainAct entries stay and LoginAct is finished.
            if (activity.getLocalClassName().compareTo(main.getLocalClassName()) != 0) {
                if (intent.resolveActivity(main.getPackageManager()) != null) {
                    activity.finish();
                }
            } else {
                continue;
            }
        }
        //注销环信账号
        HuanRegist.signOut();
        // Each session key is overwritten with an empty string rather than removed; postHuanXin
        // reads ChatUserId, which is not among these keys.
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "token", "");
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "id", "");
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "viplieve", "");
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "backorderid", "");
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "phone", "");
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "dailian_setting_ispass", "");
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "pwd_status", "");
        SharePreferenUtils.SaveString(BaseApplication.getContext(), "account", "");
    }

    /**
     * Synchronized so concurrent registrations don't interleave on the list. Before adding, it
     * prunes every activity that is already finishing through the iterator's remove, which avoids
     * ConcurrentModificationException. Example: [A finishing, B] plus C gives [B, C].
     */
    public static synchronized void add2Stack(Activity act) {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            if (it.next().isFinishing()) {
                it.remove();
            }
        }
        activities.add(act);
    }


    //  图片选择器监听器
    @Override
    public void displayImage(Activity activity, final String path, final ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(new File(path))
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        // Same load as displayImage but keeps Glide's default animation, and any exception thrown
        // while starting the load is swallowed.
        try {
            Glide.with(activity)
                    .load(new File(path))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    @Override
    public void clearMemoryCache() {
        pool.submit(new Runnable() {
            @Override
            public void run() {
                Glide.get(BaseApplication.getContext()).clearDiskCache();
            }
        });
        Glide.get(this).clearMemory();
    }

    //    初始化图片选择器
    public void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(this);   //设置图片加载器
        imagePicker.setShowCamera(true);      //显示拍照按钮
        imagePicker.setCrop(true);           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(1000);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(1000);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);//保存文件的高度。单位像素
    }

    /**
     * Called from the push registration success callback; it passes getContext, so it relies on
     * onCreate having set myApp.
     */
    public static void initVipPush() {
        MiPushRegister.register(getContext(), "<mipush-app-id>", "<mipush-app-key>"); // 初始化小米辅助推送
        HuaWeiRegister.register(getContext());   //接入华为辅助推送
    }

    /**
     * Finds the running-process entry whose pid matches this one and compares its name with the
     * package name. It returns false when the service is null or no entry matches. Example: a
     * process named with the package plus ":remote" gives false.
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (activityManager != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    return getApplicationInfo().packageName.equals(appProcess.processName);
                }
            }
        }
        return false;
    }

    private void initOpenInstall() {
        //初始化openinstall
        OpenInstall.init(myApp);
        // isFirstInstall stays empty until an attribution result has been handled; any other value
        // skips the query.
        String flag = SharePreferenUtils.getString("isFirstInstall");
        switch (flag) {
            case "":
                OpenInstall.getInstall(new AppInstallListener() {
                    @Override
                    public void onInstallFinish(AppData appData, com.fm.openinstall.model.Error error) {
                        // An error marks the install as handled so the query is not repeated. A
                        // successful but empty result leaves the flag empty, so the query runs
                        // again on the next start.
                        if (error == null) {
                            if (appData == null || appData.isEmpty()) {
                            } else {
                                SharePreferenUtils.SaveString("isFirstInstall", "yes");
                                //初次安装app，可获取数据并处理
                                //例如：数据V码或其参数
                                SharePreferenUtils.SaveString("TAG_BINDDATA", appData.getData());
                                SharePreferenUtils.SaveString("TAG_CHANNELCODE", appData.getChannel());
                            }
                        } else {
                            SharePreferenUtils.SaveString("isFirstInstall", "yes");
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Weex is initialized with the custom image and HTTP adapters first. The environment options,
     * modules and nav setter follow inside a try, so an exception there skips the remaining
     * registrations without failing startup.
     */
    private void initWeex() {
        //Weex环境初始化
        InitConfig config = new InitConfig.Builder()
                .setImgAdapter(new ImageAdapter())
                .setHttpAdapter(new WXHttpdnsAdatper())
                .build();
        WXEnvironment.setOpenDebugLog(true);
        //设置调试log打开
        WXSDKEngine.initialize(this, config);

        // A single instance created with the application context is captured by the nav setter,
        // and its instance id goes to every Weex page that push opens.
        final WXSDKInstance mWXSDKInstance = new WXSDKInstance(this);
        try {
            // userId is read once from the stored "id" at startup, so a later login or killProcess
            // in the same process does not change the value Weex sees.
            AppModule.addEnvParam("userId",SharePreferenUtils.getString("id"));
            AppModule.addEnvParam("environVar","main");
            WXEnvironment.addCustomOptions("isonline", "app");
            if (Contacts.isOnline) {
                WXEnvironment.addCustomOptions("environmental", "app.api.example");
            } else {
                WXEnvironment.addCustomOptions("environmental", "test.api.dev.example");
            }
            WXSDKEngine.registerModule("MyModule", MyModule.class);
            WXSDKEngine.registerModule("AppModule", AppModule.class);
            WXSDKEngine.setActivityNavBarSetter(new IActivityNavBarSetter() {
                // ps is JSON with a "url" field. A url without ".js" opens in CoWebViewAct with
                // isApplication set to "1". A url containing ".js" gets "http" as its scheme when
                // it has none and is launched as an ACTION_VIEW intent in the app's Weex category.
                public boolean push(String ps) {
                    JSONObject jsonObject = JSONObject.parseObject(ps);
                    String url = jsonObject.getString("url");
                    L.e(url);
                    if (!url.contains(".js")) {
                        UnitTo.openAct(BaseApplication.getContext(), CoWebViewAct.class, new String[]{"url", "isApplication"}, new String[]{url, "1"});
                    } else {
                        if (TextUtils.isEmpty(url))
                            return true;

                        Uri uri = Uri.parse(url);
                        String scheme = uri.getScheme();
                        Uri.Builder builder = uri.buildUpon();
                        if (TextUtils.isEmpty(scheme)) {
                            builder.scheme("http");
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW, builder.build());
                        intent.addCategory("com.garbevik.nj.aidaiplayer.android.intent.category.WEEX.aidaiplayer");
                        intent.putExtra("instanceId", mWXSDKInstance.getInstanceId());
                        // The instance's context is the application, and starting an activity from
                        // a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//必要
                        mWXSDKInstance.getContext().startActivity(intent);
                    }
                    // Both branches report the push as handled.
                    return true;
                }

                // This and the remaining callbacks return false, reporting pop and every nav bar
                // change as not handled here.
                public boolean pop(String ps) {
                    return false;
                }

                public boolean setNavBarRightItem(String ps) {
                    return false;
                }

                public boolean clearNavBarRightItem(String ps) {
                    return false;
                }

                public boolean setNavBarLeftItem(String ps) {
                    return false;
                }

                public boolean clearNavBarLeftItem(String ps) {
                    return false;
                }

                public boolean setNavBarMoreItem(String ps) {
                    return false;
                }

                public boolean clearNavBarMoreItem(String ps) {
                    return false;
                }

                public boolean setNavBarTitle(String ps) {
                    return false;
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Signs in to chat with the stored ChatUserId and a fixed password; an empty id only logs. On
     * failure with code 204 or 202, it registers the account on the pool thread and, if regist
     * returns 1, signs in again. Any other failure code is only logged.
     */
    public void postHuanXin() {
        //获取环信账户
        final String huan_acount = SharePreferenUtils.getString(BaseApplication.this, "ChatUserId", "");
        //环信注册及登录
        if (huan_acount.compareTo("") == 0) {
            //如果没有拿到手机号
            try {
                LogUtils.i("我main拿到的手机号" + huan_acount);
            } catch (Exception e) {
            }
        } else {
            LogUtils.i("+++++++++我在main里开始环信登录++++++++");
            HuanRegist.signIn(huan_acount, "<chat-password>", new HuanRegist.Utils() {
                @Override
                public void isSuccess(boolean success, int code, String msg) {
                    if (success) {
                        LogUtils.i("环信登录成功");
                    } else {
                        if (code == 204 || code == 202) {
                            LogUtils.i("进入204==================");
                            BaseApplication.getPool().submit(new Runnable() {
                                @Override
                                public void run() {
                                    if (HuanRegist.regist(huan_acount, "<chat-password>") == 1) {
                                        //注册成功并登陆
                                        HuanRegist.signIn(huan_acount, "<chat-password>", new HuanRegist.Utils() {
                                            @Override
                                            public void isSuccess(boolean success, int code, String msg) {
                                                if (success) {
                                                    LogUtils.i("环信重新注册登录成功");
                                                } else {
                                                    LogUtils.i("环信重新注册登录失败");
                                                }
                                            }
                                        });
                                    } else {
                                        LogUtils.i("204环信重新注册失败");
                                    }
                                }
                            });

                        } else {
                            LogUtils.i("环信登录失败" + code);
                        }
                    }
                }
            });
        }
    }

    /**
     * When init has not run, it creates a new API object for this call without storing it, and
     * registerApp runs on every call.
     */
    public static IWXAPI getWx() {
        IWXAPI api = msgApi;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(myApp, "<wechat-app-id>");
        }
        api.registerApp("<wechat-app-id>");
        return api;
    }
}
