/*
 * Query parameters: ids, names, sort order, paging values and two raw Lists; pageSize and limit
 * take the Java default of 0.
 */
package com.alrorex.mm.event;

import java.util.List;

public final class SnsDataParams {
    public long snsId = 0;
    public String sourceName;
    public String sessionKey;
    public int sortOrder = 0;
    public int pageSize;
    public int flag = 0;
    public int offset = 0;
    public int limit;
    public List filterList;
    public List excludeList;
}
