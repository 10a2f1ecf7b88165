/*
 * Holds the thirty-one numbered fields of one request and converts them to and from a tagged
 * binary form through a single dispatch method chosen by an op code. Op 0 checks that the six
 * required nested messages are present and then writes every field in ascending field-number
 * order. Op 1 adds up the encoded size of the same fields under the same null rules. Op 2 parses a
 * byte array by handing each field number to readField and then re-checks the required set. Op 3
 * stores one field from a reader into a given instance. Strings and nested messages are emitted
 * only when non-null, while int fields are always emitted, zero included.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchRequest7
  extends ProtoBase
{
  /**
   * sessionKey is field 8 and sessionToken is field 9 on the wire. Declaration order here does not
   * follow field numbers, so look up a field's number in dispatch before changing it.
   */
  public String sessionKey;
  public String sessionToken;
  /**
   * retryCount is field 6. Op 0 always writes this int, so an unset value goes out as 0 rather
   * than being omitted.
   */
  public int retryCount;
  public String clientVersion;
  public int pageIndex;
  public String deviceId;
  /**
   * flagsA is field 19 and flagsB is field 18. Output follows field numbers, so dispatch writes
   * flagsB before flagsA.
   */
  public int flagsA;
  public int flagsB;
  public String localeName;
  public String regionCode;
  public String countryCode;
  public int pageSize;
  public String extraA;
  public String extraB;
  /**
   * headerInfo (field 4), footerInfo (field 5), baseInfo (field 2) and contextInfo (field 3) are
   * all required. A null in any of them makes both writing and parsing throw.
   */
  public DeviceInfo headerInfo;
  public DeviceInfo footerInfo;
  public DeviceInfo baseInfo;
  public String trailerName;
  public int statusCode;
  public String titleText;
  public String subtitleText;
  public String summaryText;
  public int typeCode;
  /**
   * optionInfo is field 21 and detailInfo is field 24. Both are optional nested messages that are
   * skipped when null.
   */
  public StatusRecord optionInfo;
  public ErrorResult detailInfo;
  public DeviceInfo contextInfo;
  public ItemDetail rankInfo;
  public String footnoteText;
  /**
   * accountInfo is field 7. It shares the ItemDetail type with rankInfo (field 29), but unlike
   * rankInfo it is required.
   */
  public ItemDetail accountInfo;
  /**
   * items holds field 26, the only repeated field. Parsing appends one SendMessageRequest per
   * entry, and ops 0 and 1 pass the whole list to the writer and to the size helper.
   */
  public LinkedList items = new LinkedList();
  
  // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
  @Override
  protected final int dispatch(int op, Object... args)
    throws IOException
  {
    // Stays 0 for a successful write, parse or field read. It is replaced by the computed size in
    // op 1 and by -1 for an unknown op or field number.
    int result = 0;
    if (op == 0)
    {
      // args[0] must be the writer; any other type fails with ClassCastException.
      b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
      // The required-field check runs before anything is written, so a missing required message
      // aborts the write with no partial output.
      if ((userInfo == null) || (baseInfo == null) || (contextInfo == null) || (headerInfo == null) || (footerInfo == null) || (accountInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
      if (userInfo != null)
      {
        // Each nested message goes out as a header carrying its computeSize() result, followed by
        // its own writeTo output. That size therefore has to match what writeTo emits.
        writer.writeMessageHeader(1, userInfo.computeSize());
        userInfo.writeTo(writer);
      }
      if (baseInfo != null)
      {
        writer.writeMessageHeader(2, baseInfo.computeSize());
        baseInfo.writeTo(writer);
      }
      if (contextInfo != null)
      {
        writer.writeMessageHeader(3, contextInfo.computeSize());
        contextInfo.writeTo(writer);
      }
      if (headerInfo != null)
      {
        writer.writeMessageHeader(4, headerInfo.computeSize());
        headerInfo.writeTo(writer);
      }
      if (footerInfo != null)
      {
        writer.writeMessageHeader(5, footerInfo.computeSize());
        footerInfo.writeTo(writer);
      }
      writer.writeInt(6, retryCount);
      if (accountInfo != null)
      {
        writer.writeMessageHeader(7, accountInfo.computeSize());
        accountInfo.writeTo(writer);
      }
      if (sessionKey != null) {
        writer.writeString(8, sessionKey);
      }
      if (sessionToken != null) {
        writer.writeString(9, sessionToken);
      }
      if (clientVersion != null) {
        writer.writeString(10, clientVersion);
      }
      writer.writeInt(11, pageIndex);
      writer.writeInt(12, pageSize);
      if (titleText != null) {
        writer.writeString(13, titleText);
      }
      if (subtitleText != null) {
        writer.writeString(14, subtitleText);
      }
      if (deviceId != null) {
        writer.writeString(15, deviceId);
      }
      if (summaryText != null) {
        writer.writeString(16, summaryText);
      }
      writer.writeInt(17, typeCode);
      writer.writeInt(18, flagsB);
      writer.writeInt(19, flagsA);
      if (localeName != null) {
        writer.writeString(20, localeName);
      }
      if (optionInfo != null)
      {
        writer.writeMessageHeader(21, optionInfo.computeSize());
        optionInfo.writeTo(writer);
      }
      if (regionCode != null) {
        writer.writeString(22, regionCode);
      }
      if (countryCode != null) {
        writer.writeString(23, countryCode);
      }
      if (detailInfo != null)
      {
        writer.writeMessageHeader(24, detailInfo.computeSize());
        detailInfo.writeTo(writer);
      }
      writer.writeInt(25, statusCode);
      // The field 26 list is written through writer.d with the same 8 that op 1 passes to c, so
      // change both calls together.
      writer.d(26, 8, items);
      if (extraA != null) {
        writer.writeString(27, extraA);
      }
      if (extraB != null) {
        writer.writeString(28, extraB);
      }
      if (rankInfo != null)
      {
        writer.writeMessageHeader(29, rankInfo.computeSize());
        rankInfo.writeTo(writer);
      }
      if (trailerName != null) {
        writer.writeString(30, trailerName);
      }
      if (footnoteText != null) {
        writer.writeString(31, footnoteText);
      }
    }
    else if (op == 1)
    {
      // Sizing mirrors op 0 term by term, with the same null conditions. If one branch gains or
      // drops a field without the other, the computed size stops matching the written bytes.
      int size;
      if (userInfo != null) {
        size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
      } else {
        size = 0;
      }
      if (baseInfo != null) {
        size += b.a.a.a_2.bJ(2, baseInfo.computeSize());
      }
      if (contextInfo != null) {
        size += b.a.a.a_2.bJ(3, contextInfo.computeSize());
      }
      if (headerInfo != null) {
        size += b.a.a.a_2.bJ(4, headerInfo.computeSize());
      }
      // This ternary folds the optional field 5 term and the always-present field 6 int term into
      // one assignment. The retryCount term is added whether or not footerInfo is null.
      size = (footerInfo != null ? size + b.a.a.a_2.bJ(5, footerInfo.computeSize()) : size) + b.a.a.a_2.bI(6, retryCount);
      if (accountInfo != null) {
        size += b.a.a.a_2.bJ(7, accountInfo.computeSize());
      }
      if (sessionKey != null) {
        size += b.a.a.b.b.a_2.M(8, sessionKey);
      }
      if (sessionToken != null) {
        size += b.a.a.b.b.a_2.M(9, sessionToken);
      }
      // Fields 11 and 12 are always counted, matching op 0, which writes pageIndex and pageSize
      // unconditionally.
      size = (clientVersion != null ? size + b.a.a.b.b.a_2.M(10, clientVersion) : size) + b.a.a.a_2.bI(11, pageIndex) + b.a.a.a_2.bI(12, pageSize);
      if (titleText != null) {
        size += b.a.a.b.b.a_2.M(13, titleText);
      }
      if (subtitleText != null) {
        size += b.a.a.b.b.a_2.M(14, subtitleText);
      }
      if (deviceId != null) {
        size += b.a.a.b.b.a_2.M(15, deviceId);
      }
      // The int fields 17, 18 and 19 are added unconditionally, in the same order op 0 writes
      // them.
      size = (summaryText != null ? size + b.a.a.b.b.a_2.M(16, summaryText) : size) + b.a.a.a_2.bI(17, typeCode) + b.a.a.a_2.bI(18, flagsB)
          + b.a.a.a_2.bI(19, flagsA);
      if (localeName != null) {
        size += b.a.a.b.b.a_2.M(20, localeName);
      }
      if (optionInfo != null) {
        size += b.a.a.a_2.bJ(21, optionInfo.computeSize());
      }
      if (regionCode != null) {
        size += b.a.a.b.b.a_2.M(22, regionCode);
      }
      if (countryCode != null) {
        size += b.a.a.b.b.a_2.M(23, countryCode);
      }
      // Adds the optional field 24, then field 25 and the field 26 list unconditionally, so an
      // empty items list still goes through c.
      size = (detailInfo != null ? size + b.a.a.a_2.bJ(24, detailInfo.computeSize()) : size) + b.a.a.a_2.bI(25, statusCode)
          + b.a.a.a_2.c(26, 8, items);
      if (extraA != null) {
        size += b.a.a.b.b.a_2.M(27, extraA);
      }
      if (extraB != null) {
        size += b.a.a.b.b.a_2.M(28, extraB);
      }
      if (rankInfo != null) {
        size += b.a.a.a_2.bJ(29, rankInfo.computeSize());
      }
      if (trailerName != null) {
        size += b.a.a.b.b.a_2.M(30, trailerName);
      }
      // Field 31 is the last term, and the running sum becomes the returned size.
      result = footnoteText != null ? size + b.a.a.b.b.a_2.M(31, footnoteText) : size;
    }
    else if (op == 2)
    {
      // args[0] must be the encoded bytes of one whole message.
      byte[] data = (byte[]) args[0];
      // Cleared first because field 26 entries are appended. Without this, a reused instance would
      // keep items from an earlier parse.
      items.clear();
      // unknownTagHandler is passed to this reader and to every nested reader built in op 3.
      b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
      // Reads until nextField returns 0 or less. Any field that readField does not take is
      // skipped, so parsing continues past unrecognised numbers.
      for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
        if (!readField(reader, this, field)) {
          reader.skipField();
        }
      }
      // The required set is checked only after all fields are read, since they may arrive in any
      // order. The six fields and the exception are the same as in op 0.
      if ((userInfo == null) || (baseInfo == null) || (contextInfo == null) || (headerInfo == null) || (footerInfo == null) || (accountInfo == null)) {
        throw new b.a.a.b_2("Not all required fields were included");
      }
    }
    else if (op == 3)
    {
      // Op 3 expects three args: the reader, the target instance and the boxed field number. The
      // target need not be this object.
      b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
      BatchRequest7 message = (BatchRequest7) args[1];
      int fieldNumber = (Integer) args[2];
      switch (fieldNumber)
      {
      case 1: 
      {
        // Each nested case gathers every entry for its field number via readMessages and parses
        // each one into a fresh object. For a single-valued field the last entry wins, so two
        // field-1 entries leave userInfo holding the second.
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          BaseInfo item = new BaseInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          // This loop has an empty body and keeps feeding the next field number into
          // item.readField. The nested parse ends when readField returns false.
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.userInfo = item;
        }
        break;
      }
      case 2: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          DeviceInfo item = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.baseInfo = item;
        }
        break;
      }
      case 3: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          DeviceInfo item = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.contextInfo = item;
        }
        break;
      }
      case 4: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          DeviceInfo item = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.headerInfo = item;
        }
        break;
      }
      case 5: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          DeviceInfo item = new DeviceInfo();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.footerInfo = item;
        }
        break;
      }
      case 6: 
        message.retryCount = reader.readInt();
        break;
      case 7: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.accountInfo = item;
        }
        break;
      }
      case 8: 
        message.sessionKey = reader.readString();
        break;
      case 9: 
        message.sessionToken = reader.readString();
        break;
      case 10: 
        message.clientVersion = reader.readString();
        break;
      case 11: 
        message.pageIndex = reader.readInt();
        break;
      case 12: 
        message.pageSize = reader.readInt();
        break;
      case 13: 
        message.titleText = reader.readString();
        break;
      case 14: 
        message.subtitleText = reader.readString();
        break;
      case 15: 
        message.deviceId = reader.readString();
        break;
      case 16: 
        message.summaryText = reader.readString();
        break;
      case 17: 
        message.typeCode = reader.readInt();
        break;
      case 18: 
        message.flagsB = reader.readInt();
        break;
      case 19: 
        message.flagsA = reader.readInt();
        break;
      case 20: 
        message.localeName = reader.readString();
        break;
      case 21: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          StatusRecord item = new StatusRecord();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.optionInfo = item;
        }
        break;
      }
      case 22: 
        message.regionCode = reader.readString();
        break;
      case 23: 
        message.countryCode = reader.readString();
        break;
      case 24: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          ErrorResult item = new ErrorResult();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.detailInfo = item;
        }
        break;
      }
      case 25: 
        message.statusCode = reader.readInt();
        break;
      // Unlike the single-valued cases, every parsed entry here is appended, so two field-26
      // entries grow items by two.
      case 26: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          SendMessageRequest item = new SendMessageRequest();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.items.add(item);
        }
        break;
      }
      case 27: 
        message.extraA = reader.readString();
        break;
      case 28: 
        message.extraB = reader.readString();
        break;
      case 29: 
      {
        LinkedList list = reader.readMessages(fieldNumber);
        int total = list.size();
        for (int index = 0; index < total; index++)
        {
          byte[] data = (byte[]) list.get(index);
          ItemDetail item = new ItemDetail();
          b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
          for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.nextField())) {}
          message.rankInfo = item;
        }
        break;
      }
      case 30: 
        message.trailerName = reader.readString();
        break;
      case 31: 
        message.footnoteText = reader.readString();
        break;
      // Any number outside 1 to 31, such as 32, reaches this case and returns -1.
      default: 
        result = -1;
        break;
      }
    }
    else
    {
      // Op codes other than 0 to 3 return -1 without touching the message.
      result = -1;
    }
    return result;
  }
}
