package com.alrorex.mm.netscene;

/**
 * Sends an image file to talker (the chat footer's picked image): an image message (type 3) sent
 * as SendMessageScene sends it. The other arguments are the footer's (sender, image and thumb
 * options) and are not sent.
 */
public final class SendImageScene extends SendMessageScene {
    public SendImageScene(int source, String fromUser, String talker, String filePath, int imageType, Object extra, int flag, String extra1, String extra2, boolean fromFooter, int thumbResId) {
        super(talker, "", 3, filePath);
    }
}
