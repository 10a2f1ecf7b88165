package com.alrorex.mm.network.connpool;

/**
 * The address one pooled connection went to.
 */
public final class IpInfo {
}
