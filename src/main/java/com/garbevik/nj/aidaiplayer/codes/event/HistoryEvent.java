package com.garbevik.nj.aidaiplayer.codes.event;

public class HistoryEvent {
}
