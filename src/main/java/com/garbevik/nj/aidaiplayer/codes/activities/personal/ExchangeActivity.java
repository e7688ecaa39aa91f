/*
 * Converts money into diamonds. On start it fetches the wallet, then the package list for the
 * intent's scene, and shows the packages in a two-column grid whose last cell is a free-amount
 * input. The fields diamondus, paySendMoneyId, payType and Indexes hold the current choice.
 * Tapping a package, typing an amount or switching pay options rewrites them and the total shown.
 * Submit either sends the exchange request paid from balance, or first asks for a recharge order
 * that goes to Alipay's PayTask on a pool thread or to the WeChat SDK. Success from the Alipay
 * result, a broadcast or onResp sends the exchange request again with the current parameters and
 * closes the screen; an RxBus PayResultEvent resends it too. Every response is routed by its URL
 * in onRequestSuccessful.
 */
package com.garbevik.nj.aidaiplayer.codes.activities.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.WebViewActivity;
import com.garbevik.nj.aidaiplayer.codes.adapter.SimpleAdapter;
import com.garbevik.nj.aidaiplayer.codes.adapter.ViewHolder;
import com.garbevik.nj.aidaiplayer.codes.bean.DiamondsBean;
import com.garbevik.nj.aidaiplayer.codes.bean.InjectWechatBean;
import com.garbevik.nj.aidaiplayer.codes.event.BusProvider;
import com.garbevik.nj.aidaiplayer.codes.event.PayResultEvent;
import com.garbevik.nj.aidaiplayer.codes.keys.Urls;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.net.okhttp.Result;
import com.garbevik.nj.aidaiplayer.codes.ui.activity.BaseActivity;
import com.garbevik.nj.aidaiplayer.codes.utils.GetResIdUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.JsonUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.PayResult;
import com.garbevik.nj.aidaiplayer.codes.utils.PxConvertUtil;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;
import com.garbevik.nj.aidaiplayer.codes.view.GridDividerItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Created anew on each WeChat payment; stays null until the first one.
     */
    public IWXAPI api;
    @InjectView(R.id.view_recycler)
    public XRecyclerView recycler;
    @InjectView(R.id.tv_recharge_balance)
    TextView tv_recharge_balance;
    @InjectView(R.id.view_pay1)
    RelativeLayout view_pay1;
    @InjectView(R.id.view_pay2)
    public RelativeLayout wechatPay;
    @InjectView(R.id.view_icon1)
    public ImageView icon1;
    @InjectView(R.id.view_icon2)
    public ImageView icon2;
    @InjectView(R.id.view_pay3)
    RelativeLayout view_pay3;
    @InjectView(R.id.view_icon3)
    public ImageView icon3;
    @InjectView(R.id.tv_exchange_balance)
    TextView tv_exchange_balance;
    private SimpleAdapter<DiamondsBean.DiamondsListBean> mAdapter;
    /**
     * Replaced as a whole by each package-list response. The adapter is built over this object's
     * list, with one extra blank entry appended.
     */
    private DiamondsBean mDatas = new DiamondsBean();
    /**
     * Set to the wallet's diamond count when the wallet loads, then overwritten by the chosen
     * package's pay money or the typed amount. It is sent as money in the exchange request and
     * divided by the cash rate for recharge orders.
     */
    private String diamondus = "";
    /**
     * Wallet balance in money units. It is compared with payMoney / cashRate to dim the balance
     * option when the balance is too low.
     */
    private Double balance = 0.00;
    /**
     * One selection flag per list entry, including the input cell. Sized when the package list
     * arrives.
     */
    boolean[] flags;
    /**
     * Every holder that has been bound, so a selection change can restyle all visible cells.
     * Holders are only ever added here.
     */
    List<ViewHolder> holders = new ArrayList<>();

    @InjectView(R.id.iv_bank_pay)
    ImageView iv_bank_pay;
    @InjectView(R.id.tv_exchange_unit)
    TextView tv_exchange_unit;
    private String djb = "http://static.appsite.example/app/djb/exrecharge.html";
    private String dls = "http://static.appsite.example/app/dls/exrecharge.html";
    /**
     * No decimals, so 12.6 shows as "13". dfPay keeps two, so 10 / 3 shows as "3.33".
     */
    private DecimalFormat df = new DecimalFormat("#####0");
    DecimalFormat dfPay = new DecimalFormat("#####0.00");
    @InjectView(R.id.tv_exchange_pay_money)
    TextView tv_exchange_pay_money;
    @InjectView(R.id.tv_exchange_pay_unit)
    TextView tv_exchange_pay_unit;
    @InjectView(R.id.view_submitBtn)
    TextView view_submitBtn;
    @InjectView(R.id.tv_pay_sendmoney)
    TextView tv_pay_sendmoney;
    @InjectView(R.id.tv_pay_wxsendmoney)
    TextView tv_pay_wxsendmoney;

    /**
     * 0 = balance, 1 = Alipay, 2 = WeChat, matching the pay option ids in onClick. Changed only
     * through chooseBg.
     */
    private int payType = 0;
    private String paySendMoneyId = "";
    private String payMoney = "";
    /**
     * Position of the chosen package. Starting at 0 makes the first package the default choice
     * when the list is first bound.
     */
    private int Indexes = 0;
    /**
     * Entrance value from the intent, used as the prefix of the analytics event names sent on
     * taps.
     */
    private String Entrance = "";
    private String money = "";

    @Override
    public void setContentLayout() {
        setContentView(R.layout.activity_exchange);
        init();
        // Registration with the event bus here is paired with the unregister in onDestroy.
        BusProvider.getBus().register(this);
    }

    @Override
    public void beforeInitView() {
        titleTv.setText("兑换");
        // Read before the views are built, so the tap handlers always see the value the screen was
        // opened with.
        Entrance = getIntent().getStringExtra("Entrance");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getBus().unregister(this);
        // The success branch of the receiver unregisters it itself, so this second call can fail
        // and is tolerated.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // 支付成功时已注销
        }
    }

    @Override
    public void initView() {
        // Starts the loading chain: the wallet response triggers the package list request, which
        // builds the grid.
        getHttpPresenter().sendRequest(Urls.GET_WALLET, null);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        UnitTo.setBorder(this, R.color.color_e52d24, "#e52d24", view_submitBtn, 5);
        recycler.addItemDecoration(new GridDividerItemDecoration(PxConvertUtil.dip2px(this, 10), getResources().getColor(R.color.white)));
        int ic_head_default = GetResIdUtil.getDrawableId(this, "icon_recharge_yue");
        Glide.with(this).load(ic_head_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(iv_bank_pay);
        // Fixed rate label, for example "1<money unit> = 10<diamond unit>". It is not computed
        // from the server's cash rate.
        tv_exchange_unit.setText("1".concat(Kits.getMoneyType()).concat(" = 10").concat(Kits.getDiamondusType()));
    }

    @Override
    public void afterInitView() {
        // A payment result posted on the bus shows its message and resends the exchange request
        // built from the current selection.
        BusProvider.getBus().subscribe(this, new RxBus.Callback<PayResultEvent>() {
            @Override
            public void onEvent(PayResultEvent resultEvent) {
                showToast(resultEvent.msg);
                getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
            }
        });
    }

    public void postToAli(final String data) {
        // payV2 blocks until the Alipay flow returns, so it runs on the pool thread. The result is
        // handled back on the UI thread, where views and the network presenter are used.
        pool.submit(new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ExchangeActivity.this);
                final Map<String, String> result = alipay.payV2(data, true);
                ExchangeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PayResult payResult = new PayResult(result);
                        final String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为“9000”则代表支付成功
                        switch (resultStatus) {
                            case "9000":
                                onPaySuccess();
                                break;
                            default:
                                ExchangeActivity.this.onPayCancle();
                                break;
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the exchange request for the current selection, then calls finish() without waiting
     * for its response.
     */
    public void onPaySuccess() {
        displayLoading();
        getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
        finish();
    }

    public void onPayCancle() {
        TwoS.show("充值已取消", Toast.LENGTH_SHORT);
    }

    public void postToWechat(String json) {
        // The order JSON from the recharge response is mapped to InjectWechatBean, whose values
        // fill PayReq.
        InjectWechatBean wxOrder = JsonUtil.json2Entity(json, InjectWechatBean.class);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Registers this activity as the SDK event handler for the current intent, so onReq and
        // onResp may be called back.
        api.handleIntent(getIntent(), this);
        PayReq req = new PayReq();
        req.appId = wxOrder.getAppid();
        req.partnerId = wxOrder.getPartnerid();// 微信支付分配的商户号
        req.prepayId = wxOrder.getPrepayid();// 微信返回的支付交易会话ID
        // Fixed package value. Every other request field comes from the server's order.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wxOrder.getNoncestr();// 随机字符串
        req.timeStamp = wxOrder.getTimestamp();// 时间戳
        req.sign = wxOrder.getSign();// 签名
        api.sendReq(req);
    }

    @Override
    public void onRequestSuccessful(Result r) {
        super.onRequestSuccessful(r);
        // A recharge order response goes to the SDK matching the current pay type: WeChat gets the
        // whole result JSON, and any other type gets the result's "result" string as the Alipay
        // order.
        if (Urls.PAY_RECHARGE.equals(r.getUrl())) {
            if (payType == 2) {
                postToWechat(r.getResult().toString());
            } else {
                postToAli(r.getResult().get("result").getAsString());
            }
        } else if (Urls.DIAMONDSLIST.equals(r.getUrl())) {
            mDatas = JsonUtil.json2Entity(r.getResult().toString(), DiamondsBean.class);
            // A blank bean is appended as the last entry and becomes the free-amount input cell,
            // so n packages make n + 1 cells.
            DiamondsBean.DiamondsListBean diamondsBean = new DiamondsBean.DiamondsListBean();
            mDatas.getDiamondsList().add(diamondsBean);
            // The bonus labels are shown if at least one entry has sendMoney > 0; the loop stops
            // at the first one found.
            for (int i = 0; i < mDatas.getDiamondsList().size(); i++) {
                if (mDatas.getDiamondsList().get(i).getSendMoney() > 0) {
                    tv_pay_sendmoney.setVisibility(View.VISIBLE);
                    tv_pay_wxsendmoney.setVisibility(View.VISIBLE);
                    break;
                }
            }
            tv_exchange_balance.setText(Kits.getMoneyType().concat("余额  ( ").concat(mDatas.getBalance()).concat(" )"));
            // Sized after the append so the input cell has a flag too.
            flags = new boolean[mDatas.getDiamondsList().size()];
            mAdapter = new SimpleAdapter<DiamondsBean.DiamondsListBean>(ExchangeActivity.this,
                    mDatas.getDiamondsList(), R.layout.item_wallet_exchange) {

                @Override
                protected void onBindViewHolder(final ViewHolder holder, final DiamondsBean.DiamondsListBean data, final int position) {
                    // The flag is reset only the first time a holder is seen. Rebinding a recycled
                    // holder keeps the flag of whatever position it last held.
                    if (!holders.contains(holder)) {
                        holders.add(holder);
                        flags[position] = false;
                    }
                    // 最后一项为自定义金额输入框
                    if (position == mDatas.getDiamondsList().size() - 1) {
                        holder.setVisible(R.id.ll_wallet_recharge_et, true);
                        UnitTo.setBorder(ExchangeActivity.this, R.color.color_cccccc, "#FCFCFC", holder.getView(R.id.ll_wallet_recharge_et), 5);
                        holder.setVisible(R.id.et_item_price, true);
                        holder.setVisible(R.id.ll_item_recharge, false);
                        // Focusing or tapping the input clears the package choice: every cell is
                        // unselected, the amount becomes "0" and no paySendMoneyId is sent.
                        holder.setOnFocusChangeListener(R.id.et_item_price, new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                for (ViewHolder ho : holders) {
                                    ExchangeActivity.this.setBg(ho.getView(R.id.ll_item_recharge), ho.getView(R.id.tv_item_exchange_price), ho.getView(R.id.tv_item_wallet_give_money), false);
                                }
                                diamondus = "0";
                                paySendMoneyId = "";
                                tv_exchange_pay_money.setText("0");
                            }
                        });
                        holder.setOnClickListener(R.id.et_item_price, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (ViewHolder ho : holders) {
                                    ExchangeActivity.this.setBg(ho.getView(R.id.ll_item_recharge), ho.getView(R.id.tv_item_exchange_price), ho.getView(R.id.tv_item_wallet_give_money), false);
                                }
                                paySendMoneyId = "";
                                diamondus = "0";
                                tv_exchange_pay_money.setText("0");
                            }
                        });
                        EditText et = holder.getView(R.id.et_item_price);
                        // The watcher is kept in the EditText's tag so a rebind can remove the old
                        // one first. Otherwise each bind would add another watcher, and every
                        // keystroke would fire all of them.
                        if (et.getTag() instanceof TextWatcher)
                            et.removeTextChangedListener((TextWatcher) et.getTag());
                        TextWatcher w = new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                // Stores the old text, which onTextChanged overwrites right away.
                                diamondus = s.toString();
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                if (TextUtils.isEmpty(s)) {
                                    diamondus = "0";
                                } else {
                                    diamondus = s.toString();
                                }
                                paySendMoneyId = "";
                                // The pay total is the typed amount divided by the cash rate; for
                                // example, "50" with a rate of 10 shows "5.00".
                                tv_exchange_pay_money.setText(dfPay.format(Double.parseDouble(diamondus) / mDatas.getCashRate()));
                            }

                            @Override
                            public void afterTextChanged(Editable arg0) {
                                // A lone "0" is cleared so the amount cannot start with zero. The
                                // clear triggers onTextChanged again with empty text, which sets
                                // diamondus back to "0".
                                if (arg0.toString().length() == 1 && "0".equals(arg0.toString())) {
                                    arg0.clear();
                                }
                            }
                        };
                        et.setTag(w);
                        holder.addTextChangedListener(R.id.et_item_price, w);
                        flags[0] = true;
                        // The input cell is always drawn unselected.
                        setBg(holder.getView(R.id.ll_item_recharge), holder.getView(R.id.tv_item_exchange_price), holder.getView(R.id.tv_item_wallet_give_money), false);
                    } else {
                        holder.setVisible(R.id.ll_wallet_recharge_et, false);
                        holder.setVisible(R.id.et_item_price, false);
                        holder.setVisible(R.id.ll_item_recharge, true);

                        // With balance payment the bonus and corner-tip views are hidden. For the
                        // other pay types they appear only when the package has sendMoney > 0,
                        // with the corner image loaded through Glide.
                        if (payType == 0) {
                            holder.setVisible(R.id.view_tip, false);
                            holder.setVisible(R.id.tv_item_exchange_unit, false);
                            holder.setVisible(R.id.tv_item_wallet_give, false);
                            holder.setVisible(R.id.tv_item_wallet_give_money, false);
                        } else {
                            if (data.getSendMoney() > 0) {
                                holder.setVisible(R.id.tv_item_exchange_unit, true);
                                holder.setVisible(R.id.tv_item_wallet_give, true);
                                holder.setVisible(R.id.tv_item_wallet_give_money, true);
                                holder.setVisible(R.id.view_tip, true);
                                if (data.getSendMoney() > 0) {
                                    holder.setText(R.id.tv_item_wallet_give_money, df.format(data.getSendMoney()));
                                }
                                Glide.with(ExchangeActivity.this).load(data.getCornerImg()).into((ImageView) holder.getView(R.id.view_tip));
                            } else {
                                holder.setVisible(R.id.tv_item_exchange_unit, false);
                                holder.setVisible(R.id.tv_item_wallet_give, false);
                                holder.setVisible(R.id.tv_item_wallet_give_money, false);
                                holder.setVisible(R.id.view_tip, false);
                            }
                        }
                        // The current cell is reset to the unselected look before the check below;
                        // the loop repeats this once per known holder.
                        for (ViewHolder ho : holders) {
                            holder.setTextColor(R.id.tv_item_exchange_unit, getResources().getColor(R.color.color_333333));
                            holder.setTextColor(R.id.tv_item_wallet_give, getResources().getColor(R.color.color_333333));
                            ExchangeActivity.this.setBg(holder.getView(R.id.ll_item_recharge), holder.getView(R.id.tv_item_exchange_price), holder.getView(R.id.tv_item_wallet_give_money), false);
                        }
                        // The chosen package rewrites diamondus and paySendMoneyId on every bind.
                        // The notifyDataSetChanged after a pay-option tap therefore restores them
                        // after wallet loading or typing has changed them.
                        if (position == Indexes) {
                            diamondus = data.getPayMoney() + "";
                            paySendMoneyId = data.getPaySendId() + "";
                            flags[Indexes] = true;
                            setBg(holder.getView(R.id.ll_item_recharge), holder.getView(R.id.tv_item_exchange_price), holder.getView(R.id.tv_item_wallet_give_money), flags[position]);
                            holder.setTextColor(R.id.tv_item_exchange_unit, getResources().getColor(R.color.color_e52d24));
                            holder.setTextColor(R.id.tv_item_wallet_give, getResources().getColor(R.color.color_e52d24));
                            // Dimming only changes the look and the option can still be chosen.
                            // For example, balance 3 against payMoney 50 at rate 10 needs 5, so
                            // the option is shown at 0.5.
                            if (balance >= data.getPayMoney() / mDatas.getCashRate()) {
                                view_pay1.setAlpha(1.0f);
                            } else {
                                view_pay1.setAlpha(0.5f);
                            }
                            tv_exchange_pay_money.setText(dfPay.format(data.getPayMoney() / mDatas.getCashRate()));
                        }
                        // The price label uses the string resource filled with payMoney formatted
                        // without decimals.
                        holder.setText(R.id.tv_item_exchange_price, ExchangeActivity.this.getString(R.string.string_yuan_z, "" + df.format(data.getPayMoney())));

                        holder.setOnClickListener(R.id.ll_item_recharge, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Logs the tap as an analytics event named from Entrance and the
                                // formatted price.
                                TCAgent.onEvent(ExchangeActivity.this, Entrance.concat("_").concat(ExchangeActivity.this.getString(R.string.string_yuan_z, "" + df.format(data.getPayMoney()))));
                                // Remembering the position lets later rebinds keep this package
                                // selected.
                                Indexes = position;
                                if (balance >= data.getPayMoney() / mDatas.getCashRate()) {
                                    view_pay1.setAlpha(1.0f);
                                } else {
                                    view_pay1.setAlpha(0.5f);
                                }
                                tv_exchange_pay_money.setText(dfPay.format(data.getPayMoney() / mDatas.getCashRate()));
                                diamondus = data.getPayMoney() + "";
                                paySendMoneyId = data.getPaySendId() + "";
                                // All known cells are set back to the unselected look before this
                                // one is highlighted, so only one package appears selected.
                                for (ViewHolder ho : holders) {
                                    ho.setTextColor(R.id.tv_item_exchange_unit, getResources().getColor(R.color.color_333333));
                                    ho.setTextColor(R.id.tv_item_wallet_give, getResources().getColor(R.color.color_333333));
                                    ExchangeActivity.this.setBg(ho.getView(R.id.ll_item_recharge), ho.getView(R.id.tv_item_exchange_price), ho.getView(R.id.tv_item_wallet_give_money), false);
                                }
                                // A package's flag is set true here but never cleared by a tap, so
                                // setBg below always receives true.
                                if (!flags[position]) {
                                    flags[position] = true;
                                }
                                holder.setTextColor(R.id.tv_item_exchange_unit, getResources().getColor(R.color.color_e52d24));
                                holder.setTextColor(R.id.tv_item_wallet_give, getResources().getColor(R.color.color_e52d24));
                                setBg(holder.getView(R.id.ll_item_recharge), holder.getView(R.id.tv_item_exchange_price), holder.getView(R.id.tv_item_wallet_give_money), flags[position]);
                            }
                        });
                    }
                }
            };
            ExchangeActivity.this.recycler.setAdapter(mAdapter);
            // The list from the response is bound to the grid through the new adapter.
            mAdapter.notifyDataSetChanged();
        } else if (getRequestURL().equals(r.getUrl())) {
            // Exchange response: shows the server message and reloads the wallet. That reload
            // fetches the package list again and rebuilds the grid.
            showToast(r.getrMessage());
            getHttpPresenter().sendRequest(Urls.GET_WALLET, null);
        } else if (Urls.GET_WALLET.equals(r.getUrl())) {
            diamondus = r.getResult().get("diamonds").getAsString();
            balance = r.getResult().get("balance").getAsDouble();
            tv_exchange_balance.setText(Kits.getMoneyType().concat("余额  ( ").concat(r.getResult().get("balance").getAsString()).concat(" )"));
            // The diamond count is shown without decimals.
            tv_recharge_balance.setText(df.format(Double.parseDouble(diamondus)));
            Map<String, Object> params = new HashMap<>();
            params.put("accessSystem", "1");
            // The scene from the intent selects which package list the server returns.
            params.put("scene", getIntent().getStringExtra("scene"));
            getHttpPresenter().sendRequest(Urls.DIAMONDSLIST, params);
        }
    }

    /**
     * true draws the selected look: red bold text and a red border on white. false draws grey
     * regular text on a grey border and fill.
     */
    public void setBg(View view, TextView tv_item_recharge_price, TextView tv_item_wallet_paymoney, boolean flag) {
        if (flag) {
            tv_item_recharge_price.setTextColor(getResources().getColor(R.color.color_e52d24));
            tv_item_wallet_paymoney.setTextColor(getResources().getColor(R.color.color_e52d24));
            tv_item_recharge_price.setTypeface(Typeface.DEFAULT_BOLD);
            tv_item_wallet_paymoney.setTypeface(Typeface.DEFAULT_BOLD);
            UnitTo.setBorder(ExchangeActivity.this, R.color.color_e52d24, "#ffffff", view, 5);
        } else {
            tv_item_recharge_price.setTextColor(getResources().getColor(R.color.color_3f3f3f));
            tv_item_wallet_paymoney.setTextColor(getResources().getColor(R.color.color_3f3f3f));
            tv_item_recharge_price.setTypeface(Typeface.DEFAULT);
            tv_item_wallet_paymoney.setTypeface(Typeface.DEFAULT);
            UnitTo.setBorder(ExchangeActivity.this, R.color.color_f1f1f1, "#f1f1f1", view, 5);
        }
    }

    @Override
    public void bindListener() {
        // The payment-result receiver is registered here and unregistered in onDestroy or on
        // success.
        initReciver();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null action becomes an empty string, because switching on a null String throws
            // NullPointerException.
            String action = intent.getAction() == null ? "" : intent.getAction();
            switch (action) {
                case "com.tian.rui.nj.paysucess_regist":
                    // The receiver unregisters before handling success, so a repeated success
                    // broadcast cannot close the screen twice.
                    unregisterReceiver(receiver);
                    ExchangeActivity.this.onPaySuccess();
                    break;
                case "com.tian.rui.nj.pay_user_cancle":
                    ExchangeActivity.this.onPayCancle();
                    break;
                case "com.tian.rui.nj.pay_filed":
                    ExchangeActivity.this.onPayCancle();
                    break;
            }
        }
    };

    private void initReciver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tian.rui.nj.paysucess_regist");
        filter.addAction("com.tian.rui.nj.pay_user_cancle");
        filter.addAction("com.tian.rui.nj.pay_filed");
        UnitTo.registerOwnReceiver(this, receiver, filter);
    }

    @Override
    public String getRequestURL() {
        return Urls.EXCHANGEDIAMONDS;
    }

    @Override
    public Map<String, Object> getRequestParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("accessSystem", "1");
        params.put("payMode", payType + "");
        // money carries diamondus, which is either the selected package's pay money or the typed
        // amount.
        params.put("money", diamondus);
        params.put("paySendMoneyId", paySendMoneyId);
        return params;
    }


    @Override
    @OnClick({R.id.view_submitBtn, R.id.view_pay1, R.id.view_pay2, R.id.view_pay3, R.id.view_voucherInfo})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.view_submitBtn://立即兑换
                // Balance payment skips the payment SDKs and sends the exchange request directly.
                if (payType == 0) {
                    displayLoading();
                    getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("paySendId", paySendMoneyId);
                // The order amount is diamondus divided by the cash rate with two decimals; for
                // example, "50" at rate 10 gives "5.00".
                params.put("money", dfPay.format(Double.parseDouble(diamondus) / mDatas.getCashRate()));
                params.put("applicationScenario", "10");
                // payId depends on the pay type: Alipay sends "1", and every other type sends 8.
                if (payType == 1) {
                    params.put("payId", "1");
                } else {
                    params.put("payId", 8);
                }
                displayLoading();
                getHttpPresenter().sendRequest(Urls.PAY_RECHARGE, params);
                break;
            case R.id.view_voucherInfo://兑换协议
                TCAgent.onEvent(ExchangeActivity.this, "cz_czxy");
                // Opens the exchange agreement page in WebViewActivity with a fixed title.
                UnitTo.openAct(ExchangeActivity.this, WebViewActivity.class, new String[]{"url", "title"}, new String[]{"main".equals("main") ? djb : dls, "平台兑换协议"});
                break;
            case R.id.view_pay1://余额支付
                TCAgent.onEvent(ExchangeActivity.this, Entrance.concat("_bb").concat(diamondus));
                tv_exchange_pay_unit.setText(Kits.getMoneyType());
                // Each pay option sets payType through chooseBg and updates the unit and button
                // text. It then rebinds the list so the bonus views follow the new pay type and
                // the selection is restored.
                chooseBg(0);
                view_submitBtn.setText("立即兑换");
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.view_pay2://支付宝支付
                TCAgent.onEvent(ExchangeActivity.this, Entrance.concat("_zfb").concat(diamondus));
                tv_exchange_pay_unit.setText(" 元");
                chooseBg(1);
                view_submitBtn.setText("充值并兑换");
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.view_pay3://微信支付
                TCAgent.onEvent(ExchangeActivity.this, Entrance.concat("_wx").concat(diamondus));
                tv_exchange_pay_unit.setText(" 元");
                view_submitBtn.setText("充值并兑换");
                chooseBg(2);
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * The parameter has the same name as the field, so the field is set through this. The radio
     * icons mark the chosen option. The install check only shows a toast; the option is selected
     * either way.
     */
    private void chooseBg(int payType) {
        this.payType = payType;
        switch (payType) {
            case 0:
                icon1.setImageResource(R.mipmap.ic_circle_on);
                icon2.setImageResource(R.mipmap.ic_circle_off);
                icon3.setImageResource(R.mipmap.ic_circle_off);
                break;
            case 1:
                icon1.setImageResource(R.mipmap.ic_circle_off);
                icon2.setImageResource(R.mipmap.ic_circle_on);
                icon3.setImageResource(R.mipmap.ic_circle_off);
                if (!UnitTo.checkAliPayInstalled(this)) {
                    TwoS.show("您还未安装支付宝哦", Toast.LENGTH_SHORT);
                }
                break;
            case 2:
                icon1.setImageResource(R.mipmap.ic_circle_off);
                icon2.setImageResource(R.mipmap.ic_circle_off);
                icon3.setImageResource(R.mipmap.ic_circle_on);
                if (!UnitTo.isWeChatAppInstalled(this)) {
                    TwoS.show("您还未安装微信哦", Toast.LENGTH_SHORT);
                }
                break;
        }
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // Shows a short wait toast for any incoming request.
        TwoS.show("请稍候", Toast.LENGTH_SHORT);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a response whose type equals 5 counts as success here, which resends the exchange
        // request and closes the screen. Any other type shows the cancel toast.
        if (baseResp.getType() == 5) {
            TwoS.show("支付成功", Toast.LENGTH_SHORT);
            displayLoading();
            getHttpPresenter().sendRequest(getRequestURL(), getRequestParams());
            finish();
        } else {
            ExchangeActivity.this.onPayCancle();
        }
    }
}
