/*
 * Holds two int fields, kind (1) and count (2), and a required nested ItemDetail (3), converted
 * through dispatch by operation code. Writing and parsing both throw b.a.a.b_2 when detail is
 * null, while operation 1 counts detail only when it is present. Operation 2 parses a byte array
 * and operation 3 decodes one field by number into the object in vars[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemUpdate2 extends ProtoMessage {
    /**
     * Field 3 and required: it must be set before operation 0 and must be present in any data
     * given to operation 2.
     */
    public ItemDetail detail;
    public int count;
    public int kind;

    /**
     * The parameter i is the operation code, and is later reused as the running size in operation
     * 1 and as the loop index in operation 3.
     */
    @Override
    protected final int dispatch(int i, Object... vars) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) vars[0];
            // The check comes before any write, so a missing detail leaves the writer untouched
            // and the null test further down always finds detail set.
            if (this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            writer.bP(1, this.kind);
            writer.bP(2, this.count);
            if (this.detail == null) {
                return 0;
            }
            // Nested detail goes last: its computed size is given with field 3, followed by its
            // own writeTo output.
            writer.bM(3, this.detail.computeSize());
            this.detail.writeTo(writer);
            return 0;
        } else if (i == 1) {
            i = (b.a.a.a_2.bI(1, this.kind) + 0) + b.a.a.a_2.bI(2, this.count);
            if (this.detail != null) {
                return i + b.a.a.a_2.bJ(3, this.detail.computeSize());
            }
            return i;
        } else if (i == 2) {
            byte[] data = (byte[]) vars[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Checked only after every tag is read, so field 3 may come at any position in the
            // data; neither kind nor count is reset before parsing.
            if (this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) vars[0];
            ItemUpdate2 itemUpdate2 = (ItemUpdate2) vars[1];
            int intValue = ((Integer) vars[2]).intValue();
            LinkedList linkedList;
            int size;
            byte[] itemData;
            b.a.a.a.a_2 itemReader;
            boolean more;
            switch (intValue) {
                case 1:
                    itemUpdate2.kind = reader.blg();
                    return 0;
                case 2:
                    itemUpdate2.count = reader.blg();
                    return 0;
                case 3:
                    // With several byte arrays for field 3, each parsed ItemDetail replaces the
                    // previous one and only the last stays.
                    linkedList = reader.sW(intValue);
                    size = linkedList.size();
                    for (i = 0; i < size; i++) {
                        itemData = (byte[]) linkedList.get(i);
                        ItemDetail itemDetail = new ItemDetail();
                        itemReader = new b.a.a.a.a_2(itemData, readerConfig);
                        more = true;
                        while (more) {
                            more = itemDetail.readField(itemReader, itemDetail, itemReader.blo());
                        }
                        itemUpdate2.detail = itemDetail;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
