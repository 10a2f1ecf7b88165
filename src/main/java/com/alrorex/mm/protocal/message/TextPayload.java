/*
 * Encodes and decodes a two-field message: an optional nested ChatMessageItem at field 1 and an
 * optional string text at field 2. Nothing is required, so an object with both fields null passes
 * nothing to the writer and sizes to 0, and parsing never throws for a missing field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class TextPayload extends ProtoBaseInfo {  public String text;  /* op: 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field */  @Override  protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // The nested item's computed size precedes its body, so it must match what writeTo
            // produces.
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.text != null) {
                output.L(2, this.text);
            }
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                // i stays 0 when deviceInfo is null, and text's size is added on top only when
                // text is set.
                i = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            if (this.text != null) {
                i += b.a.a.b.b.a_2.M(2, this.text);
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 localBlobDataDecoder = new b.a.a.a.a_2(data, tagHandler);
            // Tags are read until the decoder yields 0 or below. Tags that parseField rejects are
            // passed to blp().
            for (i = localBlobDataDecoder.blo(); i > 0; i = localBlobDataDecoder.blo()) {
                if (!parseField(localBlobDataDecoder, this, i)) {
                    localBlobDataDecoder.blp();
                }
            }
            // No required check is made here. Fields absent from the buffer keep the values they
            // had before the parse.
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            TextPayload msg = (TextPayload) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // Each byte array becomes a new ChatMessageItem. The last one is kept in
                    // deviceInfo, and an empty list leaves it unchanged.
                    LinkedList itemList = reader.sW(field);
                    i = itemList.size();
                    for (field = 0; field < i; field++) {
                        byte[] data = (byte[]) itemList.get(field);
                        ChatMessageItem localItem = new ChatMessageItem();
                        b.a.a.a.a_2 localReader = new b.a.a.a.a_2(data, tagHandler);
                        // This loop feeds tags to the item's parseField until the first false
                        // result.
                        for (boolean done = true; done; done = localItem.parseField(localReader, localItem, localReader.blo())) {
                        }
                        msg.deviceInfo = localItem;
                    }
                    return 0;
                case 2:
                    msg.text = reader.bli();
                    return 0;
                default:
                    // Unknown field numbers return -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
