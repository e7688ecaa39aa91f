package com.garbevik.nj.aidaiplayer.codes.weex.body;

public class WeexDataBean {
}
