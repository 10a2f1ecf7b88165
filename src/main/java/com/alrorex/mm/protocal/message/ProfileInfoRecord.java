/*
 * Flat record of twelve optional strings and two ints, each bound to a fixed tag from 1 to 14,
 * that dispatch writes, sizes and reads back. It extends ProtoMessage directly, so it has no
 * header field and no required check. The fields are declared in a different order from their
 * tags; the tag numbers in the switch cases, not the declaration order, set the wire layout.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import com.alrorex.mm.proto.ProtoMessage;

public final class ProfileInfoRecord
  extends ProtoMessage
{
  public String summary;
  public String imageUrl;
  public String thumbUrl;
  /**
   * An ordinary string field at wire tag 10; op 2 names its loop variable fieldTag, which keeps
   * this field visible there.
   */
  public String tag;
  public String author;
  public String source;
  public String remark;
  public String title;
  public String subtitle;
  public String link;
  public String description;
  public String category;
  public int flags;
  public int sortOrder;
  
  // op 0 writes the fields, 1 computes the serialized size, 2 parses from bytes, 3 reads one field by tag
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    int result = 0;
    if (op == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Written in ascending tag order; a null string is omitted, while sortOrder and flags are
      // always written.
      if (title != null) {
        writer.L(1, title);
      }
      if (subtitle != null) {
        writer.L(2, subtitle);
      }
      if (summary != null) {
        writer.L(3, summary);
      }
      if (link != null) {
        writer.L(4, link);
      }
      if (imageUrl != null) {
        writer.L(5, imageUrl);
      }
      writer.bP(6, sortOrder);
      if (thumbUrl != null) {
        writer.L(7, thumbUrl);
      }
      if (description != null) {
        writer.L(8, description);
      }
      if (category != null) {
        writer.L(9, category);
      }
      if (tag != null) {
        writer.L(10, tag);
      }
      if (author != null) {
        writer.L(11, author);
      }
      if (source != null) {
        writer.L(12, source);
      }
      if (remark != null) {
        writer.L(13, remark);
      }
      writer.bP(14, flags);
    }
    else if (op == 1)
    {
      int size = 0;
      if (title != null) {
        // Example: with only title set, the result is M(1, title) + bI(6, sortOrder) + bI(14,
        // flags), because the two ints are always counted.
        size = b.a.a.b.b.a_2.M(1, title) + 0;
      }
      if (subtitle != null) {
        size += b.a.a.b.b.a_2.M(2, subtitle);
      }
      if (summary != null) {
        size += b.a.a.b.b.a_2.M(3, summary);
      }
      if (link != null) {
        size += b.a.a.b.b.a_2.M(4, link);
      }
      if (imageUrl != null) {
        size += b.a.a.b.b.a_2.M(5, imageUrl);
      }
      size += b.a.a.a_2.bI(6, sortOrder);
      if (thumbUrl != null) {
        size += b.a.a.b.b.a_2.M(7, thumbUrl);
      }
      if (description != null) {
        size += b.a.a.b.b.a_2.M(8, description);
      }
      if (category != null) {
        size += b.a.a.b.b.a_2.M(9, category);
      }
      if (tag != null) {
        size += b.a.a.b.b.a_2.M(10, tag);
      }
      if (author != null) {
        size += b.a.a.b.b.a_2.M(11, author);
      }
      if (source != null) {
        size += b.a.a.b.b.a_2.M(12, source);
      }
      if (remark != null) {
        size += b.a.a.b.b.a_2.M(13, remark);
      }
      result = size + b.a.a.a_2.bI(14, flags);
    }
    else if (op == 2)
    {
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownFields);
      // Reads tags until blo returns 0 or less, calling blp whenever populateField returns false;
      // no fields are cleared first.
      for (int fieldTag = reader.blo(); fieldTag > 0; fieldTag = reader.blo()) {
        if (!populateField(reader, this, fieldTag)) {
          reader.blp();
        }
      }
    }
    else if (op == 3)
    {
      b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
      ProfileInfoRecord message = (ProfileInfoRecord)args[1];
      // Every string tag uses bli and the two int tags use blg; a repeated tag overwrites the
      // earlier value.
      switch (((Integer)args[2]).intValue())
      {
      case 1: 
        message.title = reader.bli();
        break;
      case 2: 
        message.subtitle = reader.bli();
        break;
      case 3: 
        message.summary = reader.bli();
        break;
      case 4: 
        message.link = reader.bli();
        break;
      case 5: 
        message.imageUrl = reader.bli();
        break;
      case 6: 
        message.sortOrder = reader.blg();
        break;
      case 7: 
        message.thumbUrl = reader.bli();
        break;
      case 8: 
        message.description = reader.bli();
        break;
      case 9: 
        message.category = reader.bli();
        break;
      case 10: 
        message.tag = reader.bli();
        break;
      case 11: 
        message.author = reader.bli();
        break;
      case 12: 
        message.source = reader.bli();
        break;
      case 13: 
        message.remark = reader.bli();
        break;
      case 14: 
        message.flags = reader.blg();
        break;
      default: 
        // Tags below 1 or above 14 land here and return -1.
        result = -1;
        break;
      }
    }
    else
    {
      result = -1;
    }
    return result;
  }
}
