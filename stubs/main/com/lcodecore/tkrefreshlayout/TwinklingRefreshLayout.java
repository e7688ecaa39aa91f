package com.lcodecore.tkrefreshlayout; public class TwinklingRefreshLayout extends android.widget.FrameLayout { public TwinklingRefreshLayout(android.content.Context c){super(c);} }
