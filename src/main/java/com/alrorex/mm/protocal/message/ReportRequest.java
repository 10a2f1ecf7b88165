/*
 * Encodes, sizes and decodes a message of eight fields: a long, three ints, two strings and two
 * lists, one of strings and one of nested SyncRequest6 objects. content, field 7, is the only
 * required field. Writing goes in field-number order 1 to 8, sizing adds the same parts, and
 * parsing clears both lists before reading tags into them.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ReportRequest extends com.alrorex.mm.proto.ProtoMessage {

    public String content;
    public LinkedList items = new LinkedList();
    public int type;
    public int opCode;
    public int scene;
    /**
     * Holds strings from field 4; one entry is appended each time a field-4 tag is read, so
     * repeated tags build the list in order.
     */
    public LinkedList tags = new LinkedList();
    public long timestamp;
    public String userName;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.content == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // The long and the three ints go to the writer whatever their value, unlike the string
            // fields, which are skipped when null.
            writer.j(1, this.timestamp);
            writer.bP(2, this.type);
            if (this.userName != null) {
                writer.L(3, this.userName);
            }
            // The list constants differ, 1 for tags and 8 for items, and each is repeated
            // unchanged in the matching sizing call.
            writer.d(4, 1, this.tags);
            writer.d(5, 8, this.items);
            writer.bP(6, this.scene);
            if (this.content != null) {
                writer.L(7, this.content);
            }
            writer.bP(8, this.opCode);
            return 0;
        } else if (i == 1) {
            int size = (b.a.a.a_2.h(1, this.timestamp) + 0) + b.a.a.a_2.bI(2, this.type);
            if (this.userName != null) {
                size += b.a.a.b.b.a_2.M(3, this.userName);
            }
            // subtotal folds in both lists before scene, content and opCode are added, giving the
            // same total as adding the eight parts in order.
            int subtotal = (size + b.a.a.a_2.c(4, 1, this.tags)) + b.a.a.a_2.c(5, 8, this.items);
            size = subtotal + b.a.a.a_2.bI(6, this.scene);
            if (this.content != null) {
                size += b.a.a.b.b.a_2.M(7, this.content);
            }
            return size + b.a.a.a_2.bI(8, this.opCode);
        } else if (i == 2) {
            // Without this, parsing a buffer with two field-4 tags onto an object already holding
            // one tag would leave three entries.
            this.tags.clear();
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.tagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            if (this.content == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ReportRequest reportRequest = (ReportRequest) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    reportRequest.timestamp = reader.blm();
                    return 0;
                case 2:
                    reportRequest.type = reader.blg();
                    return 0;
                case 3:
                    reportRequest.userName = reader.bli();
                    return 0;
                case 4:
                    reportRequest.tags.add(reader.bli());
                    return 0;
                case 5:
                    // intValue is 5 when passed to sW and is then reused as the loop counter;
                    // nothing reads the field number after this call.
                    LinkedList chunks = reader.sW(intValue);
                    int count = chunks.size();
                    for (intValue = 0; intValue < count; intValue++) {
                        byte[] bytes = (byte[]) chunks.get(intValue);
                        SyncRequest6 syncRequest6 = new SyncRequest6();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = syncRequest6.readField(itemReader, syncRequest6, itemReader.blo());
                        }
                        // Each chunk becomes its own SyncRequest6, appended in the order received.
                        reportRequest.items.add(syncRequest6);
                    }
                    return 0;
                case 6:
                    reportRequest.scene = reader.blg();
                    return 0;
                case 7:
                    reportRequest.content = reader.bli();
                    return 0;
                case 8:
                    reportRequest.opCode = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
