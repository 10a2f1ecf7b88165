/*
 * Holds a type and flags that both start at 0, text fields, a MetricsReport source and a
 * MessageBody2 item.
 */
package com.alrorex.mm.event;

import com.alrorex.mm.protocal.message.MessageBody2;
import com.alrorex.mm.protocal.message.MetricsReport;

public final class FavoriteRequest {
    public int type = 0;
    public int favFlags = 0;
    public String desc;
    public String title;
    public String favId;
    public MetricsReport favSource;
    public MessageBody2 favoriteItem;
}
