/*
 * A message with key as field 1, content as field 2 and timestamp as field 3. dispatch writes them
 * for optype 0 and returns a sum of one helper result per field for optype 1. It parses a byte
 * array for optype 2 and reads a single field into the message in buff[1] for optype 3.
 */
package com.alrorex.mm.model;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class MediaDescriptor extends ProtoMessage
{
  public String content;
  public long timestamp;
  public int key;

  @Override
  protected final int dispatch(int optype, Object... buff)
    throws IOException
  {
    if (optype == 0)
    {
      b.a.a.c.a_2 buf = (b.a.a.c.a_2)buff[0];
      buf.writeInt(1, this.key);
      // content is left out when null, both here and in the optype 1 total, so the two agree.
      if (this.content != null)
        buf.writeString(2, this.content);
      buf.j(3, this.timestamp);
      return 0;
    }
    int i;
    if (optype == 1)
    {
      i = 0 + b.a.a.a_2.bI(1, this.key);
      if (this.content != null)
        i += b.a.a.b.b.a_2.M(2, this.content);
      i += b.a.a.a_2.h(3, this.timestamp);
      return i;
    }
    b.a.a.a.a_2 item;
    if (optype == 2)
    {
      item = new b.a.a.a.a_2((byte[])buff[0], this.tagHandler);
      for (int field = item.nextFieldNumber(); field > 0; field = item.nextFieldNumber())
      {
        if (!this.readField(item, this, field))
          item.skipField();
      }
      return 0;
    }
    if (optype == 3)
    {
      b.a.a.a.a_2 rd = (b.a.a.a.a_2)buff[0];
      MediaDescriptor media = (MediaDescriptor)buff[1];
      switch ((Integer)buff[2])
      {
      default:
        return -1;
      case 1:
        media.key = rd.readInt();
        return 0;
      case 2:
        media.content = rd.readString();
        return 0;
      // Case 3 has no body, so control leaves the switch and reaches the timestamp read below;
      // unknown numbers have already returned -1.
      case 3:
      }
      media.timestamp = rd.blm();
      return 0;
    }
    return -1;
  }

}
