package com.alrorex.mm.storage;

/**
 * The emoji of an emoji message, kept in the message's content as a first line
 * "emoji:MD5:RESOLVED" before the message body (RESOLVED 1 once the emoji was found in the
 * emoji store). A content without that line has no md5 yet and is unresolved.
 */
public final class EmojiMsgInfo {
    private static final String HEADER = "emoji:";

    private String md5;
    private boolean resolved;

    public static EmojiMsgInfo parse(String content) {
        EmojiMsgInfo info = new EmojiMsgInfo();
        String header = header(content);
        if (header != null) {
            String[] parts = header.substring(HEADER.length()).split(":", -1);
            info.md5 = parts[0].length() == 0 ? null : parts[0];
            info.resolved = parts.length > 1 && "1".equals(parts[1]);
        }
        return info;
    }

    private static String header(String content) {
        if (content == null || !content.startsWith(HEADER)) {
            return null;
        }
        int end = content.indexOf('\n');
        return end < 0 ? content : content.substring(0, end);
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public boolean isResolved() {
        return resolved;
    }

    public void markResolved() {
        this.resolved = true;
    }

    /** The content with this info as its first line, in place of any earlier one. */
    public String rebuild(String content) {
        String header = header(content);
        String body = header == null ? content : content.substring(Math.min(content.length(), header.length() + 1));
        return HEADER + (md5 == null ? "" : md5) + ":" + (resolved ? "1" : "0") + "\n" + body;
    }
}
