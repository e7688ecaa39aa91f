/*
 * Hosts one Weex page. onCreate sets the layout, injects the views, runs init and registers the
 * activity with CacheActivity. init creates the WXSDKInstance, registers MyModule under "close",
 * resolves the page URL, appends query parameters, prefixes the base path when needed and renders
 * asynchronously. The rendered view is added to mContainer in onViewCreated. The page receives
 * "refreshPage" after a successful render and on every resume, and render-creation errors are
 * retried after two seconds.
 */
package com.garbevik.nj.aidaiplayer.codes.weex;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.taobao.weex.IWXRenderListener;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXRenderStrategy;
import com.garbevik.nj.aidaiplayer.R;
import com.garbevik.nj.aidaiplayer.codes.CacheActivity;
import com.garbevik.nj.aidaiplayer.codes.bean.SerializableMap;
import com.garbevik.nj.aidaiplayer.codes.keys.Contacts;
import com.garbevik.nj.aidaiplayer.codes.log.L;
import com.garbevik.nj.aidaiplayer.codes.utils.SharePreferenUtils;
import com.garbevik.nj.aidaiplayer.codes.utils.UnitTo;

public class WeexAct extends Activity implements IWXRenderListener {

    @InjectView(R.id.view_container)
    FrameLayout mContainer;
    @InjectView(R.id.view_place_guide)
    FrameLayout view_place_guide;

    WXSDKInstance mWXSDKInstance;

    private String mUrl;

