package com.lcodecore.tkrefreshlayout; public interface OnAnimEndListener {}
