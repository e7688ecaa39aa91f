package com.lcodecore.tkrefreshlayout; public abstract class RefreshListenerAdapter {}
