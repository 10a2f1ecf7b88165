/*
 * Carries a 26-field send request, each field under its own number: seven nested messages, six
 * ints and thirteen strings. It is serialised through the four-way dispatch used by the other
 * message classes. Fields 1, 2, 3, 4 and 6 are required: the write branch checks them before
 * emitting anything, and the parse branch checks them after reading everything. Ints are always
 * written, while strings and the optional nested messages are written only when non-null. The size
 * branch mirrors the write branch field by field, because nested messages are framed with their
 * computeSize() ahead of writeTo.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SendMessageRequest extends ProtoMessage {
  /**
   * header, payload, primaryInfo and secondaryInfo are all StringValue, told apart only by field
   * numbers 1 to 4, and all four are required.
   */
  public StringValue header;
  public StringValue payload;
  public StringValue primaryInfo;
  public StringValue secondaryInfo;
  /**
   * Int fields like this one are always serialised, a zero included, so after a round trip an
   * unset int reads back as zero.
   */
  public int sceneType;
  /**
   * Field 6 is the only required field that is not a StringValue.
   */
  public BufferMessage accountInfo;
  public String userName;
  public String deviceId;
  public String requestId;
  public int flags;
  public int version;
  public String nonce;
  public String timestamp;
  public String localId;
  public String hash;
  public int platform;
  public int timeout;
  public int retryCount;
  public String signature;
  public StatusRecord extension;
  public String language;
  public String region;
  public ErrorResult attachment;
  public String clientVersion;
  public String osName;
  public String traceId;

  @Override
  protected final int dispatch(int id, Object... args) throws IOException {
    if (id == 0) { // Write data to buffer
      b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
      // All five required nested messages are checked up front, so a missing one throws before the
      // buffer receives any field.
      if (this.header == null || this.payload == null || this.primaryInfo == null || this.secondaryInfo == null || this.accountInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (this.header != null) {
        buffer.bM(1, this.header.computeSize());
        this.header.writeTo(buffer);
      }
      if (this.payload != null) {
        buffer.bM(2, this.payload.computeSize());
        this.payload.writeTo(buffer);
      }
      if (this.primaryInfo != null) {
        buffer.bM(3, this.primaryInfo.computeSize());
        this.primaryInfo.writeTo(buffer);
      }
      if (this.secondaryInfo != null) {
        buffer.bM(4, this.secondaryInfo.computeSize());
        this.secondaryInfo.writeTo(buffer);
      }
      // sceneType, like every int field here, is written unconditionally, so a zero value still
      // produces output.
      buffer.bP(5, this.sceneType);
      if (this.accountInfo != null) {
        buffer.bM(6, this.accountInfo.computeSize());
        this.accountInfo.writeTo(buffer);
      }
      if (this.userName != null) buffer.L(7, this.userName);
      if (this.deviceId != null) buffer.L(8, this.deviceId);
      if (this.requestId != null) buffer.L(9, this.requestId);
      buffer.bP(10, this.flags);
      buffer.bP(11, this.version);
      if (this.nonce != null) buffer.L(12, this.nonce);
      if (this.timestamp != null) buffer.L(13, this.timestamp);
      if (this.localId != null) buffer.L(14, this.localId);
      if (this.hash != null) buffer.L(15, this.hash);
      buffer.bP(16, this.platform);
      buffer.bP(17, this.timeout);
      buffer.bP(18, this.retryCount);
      if (this.signature != null) buffer.L(19, this.signature);
      // extension and attachment are the only optional nested messages. Each is framed by its
      // computeSize() before its own writeTo supplies the content.
      if (this.extension != null) {
        buffer.bM(20, this.extension.computeSize());
        this.extension.writeTo(buffer);
      }
      if (this.language != null) buffer.L(21, this.language);
      if (this.region != null) buffer.L(22, this.region);
      if (this.attachment != null) {
        buffer.bM(23, this.attachment.computeSize());
        this.attachment.writeTo(buffer);
      }
      if (this.clientVersion != null) buffer.L(24, this.clientVersion);
      if (this.osName != null) buffer.L(25, this.osName);
      if (this.traceId != null) buffer.L(26, this.traceId);
      return 0;
    }
    if (id == 1) { // Determine buffer size
      // The total has to follow exactly the same null tests and field numbers as the write branch.
      // A field counted here but skipped there, or the reverse, makes the framed length of any
      // enclosing message disagree with its content.
      int size = 0;
      if (this.header != null) size += b.a.a.a_2.bJ(1, this.header.computeSize());
      if (this.payload != null) size += b.a.a.a_2.bJ(2, this.payload.computeSize());
      if (this.primaryInfo != null) size += b.a.a.a_2.bJ(3, this.primaryInfo.computeSize());
      if (this.secondaryInfo != null) size += b.a.a.a_2.bJ(4, this.secondaryInfo.computeSize());
      // Int fields are added with no null or zero test, matching their unconditional writes.
      size += b.a.a.a_2.bI(5, this.sceneType);
      if (this.accountInfo != null) size += b.a.a.a_2.bJ(6, this.accountInfo.computeSize());
      if (this.userName != null) size += b.a.a.b.b.a_2.M(7, this.userName);
      if (this.deviceId != null) size += b.a.a.b.b.a_2.M(8, this.deviceId);
      if (this.requestId != null) size += b.a.a.b.b.a_2.M(9, this.requestId);
      size += b.a.a.a_2.bI(10, this.flags);
      size += b.a.a.a_2.bI(11, this.version);
      if (this.nonce != null) size += b.a.a.b.b.a_2.M(12, this.nonce);
      if (this.timestamp != null) size += b.a.a.b.b.a_2.M(13, this.timestamp);
      if (this.localId != null) size += b.a.a.b.b.a_2.M(14, this.localId);
      if (this.hash != null) size += b.a.a.b.b.a_2.M(15, this.hash);
      size += b.a.a.a_2.bI(16, this.platform);
      size += b.a.a.a_2.bI(17, this.timeout);
      size += b.a.a.a_2.bI(18, this.retryCount);
      if (this.signature != null) size += b.a.a.b.b.a_2.M(19, this.signature);
      if (this.extension != null) size += b.a.a.a_2.bJ(20, this.extension.computeSize());
      if (this.language != null) size += b.a.a.b.b.a_2.M(21, this.language);
      if (this.region != null) size += b.a.a.b.b.a_2.M(22, this.region);
      if (this.attachment != null) size += b.a.a.a_2.bJ(23, this.attachment.computeSize());
      if (this.clientVersion != null) size += b.a.a.b.b.a_2.M(24, this.clientVersion);
      if (this.osName != null) size += b.a.a.b.b.a_2.M(25, this.osName);
      if (this.traceId != null) size += b.a.a.b.b.a_2.M(26, this.traceId);
      return size;
    }
    if (id == 2) { // Extract data from buffer
      byte[] data = (byte[]) args[0];
      b.a.a.a.a_2 parser = new b.a.a.a.a_2(data, unknownTagHandler);
      // The loop runs while blo returns a positive number. Each number goes to readField, and if
      // readField returns false, blp is called before the next number is read.
      int fieldInfo = parser.blo();
      while (fieldInfo > 0) {
        if (!readField(parser, this, fieldInfo)) {
          parser.blp();
        }
        fieldInfo = parser.blo();
      }
      // Validation happens only after the whole input is consumed, so on failure this object keeps
      // whatever fields were read before the throw.
      if (this.header == null || this.payload == null || this.primaryInfo == null || this.secondaryInfo == null || this.accountInfo == null) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      return 0;
    }
    if (id == 3) { // Parse data
      b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
      SendMessageRequest obj = (SendMessageRequest) args[1];
      int fieldId = (Integer) args[2];
      switch (fieldId) {
        case 1: {
          // Each byte array in the list sW returns is parsed into a new StringValue and assigned
          // in turn, so with three entries header ends up holding the third.
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            StringValue item = new StringValue();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              // Sub-parsing stops at the first field number readField rejects. Unlike the
              // top-level loop, no blp call follows.
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.header = item;
          }
          break;
        }
        // Cases 2, 3 and 4 repeat the field 1 pattern and differ only in the target field:
        // payload, primaryInfo and secondaryInfo.
        case 2: {
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            StringValue item = new StringValue();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.payload = item;
          }
          break;
        }
        case 3: {
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            StringValue item = new StringValue();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.primaryInfo = item;
          }
          break;
        }
        case 4: {
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            StringValue item = new StringValue();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.secondaryInfo = item;
          }
          break;
        }
        case 5:
          obj.sceneType = parser.blg();
          break;
        case 6: {
          // Field 6 is parsed into a BufferMessage, which satisfies the accountInfo requirement
          // checked after the top-level loop.
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            BufferMessage item = new BufferMessage();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.accountInfo = item;
          }
          break;
        }
        case 7:
          obj.userName = parser.bli();
          break;
        case 8:
          obj.deviceId = parser.bli();
          break;
        case 9:
          obj.requestId = parser.bli();
          break;
        case 10:
          obj.flags = parser.blg();
          break;
        case 11:
          obj.version = parser.blg();
          break;
        case 12:
          obj.nonce = parser.bli();
          break;
        case 13:
          obj.timestamp = parser.bli();
          break;
        case 14:
          obj.localId = parser.bli();
          break;
        case 15:
          obj.hash = parser.bli();
          break;
        case 16:
          obj.platform = parser.blg();
          break;
        case 17:
          obj.timeout = parser.blg();
          break;
        case 18:
          obj.retryCount = parser.blg();
          break;
        case 19:
          obj.signature = parser.bli();
          break;
        case 20: {
          // Fields 20 and 23 build a StatusRecord and an ErrorResult by the same list-and-subparse
          // pattern, keeping the last entry of each.
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            StatusRecord item = new StatusRecord();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.extension = item;
          }
          break;
        }
        case 21:
          obj.language = parser.bli();
          break;
        case 22:
          obj.region = parser.bli();
          break;
        case 23: {
          LinkedList fieldList = parser.sW(fieldId);
          for (int i = 0, size = fieldList.size(); i < size; i++) {
            byte[] fieldData = (byte[]) fieldList.get(i);
            ErrorResult item = new ErrorResult();
            b.a.a.a.a_2 subParser = new b.a.a.a.a_2(fieldData, unknownTagHandler);
            boolean alive = true;
            while (alive) {
              alive = item.readField(subParser, item, subParser.blo());
            }
            obj.attachment = item;
          }
          break;
        }
        case 24:
          obj.clientVersion = parser.bli();
          break;
        case 25:
          obj.osName = parser.bli();
          break;
        case 26:
          obj.traceId = parser.bli();
          break;
        // Numbers outside 1 to 26 return -1. Every handled case returns 0.
        default:
          return -1;
      }
      return 0;
    }
    // Any dispatch id other than 0 to 3 also returns -1.
    return -1;
  }
}
