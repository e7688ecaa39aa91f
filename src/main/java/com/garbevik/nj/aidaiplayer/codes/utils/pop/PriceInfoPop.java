/*
 * Builds a bottom price popup that lists price options in a horizontal RecyclerView and turns the
 * chosen option into an order request. get sets up the PopupWindow and hands it to initView, which
 * wires the views. Clicking an option stores it in mdatas, sets the submit button's state, label
 * and price, and logs an event. The submit handler reads that stored option and passes a type
 * label, price1 and serviceTime to the OnCreateOrder listener. Submit therefore depends on an
 * option click having happened first.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tendcloud.tenddata.TCAgent;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.adapter.PriceTypeAI;
import com.garbevik.nj.aidaiplayer.codes.bean.PriceTypeBean;
import com.garbevik.nj.aidaiplayer.codes.event.CoWebViewAct;
import com.garbevik.nj.aidaiplayer.codes.kit.Kits;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;
import com.garbevik.nj.aidaiplayer.codes.utils.kingiistools.TwoS;

/**
 * 价格Pop
 */
public class PriceInfoPop {

    /**
     * Receives the order request from the submit button; set once by the constructor.
     */
    OnCreateOrder listner;
    /**
     * The option last clicked in the price list, written by the adapter callback and read by the
     * submit handler.
     */
    PriceTypeBean.Data mdatas;

    public PriceInfoPop(OnCreateOrder listner) {
        this.listner = listner;
    }

    /**
     * Inflates the popup layout and returns the configured window; the caller decides where to
     * show it.
     */
    public PopupWindow get(Activity context, PriceTypeBean data, String serviceName, String rank) {
        //产生popwindow的布局文件
        View view = View.inflate(context, R.layout.view_priceinfo, null);
        //对 popwindow 的状态做操作
        final PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // Outside-touchable together with a background drawable lets a tap outside the content
        // dismiss the popup; focusable lets it take key events such as back.
        pop.setTouchable(true);
        pop.setFocusable(true);
        pop.setAnimationStyle(R.style.PopupAnimation);
        pop.setOutsideTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        // On dismiss the activity window's alpha goes back to 1, so any dimming applied while the
        // popup was shown is undone.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
        initView(view, data, context, serviceName, rank, pop);
        return pop;
    }


