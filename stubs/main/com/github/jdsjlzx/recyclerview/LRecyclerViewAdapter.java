package com.github.jdsjlzx.recyclerview; public class LRecyclerViewAdapter {}
