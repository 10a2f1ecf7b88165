/*
 * Encodes and decodes an optional nested entry held in the inherited deviceInfo field as field 1,
 * plus two optional strings as fields 2 and 3, through one dispatch method selected by op. No
 * field is required, and each field is skipped on write and in the size when null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class WrappedPayload
extends ProtoBaseInfo {
    public String primaryText;
    public String secondaryText;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.primaryText != null) {
                writer.L(2, this.primaryText);
            }
            if (this.secondaryText != null) {
                writer.L(3, this.secondaryText);
            }
            return 0;
        }
        if (op == 1) {
            int size = 0;
            // Each null test here mirrors the one in op 0, keeping the computed size equal to what
            // gets written; with all three fields null the result is 0.
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.primaryText != null) {
                size += b.a.a.b.b.a_2.M(2, this.primaryText);
            }
            if (this.secondaryText != null) {
                size += b.a.a.b.b.a_2.M(3, this.secondaryText);
            }
            return size;
        }
        if (op == 2) {
            byte[] bytes = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.readerConfig);
            int tag = reader.blo();
            // Fields absent from the input keep their previous values, as nothing is reset before
            // the loop.
            while (tag > 0) {
                if (!super.readField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
            return 0;
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            WrappedPayload wrappedPayload = (WrappedPayload)args[1];
            int fieldNumber = (Integer)args[2];
            switch (fieldNumber) {
                default: {
                    return -1;
                }
                case 1: {
                    // Every entry builds a new ChatMessageItem that overwrites deviceInfo, so only
                    // the last survives; an empty list leaves deviceInfo unchanged.
                    LinkedList linkedList = reader.sW(fieldNumber);
                    int count = linkedList.size();
                    int index = 0;
                    while (index < count) {
                        byte[] bytes = (byte[])linkedList.get(index);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.readerConfig);
                        boolean more = true;
                        while (more) {
                            more = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.blo());
                        }
                        wrappedPayload.deviceInfo = chatMessageItem;
                        ++index;
                    }
                    return 0;
                }
                case 2: {
                    wrappedPayload.primaryText = reader.bli();
                    return 0;
                }
                // Field 3 falls out of the switch to the secondaryText read; any other number
                // returns -1 via default.
                case 3: 
            }
            wrappedPayload.secondaryText = reader.bli();
            return 0;
        }
        // An op outside 0 to 3 returns -1.
        return -1;
    }
}
