/*
 * Lays a SectionedAdapter out as one flat list in which each section takes one header row followed
 * by its item rows. Flat positions are mapped back to a section and an index for view types,
 * clicks and the pinned header. setAdapter keeps the adapter only when it is a SectionedAdapter.
 * dispatchDraw paints the header of the first visible row's section over the children. The click
 * wrapper turns a flat click into onSectionClick or onItemClick.
 */
package com.garbevik.nj.aidaiplayer.codes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView of sections (a header, then its items) whose current section header stays pinned at
 * the top while its items scroll under it; the next header pushes it out. Clicks are reported as
 * section and position within the section.
 */
public class PinnedHeaderListView extends ListView {
    private SectionedAdapter sectionedAdapter;
    /**
     * pinned is the header view drawn on top. It is reused while pinnedSection, the section it
     * shows, stays the same; -1 means no header has been built yet.
     */
    private View pinned;
    private int pinnedSection = -1;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        sectionedAdapter = adapter instanceof SectionedAdapter ? (SectionedAdapter) adapter : null;
        pinned = null;
        pinnedSection = -1;
        super.setAdapter(adapter);
    }

    /**
     * This overloads ListView's setter with the sectioned listener type. The wrapper reads
     * sectionedAdapter at click time, so the adapter set at that moment decides the mapping.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count the added header views first, so those are subtracted
                // to get the adapter's flat index. Clicks on list header or footer views fall
                // outside the range and are dropped.
                int flat = position - getHeaderViewsCount();
                if (flat < 0 || flat >= sectionedAdapter.getCount()) {
                    return;
                }
                int section = sectionedAdapter.getSectionForPosition(flat);
                int inSection = sectionedAdapter.getPositionInSection(flat);
                if (inSection < 0) {
                    listener.onSectionClick(parent, view, section, id);
                } else {
                    listener.onItemClick(parent, view, section, inSection, id);
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first, so the pinned header is painted above the rows.
        super.dispatchDraw(canvas);
        if (sectionedAdapter == null || getChildCount() == 0 || sectionedAdapter.getCount() == 0) {
            return;
        }
        // The first visible position is turned into a flat index. Clamping it to 0 keeps the first
        // section's header on top while list header views are still on screen.
        int first = Math.max(0, getFirstVisiblePosition() - getHeaderViewsCount());
        int section = sectionedAdapter.getSectionForPosition(first);
        if (pinned == null || section != pinnedSection) {
            // The old header view is passed as convertView, so the adapter may rebind it instead
            // of making a new one.
            pinned = sectionedAdapter.getSectionHeaderView(section, pinned, this);
            pinnedSection = section;
        }
        // The pinned header is not a child of the list, so it is measured and laid out here on
        // every draw, at the full width and at its own height.
        pinned.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pinned.layout(0, 0, getWidth(), pinned.getMeasuredHeight());
        float top = 0;
        // The header of the next section, when on screen, pushes the pinned one up.
        for (int i = 1; i < getChildCount(); i++) {
            // Child 0 belongs to the pinned section, so the search for the next header starts at
            // the second visible row.
            int flat = getFirstVisiblePosition() + i - getHeaderViewsCount();
            if (flat >= 0 && flat < sectionedAdapter.getCount() && sectionedAdapter.getPositionInSection(flat) < 0) {
                // Example: with a 32 px pinned header and the next header's top at 20 px, top is
                // -12. The pinned header is drawn 12 px higher, so it ends where the next one
                // begins. While that header is 32 px or more from the top, top stays 0.
                top = Math.min(0, getChildAt(i).getTop() - pinned.getMeasuredHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(0, top);
        pinned.draw(canvas);
        canvas.restore();
    }

    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> adapterView, View view, int section, int position, long id);

        void onSectionClick(AdapterView<?> adapterView, View view, int section, long id);
    }

    /**
     * Adapter of a PinnedHeaderListView: each section is one header row followed by its items.
     */
    public static abstract class SectionedAdapter extends BaseAdapter {
        public abstract int getSectionCount();

        public abstract int getCountForSection(int section);

        public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

        public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

        int getSectionForPosition(int flat) {
            for (int s = 0; s < getSectionCount(); s++) {
                // Each section spans its items plus one header row. With sections of 2 and 3
                // items, flat 4 drops to 1 after section 0 and to -3 after section 1, so it lies
                // in section 1. Positions past the end give the last section.
                flat -= getCountForSection(s) + 1;
                if (flat < 0) {
                    return s;
                }
            }
            return getSectionCount() - 1;
        }

        /**
         * The item's index within its section, or -1 for the section header.
         */
        int getPositionInSection(int flat) {
            for (int s = 0; s < getSectionCount(); s++) {
                int size = getCountForSection(s) + 1;
                if (flat < size) {
                    // Index 0 within a section's span is its header, which gives -1. In the
                    // example above, flat 4 leaves 1 after section 0; that is below section 1's
                    // span of 4, so it is item 0. Past the end, -1 is returned as well.
                    return flat - 1;
                }
                flat -= size;
            }
            return -1;
        }

        @Override
        public int getCount() {
            int count = 0;
            for (int s = 0; s < getSectionCount(); s++) {
                count += getCountForSection(s) + 1;
            }
            return count;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a header row and type 1 an item row, so the list only recycles a view into
            // a row of the same kind.
            return getPositionInSection(position) < 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int section = getSectionForPosition(position);
            int inSection = getPositionInSection(position);
            return inSection < 0 ? getSectionHeaderView(section, convertView, parent)
                    : getItemView(section, inSection, convertView, parent);
        }
    }
}
