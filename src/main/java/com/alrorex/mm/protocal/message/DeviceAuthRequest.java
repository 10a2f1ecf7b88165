/*
 * Encodes and decodes a request that carries two nested messages. The inherited deviceInfo is
 * optional and goes under field 1, and deviceInfo5 goes under field 2 and is required by both
 * writing and parsing. The dispatch method writes (opt 0), sizes (opt 1), parses a byte array (opt
 * 2) or stores one field (opt 3). Each nested value is sized with its own computeSize and emitted
 * with its own writeTo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DeviceAuthRequest extends ProtoBaseInfo {
    public ItemRecordMessage deviceInfo5;

    // opt: 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads one field
    @Override
    protected final int dispatch(int opt, Object... _argv) throws IOException {
        if (opt == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) _argv[0];
            // A missing deviceInfo5 throws before any output, while a null deviceInfo is simply
            // skipped below.
            if (this.deviceInfo5 == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceInfo != null) {
                // The nested size goes to bM with the field number ahead of writeTo, matching what
                // opt 1 counts through bJ.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.deviceInfo5 != null) {
                writer.bM(2, this.deviceInfo5.computeSize());
                this.deviceInfo5.writeTo(writer);
            }
            return 0;
        } else if (opt == 1) {
            int ret = 0;
            if (this.deviceInfo != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.deviceInfo5 != null) {
                // This returns early when deviceInfo5 is set. Otherwise only the field 1 size is
                // returned, which is 0 when both fields are null.
                return ret + b.a.a.a_2.bJ(2, this.deviceInfo5.computeSize());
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
            // Because the check follows the loop, a buffer holding only field 1 fills deviceInfo
            // and then throws.
            if (this.deviceInfo5 != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opt != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localAutoParser2 = (b.a.a.a.a_2) _argv[0];
            DeviceAuthRequest localAuthRequest9 = (DeviceAuthRequest) _argv[1];
            int fieldNumber = ((Integer) _argv[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    LinkedList<byte[]> items = localAutoParser2.sW(fieldNumber);
                    int itemsLen = items.size();
                    for (int i = 0; i < itemsLen; i++) {
                        // Field 1 is decoded as a ChatMessageItem through a fresh parser per
                        // array, and each result replaces the previous one in deviceInfo, so the
                        // last array wins.
                        ChatMessageItem localChatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 localAutoParser3 = new b.a.a.a.a_2(items.get(i), this.unknownTagHandler);
                        // nested fields are read until one is not accepted
                        for (boolean isUpdated2 = true; isUpdated2; isUpdated2 = localChatMessageItem.parseField(localAutoParser3, localChatMessageItem, localAutoParser3.blo())) {
                        }
                        localAuthRequest9.deviceInfo = localChatMessageItem;
                    }
                    return 0;
                case 2:
                    LinkedList<byte[]> items2 = localAutoParser2.sW(fieldNumber);
                    int items2Len = items2.size();
                    for (int i2 = 0; i2 < items2Len; i2++) {
                        // Field 2 follows the same pattern, decoding ItemRecordMessage into
                        // deviceInfo5, where again the last array wins.
                        ItemRecordMessage localItemRecordMessage8 = new ItemRecordMessage();
                        b.a.a.a.a_2 localAutoParser4 = new b.a.a.a.a_2(items2.get(i2), this.unknownTagHandler);
                        for (boolean isUpdated3 = true; isUpdated3; isUpdated3 = localItemRecordMessage8.parseField(localAutoParser4, localItemRecordMessage8, localAutoParser4.blo())) {
                        }
                        localAuthRequest9.deviceInfo5 = localItemRecordMessage8;
                    }
                    return 0;
                // Other field numbers return -1 without changing the target.
                default:
                    return -1;
            }
        }
    }
}
