package com.alrorex.mm.biz;

/**
 * An official account's record: its brand flags (bit 4: alert before chatting) and whether the
 * alert has been shown.
 */
public final class BizInfo {
    public String field_username;
    public int field_brandFlag;
    public int field_hadAlert;
}
