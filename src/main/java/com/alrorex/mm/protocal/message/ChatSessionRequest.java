/*
 * Encodes and decodes a chat-session request of nine numbered fields, picking the action from the
 * op argument of dispatch. Op 0 streams the fields to a writer in field-number order, op 1 sums
 * their encoded sizes, op 2 walks a byte array field by field, and op 3 stores one decoded field
 * into the instance passed in args. The inherited userInfo, field 1, is required both before
 * writing and after parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatSessionRequest
  extends ProtoBase
{
  public String imageUrl;
  public String linkUrl;
  public int rank;
  public int sceneType;
  public int sourceType;
  public String subtitle;
  public long timestamp;
  public String title;
  
  // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args) throws IOException
  {
    // i indexes the list of nested-message byte arrays in op 3; it starts at zero for the single
    // case that uses it.
    int i = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // The required check runs before anything is written, so a missing userInfo throws with
      // nothing yet sent to the writer.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.userInfo != null)
      {
        // The nested message's computed size goes to the writer first, then its own fields.
        writer.bM(1, this.userInfo.computeSize());
        this.userInfo.writeFields(writer);
      }
      if (this.title != null) {
        writer.writeString(2, this.title);
      }
      if (this.subtitle != null) {
        writer.writeString(3, this.subtitle);
      }
      if (this.imageUrl != null) {
        writer.writeString(4, this.imageUrl);
      }
      // Int fields are written even when zero, unlike the strings, which are left out when null; a
      // rank of 0 still produces field 5.
      writer.writeInt(5, this.rank);
      if (this.linkUrl != null) {
        writer.writeString(6, this.linkUrl);
      }
      writer.writeInt(7, this.sceneType);
      writer.writeInt(8, this.sourceType);
      writer.j(9, this.timestamp);
      return 0;
    }
    if (op == 1)
    {
      // Op 1 mirrors op 0 case for case: the same null tests and the same always-present ints. It
      // does not check userInfo, so a size is returned even for an object op 0 would reject.
      int size = 0;
      if (this.userInfo != null) {
        size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
      }
      if (this.title != null) {
        size += b.a.a.b.b.a_2.M(2, this.title);
      }
      if (this.subtitle != null) {
        size += b.a.a.b.b.a_2.M(3, this.subtitle);
      }
      if (this.imageUrl != null) {
        size += b.a.a.b.b.a_2.M(4, this.imageUrl);
      }
      size += b.a.a.a_2.bI(5, this.rank);
      if (this.linkUrl != null) {
        size += b.a.a.b.b.a_2.M(6, this.linkUrl);
      }
      size += b.a.a.a_2.bI(7, this.sceneType);
      size += b.a.a.a_2.bI(8, this.sourceType);
      return size + b.a.a.a_2.h(9, this.timestamp);
    }
    if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, tagHandler);
      // Field numbers are read until the reader reports one not above zero; each field parseField
      // returns false for is passed to reader.blp() and the loop continues.
      for (int j = reader.nextFieldNumber(); j > 0; j = reader.nextFieldNumber()) {
        if (!parseField(reader, this, j)) {
          reader.blp();
        }
      }
      // The required check runs only after all input is consumed, so a message without field 1
      // still fills the other fields before this throws.
      if (this.userInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (op == 3)
    {
      b.a.a.a.a_2 localInputReader = (b.a.a.a.a_2)args[0];
      ChatSessionRequest localChatSessionRequest = (ChatSessionRequest)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      // Unknown field numbers return -1; each handled case returns 0 after storing into the passed
      // instance, which need not be this.
      switch (fieldNumber)
      {
      default: 
        return -1;
      case 1: 
        // Every field-1 entry in the list is parsed into a fresh ContactItem and assigned in turn,
        // so with two entries only the second remains in userInfo.
        LinkedList list = localInputReader.readMessages(fieldNumber);
        int k = list.size();
        while (i < k)
        {
          ContactItem value = new ContactItem();
          b.a.a.a.a_2 valueReader = new b.a.a.a.a_2((byte[])list.get(i), tagHandler);
          // The empty-bodied loop keeps feeding field numbers from the nested reader to the item's
          // parseField until it returns false.
          for (boolean more = true; more; more = value.parseField(valueReader, value, valueReader.nextFieldNumber())) {}
          localChatSessionRequest.userInfo = value;
          i += 1;
        }
        return 0;
      case 2: 
        localChatSessionRequest.title = localInputReader.readString();
        return 0;
      case 3: 
        localChatSessionRequest.subtitle = localInputReader.readString();
        return 0;
      case 4: 
        localChatSessionRequest.imageUrl = localInputReader.readString();
        return 0;
      case 5: 
        localChatSessionRequest.rank = localInputReader.readInt();
        return 0;
      case 6: 
        localChatSessionRequest.linkUrl = localInputReader.readString();
        return 0;
      case 7: 
        localChatSessionRequest.sceneType = localInputReader.readInt();
        return 0;
      case 8: 
        localChatSessionRequest.sourceType = localInputReader.readInt();
        return 0;
      case 9: 
        localChatSessionRequest.timestamp = localInputReader.blm();
        return 0;
      }
    }
    return -1;
  }
}
