package com.scwang.smartrefresh.layout.api; public interface RefreshLayout {}
