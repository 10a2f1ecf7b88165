package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import wire.format.core.FieldSizes;
import wire.format.core.MissingFieldException;
import wire.format.core.input.FieldReader;
import wire.format.core.output.FieldWriter;
import wire.format.core.sizes.text.StringSizes;

/**
 * userInfo (field 1) is required. labels holds embedded ItemListRecord messages in field 3, and
 * labelRemark is optional.
 */
public final class LabelListRequest extends UserBase {
	public int labelType;
	public LinkedList labels = new LinkedList();
	public String labelRemark;

	// 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads one field
	@Override
	protected final int dispatch(int method, Object... parameters) throws IOException {
		if (method == 0) {
			FieldWriter writer = (FieldWriter) parameters[0];
			if (this.userInfo != null) {
				writer.writeMessageHeader(1, this.userInfo.computeSize());
				this.userInfo.writeTo(writer);
			} else {
				throw new MissingFieldException("Not all required fields were included");
			}
			writer.writeInt(2, this.labelType);
			// The same 8 is used by listSize in the size branch. The two must agree.
			writer.writeList(3, 8, this.labels);
			if (this.labelRemark != null) {
				writer.writeString(4, this.labelRemark);
			}
			return 0;
		} else if (method == 1) {
			int size = 0;
			if (this.userInfo != null) {
				size = 0 + FieldSizes.messageSize(1, this.userInfo.computeSize());
			}
			// The size tolerates a null userInfo, although write throws for it.
			int size2 = size + FieldSizes.intSize(2, this.labelType) + FieldSizes.listSize(3, 8, this.labels);
			if (this.labelRemark != null) {
				size2 += StringSizes.stringSize(4, this.labelRemark);
			}
			return size2;
		} else if (method == 2) {
			byte[] array = (byte[]) parameters[0];
			// labels is cleared, but labelType and labelRemark are not reset and keep earlier
			// values when absent.
			labels.clear();
			FieldReader localUnpacker = new FieldReader(array, this.parseContext);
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
			throw new MissingFieldException("Not all required fields were included");
		} else if (method == 3) {
			FieldReader localUnpacker2 = (FieldReader) parameters[0];
			LabelListRequest msg = (LabelListRequest) parameters[1];
			int fieldNumber2 = ((Integer) parameters[2]).intValue();
			switch (fieldNumber2) {
				case 1:
					LinkedList list = localUnpacker2.readMessages(fieldNumber2);
					int size3 = list.size();
					for (int index = 0; index < size3; index++) {
						byte[] array3 = (byte[]) list.get(index);
						ContactItem localCommon3 = new ContactItem();
						FieldReader unpacker3 = new FieldReader(array3, this.parseContext);
						for (boolean isLabel = true; isLabel; isLabel = localCommon3.parseField(unpacker3, localCommon3, unpacker3.nextField())) {
						}
						// If field 1 repeats, the last ContactItem parsed wins.
						msg.userInfo = localCommon3;
					}
					return 0;
				case 2:
					msg.labelType = localUnpacker2.readInt();
					return 0;
				case 3:
					// Each occurrence of field 3 appends one ItemListRecord, in wire order.
					LinkedList item = localUnpacker2.readMessages(fieldNumber2);
					int size2 = item.size();
					for (int index2 = 0; index2 < size2; index2++) {
						byte[] array2 = (byte[]) item.get(index2);
						ItemListRecord localCommon2 = new ItemListRecord();
						FieldReader unpacker2 = new FieldReader(array2, this.parseContext);
						// The inner loop stops at the first field ItemListRecord.parseField
						// rejects.
						for (boolean isAddress = true; isAddress; isAddress = localCommon2.parseField(unpacker2, localCommon2, unpacker2.nextField())) {
						}
						msg.labels.add(localCommon2);
					}
					return 0;
				case 4:
					msg.labelRemark = localUnpacker2.readString();
					return 0;
				default:
					return -1;
			}
		} else {
			return -1;
		}
	}
}
