/*
 * Encodes and decodes a message holding two integers, key in field 1 and value in field 2, through
 * one dispatch method keyed by an operation code.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;


public final class IntPair2
  extends ProtoMessage
{
  public int key;
  public int value;
  
  // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads a single field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Both fields are written even when zero, and op 1 sums entries for the same two field
      // numbers.
      writer.writeInt(1, key);
      writer.writeInt(2, value);
      return 0;
    }
    if (op == 1) {
      return b.a.a.a_2.bI(1, key) + 0 + b.a.a.a_2.bI(2, value);
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      for (int tag = reader.nextFieldNumber(); tag > 0; tag = reader.nextFieldNumber()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      IntPair2 pair = (IntPair2)args[1];
      // Tags other than 1 and 2 return -1, while a handled tag returns 0.
      switch (((Integer)args[2]).intValue())
      {
      default: 
        return -1;
      case 1: 
        pair.key = reader.readInt();
        return 0;
      case 2: 
        pair.value = reader.readInt();
        return 0;
      }
    }
    return -1;
  }
}
