// Stand-in for the Easemob IM SDK (com.hyphenate.chat; the served SDK loads Android-only native libraries): what a
// message carries.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
