/*
 * Carries a total count and a list of RangeInfo entries, serialized and parsed through the
 * four-code dispatch: 0 writes, 1 sizes, 2 parses bytes, 3 reads one field into a given object.
 * Field 1 is totalCount and field 2 holds the repeated entries in members. Neither field is
 * required, so no branch throws a missing-field error.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ContactListResponse extends ProtoMessage {
    public LinkedList members = new LinkedList();
    public int totalCount;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 writeBuf = (b.a.a.c.a_2) params[0];
            // Both fields are always written. members goes to d with field number 2 and the
            // constant 8, and method 1 passes the same 8 to c, so the two calls must change
            // together.
            writeBuf.bP(1, this.totalCount);
            writeBuf.d(2, 8, this.members);
            return 0;
        } else if (method == 1) {
            return (0 + b.a.a.a_2.bI(1, this.totalCount)) + b.a.a.a_2.c(2, 8, this.members);
        } else {
            if (method == 2) {
                byte[] data = (byte[]) params[0];
                // Clearing first stops a second parse from appending to entries left by an earlier
                // one. totalCount is not reset and keeps its old value when field 1 is absent.
                this.members.clear();
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                int key = reader.blo();
                while (key > 0) {
                    if (!parseField(reader, this, key)) {
                        reader.blp();
                    }
                    key = reader.blo();
                }
                return 0;
            } else if (method != 3) {
                return -1;
            } else {
                b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) params[0];
                ContactListResponse object = (ContactListResponse) params[1];
                int field = (Integer) params[2];
                switch (field) {
                    case 1:
                        object.totalCount = reader2.blg();
                        return 0;
                    case 2:
                        // Every RangeInfo parsed from sW(2) is appended rather than replacing the
                        // previous one, so repeated field-2 entries accumulate in the order they
                        // are returned.
                        for (Object itemData : reader2.sW(field)) {
                            RangeInfo rangeInfo = new RangeInfo();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) itemData, this.unknownTagHandler);
                            boolean more = true;
                            while (more) {
                                more = rangeInfo.parseField(itemReader, rangeInfo, itemReader.blo());
                            }
                            object.members.add(rangeInfo);
                        }
                        return 0;
                    default:
                        return -1;
                }
            }
        }
    }
}
