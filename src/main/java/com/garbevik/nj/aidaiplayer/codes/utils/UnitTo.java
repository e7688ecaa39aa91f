/*
 * Static Android helpers for the app's screens: dp/sp-to-pixel conversion, rounded bordered
 * backgrounds, colour blending and polygon points for drawing, activity launches with string or
 * serializable extras, payment-screen launches, notifications, clipboard and soft-keyboard
 * control, installed-app and network checks, analytics events and two match-level dialogs. The
 * class keeps no state of its own apart from the two static dialog fields; tokens and other values
 * are read from SharePreferenUtils. Payment launches wrap their arguments in a BankInfo and send
 * it through the Serializable openAct overloads under the key "data". onNotificationShow creates
 * the channel first and then hands off to sendNotification, which picks a builder by API level.
 * Every synchronized method here locks on the UnitTo class, so calls to them from different
 * threads run one at a time.
 */
package com.garbevik.nj.aidaiplayer.codes.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NotificationCompat;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garbevik.nj.aidaiplayer.Manifest;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.BaseUserInfo;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.BankNewAct;
import com.garbevik.nj.aidaiplayer.codes.bean.BankInfo;
import com.garbevik.nj.aidaiplayer.codes.bean.SerializableMap;
import com.garbevik.nj.aidaiplayer.codes.bean.SportsHomeInfo;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

public class UnitTo {

