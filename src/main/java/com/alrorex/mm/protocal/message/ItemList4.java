/*
 * Serializes, sizes and parses a message of three fields: the inherited userInfo as field 1,
 * parsed as a ContactItem, the int pageIndex as field 2, and the entries list of SimpleRequest
 * objects as field 3. Dispatch picks the work by mode, 0 to 3: write, size, parse bytes, and read
 * one field into the instance in args[1]. userInfo is required both for writing and after parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ItemList4 extends ProtoBase {

    public LinkedList entries = new LinkedList();
    public int pageIndex;

    @Override
    protected final int dispatch(int mode, Object... args) throws IOException {
        int result = 0;
        if (mode == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check comes before any write, so a missing userInfo leaves the writer untouched.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            // pageIndex is a primitive and is passed to the writer unconditionally, 0 included.
            writer.writeInt(2, this.pageIndex);
            writer.d(3, 8, this.entries);
        } else if (mode == 1) {
            // GET SIZE
            if (this.userInfo != null) {
                result = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            // The int and list terms are unconditional, matching their unconditional writes in
            // mode 0.
            return (result + b.a.a.a_2.bI(2, this.pageIndex)) + b.a.a.a_2.c(3, 8, this.entries);
        } else if (mode == 2) {
            // DE-SERIALIZE
            byte[] data = (byte[]) args[0];
            // Only entries is reset, so pageIndex keeps its earlier value if field 2 is absent.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            // The check runs after the loop because field 1 may appear anywhere in the input.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (mode == 3) {
            // Deserialize each field
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemList4 itemList4 = (ItemList4) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        // All parsing happens in the update clause, and the empty body repeats
                        // until parseField returns false.
                        for (boolean hasMore = true; hasMore; hasMore = contactItem.parseField(fieldReader, contactItem, fieldReader.nextFieldNumber())) {

                        }
                        // Each array is parsed, but only the last ContactItem remains in userInfo.
                        itemList4.userInfo = contactItem;
                    }
                    break;
                case 2:
                    itemList4.pageIndex = reader.readInt();
                    break;
                case 3:
                    LinkedList entryList = reader.sW(intValue);
                    int entryCount = entryList.size();
                    for (int index = 0; index < entryCount; index++) {
                        byte[] data = (byte[]) entryList.get(index);
                        SimpleRequest simpleRequest = new SimpleRequest();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = simpleRequest.parseField(entryReader, simpleRequest, entryReader.nextFieldNumber())) {

                        }
                        // Each SimpleRequest is appended, so three arrays yield three entries in
                        // list order.
                        itemList4.entries.add(simpleRequest);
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
