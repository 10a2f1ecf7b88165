/*
 * Translation result fields; the strings start null, and ret and type start at zero.
 */
package com.alrorex.mm.event;

public final class TranslateMessageResultData {
    public String id;
    public String sourceText;
    public String translatedText;
    public int ret;
    public int type;
    public String errorMessage;
}
