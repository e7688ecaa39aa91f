/*
 * Shows one service question as a web page. initView reads the "id" extra and the stored token,
 * builds a URL from TempIp.IP and passes it to ShowWeb. ShowWeb loads that URL in the WebView,
 * drives the progress bar and exposes TestInterface to page scripts under the name "showShare".
 * Two of the script calls post messages to handler: message 0 calls Chat.KeFu, and message 1
 * clears the token and closes the screen. The back key steps through web history before leaving
 * the screen.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.MainDrawerAct_Functions.acts;

import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.baseclass.BAct;
import com.garbevik.nj.aidaiplayer.codes.bean.RecycleObj;
import com.garbevik.nj.aidaiplayer.codes.handler.MessageKing;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.Chat;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TempIp;

public class ServiceWebAct extends BAct {
	@InjectView(R.id.pb_progress)
	ProgressBar pbProgress;// 进度条

	@Override
	public void initView() {
		String id = getIntent().getStringExtra("id");
		String token = SharePreferenUtils.getString("token");
		// Example: id "12" gives TempIp.IP + "problemDetail?token=" + token + "&id=12". A missing
		// extra is concatenated as the text "null".
		String URL = TempIp.IP + "problemDetail?token=" + token + "&id=" + id;
		ShowWeb(URL);
	}

	@Override
	public int setLayout() {
		return R.layout.act_webservice;
	}

	@Override
	public RecycleObj LastRecycler() {
		return new RecycleObj(handler, null, null);
	}

	@Override
	public void beforeRecyler() {

	}

	MessageKing handler = new MessageKing(this) {
		@Override
		public void DoSwitch(Message msg) {
			// needService posts 0 and toLogin posts 1. Any other what value is ignored.
			switch (msg.what) {
			case 0:
				Chat.KeFu(ServiceWebAct.this.context);
				break;
			case 1:
				SharePreferenUtils.SaveString("token", "");
				ServiceWebAct.this.finish();
				break;
			}
		}
	};

	@OnClick(R.id.backBtn)
	void onClick(View v) {
		switch (v.getId()) {
		case R.id.backBtn:
			finish();
			break;
		}
	}

	@InjectView(R.id.web)
	WebView web;

	private void ShowWeb(String URL) {
		// The bar is reset to 0 and shown before loading, so a fresh load never starts from an old
		// value.
		pbProgress.setProgress(0);
		pbProgress.setVisibility(View.VISIBLE);
		web.setVisibility(View.VISIBLE);
		web.loadUrl(URL);
		// 为WebView（webview）设置WebViewClient对象
		web.setWebViewClient(new WebViewClient() {
			// 设置在自己的WebView中响应网址请求，而不是其他浏览器中
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The link is loaded in this same WebView, and returning true stops the system
				// from handing it to another app.
				web.loadUrl(url);
				return true;
			}

			// 设置结束加载函数
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				web.setVisibility(View.VISIBLE);
			}

			// 断网或者网络连接超时 错误
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
		// 设置进度条
		web.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				// Example: progress 40 sets the bar to 40 and keeps it visible. Only exactly 100
				// hides it.
				if (newProgress == 100) {
					pbProgress.setVisibility(View.GONE);// 加载完网页进度条消失
				} else {
					pbProgress.setProgress(newProgress);
					pbProgress.setVisibility(View.VISIBLE);// 开始加载网页时显示进度条
				}
				super.onProgressChanged(view, newProgress);
			}
		});
		WebSettings settings = web.getSettings();
		// Page scripts reach TestInterface as showShare.goBack(), showShare.needService() and
		// showShare.toLogin(). These calls need JavaScript, which is enabled on the next line.
		web.addJavascriptInterface(new TestInterface(), "showShare");
		settings.setJavaScriptEnabled(true);
	}

	// 点击返回上一页面而不是退出浏览器
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When the page has history, back goes to the previous page and the key is consumed.
		// Otherwise the activity's default back handling runs.
		boolean has = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && web.canGoBack()) {
			has = true;
			web.goBack();
		} else {
			has = super.onKeyDown(keyCode, event);
		}
		return has;
	}

	/**
	 * goBack closes the activity directly. needService and toLogin only post messages, so their
	 * work is done in handler's DoSwitch.
	 */
	public class TestInterface {
		@JavascriptInterface
		public void goBack() {
			ServiceWebAct.this.finish();
		}

		@JavascriptInterface
		public void needService() {
			handler.sendEmptyMessage(0);
		}

		@JavascriptInterface
		public void toLogin() {
			handler.sendEmptyMessage(1);
		}
	}

}
