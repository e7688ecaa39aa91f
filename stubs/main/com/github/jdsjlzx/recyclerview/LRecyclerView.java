package com.github.jdsjlzx.recyclerview; public class LRecyclerView extends android.support.v7.widget.RecyclerView { public LRecyclerView(android.content.Context c){super(c);} }
