/*
 * Holds an optional nested item at field 1 and one optional string at field 2, and converts it to
 * and from bytes through one op-selected dispatch method. Writing and sizing both skip null
 * fields, so an object with nothing set writes nothing and sizes to 0. Parsing accepts input that
 * lacks either field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

// Single string body
public final class StringBody extends ProtoBaseInfo {
    public String value;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Neither field is required here, so writing never throws on null content.
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.value != null) {
                output.L(2, this.value);
            }
            return 0;
        } else if (op == 1) {
            // The size is bJ(1, ...) when deviceInfo is set plus M(2, value) when value is set;
            // with both null it is 0.
            int first = 0;
            if (this.deviceInfo != null) {
                first = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            return this.value != null ? first + b.a.a.b.b.a_2.M(2, this.value) : first;
        } else if (op == 2) {
            byte[] raw = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            // Each positive tag goes to parseField, and any tag it does not take goes to blp.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            StringBody data = (StringBody) args[1];
            int fieldId = ((Integer) args[2]).intValue();
            switch (fieldId) {
                case 1: {
                    // Each occurrence of field 1 yields a new ChatMessageItem that replaces
                    // deviceInfo, so only the last survives.
                    LinkedList<byte[]> items = input.sW(fieldId);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] itemBytes = items.get(i);
                        ChatMessageItem chatItem = new ChatMessageItem();
                        b.a.a.a.a_2 chatReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (boolean go = true; go; go = chatItem.parseField(chatReader, chatItem, chatReader.blo())) {
                            ;
                        }
                        data.deviceInfo = chatItem;
                    }
                    return 0;
                }
                case 2: {
                    data.value = input.bli();
                    return 0;
                }
                // -1 for any field number other than 1 or 2.
                default:
                    return -1;
            }
        }
        return -1;
    }
}
