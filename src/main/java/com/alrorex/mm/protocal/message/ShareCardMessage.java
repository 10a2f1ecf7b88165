/*
 * Groups six strings (title, description, package name, icon URL, app id, extra), a list of string
 * tags, an int type and an optional nested MessageBody2, numbered 1 to 9. All fields are public
 * and have no has-flags, so presence for the strings and mediaInfo is simply non-null, and type is
 * always present. dispatch writes and sizes the fields in number order with matching gates.
 * Parsing clears tags before rebuilding it from repeated field-7 strings.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ShareCardMessage
  extends ProtoMessage
{
  /**
   * There is no presence flag; a null leaves the field out of both writing and sizing.
   */
  public String desc;
  public String title;
  public String iconUrl;
  public String packageName;
  public String appId;
  public LinkedList tags = new LinkedList();
  public String extra;
  public int type;
  public MessageBody2 mediaInfo;
  
  // opCode 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int opCode, Object... args)
    throws IOException
  {
    int result;
    if (opCode == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      if (this.title != null) {
        writer.writeString(1, this.title);
      }
      if (this.desc != null) {
        writer.writeString(2, this.desc);
      }
      if (this.packageName != null) {
        writer.writeString(3, this.packageName);
      }
      if (this.iconUrl != null) {
        writer.writeString(4, this.iconUrl);
      }
      if (this.appId != null) {
        writer.writeString(5, this.appId);
      }
      if (this.extra != null) {
        writer.writeString(6, this.extra);
      }
      // The size branch passes the same field number and second argument to a_2.c, so the two stay
      // in step.
      writer.d(7, 1, this.tags);
      // type has no gate: it is written on every call, including the default 0, and its size term
      // is added every time too.
      writer.writeInt(8, this.type);
      if (this.mediaInfo != null)
      {
        // computeSize is taken from mediaInfo right before it writes its fields into the same
        // writer, so both reflect the same state.
        writer.bM(9, this.mediaInfo.computeSize());
        this.mediaInfo.writeFields(writer);
      }
      result = 0;
    }
    else if (opCode == 1)
    {
      int size = 0;
      if (this.title != null) {
        size = 0 + b.a.a.b.b.a_2.M(1, this.title);
      }
      if (this.desc != null) {
        size += b.a.a.b.b.a_2.M(2, this.desc);
      }
      if (this.packageName != null) {
        size += b.a.a.b.b.a_2.M(3, this.packageName);
      }
      if (this.iconUrl != null) {
        size += b.a.a.b.b.a_2.M(4, this.iconUrl);
      }
      if (this.appId != null) {
        size += b.a.a.b.b.a_2.M(5, this.appId);
      }
      if (this.extra != null) {
        size += b.a.a.b.b.a_2.M(6, this.extra);
      }
      // Tags and type are added after the optional strings, in the write branch's order. For an
      // empty instance the total is just the tags term plus the type term for 0.
      int tagsSize = b.a.a.a_2.c(7, 1, this.tags);
      int sizeWithTags = size + tagsSize;
      int totalSize = sizeWithTags + b.a.a.a_2.bI(8, this.type);
      if (this.mediaInfo != null) {
        totalSize += b.a.a.a_2.bJ(9, this.mediaInfo.computeSize());
      }
      result = totalSize;
    }
    else if (opCode == 2)
    {
      byte[] data = (byte[])args[0];
      // Only tags is cleared, which stops a reparse from appending duplicate tags; scalar fields
      // absent from data keep their old values.
      this.tags.clear();
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      
      for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
        if (!super.populateField(reader, this, fieldNumber)) {
          reader.blp();
        }
      }
      result = 0;
    }
    else if (opCode == 3)
    {
      result = 0;
      
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ShareCardMessage message = (ShareCardMessage)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      case 1: 
        message.title = reader.readString();
        break;
      case 2: 
        message.desc = reader.readString();
        break;
      case 3: 
        message.packageName = reader.readString();
        break;
      case 4: 
        message.iconUrl = reader.readString();
        break;
      case 5: 
        message.appId = reader.readString();
        break;
      case 6: 
        message.extra = reader.readString();
        break;
      case 7: 
        // Each field-7 occurrence appends one string, so tags keeps repeats in input order.
        message.tags.add(reader.readString());
        break;
      case 8: 
        // No flag exists, so when field 8 is missing from data, type keeps its previous value.
        message.type = reader.readInt();
        break;
      case 9: 
        LinkedList mediaBuffers = reader.readMessages(fieldNumber);
        int mediaCount = mediaBuffers.size();
        for (int index = 0; index < mediaCount; index++)
        {
          byte[] buffer = (byte[])mediaBuffers.get(index);
          MessageBody2 body = new MessageBody2();
          b.a.a.a.a_2 bodyReader = new b.a.a.a.a_2(buffer, this.unknownTagHandler);
          // reads fields until the nested message is exhausted
          for (boolean more = true; more; more = body.populateField(bodyReader, body, bodyReader.nextFieldNumber())) {}
          // Each buffer builds a new MessageBody2 that replaces mediaInfo, so only the last one is
          // kept.
          message.mediaInfo = body;
        }
        break;
      
      default: 
        // An unknown field number reports -1 and changes nothing.
        result = -1;
      }
    }
    else
    {
      result = -1;
    }
    return result;
  }
}
