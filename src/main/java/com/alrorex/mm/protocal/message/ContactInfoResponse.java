/*
 * Encodes and decodes a contact-info response: an optional nested deviceInfo as field 1, then
 * nickname, user id, status, version and remark as fields 2 to 6. Dispatch branches on op, 0
 * writing to a writer, 1 summing sizes, 2 parsing a byte array, and 3 storing a single field into
 * the instance in args. No field is checked as required, so parsing never throws for a missing
 * field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactInfoResponse
  extends ProtoBaseInfo
{
  public String nickName;
  public String remark;
  public int status;
  public String userId;
  public int version;
  
  // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException
  {
    int i = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // deviceInfo is optional: when null, field 1 is simply left out.
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      if (this.nickName != null) {
        writer.writeString(2, this.nickName);
      }
      if (this.userId != null) {
        writer.writeString(3, this.userId);
      }
      // status and version are always written, so zero values still appear as fields 4 and 5.
      writer.writeInt(4, this.status);
      writer.writeInt(5, this.version);
      if (this.remark != null) {
        writer.writeString(6, this.remark);
      }
      return 0;
    }
    if (op == 1)
    {
      // Mirrors op 0: each conditional here tracks the matching null test there, so adding a field
      // means editing both branches.
      int size = 0;
      if (this.deviceInfo != null) {
        size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      if (this.nickName != null) {
        size += b.a.a.b.b.a_2.M(2, this.nickName);
      }
      if (this.userId != null) {
        size += b.a.a.b.b.a_2.M(3, this.userId);
      }
      size += b.a.a.a_2.bI(4, this.status);
      size += b.a.a.a_2.bI(5, this.version);
      if (this.remark != null) {
        size += b.a.a.b.b.a_2.M(6, this.remark);
      }
      return size;
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      // The loop ends when the next field number is zero or less; fields parseField returns false
      // for are handed to reader.blp().
      for (int j = reader.nextFieldNumber(); j > 0; j = reader.nextFieldNumber()) {
        if (!parseField(reader, this, j)) {
          reader.blp();
        }
      }
      // No required-field check follows the loop, unlike the classes with a required nested
      // message.
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)args[0];
      ContactInfoResponse localContactInfoResponse = (ContactInfoResponse)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      // -1 means the field number is not one of 1 to 6.
      default: 
        return -1;
      case 1: 
        // Each field-1 entry builds a new BaseHeader and overwrites deviceInfo, leaving the last
        // one.
        LinkedList list = localInputReader.readMessages(fieldNumber);
        int k = list.size();
        while (i < k)
        {
          BaseHeader value = new BaseHeader();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localContactInfoResponse.deviceInfo = value;
          i += 1;
        }
        return 0;
      case 2: 
        localContactInfoResponse.nickName = localInputReader.readString();
        return 0;
      case 3: 
        localContactInfoResponse.userId = localInputReader.readString();
        return 0;
      case 4: 
        localContactInfoResponse.status = localInputReader.readInt();
        return 0;
      case 5: 
        localContactInfoResponse.version = localInputReader.readInt();
        return 0;
      case 6: 
        localContactInfoResponse.remark = localInputReader.readString();
        return 0;
      }
    }
    return -1;
  }
}
