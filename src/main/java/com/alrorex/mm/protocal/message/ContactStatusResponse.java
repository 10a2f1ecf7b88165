/*
 * Encodes and decodes a contact-status response with an optional nested deviceInfo (field 1),
 * avatar URL (2), user id (3) and gender (4). Dispatch runs one of four ops: 0 writes, 1 returns
 * the byte size, 2 parses a byte array into this object, and 3 stores one decoded field into the
 * instance in args. None of the fields is checked as required.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactStatusResponse
  extends ProtoBaseInfo
{
  public String avatarUrl;
  public int gender;
  public String userId;
  
  // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException
  {
    int i = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      if (this.avatarUrl != null) {
        writer.writeString(2, this.avatarUrl);
      }
      if (this.userId != null) {
        writer.writeString(3, this.userId);
      }
      // gender is written unconditionally, so the default 0 goes out as field 4.
      writer.writeInt(4, this.gender);
      return 0;
    }
    if (op == 1)
    {
      int size = 0;
      if (this.deviceInfo != null) {
        size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      if (this.avatarUrl != null) {
        size += b.a.a.b.b.a_2.M(2, this.avatarUrl);
      }
      if (this.userId != null) {
        size += b.a.a.b.b.a_2.M(3, this.userId);
      }
      // The gender size is always added, matching the unconditional write in op 0.
      return size + b.a.a.a_2.bI(4, this.gender);
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      for (int j = reader.nextFieldNumber(); j > 0; j = reader.nextFieldNumber()) {
        // A false result from parseField sends the field to reader.blp() and the loop moves on to
        // the next number.
        if (!parseField(reader, this, j)) {
          reader.blp();
        }
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)args[0];
      ContactStatusResponse localContactStatusResponse = (ContactStatusResponse)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      // Any field number other than 1 to 4 gives -1.
      default: 
        return -1;
      case 1: 
        // Each list entry becomes a new BaseHeader assigned to deviceInfo; the last one stays.
        LinkedList list = localInputReader.readMessages(fieldNumber);
        int k = list.size();
        while (i < k)
        {
          BaseHeader value = new BaseHeader();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localContactStatusResponse.deviceInfo = value;
          i += 1;
        }
        return 0;
      case 2: 
        localContactStatusResponse.avatarUrl = localInputReader.readString();
        return 0;
      case 3: 
        localContactStatusResponse.userId = localInputReader.readString();
        return 0;
      case 4: 
        localContactStatusResponse.gender = localInputReader.readInt();
        return 0;
      }
    }
    return -1;
  }
}
