package com.alrorex.mm.model;

import codec.proto.base.ComputeSize;
import codec.proto.base.input.InputReader;
import codec.proto.base.output.OutputWriter;
import codec.proto.base.util.text.StringSize;
import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class MediaDescriptor extends ProtoMessage
{
  public String content;
  public long timestamp;
  public int key;

  @Override
  protected final int operate(int optype, Object... buff)
    throws IOException
  {
    // optype 0 writes, 1 computes size, 2 parses bytes, 3 reads one field.
    if (optype == 0)
    {
      OutputWriter buf = (OutputWriter)buff[0];
      buf.writeInt(1, this.key);
      // Size and write both skip a null content, so the computed size matches the bytes written.
      if (this.content != null)
        buf.writeString(2, this.content);
      buf.writeLong(3, this.timestamp);
      return 0;
    }
    int i;
    if (optype == 1)
    {
      i = 0 + ComputeSize.computeIntSize(1, this.key);
      if (this.content != null)
        i += StringSize.computeStringSize(2, this.content);
      i += ComputeSize.computeLongSize(3, this.timestamp);
      return i;
    }
    InputReader item;
    if (optype == 2)
    {
      item = new InputReader((byte[])buff[0], this.tagHandler);
      // Field numbers at or below 0 end parsing; fields that readField does not handle are
      // skipped.
      for (int field = item.nextFieldNumber(); field > 0; field = item.nextFieldNumber())
      {
        if (!this.readField(item, this, field))
          item.skipField();
      }
      return 0;
    }
    if (optype == 3)
    {
      InputReader rd = (InputReader)buff[0];
      MediaDescriptor media = (MediaDescriptor)buff[1];
      switch ((Integer)buff[2])
      {
      default:
        // -1 marks an unknown field number.
        return -1;
      case 1:
        media.key = rd.readInt();
        return 0;
      case 2:
        media.content = rd.readString();
        return 0;
      // Field 3 falls out of the switch to the timestamp read.
      case 3:
      }
      media.timestamp = rd.readLong();
      return 0;
    }
    return -1;
  }

}
