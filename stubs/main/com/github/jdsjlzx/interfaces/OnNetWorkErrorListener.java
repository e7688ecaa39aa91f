package com.github.jdsjlzx.interfaces; public interface OnNetWorkErrorListener {}
