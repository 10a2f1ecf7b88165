/*
 * Encodes and decodes a scene-info response: optional deviceInfo (field 1), a sceneType int (field
 * 2) and a required nested BufferMessage info (field 3). Dispatch chooses by op: 0 writes in field
 * order, 1 sums sizes, 2 parses a byte array and then requires info, and 3 stores one field into
 * the instance in args.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SceneInfoResponse
  extends ProtoBaseInfo
{
  public BufferMessage info;
  public int sceneType;
  
  // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException
  {
    int i = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // info is required: a null value throws before any bytes reach the writer.
      if (this.info == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      // sceneType sits between the two nested messages and is written even when 0.
      writer.writeInt(2, this.sceneType);
      if (this.info != null)
      {
        writer.bM(3, this.info.computeSize());
        this.info.writeFields(writer);
      }
      return 0;
    }
    if (op == 1)
    {
      int size = 0;
      if (this.deviceInfo != null) {
        // Assigning rather than adding gives the same result only because size is still 0 at this
        // point.
        size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      size += b.a.a.a_2.bI(2, this.sceneType);
      if (this.info != null) {
        // Field 3 is sized like field 1: the nested message's own size passed with its field
        // number.
        size += b.a.a.a_2.bJ(3, this.info.computeSize());
      }
      return size;
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      for (int j = reader.nextFieldNumber(); j > 0; j = reader.nextFieldNumber()) {
        if (!parseField(reader, this, j)) {
          reader.blp();
        }
      }
      // Input lacking field 3 is read to the end before this throws.
      if (this.info == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)args[0];
      SceneInfoResponse localSceneInfoResponse = (SceneInfoResponse)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      // list and k are shared by cases 1 and 3.
      LinkedList list;
      int k;
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
        list = localInputReader.readMessages(fieldNumber);
        k = list.size();
        while (i < k)
        {
          BaseHeader value = new BaseHeader();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localSceneInfoResponse.deviceInfo = value;
          i += 1;
        }
        return 0;
      case 2: 
        localSceneInfoResponse.sceneType = localInputReader.readInt();
        return 0;
      case 3: 
        // Each field-3 entry parses into a new BufferMessage and overwrites info; with three
        // entries, info holds the third.
        list = localInputReader.readMessages(fieldNumber);
        k = list.size();
        while (i < k)
        {
          BufferMessage value = new BufferMessage();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localSceneInfoResponse.info = value;
          i += 1;
        }
        return 0;
      }
    }
    return -1;
  }
}
