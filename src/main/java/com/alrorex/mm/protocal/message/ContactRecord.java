/*
 * Converts a seven-field contact record to and from a tagged binary form through a single op-coded
 * dispatch method. Op 0 writes fields 1 to 7 in number order, and op 1 totals their size in that
 * same order. No field is required, so no op throws for missing values.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class ContactRecord
  extends ProtoMessage
{
  public int            kind;
  public String alias;
  public String region;
  public String province;
  public String nickname;
  public String signature;
  public int            level;
  
  // op 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field
  @Override
  protected final int dispatch(int id, Object... arg)
    throws IOException
  {
    int len = 0;
    // The int fields 1 and 7 are written even when zero; each string field is written only when
    // non-null.
    if (id == 0) {
      b.a.a.c.a_2 buf = (b.a.a.c.a_2)arg[0];
      buf.bP(1, kind);
      if (alias != null) {
        buf.L(2, alias);
      }
      if (region != null) {
        buf.L(3, region);
      }
      if (province != null) {
        buf.L(4, province);
      }
      if (nickname != null) {
        buf.L(5, nickname);
      }
      if (signature != null) {
        buf.L(6, signature);
      }
      buf.bP(7, level);
      
      return 0;
    }
    // Uses the same null checks as op 0, so a null alias adds nothing here and the total matches
    // what op 0 writes.
    if (id == 1) {
      len += b.a.a.a_2.bI(1, kind);
      if (alias != null) {
        len += b.a.a.b.b.a_2.M(2, alias);
      }
      if (region != null) {
        len += b.a.a.b.b.a_2.M(3, region);
      }
      if (province != null) {
        len += b.a.a.b.b.a_2.M(4, province);
      }
      if (nickname != null) {
        len += b.a.a.b.b.a_2.M(5, nickname);
      }
      if (signature != null) {
        len += b.a.a.b.b.a_2.M(6, signature);
      }
      len += b.a.a.a_2.bI(7, level);
      
      return len;
    }
    if (id == 2) {
      byte[] reader = (byte[])arg[0];
      b.a.a.a.a_2 input = new b.a.a.a.a_2(reader, unknownFields);
      // Reads tags until the reader returns zero or less; a tag that readField does not accept is
      // passed to blp, and the loop moves on.
      for (int val = input.blo(); val > 0; val = input.blo())
      {
        if (!readField(input, this, val)) {
          input.blp();
        }
      }
      return 0;
    }
    if (id == 3)
    {
      b.a.a.a.a_2 rd = (b.a.a.a.a_2)arg[0];
      
      ContactRecord data = (ContactRecord)arg[1];
      int fieldId = ((Integer)arg[2]).intValue();
      switch (fieldId)
      {
      case 1:
    	  data.kind = rd.blg();
        return 0;
      case 2:
        data.alias = rd.bli();
        return 0;
      case 3:
    	  data.region = rd.bli();
        return 0;
      case 4:
    	  data.province = rd.bli();
        return 0;
      case 5:
        data.nickname = rd.bli();
        return 0;
      case 6:
    	  data.signature = rd.bli();
        return 0;
      case 7:
    	  data.level = rd.blg();
        return 0;
      }
      // Any field number outside 1 to 7 returns -1, so the field is not stored.
      return -1;
    }
    return -1;
  }
}