    /**
     * Registers a receiver for the app's own broadcasts, which no other app may send: not exported
     * from API 33 on, and below it held to the app's own signature permission.
     */
    public static void registerOwnReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // With a null scheduler Handler, onReceive runs on the main thread.
            context.registerReceiver(receiver, filter, Manifest.permission.BROADCAST, null);
        }
    }
    /**
     * @param context 上下文
     * @param dpValue dp
     * @return 像素
     */
    public static int px(Context context, float dpValue) {
        // Density is the dp-to-pixel factor: 1.0 for mdpi, 2.0 for xhdpi, 3.0 for xxhdpi.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input. For
        // example, 0.5dp at density 3 gives 1.5 + 0.5 = 2.0, which is 2 px. At density 2 it gives
        // 1.0 + 0.5 = 1.5, which is 1 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 给控件设置背景色和边框
     *
     * @param context     上下文
     * @param strokeColor 边框的颜色
     * @param borderColor 背景色
     * @param TextColor   内容色
     * @param textView    控件
     */
    public static void setBorder(Context context, int strokeColor, String borderColor, int TextColor, TextView
            textView) {
        // strokeColor and TextColor are colour resource ids resolved through getColor, while
        // borderColor is a colour string for Color.parseColor. A string it cannot parse throws
        // IllegalArgumentException before the view is touched.
        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setCornerRadius(px(context, 2.0f));
        bgShape.setColor(Color.parseColor(borderColor));
        bgShape.setStroke(px(context, 0.5f), context.getResources()
                .getColor(strokeColor));
        textView.setTextColor(context.getResources().getColor(TextColor));
        // Each call builds a new GradientDrawable, so views styled this way never share one
        // drawable's state.
        textView.setBackground(bgShape);
    }


    /**
     * @param context     上下文
     * @param strokeColor 边框的颜色
     * @param borderColor 背景色
     * @param textView    控件
     * @param radius      边框圆角
     */
    public static void setBorder(Context context, int strokeColor, String borderColor, TextView textView, int
            radius) {
        GradientDrawable bgShape = new GradientDrawable();
        // radius is in dp and goes through px, so a radius of 4 at density 2 gives 8 px corners.
        bgShape.setCornerRadius(px(context, radius));
        bgShape.setColor(Color.parseColor(borderColor));
        bgShape.setStroke(px(context, 0.5f), context.getResources().getColor(strokeColor));
        textView.setBackground(bgShape);
    }

    public static void setBorder(Context context, int strokeColor, String borderColor, View
            view) {
        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setCornerRadius(px(context, 2.0f));
        bgShape.setColor(Color.parseColor(borderColor));
        // This overload draws a 1dp stroke, while the other three draw 0.5dp.
        bgShape.setStroke(px(context, 1.0f), context.getResources().getColor(strokeColor));
        view.setBackground(bgShape);
    }

    public static void setBorder(Context context, int strokeColor, String borderColor, View view, int radius) {
        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setCornerRadius(px(context, radius));
        bgShape.setColor(Color.parseColor(borderColor));
        bgShape.setStroke(px(context, 0.5f), context.getResources().getColor(strokeColor));
        view.setBackground(bgShape);
    }

    /**
     * 判断进程是否是某一个包名
     *
     * @param application 主module的Application
     */
    public static boolean isMainProcess(Application application) {
        // The process whose pid matches this one is looked up among the app's running processes.
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
                // By Android default the main process is named after the package, and processes
                // declared with android:process carry other names. If no entry matches the pid,
                // the method falls through to false.
                return application.getApplicationInfo().packageName.equals(processName);
            }
        }
        return false;
    }

    public static int sp(float sp, DisplayMetrics displayMetrics) {
        // The float result is truncated, not rounded, unlike px. For example, 0.5 at density 3
        // gives 1.5, which becomes 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                displayMetrics);
    }

    public static int dp(float dp, DisplayMetrics displayMetrics) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                displayMetrics);
    }

    /**
     * @param color1
     *            the first color
     * @param color2
     *            the second color
     * @param amount
     *            larger values put more emphasis on the second color
     * @param steps
     *            total number of items
     * @return a color which is between the two colors
     */
    public static int gradient(int color1, int color2, int amount, int steps) {
        // Each ARGB channel is blended on its own. For example, from opaque black to opaque white
        // with amount 1 and steps 4, red, green and blue each become (int)(0 * 0.75 + 255 * 0.25)
        // = 63, and alpha stays 255.
        final int a = between(Color.alpha(color1), Color.alpha(color2), amount, steps);
        final int r = between(Color.red(color1), Color.red(color2), amount, steps);
        final int g = between(Color.green(color1), Color.green(color2), amount, steps);
        final int b = between(Color.blue(color1), Color.blue(color2), amount, steps);
        return Color.argb(a, r, g, b);
    }

    public static void mutatePaint(Paint paint, int color, float border, Paint.Style style) {
        paint.setColor(color);
        paint.setStrokeWidth(border);
        paint.setStyle(style);
    }

    /**
     * Create one point on a circle.
     *
     * @param r  radius
     * @param a  in radians
     * @param xc center x
     * @param yc center y
     * @return point in an array <code>[x,y]</code>
     */
    public static float[] createPoint(float r, double a, float xc, float yc) {
        // This is a point on a circle at angle a, offset to the centre. On a screen, where y grows
        // downward, angles increase clockwise.
        return new float[]{(float) (r * StrictMath.cos(a) + xc), (float) (r * StrictMath.sin(a) + yc)};
    }

    /**
     * Creates a regular polygon with <code>corners</code> on <code>[xc,yc]</code>
     * with an outer circle-width of <code>r</code>.
     *
     * @param corners how many corners
     * @param r       circle-width (max from the centers point)
     * @param xc      center-x
     * @param yc      center-y
     */
    public static float[] createPoints(final int corners, final float r, final float xc, final float yc) {
        // The array holds x and y pairs, so it has two floats per corner, laid out as [x0, y0, x1,
        // y1, ...].
        final float[] a = new float[corners + corners];
        // step is the angle between neighbouring corners. corners must be positive: zero gives an
        // empty array, and a negative count throws NegativeArraySizeException.
        final double step = 2d * StrictMath.PI / corners;
        for (int i = 0, j = 0; i < a.length; j++) {
            // Subtracting PI/2 puts the first corner straight above the centre on screen. For
            // example, 4 corners with r = 10 around (0, 0) give about (0,-10), (10,0), (0,10),
            // (-10,0).
            final float[] inter = createPoint(r, j * step - StrictMath.PI / 2, xc, yc);
            a[i++] = inter[0];
            a[i++] = inter[1];
        }
        return a;
    }

    public static int between(int v1, int v2, int amount, int steps) {
        // amount 0 returns v1, and amount equal to steps returns v2. steps must be non-zero,
        // because the float division would otherwise give Infinity or NaN.
        final float percent = (float) (amount) / (float) (steps);
        return (int) (v1 * (1f - percent) + v2 * percent);
    }

    /**
     * Creates a Paint object.
     * Paint.Style is Paint.Style.STROKE
     *
     * @param color (e.g. Color.BLACK)
     */
    public static Paint createPaint(int color) {
        // Anti-aliasing smooths the stroked edges. The caller can still change the width, since
        // only the style and colour are set here.
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setColor(color);
        return p;
    }


    public static Uri zoomPic(Activity context, Uri imageUri) {
        // The crop result goes to temp.jpg at the root of external storage, written there as a
        // file: URI.
        String external = "file:///" + Environment.getExternalStorageDirectory().getPath();
        Uri outputUri = Uri.parse(external + "/temp.jpg");
        // This crop intent action is served by some camera or gallery apps, not by the platform
        // itself.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 800);
        intent.putExtra("outputY", 800);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("output", outputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data false, the cropped image comes back through the output file and not as
        // a Bitmap extra.
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        // The crop result arrives in onActivityResult with request code 3. The returned Uri is
        // known before the crop finishes, so the file should only be read once that result comes
        // back.
        context.startActivityForResult(intent, 3);
        return outputUri;
    }

    public static String getToken(Context context) {
        // The token saved under "token" in SharePreferenUtils, which onShareSuccess sends as a
        // request parameter.
        return SharePreferenUtils.getString("token");
    }

    /**
     * 复制文本到剪切板
     *
     * @param context Conext
     * @param copy    复制到剪切板的文字
     */
    public static void copyStr(Context context, String copy) {
        // This is the old android.text.ClipboardManager API, which puts plain text on the
        // clipboard.
        ClipboardManager copyCM = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        copyCM.setText(copy);
        TwoS.show("已复制内容到剪切板", Toast.LENGTH_SHORT);
    }

    public static void copyStr(Context context, TextView textView) {
        ClipboardManager copyCM = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        copyCM.setText(textView.getText());
        TwoS.show("已复制内容到剪切板", Toast.LENGTH_SHORT);
    }

    /**
     * 方法描述：通过反射设置TabLayout各tab的左右间距
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // TabLayout's private "mTabStrip" field is read by reflection, so this depends on the
            // support-library TabLayout keeping that field name.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        // The dip values are converted with the system display metrics, not the view's own
        // resources.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 gives every tab an equal share of the strip. The margins
            // are then added on each side of every tab.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // invalidate makes each tab redraw after its padding and layout params change.
            child.invalidate();
        }
    }


    /**
     * For every openAct overload that takes keys and values, value must have at least as many
     * entries as key, since each key[i] is paired with value[i]. A null key array adds no extras.
     */
    public synchronized static void openAct(final Activity act, Class<? extends Activity> c) {
        Intent page = new Intent(act, c);
        act.startActivity(page);
    }

    public synchronized static void openAct(final Context act, Class<? extends Activity> c) {
        Intent page = new Intent(act, c);
        act.startActivity(page);
    }

    /**
     * This is the only overload that adds FLAG_ACTIVITY_NEW_TASK. That flag lets a non-Activity
     * Context, such as a Service or the application, start the screen.
     */
    public synchronized static void openAct(final Context context, Class<? extends Activity> c, String[] key, String[] value) {
        final Intent go = new Intent(context, c);
        if (key != null) {
            for (int i = 0; i < key.length; i++) {
                go.putExtra(key[i], value[i]);
            }
        }
        go.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(go);
    }

    public synchronized static void openAct(final Activity context, Class<? extends Activity> c, String[] key, String[] value, Map<String, Object> params) {
        final Intent go = new Intent(context, c);
        if (key != null) {
            for (int i = 0; i < key.length; i++) {
                go.putExtra(key[i], value[i]);
            }
        }
        // The map is wrapped in SerializableMap because Bundle stores a Serializable value, not a
        // plain Map. The receiver reads it back under the key "params".
        SerializableMap myMap = new SerializableMap();
        myMap.setMap(params);
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", myMap);
        go.putExtras(bundle);
        context.startActivity(go);
    }

    public synchronized static void openAct(final Activity context, Class<? extends Activity> c, String[] key,
                                            String[] value) {
        final Intent go = new Intent(context, c);
        if (key != null) {
            for (int i = 0; i < key.length; i++) {
                go.putExtra(key[i], value[i]);
            }
        }
        context.startActivity(go);
    }

    public synchronized static void openAct(final Activity context, Class<? extends Activity> c, int code, String[] key,
                                            Object[] value) {
        final Intent go = new Intent(context, c);
        if (key != null) {
            for (int i = 0; i < key.length; i++) {
                // Each value is cast to Serializable, so a value that is not Serializable throws
                // ClassCastException before the activity starts.
                go.putExtra(key[i], (Serializable) value[i]);
            }
        }
        // The result comes back to context.onActivityResult with the given code.
        context.startActivityForResult(go, code);
    }

    public synchronized static void openAct(final Activity context, Class<? extends Activity> c, String[] key,
                                            Object[] value) {
        final Intent go = new Intent(context, c);
        if (key != null) {
            for (int i = 0; i < key.length; i++) {
                go.putExtra(key[i], (Serializable) value[i]);
            }
        }
        context.startActivity(go);
    }


    public synchronized static void openAct(final Activity context, Class<? extends Activity> c, int code, String[] key, String[] value) {
        final Intent go = new Intent(context, c);
        if (key != null) {
            for (int i = 0; i < key.length; i++) {
                go.putExtra(key[i], value[i]);
            }
        }
        context.startActivityForResult(go, code);
    }

    /**
     * 跳转支付界面
     */
    public synchronized static void gotoPay(String orderMoney, String orderName, String orderId, String
            serviceId, String okamiType, String payType, Activity act) {
        BankInfo bankInfo = null;
        // BankAct reads the order from the Serializable extra "data". That makes BankInfo
        // Serializable, since openAct casts it.
        bankInfo = new BankInfo(orderMoney, orderName, orderId, serviceId, okamiType, payType);
        UnitTo.openAct(act, BankAct.class, new String[]{"data"}, new Object[]{bankInfo});
    }


    /**
     * 跳转支付界面
     */
    public synchronized static void gotoPay(String orderMoney, String orderName, String orderId, String payType,
                                            Activity act) {
        BankInfo bankInfo = null;
        bankInfo = new BankInfo(orderMoney, orderName, orderId, payType);
        UnitTo.openAct(act, BankAct.class, new String[]{"data"}, new Object[]{bankInfo});
    }

    public synchronized static void gotoNewPay(String orderMoney, String orderName, String orderId, String
            serviceId, String okamiType, String payType, Activity act, String isAppointment) {
        BankInfo bankInfo = null;
        // gotoNewPay targets BankNewAct and also carries isAppointment inside the BankInfo.
        bankInfo = new BankInfo(orderMoney, orderName, orderId, serviceId, okamiType, payType, isAppointment);
        UnitTo.openAct(act, BankNewAct.class, new String[]{"data"}, new Object[]{bankInfo});
    }

    public synchronized static void gotoPay(String orderMoney, String orderName, String orderId, String serviceId,
                                            String okamiType, String payType, Activity act, String reqCode) {
        BankInfo bankInfo = null;
        bankInfo = new BankInfo(orderMoney, orderName, orderId, serviceId, okamiType, payType);
        // This overload starts BankAct for a result with request code 1.
        UnitTo.openAct(act, BankAct.class, 1, new String[]{"data"}, new Object[]{bankInfo});
    }

    //获取日期
    public static SimpleDateFormat getTime() {
        // A new instance is made on each call because SimpleDateFormat is not thread-safe. It uses
        // the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }


    // 设置屏幕透明度
    public static void backgroundAlpha(Activity atc, float bgAlpha) {
        WindowManager.LayoutParams lp = atc.getWindow().getAttributes();
        // The alpha applies to the whole activity window, from 0 (invisible) to 1 (opaque). For
        // example, 0.5 dims the window behind a popup and 1.0 restores it.
        lp.alpha = bgAlpha;
        atc.getWindow().setAttributes(lp);
    }

    public static String getString(Context context, String key) {
        // Returns the value that SharePreferenUtils holds under key.
        return SharePreferenUtils.getString(key);
    }


    //发送通知栏
    public synchronized static void onNotificationShow(final Context context, String NOTIFICATION_CHANNEL_ID, String
            channelName, String contentText, boolean Equipment) {
        String NOTIFICATION_CHANNEL_NAME = channelName;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context
                .NOTIFICATION_SERVICE);
        //API>=26时需先创建通知渠道
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // On API 26 and above, the user sees the app name as the channel name, and the
            // channelName argument becomes only the channel description.
            String channelName2 = context.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName2, importance);
            mChannel.setDescription(NOTIFICATION_CHANNEL_NAME);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.BLUE);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // Creating a channel whose id already exists keeps its original importance, lights and
            // vibration. Only its name and description are updated.
            mNotificationManager.createNotificationChannel(mChannel);
        }

        // channelName is also used as the notification title.
        sendNotification(context, NOTIFICATION_CHANNEL_ID, channelName, contentText, mNotificationManager, Equipment);
    }

    /**
     * 方法描述：创建并发送通知
     */
    public static void sendNotification(Context context, String NOTIFICATION_CHANNEL_ID, String channelName, String
            text, NotificationManager mNotificationManager, boolean Equipment) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Notification notification = getChannelNotification(context, NOTIFICATION_CHANNEL_ID, channelName, text)
                    .build();
            // The fixed notification id 1 makes each new notification replace the previous one
            // instead of stacking.
            mNotificationManager.notify(1, notification);
        } else {
            Notification notification = getNotification_25(context, channelName, text).build();
            mNotificationManager.notify(1, notification);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static Notification.Builder getChannelNotification(Context context, String id, String title,
                                                              String content) {
        Intent localIntnet = new Intent(context, MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT makes these notifications share one
        // PendingIntent, so tapping any of them opens MainActivity.
        PendingIntent localPendingIntent = PendingIntent.getActivity(context, 0, localIntnet, PendingIntent
                .FLAG_UPDATE_CURRENT);
        return new Notification.Builder(context, id)
                .setContentTitle(title)//设置通知栏标题
                .setContentText(content)//设置通知栏显示内容
                .setSmallIcon(android.R.drawable.stat_notify_more)//设置通知小ICON
                .setAutoCancel(true)//点击后自动消失
                .setContentIntent(localPendingIntent);
    }


    public static NotificationCompat.Builder getNotification_25(Context context, String title, String content) {
        Intent localIntnet = new Intent(context, MainActivity.class);
        PendingIntent localPendingIntent = PendingIntent.getActivity(context, 0, localIntnet, PendingIntent
                .FLAG_UPDATE_CURRENT);

        // This builder has no channel id and is the one used below API 26, where channels do not
        // exist.
        return new NotificationCompat.Builder(context)
                .setContentTitle(title)//设置通知栏标题
                .setContentText(content)//设置通知栏显示内容
                .setSmallIcon(android.R.drawable.stat_notify_more)//设置通知小ICON
                .setAutoCancel(true)//点击后自动消失
                .setContentIntent(localPendingIntent);
    }

    //弹出/隐藏
    public static void KeyBoard(final View view, final String status) {
        // The 300 ms delay gives the view time to be attached and focused before the keyboard is
        // shown or hidden.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run ends the Timer's background thread after this single task,
                // and the rest of run still finishes.
                timer.cancel();
                InputMethodManager m = (InputMethodManager) view.getContext().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                // status must not be null. "open" shows the keyboard with SHOW_FORCED, and any
                // other value hides it.
                if (status.equals("open")) {
                    m.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                } else {
                    m.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }, 300);
    }


    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Returns true when any installed activity can open this alipays: URI.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    static public boolean isWeChatAppInstalled(Context context) {

        final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // The first check needs the SDK to see the app installed with a supported API level of at
        // least PAY_SUPPORTED_SDK_INT.
        boolean is_wechat_installed = msgApi.isWXAppInstalled() && msgApi.getWXAppSupportAPI() >= com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT;
        if (is_wechat_installed) {
            return true;
        } else {
            // If that check fails, the method scans all installed packages for the WeChat package
            // name, ignoring case. So it returns true whenever the package is installed, even if
            // its supported API level is too low for the first check.
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            final List<PackageInfo> pinfo = packageManager
                    .getInstalledPackages(0);// 获取所有已安装程序的包信息
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    final String pn = pinfo.get(i).packageName;
                    if (pn.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public static boolean checkInternet(Context context) {
        // A null context, or no active network, gives false. Otherwise the result is whether the
        // active network is available.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /****************
     * 发起添加群流程
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public static boolean joinQQGroup(Activity act, String key) {
        Intent intent = new Intent();
        // key is appended after an already-encoded query string, so it must itself be URL-safe.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom" +
                "%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // If no app handles this scheme, startActivity throws ActivityNotFoundException, which
            // is caught here and turned into false.
            act.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }


    public static void onShareSuccess(Context context) {
        // "type" is cleared before the request is sent, so it is emptied whether or not the post
        // succeeds.
        SharePreferenUtils.SaveString("type", "");
        OkHttpNewUtils.newPost().url(Urls.ON_SHARE_SUCCESS)
                .tag(context)
                .addParams("token", getToken(context))
                .build().execute(new StringCallback() {
            // Both callbacks are empty, so the server's reply and any error are ignored.
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }


    /**
     * TCAgent事件上报
     */
    public static void TCAgentUtil(Context context, String enventTitle) {
        Map<String, String> map = new HashMap<>();
        // The account is sent twice: once as a global key-value pair on every later TCAgent event,
        // and once in this event's own parameter map.
        map.put(Strings.account, BaseUserInfo.getInstance().getAccount());
        TCAgent.setGlobalKV(Strings.account, BaseUserInfo.getInstance().getAccount());
        // Spaces are removed from the event name, so "Share Click" is reported as "ShareClick".
        // The label is empty.
        TCAgent.onEvent(context, enventTitle.replaceAll(" ", ""), "", map);
    }


    /**
     * Each static field holds the last dialog it was given, and with it that dialog's Context,
     * until the close button clears it. A new call overwrites the reference without dismissing the
     * earlier dialog.
     */
    public static Dialog levelDialog; //等级弹窗
    public static Dialog newUserDialog; //新人弹窗

    public static void matchLevel(Context context, SportsHomeInfo sportsHomeInfo) {
        TCAgent.onEvent(context, "赛事等级");
        // The win rate is a fraction, scaled by 100 and shown with one decimal. For example,
        // 0.6543 becomes 65.43 and is shown as "65.4%".
        DecimalFormat df = new DecimalFormat("#####0.0");
        levelDialog = new Dialog(context, R.style.dialogstyle);
        final View view = View.inflate(context, R.layout.dialog_match_level, null);
        ImageView iv_dialog_match_level_colse = (ImageView) view.findViewById(R.id.iv_dialog_match_level_colse);
        TextView tv_dialog_winrate = (TextView) view.findViewById(R.id.tv_dialog_winrate);
        tv_dialog_winrate.setText(df.format(sportsHomeInfo.getUserLevel().getWinRate() * 100.0).concat("%"));
        //设置图片
        ImageView iv_dialog_match_first = (ImageView) view.findViewById(R.id.iv_dialog_match_first);
        ImageView iv_dialog_match_second = (ImageView) view.findViewById(R.id.iv_dialog_match_second);
        ImageView iv_dialog_match_third = (ImageView) view.findViewById(R.id.iv_dialog_match_third);
        TextView tv_dialog_level_name = (TextView) view.findViewById(R.id.tv_dialog_level_name);
        // Only level codes 30, 20 and 10 set images and a level name. Any other code leaves the
        // layout's defaults in place.
        switch (sportsHomeInfo.getUserLevel().getLevelCode()) {
            case 30:
                iv_dialog_match_first.setImageResource(R.drawable.ic_match_level_content_shine_big);
                iv_dialog_match_second.setImageResource(R.drawable.ic_match_level_content_silver);
                iv_dialog_match_third.setImageResource(R.drawable.ic_match_level_content_platinum);
                tv_dialog_level_name.setText("当前等级：星耀");
                break;
            case 20:
                iv_dialog_match_first.setImageResource(R.drawable.ic_match_level_content_platinum_big);
                iv_dialog_match_second.setImageResource(R.drawable.ic_match_level_content_shine);
                iv_dialog_match_third.setImageResource(R.drawable.ic_match_level_content_silver);
                tv_dialog_level_name.setText("当前等级：铂金");
                break;
            case 10:
                iv_dialog_match_first.setImageResource(R.drawable.ic_match_level_content_silver_big);
                iv_dialog_match_second.setImageResource(R.drawable.ic_match_level_content_shine);
                iv_dialog_match_third.setImageResource(R.drawable.ic_match_level_content_platinum);
                tv_dialog_level_name.setText("当前等级：白银");
                break;
        }
        // The close listener captures this particular dialog. It clears levelDialog only if the
        // field still points to it, so a dialog opened by a later call stays referenced.
        final Dialog dialog = levelDialog;
        iv_dialog_match_level_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (levelDialog == dialog) {
                    levelDialog = null;
                }
                TCAgent.onEvent(context, "赛事竞技赛等级弹窗_关闭");
            }
        });
        levelDialog.setContentView(view);
        // With setCancelable(false), back presses and outside touches don't close the dialog, so
        // the close icon is the only way to dismiss it.
        levelDialog.setCancelable(false);
        levelDialog.show();
    }

    public static void matchNewUserLevel(Context context, SportsHomeInfo sportsHomeInfo) {
        DecimalFormat df = new DecimalFormat("#####0.0");
        TCAgent.onEvent(context, "赛事新人定级赛弹窗_关闭");
        newUserDialog = new Dialog(context, R.style.dialogstyle);
        final View view = View.inflate(context, R.layout.dialog_match_newmine_level, null);
        ImageView iv_dialog_match_level_colse = (ImageView) view.findViewById(R.id.iv_dialog_match_level_colse);
        TextView tv_dialog_user_join = (TextView) view.findViewById(R.id.tv_dialog_user_join);
        // Shows the join count against the match limit. For example, 2 joins with a limit of 5
        // shows "2/5".
        tv_dialog_user_join.setText(sportsHomeInfo.getUserLevel().getJoinTimes() + "/" + sportsHomeInfo.getUserLevel()
                .getMatchLimitNumber());
        // As in matchLevel, the listener clears newUserDialog only while it still refers to this
        // dialog.
        final Dialog dialog = newUserDialog;
        iv_dialog_match_level_colse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (newUserDialog == dialog) {
                    newUserDialog = null;
                }
                TCAgent.onEvent(context, "赛事新人定级赛弹窗_关闭");
            }
        });
        newUserDialog.setContentView(view);
        // setCancelable(false) makes the close icon the only way to dismiss this dialog.
        newUserDialog.setCancelable(false);
        newUserDialog.show();
    }

}
