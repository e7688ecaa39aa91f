package com.lcodecore.tkrefreshlayout; public interface IBottomView {}
