/*
 * Holds a request of twenty-six numbered fields and converts it to and from a numbered binary form
 * through one dispatch method chosen by an operation code. The write pass and the size pass both
 * walk the fields in order from 1 to 26. They must add the same fields under the same conditions,
 * or the reported size will not match the bytes written. Parsing reads field numbers from a byte
 * array, passes each one to parseField, and fills the fields in place. baseRequest is the one
 * required field: a write and a whole-array parse both throw when it is absent.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class CommandRequest extends ProtoMessage {
    public String carrier;
    public String checksum;
    public String cityCode;
    public int clientType;
    public int clientVersion;
    /**
     * Goes on the wire as field 13 with type ItemList8, while locationInfo below is the field
     * typed DeviceInfo.
     */
    public ItemList8 deviceInfo;
    public String deviceName;
    public DeviceInfo locationInfo;
    public String nickName;
    public int osType;
    public String provinceCode;
    public SyncItem signature;
    public int timeZone;
    public String userName;
    public String countryCode;
    public String deviceId;
    public String language;
    public int networkType;
    public String appId;
    public int sceneCode;
    public String referrer;
    public String sessionId;
    public TextMessage4 extInfo;
    public String pushToken;
    public String token;
    /**
     * Required field, sent as field 1. It is checked before every write and after every
     * whole-array parse, but the size pass simply skips it when null.
     */
    public StatusRecord baseRequest;

    // opCode 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The required check comes first, so the exception is thrown before anything has been
            // written for this message.
            if (this.baseRequest == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.baseRequest != null) {
                // A nested message goes out as a header that carries its computed size, followed
                // by its own fields, so its size must be known before its body is written.
                writer.writeMessageHeader(1, this.baseRequest.computeSize());
                this.baseRequest.writeTo(writer);
            }
            if (this.sessionId != null) {
                writer.writeString(2, this.sessionId);
            }
            if (this.userName != null) {
                writer.writeString(3, this.userName);
            }
            if (this.nickName != null) {
                writer.writeString(4, this.nickName);
            }
            // The int fields (5, 6, 7, 11, 14, 15) have no null state, so they are written on
            // every encode, and a zero value is still emitted.
            writer.writeInt(5, this.clientType);
            writer.writeInt(6, this.clientVersion);
            writer.writeInt(7, this.osType);
            if (this.deviceId != null) {
                writer.writeString(8, this.deviceId);
            }
            if (this.deviceName != null) {
                writer.writeString(9, this.deviceName);
            }
            if (this.language != null) {
                writer.writeString(10, this.language);
            }
            writer.writeInt(11, this.sceneCode);
            if (this.locationInfo != null) {
                writer.writeMessageHeader(12, this.locationInfo.computeSize());
                this.locationInfo.writeTo(writer);
            }
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(13, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.writeInt(14, this.networkType);
            writer.writeInt(15, this.timeZone);
            if (this.token != null) {
                writer.writeString(16, this.token);
            }
            if (this.pushToken != null) {
                writer.writeString(17, this.pushToken);
            }
            if (this.appId != null) {
                writer.writeString(18, this.appId);
            }
            if (this.countryCode != null) {
                writer.writeString(19, this.countryCode);
            }
            if (this.provinceCode != null) {
                writer.writeString(20, this.provinceCode);
            }
            if (this.cityCode != null) {
                writer.writeString(21, this.cityCode);
            }
            if (this.carrier != null) {
                writer.writeString(22, this.carrier);
            }
            if (this.extInfo != null) {
                writer.writeMessageHeader(23, this.extInfo.computeSize());
                this.extInfo.writeTo(writer);
            }
            if (this.referrer != null) {
                writer.writeString(24, this.referrer);
            }
            if (this.signature != null) {
                writer.writeMessageHeader(25, this.signature.computeSize());
                this.signature.writeTo(writer);
            }
            if (this.checksum != null) {
                writer.writeString(26, this.checksum);
            }
            return 0;
        } else if (opCode == 1) {
            // Each term below mirrors one write above, with the same field number and the same
            // null test. Adding a field to one branch but not the other makes the size disagree
            // with the output. Example: with baseRequest set and every string and nested message
            // null, the total is the field-1 nested term plus six int terms for fields 5, 6, 7,
            // 11, 14 and 15.
            int computedSize = 0;
            if (this.baseRequest != null) {
                // No required check is made here, so a missing baseRequest just adds nothing to
                // the total.
                computedSize = b.a.a.a_2.bJ(1, this.baseRequest.computeSize()) + 0;
            }
            if (this.sessionId != null) {
                computedSize += b.a.a.b.b.a_2.M(2, this.sessionId);
            }
            if (this.userName != null) {
                computedSize += b.a.a.b.b.a_2.M(3, this.userName);
            }
            if (this.nickName != null) {
                computedSize += b.a.a.b.b.a_2.M(4, this.nickName);
            }
            // The three int terms are added unconditionally, matching the unconditional writes of
            // fields 5 to 7.
            int sizeThroughOsType = computedSize + b.a.a.a_2.bI(5, this.clientType) + b.a.a.a_2.bI(6, this.clientVersion) + b.a.a.a_2.bI(7, this.osType);
            if (this.deviceId != null) {
                sizeThroughOsType += b.a.a.b.b.a_2.M(8, this.deviceId);
            }
            if (this.deviceName != null) {
                sizeThroughOsType += b.a.a.b.b.a_2.M(9, this.deviceName);
            }
            if (this.language != null) {
                sizeThroughOsType += b.a.a.b.b.a_2.M(10, this.language);
            }
            int sizeThroughSceneCode = sizeThroughOsType + b.a.a.a_2.bI(11, this.sceneCode);
            if (this.locationInfo != null) {
                sizeThroughSceneCode += b.a.a.a_2.bJ(12, this.locationInfo.computeSize());
            }
            if (this.deviceInfo != null) {
                sizeThroughSceneCode += b.a.a.a_2.bJ(13, this.deviceInfo.computeSize());
            }
            int sizeThroughTimeZone = sizeThroughSceneCode + b.a.a.a_2.bI(14, this.networkType) + b.a.a.a_2.bI(15, this.timeZone);
            if (this.token != null) {
                sizeThroughTimeZone += b.a.a.b.b.a_2.M(16, this.token);
            }
            if (this.pushToken != null) {
                sizeThroughTimeZone += b.a.a.b.b.a_2.M(17, this.pushToken);
            }
            if (this.appId != null) {
                sizeThroughTimeZone += b.a.a.b.b.a_2.M(18, this.appId);
            }
            if (this.countryCode != null) {
                sizeThroughTimeZone += b.a.a.b.b.a_2.M(19, this.countryCode);
            }
            if (this.provinceCode != null) {
                sizeThroughTimeZone += b.a.a.b.b.a_2.M(20, this.provinceCode);
            }
            if (this.cityCode != null) {
                sizeThroughTimeZone += b.a.a.b.b.a_2.M(21, this.cityCode);
            }
            if (this.carrier != null) {
                sizeThroughTimeZone += b.a.a.b.b.a_2.M(22, this.carrier);
            }
            if (this.extInfo != null) {
                sizeThroughTimeZone += b.a.a.a_2.bJ(23, this.extInfo.computeSize());
            }
            if (this.referrer != null) {
                sizeThroughTimeZone += b.a.a.b.b.a_2.M(24, this.referrer);
            }
            if (this.signature != null) {
                sizeThroughTimeZone += b.a.a.a_2.bJ(25, this.signature.computeSize());
            }
            return this.checksum != null ? sizeThroughTimeZone + b.a.a.b.b.a_2.M(26, this.checksum) : sizeThroughTimeZone;
        } else if (opCode == 2) {
            // The reader works over the whole array and shares this message's unknownTagHandler.
            // The loop stops once nextFieldNumber yields zero or a negative number.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                // When parseField returns false, this message has not taken the field, and the
                // reader's blp is called before the next field number is read.
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            // The required check runs only after every field has been read, so a baseRequest
            // anywhere in the input satisfies it.
            if (this.baseRequest != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opCode == 3) {
            // The message to fill is args[1], which need not be this; this only lends its
            // unknownTagHandler to the nested readers.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            CommandRequest commandRequest = (CommandRequest) args[1];
            // args[2] carries the field number, boxed as an Integer.
            int intValue = ((Integer) args[2]).intValue();
            byte[] data;
            int size;
            int i;
            b.a.a.a.a_2 nestedReader;
            boolean hasMore;
            // Field numbers 1 to 26 return 0 and any other number returns -1, leaving the message
            // unchanged.
            switch (intValue) {
                case 1:
                    // readMessages returns a list of byte arrays for this field number. Each array
                    // is parsed into a fresh StatusRecord and assigned in turn, so when the list
                    // holds several entries only the last one stays in baseRequest.
                    LinkedList baseRequestList = reader.readMessages(intValue);
                    size = baseRequestList.size();
                    for (i = 0; i < size; i++) {
                        data = (byte[]) baseRequestList.get(i);
                        StatusRecord statusRecord = new StatusRecord();
                        nestedReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        hasMore = true;
                        // The nested loop keeps calling parseField until it returns false. Unlike
                        // the whole-array parse, it makes no blp call and checks no required
                        // fields on the nested record.
                        while (hasMore) {
                            hasMore = statusRecord.parseField(nestedReader, statusRecord, nestedReader.nextFieldNumber());
                        }
                        commandRequest.baseRequest = statusRecord;
                    }
                    return 0;
                case 2:
                    // A string field that appears more than once simply overwrites the earlier
                    // value; the same holds for the int fields below.
                    commandRequest.sessionId = reader.readString();
                    return 0;
                case 3:
                    commandRequest.userName = reader.readString();
                    return 0;
                case 4:
                    commandRequest.nickName = reader.readString();
                    return 0;
                case 5:
                    commandRequest.clientType = reader.readInt();
                    return 0;
                case 6:
                    commandRequest.clientVersion = reader.readInt();
                    return 0;
                case 7:
                    commandRequest.osType = reader.readInt();
                    return 0;
                case 8:
                    commandRequest.deviceId = reader.readString();
                    return 0;
                case 9:
                    commandRequest.deviceName = reader.readString();
                    return 0;
                case 10:
                    commandRequest.language = reader.readString();
                    return 0;
                case 11:
                    commandRequest.sceneCode = reader.readInt();
                    return 0;
                case 12:
                    // Field 12 decodes into DeviceInfo and is stored in locationInfo. As with
                    // field 1, the last of several entries wins.
                    LinkedList locationInfoList = reader.readMessages(intValue);
                    size = locationInfoList.size();
                    for (i = 0; i < size; i++) {
                        data = (byte[]) locationInfoList.get(i);
                        DeviceInfo deviceInfo = new DeviceInfo();
                        b.a.a.a.a_2 locationReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = deviceInfo.parseField(locationReader, deviceInfo, locationReader.nextFieldNumber());
                        }
                        commandRequest.locationInfo = deviceInfo;
                    }
                    return 0;
                case 13:
                    // Field 13 decodes into ItemList8 and is stored in deviceInfo, using the same
                    // list-and-reparse pattern.
                    LinkedList deviceInfoList = reader.readMessages(intValue);
                    size = deviceInfoList.size();
                    for (i = 0; i < size; i++) {
                        data = (byte[]) deviceInfoList.get(i);
                        ItemList8 itemList8 = new ItemList8();
                        b.a.a.a.a_2 deviceReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = itemList8.parseField(deviceReader, itemList8, deviceReader.nextFieldNumber());
                        }
                        commandRequest.deviceInfo = itemList8;
                    }
                    return 0;
                case 14:
                    commandRequest.networkType = reader.readInt();
                    return 0;
                case 15:
                    commandRequest.timeZone = reader.readInt();
                    return 0;
                case 16:
                    commandRequest.token = reader.readString();
                    return 0;
                case 17:
                    commandRequest.pushToken = reader.readString();
                    return 0;
                case 18:
                    commandRequest.appId = reader.readString();
                    return 0;
                case 19:
                    commandRequest.countryCode = reader.readString();
                    return 0;
                case 20:
                    commandRequest.provinceCode = reader.readString();
                    return 0;
                case 21:
                    commandRequest.cityCode = reader.readString();
                    return 0;
                case 22:
                    commandRequest.carrier = reader.readString();
                    return 0;
                case 23:
                    // Fields 23 and 25 follow the same pattern, decoding into TextMessage4 for
                    // extInfo and into SyncItem for signature.
                    LinkedList extInfoList = reader.readMessages(intValue);
                    size = extInfoList.size();
                    for (i = 0; i < size; i++) {
                        data = (byte[]) extInfoList.get(i);
                        TextMessage4 textMessage4 = new TextMessage4();
                        nestedReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = textMessage4.parseField(nestedReader, textMessage4, nestedReader.nextFieldNumber());
                        }
                        commandRequest.extInfo = textMessage4;
                    }
                    return 0;
                case 24:
                    commandRequest.referrer = reader.readString();
                    return 0;
                case 25:
                    LinkedList signatureList = reader.readMessages(intValue);
                    size = signatureList.size();
                    for (i = 0; i < size; i++) {
                        data = (byte[]) signatureList.get(i);
                        SyncItem syncItem = new SyncItem();
                        nestedReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = syncItem.parseField(nestedReader, syncItem, nestedReader.nextFieldNumber());
                        }
                        commandRequest.signature = syncItem;
                    }
                    return 0;
                case 26:
                    commandRequest.checksum = reader.readString();
                    return 0;
                default:
                    return -1;
            }
        } else {
            // Any operation code outside 0 to 3 returns -1 without reading or writing anything.
            return -1;
        }
    }
}
