package com.alrorex.mm.protocal.message;

import codec.proto.core.ComputeSize;
import codec.proto.core.MissingFieldException;
import codec.proto.core.input.InputReader;
import codec.proto.core.output.OutputWriter;
import java.io.IOException;
import java.util.LinkedList;

/**
 * The required info is field 3, after the optional deviceInfo (1) and sceneType (2). Only a null
 * info triggers MissingFieldException.
 */
public final class SceneInfoResponse
  extends DeviceBase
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
      OutputWriter writer = (OutputWriter)args[0];
      // Checked before deviceInfo is written, so a missing info aborts the write with nothing
      // emitted.
      if (this.info == null) {
        throw new MissingFieldException("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        writer.writeLength(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      // sceneType is always written, zero included, between the two nested messages.
      writer.writeInt(2, this.sceneType);
      if (this.info != null)
      {
        writer.writeLength(3, this.info.computeSize());
        this.info.writeFields(writer);
      }
      return 0;
    }
    if (op == 1)
    {
      // Sums the same three fields op 0 writes. The result serves as the length prefix when this
      // message is nested.
      int size = 0;
      if (this.deviceInfo != null) {
        size = 0 + ComputeSize.computeMessageSize(1, this.deviceInfo.computeSize());
      }
      size += ComputeSize.computeIntSize(2, this.sceneType);
      if (this.info != null) {
        size += ComputeSize.computeMessageSize(3, this.info.computeSize());
      }
      return size;
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      InputReader reader = new InputReader(data, tagHandler);
      for (int j = reader.nextFieldNumber(); j > 0; j = reader.nextFieldNumber()) {
        if (!populateBuilderWithField(reader, this, j)) {
          reader.skipUnknownField();
        }
      }
      // Raised after the whole buffer is read, so fields parsed before the throw stay set.
      if (this.info == null) {
        throw new MissingFieldException("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      InputReader localInputReader = (InputReader)args[0];
      SceneInfoResponse localSceneInfoResponse = (SceneInfoResponse)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      LinkedList list;
      int k;
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
        list = localInputReader.readMessages(fieldNumber);
        k = list.size();
        // Fields 1 and 3 each keep only their last occurrence. Each nested parse stops at the
        // first field it does not accept.
        while (i < k)
        {
          BaseHeader value = new BaseHeader();
          InputReader valueReader = new InputReader((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.populateBuilderWithField(valueReader, value, valueReader.nextFieldNumber())) {}
          localSceneInfoResponse.deviceInfo = value;
          i += 1;
        }
        return 0;
      case 2: 
        localSceneInfoResponse.sceneType = localInputReader.readInt();
        return 0;
      case 3: 
        list = localInputReader.readMessages(fieldNumber);
        k = list.size();
        while (i < k)
        {
          BufferMessage value = new BufferMessage();
          InputReader valueReader = new InputReader((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.populateBuilderWithField(valueReader, value, valueReader.nextFieldNumber())) {}
          localSceneInfoResponse.info = value;
          i += 1;
        }
        return 0;
      }
    }
    return -1;
  }
}
