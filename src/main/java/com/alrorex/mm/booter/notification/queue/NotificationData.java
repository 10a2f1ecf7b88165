/*
 * Holds one serializable notification record of type, timestamp, content and flag; the type-only
 * constructor leaves timestamp at -1 and content empty, while set overwrites all four fields.
 */
package com.alrorex.mm.booter.notification.queue;

import java.io.Serializable;

public final class NotificationData implements Serializable
{
  public int flag;
  public long timestamp = -1L;
  public String content = "";
  public int type;

  public NotificationData(int type)
  {
    this.type = type;
  }

  public NotificationData(int type, long timestamp, String content, int flag)
  {
    set(type, timestamp, content, flag);
  }

  public final void set(int type, long timestamp, String content, int flag)
  {
    this.type = type;
    this.timestamp = timestamp;
    this.content = content;
    this.flag = flag;
  }
}
