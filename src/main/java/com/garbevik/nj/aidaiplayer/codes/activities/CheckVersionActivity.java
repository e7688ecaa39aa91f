/*
 * Splash screen that checks for an app update before moving on. It reads the installed version
 * name and the channel from manifest meta-data, posts them to the version endpoint, and compares
 * the reply's version with the installed one. Equal versions, or a skipped optional update, go to
 * message 0 of king, which opens a first-run screen or asks the page endpoint whether to show a
 * daily page or the main screen. Otherwise a dialog offers the update. Accepting it downloads the
 * package with OkHttp into the app's files folder, reports progress and completion through king,
 * and then prompts to install it.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.alibaba.fastjson.JSONObject;
import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.model.AppData;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.MainActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.MainDailyAct;
import com.garbevik.nj.aidaiplayer.codes.adapter.opeanInstallWakeUp;
import com.garbevik.nj.aidaiplayer.codes.bean.DailyBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VersionBean;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.LogUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.MyOkHttpUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.Net;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.StringUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UIUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements OkHttp's Callback itself, so onFailure and onResponse receive the package download
 * that updateApk starts.
 */
public class CheckVersionActivity extends BaseActivity implements Callback {

    @InjectView(R.id.init_version_code)
    TextView version_code;
    /**
     * The writer in onResponse and the installer in king's case 3 both build the path from
     * getFilesDir and this name, so the two must agree.
     */
    private String LocalAppName = "adyx_djbang.apk";
    /**
     * Set only after a complete download. A later forced-update reply handled by this same
     * instance then goes straight to the install prompt instead of the update dialog.
     */
    private boolean isFinish = false;
    PackageInfo info = null;
    /**
     * Installed version name as text, compared for exact equality with the server's version.
     */
    String version = null;

    /**
     * Download address taken from the version reply; it must be set before updateApk builds its
     * request.
     */
    String ApkUrl = null;


    private Timer timer;
    private TimerTask task;

    /**
     * Request code matched in onRequestPermissionsResult, where a grant starts the download.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Value from the reply. "0" makes the update mandatory, and closing the dialog then exits the
     * app; any other value lets the user skip the update.
     */
    private String switchVersion;
    /**
     * Comma-separated list of changes, kept so that a failed download can show the same dialog
     * again.
     */
    private String updateContent;
    private AlertDialog alertDialogShow;
    private DownloadManager downloadManager;
    private DownloadManager.Request request;
    private long id;
    private StringBuffer appendData;

    /**
     * Channel from the UMENG_CHANNEL meta-data, sent as the way parameter. CheckVersion must fill
     * it before the request parameters are built.
     */
    private String channel = "";

    @InjectView(R.id.iv_init_start)
    ImageView iv_init_start;

    /**
     * Dispatches the numbered steps of the flow. The download callback posts progress and
     * completion through it instead of touching dialogs directly.
     */
    MessageKing king;


