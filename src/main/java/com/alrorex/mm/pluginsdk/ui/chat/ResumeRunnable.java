package com.alrorex.mm.pluginsdk.ui.chat;

/**
 * Brings the send button in line with the text after a resume.
 */
final class ResumeRunnable implements Runnable {
    final ChatFooter footer;

    ResumeRunnable(ChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public final void run() {
        footer.updateSendButton(footer.editText.length() > 0);
    }
}
