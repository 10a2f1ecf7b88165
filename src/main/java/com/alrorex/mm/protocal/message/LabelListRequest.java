/*
 * Encodes and decodes a request with four fields. Field 1 is a required ContactItem in the
 * inherited userInfo, field 2 is an int labelType, field 3 is a repeated list of ItemListRecord
 * entries in labels, and field 4 is an optional string labelRemark. Writing and parsing both fail
 * without userInfo. Sizing counts the same fields in the same order the write branch emits them.
 * Parsing clears labels before appending what the bytes contain.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LabelListRequest extends ProtoBase {
	/**
	 * Written unconditionally as field 2, so a zero value is still encoded.
	 */
	public int labelType;
	public LinkedList labels = new LinkedList();
	/**
	 * Optional field 4; when null it is neither written nor counted.
	 */
	public String labelRemark;

	// 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
	@Override
	protected final int dispatch(int method, Object... parameters) throws IOException {
		if (method == 0) {
			b.a.a.c.a_2 writer = (b.a.a.c.a_2) parameters[0];
			if (this.userInfo != null) {
				writer.writeMessageHeader(1, this.userInfo.computeSize());
				this.userInfo.writeTo(writer);
			} else {
				// The check precedes every write, so nothing from this message is emitted when
				// userInfo is missing.
				throw new b.a.a.b_2("Not all required fields were included");
			}
			writer.writeInt(2, this.labelType);
			writer.d(3, 8, this.labels);
			if (this.labelRemark != null) {
				writer.writeString(4, this.labelRemark);
			}
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (this.userInfo != null) {
				size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
			}
			// The int and list terms are added on every call; the remark term is added afterwards
			// only when the remark is present.
			int size2 = size + b.a.a.a_2.bI(2, this.labelType) + b.a.a.a_2.c(3, 8, this.labels);
			if (this.labelRemark != null) {
				size2 += b.a.a.b.b.a_2.M(4, this.labelRemark);
			}
			return size2;
		} else if (method == 2) {
			byte[] array = (byte[]) parameters[0];
			// Clearing keeps a reused object from mixing earlier labels with the newly parsed
			// ones; labelType and labelRemark are not reset.
			labels.clear();
			b.a.a.a.a_2 localUnpacker = new b.a.a.a.a_2(array, this.unknownTagHandler);
			int fieldNumber = localUnpacker.nextField();
			while (fieldNumber > 0) {
				if (!parseField(localUnpacker, this, fieldNumber)) {
					localUnpacker.skipField();
				}
				fieldNumber = localUnpacker.nextField();
			}
			if (this.userInfo != null) {
				return 0;
			}
			// Fails when no field 1 arrived and userInfo was null beforehand.
			throw new b.a.a.b_2("Not all required fields were included");
		} else if (method == 3) {
			b.a.a.a.a_2 localUnpacker2 = (b.a.a.a.a_2) parameters[0];
			LabelListRequest msg = (LabelListRequest) parameters[1];
			int fieldNumber2 = ((Integer) parameters[2]).intValue();
			switch (fieldNumber2) {
				case 1:
					LinkedList list = localUnpacker2.readMessages(fieldNumber2);
					int size3 = list.size();
					for (int index = 0; index < size3; index++) {
						byte[] array3 = (byte[]) list.get(index);
						ContactItem localCommon3 = new ContactItem();
						b.a.a.a.a_2 unpacker3 = new b.a.a.a.a_2(array3, this.unknownTagHandler);
						for (boolean isLabel = true; isLabel; isLabel = localCommon3.parseField(unpacker3, localCommon3, unpacker3.nextField())) {
						}
						// Each field-1 entry overwrites userInfo, so the last one wins.
						msg.userInfo = localCommon3;
					}
					return 0;
				case 2:
					msg.labelType = localUnpacker2.readInt();
					return 0;
				case 3:
					// Each field-3 entry is parsed into a new ItemListRecord and appended, keeping
					// the order of the bytes.
					LinkedList item = localUnpacker2.readMessages(fieldNumber2);
					int size2 = item.size();
					for (int index2 = 0; index2 < size2; index2++) {
						byte[] array2 = (byte[]) item.get(index2);
						ItemListRecord localCommon2 = new ItemListRecord();
						b.a.a.a.a_2 unpacker2 = new b.a.a.a.a_2(array2, this.unknownTagHandler);
						for (boolean isAddress = true; isAddress; isAddress = localCommon2.parseField(unpacker2, localCommon2, unpacker2.nextField())) {
						}
						msg.labels.add(localCommon2);
					}
					return 0;
				case 4:
					msg.labelRemark = localUnpacker2.readString();
					return 0;
				default:
					// Field numbers other than 1 to 4 return -1.
					return -1;
			}
		} else {
			return -1;
		}
	}
}
