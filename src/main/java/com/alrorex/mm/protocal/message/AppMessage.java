/*
 * Combines five nested messages with three strings, a timestamp, an error code and an expiry time
 * into one record numbered 1 to 11. Nested parts are attached through chainable setters that also
 * raise has-flags. The strings and numbers are private and get values only from opCode 3 of
 * dispatch. To write a nested part, dispatch asks it for computeSize and then has it write its own
 * fields into the same writer. Parsing turns each nested field into byte buffers and builds a
 * fresh child from each one with that child's populateField. The size and write branches gate
 * every field the same way.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class AppMessage extends ProtoMessage
{
  private long expireTime;
  private String sourceUrl;
  private long timestamp;
  private String desc;
  private String title;
  private LinkInfo3 payInfo;
  private LinkInfo2 thumbInfo;
  private LinkDetail extInfo;
  private LocationInfo3 location;
  private AppDetail appDetail;
  public boolean hasAppDetail = false;
  public boolean hasLocation = false;
  public boolean hasExtInfo = false;
  public boolean hasThumbInfo = false;
  public boolean hasPayInfo = false;
  public boolean hasSourceUrl = false;
  public boolean hasTitle = false;
  public boolean hasDesc = false;
  public boolean hasTimestamp = false;
  /**
   * Starts at -1 with hasErrorCode false, so getErrorCode returns -1 until field 10 is parsed.
   * Since writing checks hasErrorCode, that -1 is not written unless the flag is raised.
   */
  private int errorCode = -1;
  public boolean hasErrorCode = false;
  public boolean hasExpireTime = false;
  
  /**
   * Raises hasAppDetail even for null, but a null appDetail is neither written nor counted,
   * because nested parts are gated on being non-null.
   */
  public final AppMessage setAppDetail(AppDetail value)
  {
    this.appDetail = value;
    this.hasAppDetail = true;
    return this;
  }
  
  public final AppDetail getAppDetail()
  {
    return this.appDetail;
  }
  
  public final AppMessage setLocation(LocationInfo3 value)
  {
    this.location = value;
    this.hasLocation = true;
    return this;
  }
  
  public final LocationInfo3 getLocation()
  {
    return this.location;
  }
  
  public final AppMessage setExtInfo(LinkDetail value)
  {
    this.extInfo = value;
    this.hasExtInfo = true;
    return this;
  }
  
  public final LinkDetail getExtInfo()
  {
    return this.extInfo;
  }
  
  public final AppMessage setThumbInfo(LinkInfo2 value)
  {
    this.thumbInfo = value;
    this.hasThumbInfo = true;
    return this;
  }
  
  public final LinkInfo2 getThumbInfo()
  {
    return this.thumbInfo;
  }
  
  public final AppMessage setPayInfo(LinkInfo3 value)
  {
    this.payInfo = value;
    this.hasPayInfo = true;
    return this;
  }
  
  public final LinkInfo3 getPayInfo()
  {
    return this.payInfo;
  }
  
  /**
   * The field is private and set only in the field-6 case of dispatch, so this returns null until
   * a parsed buffer supplies it. The same holds for title, desc, timestamp and expireTime, whose
   * defaults are null or 0.
   */
  public final String getSourceUrl()
  {
    return this.sourceUrl;
  }
  
  public final String getTitle()
  {
    return this.title;
  }
  
  public final String getDesc()
  {
    return this.desc;
  }
  
  public final long getTimestamp()
  {
    return this.timestamp;
  }
  
  
  public final int getErrorCode()
  {
    return this.errorCode;
  }
  

  
  public final long getExpireTime()
  {
    return this.expireTime;
  }
  
  
  // opCode 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int opCode, Object... args)
    throws IOException
  {
    int result;
    if (opCode == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // A nested part is written in two steps on the same writer: bM gets field 1 and the child's
      // computeSize result, then the child writes its fields. Both steps read the child's current
      // state, so it must not change between them.
      if (this.appDetail != null)
      {
        writer.bM(1, this.appDetail.computeSize());
        this.appDetail.writeFields(writer);
      }
      if (this.location != null)
      {
        writer.bM(2, this.location.computeSize());
        this.location.writeFields(writer);
      }
      if (this.extInfo != null)
      {
        writer.bM(3, this.extInfo.computeSize());
        this.extInfo.writeFields(writer);
      }
      if (this.thumbInfo != null)
      {
        writer.bM(4, this.thumbInfo.computeSize());
        this.thumbInfo.writeFields(writer);
      }
      if (this.payInfo != null)
      {
        writer.bM(5, this.payInfo.computeSize());
        this.payInfo.writeFields(writer);
      }
      if (this.sourceUrl != null) {
        writer.writeString(6, this.sourceUrl);
      }
      if (this.title != null) {
        writer.writeString(7, this.title);
      }
      if (this.desc != null) {
        writer.writeString(8, this.desc);
      }
      // timestamp and expireTime are gated on their flags, which only parsing raises, so a message
      // built with setters alone writes neither.
      if (this.hasTimestamp) {
        writer.j(9, this.timestamp);
      }


      if (this.hasErrorCode) {
        writer.writeInt(10, this.errorCode);
      }

      if (this.hasExpireTime) {
        writer.j(11, this.expireTime);
      }
      result = 0;
    }
    else if (opCode == 1)
    {
      result = 0;
      if (this.appDetail != null) {
        // Each nested part is counted from its own computeSize, so the total depends on the
        // children's state at call time and must be recomputed if a child changes before writing.
        result = 0 + b.a.a.a_2.bJ(1, this.appDetail.computeSize());
      }
      if (this.location != null) {
        result += b.a.a.a_2.bJ(2, this.location.computeSize());
      }
      if (this.extInfo != null) {
        result += b.a.a.a_2.bJ(3, this.extInfo.computeSize());
      }
      if (this.thumbInfo != null) {
        result += b.a.a.a_2.bJ(4, this.thumbInfo.computeSize());
      }
      if (this.payInfo != null) {
        result += b.a.a.a_2.bJ(5, this.payInfo.computeSize());
      }
      if (this.sourceUrl != null) {
        result += b.a.a.b.b.a_2.M(6, this.sourceUrl);
      }
      if (this.title != null) {
        result += b.a.a.b.b.a_2.M(7, this.title);
      }
      if (this.desc != null) {
        result += b.a.a.b.b.a_2.M(8, this.desc);
      }
      if (this.hasTimestamp) {
        result += b.a.a.a_2.h(9, this.timestamp);
      }


      // Mirrors the write gate for field 10; counting errorCode without checking hasErrorCode
      // would add bytes that are never written.
      if (this.hasErrorCode) {
        result += b.a.a.a_2.bI(10, this.errorCode);
      }

      if (this.hasExpireTime) {
        result += b.a.a.a_2.h(11, this.expireTime);
      }
    }
    else if (opCode == 2)
    {
      byte[] data = (byte[])args[0];
      // No field is reset first, so parsing into a used message overwrites only the fields present
      // in data.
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
      // Parsed values go into args[1], not into this. Child readers still take
      // this.unknownTagHandler, so the receiver's handler applies to nested buffers.
      AppMessage message = (AppMessage)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      case 1: 
        // Each buffer from readMessages becomes a fresh AppDetail that is assigned in turn, so
        // with three buffers only the third is kept.
        LinkedList appDetailBuffers = reader.readMessages(fieldNumber);
        int appDetailCount = appDetailBuffers.size();
        for (int index = 0; index < appDetailCount; index++)
        {
          byte[] buffer = (byte[])appDetailBuffers.get(index);
          AppDetail item = new AppDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(buffer, this.unknownTagHandler);
          // reads fields until the nested message is exhausted
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.nextFieldNumber())) {}
          message.appDetail = item;
        }
        // The flag is raised even when readMessages yields no buffers; in that case appDetail
        // keeps its earlier value.
        message.hasAppDetail = true;
        break;
      case 2: 
        LinkedList locationBuffers = reader.readMessages(fieldNumber);
        int locationCount = locationBuffers.size();
        for (int index = 0; index < locationCount; index++)
        {
          byte[] buffer = (byte[])locationBuffers.get(index);
          LocationInfo3 item = new LocationInfo3();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(buffer, this.unknownTagHandler);
          // Unlike the top-level loop, a false result from populateField here stops reading this
          // buffer rather than calling blp. The initial true only enters the loop; the first field
          // is read in the update step.
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.nextFieldNumber())) {}
          // Follows the same last-buffer-wins rule as field 1: any earlier LocationInfo3 built
          // during this call is discarded.
          message.location = item;
        }
        message.hasLocation = true;
        break;
      case 3: 
        LinkedList extInfoBuffers = reader.readMessages(fieldNumber);
        int extInfoCount = extInfoBuffers.size();
        for (int index = 0; index < extInfoCount; index++)
        {
          byte[] buffer = (byte[])extInfoBuffers.get(index);
          LinkDetail item = new LinkDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(buffer, this.unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.nextFieldNumber())) {}
          message.extInfo = item;
        }
        message.hasExtInfo = true;
        break;
      case 4: 
        LinkedList thumbInfoBuffers = reader.readMessages(fieldNumber);
        int thumbInfoCount = thumbInfoBuffers.size();
        for (int index = 0; index < thumbInfoCount; index++)
        {
          byte[] buffer = (byte[])thumbInfoBuffers.get(index);
          LinkInfo2 item = new LinkInfo2();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(buffer, this.unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.nextFieldNumber())) {}
          message.thumbInfo = item;
        }
        message.hasThumbInfo = true;
        break;
      case 5: 
        LinkedList payInfoBuffers = reader.readMessages(fieldNumber);
        int payInfoCount = payInfoBuffers.size();
        for (int index = 0; index < payInfoCount; index++)
        {
          byte[] buffer = (byte[])payInfoBuffers.get(index);
          LinkInfo3 item = new LinkInfo3();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(buffer, this.unknownTagHandler);
          for (boolean more = true; more; more = item.populateField(itemReader, item, itemReader.nextFieldNumber())) {}
          message.payInfo = item;
        }
        message.hasPayInfo = true;
        break;
      case 6: 
        message.sourceUrl = reader.readString();
        message.hasSourceUrl = true;
        break;
      case 7: 
        message.title = reader.readString();
        message.hasTitle = true;
        break;
      case 8: 
        message.desc = reader.readString();
        message.hasDesc = true;
        break;
      case 9: 
        // Both timestamp and expireTime (field 11) take their long value from blm.
        message.timestamp = reader.blm();
        message.hasTimestamp = true;
        break;


      case 10: 
        message.errorCode = reader.readInt();
        message.hasErrorCode = true;
        break;

      case 11: 
        message.expireTime = reader.blm();
        message.hasExpireTime = true;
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
