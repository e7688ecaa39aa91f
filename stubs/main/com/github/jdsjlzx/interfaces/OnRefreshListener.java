package com.github.jdsjlzx.interfaces; public interface OnRefreshListener {}
