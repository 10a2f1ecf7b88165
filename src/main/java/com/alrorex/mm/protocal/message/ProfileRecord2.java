/*
 * Serializes, sizes and parses a profile record of 25 numbered fields: strings, ints and three
 * nested messages (BufferMessage, StatusRecord and ErrorResult). The field numbers run from 1 to
 * 17 and from 21 to 28. One dispatch method does all four jobs by integer code. Writing and sizing
 * walk the fields in the same ascending order under the same null tests, so the computed size
 * matches the bytes written. The BufferMessage under field 10 is required: writing refuses to
 * start without it, and parsing throws once the input is read if it never arrived.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;


public final class ProfileRecord2 extends ProtoMessage {
    public String address; // 16
    /**
     * Int fields such as this one default to 0 and are written every time, so an unset int goes
     * out as 0 rather than being left out.
     */
    public int age; // 15
    public String city; // 12
    public String country; // 5
    public StatusRecord extraInfo; // 22
    public String fax; // 25
    public int flag; // 9
    public ErrorResult detailInfo; // 27
    public String district; // 13
    public String email; // 17
    public int imgStatus; // 8
    public int level; // 21
    public String mobile; // 24
    public String nickName; // 2
    public String phone; // 23
    /**
     * This is the required field: a null here makes both writing and parsing throw.
     */
    public BufferMessage profileInfo; // 10
    public String province; // 6
    public String remark; // 3
    public String remarkName; // 28
    public String signature; // 4
    public int sex; // 7
    public int type; // 14
    public String userName; // 1
    public int version; // 11
    public String zipcode; // 26

    // what: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
	protected final int dispatch(int what, Object... args) throws IOException {
    	int result = 0;
        if (what == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check runs before any field is written, so a missing profileInfo gives an
            // exception and nothing is sent to the writer.
            if (this.profileInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userName != null) {
                writer.writeString(1, this.userName);
            }
            if (this.nickName != null) {
                writer.writeString(2, this.nickName);
            }
            if (this.remark != null) {
                writer.writeString(3, this.remark);
            }
            if (this.signature != null) {
                writer.writeString(4, this.signature);
            }
            if (this.country != null) {
                writer.writeString(5, this.country);
            }
            if (this.province != null) {
                writer.writeString(6, this.province);
            }
            // These ints have no null test and are always written, zero values included.
            writer.writeInt(7, this.sex);
            writer.writeInt(8, this.imgStatus);
            writer.writeInt(9, this.flag);
            if (this.profileInfo != null) {
                writer.writeMessageHeader(10, this.profileInfo.computeSize());
                this.profileInfo.writeTo(writer);
            }
            writer.writeInt(11, this.version);
            if (this.city != null) {
                writer.writeString(12, this.city);
            }
            if (this.district != null) {
                writer.writeString(13, this.district);
            }
            writer.writeInt(14, this.type);
            writer.writeInt(15, this.age);
            if (this.address != null) {
                writer.writeString(16, this.address);
            }
            if (this.email != null) {
                writer.writeString(17, this.email);
            }
            // Field numbers jump from 17 to 21 here. Numbers 18 to 20 are never written and have
            // no case in the field reader.
            writer.writeInt(21, this.level);
            if (this.extraInfo != null) {
                writer.writeMessageHeader(22, this.extraInfo.computeSize());
                this.extraInfo.writeTo(writer);
            }
            if (this.phone != null) {
                writer.writeString(23, this.phone);
            }
            if (this.mobile != null) {
                writer.writeString(24, this.mobile);
            }
            if (this.fax != null) {
                writer.writeString(25, this.fax);
            }
            if (this.zipcode != null) {
                writer.writeString(26, this.zipcode);
            }
            if (this.detailInfo != null) {
                writer.writeMessageHeader(27, this.detailInfo.computeSize());
                this.detailInfo.writeTo(writer);
            }
            if (this.remarkName != null) {
                writer.writeString(28, this.remarkName);
            }
            return 0;
        } else if (what == 1) {
            // The size starts from the userName term, or 0, and then adds one term for each field
            // that branch 0 would write, in the same order. A field added to one branch has to be
            // added to the other, or the computed size and the written bytes will differ.
            if (this.userName != null) {
            	result = 0 + b.a.a.b.b.a_2.M(1, this.userName);
            } else {
            	result = 0;
            }
            if (this.nickName != null) {
            	result += b.a.a.b.b.a_2.M(2, this.nickName);
            }
            if (this.remark != null) {
            	result += b.a.a.b.b.a_2.M(3, this.remark);
            }
            if (this.signature != null) {
            	result += b.a.a.b.b.a_2.M(4, this.signature);
            }
            if (this.country != null) {
            	result += b.a.a.b.b.a_2.M(5, this.country);
            }
            if (this.province != null) {
            	result += b.a.a.b.b.a_2.M(6, this.province);
            }
            result += b.a.a.a_2.bI(7, this.sex) + b.a.a.a_2.bI(8, this.imgStatus) + b.a.a.a_2.bI(9, this.flag);
            if (this.profileInfo != null) {
                // Sizing does not enforce the required field. With profileInfo null it just leaves
                // out the field-10 term instead of throwing.
                result += b.a.a.a_2.bJ(10, this.profileInfo.computeSize());
            }
            result += b.a.a.a_2.bI(11, this.version);
            if (this.city != null) {
            	result += b.a.a.b.b.a_2.M(12, this.city);
            }
            if (this.district != null) {
            	result += b.a.a.b.b.a_2.M(13, this.district);
            }
            result += b.a.a.a_2.bI(14, this.type) + b.a.a.a_2.bI(15, this.age);
            if (this.address != null) {
            	result += b.a.a.b.b.a_2.M(16, this.address);
            }
            if (this.email != null) {
            	result += b.a.a.b.b.a_2.M(17, this.email);
            }
            result += b.a.a.a_2.bI(21, this.level);
            if (this.extraInfo != null) {
                result += b.a.a.a_2.bJ(22, this.extraInfo.computeSize());
            }
            if (this.phone != null) {
            	result += b.a.a.b.b.a_2.M(23, this.phone);
            }
            if (this.mobile != null) {
            	result += b.a.a.b.b.a_2.M(24, this.mobile);
            }
            if (this.fax != null) {
            	result += b.a.a.b.b.a_2.M(25, this.fax);
            }
            if (this.zipcode != null) {
            	result += b.a.a.b.b.a_2.M(26, this.zipcode);
            }
            if (this.detailInfo != null) {
                result += b.a.a.a_2.bJ(27, this.detailInfo.computeSize());
            }
            if (this.remarkName != null) {
            	result += b.a.a.b.b.a_2.M(28, this.remarkName);
            }
        } else if (what == 2) {
            // No field is reset before reading, so values missing from the input keep their
            // earlier contents. This includes a profileInfo left from an earlier parse, which then
            // passes the check below.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownFields);
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            // The required check runs only after the whole input is consumed, so field 10 may come
            // anywhere in the stream.
            if (this.profileInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (what == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ProfileRecord2 profileRecord2 = (ProfileRecord2) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1:
                    profileRecord2.userName = reader.readString();
                    break;
                case 2:
                    profileRecord2.nickName = reader.readString();
                    break;
                case 3:
                    profileRecord2.remark = reader.readString();
                    break;
                case 4:
                    profileRecord2.signature = reader.readString();
                    break;
                case 5:
                    profileRecord2.country = reader.readString();
                    break;
                case 6:
                    profileRecord2.province = reader.readString();
                    break;
                case 7:
                    profileRecord2.sex = reader.readInt();
                    break;
                case 8:
                    profileRecord2.imgStatus = reader.readInt();
                    break;
                case 9:
                    profileRecord2.flag = reader.readInt();
                    break;
                case 10:
                    LinkedList list = reader.readMessages(field);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] bytes = (byte[]) list.get(i);
                        BufferMessage bufferMessage = new BufferMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownFields);
                        // The nested BufferMessage is read until parseField returns false; this
                        // inner loop never calls skipField.
                        for (boolean more = true; more; more = bufferMessage.parseField(itemReader, bufferMessage, itemReader.nextFieldNumber())) {
                        }
                        // Each field-10 entry replaces the one before it. With two entries only
                        // the second is kept, and the required check sees that one.
                        profileRecord2.profileInfo = bufferMessage;
                    }
                    break;
                case 11:
                    profileRecord2.version = reader.readInt();
                    break;
                case 12:
                    profileRecord2.city = reader.readString();
                    break;
                case 13:
                    profileRecord2.district = reader.readString();
                    break;
                case 14:
                    profileRecord2.type = reader.readInt();
                    break;
                case 15:
                    profileRecord2.age = reader.readInt();
                    break;
                case 16:
                    profileRecord2.address = reader.readString();
                    break;
                case 17:
                    profileRecord2.email = reader.readString();
                    break;
                case 21:
                    profileRecord2.level = reader.readInt();
                    break;
                case 22:
                    LinkedList list2 = reader.readMessages(field);
                    int size2 = list2.size();
                    for (int i = 0; i < size2; i++) {
                        byte[] bytes2 = (byte[]) list2.get(i);
                        StatusRecord statusRecord = new StatusRecord();
                        b.a.a.a.a_2 statusReader = new b.a.a.a.a_2(bytes2, this.unknownFields);
                        // The StatusRecord slice is decoded with the same loop pattern, stopping
                        // at the first false from parseField.
                        for (boolean more = true; more; more = statusRecord.parseField(statusReader, statusRecord, statusReader.nextFieldNumber())) {
                        }
                        // The same rule applies as for field 10: the last field-22 entry wins.
                        profileRecord2.extraInfo = statusRecord;
                    }
                    break;
                case 23:
                    profileRecord2.phone = reader.readString();
                    break;
                case 24:
                    profileRecord2.mobile = reader.readString();
                    break;
                case 25:
                    profileRecord2.fax = reader.readString();
                    break;
                case 26:
                    profileRecord2.zipcode = reader.readString();
                    break;
                case 27:
                    LinkedList list3 = reader.readMessages(field);
                    int size3 = list3.size();
                    for (int i = 0; i < size3; i++) {
                        byte[] bytes3 = (byte[]) list3.get(i);
                        ErrorResult errorResult = new ErrorResult();
                        b.a.a.a.a_2 resultReader = new b.a.a.a.a_2(bytes3, this.unknownFields);
                        // The ErrorResult slice is parsed the same way.
                        for (boolean more = true; more; more = errorResult.parseField(resultReader, errorResult, resultReader.nextFieldNumber())) {
                        }
                        // Repeated field-27 entries overwrite one another, so only the last
                        // remains.
                        profileRecord2.detailInfo = errorResult;
                    }
                    break;
                case 28:
                    profileRecord2.remarkName = reader.readString();
                    break;
                default:
                    // Field numbers with no case, such as 18 to 20, return -1 so the caller can
                    // treat them as unrecognized.
                    return -1;
            }
        } else {
        	return -1;
        }
        return result;
    }
}
