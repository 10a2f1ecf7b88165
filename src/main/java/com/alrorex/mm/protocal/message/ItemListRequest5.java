package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Models a request with a required DeviceInfo header as field 1, pageIndex as field 2 and a list,
 * items, as field 3. Writing and parsing both throw b_2 when header is null. items starts as an
 * empty list and is cleared at the start of every parse; reading field 3 replaces it with the list
 * produced by a second reader.
 */
public final class ItemListRequest5 extends ProtoMessage {
    public DeviceInfo header;
    public int pageIndex;
    /**
     * Initialised so that a new instance writes and sizes field 3 from an empty list rather than
     * from null.
     */
    public LinkedList items = new LinkedList();

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size;
        b.a.a.c.a_2 output;
        if (op == 0) {
            output = (b.a.a.c.a_2) args[0];
            // Throwing here, before any output call, means a request without a header writes
            // nothing.
            if (this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.header != null) {
                output.bM(1, this.header.computeSize());
                this.header.writeTo(output);
            }
            output.bP(2, this.pageIndex);
            // The whole list is handed to b in a single call under field 3.
            output.b(3, this.items);
            return 0;
        } else if (op == 1) {
            if (this.header != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.header.computeSize());
            } else {
                size = 0;
            }
            // Adds the header term, which is zero when header is null, to the pageIndex and items
            // terms, covering the same three fields that op 0 writes.
            return size + (b.a.a.a_2.bI(2, this.pageIndex) + b.a.a.a_2.a(3, this.items));
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first stops items left over from an earlier parse from surviving when the
            // new input has no field 3.
            this.items.clear();
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2(data, tagHandler);
            while (true) {
                int cmd = localBuilder.blo();
                if (cmd <= 0) {
                    break;
                } else if (!parseField(localBuilder, this, cmd)) {
                    localBuilder.blp();
                }
            }
            if (this.header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            ItemListRequest5 localItemListRequest = (ItemListRequest5) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    LinkedList localLinkedList = localBuilder2.sW(fieldNumber);
                    int count = localLinkedList.size();
                    for (int index = 0; index < count; index++) {
                        DeviceInfo localDeviceInfo = new DeviceInfo();
                        b.a.a.a.a_2 realLocalBuilder = new b.a.a.a.a_2((byte[]) localLinkedList.get(index), tagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            // Tags are fed to the new DeviceInfo until its parseField returns
                            // false.
                            isContinue = localDeviceInfo.parseField(realLocalBuilder, localDeviceInfo, realLocalBuilder.blo());
                        }
                        // Each entry overwrites header, so with several entries the last one
                        // parsed is kept.
                        localItemListRequest.header = localDeviceInfo;
                    }
                    return 0;
                case 2:
                    localItemListRequest.pageIndex = localBuilder2.blg();
                    return 0;
                case 3:
                    // A second reader is built over the bytes returned by bln, and its blh result
                    // replaces items outright instead of being appended.
                    localItemListRequest.items = new b.a.a.a.a_2(localBuilder2.bln().getBytes(), tagHandler).blh();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
