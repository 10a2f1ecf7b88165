/*
 * Gathers twelve numbered fields: five int codes, a long timestamp, two optional strings, and four
 * nested objects (three of type DeviceInfo and one ItemDetail), all moved through the
 * four-operation dispatch. All four nested objects are required. Operation 0 throws b_2 before
 * writing anything if any of them is null, and operation 2 throws after parsing if any is still
 * null. Operation 1 must add up the same terms that operation 0 writes, field by field from 1 to
 * 12. Operation 3 fills one field per call, and the parse loop in operation 2 reaches it through
 * readField.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;

public final class SyncRequest16 extends com.alrorex.mm.proto.ProtoMessage
{
  /**
   * baseInfo, extraInfo and itemInfo are all DeviceInfo, under fields 2, 3 and 5; only the field
   * number tells them apart in the data.
   */
  public DeviceInfo baseInfo;
  public String clientVersion;
  /**
   * Unlike the other three nested fields, this one is an ItemDetail, under field 8.
   */
  public ItemDetail deviceInfo;
  public DeviceInfo extraInfo;
  public DeviceInfo itemInfo;
  public String language;
  public int opCode;
  public int platform;
  public int sceneType;
  public int sequence;
  public int syncMode;
  /**
   * The only 64-bit field; it goes through j, h and blm rather than the int calls.
   */
  public long timestamp;
  
  @Override
  protected final int dispatch(int operation, Object... args) throws IOException
  {
    int i = 0;
    int j;
    if (operation == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // All four are checked up front, so a failure throws before any field reaches the writer.
      if ((this.baseInfo == null) || (this.extraInfo == null) || (this.itemInfo == null) || (this.deviceInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      // Int fields are written with no condition, so zero values are still emitted.
      writer.bP(1, this.opCode);
      if (this.baseInfo != null)
      {
        writer.bM(2, this.baseInfo.computeSize());
        this.baseInfo.writeTo(writer);
      }
      if (this.extraInfo != null)
      {
        writer.bM(3, this.extraInfo.computeSize());
        this.extraInfo.writeTo(writer);
      }
      writer.bP(4, this.syncMode);
      if (this.itemInfo != null)
      {
        writer.bM(5, this.itemInfo.computeSize());
        this.itemInfo.writeTo(writer);
      }
      writer.bP(6, this.sceneType);
      writer.bP(7, this.sequence);
      if (this.deviceInfo != null)
      {
        writer.bM(8, this.deviceInfo.computeSize());
        this.deviceInfo.writeTo(writer);
      }
      writer.bP(9, this.platform);
      if (this.clientVersion != null) {
        writer.L(10, this.clientVersion);
      }
      if (this.language != null) {
        writer.L(11, this.language);
      }
      writer.j(12, this.timestamp);
      return 0;
    }
    if (operation == 1)
    {
      // i and j swap roles as the running total, and each null nested object or string adds
      // nothing. Example: with both strings null, the result is the five bI int terms plus the
      // four bJ nested terms plus h(12,timestamp).
      j = 0 + b.a.a.a_2.bI(1, this.opCode);
      i = j;
      if (this.baseInfo != null) {
        i = j + b.a.a.a_2.bJ(2, this.baseInfo.computeSize());
      }
      j = i;
      if (this.extraInfo != null) {
        j = i + b.a.a.a_2.bJ(3, this.extraInfo.computeSize());
      }
      i = j + b.a.a.a_2.bI(4, this.syncMode);
      j = i;
      if (this.itemInfo != null) {
        j = i + b.a.a.a_2.bJ(5, this.itemInfo.computeSize());
      }
      i = j + b.a.a.a_2.bI(6, this.sceneType);
      j = b.a.a.a_2.bI(7, this.sequence);
      i += j;
      j = i;
      if (this.deviceInfo != null) {
        j = i + b.a.a.a_2.bJ(8, this.deviceInfo.computeSize());
      }
      j = j + b.a.a.a_2.bI(9, this.platform);
      i = j;
      if (this.clientVersion != null) {
        i = j + b.a.a.b.b.a_2.M(10, this.clientVersion);
      }
      j = i;
      if (this.language != null) {
        j = i + b.a.a.b.b.a_2.M(11, this.language);
      }
      return j + b.a.a.a_2.h(12, this.timestamp);
    }
    if (operation == 2)
    {
      byte[] data = (byte[])args[0];
      // There is nothing to clear before parsing, since this type holds no lists and every field
      // is overwritten rather than appended.
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
        if (!readField(reader, this, tag)) {
          reader.blp();
        }
      }
      // Checked only after the loop, because the required fields may arrive in any order.
      if ((this.baseInfo == null) || (this.extraInfo == null) || (this.itemInfo == null) || (this.deviceInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (operation == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      SyncRequest16 target = (SyncRequest16)args[1];
      i = ((Integer)args[2]).intValue();
      switch (i)
      {
      default: 
        return -1;
      case 1: 
        target.opCode = reader.blg();
        return 0;
      case 2: 
      {
        Iterator localIterator = reader.sW(i).iterator();
        while (localIterator.hasNext())
        {
          byte[] data = (byte[])localIterator.next();
          DeviceInfo localDeviceInfo = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localDeviceInfo.readField(itemReader, localDeviceInfo, itemReader.blo())) {}
          // If sW yields several chunks, the last one parsed replaces the earlier ones.
          target.baseInfo = localDeviceInfo;
        }
        return 0;
      }
      case 3: 
      {
        Iterator localIterator = reader.sW(i).iterator();
        while (localIterator.hasNext())
        {
          byte[] data = (byte[])localIterator.next();
          DeviceInfo localDeviceInfo1 = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localDeviceInfo1.readField(itemReader, localDeviceInfo1, itemReader.blo())) {}
          target.extraInfo = localDeviceInfo1;
        }
        return 0;
      }
      case 4: 
        target.syncMode = reader.blg();
        return 0;
      case 5: 
      {
        Iterator localIterator = reader.sW(i).iterator();
        while (localIterator.hasNext())
        {
          byte[] data = (byte[])localIterator.next();
          DeviceInfo localDeviceInfo2 = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localDeviceInfo2.readField(itemReader, localDeviceInfo2, itemReader.blo())) {}
          target.itemInfo = localDeviceInfo2;
        }
        return 0;
      }
      case 6: 
        target.sceneType = reader.blg();
        return 0;
      case 7: 
        target.sequence = reader.blg();
        return 0;
      case 8: 
      {
        Iterator localIterator = reader.sW(i).iterator();
        while (localIterator.hasNext())
        {
          byte[] data = (byte[])localIterator.next();
          ItemDetail localItemDetail = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
          for (boolean more = true; more; more = localItemDetail.readField(itemReader, localItemDetail, itemReader.blo())) {}
          // Field 8 is parsed into an ItemDetail, matching deviceInfo's declared type.
          target.deviceInfo = localItemDetail;
        }
        return 0;
      }
      case 9: 
        target.platform = reader.blg();
        return 0;
      case 10: 
        target.clientVersion = reader.bli();
        return 0;
      case 11: 
        target.language = reader.bli();
        return 0;
      case 12: 
        // The long field is read with blm, the counterpart of j in operation 0.
        target.timestamp = reader.blm();
        return 0;
      }
    }
    // Operation codes other than 0 to 3 return -1.
    return -1;
  }
}
