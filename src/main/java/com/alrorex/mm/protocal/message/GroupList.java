/*
 * Holds an optional deviceInfo header, an integer status and a list of TimedKey entries, and
 * serializes, sizes and parses them through one op-coded dispatch method. Fields 1 to 3 are
 * written and sized under the same conditions, so op 1 agrees with op 0. Parsing feeds each field
 * number to parseField, and op 3 fills one field on the instance passed as args[1]. No field is
 * required, so an empty buffer parses to an instance with an empty list.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class GroupList extends ProtoBaseInfo {
    /**
     * Cleared at the start of op 2 and appended to in op 3, so repeated field-3 entries accumulate
     * in reading order.
     */
    public LinkedList<TimedKey> groups = new LinkedList();
    public int status;

    public GroupList() {
    }

    // op 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int value;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Field 1 is optional here: when deviceInfo is null nothing is written for it and no
            // error is raised.
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // Written even when zero.
            writer.writeInt(2, this.status);
            writer.d(3, 8, this.groups);
            return 0;
        } else if (i == 1) {
            if (this.deviceInfo != null) {
                value = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            } else {
                value = 0;
            }
            return ((value + b.a.a.a_2.bI(2, this.status)) + b.a.a.a_2.c(3, 8, this.groups));
        } else if (i == 2) {
            byte[] data = (byte[])args[0];
            // Only the list is reset, so status and deviceInfo survive from earlier data when the
            // new buffer omits them.
            this.groups.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
            // Loops until nextField gives zero or less; parseField refusing a field makes the
            // reader skip it rather than stop.
            for (value = reader.nextField(); value > 0; value = reader.nextField()) {
                if (!parseField(reader, this, value)) {
                    reader.skipField();
                }
            }
            // No required-field check follows, unlike messages that demand field 1.
            return 0;
        } else if (i == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            GroupList groupList = (GroupList)args[1];
            value = ((Integer)args[2]).intValue();
            Iterator it;
            switch (value) {
                case 1:
                    // Each occurrence builds a new BaseHeader and overwrites the previous one, so
                    // only the last field-1 entry is kept.
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        BaseHeader baseHeader = new BaseHeader();
                        b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        // Ends at the first false from parseField; no skipField is called on the
                        // nested reader.
                        while (hasMore) {
                            int field = nestedReader.nextField();
                            hasMore = baseHeader.parseField(nestedReader, baseHeader, field);
                        }
                        groupList.deviceInfo = baseHeader;
                    }
                    return 0;
                case 2:
                    groupList.status = reader.readInt();
                    return 0;
                case 3:
                    it = reader.sW(value).iterator();
                    while (it.hasNext()) {
                        byte[] bytes = (byte[])it.next();
                        TimedKey timedKey = new TimedKey();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int field = itemReader.nextField();
                            hasMore = timedKey.parseField(itemReader, timedKey, field);
                        }
                        groupList.groups.add(timedKey);
                    }
                    return 0;
            }
            // Unknown field numbers yield -1.
            return -1;
        } else {
            return -1;
        }
    }
}
