/*
 * Runs the cancel, finish and refund requests for an order-detail screen as asynchronous POSTs and
 * reports each result to one OrderInfoLisener. Each method captures the order identifiers it was
 * called with and passes them back alongside the response, so a listener handling several orders
 * can tell which one a result belongs to. Errors go to failed() and bodies containing "tokenError"
 * go to tokenError(). Only the cancel-reason call checks the server code itself.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpNewOrderInfo
{
	Context context;
	OrderInfoLisener lisener;

	/**
	 * orderNo is only echoed back to the listener; the request carries just the token and the
	 * reason type. The request is tagged with this object, not the context.
	 */
	public void getOrderCancleReason(final String orderNo,String orderReasonType) {
		OkHttpNewUtils.newPost().tag(this).url(Urls.URL_FIND_CANCLE_REASON)
				.addParams("token",UnitTo.getToken(context))
				.addParams("cancleType",orderReasonType)
				.build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				lisener.failed();
			}
			@Override
			public void onResponse(String response, int id) {
				if (response.contains("tokenError")){
					lisener.tokenError();
				}else {
					JSONObject obj=JSONObject.parseObject(response);
					// The code must exactly match "200". Any other code reports failed(), and the
					// reason list is discarded.
					if (obj.getString("code").compareTo("200")==0){
						lisener.gotOrderCancleReason(orderNo, response);
					}else {
						lisener.failed();
					}
				}
			}
		});
	}

	/**
	 * Sends the same parameters as ImpNewDL.setOrderFinish, but the callback also receives orderNo
	 * so the caller knows which order was finished.
	 */
	public void setOrderFinish(final String orderNo, String pwd) {
		OkHttpNewUtils.newPost().url(Urls.URL_POST_Ok)
				.addParams("orderId",orderNo)
				.addParams("vipLevel", "")
				.addParams("payPass",pwd)
				.addParams("token",UnitTo.getToken(context))
				.tag(context).build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						lisener.failed();
					}
					@Override
					public void onResponse(String response, int id) {
						if (response.contains("tokenError")){
							lisener.tokenError();
						}else {
							lisener.settedOrderFinish(orderNo,response);
						}
					}
				});
	}

	/**
	 * cancleType is fixed to "4". Neither identifier is sent; both are only returned with the
	 * response.
	 */
	public void getOrderRefundReason(final String orderId, final String orderNo) {
		OkHttpNewUtils.newPost()
				.tag(context)
				.url(Urls.URL_FIND_CANCLE_REASON)
				.addParams("token", UnitTo.getToken(context))
				.addParams("cancleType", "4")
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						lisener.failed();
					}

					@Override
					public void onResponse(String response, int id) {
						if (response.contains("tokenError")){
							lisener.tokenError();
						}else {
							lisener.gotOrderRefundReason (orderId,orderNo,response);
						}
					}
				});
	}

	/**
	 * orderId is sent as orderNewId, while orderNo travels only to the callback. The four refund
	 * fields are posted under their own names without checks.
	 */
	public void setOrderRefund(final String orderId, final String orderNo, String refundTitle, String refundType, String responsible, String isOverTime) {
		OkHttpNewUtils.newPost()
				.tag(context)
				.url(Urls.NEW_SET_REFUND)
				.addParams("token", UnitTo.getToken(context))
				.addParams("orderNewId", orderId)
				.addParams("refundTitle", refundTitle)
				.addParams("refundType", refundType)
				.addParams("responsible", responsible)
				.addParams("isOverTime",isOverTime)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						lisener.failed();
					}

					@Override
					public void onResponse(String response, int id) {
						if (response.contains("tokenError")){
							lisener.tokenError();
						}else {
							lisener.settedOrderRefund(orderId,orderNo, response);
						}
					}
				});
	}


	/**
	 * The server receives the orderNo argument as orderId. The orderId argument and recoder are
	 * only handed back, in that order, ahead of the response string.
	 */
	public void getRefundState(final String orderNo, final String orderId, final OrderCancleReasonBean.DataBean recoder) {
		OkHttpNewUtils.newPost().tag(context)
				.url(Urls.GET_REFUND_STATE_NEW)
				.addParams("token",UnitTo.getToken(context))
				.addParams("orderId",orderNo)
				.build()
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int id) {
						lisener.failed();
					}

					@Override
					public void onResponse(String response, int id) {
						if (response.contains("tokenError")){
							lisener.tokenError();
						}else {
							lisener.gotRefundState(orderNo,orderId,recoder,response);
						}
					}
				});
	}

	/**
	 * failed() and tokenError() come from FailedListener. Every other callback gets the echoed
	 * identifiers first and the raw response last.
	 */
	public interface OrderInfoLisener extends FailedListener
	{
		void gotOrderCancleReason(String orderNo,String response);
		void settedOrderFinish(String orderNo,String response);
		void gotOrderRefundReason(String orderId,String orderNo,String response);
		void settedOrderRefund(String orderId,String orderNo,String response);
		void gotRefundState(String orderNo, String orderId, OrderCancleReasonBean.DataBean recoder,String result);
	}

	/**
	 * Both arguments are stored as given and are used by every callback without null checks.
	 */
	public ImpNewOrderInfo(Context context,OrderInfoLisener lisener)
	{
		this.context=context;
		this.lisener=lisener;
	}
}