    /**
     * Builds king. Codes: 0 continue past the check, 1 handle a version reply given as JSON text,
     * 2 set download progress, 3 launch the installer, 4 close progress and ask to install, 5 and
     * 6 show notices, 7 raise a zero progress to 50.
     */
    @SuppressLint("HandlerLeak")
    private void initKing() {

        king = new MessageKing(this) {
            @Override
            public void DoSwitch(Message msg) {
                switch (msg.what) {
                    case 0:

                        // If the stored isFirst value is missing or empty, FirstComingActivity
                        // opens and this screen closes. Any stored value goes on through getJump.
                        if (SharePreferenUtils.getString(CheckVersionActivity.this, "isFirst", "").compareTo("") == 0) {
                            Intent intent = new Intent(CheckVersionActivity.this, FirstComingActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            getJump();
                        }

                        break;

                    case 1:


                        // Same decision as onRequestSuccessful, but made from raw JSON in msg.obj.
                        // A parse error or a null result shows a server-error toast and closes the
                        // screen.
                        String json = (String) msg.obj;
                        VersionBean info;
                        try {
                            info = JSONObject.parseObject(json, VersionBean.class);
                        } catch (Exception e) {
                            UIUtils.showToast("服务器异常,请重试", CheckVersionActivity.this);
                            finish();
                            break;
                        }


                        if (info == null) {
                            UIUtils.showToast("服务器异常,请重试", CheckVersionActivity.this);
                            finish();
                        } else {

                            String versionJson = StringUtils.getRealOrEmpty(info.getVersion());
                            switchVersion = StringUtils.getRealOrEmpty(info.getSwitchVersion());
                            updateContent = StringUtils.getRealOrEmpty(info.getUpdateContent());
                            StringUtils.getRealOrEmpty(info.getUrl());

                            Log.i("tag", versionJson + "|" + version + "|");
                            ApkUrl = info.getUrl();


                            // Exact text match. "2.1.0" against "2.1.0" continues, while "2.1.1"
                            // against "2.1.0" counts as an update; the check does not order
                            // versions as newer or older.
                            if (versionJson.compareTo(version) == 0) {

                                king.sendEmptyMessage(0);

                            } else if ("0".compareTo(switchVersion) == 0) {
                                // Forced update: if this instance already holds a full download,
                                // it skips straight to the install prompt.
                                if (isFinish) {
                                    ReadyInstall();
                                } else {
                                    showDialog(updateContent);

                                }
                            } else {
                                // Optional update. The default "2" shows the dialog. "1" is saved
                                // when the user closes that dialog, and while it stays stored
                                // later optional updates continue silently.
                                String string = SharePreferenUtils.getString(CheckVersionActivity.this, "hulueUpadata", "2");
                                LogUtils.i("我第一次从本地区出的指" + string);
                                if ("1".compareTo(string) == 0) {
                                    king.sendEmptyMessage(0);

                                } else {
                                    showDialog(updateContent);

                                }
                            }
                        }
                        break;
                    case 2:
                        // Percent from onResponse, from 0 to 100.
                        int pro = (int) msg.obj;
                        progress.setProgress(pro);
                        break;
                    case 3:
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The package lies in the app's own folder; the installer reads it through the provider,
                        // or below Android 7, which takes only file addresses, as a file that others may read.
                        File apk = new File(getFilesDir(), LocalAppName);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.setDataAndType(FileProvider.getUriForFile(CheckVersionActivity.this, "com.garbevik.nj.aidaiplayer.fileprovider", apk), "application/vnd.android.package-archive");
                            // Lets the installer read the content address for this intent only.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            apk.setReadable(true, false);
                            intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
                        }
                        startActivity(intent);
                        // no break: continues into case 4
                    case 4:

                        // Reached after a finished download (message 4), and after launching the
                        // installer through the case 3 fall-through. Either way the progress
                        // dialog closes and the install prompt shows, so the prompt is there again
                        // when the user comes back from the installer.
                        progress.dismiss();
                        ReadyInstall();
                        break;

                    case 5:
                        UIUtils.showToast("请检查网络", CheckVersionActivity.this);
                        break;
                    case 6:

                        UIUtils.showToast2("尊敬的电竞帮用户\n由于服务器维护,App将暂停使用\n如有疑问\n请登录官网\twww.esports-service.example咨询客服。", CheckVersionActivity.this);
                        break;
                    case 7:
                        // Only a download still at 0 percent moves to 50; any progress already
                        // reported is kept.
                        if (progress.getProgress() == 0) {
                            progress.setProgress(50);
                        }
                        break;


                }

            }
        };


    }

