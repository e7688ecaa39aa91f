/*
 * Follows the same request pattern as ImpRecharge, but for the voucher screen. It loads voucher
 * info with its own scene value and requests payment order data through the wallet URLs. Results
 * go to a VoucherListener: network errors call failed(), "tokenError" bodies call tokenError(),
 * and other responses are forwarded unparsed.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp;

import com.garbevik.nj.aidaiplayer.codes.activities.mvp.acts.VoucherAct;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.VoucherBean;
import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpVoucher implements VoucherBean.I
{
	/**
	 * The activity serves as both the request tag and the Context for UnitTo.getToken.
	 */
	VoucherAct context;
	VoucherListener listener;
	
	@Override
	public void getVoucherInfo() {
		OkHttpNewUtils.newPost().tag(context)
				.url(Urls.GET_VOUCHER_INFO)
				.addParams("scene","0")
				.build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						listener.failed();
					}

					@Override
					public void onResponse(String response, int id) {
						if (response.contains("tokenError")){
							listener.tokenError();
						}else
							listener.gotVoucherInfo(response);
					}
				});
	}

	@Override
	public void getAliOrderInfo(String type, String title, String body, String money, String orderID, String djbType, String id) {
		OkHttpNewUtils.newPost().url(Urls.WALLET_PAY_ZHIFUBAO)
				.tag(context)
				.addParams("token", UnitTo.getToken(context))
				.addParams("payType", type)
				.addParams("subject", title)
				.addParams("body", body)
				.addParams("price", money)
				.addParams("orderId", orderID)
				.addParams("appVersion", "1")
				.addParams("djbType",djbType)
				.addParams("paySendId",id)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				listener.failed();
			}

			@Override
			public void onResponse(String response, int id) {
				if (response.contains("tokenError")){
					listener.tokenError();
				}else {
					listener.gotAliOrderInfo(response);
				}
			}
		});
	}

	@Override
	public void getWEOrderInfo(String type, String price, String money, String orderID, String djbType, String id) {
		OkHttpNewUtils.newPost().tag(context)
				.url(Urls.WALLET_PAY_WX)
				.addParams("token", UnitTo.getToken(context))
				.addParams("payType", type)
				.addParams("orderId", orderID)
				.addParams("body", price)
				.addParams("money", money + "")
				.addParams("appVersion", "4")
				.addParams("djbType",djbType)
				.addParams("paySendId",id)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				listener.failed();
			}

			@Override
			public void onResponse(String response, int id) {
				if (response.contains("tokenError")){
					listener.tokenError();
				}else {
					listener.gotWEOrderInfo(response);
				}
			}
		});
	}

	/**
	 * Declared separately from ImpRecharge.VoucherListener even though the methods match, so
	 * implementing one does not implement the other.
	 */
	public interface  VoucherListener extends FailedListener
	{
		void gotVoucherInfo(String result);
		void gotAliOrderInfo(String result);
		void gotWEOrderInfo(String result);
	}

	public ImpVoucher(VoucherAct context, VoucherListener listener)
	{
		this.context=context;
		this.listener=listener;
	}
}
