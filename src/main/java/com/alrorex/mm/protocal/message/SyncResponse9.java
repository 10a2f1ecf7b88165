/*
 * Holds a required userInfo entry, an integer status and a list of DeviceInfo3 items, and moves
 * them to and from a tagged field stream through one op-coded dispatch method. Writing and sizing
 * cover fields 1 to 3 under the same conditions, so the size from op 1 matches the bytes from op
 * 0. Parsing sends each field number to parseField and enforces field 1 after the buffer is
 * consumed; op 3 decodes one field into the instance passed as args[1]. A missing userInfo makes
 * writing and parsing throw, but not sizing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class SyncResponse9 extends ProtoBase {
    /**
     * Cleared at the start of op 2 and extended in op 3, so repeated field-3 entries accumulate in
     * reading order.
     */
    public LinkedList<DeviceInfo3> items = new LinkedList();
    public int status;

    public SyncResponse9() {
    }

    // op 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int value;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Enforced before any field is written, so an incomplete response is rejected before
            // this method produces output.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            // status goes out even when zero.
            writer.writeInt(2, this.status);
            writer.d(3, 8, this.items);
            return 0;
        } else if (i == 1) {
            // Sizing skips the required check: with userInfo null the total is just the status and
            // items terms.
            if (this.userInfo != null) {
                value = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            } else {
                value = 0;
            }
            return ((value + b.a.a.a_2.bI(2, this.status)) + b.a.a.a_2.c(3, 8, this.items));
        } else if (i == 2) {
            byte[] data = (byte[])args[0];
            // Only items is reset; status and userInfo can carry over from earlier data into a
            // reused instance.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Loops until nextField gives zero or less; fields rejected by parseField are skipped
            // so parsing continues.
            for (value = reader.nextField(); value > 0; value = reader.nextField()) {
                if (!parseField(reader, this, value)) {
                    reader.skipField();
                }
            }
            // Applied after the full buffer is read, so field 1 may appear anywhere, and a
            // userInfo kept from an earlier parse also passes.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            SyncResponse9 syncResponse9 = (SyncResponse9)args[1];
            value = ((Integer)args[2]).intValue();
            Iterator it;
            switch (value) {
                case 1:
                    // Each byte array becomes a new ContactItem assigned in turn, so only the last
                    // field-1 entry remains.
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        // Ends at the first false from parseField, with no skipField call on the
                        // nested reader.
                        while (hasMore) {
                            int field = nestedReader.nextField();
                            hasMore = contactItem.parseField(nestedReader, contactItem, field);
                        }
                        syncResponse9.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    syncResponse9.status = reader.readInt();
                    return 0;
                case 3:
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        DeviceInfo3 deviceInfo3 = new DeviceInfo3();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int field = itemReader.nextField();
                            hasMore = deviceInfo3.parseField(itemReader, deviceInfo3, field);
                        }
                        // Example: a buffer with two field-3 entries adds two DeviceInfo3 items,
                        // in that order.
                        syncResponse9.items.add(deviceInfo3);
                    }
                    return 0;
            }
            // -1 signals a field number outside 1 to 3; an unknown op also returns -1.
            return -1;
        } else {
            return -1;
        }
    }
}
