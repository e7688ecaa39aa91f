package com.lcodecore.tkrefreshlayout; public interface IHeaderView {}
