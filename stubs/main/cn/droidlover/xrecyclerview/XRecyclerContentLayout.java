package cn.droidlover.xrecyclerview; public class XRecyclerContentLayout extends android.widget.FrameLayout { public XRecyclerContentLayout(android.content.Context c){super(c);} }
