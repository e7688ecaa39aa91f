/*
 * Downloads an Android package from a fixed URL through the system DownloadManager and shows its
 * progress on a custom bar. It then either launches an installed companion app or opens the system
 * installer on the saved file. A tap on iv_download checks the network type first: 'eg' asks for
 * confirmation in a dialog, 'disconnect' shows a toast, and anything else downloads at once.
 * downLoad stores the new id in mId, names the file in LocalAppName and registers a completion
 * receiver. A content observer turns mId's byte counts into percent and moves the bar. The click
 * handlers only install once that observer has pushed percent to 1 or more.
 */
package com.garbevik.nj.aidaiplayer.codes.activities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.keys.Contacts;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.FlikerProgressBar;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TempIp;

import java.io.File;
import java.util.Calendar;
import java.util.Map;

public class DownloadActivity extends BaseActivity {

    private DownloadManager mDownloadManager;
    /**
     * Id of the most recently enqueued download; both the observer's query and the latest
     * completion receiver key on it.
     */
    private long mId;
    private MyContentObserver downloadChangeObserver;
    /**
     * Fraction downloaded, written only by the observer; a value of 1 or more is what both click
     * handlers treat as "finished".
     */
    private float percent = 0;
    @InjectView(R.id.round_flikerbar)
    FlikerProgressBar round_flikerbar;
    @InjectView(R.id.iv_download)
    ImageView iv_download;
    @InjectView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * File name of the latest download, set in downLoad; the handlers and the receiver rebuild the
     * path as DownLoad/<name> under the app's external files dir.
     */
    private String LocalAppName = "";
    /**
     * Chosen once per instance: the public address when Contacts.isOnline, otherwise TempIp.IP
     * with each "app_mvc/" replaced, so a base ending in app_mvc/ becomes one ending in
     * files/ace_60bd.apk.
     */
    private String url = Contacts.isOnline ? "https://app-files.example/apk/lastVersion/ace_60bd.apk" : TempIp.IP.replace("app_mvc/", "files/ace_60bd.apk");
    private Dialog dialog;

    @Override
    public void setContentLayout() {
        setContentView(R.layout.download);
        init();
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("我要接单");
    }

