/*
 * Encodes and decodes a profile message with an optional ChatMessageItem in the inherited
 * deviceInfo as field 1 and seven optional strings. The field numbers follow the order of the
 * write and read branches, not the order the fields are declared in: mobile is field 2, then
 * email, company, title, website, location and remark take 3 to 8. Every null field is skipped in
 * both writing and sizing, so an object with all fields null writes nothing and has size 0.
 * Parsing has no required-field check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ProfileDetailRequest extends ProtoBaseInfo {
	public String email;
	public String company;
	public String title;
	public String website;
	public String location;
	/**
	 * Declared after location but encoded as field 2, ahead of email.
	 */
	public String mobile;
	public String remark;

	// 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
	@Override
	protected final int dispatch(int method, Object... parameters) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) parameters[0];
			// deviceInfo is optional here; a null value is simply not written.
			if (this.deviceInfo != null) {
				writer.writeMessageHeader(1, this.deviceInfo.computeSize());
				this.deviceInfo.writeTo(writer);
			}
			if (this.mobile != null) {
				writer.writeString(2, this.mobile);
			}
			if (this.email != null) {
				writer.writeString(3, this.email);
			}
			if (this.company != null) {
				writer.writeString(4, this.company);
			}
			if (this.title != null) {
				writer.writeString(5, this.title);
			}
			if (this.website != null) {
				writer.writeString(6, this.website);
			}
			if (this.location != null) {
				writer.writeString(7, this.location);
			}
			if (this.remark != null) {
				writer.writeString(8, this.remark);
			}
			return 0;
		} else if (method == 1) {
			// Each present field adds its own term, in the same order and with the same numbers as
			// the write branch.
			int size = 0;
			if (this.deviceInfo != null) {
				size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
			}
			if (this.mobile != null) {
				size += b.a.a.b.b.a_2.M(2, this.mobile);
			}
			if (this.email != null) {
				size += b.a.a.b.b.a_2.M(3, this.email);
			}
			if (this.company != null) {
				size += b.a.a.b.b.a_2.M(4, this.company);
			}
			if (this.title != null) {
				size += b.a.a.b.b.a_2.M(5, this.title);
			}
			if (this.website != null) {
				size += b.a.a.b.b.a_2.M(6, this.website);
			}
			if (this.location != null) {
				size += b.a.a.b.b.a_2.M(7, this.location);
			}
			if (this.remark != null) {
				size += b.a.a.b.b.a_2.M(8, this.remark);
			}
			return size;
		} else if (method == 2) {
			// No field is reset before parsing, so a reused object keeps any string the new bytes
			// do not carry.
			b.a.a.a.a_2 localUnpacker = new b.a.a.a.a_2((byte[]) parameters[0], this.unknownTagHandler);
			int fieldNumber = localUnpacker.nextField();
			while (fieldNumber > 0) {
				if (!parseField(localUnpacker, this, fieldNumber)) {
					localUnpacker.skipField();
				}
				fieldNumber = localUnpacker.nextField();
			}
			// Always returns 0, since none of the eight fields is required.
			return 0;
		} else if (method == 3) {
			b.a.a.a.a_2 localUnpacker2 = (b.a.a.a.a_2) parameters[0];
			ProfileDetailRequest msg = (ProfileDetailRequest) parameters[1];
			int fieldNumber2 = ((Integer) parameters[2]).intValue();
			switch (fieldNumber2) {
				case 1:
					// Each field-1 entry builds a new ChatMessageItem that replaces deviceInfo, so
					// with two entries the second is kept.
					LinkedList list = localUnpacker2.readMessages(fieldNumber2);
					int size2 = list.size();
					for (int index = 0; index < size2; index++) {
						byte[] array = (byte[]) list.get(index);
						ChatMessageItem localChatMessage = new ChatMessageItem();
						b.a.a.a.a_2 unpacker = new b.a.a.a.a_2(array, this.unknownTagHandler);
						for (boolean isDeviceList = true; isDeviceList; isDeviceList = localChatMessage.parseField(unpacker, localChatMessage, unpacker.nextField())) {
						}
						msg.deviceInfo = localChatMessage;
					}
					return 0;
				case 2:
					// Field 2 maps to mobile, matching the write branch.
					msg.mobile = localUnpacker2.readString();
					return 0;
				case 3:
					msg.email = localUnpacker2.readString();
					return 0;
				case 4:
					msg.company = localUnpacker2.readString();
					return 0;
				case 5:
					msg.title = localUnpacker2.readString();
					return 0;
				case 6:
					msg.website = localUnpacker2.readString();
					return 0;
				case 7:
					msg.location = localUnpacker2.readString();
					return 0;
				case 8:
					msg.remark = localUnpacker2.readString();
					return 0;
				default:
					// Unknown numbers return -1.
					return -1;
			}
		} else {
			return -1;
		}
	}
}
