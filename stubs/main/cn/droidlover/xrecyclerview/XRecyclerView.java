package cn.droidlover.xrecyclerview; public class XRecyclerView extends android.support.v7.widget.RecyclerView { public XRecyclerView(android.content.Context c){super(c);} }
