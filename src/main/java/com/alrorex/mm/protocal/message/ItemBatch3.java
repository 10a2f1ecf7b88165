/*
 * Converts a message to and from a tagged binary form through one dispatch method chosen by mode:
 * 0 writes to the writer in args[0], 1 returns the encoded size, 2 parses a byte array, and 3
 * reads one field into the instance in args[1]. Mode 2 reaches mode 3 through parseField. Field 1
 * is the inherited deviceInfo, parsed as a ChatMessageItem, field 2 is content and field 3 is the
 * entries list. No field is required, so neither writing nor parsing checks for missing values.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ItemBatch3 extends ProtoBaseInfo {

    public LinkedList entries = new LinkedList();
    public String content;

    @Override
    protected final int dispatch(int mode, Object... args) throws IOException {
        int result = 0;
        // Returns the size for mode 1, 0 after any other handled mode, and -1 for an unknown mode
        // or field number.
        if (mode == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.content != null) {
                writer.writeString(2, this.content);
            }
            writer.d(3, 8, this.entries);
        } else if (mode == 1) {
            // GET SIZE
            if (this.deviceInfo != null) {
                result = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            if (this.content != null) {
                result += b.a.a.b.b.a_2.M(2, this.content);
            }
            // Each size term mirrors a write in mode 0, so a null field that mode 0 leaves out
            // adds nothing here.
            return result + b.a.a.a_2.c(3, 8, this.entries);
        } else if (mode == 2) {
            // DE-SERIALIZE
            byte[] data = (byte[]) args[0];
            // Only entries is reset, so deviceInfo and content keep earlier values when fields 1
            // or 2 are absent from the new bytes.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // The loop ends on a field number of 0 or less, and fields that parseField rejects go
            // to skipField.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
        } else if (mode == 3) {
            // Deserialize each field
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemBatch3 itemBatch3 = (ItemBatch3) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        // The empty body is intended: parseField runs in the update clause, and
                        // the loop repeats until it returns false.
                        for (boolean hasMore = true; hasMore; hasMore = chatMessageItem.parseField(fieldReader, chatMessageItem, fieldReader.nextFieldNumber())) {
                        }
                        // The item is assigned, not appended, so with two byte arrays the second
                        // item replaces the first.
                        itemBatch3.deviceInfo = chatMessageItem;
                    }
                    break;
                case 2:
                    itemBatch3.content = reader.readString();
                    break;
                case 3:
                    LinkedList entryList = reader.sW(intValue);
                    int entryCount = entryList.size();
                    for (int index = 0; index < entryCount; index++) {
                        byte[] data = (byte[]) entryList.get(index);
                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = stringValue.parseField(entryReader, stringValue, entryReader.nextFieldNumber())) {
                        }
                        // Field 3 appends instead, so two arrays give two StringValue entries in
                        // list order.
                        itemBatch3.entries.add(stringValue);
                    }
                    break;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return result;
    }

}