    ProgressDialog progress;
    /**
     * Reads a percent under the key "pro" from the message's Bundle and applies it to the progress
     * dialog.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            int pro = bundle.getInt("pro");
            bundle.getString("name");
            progress.setProgress(pro);

        }
    };


    /**
     * Receives OpenInstall wake-up data, at start and for later intents, and only logs its channel
     * and data.
     */
    opeanInstallWakeUp adapter = new opeanInstallWakeUp(new opeanInstallWakeUp.onWakeUpListener() {

        @Override
        public void onWakeUp(AppData appData) {
            try {
                Log.i("tag", "openInstall|channel:" + appData.channel + "|data:" + appData.data);
            } catch (Exception err) {
                Log.i("tag", "openInstall|Error" + err.toString());

            }

        }
    });

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The running activity got a new intent, so it is passed to OpenInstall and its wake-up
        // data is reported too.
        OpenInstall.getWakeUp(intent, adapter);
    }

    @Override
    public void setContentLayout() {
        setContentView(R.layout.act_init);

        init();
        // Records an analytics event through TCAgent each time the layout is set.
        TCAgent.onEvent(this, "wj_qdy");
    }

    @Override
    public void beforeInitView() {


    }

    @Override
    public void initView() {
        iv_init_start.setImageResource(R.drawable.init_start);

        // initKing must come before CheckVersion, because the version reply and the download both
        // post to king.
        initKing();
        CheckVersion();

        // Reports any OpenInstall wake-up carried by the launching intent.
        OpenInstall.getWakeUp(getIntent(), adapter);


    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void bindListener() {
    }

    /**
     * Fills channel and version, then posts the version request; the reply arrives in
     * onRequestSuccessful or onRequestFailed. When offline it only shows a toast and stays on this
     * screen.
     */
    private void CheckVersion() {
        ApplicationInfo appInfo = null;
        try {
            appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The channel is read from manifest meta-data before the network check, so it is filled
        // even when offline.
        channel = appInfo.metaData.getString("UMENG_CHANNEL");
        LogUtils.i(channel);
        if (Net.CheckInternet(this)) {
            PackageManager manager = this.getPackageManager();
            String name = this.getPackageName();

            try {
                // Flags 0 asks only for basic package data. Its versionName is both shown on
                // screen and compared with the server's version.
                info = manager.getPackageInfo(name, 0);
                Log.i("tag", "code" + info.versionCode);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (info != null) {
                if (info != null) {
                    version = String.valueOf(info.versionName);
                    version_code.setText(String.valueOf(info.versionName));
                }
            }
            // getRequestParams runs here, after channel is set, so way carries the real channel.
            getHttpPresenter().sendRequestNoData(getRequestURL(), getRequestParams());
        } else {
            UIUtils.showToast("请检查网络,无法连接服务器", CheckVersionActivity.this);
        }

    }

    /**
     * Handles only replies for the version URL. A null result skips the check and the first-run
     * and page logic and opens MainActivity directly. Otherwise the reply is parsed into
     * VersionBean and follows the same three-way choice as king's case 1.
     */
    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        if (r.getUrl().equals(getRequestURL())) {
            if (r.getResult() == null) {
                Intent intent = new Intent(CheckVersionActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            } else {
                VersionBean versionBean = JsonUtil.json2Entity(r.getResult().toString(), VersionBean.class);
                String versionJson = StringUtils.getRealOrEmpty(versionBean.getVersion());
                switchVersion = StringUtils.getRealOrEmpty(versionBean.getSwitchVersion());
                updateContent = StringUtils.getRealOrEmpty(versionBean.getUpdateContent());
                StringUtils.getRealOrEmpty(versionBean.getUrl());
                Log.i("tag", versionJson + "|" + version + "|");
                ApkUrl = versionBean.getUrl();
                if (versionJson.compareTo(version) == 0) {
                    king.sendEmptyMessage(0);
                } else if ("0".compareTo(switchVersion) == 0) {
                    if (isFinish) {
                        ReadyInstall();
                    } else {
                        showDialog(updateContent);

                    }
                } else {
                    String string = SharePreferenUtils.getString(CheckVersionActivity.this, "hulueUpadata", "2");
                    LogUtils.i("我第一次从本地区出的指" + string);
                    if ("1".compareTo(string) == 0) {
                        king.sendEmptyMessage(0);

                    } else {
                        showDialog(updateContent);

                    }
                }
            }
        }
    }


    /**
     * Turns the comma list into one line per item before showing the dialog. For example, "Fix
     * login,Faster start" becomes "\nFix login\nFaster start", and empty content gives a single
     * line break. The dialog is not cancellable, so back does not close it.
     */
    private void showDialog(String updateContent) {
        if ("0".compareTo(switchVersion) == 0) {

        }

        StringBuffer buffer = new StringBuffer();
        String[] split = updateContent.split(",");
        int length = split.length;
        LogUtils.i("我拿到的更新内容"+length);
        for (int i = 0; i < split.length; i++) {
            String getSplitText = split[i];
            String UpdataTextone = "\n"+getSplitText;
            appendData = buffer.append(UpdataTextone);
            LogUtils.i("我拿到最终的数据"+appendData);
        }

        AlertDialog.Builder Alert_Updata = new AlertDialog.Builder(this);
        // The layout id is looked up by name at run time through GetResIdUtil.
        int system_updata = GetResIdUtil.getLayoutId(this, "system_updata");
        final View view = View.inflate(this, system_updata, null);
        Alert_Updata.setView(view);
        final AlertDialog alertDialog = Alert_Updata.create();
        alertDialog.setCancelable(false);
        // A transparent window background lets only the inflated layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView show_updata_text = (TextView) view.findViewById(R.id.show_updata_text);
        TextView fast_updata = (TextView) view.findViewById(R.id.fast_updata);
        ImageView system_updata_cancle = (ImageView) view.findViewById(R.id.system_updata_cancle);
        show_updata_text.setText(buffer.toString());
        // Update button: swaps this dialog for a non-cancellable horizontal progress dialog and
        // starts the download. The progress dialog's stop button ends the activity and kills the
        // process.
        fast_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

                progress = new ProgressDialog(CheckVersionActivity.this);
                progress.setTitle("正在下载");
                progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                progress.setCancelable(false);
                progress.setButton(DialogInterface.BUTTON_NEGATIVE, "停止更新",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int i) {
                                finish();
                                android.os.Process.killProcess(android.os.Process.myPid());
                            }
                        });
                progress.show();
                getApk();
            }
        });

        system_updata_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing a forced update exits the app. Closing an optional one saves
                // hulueUpadata as "1", which skips later optional updates, and then continues with
                // message 0.
                if ("0".compareTo(switchVersion) == 0) {
                    finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                } else {
                    SharePreferenUtils.SaveString(CheckVersionActivity.this, "hulueUpadata", "1");

                    alertDialog.dismiss();
                    king.sendEmptyMessage(0);
                }

            }
        });
        alertDialog.show();

    }


    private void getApk() {
        updateApk();
    }

    private void updateApk() {

        // Plain GET of ApkUrl. enqueue runs it on an OkHttp thread and calls back this activity's
        // onFailure or onResponse.
        Request request = new Request.Builder()
                .url(ApkUrl)
                .build();

        MyOkHttpUtil.getClient().newCall(request).enqueue(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the storage request is handled here: a grant starts the download, while a denial or
        // an empty result array closes the screen. Other codes go to the base class.
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateApk();
            } else {
                UIUtils.showToast("请您允许应用对SD卡进行读写操作", this);
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /** Closes the download's progress, says it failed and offers the update again. */
    private void downloadFailed() {
        // runOnUiThread is used because the callers run on OkHttp's thread, and dialogs may only
        // be touched on the main thread.
        CheckVersionActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progress.dismiss();
                UIUtils.showToast("下载失败,请检查网络", CheckVersionActivity.this);
                showDialog(updateContent);
            }
        });
    }

    /**
     * Network-level failure of the download, such as no connection; it is handled like any other
     * failed download.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        downloadFailed();


    }

    /**
     * Streams the body in 2048-byte chunks into the package file, replacing any earlier file, and
     * posts a percent after each chunk. A non-success status is closed and thrown, so it reaches
     * the same catch as stream errors. Example: after 1,024 of 4,096 bytes the percent is
     * 1024/4096*100 = 25; an unknown length (-1) reports 0 throughout.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {

        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        String SDPath = getFilesDir().getAbsolutePath();


        try {
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            long total = response.body().contentLength();

            File file = new File(SDPath, LocalAppName);

            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                int progress = total > 0 ? (int) (sum * 1.0f / total * 100) : 0;

                Log.d("tag", "progress=" + progress);

                Message msg = new Message();
                msg.what = 2;
                msg.obj = progress;
                king.sendMessage(msg);
            }
            fos.flush();
            // Marked finished only after the whole stream is read; an exception above leaves it
            // false.
            isFinish = true;
            Log.d("tag", "文件下载成功" + file.length() + "|" + file.getPath());
            king.sendEmptyMessage(4);
        } catch (Exception e) {
            Log.d("tag", "文件下载失败");
            downloadFailed();

        } finally {
            // Each stream is closed on its own with close errors ignored, so one failing close
            // does not leave the other stream open.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }

    }


    /**
     * Install prompt that back cannot dismiss. OK sends message 3 to launch the installer; Cancel
     * ends the activity and kills the process.
     */
    private void ReadyInstall() {
        new AlertDialog.Builder(this).setTitle(
                "新版本已经下载完毕").setMessage(
                "是否开始安装？").setCancelable(false).setPositiveButton(
                "确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        king.sendEmptyMessage(3);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }).show();
    }

    /**
     * Asks the page endpoint, with type androidPay, what to show after the check. Code "200" opens
     * MainDailyAct with the page's image, link, application flag and name. A network error, any
     * other code, or any parse failure, including a null reply object, opens MainActivity.
     */
    private void getJump() {
        OkHttpNewUtils.newPost().tag(this).url(Urls.setPage).addParams("type", "androidPay").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                jumpMainAct();


            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    DailyBean pageInfo = JSONObject.parseObject(response, DailyBean.class);
                    if (pageInfo.getCode().compareTo("200") == 0) {
                        jumpDilayAct(pageInfo.getData().getImgUrl(), pageInfo.getData().getLocationUrl(), pageInfo.getData().isApplication, pageInfo.getData().getName());
                    } else {
                        jumpMainAct();
                    }
                } catch (Exception e) {
                    jumpMainAct();
                }

            }
        });

    }

    /**
     * Opens the daily page with no animation, through both the intent flag and
     * overridePendingTransition(0, 0). It then finishes, so back does not return to this screen.
     */
    private void jumpDilayAct(String imgUrl, String localUrl, String isApplication, String name) {
        Intent intent = new Intent(this, MainDailyAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("localUrl", localUrl);
        intent.putExtra("isApplication", isApplication);
        intent.putExtra("name", name);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    private void jumpMainAct() {

        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();

    }

    /**
     * A failed version request does not block the app: it opens MainActivity and skips the
     * first-run and page logic.
     */
    @Override
    public void onRequestFailed(Result r) {
        super.onRequestFailed(r);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public String getRequestURL() {
        return Urls.system_update;
    }

    /**
     * Body of the version request: a fixed app type plus the channel read in CheckVersion, which
     * stays "" if CheckVersion has not run yet.
     */
    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("appType", "androidPay");
        params.put("way", channel);
        return params;

    }


}
