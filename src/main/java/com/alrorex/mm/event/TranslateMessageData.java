/*
 * Translation fields: an id, the content, the translated text, a type and a finished flag, all at
 * their Java defaults.
 */
package com.alrorex.mm.event;

public final class TranslateMessageData {
    public String id;
    public String content;
    public String translatedText;
    public int type;
    public boolean finished;
}
