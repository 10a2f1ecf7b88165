/*
 * Encodes, sizes and decodes a user record with eleven numbered fields. Field 1 is an optional
 * nested deviceInfo and field 2 a required nested address. Fields 3 to 8, 10 and 11 are optional
 * strings, and field 9 is the int sex. Writing and sizing walk the fields in the same order, 1
 * through 11, and the op 3 switch maps the same numbers back to members. Parsing fills only the
 * fields present in the input, then insists that address was among them.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ExtendedUserInfo
extends ProtoBaseInfo
{
  public BufferMessage address;
  public String country;
  public String deviceId;
  public String language;
  public String province;
  public String region;
  public String remark;
  public String sessionId;
  /**
   * Unlike the string fields, this has no null state. Op 0 writes it under field 9 even when it is
   * 0, and op 1 always counts it.
   */
  public int sex;
  public String signature;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Checked before field 1 is written, so a null address throws without any output, even when
      // deviceInfo is set.
      if (this.address == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.deviceInfo != null)
      {
        writer.bM(1, this.deviceInfo.computeSize());
        this.deviceInfo.writeFields(writer);
      }
      if (this.address != null)
      {
        writer.bM(2, this.address.computeSize());
        this.address.writeFields(writer);
      }
      if (this.sessionId != null) {
        writer.L(3, this.sessionId);
      }
      if (this.deviceId != null) {
        writer.L(4, this.deviceId);
      }
      if (this.language != null) {
        writer.L(5, this.language);
      }
      if (this.region != null) {
        writer.L(6, this.region);
      }
      if (this.country != null) {
        writer.L(7, this.country);
      }
      if (this.province != null) {
        writer.L(8, this.province);
      }
      // Written unconditionally. A zero sex still takes up space in the output.
      writer.bP(9, this.sex);
      if (this.remark != null) {
        writer.L(10, this.remark);
      }
      if (this.signature != null) {
        writer.L(11, this.signature);
      }
      return 0;
    }
    if (op == 1)
    {
      // The size mirrors op 0 field by field. Each nullable member adds its M or bJ size only when
      // it is non-null, while field 9 adds bI unconditionally. Any change to op 0 must be repeated
      // here, or the size passed to a parent's bM will not match what writeFields produces.
      int j = 0;
      if (this.deviceInfo != null) {
        j = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
      }
      int k = j;
      if (this.address != null) {
        k = j + b.a.a.a_2.bJ(2, this.address.computeSize());
      }
      j = k;
      if (this.sessionId != null) {
        j = k + b.a.a.b.b.a_2.M(3, this.sessionId);
      }
      k = j;
      if (this.deviceId != null) {
        k = j + b.a.a.b.b.a_2.M(4, this.deviceId);
      }
      j = k;
      if (this.language != null) {
        j = k + b.a.a.b.b.a_2.M(5, this.language);
      }
      k = j;
      if (this.region != null) {
        k = j + b.a.a.b.b.a_2.M(6, this.region);
      }
      j = k;
      if (this.country != null) {
        j = k + b.a.a.b.b.a_2.M(7, this.country);
      }
      k = j;
      if (this.province != null) {
        k = j + b.a.a.b.b.a_2.M(8, this.province);
      }
      j = k + b.a.a.a_2.bI(9, this.sex);
      k = j;
      if (this.remark != null) {
        k = j + b.a.a.b.b.a_2.M(10, this.remark);
      }
      j = k;
      if (this.signature != null) {
        j = k + b.a.a.b.b.a_2.M(11, this.signature);
      }
      return j;
    }
    if (op == 2)
    {
      b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[])args[0], unknownTagHandler);
      // Members are not reset before the loop. A field missing from the bytes keeps whatever value
      // this object already held, including one from an earlier parse.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // Validated only after every tag is consumed, so a valid address may appear anywhere in the
      // input.
      if (this.address == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ExtendedUserInfo target = (ExtendedUserInfo)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
      {
        // Every occurrence of field 1 is decoded, but deviceInfo keeps only the last one.
        LinkedList list = reader.sW(fieldNumber);
        int size = list.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])list.get(index);
          ChatMessageItem item = new ChatMessageItem();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          boolean more = true;
          while (more)
          {
            int tag = itemReader.blo();
            more = item.readField(itemReader, item, tag);
          }
          target.deviceInfo = item;
          index += 1;
        }
        return 0;
      }
      case 2: 
      {
        // Same handling for the required address: the last occurrence replaces any earlier one.
        LinkedList list = reader.sW(fieldNumber);
        int size = list.size();
        int index = 0;
        while (index < size)
        {
          byte[] bytes = (byte[])list.get(index);
          BufferMessage buffer = new BufferMessage();
          b.a.a.a.a_2 bufferReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
          for (boolean more = true; more; more = buffer.readField(bufferReader, buffer, bufferReader.blo())) {}
          target.address = buffer;
          index += 1;
        }
        return 0;
      }
      // Each string case replaces the target's member outright, so a repeated tag leaves the last
      // value read.
      case 3: 
        target.sessionId = reader.bli();
        return 0;
      case 4: 
        target.deviceId = reader.bli();
        return 0;
      case 5: 
        target.language = reader.bli();
        return 0;
      case 6: 
        target.region = reader.bli();
        return 0;
      case 7: 
        target.country = reader.bli();
        return 0;
      case 8: 
        target.province = reader.bli();
        return 0;
      case 9: 
        // Read with blg, matching the bP and bI calls used for field 9 when writing and sizing.
        target.sex = reader.blg();
        return 0;
      case 10: 
        target.remark = reader.bli();
        return 0;
      case 11: 
        target.signature = reader.bli();
        return 0;
      }
    }
    return -1;
  }
}
