/*
 * Encodes and decodes a message whose only field is the inherited userInfo, required as field 1.
 * Writing throws before emitting anything when userInfo is null, parsing throws after consuming
 * the input if userInfo is still null, and sizing just returns 0 in that case.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RequiredPayloadRequest
extends ProtoBase {
    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            return 0;
        }
        if (op == 1) {
            int size = 0;
            if (this.userInfo != null) {
                // With userInfo present the size is its field-1 share built from its own
                // computeSize, which op 0 also passes to the writer.
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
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
            // The check runs after the loop, so an input with other tags but no field 1 is fully
            // read before the exception is thrown.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            RequiredPayloadRequest requiredPayloadRequest = (RequiredPayloadRequest)args[1];
            int fieldNumber = (Integer)args[2];
            switch (fieldNumber) {
                default: {
                    return -1;
                }
                case 1: 
            }
            LinkedList linkedList = reader.sW(fieldNumber);
            int count = linkedList.size();
            int index = 0;
            while (index < count) {
                byte[] bytes = (byte[])linkedList.get(index);
                ContactItem contactItem = new ContactItem();
                b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.readerConfig);
                boolean more = true;
                while (more) {
                    more = contactItem.readField(itemReader, contactItem, itemReader.blo());
                }
                // Each parsed ContactItem replaces the previous one, so the last entry wins; an
                // empty list leaves userInfo as it was.
                requiredPayloadRequest.userInfo = contactItem;
                ++index;
            }
            return 0;
        }
        return -1;
    }
}
