/*
 * A Task tagged "GetEmojiIsUseUnicode" with no request, whose response exposes an int flag rather
 * than a boolean, defaulting to 0.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.sdk.event.Task;

public final class GetEmojiIsUseUnicodeOperation extends Task
{
    public static boolean   isInited = false;
	public static boolean   isPersistent = false;
    public GetEmojiIsUseUnicodeResponse response = new GetEmojiIsUseUnicodeResponse();
    public GetEmojiIsUseUnicodeOperation()
    {
        id = "GetEmojiIsUseUnicode";
        cancelled = isPersistent;
    }
}
