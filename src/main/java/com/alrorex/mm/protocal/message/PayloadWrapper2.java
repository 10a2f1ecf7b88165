/*
 * Wraps one nested entry, held in the inherited deviceInfo field, as optional field 1 and encodes
 * or decodes it through a dispatch method selected by op. When deviceInfo is null, writing emits
 * nothing and the size is 0; parsing fills it with a ChatMessageItem.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PayloadWrapper2
extends ProtoBaseInfo {
    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.deviceInfo != null) {
                // Field 1 is emitted as deviceInfo's computed size followed by deviceInfo's own
                // write pass; op 1 sizes it from the same computeSize.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            return 0;
        }
        if (op == 1) {
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            return size;
        }
        if (op == 2) {
            byte[] bytes = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.readerConfig);
            int tag = reader.blo();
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
            PayloadWrapper2 payloadWrapper2 = (PayloadWrapper2)args[1];
            int fieldNumber = (Integer)args[2];
            switch (fieldNumber) {
                default: {
                    return -1;
                }
                case 1: 
            }
            // Each byte array becomes a new ChatMessageItem that replaces deviceInfo, so with
            // several entries the last wins and with none deviceInfo stays as it was.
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
                payloadWrapper2.deviceInfo = chatMessageItem;
                ++index;
            }
            return 0;
        }
        return -1;
    }
}
