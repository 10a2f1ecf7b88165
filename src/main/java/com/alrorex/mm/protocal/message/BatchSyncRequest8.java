/*
 * Converts a batch-sync request to and from numbered fields through one dispatch method. opt 0
 * emits userInfo, requestId, seqNum, retryCount and the items list as fields 1 to 5, and opt 1
 * adds up their encoded size in the same order. opt 2 walks a byte array and passes each field
 * number to parseField, and opt 3 stores one field. userInfo is inherited and required, so a
 * missing value makes both writing and parsing throw b.a.a.b_2.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchSyncRequest8 extends ProtoBase {
    public String requestId;
    public int retryCount;
    public int seqNum;
    public LinkedList<ContactItem3> items = new LinkedList<>();

    // opt: 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int opt, Object... _argv) throws IOException {
        if (opt == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) _argv[0];
            // The required check runs before anything reaches the writer, so a missing userInfo
            // stops this method before it writes any output.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                // The size from computeSize goes to bM with field number 1 before writeTo runs,
                // and opt 1 counts that same size through bJ, which keeps the two paths in step.
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.requestId != null) {
                writer.L(2, this.requestId);
            }
            // seqNum and retryCount have no absent state, so they are written every time, even as
            // 0, and opt 1 counts them the same way.
            writer.bP(3, this.seqNum);
            writer.bP(4, this.retryCount);
            writer.d(5, 8, this.items);
            return 0;
        } else if (opt == 1) {
            int ret = 0;
            if (this.userInfo != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            int ret2 = ret;
            if (this.requestId != null) {
                ret2 += b.a.a.b.b.a_2.M(2, this.requestId);
            }
            return ret2 + b.a.a.a_2.bI(3, this.seqNum) + b.a.a.a_2.bI(4, this.retryCount) + b.a.a.a_2.c(5, 8, this.items);
        } else if (opt == 2) {
            byte[] buf = (byte[]) _argv[0];
            // Only items is reset. For example, a second parse with two field 5 entries leaves two
            // entries, not the old count plus two, while requestId, seqNum and retryCount keep
            // their earlier values when the buffer lacks them.
            this.items.clear();
            b.a.a.a.a_2 localAutoParser = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            for (int _fieldNumber = localAutoParser.blo(); _fieldNumber > 0; _fieldNumber = localAutoParser.blo()) {
                // A field number that parseField does not accept is passed to blp() before blo()
                // supplies the next number.
                if (!parseField(localAutoParser, this, _fieldNumber)) {
                    localAutoParser.blp();
                }
            }
            // The check comes after the whole buffer is read, so a failure still leaves the other
            // parsed fields set on this instance.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opt != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localAutoParser2 = (b.a.a.a.a_2) _argv[0];
            BatchSyncRequest8 localBatchSyncRequest9 = (BatchSyncRequest8) _argv[1];
            int fieldNumber = ((Integer) _argv[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    // Each byte array becomes a fresh ContactItem that is assigned to userInfo, so
                    // when there are two arrays the second replaces the first.
                    LinkedList<byte[]> items = localAutoParser2.sW(fieldNumber);
                    int itemsLen = items.size();
                    for (int i = 0; i < itemsLen; i++) {
                        ContactItem localContactItem2 = new ContactItem();
                        b.a.a.a.a_2 localAutoParser3 = new b.a.a.a.a_2(items.get(i), this.unknownTagHandler);
                        // nested fields are read until one is not accepted
                        for (boolean isUpdated2 = true; isUpdated2; isUpdated2 = localContactItem2.parseField(localAutoParser3, localContactItem2, localAutoParser3.blo())) {
                        }
                        localBatchSyncRequest9.userInfo = localContactItem2;
                    }
                    return 0;
                case 2:
                    localBatchSyncRequest9.requestId = localAutoParser2.bli();
                    return 0;
                case 3:
                    localBatchSyncRequest9.seqNum = localAutoParser2.blg();
                    return 0;
                case 4:
                    localBatchSyncRequest9.retryCount = localAutoParser2.blg();
                    return 0;
                case 5:
                    LinkedList<byte[]> items2 = localAutoParser2.sW(fieldNumber);
                    int items2Len = items2.size();
                    for (int i2 = 0; i2 < items2Len; i2++) {
                        // Unlike field 1, each array is appended: three arrays for field 5 add
                        // three ContactItem3 entries to items.
                        ContactItem3 localContactItem3 = new ContactItem3();
                        b.a.a.a.a_2 localAutoParser4 = new b.a.a.a.a_2(items2.get(i2), this.unknownTagHandler);
                        for (boolean isUpdated3 = true; isUpdated3; isUpdated3 = localContactItem3.parseField(localAutoParser4, localContactItem3, localAutoParser4.blo())) {
                        }
                        localBatchSyncRequest9.items.add(localContactItem3);
                    }
                    return 0;
                // Any other field number returns -1 and leaves the target untouched.
                default:
                    return -1;
            }
        }
    }
}
