/*
 * Pairs two nested messages, sourceInfo under field 1 and the inherited userInfo under field 2,
 * and converts them through one dispatch method. That method writes (opt 0), sizes (opt 1), parses
 * (opt 2) or stores one field (opt 3). Both fields are required: opt 0 rejects the message before
 * writing and opt 2 rejects it after reading, each by throwing b.a.a.b_2.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PairRequest3 extends ProtoBase {
    public ItemBatchMessage sourceInfo;

    // opt: 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int opt, Object... _argv) throws IOException {
        if (opt == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) _argv[0];
            // If either field is null, the method aborts before anything reaches the writer.
            if (this.sourceInfo == null || this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.sourceInfo != null) {
                writer.bM(1, this.sourceInfo.computeSize());
                this.sourceInfo.writeTo(writer);
            }
            if (this.userInfo != null) {
                writer.bM(2, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            return 0;
        } else if (opt == 1) {
            int ret = 0;
            if (this.sourceInfo != null) {
                // Sizing never throws. With only sourceInfo set it returns that field's size
                // alone, so opt 1 gives a total even for a message that opt 0 would reject.
                ret = 0 + b.a.a.a_2.bJ(1, this.sourceInfo.computeSize());
            }
            if (this.userInfo != null) {
                return ret + b.a.a.a_2.bJ(2, this.userInfo.computeSize());
            }
            return ret;
        } else if (opt == 2) {
            byte[] buf = (byte[]) _argv[0];
            b.a.a.a.a_2 localAutoParser = new b.a.a.a.a_2(buf, this.unknownTagHandler);
            for (int _fieldNumber = localAutoParser.blo(); _fieldNumber > 0; _fieldNumber = localAutoParser.blo()) {
                if (!parseField(localAutoParser, this, _fieldNumber)) {
                    localAutoParser.blp();
                }
            }
            // Because this runs after the loop, a buffer holding only field 1 leaves sourceInfo
            // assigned on this instance when the exception is thrown.
            if (this.sourceInfo == null || this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (opt != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localAutoParser2 = (b.a.a.a.a_2) _argv[0];
            PairRequest3 localPairRequest3_5 = (PairRequest3) _argv[1];
            int fieldNumber = ((Integer) _argv[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    LinkedList<byte[]> items = localAutoParser2.sW(fieldNumber);
                    int itemsLen = items.size();
                    for (int i = 0; i < itemsLen; i++) {
                        // Each byte array for field 1 is parsed into its own ItemBatchMessage
                        // through a fresh parser and then stored, so the last array wins.
                        ItemBatchMessage localItemBatchMessage4 = new ItemBatchMessage();
                        b.a.a.a.a_2 localAutoParser3 = new b.a.a.a.a_2(items.get(i), this.unknownTagHandler);
                        // nested fields are read until one is not accepted
                        for (boolean isUpdated2 = true; isUpdated2; isUpdated2 = localItemBatchMessage4.parseField(localAutoParser3, localItemBatchMessage4, localAutoParser3.blo())) {
                        }
                        localPairRequest3_5.sourceInfo = localItemBatchMessage4;
                    }
                    return 0;
                case 2:
                    LinkedList<byte[]> items2 = localAutoParser2.sW(fieldNumber);
                    int items2Len = items2.size();
                    for (int i2 = 0; i2 < items2Len; i2++) {
                        // Field 2 is decoded the same way into a ContactItem assigned to userInfo.
                        ContactItem localContactItem5 = new ContactItem();
                        b.a.a.a.a_2 localAutoParser4 = new b.a.a.a.a_2(items2.get(i2), this.unknownTagHandler);
                        for (boolean isUpdated3 = true; isUpdated3; isUpdated3 = localContactItem5.parseField(localAutoParser4, localContactItem5, localAutoParser4.blo())) {
                        }
                        localPairRequest3_5.userInfo = localContactItem5;
                    }
                    return 0;
                // Unknown field numbers give -1 and leave the target as it was.
                default:
                    return -1;
            }
        }
    }
}
