/*
 * Wraps each order-screen server call in an asynchronous POST and reports the outcome to the one
 * DLLisener supplied at construction. Each request builds form parameters, most of them including
 * the session token read through UnitTo from the stored context, then executes and routes the raw
 * response string to a listener callback. A network error ends in failed(). A body containing the
 * text "tokenError" ends in tokenError() before anything else is read. Only the cancel-reason and
 * cancel-order calls parse the body themselves; the others hand the unparsed string to the
 * listener.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.mvp.imp;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.garbevik.nj.aidaiplayer.codes.activities.mvp.drones.DLBean;
import com.garbevik.nj.aidaiplayer.codes.bean.OrderCancleReasonBean;
import com.garbevik.nj.aidaiplayer.codes.controller.FailedListener;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.OkHttpNewUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ImpNewDL implements DLBean.I
{
	/**
	 * Receives every result. The callbacks call it without a null check, so it must be set before
	 * any request completes.
	 */
	DLLisener lisener;
	/**
	 * Used as the token source and, in most requests, as the request tag.
	 */
	Context  context;
	@Override
	public void getOrderInfo(String orederId) {

	}

	/**
	 * Tagged with this instance rather than the context that the other tagged requests use. isPay
	 * is final so the callback can hand it back unchanged with the result.
	 */
	@Override
	public void getOrderCancleReason(String orderReasonType, final String isPay) {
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
				// Substring test on the raw body, made before parsing, so a token failure is
				// reported even when the body is not the usual JSON shape.
				if (response.contains("tokenError")){
					lisener.tokenError();
				}else {
					JSONObject obj=JSONObject.parseObject(response);
					// Success means the code field is exactly the text "200". For example, a body
					// with code "500" goes to failed(), and the listener never sees its content.
					if (obj.getString("code").compareTo("200")==0){
						lisener.gotOrderCancleReason(response,isPay);
					}else {
						lisener.failed();
					}
				}
			}
		});
	}

	@Override
	public void setOrderCancled(String orderNewID, String reasonId, String reasonStr, String isPay) {
		OkHttpNewUtils.newPost().url(Urls.CANCEL_ORDER)
				.tag(context)
				.addParams("token", UnitTo.getToken(context))
				.addParams("orderId",orderNewID)
				.addParams("orderType", "0")
				.addParams("isPay",isPay)
				.addParams("reasonId", reasonId)
				.addParams("reason",reasonStr)
				.addParams("messageType", "")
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
					// Same rule as the cancel-reason call: only code "200" reaches
					// settedOrderCancled, and any other code reports failed().
					if (obj.getString("code").compareTo("200")==0){
						lisener.settedOrderCancled(response);
					}else {
						lisener.failed();
					}
				}
			}
		});
	}

	@Override
	public void getOrderPayPermission(String no) {
		// Sends the order number as orderId with orderType "1". The response is passed on whatever
		// the server code is, so the listener must check it.
		OkHttpNewUtils.newPost().url(Urls.PAY_NEW_ORDER)
				.tag(context)
				.addParams("token", UnitTo.getToken(context))
				.addParams("orderType", "1")
				.addParams("orderId", no)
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
					lisener.gotOrderPayPermission(response);
				}
			}
		});
	}

	/**
	 * Sends type "1" with the order id and token.
	 */
	@Override
	public void getOrderPayInfo(String orderId) {
		OkHttpNewUtils.newPost()
				.url(Urls.GET_ORDER_LAST_TIME)
				.addParams("orderId",orderId)
				.addParams("token", UnitTo.getToken(context))
				.addParams("type","1")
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
					lisener.gotOrderPayInfo(response);
				}
			}
		});
	}

	/**
	 * Posts only the order id and token, and the listener gets the raw response.
	 */
	@Override
	public void getConfirmClock(String orderID) {
		OkHttpNewUtils.newPost().url(Urls.URL_POST_append_order_timer)
				.addParams("orderId",orderID)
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
							lisener.gotConfirmClock(response);
						}
					}
				});
	}

	@Override
	public void getDisscussState(String orderId, String userId) {
		OkHttpNewUtils.newPost().url(Urls.URL_POST_PING)
				.tag(context)
				.addParams("userId",userId)
				.addParams("orderId",orderId)
				.addParams("token",UnitTo.getToken(context))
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
					lisener.gotDisscussState(response);
				}
			}
		});
	}

	@Override
	public void setOrderTime(String DLNo, String hour) {
		OkHttpNewUtils.newPost().url(Urls.URL_UPDATE_IS_DELAY)
				.addParams("orderId", DLNo)
				.addParams("hours", hour)
				.tag(context)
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
							lisener.settedOrderTime(response);
						}
					}
				});
	}

	@Override
	public void setOrderFinish(String orderId, String pwd) {
		OkHttpNewUtils.newPost().url(Urls.URL_POST_Ok)
				.addParams("orderId",orderId)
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
							lisener.settedOrderFinish(response);
						}
					}
				});
	}

	@Override
	public void getOrderRefundReason() {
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
							lisener.gotOrderRefundReason (response);
						}
					}
				});
	}

	@Override
	public void setOrderRefund(String orderId, String reson, String tap, String amount, String amount_loss) {
		OkHttpNewUtils.newPost()
				.tag(context)
				.url(Urls.NEW_SET_REFUND)
				.addParams("token", UnitTo.getToken(context))
				.addParams("orderNewId", orderId)
				.addParams("refundTitle", reson)
				.addParams("refundType", tap)
				.addParams("responsible", amount)
				.addParams("isOverTime",amount_loss)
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
							lisener.settedOrderRefund(response);
						}
					}
				});
	}

	@Override
	public void getRefundState(String DingdanNo, final OrderCancleReasonBean.DataBean recoder) {
		OkHttpNewUtils.newPost().tag(context)
				.url(Urls.GET_REFUND_STATE_NEW)
				.addParams("token",UnitTo.getToken(context))
				.addParams("orderId",DingdanNo)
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
							lisener.gotRefundState(response,recoder);
						}
					}
				});
	}

	@Override
	public void getTimeForPay(String DLNo) {
		OkHttpNewUtils.newPost().tag(context).url(Urls.GET_NEW_ORDER_LAST_TIME)
				.addParams("orderId",DLNo)
				.addParams("token", UnitTo.getToken(context))
				.addParams("type","1")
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
							lisener.gotTimeForPay(response);
						}
					}
				});
	}

	/**
	 * Callback set for the requests above. failed() and tokenError() come from FailedListener, and
	 * each other method receives the raw response plus any argument the request echoes back.
	 */
	public interface  DLLisener extends FailedListener
	{
		void gotOrderInfo(String orderID);
		void gotOrderPayPermission(String result);
		void gotOrderPayInfo(String result);
		void settedOrderTime(String json);
		void gotOrderCancleReason(String result,String isPay);
		void settedOrderCancled(String result);
		void gotTimeForPay(String result);
		void gotRefundState(String result,OrderCancleReasonBean.DataBean recoders);
		void gotOrderRefundReason(String result);
		void settedOrderRefund(String result);
		void settedOrderFinish(String result);
		void gotConfirmClock(String result);
		void gotDisscussState(String result);
	}

	/**
	 * Both arguments are stored as given, and neither is checked for null.
	 */
	public ImpNewDL(Context context,DLLisener lisener)
	{
		this.context=context;
		this.lisener=lisener;
	}
}
