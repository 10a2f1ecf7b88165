package com.alrorex.mm.biz;

/**
 * An official account's record: its brand flags (bit 4: alert before chatting), whether the
 * alert has been shown, and its brand icon's URL.
 */
public final class BizInfo {
    public String field_username;
    public int field_brandFlag;
    public int field_hadAlert;
    public String field_brandIconURL;
}