    public void initView(View view, PriceTypeBean data, final Activity context, final String serviceName, String rank, final PopupWindow pop) {
        RecyclerView recycler = (RecyclerView) view.findViewById(R.id.view_recycler);
        RelativeLayout body = (RelativeLayout) view.findViewById(R.id.view_body);
        RelativeLayout bodyCard = (RelativeLayout) view.findViewById(R.id.view_bodycard);
        RelativeLayout tip = (RelativeLayout) view.findViewById(R.id.view_tip);
        final TextView str1 = (TextView) view.findViewById(R.id.view_str1);
        TextView view_str2_unit = (TextView) view.findViewById(R.id.view_str2_unit);
        view_str2_unit.setText(Kits.getMoneyType());
        final ImageView iv_price_couons = (ImageView) view.findViewById(R.id.iv_price_couons);
        final TextView str2 = (TextView) view.findViewById(R.id.view_str2);
        TextView str3 = (TextView) view.findViewById(R.id.view_str3);
        final TextView submitBtn = (TextView) view.findViewById(R.id.view_submitBtn);
        PriceTypeAI adapter = new PriceTypeAI(context, data, new PriceTypeAI.onViewClick() {
            @Override
            public void click(PriceTypeBean.Data info) {
                THISHERE:
                {
                    PriceInfoPop.this.mdatas = info;
                    // Only an open option enables the button, drawn with a red border; a closed
                    // one greys it out.
                    if (info.isOpen) {
                        submitBtn.setEnabled(true);
                        UnitTo.setBorder(context, R.color.color_e52d24, "#e52d24", R.color.white, submitBtn);
                    } else {
                        // For a closed option, each of the three known titles gets its own message
                        // via TwoS.show; any other title gets no message but is still disabled.
                        switch (info.title) {
                            case "普通":
                                TwoS.show("普通大神都忙傻了，请您换个入口下单吧～", 0);
                                break;
                            case "优选":
                                TwoS.show("优选大神果然受欢迎大神已经忙不过来啦～", 0);
                                break;
                            case "自营":
                                TwoS.show("自营大神已经满负荷运作，求放过～", 0);
                                break;
                        }
                        submitBtn.setEnabled(false);
                        UnitTo.setBorder(context, R.color.color_cccccc, "#cccccc", R.color.white, submitBtn);
                    }
                }
                // The event id and label are chosen from the title, independent of isOpen. For
                // example, title "优选" with serviceName "S" logs "zhds_yxS" and labels the button
                // "优选下单". An unknown title keeps "zhds_pt" and the plain "下单" label.
                String eventId = "zhds_pt";
                String str;
                switch (info.title) {
                    case "优选":
                        str = "优选下单";
                        eventId = "zhds_yx";
                        break;
                    case "自营":
                        str = "自营下单";
                        eventId = "zhds_zy";
                        break;
                    case "普通":
                        str = "普通下单";
                        eventId = "zhds_pt";
                        break;
                    default:
                        str = "下单";
                        break;
                }
                com.tendcloud.tenddata.TCAgent.onEvent(context, eventId + serviceName);
                submitBtn.setText(str);
                // The price digits use a font loaded from the app assets, recreated on every
                // option click.
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/ImpactMTStd.otf");
                str2.setTypeface(typeFace);
                str2.setText(info.price3);
                // The coupon icon is hidden only when number is "0" or empty; any other value,
                // null included, shows it.
                if (("0".equals(info.number)) || ("".equals(info.number))) {
                    iv_price_couons.setVisibility(View.GONE);
                } else {
                    iv_price_couons.setVisibility(View.VISIBLE);
                }
            }

        });
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        // The header text is the service name and rank joined by a space, e.g. "S R".
        str1.setText(serviceName + " " + rank);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The labeled block lets each matched case skip the remaining checks with break
                // pop, while the event logging after the block still runs on every path.
                String eventId = "ptxd";
                pop:
                {
                    // Type "1" and type "3" need isOpen before ordering; type "2" orders without
                    // that check. Any other type, or a closed option, sends no order, keeps the
                    // popup open and still logs "ptxd".
                    if (PriceInfoPop.this.mdatas.type.equals("1")) {
                        if (PriceInfoPop.this.mdatas.isOpen) {
                            eventId = "ptxd";
                            listner.canCreateOrder("普通", mdatas.price1, mdatas.serviceTime);
                            pop.dismiss();
                            break pop;
                        }
                    }
                    if (PriceInfoPop.this.mdatas.type.equals("2")) {
                        eventId = "yxxd";
                        listner.canCreateOrder("优选", mdatas.price1, mdatas.serviceTime);
                        pop.dismiss();
                        break pop;
                    }
                    if (PriceInfoPop.this.mdatas.type.equals("3")) {
                        if (PriceInfoPop.this.mdatas.isOpen) {
                            eventId = "zyxd";
                            listner.canCreateOrder("自营", mdatas.price1, mdatas.serviceTime);
                            pop.dismiss();
                            break pop;
                        }
                    }
                }
                TCAgent.onEvent(context, eventId + serviceName);
            }
        });


        // A tap on the outer body area closes the popup.
        body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // The tip area logs "zhds_wh" and opens CoWebViewAct with a url extra and an isApplication
        // flag of "1".
        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TCAgent.onEvent(context, "zhds_wh");

                Intent webW = new Intent(context, CoWebViewAct.class);
                webW.putExtra("url", "http://static.company.example/app/question_a/player_q.html");
                webW.putExtra("isApplication", "1");
                context.startActivity(webW);
            }
        });
        // The empty listener makes the card clickable, so a tap on it is consumed here and closes
        // nothing.
        bodyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Activity 遮罩
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        // Changes the alpha of the whole activity window; 1 is fully opaque and 0 fully
        // transparent.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Called at most once per submit tap, with type "普通", "优选" or "自营" and the option's price1 and
     * serviceTime.
     */
    public interface OnCreateOrder {
        public void canCreateOrder(String type, String price, String serviceTime);
    }
}
