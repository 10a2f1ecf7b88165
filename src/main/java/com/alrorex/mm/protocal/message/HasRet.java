/*
 * Declares getRet, an int accessor that implementing types expose.
 */
package com.alrorex.mm.protocal.message;

public interface HasRet {
    int getRet();
}
