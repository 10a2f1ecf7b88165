/*
 * Encodes and decodes a sync request of seventeen numbered fields: two required StringValue
 * messages as fields 1 and 2, an optional ErrorResult as field 15, and ints and strings in
 * between. Dispatch picks the action from op: 0 writes the fields in number order, 1 returns the
 * total encoded size, 2 reads a byte array and then checks both required fields, and 3 stores one
 * decoded field into the instance in args. Op 1 must be kept in step with op 0 so the two agree
 * field for field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncDataRequest extends ProtoMessage
{
  /**
   * Required field 1; writing or parsing without it throws.
   */
  public StringValue baseRequest;
  public String clientVersion;
  public int category;
  public int count;
  /**
   * Required field 2, under the same rule as baseRequest.
   */
  public StringValue currentInfo;
  public String deviceId;
  public String description;
  public String extraInfo;
  public int flags;
  public String language;
  /**
   * Optional nested field 15; when null it is neither written nor sized.
   */
  public ErrorResult payload;
  public String region;
  public int requestType;
  public String sessionKey;
  public String signature;
  public String title;
  public String url;
  
  // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException
  {
    // Index for the nested-message loops in op 3; each call runs at most one of them.
    int i = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Both required messages are checked up front; if either is null the method throws before
      // the writer sees any field.
      if ((this.baseRequest == null) || (this.currentInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.baseRequest != null)
      {
        writer.bM(1, this.baseRequest.computeSize());
        this.baseRequest.writeFields(writer);
      }
      if (this.currentInfo != null)
      {
        writer.bM(2, this.currentInfo.computeSize());
        this.currentInfo.writeFields(writer);
      }
      // Ints 3, 7, 8 and 13 are written with no test, so their defaults of 0 are always sent.
      writer.writeInt(3, this.requestType);
      // Each string is skipped only when null; an empty string is not null and is still passed to
      // writeString.
      if (this.sessionKey != null) {
        writer.writeString(4, this.sessionKey);
      }
      if (this.clientVersion != null) {
        writer.writeString(5, this.clientVersion);
      }
      if (this.deviceId != null) {
        writer.writeString(6, this.deviceId);
      }
      writer.writeInt(7, this.flags);
      writer.writeInt(8, this.count);
      if (this.title != null) {
        writer.writeString(9, this.title);
      }
      if (this.description != null) {
        writer.writeString(10, this.description);
      }
      if (this.language != null) {
        writer.writeString(11, this.language);
      }
      if (this.url != null) {
        writer.writeString(12, this.url);
      }
      writer.writeInt(13, this.category);
      if (this.region != null) {
        writer.writeString(14, this.region);
      }
      if (this.payload != null)
      {
        // payload follows the same size-then-fields pattern as fields 1 and 2.
        writer.bM(15, this.payload.computeSize());
        this.payload.writeFields(writer);
      }
      if (this.signature != null) {
        writer.writeString(16, this.signature);
      }
      if (this.extraInfo != null) {
        writer.writeString(17, this.extraInfo);
      }
      return 0;
    }
    // j is declared here so op 2 can use it as its loop variable and op 3 as the list size.
    int j;
    if (op == 1)
    {
      // The additions mirror op 0 one for one: nested messages when non-null, the four ints
      // always, strings when non-null. The required fields are not checked here, so a size can be
      // computed for an object op 0 would reject.
      int size = 0;
      if (this.baseRequest != null) {
        size += b.a.a.a_2.bJ(1, this.baseRequest.computeSize());
      }
      if (this.currentInfo != null) {
        size += b.a.a.a_2.bJ(2, this.currentInfo.computeSize());
      }
      size += b.a.a.a_2.bI(3, this.requestType);
      if (this.sessionKey != null) {
        size += b.a.a.b.b.a_2.M(4, this.sessionKey);
      }
      if (this.clientVersion != null) {
        size += b.a.a.b.b.a_2.M(5, this.clientVersion);
      }
      if (this.deviceId != null) {
        size += b.a.a.b.b.a_2.M(6, this.deviceId);
      }
      size += b.a.a.a_2.bI(7, this.flags);
      size += b.a.a.a_2.bI(8, this.count);
      if (this.title != null) {
        size += b.a.a.b.b.a_2.M(9, this.title);
      }
      if (this.description != null) {
        size += b.a.a.b.b.a_2.M(10, this.description);
      }
      if (this.language != null) {
        size += b.a.a.b.b.a_2.M(11, this.language);
      }
      if (this.url != null) {
        size += b.a.a.b.b.a_2.M(12, this.url);
      }
      size += b.a.a.a_2.bI(13, this.category);
      if (this.region != null) {
        size += b.a.a.b.b.a_2.M(14, this.region);
      }
      if (this.payload != null) {
        size += b.a.a.a_2.bJ(15, this.payload.computeSize());
      }
      if (this.signature != null) {
        size += b.a.a.b.b.a_2.M(16, this.signature);
      }
      if (this.extraInfo != null) {
        size += b.a.a.b.b.a_2.M(17, this.extraInfo);
      }
      return size;
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      // Field numbers are read until one is zero or less; any that parseField returns false for
      // goes to reader.blp().
      for (j = reader.nextFieldNumber(); j > 0; j = reader.nextFieldNumber()) {
        if (!parseField(reader, this, j)) {
          reader.blp();
        }
      }
      // Both required messages are validated only after the whole input is consumed.
      if ((this.baseRequest == null) || (this.currentInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)args[0];
      SyncDataRequest localSyncDataRequest = (SyncDataRequest)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      LinkedList list;
      // Returns 0 after storing a known field into the instance from args, and -1 for any number
      // outside 1 to 17.
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
        // Every field-1 entry is parsed into a new StringValue and assigned to baseRequest, so
        // when the list has two entries the second replaces the first.
        list = localInputReader.readMessages(fieldNumber);
        j = list.size();
        while (i < j)
        {
          StringValue value = new StringValue();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          // Feeds the nested reader's field numbers to the value's parseField until it returns
          // false.
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localSyncDataRequest.baseRequest = value;
          i += 1;
        }
        return 0;
      case 2: 
        list = localInputReader.readMessages(fieldNumber);
        j = list.size();
        while (i < j)
        {
          // Field 2 uses the same per-entry rebuild, so currentInfo ends as the last listed entry.
          StringValue value = new StringValue();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localSyncDataRequest.currentInfo = value;
          i += 1;
        }
        return 0;
      case 3: 
        // Int and string cases take one value straight from the reader and overwrite any earlier
        // value for the same field.
        localSyncDataRequest.requestType = localInputReader.readInt();
        return 0;
      case 4: 
        localSyncDataRequest.sessionKey = localInputReader.readString();
        return 0;
      case 5: 
        localSyncDataRequest.clientVersion = localInputReader.readString();
        return 0;
      case 6: 
        localSyncDataRequest.deviceId = localInputReader.readString();
        return 0;
      case 7: 
        localSyncDataRequest.flags = localInputReader.readInt();
        return 0;
      case 8: 
        localSyncDataRequest.count = localInputReader.readInt();
        return 0;
      case 9: 
        localSyncDataRequest.title = localInputReader.readString();
        return 0;
      case 10: 
        localSyncDataRequest.description = localInputReader.readString();
        return 0;
      case 11: 
        localSyncDataRequest.language = localInputReader.readString();
        return 0;
      case 12: 
        localSyncDataRequest.url = localInputReader.readString();
        return 0;
      case 13: 
        localSyncDataRequest.category = localInputReader.readInt();
        return 0;
      case 14: 
        localSyncDataRequest.region = localInputReader.readString();
        return 0;
      case 15: 
        // Same last-entry-wins pattern, here for the ErrorResult payload.
        list = localInputReader.readMessages(fieldNumber);
        j = list.size();
        while (i < j)
        {
          ErrorResult value = new ErrorResult();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localSyncDataRequest.payload = value;
          i += 1;
        }
        return 0;
      case 16: 
        localSyncDataRequest.signature = localInputReader.readString();
        return 0;
      case 17: 
        localSyncDataRequest.extraInfo = localInputReader.readString();
        return 0;
      }
    }
    return -1;
  }
}