    /**
     * Taken from the "params" extra and passed to renderByUrl as its options map; it stays null
     * when that extra is absent.
     */
    SerializableMap options;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.fra_weex );
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Injection must precede init, which sets visibility on view_place_guide.
        ButterKnife.inject( this );
        init( savedInstanceState );
        CacheActivity.addActivity( this );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    public void init( Bundle savedInstanceState ) {
        mWXSDKInstance = new WXSDKInstance( this );
        mWXSDKInstance.registerRenderListener( this );
        String url = getIntent().getStringExtra("url");
        Bundle bundle = getIntent().getExtras();
        // If there are no extras, bundle is null and the NPE is caught, as is a failed cast. In
        // both cases options stays null and the message is discarded.
        try{
            options = (SerializableMap) bundle.get("params");
        }catch (Exception ex){
            ex.getMessage();
        }

        // This is an exact match on the raw extra, checked before query parameters are added. Both
        // branches store true, so the guide overlay is made visible only the first time this page
        // opens.
        if("home/fillinOrder.js?type=1".equals(url)){
            boolean IsOrder=SharePreferenUtils.getBoolean(mWXSDKInstance.getContext(),"IsOrder",false);
            if(IsOrder){
                //游戏的填写订单的时候引导页面只显示一次
                SharePreferenUtils.saveBoolean(mWXSDKInstance.getContext(),"IsOrder",true);
            }else {
                //游戏的填写订单的时候引导页面只显示一次
                SharePreferenUtils.saveBoolean(mWXSDKInstance.getContext(),"IsOrder",true);
                //展示引导页面
                view_place_guide.setVisibility(View.VISIBLE);

            }

        }else {

            view_place_guide.setVisibility(View.GONE);
        }




        try {
            // The module is registered every time init runs. Page scripts reach MyModule's methods
            // through the name "close". A registration failure is printed and loading continues.
            WXSDKEngine.registerModule("close", MyModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
        // The URL comes from the "url" extra first. Only when that is null is the intent's data
        // URI used, and a non-empty saved "bundleUrl" then overrides it.
        if (url != null) {
            mUrl = url;
        } else {
            Uri uri = getIntent().getData();
            if (uri != null) {
                mUrl = uri.toString();
            }
            if (savedInstanceState != null) {
                String bundleUrl = savedInstanceState.getString("bundleUrl");
                if ( !TextUtils.isEmpty( bundleUrl )) {
                    mUrl = Uri.parse( bundleUrl ).toString();
                }
            }
        }

        // Page scripts run in the app, so they are only fetched over https.
        mUrl = addCookie( mUrl).replaceFirst("^http://", "https://");
        // The base path depends on Contacts.isOnline. A URL that does not start with it is treated
        // as relative and prefixed, so "home/a.js" renders as base +
        // "home/a.js?number=...&random=...".
        if ( mUrl.startsWith( Contacts.isOnline ? "https://static.playhub.example/weex/app/app/" : "https://static.playhub.example/weex/app/test/" ) ) {
            reLoadWeex(mUrl);
        } else {
            reLoadWeex( Contacts.isOnline ? "https://static.playhub.example/weex/app/app/" + mUrl : "https://static.playhub.example/weex/app/test/" + mUrl );
        }
        // Tapping the overlay hides it for the rest of this activity's life.
        view_place_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_place_guide.setVisibility(View.GONE);
            }
        });


    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the keyboard check. super is called for every event, so
        // touches still reach the views.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View v = getCurrentFocus();
                hideKeyboard(ev, v, WeexAct.this);
                break;
            default:
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * Hides the keyboard only when the focused view is an EditText and the raw touch lies outside
     * its on-screen bounds. For a field at (0, 200) of size 300×50, the bounds are x 0–300 and y
     * 200–250, so a touch at y = 400 hides the keyboard.
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                int location[] = {0, 0};
                view.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                int right = left + view.getWidth();
                int bootom = top + view.getHeight();
                if (event.getRawX() < left || event.getRawX() > right || event.getRawY() < top || event.getRawY() > bootom) {

                    IBinder token = view.getWindowToken();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(token, 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onViewCreated( WXSDKInstance instance, View view ) {
        // Skips adding the view if injection did not set the container.
        if (mContainer != null) {
            mContainer.addView( view );
        }
        L.e( "onViewCreated" );
    }

    @Override
    public void onRenderSuccess( WXSDKInstance instance, int width, int height ) {
        // Lets the page reload its data once rendering finishes; onResume sends the same event
        // again each time the activity returns to the front.
        mWXSDKInstance.fireGlobalEventCallback("refreshPage", null);
        L.e( "onRenderSuccess" );
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWXSDKInstance.fireGlobalEventCallback("refreshPage", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWXSDKInstance != null) {
            mWXSDKInstance.onActivityDestroy();
        }
    }

    @Override
    public void onRefreshSuccess( WXSDKInstance instance, int width, int height ) {
        L.e( "onRefreshSuccess" );
    }

    @Override
    public void onException( WXSDKInstance instance, String errCode, String msg ) {
        // Only instance-creation errors are retried. Each retry re-renders the same mUrl after
        // 2000 ms, and a repeated failure with this code schedules another attempt.
        if ( "wx_create_instance_error".equals(errCode) ) {
            mContainer.postDelayed( new Runnable() {
                @Override
                public void run() {
                    reLoadWeex(mUrl);
                }
            }, 2000L );

        }
    }

    private void reLoadWeex( String url ) {
        // Renders under the page name "MyModule" with the params map or null. The -1 width and
        // height and APPEND_ASYNC are passed unchanged to the SDK.
        mWXSDKInstance.renderByUrl( "MyModule", url, options!=null?options.getMap():null, null, -1, -1, WXRenderStrategy.APPEND_ASYNC );
    }

    /**
     * Same formula as in MyModule: 1 plus a cast of Math.random() × 1000000, giving 1 to 1000000.
     */
    private int random(){
        int randomNum = 1;
        randomNum += (int)(Math.random()*1000000);//1~1000000
        return randomNum;
    }

    /**
     * A ".js" URL gets a new query "?number=…&random=…". A ".apk" URL is returned unchanged.
     * Anything else is assumed to have a query already and gets "&random=…&number=…". For example,
     * "home/fillinOrder.js?type=1" ends in "=1", so it takes the "&" form.
     */
    public String addCookie(String url){
        if(url.endsWith(".js")){
            url += "?number=" + UnitTo.getString(this, "number") + "&random=" + random();
        }else if(!url.endsWith(".apk")){
            url += "&random=" + random() + "&number=" +UnitTo.getString(this, "number");
        }





        return url;
    }

}
