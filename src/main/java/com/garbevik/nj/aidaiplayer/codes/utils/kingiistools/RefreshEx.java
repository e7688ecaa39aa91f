/*
 * Installs custom pull-to-refresh header and footer views on a TwinklingRefreshLayout. Each view
 * inflates a layout, loads the logoloading image as a GIF through Glide and swaps a status label
 * by pull fraction: below 1 it asks the user to keep pulling, above 1 to release, and during the
 * refresh animation it shows a loading text. add sets both views, the listener form of add also
 * forwards header pull progress and releases to the caller, and addBottom replaces only the
 * footer. The layout must call getView before any other callback, since that is where each view
 * and label field is set.
 */
package com.garbevik.nj.aidaiplayer.codes.utils.kingiistools;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lcodecore.tkrefreshlayout.IBottomView;
import com.lcodecore.tkrefreshlayout.IHeaderView;
import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.garbevik.nj.aidaiplayer.R;

public class RefreshEx {

    /**
     * Each call builds new header and footer objects bound to the given context.
     */
    public static void add(TwinklingRefreshLayout refresh, final Context context){
        // The header keeps its view and label in fields because getView fills them and the later
        // callbacks update them.
        refresh.setHeaderView(new IHeaderView() {
            String pullDownStr="下拉刷新";
            String releaseRefreshStr="释放刷新";
            String refreshingStr="正在加载...";
            TextView txt;
            int VISIBLE=View.VISIBLE;
            int GONE=View.GONE;
            View view;

            @Override
            public View getView() {
                // Inflates a new header each time the layout asks, replacing the previous view and
                // label fields.
                view = View.inflate(context, R.layout.item_head_refresh,null);
                ImageView img = (ImageView)view.findViewById(R.id.head_iv);
                txt = (TextView)view.findViewById(R.id.head_text);
                // Image loading failures are swallowed so the header still returns a usable view
                // with text but no image.
                try{
                    Glide.with(context).load(R.drawable.logoloading).asGif().dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(img);
                }catch (Exception ex){

                }
                return view;
            }

            // Example: fraction 0.6 shows the pull-down text and 1.3 shows the release text;
            // exactly 1 matches neither test and leaves whatever text was last set.
            @Override
            public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
                view.setVisibility(View.VISIBLE);
                if (fraction < 1) {
                    txt.setText(pullDownStr);
                }
                if(fraction > 1){
                    txt.setText(releaseRefreshStr);
                }
            }

            // While the header springs back, only a fraction below 1 resets the label; above 1 the
            // release text stays in place.
            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

                if (fraction < 1) {
                    txt.setText(pullDownStr);
                }

            }

            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(View.VISIBLE);
            }

            // Signals the end at once, so the layout finishes without waiting for an exit
            // animation of the header.
            @Override
            public void onFinish(OnAnimEndListener animEndListener) {
                animEndListener.onAnimEnd();
            }

