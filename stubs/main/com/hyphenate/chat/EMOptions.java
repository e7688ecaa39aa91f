// Stand-in for the Easemob IM SDK (com.hyphenate.chat; the served SDK loads Android-only native libraries): client
// options. The in-memory stand-in has none to set.
package com.hyphenate.chat;

public class EMOptions {
}
