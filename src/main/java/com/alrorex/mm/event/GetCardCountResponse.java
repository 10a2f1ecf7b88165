/*
 * Empty response type with no fields; it holds no count.
 */
package com.alrorex.mm.event;

public final class GetCardCountResponse {
}
