/*
 * Response in which success and isPlaying start false, while title, extra and the CardContent
 * mediaInfo start null.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.protocal.card.CardContent;

public final class RecordOperationResponse {

    public boolean success = false;
    public String title;
    public boolean isPlaying = false;
    public String extra;
    public CardContent mediaInfo;
}