            @Override
            public void reset() {

            }
        });
        // The footer follows the same rules as the header, driven by upward pull through
        // onPullingUp, and uses its own layout ids.
        refresh.setBottomView(new IBottomView() {
            String pullDownStr="上拉刷新";
            String releaseRefreshStr="释放刷新";
            String refreshingStr="正在加载...";
            TextView txt;
            int VISIBLE=View.VISIBLE;
            int GONE=View.GONE;
            View view;

            @Override
            public View getView() {
                view = View.inflate(context, R.layout.item_bottom_refresh,null);
                ImageView img = (ImageView)view.findViewById(R.id.bottom_iv);
                // As in the header, a failed image load is ignored; the label lookup below still
                // runs.
                try {
                    Glide.with(context).load(R.drawable.logoloading).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(img);
                }catch(Exception ex){

                }
                txt = (TextView)view.findViewById(R.id.bottom_text);
                return view;
            }

            // Same thresholds as the header: 0.4 asks to keep pulling up, 1.5 asks to release.
            @Override
            public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
                view.setVisibility(View.VISIBLE);
                if (fraction < 1) {
                    txt.setText(pullDownStr);
                }
                if(fraction > 1){
                    txt.setText(releaseRefreshStr);
                }
            }

            // Shows the loading text and forces the footer visible in case it was hidden.
            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
                if (fraction < 1) {
                    txt.setText(pullDownStr);
                }
            }

            // The footer has no exit work and, unlike the header's onFinish, gets no callback to
            // signal.
            @Override
            public void onFinish() {

            }

            @Override
            public void reset() {

            }
        });
    }

    /**
     * Same views as the two-argument add, but the header also reports to mListener1; the footer
     * reports nothing.
     */
    public static void add(TwinklingRefreshLayout refresh, final Context context,final onPullingListener mListener1){
        // mListener is static and replaced on every call; the header below uses mListener1,
        // so each layout reports to its own listener.
        mListener =mListener1;
        refresh.setHeaderView(new IHeaderView() {
            String pullDownStr="下拉刷新";
            String releaseRefreshStr="释放刷新";
            String refreshingStr="正在加载...";
            TextView txt;
            int VISIBLE=View.VISIBLE;
            int GONE=View.GONE;
            View view;

            @Override
            public View getView() {
                view = View.inflate(context, R.layout.item_head_refresh,null);
                ImageView img = (ImageView)view.findViewById(R.id.head_iv);
                txt = (TextView)view.findViewById(R.id.head_text);
                try{
                    Glide.with(context).load(R.drawable.logoloading).asGif().dontAnimate().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(img);
                }catch (Exception ex){

                }
                return view;
            }

            // onDonw receives every raw fraction before the label is updated, so the listener sees
            // values such as 0.2 and 1.4 as the pull goes on.
            @Override
            public void onPullingDown(float fraction, float maxHeadHeight, float headHeight) {
                view.setVisibility(View.VISIBLE);
                // Uses the listener captured for this call.
                mListener1.onDonw(fraction);
                if (fraction < 1) {
                    txt.setText(pullDownStr);
                }
                if(fraction > 1){
                    txt.setText(releaseRefreshStr);
                }
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {

                if (fraction < 1) {
                    txt.setText(pullDownStr);
                }
                // Uses the listener captured for this call, as onPullingDown does.
                mListener1.onRelase();

            }

            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(View.VISIBLE);
            }

            // Ends immediately as in the plain header; the listener is not told about the finish.
            @Override
            public void onFinish(OnAnimEndListener animEndListener) {
                animEndListener.onAnimEnd();
            }

            @Override
            public void reset() {

            }
        });
        // This footer is identical to the one in the two-argument add and calls no listener.
        refresh.setBottomView(new IBottomView() {
            String pullDownStr="上拉刷新";
            String releaseRefreshStr="释放刷新";
            String refreshingStr="正在加载...";
            TextView txt;
            int VISIBLE=View.VISIBLE;
            int GONE=View.GONE;
            View view;

            @Override
            public View getView() {
                view = View.inflate(context, R.layout.item_bottom_refresh,null);
                ImageView img = (ImageView)view.findViewById(R.id.bottom_iv);
                try {
                    Glide.with(context).load(R.drawable.logoloading).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(img);
                }catch(Exception ex){

                }
                txt = (TextView)view.findViewById(R.id.bottom_text);
                return view;
            }

            // Pull-up progress is shown only on the label; no listener callback is made here.
            @Override
            public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
                view.setVisibility(View.VISIBLE);
                if (fraction < 1) {
                    txt.setText(pullDownStr);
                }
                if(fraction > 1){
                    txt.setText(releaseRefreshStr);
                }
            }

            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
                if (fraction < 1) {
                    txt.setText(pullDownStr);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void reset() {

            }
        });
    }
    /**
     * Set by every call of the listener version of add; its headers use their own listener.
     */
    static onPullingListener mListener;
    /**
     * Callback pair for header progress: onDonw gets every pull-down fraction, and onRelase fires
     * on each release callback, whatever the fraction.
     */
    public interface onPullingListener{
        void onDonw(float frac);
        void onRelase();

    }



    /**
     * Replaces only the footer, leaving the layout's current header as it is; the footer behaves
     * like the one in add.
     */
    public static void addBottom(TwinklingRefreshLayout refresh , final Context context){
        refresh.setBottomView(new IBottomView() {
            String pullDownStr="上拉刷新";
            String releaseRefreshStr="释放刷新";
            String refreshingStr="正在加载...";
            TextView txt;
            int VISIBLE=View.VISIBLE;
            int GONE=View.GONE;
            View view;

            @Override
            public View getView() {
                // view and txt are set here, so onPullingUp, startAnim and onPullReleasing fail if
                // the layout calls them before getView.
                view = View.inflate(context, R.layout.item_bottom_refresh,null);
                ImageView img = (ImageView)view.findViewById(R.id.bottom_iv);
                try {
                    Glide.with(context).load(R.drawable.logoloading).asGif().diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(img);
                }catch(Exception ex){

                }
                txt = (TextView)view.findViewById(R.id.bottom_text);
                return view;
            }

            // Thresholds match the other footers: below 1 keep pulling, above 1 release, exactly 1
            // no change.
            @Override
            public void onPullingUp(float fraction, float maxHeadHeight, float headHeight) {
                view.setVisibility(View.VISIBLE);
                if (fraction < 1) {
                    txt.setText(pullDownStr);
                }
                if(fraction > 1){
                    txt.setText(releaseRefreshStr);
                }
            }

            // Entered when loading starts, so the label switches to the loading text whatever the
            // last fraction was.
            @Override
            public void startAnim(float maxHeadHeight, float headHeight) {
                txt.setText(refreshingStr);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPullReleasing(float fraction, float maxHeadHeight, float headHeight) {
                if (fraction < 1) {
                    txt.setText(pullDownStr);
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void reset() {

            }


        });
    }




}
