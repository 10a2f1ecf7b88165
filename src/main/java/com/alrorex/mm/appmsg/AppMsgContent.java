package com.alrorex.mm.appmsg;

/**
 * The parsed content of an app message, carried by AppMsgInsertEvent.
 */
public class AppMsgContent {
}
