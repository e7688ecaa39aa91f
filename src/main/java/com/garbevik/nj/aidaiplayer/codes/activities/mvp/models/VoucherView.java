/*
 * Drives a recharge screen held in a VoucherAct: it fills the amount grid, tracks whether Alipay
 * or WeChat is chosen, asks for an order, and hands order data to the payment SDKs. All state
 * lives on act, such as payTag, payInfo and payingInfo. Whether BANNER_MONEY is empty decides
 * throughout whether voucherInfo or bannerInfo is used and whether goods type "3" or "33" is sent.
 * A grid tap sets payInfo, callPay locks the buttons and requests an order through
 * act.drone.helper, and onPaySuccess or onPayCancle unlocks them again.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.models;

import android.support.v7.widget.GridLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.activities.LoginActivity.LoginActivity;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.VoucherAct;
import com.garbevik.nj.aidaiplayer.codes.activities.personal.WalletActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.VoucherAI;
import com.garbevik.nj.aidaiplayer.codes.bean.InjectWechatBean;
import com.garbevik.nj.aidaiplayer.codes.bean.VoucherInfo;
import com.garbevik.nj.aidaiplayer.codes.utils.PayResult;
import com.garbevik.nj.aidaiplayer.codes.utils.Price;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

import java.util.Map;

public class VoucherView implements IWXAPIEventHandler {
	/**
	 * Activity whose views, fields and thread pool this class reads and writes; its views must
	 * already be bound when the constructor runs, because init touches them at once.
	 */
	VoucherAct act;
	public VoucherView(VoucherAct act) {
		this.act = act;
		init();
	}
	/**
	 * Shows Alipay as selected in the icons without setting payTag; the grid is built here only in
	 * banner mode, where bannerInfo is the source.
	 */
	public void init() {
		UnitTo.setBorder(act,R.color.color_e52d24,"#e52d24",act.submitBtn);
		act.icon1.setImageResource(R.mipmap.ic_circle_on);
		act.icon2.setImageResource(R.mipmap.ic_circle_off);
		if (act.BANNER_MONEY.compareTo("")!=0) {
			notifyPage();
		}
	}
	/**
	 * Rebuilds the two-column grid from scratch on each call, picking bannerInfo when BANNER_MONEY
	 * is non-empty and voucherInfo otherwise, and tells the adapter which source it got.
	 */
	public void notifyPage() {
		VoucherInfo info;
		boolean isFromBanner;
		if (act.BANNER_MONEY.compareTo("")==0) {
			info = act.voucherInfo;
			isFromBanner = false;
		}
		else {
			info = act.bannerInfo;
			isFromBanner = true;
		}
		act.manager = new GridLayoutManager(act, 2);
		act.recycler.setLayoutManager(act.manager);
		act.adapter = new VoucherAI(
				act,
				info,
				isFromBanner,
				new VoucherAI.ClickListener() {
					@Override
					public void onClick(int position, VoucherInfo.DataBean info) {
						// Positions 0 to 4 each log their own analytics event; any later position
						// logs nothing but still becomes the selection.
						switch (position) {
							case 0:
								TCAgent.onEvent(act, "cz_zs01");
								break;
							case 1:
								TCAgent.onEvent(act, "cz_zs02");
								break;
							case 2:
								TCAgent.onEvent(act, "cz_zs03");
								break;
							case 3:
								TCAgent.onEvent(act, "cz_zs04");
								break;
							case 4:
								TCAgent.onEvent(act, "cz_zs05");
								break;
						}
						// The tapped entry becomes the pending choice, which callPay later copies
						// into payingInfo.
						act.payInfo = info;
					}
				}
		);
		act.recycler.setAdapter(act.adapter);
	}
	/**
	 * true selects Alipay and false selects WeChat; the icons and payTag change either way, and a
	 * missing app only raises a toast without undoing the choice.
	 */
	public void chooseBg(boolean aliOrWechat ) {
		if (aliOrWechat) {
			act.icon1.setImageResource(R.mipmap.ic_circle_on);
			act.icon2.setImageResource(R.mipmap.ic_circle_off);
			act.payTag = true;
			if (!UnitTo.checkAliPayInstalled(act)) {
				TwoS.show("您还未安装支付宝哦", 0);
			}
		}
		else {
			act.icon1.setImageResource(R.mipmap.ic_circle_off);
			act.icon2.setImageResource(R.mipmap.ic_circle_on);
			act.payTag = false;
			if (!UnitTo.isWeChatAppInstalled(act)) {
				TwoS.show("您还未安装微信哦",0);
			}
		}
	}
	/**
	 * Without a token the user is sent to login and nothing else happens; otherwise the data
	 * source matching BANNER_MONEY must be loaded, else a loading toast appears and the buttons
	 * stay enabled.
	 */
	public void callPay() {
		if (UnitTo.getToken(act).compareTo("")==0) {
			UnitTo.openAct(act,LoginActivity.class,new String[]{},new String[]{});
		}
		else {
			if (act.BANNER_MONEY.compareTo("")==0) {
				if (act.voucherInfo==null) {
					TwoS.show("加载中", 0);
					return;
				}
			}
			else {
				if (act.bannerInfo==null) {
					TwoS.show("加载中",0);
					return;
				}
			}
			// All three buttons stay disabled until onPaySuccess or onPayCancle runs, so a second
			// order cannot start while one is in progress.
			act.submitBtn.setEnabled(false);
			act.aliPay.setEnabled(false);
			act.wechatPay.setEnabled(false);
			// Snapshots the choice so that a later grid tap cannot change the amount of the order
			// being paid.
			act.payingInfo = act.payInfo;
			// Alipay receives payMoney as is, while WeChat receives it run through Price.mul with
			// "100"; both pass paySendId as the recharge id.
			if (act.payTag) {
				act.drone.helper.getAliOrderInfo(
						act.BANNER_MONEY.compareTo("")==0?"3":"33",//goodsType
						"充值",//goodsName
						"充值",//goodsDesc
						""+act.payingInfo.payMoney,//goodsPrice
						"1",
						"",//orderId
						act.payingInfo.paySendId//rechargeId充值标签id
				);
			}
			else {
				act.drone.helper.getWEOrderInfo(
						act.BANNER_MONEY.compareTo("")==0?"3":"33",//goodsType
						"充值",//goodsName
						""+Price.mul(""+act.payingInfo.payMoney,"100"),//goodsPrice
						"1",//feeConfigId
						"",//orderId
						act.payingInfo.paySendId//rechargeId充值标签id
				);
			}
		}
	}
	/**
	 * payV2 blocks until the Alipay flow ends, so it runs on act.pool; the outcome is handled on
	 * the UI thread because it touches views and may finish the activity.
	 */
	public void postToAli(final String data) {
		act.pool.submit(
				new Runnable() {
					@Override
					public void run() {
						PayTask alipay = new PayTask(act);
						final Map<String, String> result = alipay.payV2(data, true);
						act.runOnUiThread(
								new Runnable() {
									@Override
									public void run() {
										PayResult payResult = new PayResult(result);
										String resultStatus = payResult.getResultStatus();
										// Only status "9000" counts as success; every other
										// status, listed or not, takes the cancel path that
										// re-enables the buttons.
										switch (resultStatus) {
											case "9000":
												onPaySuccess();
												break;
											case "8000":
											case "4000":
											case "5000":
											case "6001":
											case "6002":
											default:
												onPayCancle();
										}
									}
								}
						);
					}
				}
		);
	}
	public void postToWechat(InjectWechatBean data) {
		// Registers this object as the handler for the activity's current intent, then sends a
		// request built from the server's prepay fields; packageValue is the one fixed field.
		act.api = WXAPIFactory.createWXAPI(act, "YOUR_WECHAT_APP_ID");
		act.api.handleIntent(act.getIntent(), this);
		PayReq req = new PayReq();
		req.appId = data.getAppid();
		req.partnerId = data.getPartnerid();
		req.prepayId = data.getPrepayid();
		req.packageValue = "Sign=WXPay";
		req.nonceStr = data.getNoncestr();
		req.timeStamp = data.getTimestamp();
		req.sign = data.getSign();
		act.api.sendReq(req);
	}
	@Override
	public void onReq(BaseReq baseReq) {
		TwoS.show("请稍候", 0);
	}
	@Override
	public void onResp(BaseResp baseResp) {
		// Type 5 only shows a success toast; any other type goes through onPayCancle.
		if (baseResp.getType() == 5) {
			TwoS.show("支付成功",0);
		}
		else {
			onPayCancle();
		}
	}
	/**
	 * Re-enables the buttons, opens WalletActivity with success=1 only outside banner mode, then
	 * closes this screen in both modes.
	 */
	public void onPaySuccess() {
		act.submitBtn.setEnabled(true);
		act.aliPay.setEnabled(true);
		act.wechatPay.setEnabled(true);
		if (act.BANNER_MONEY.compareTo("")==0) {
			UnitTo.openAct(act,WalletActivity.class,new String[]{"success"},new String[]{"1"});
		}
		act.finish();
	}
	/**
	 * Reached from every Alipay status except 9000 and from WeChat responses whose type is not 5;
	 * it shows a cancelled toast and unlocks the buttons so the user can try again.
	 */
	public void onPayCancle() {
		TwoS.show("充值已取消", 0);
		act.submitBtn.setEnabled(true);
		act.aliPay.setEnabled(true);
		act.wechatPay.setEnabled(true);
	}
}
