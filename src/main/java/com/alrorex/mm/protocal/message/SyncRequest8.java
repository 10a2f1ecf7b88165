/*
 * Holds an optional deviceInfo header, an integer status and a list of AccountInfo3 items, and
 * serializes, sizes and parses them through one op-coded dispatch method. Fields 1 to 3 are
 * written and sized under the same conditions, keeping op 1 consistent with op 0. Parsing passes
 * each field number to parseField, and op 3 fills one field on the instance passed as args[1]. No
 * field is required, so parsing never fails for an absent field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class SyncRequest8 extends ProtoBaseInfo {
    /**
     * Emptied at the start of op 2 and appended to in op 3, so a parse yields only the items
     * present in that buffer.
     */
    public LinkedList<AccountInfo3> items = new LinkedList();
    public int status;

    public SyncRequest8() {
    }

    // op 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int value;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // deviceInfo is optional; when it is null, field 1 is simply omitted.
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // status is always written, zero included.
            writer.writeInt(2, this.status);
            writer.d(3, 8, this.items);
            return 0;
        } else if (i == 1) {
            if (this.deviceInfo != null) {
                value = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            } else {
                value = 0;
            }
            // Field 1 contributes only when present, matching the write path's condition.
            return ((value + b.a.a.a_2.bI(2, this.status)) + b.a.a.a_2.c(3, 8, this.items));
        } else if (i == 2) {
            byte[] data = (byte[])args[0];
            // Only items is reset; status and deviceInfo keep earlier values if the new data lacks
            // them.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // The loop stops when nextField yields zero or less; fields parseField does not take
            // are skipped.
            for (value = reader.nextField(); value > 0; value = reader.nextField()) {
                if (!parseField(reader, this, value)) {
                    reader.skipField();
                }
            }
            // No required-field check, so an empty buffer leaves an instance with an empty item
            // list.
            return 0;
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            SyncRequest8 syncRequest8 = (SyncRequest8)args[1];
            value = ((Integer)args[2]).intValue();
            Iterator it;
            switch (value) {
                case 1:
                    // Each occurrence replaces the previous BaseHeader, so the last field-1 entry
                    // wins.
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        BaseHeader baseHeader = new BaseHeader();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        // Stops at the first false from parseField; no skip on the nested reader.
                        while (hasMore) {
                            int field = nestedReader.nextField();
                            hasMore = baseHeader.parseField(nestedReader, baseHeader, field);
                        }
                        syncRequest8.deviceInfo = baseHeader;
                    }
                    return 0;
                case 2:
                    syncRequest8.status = reader.readInt();
                    return 0;
                case 3:
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        AccountInfo3 accountInfo3 = new AccountInfo3();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int field = itemReader.nextField();
                            hasMore = accountInfo3.parseField(itemReader, accountInfo3, field);
                        }
                        // Appended in order, so three field-3 entries add three items.
                        syncRequest8.items.add(accountInfo3);
                    }
                    return 0;
            }
            return -1;
        } else {
            return -1;
        }
    }
}
