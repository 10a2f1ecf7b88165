package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.ap.ProtoMessage;

import wire.proto.core.SizeComputer;
import wire.proto.core.input.InputReader;
import wire.proto.core.output.OutputWriter;

/**
 * Two int fields, both always written even when zero, so op 1 counts both of them unconditionally.
 */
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
      OutputWriter writer = (OutputWriter)args[0];
      writer.writeInt(1, key);
      writer.writeInt(2, value);
      return 0;
    }
    if (op == 1) {
      return SizeComputer.computeIntSize(1, key) + 0 + SizeComputer.computeIntSize(2, value);
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      InputReader reader = new InputReader(data, unknownTagHandler);
      // Parsing stops at a tag of zero or less, and unrecognized tags are skipped.
      for (int tag = reader.nextFieldNumber(); tag > 0; tag = reader.nextFieldNumber()) {
        if (!readField(reader, this, tag)) {
          reader.skipUnknownField();
        }
      }
      return 0;
    }
    if (op == 3)
    {
      InputReader reader = (InputReader)args[0];
      IntPair2 pair = (IntPair2)args[1];
      // Writes go to the pair passed in args[1], which need not be this instance. Unknown tags
      // return -1.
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
