/*
 * An enum of three constants, CREATE, CHANGED and DESTORY, for the sight view's state.
 */
package com.alrorex.mm.plugin.sight.encode.ui;

public enum SightViewState {
    CREATE,
    CHANGED,
    DESTORY
}
