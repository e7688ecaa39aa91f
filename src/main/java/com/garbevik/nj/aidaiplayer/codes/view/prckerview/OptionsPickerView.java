/*
 * Builds a bottom picker dialog in code; it is configured through Builder and given its data with
 * setPicker. The wheels are linked. A choice on wheel 0 runs linkLevelTwo, which gives wheel 1 the
 * list at that index of options2 and then runs linkLevelThree. linkLevelThree gives wheel 2 the
 * list found under both chosen indexes in options3. show opens the dialog with an animation; 取消
 * only closes it. 确定 closes it and passes the current index of all three wheels and the stored
 * view to the listener.
 */
package com.garbevik.nj.aidaiplayer.codes.view.prckerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbevik.nj.aidaiplayer.codes.view.prckerview.adapter.WheelAdapter;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.lib.WheelView;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.listener.OnItemSelectedListener;
import com.garbevik.nj.aidaiplayer.codes.view.prckerview.utils.PickerViewAnimateUtil;

import java.util.List;

/**
 * Option picker at the bottom of the screen: a title bar with 取消 and 确定 above up to three
 * linked wheels. Level two shows the list that belongs to the item chosen on level one, level
 * three the list of the items chosen on levels one and two. 确定 closes it and reports the three
 * indexes and the view given to show(View).
 */
public class OptionsPickerView {
    private Dialog dialog;
    private LinearLayout root;
    private WheelView[] wheels = new WheelView[3];
    /**
     * These are the lists passed to setPicker for levels two and three; null means that level is
     * not used.
     */
    private List options2, options3;
    /**
     * clickView is the view from the last show(View) call, handed back with the selection.
     */
    private View clickView;
    private OnOptionsSelectListener listener;

    /**
     * Only Builder.build reaches this constructor. It builds every view and the dialog at once, so
     * a built picker needs only setPicker and show.
     */
    private OptionsPickerView(final Builder builder) {
        Context context = builder.context;
        listener = builder.listener;
        float density = context.getResources().getDisplayMetrics().density;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#f5f5f5"));
        TextView cancel = barText(context, "取消", "#666666", density);
        TextView title = barText(context, builder.title, "#333333", density);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, "确定", "#e52d24", density);
        bar.addView(cancel);
        // Through weight 1, the title takes the space left between the two buttons.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        LinearLayout wheelRow = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            // Builder values left unset stay 0 or null, and the wheels then keep their own
            // defaults.
            if (builder.contentTextSize > 0) {
                wheels[i].setTextSize(builder.contentTextSize);
            }
            if (builder.textColorCenter != null) {
                wheels[i].setTextColorCenter(builder.textColorCenter);
            }
            if (builder.dividerColor != null) {
                wheels[i].setDividerColor(builder.dividerColor);
            }
            // Zero width with weight 1 gives each wheel an equal share of the row. Wheels set to
            // GONE take no space, so the visible wheels share the whole row.
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheelRow);
        // A change on wheel 0 refreshes both lower wheels; a change on wheel 1 refreshes only
        // wheel 2.
        wheels[0].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                linkLevelTwo();
            }
        });
        wheels[1].setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                linkLevelThree();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs. Hidden wheels are read too, so all
                // three current items are reported even when only one level is in use.
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                            wheels[2].getCurrentItem(), clickView);
                }
            }
        });
        dialog = new Dialog(context);
        // The window has no title and a transparent background, sits at the bottom and spans the
        // width, so only root is seen.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView barText(Context context, String text, String color, float density) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(Color.parseColor(color));
        tv.setPadding((int) (15 * density), 0, (int) (15 * density), 0);
        return tv;
    }

    public void setPicker(List options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List options1Items, List options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    /**
     * options2Items holds one list per item of options1Items; options3Items one list of lists per
     * item of options1Items. Each wheel starts at its first item.
     */
    public void setPicker(List options1Items, List options2Items, List options3Items) {
        options2 = options2Items;
        options3 = options3Items;
        wheels[0].setAdapter(new ListWheelAdapter(options1Items));
        // A level whose list is null is hidden, so setPicker(list) shows one wheel and
        // setPicker(list, list2) shows two.
        wheels[1].setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        wheels[2].setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        // linkLevelTwo fills wheel 1 from the chosen level-one item and then runs linkLevelThree,
        // so this one call sets up every level.
        linkLevelTwo();
    }

    private void linkLevelTwo() {
        if (options2 != null) {
            wheels[1].setAdapter(new ListWheelAdapter(itemAt(options2, wheels[0].getCurrentItem())));
        }
        linkLevelThree();
    }

    private void linkLevelThree() {
        if (options3 != null) {
            // Example: with options3 = [[[a, b], [c]], ...], wheel 0 on 0 and wheel 1 on 1, wheel
            // 2 gets the list [c].
            wheels[2].setAdapter(new ListWheelAdapter(itemAt(itemAt(options3, wheels[0].getCurrentItem()), wheels[1].getCurrentItem())));
        }
    }

    private static List itemAt(List lists, int index) {
        // A null list, or an index beyond the list, gives null, which ListWheelAdapter shows as an
        // empty wheel.
        return lists != null && index < lists.size() ? (List) lists.get(index) : null;
    }

    public void show() {
        show(null);
    }

    /**
     * Shows the picker; v comes back in onOptionsSelect.
     */
    public void show(View v) {
        clickView = v;
        dialog.show();
        // After dialog.show, the opening animation that PickerViewAnimateUtil picks for
        // Gravity.BOTTOM runs on root, each time the picker opens.
        root.startAnimation(AnimationUtils.loadAnimation(root.getContext(),
                PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true)));
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private static class ListWheelAdapter implements WheelAdapter<Object> {
        private List items;

        ListWheelAdapter(List items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            // A null list counts as zero items, and indexOf returns -1 for it.
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int index) {
            return items.get(index);
        }

        @Override
        public int indexOf(Object item) {
            return items == null ? -1 : items.indexOf(item);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private Context context;
        private OnOptionsSelectListener listener;
        private String title = "";
        /**
         * The type is Integer rather than int, so null can mean that no color was set.
         */
        private Integer dividerColor;
        private Integer textColorCenter;
        /**
         * The default, 0, leaves the wheel text size unchanged.
         */
        private int contentTextSize;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /** Wheel text size in sp. */
        public Builder setContentTextSize(int contentTextSize) {
            this.contentTextSize = contentTextSize;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
