/*
 * Encodes and decodes a contact-upload response: optional deviceInfo (field 1), a required nested
 * ProfileInfo detail (field 2), a content string (3) and a state int (4). Dispatch selects by op:
 * 0 writes the fields after checking detail, 1 sums sizes, 2 parses a byte array and then checks
 * detail, and 3 stores one field into the instance in args. Both nested fields are decoded the
 * same way, each list entry rebuilding the object.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactUploadResponse
  extends ProtoBaseInfo
{
  public String content;
  public ProfileInfo detail;
  public int state;
  
  // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException
  {
    int i = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // detail is checked before the first write, so a missing detail throws with nothing emitted;
      // deviceInfo is not required.
      if (this.detail == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      if (this.detail != null)
      {
        // The writer receives detail.computeSize() before detail's own fields.
        writer.bM(2, this.detail.computeSize());
        this.detail.writeFields(writer);
      }
      if (this.content != null) {
        writer.writeString(3, this.content);
      }
      writer.writeInt(4, this.state);
      return 0;
    }
    if (op == 1)
    {
      int size = 0;
      if (this.deviceInfo != null) {
        size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      if (this.detail != null) {
        size += b.a.a.a_2.bJ(2, this.detail.computeSize());
      }
      if (this.content != null) {
        size += b.a.a.b.b.a_2.M(3, this.content);
      }
      // state's size is always added, since op 0 always writes it, even when it is 0.
      return size + b.a.a.a_2.bI(4, this.state);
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
      // This is checked only after the loop, so the other fields are already set when it throws.
      if (this.detail == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)args[0];
      ContactUploadResponse localContactUploadResponse = (ContactUploadResponse)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      // list and j are shared by the two nested-message cases; each call runs only one of them.
      LinkedList list;
      int j;
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
        list = localInputReader.readMessages(fieldNumber);
        j = list.size();
        while (i < j)
        {
          BaseHeader value = new BaseHeader();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localContactUploadResponse.deviceInfo = value;
          i += 1;
        }
        return 0;
      case 2: 
        // Each field-2 entry parses into a new ProfileInfo that replaces detail, so only the last
        // survives.
        list = localInputReader.readMessages(fieldNumber);
        j = list.size();
        while (i < j)
        {
          ProfileInfo value = new ProfileInfo();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localContactUploadResponse.detail = value;
          i += 1;
        }
        return 0;
      case 3: 
        localContactUploadResponse.content = localInputReader.readString();
        return 0;
      case 4: 
        localContactUploadResponse.state = localInputReader.readInt();
        return 0;
      }
    }
    return -1;
  }
}
