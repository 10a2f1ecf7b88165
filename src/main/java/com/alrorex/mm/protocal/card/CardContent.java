package com.alrorex.mm.protocal.card;

/**
 * The card a record operation answers with (RecordOperationResponse.mediaInfo). No file reads a
 * member of it.
 */
public final class CardContent {
}
