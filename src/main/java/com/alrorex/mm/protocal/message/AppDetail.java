/*
 * Models a twelve-field record, ten strings plus an int scene and a long size, that dispatch can
 * write, measure and parse. Chainable setters store a value and raise its public has-flag. The
 * write and size branches then visit fields 1 to 12 in the same order, with the same field numbers
 * and the same gates. The parse branch feeds each field number read from a buffer to
 * populateField, while opCode 3 assigns one field into the object passed in args. Write and size
 * must stay in step for every field, or a computed size will disagree with the bytes written.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class AppDetail extends ProtoMessage
{
  private String version;
  private String category;
  private String signature;
  private String downloadUrl;
  private String packageName;
  private long size;
  private String extra;
  private int scene;
  private String appId;
  private String checksum;
  private String filePath;
  private String launchParams;
  /**
   * The has-flags are public and start false. Setters and the read branch raise them, and nothing
   * in this class lowers them again.
   */
  public boolean hasScene = false;
  public boolean hasPackageName = false;
  public boolean hasSignature = false;
  public boolean hasVersion = false;
  public boolean hasChecksum = false;
  public boolean hasSize = false;
  public boolean hasDownloadUrl = false;
  public boolean hasCategory = false;
  public boolean hasAppId = false;
  public boolean hasLaunchParams = false;
  public boolean hasFilePath = false;
  public boolean hasExtra = false;
  
  /**
   * Returns this so calls can be chained, e.g. new AppDetail().setScene(0).setSize(0L); both zeros
   * are still written, because the flags, not the values, decide whether scene and size go out.
   */
  public final AppDetail setScene(int value)
  {
    this.scene = value;
    this.hasScene = true;
    return this;
  }
  
  public final int getScene()
  {
    return this.scene;
  }
  
  /**
   * The flag is raised even when value is null, yet a null packageName is neither written nor
   * counted, because string fields are gated on being non-null rather than on their flag.
   */
  public final AppDetail setPackageName(String value)
  {
    this.packageName = value;
    this.hasPackageName = true;
    return this;
  }
  
  public final String getPackageName()
  {
    return this.packageName;
  }
  
  public final AppDetail setSignature(String value)
  {
    this.signature = value;
    this.hasSignature = true;
    return this;
  }
  
  public final String getSignature()
  {
    return this.signature;
  }
  
  public final AppDetail setVersion(String value)
  {
    this.version = value;
    this.hasVersion = true;
    return this;
  }
  
  public final String getVersion()
  {
    return this.version;
  }
  
  public final AppDetail setChecksum(String value)
  {
    this.checksum = value;
    this.hasChecksum = true;
    return this;
  }
  
  public final String getChecksum()
  {
    return this.checksum;
  }
  
  public final AppDetail setSize(long value)
  {
    this.size = value;
    this.hasSize = true;
    return this;
  }
  
  public final long getSize()
  {
    return this.size;
  }
  
  public final AppDetail setDownloadUrl(String value)
  {
    this.downloadUrl = value;
    this.hasDownloadUrl = true;
    return this;
  }
  
  public final String getDownloadUrl()
  {
    return this.downloadUrl;
  }
  
  public final AppDetail setCategory(String value)
  {
    this.category = value;
    this.hasCategory = true;
    return this;
  }
  
  public final String getCategory()
  {
    return this.category;
  }
  
  public final AppDetail setAppId(String value)
  {
    this.appId = value;
    this.hasAppId = true;
    return this;
  }
  
  public final String getAppId()
  {
    return this.appId;
  }
  
  public final AppDetail setLaunchParams(String value)
  {
    this.launchParams = value;
    this.hasLaunchParams = true;
    return this;
  }
  
  public final String getLaunchParams()
  {
    return this.launchParams;
  }
  
  /**
   * filePath is private and assigned only by the field-11 case of dispatch, so this returns the
   * parsed value, or null if none was read.
   */
  public final String getFilePath()
  {
    return this.filePath;
  }
  
  public final AppDetail setExtra(String value)
  {
    this.extra = value;
    this.hasExtra = true;
    return this;
  }
  
  public final String getExtra()
  {
    return this.extra;
  }
  
  // opCode 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
  @Override
  protected final int dispatch(int opCode, Object... args)
    throws IOException
  {
    int result;
    // opCode 0 expects the writer in args[0]; any other type fails the cast with
    // ClassCastException.
    if (opCode == 0)
    {
      b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
      // Numeric fields go out only when flagged: an untouched scene is skipped, while setScene(0)
      // writes field 1 with the value 0.
      if (this.hasScene) {
        writer.writeInt(1, this.scene);
      }
      // String fields are gated on null alone; their has-flags play no part in writing or sizing.
      if (this.packageName != null) {
        writer.writeString(2, this.packageName);
      }
      if (this.signature != null) {
        writer.writeString(3, this.signature);
      }
      if (this.version != null) {
        writer.writeString(4, this.version);
      }
      if (this.checksum != null) {
        writer.writeString(5, this.checksum);
      }
      if (this.hasSize) {
        writer.j(6, this.size);
      }
      if (this.downloadUrl != null) {
        writer.writeString(7, this.downloadUrl);
      }
      if (this.category != null) {
        writer.writeString(8, this.category);
      }
      if (this.appId != null) {
        writer.writeString(9, this.appId);
      }
      if (this.launchParams != null) {
        writer.writeString(10, this.launchParams);
      }
      if (this.filePath != null) {
        writer.writeString(11, this.filePath);
      }
      if (this.extra != null) {
        writer.writeString(12, this.extra);
      }
      // The write branch reports 0, because its output goes to the writer rather than into result.
      result = 0;
    }
    else if (opCode == 1)
    {
      // Because result starts at 0, the "0 +" on the first term is the same as a plain assignment;
      // each later present field adds its own encoded length.
      result = 0;
      if (this.hasScene) {
        result = 0 + b.a.a.a_2.bI(1, this.scene);
      }
      if (this.packageName != null) {
        result += b.a.a.b.b.a_2.M(2, this.packageName);
      }
      if (this.signature != null) {
        result += b.a.a.b.b.a_2.M(3, this.signature);
      }
      if (this.version != null) {
        result += b.a.a.b.b.a_2.M(4, this.version);
      }
      if (this.checksum != null) {
        result += b.a.a.b.b.a_2.M(5, this.checksum);
      }
      if (this.hasSize) {
        // Uses hasSize exactly like the write branch; if one gate changed without the other, the
        // computed size would no longer match the bytes written.
        result += b.a.a.a_2.h(6, this.size);
      }
      if (this.downloadUrl != null) {
        result += b.a.a.b.b.a_2.M(7, this.downloadUrl);
      }
      if (this.category != null) {
        result += b.a.a.b.b.a_2.M(8, this.category);
      }
      if (this.appId != null) {
        result += b.a.a.b.b.a_2.M(9, this.appId);
      }
      if (this.launchParams != null) {
        result += b.a.a.b.b.a_2.M(10, this.launchParams);
      }
      if (this.filePath != null) {
        result += b.a.a.b.b.a_2.M(11, this.filePath);
      }
      if (this.extra != null) {
        result += b.a.a.b.b.a_2.M(12, this.extra);
      }
    }
    else if (opCode == 2)
    {
      // Nothing is reset before parsing, so when an AppDetail is parsed twice, fields absent from
      // data keep their earlier values and flags.
      byte[] data = (byte[])args[0];
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
      
      // Parsing continues while nextFieldNumber returns a positive number; a result of 0 or below
      // ends it.
      for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
        // When populateField returns false for a field number, the reader's blp is called before
        // the next field is read.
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
      // Values go into the object from args[1], which need not be this; args[2] is the field
      // number as a boxed Integer, and a null there throws NullPointerException on unboxing.
      AppDetail detail = (AppDetail)args[1];
      int fieldNumber = ((Integer)args[2]).intValue();
      switch (fieldNumber)
      {
      case 1: 
        // Each case assigns its value and raises the matching flag, so if a field repeats in the
        // input, its last value wins.
        detail.scene = reader.readInt();
        detail.hasScene = true;
        break;
      case 2: 
        detail.packageName = reader.readString();
        detail.hasPackageName = true;
        break;
      case 3: 
        detail.signature = reader.readString();
        detail.hasSignature = true;
        break;
      case 4: 
        detail.version = reader.readString();
        detail.hasVersion = true;
        break;
      case 5: 
        detail.checksum = reader.readString();
        detail.hasChecksum = true;
        break;
      case 6: 
        detail.size = reader.blm();
        detail.hasSize = true;
        break;
      case 7: 
        detail.downloadUrl = reader.readString();
        detail.hasDownloadUrl = true;
        break;
      case 8: 
        detail.category = reader.readString();
        detail.hasCategory = true;
        break;
      case 9: 
        detail.appId = reader.readString();
        detail.hasAppId = true;
        break;
      case 10: 
        detail.launchParams = reader.readString();
        detail.hasLaunchParams = true;
        break;
      case 11: 
        detail.filePath = reader.readString();
        detail.hasFilePath = true;
        break;
      case 12: 
        detail.extra = reader.readString();
        detail.hasExtra = true;
        break;
      
      // An unknown field number leaves every field untouched and reports -1; a known one reports
      // 0.
      default: 
        result = -1;
      
      }
    }
    else
    {
      // Any opCode outside 0 to 3 does nothing and returns -1.
      result = -1;
    }
    return result;
  }
}