    /**
     * Returns true when anything, file or directory, exists at the path; an exception while
     * checking counts as absent.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    @Override
    public void afterInitView() {

    }

    @Override
    public void initView() {
        // The bar reacts only after the download reached 100%: it opens the companion app if
        // installed, else the installer on the saved package; below 1 a tap does nothing.
        round_flikerbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (percent >= 1) {
                    //点击如果是安装,判断有没有安装
                    if (Kits.Package.checkApkExist(DownloadActivity.this, "com.garbevik.nj.aidaiace")) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        // Targets one named activity of the companion package through an explicit
                        // component, not its default launcher entry.
                        ComponentName cn = new ComponentName("com.garbevik.nj.aidaiace", "com.garbevik.nj.aidaiace.code.app.pages.VersionControlAct");
                        intent.setComponent(cn);
                        startActivity(intent);
                        return;
                    }
                    if (fileIsExists(DownloadActivity.this.getExternalFilesDir("DownLoad/" + LocalAppName).getPath())) {//已经下载过
                        Intent install = new Intent(Intent.ACTION_VIEW);
                        File apkFile = DownloadActivity.this.getExternalFilesDir("DownLoad/" + LocalAppName);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            Uri uriForFile = FileProvider.getUriForFile(DownloadActivity.this, "com.garbevik.nj.aidaiplayer.fileprovider", apkFile);
                            install.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                        } else {
                            install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                        }
                        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(install);
                    }
                }
            }
        });
        // Unlike the bar, this button acts in any state: companion installed means launch it, a
        // finished file means install it, otherwise a new download starts, gated by network type.
        iv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is sent on every tap, before any branch is taken.
                TCAgent.onEvent(DownloadActivity.this, "jdyd_xzxz");
                if (Kits.Package.checkApkExist(DownloadActivity.this, "com.garbevik.nj.aidaiace")) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    ComponentName cn = new ComponentName("com.garbevik.nj.aidaiace", "com.garbevik.nj.aidaiace.code.app.pages.VersionControlAct");
                    intent.setComponent(cn);
                    startActivity(intent);
                    return;
                }
                if (percent >= 1 && fileIsExists(DownloadActivity.this.getExternalFilesDir("DownLoad/" + LocalAppName).getPath())) {//已经下载过
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    File apkFile = DownloadActivity.this.getExternalFilesDir("DownLoad/" + LocalAppName);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri uriForFile = FileProvider.getUriForFile(DownloadActivity.this, "com.garbevik.nj.aidaiplayer.fileprovider", apkFile);
                        install.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                    } else {
                        install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    }
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(install);
                } else {
                    // Only the "eg" network type gets a confirmation dialog; the type is read
                    // again for the "disconnect" check.
                    if (Kits.NetWork.getNetworkTypeName(DownloadActivity.this).equals("eg")) {
                        // Each tap builds a new dialog; the field lets its button listeners
                        // dismiss the latest one.
                        dialog = new Dialog(DownloadActivity.this, R.style.dialogstyle);
                        View view = View.inflate(DownloadActivity.this, R.layout.dialog_custom_progress, null);
                        TextView tv_dialog_confirm = (TextView) view.findViewById(R.id.tv_dialog_confirm);
                        TextView tv_dialog_cancel = (TextView) view.findViewById(R.id.tv_dialog_cancel);
                        tv_dialog_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //不在使用其他网络提醒,点击确定,开启下载按钮
                                frameLayout.setVisibility(View.VISIBLE);
                                downLoad();
                                dialog.dismiss();
                            }
                        });
                        tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the dialog: nothing is queued and the
                                // progress area is left as it was.
                                dialog.dismiss();
                            }
                        });
                        dialog.setContentView(view);
                        dialog.show();
                    } else if (Kits.NetWork.getNetworkTypeName(DownloadActivity.this).equals("disconnect")) {
                        Toast.makeText(DownloadActivity.this, "请连接网络后重试", Toast.LENGTH_LONG).show();
                    } else {
                        // With no dialog needed, the progress area is shown and the download
                        // starts straight away.
                        frameLayout.setVisibility(View.VISIBLE);
                        downLoad();
                    }
                }
            }
        });
    }

    /**
     * Each call enqueues a new download with its own file name and receiver, so repeated taps
     * start repeated downloads. One observer serves them all: it reads mId, the latest.
     */
    private void downLoad() {
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(
                Uri.parse(url));
        // The system notification stays visible while downloading and remains after completion.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle("下载");
        request.setDescription("电竞帮大神端正在下载");
        //按当前时间生成本地文件名
        LocalAppName = "ace_".concat("" + Calendar.getInstance().getTimeInMillis()).concat(".apk");
        // The same DownLoad folder under external files dir that the install branches look in.
        request.setDestinationInExternalFilesDir(this, "DownLoad", LocalAppName);

        // enqueue returns the id at once; the transfer itself runs in the system service.
        mId = mDownloadManager.enqueue(request);
        // A separate completion receiver is registered for this id on every call.
        listener(mId);

        // Watching my_downloads and its descendants fires on every change to this app's downloads.
        // onChange narrows this to mId, and runs on the main thread, which owns the bar and percent.
        // It is unregistered when the screen is destroyed.
        if (downloadChangeObserver == null) {
            downloadChangeObserver = new MyContentObserver(new Handler());
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), true, downloadChangeObserver);
        }
    }

    @Override
    protected void onDestroy() {
        // Null when no download was started in this screen, so there is nothing to unregister.
        if (downloadChangeObserver != null) {
            getContentResolver().unregisterContentObserver(downloadChangeObserver);
        }
        super.onDestroy();
    }

    /**
     * Registers a receiver for the system's download-complete broadcast. When the broadcast's id
     * matches, it opens the installer on whatever LocalAppName names at that moment.
     */
    private void listener(final long id) {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // -1 when the extra is missing, which matches no enqueued id.
                long longExtra = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id == longExtra) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    File apkFile = DownloadActivity.this.getExternalFilesDir("DownLoad/" + LocalAppName);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Uri uriForFile = FileProvider.getUriForFile(DownloadActivity.this, "com.garbevik.nj.aidaiplayer.fileprovider", apkFile);
                        install.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                    } else {
                        install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    }
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(install);
                }
            }
        };
        // Broadcasts are accepted only from senders that hold the download-completed permission
        // named here.
        registerReceiver(broadcastReceiver, intentFilter, "android.permission.SEND_DOWNLOAD_COMPLETED_INTENTS", null);
    }

    /**
     * This screen describes no request of its own, so both request hooks return null.
     */
    @Override
    public Map<String, Object> getRequestParams() {
        return null;
    }

    @Override
    public String getRequestURL() {
        return null;
    }

    @Override
    public void bindListener() {

    }

    /**
     * Inner class so onChange can read mId and write percent and the bar directly; the Handler
     * given at creation picks the thread it runs on.
     */
    class MyContentObserver extends ContentObserver {
        public MyContentObserver(Handler handler) {
            super(handler);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onChange(boolean selfChange) {
            DownloadManager.Query query = new DownloadManager.Query();
            // Narrows every change notification to the single latest download row.
            query.setFilterById(mId);
            DownloadManager dManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            Cursor cursor = dManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int totalColumn = cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
                int currentColumn = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
                // Sizes are read as int; e.g. 5,000,000 of 20,000,000 bytes gives percent 0.25 and
                // the bar is set to 25.
                int totalSize = cursor.getInt(totalColumn);
                int currentSize = cursor.getInt(currentColumn);
                percent=((float) currentSize / (float) totalSize);
                round_flikerbar.setProgress(percent * 100);
                // Completion is taken from the byte counts, not from the download's status column.
                if (percent >= 1) {
                    round_flikerbar.finishLoad();
                }
            }
            // Closed whether or not a row was found.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every return to the screen, so after coming back from the installer the bar
        // is told the companion app is present.
        if (Kits.Package.checkApkExist(DownloadActivity.this, "com.garbevik.nj.aidaiace")) {
            round_flikerbar.setAppOpen(true);
        }
    }
}
