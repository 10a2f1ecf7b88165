/*
 * Holds a contact's name, signature and location strings plus one int scene type, each under a
 * field number from 1 to 7, and moves them through one dispatch method whose first argument picks
 * the job. Operation 0 hands the fields to the writer in args[0], operation 1 adds up one size
 * term per field, operation 2 parses a byte array, and operation 3 stores a single numbered field
 * into a target object. The parse loop in operation 2 reaches operation 3's field handling through
 * readField. Each string is counted in operation 1 under exactly the null check that gates its
 * write in operation 0, so the two stay in step.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ContactProfile3 extends com.alrorex.mm.proto.ProtoMessage
{
  public String city;
  public String country;
  public String nickName;
  public String province;
  public int sceneType;
  public String signature;
  public String userName;
  
  @Override
  protected final int dispatch(int operation, Object... args) throws IOException
  {
    int i = 0;
    if (operation == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (this.userName != null) {
        writer.L(1, this.userName);
      }
      if (this.nickName != null) {
        writer.L(2, this.nickName);
      }
      // sceneType has no null check, so it is written every time, even when it is zero.
      writer.bP(3, this.sceneType);
      if (this.signature != null) {
        writer.L(4, this.signature);
      }
      if (this.country != null) {
        writer.L(5, this.country);
      }
      if (this.city != null) {
        writer.L(6, this.city);
      }
      if (this.province != null) {
        writer.L(7, this.province);
      }
      return 0;
    }
    int k;
    if (operation == 1)
    {
      // j and k take turns as the running total, and a null string adds nothing. Example: with
      // only userName and city set, the result is M(1,userName) + bI(3,sceneType) + M(6,city).
      int j = i;
      if (this.userName != null) {
        j = 0 + b.a.a.b.b.a_2.M(1, this.userName);
      }
      k = j;
      if (this.nickName != null) {
        k = j + b.a.a.b.b.a_2.M(2, this.nickName);
      }
      j = k + b.a.a.a_2.bI(3, this.sceneType);
      k = j;
      if (this.signature != null) {
        k = j + b.a.a.b.b.a_2.M(4, this.signature);
      }
      j = k;
      if (this.country != null) {
        j = k + b.a.a.b.b.a_2.M(5, this.country);
      }
      k = j;
      if (this.city != null) {
        k = j + b.a.a.b.b.a_2.M(6, this.city);
      }
      j = k;
      if (this.province != null) {
        j = k + b.a.a.b.b.a_2.M(7, this.province);
      }
      return j;
    }
    if (operation == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      // Reads tags until blo returns zero or less; any tag for which readField returns false is
      // handed to blp instead of ending the parse.
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      return 0;
    }
    if (operation == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ContactProfile3 target = (ContactProfile3)args[1];
      switch (((Integer)args[2]).intValue())
      {
      // Unknown field numbers return -1 and leave target unchanged.
      default: 
        return -1;
      case 1: 
        target.userName = reader.bli();
        return 0;
      case 2: 
        target.nickName = reader.bli();
        return 0;
      case 3: 
        target.sceneType = reader.blg();
        return 0;
      case 4: 
        target.signature = reader.bli();
        return 0;
      case 5: 
        target.country = reader.bli();
        return 0;
      case 6: 
        target.city = reader.bli();
        return 0;
      case 7: 
        target.province = reader.bli();
        return 0;
      }
    }
    // Any operation code other than 0 to 3 returns -1.
    return -1;
  }
}
