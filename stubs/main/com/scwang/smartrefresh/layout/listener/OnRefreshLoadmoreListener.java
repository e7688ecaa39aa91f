package com.scwang.smartrefresh.layout.listener; public interface OnRefreshLoadmoreListener {}
