/*
 * Int-valued flag isUseUnicode; it starts at 0 until a handler assigns it.
 */
package com.alrorex.mm.event;

public final class GetEmojiIsUseUnicodeResponse
{
    public int isUseUnicode = 0;
}
