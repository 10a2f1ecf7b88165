package com.alrorex.mm.model;

/**
 * Changes to stored chat messages made from the chat screen.
 */
public final class MsgInfoLogic {
    private MsgInfoLogic() {
    }

    public static void deleteMsg(long msgId) {
        ServiceCenter.getCore().getMessageStorage().deleteById(msgId);
    }
}
