package com.alrorex.mm.event;

/**
 * Payload of CancelDealQBarStrEvent; the event's id alone says what to cancel.
 */
public final class CancelDealQBarStrData {
}
