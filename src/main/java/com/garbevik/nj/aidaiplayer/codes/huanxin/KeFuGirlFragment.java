package com.garbevik.nj.aidaiplayer.codes.huanxin;

import com.hyphenate.easeui.ui.EaseChatFragment;

/**
 * The customer-service chat inside ActivityChat: the chat with the service account named by the
 * argument "userId".
 */
public class KeFuGirlFragment extends EaseChatFragment {
}
