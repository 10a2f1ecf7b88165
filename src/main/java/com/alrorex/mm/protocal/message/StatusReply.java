/*
 * Encodes and decodes a message with a required nested ContactItem at field 1, ints scene and
 * priority at fields 2 and 3, and optional strings content and reason at fields 4 and 5. op
 * selects writing, sizing, whole-buffer parsing or storing one field into a given instance.
 * Writing and sizing must keep the same per-field conditions.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StatusReply extends ProtoBase {  public String reason;  public int priority;  public int scene;  public String content;  /* op: 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field */  @Override  protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Field 1 is written first. When it is null, the exception is thrown before anything
            // else is output.
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // scene and priority are written on every call, even when they are 0.
            output.bP(2, this.scene);
            output.bP(3, this.priority);
            if (this.content != null) {
                output.L(4, this.content);
            }
            if (this.reason != null) {
                output.L(5, this.reason);
            }
            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                i = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            // With both strings null, the size is just field 1's plus the two int fields'.
            i = (i + b.a.a.a_2.bI(2, this.scene)) + b.a.a.a_2.bI(3, this.priority);
            if (this.content != null) {
                i += b.a.a.b.b.a_2.M(4, this.content);
            }
            if (this.reason != null) {
                // reason is the last field, so its size is added directly to the returned value.
                return i + b.a.a.b.b.a_2.M(5, this.reason);
            }
            return i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 localBlobDataDecoder = new b.a.a.a.a_2(data, tagHandler);
            // The loop ends on a tag value of 0 or below. Rejected tags go to blp() rather than
            // stopping the parse.
            for (i = localBlobDataDecoder.blo(); i > 0; i = localBlobDataDecoder.blo()) {
                if (!parseField(localBlobDataDecoder, this, i)) {
                    localBlobDataDecoder.blp();
                }
            }
            // The required check runs after the buffer is exhausted, so field 1 may appear in any
            // position.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            StatusReply msg = (StatusReply) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // Each byte array is decoded into a new ContactItem. The last one replaces
                    // userInfo, and an empty list leaves it unchanged.
                    LinkedList itemList = reader.sW(field);
                    i = itemList.size();
                    for (field = 0; field < i; field++) {
                        byte[] data = (byte[]) itemList.get(field);
                        ContactItem localItem = new ContactItem();
                        b.a.a.a.a_2 localReader = new b.a.a.a.a_2(data, tagHandler);
                        // This loop hands tags to the item's parseField until it returns false.
                        for (boolean done = true; done; done = localItem.parseField(localReader, localItem, localReader.blo())) {
                        }
                        msg.userInfo = localItem;
                    }
                    return 0;
                case 2:
                    msg.scene = reader.blg();
                    return 0;
                case 3:
                    msg.priority = reader.blg();
                    return 0;
                case 4:
                    msg.content = reader.bli();
                    return 0;
                case 5:
                    msg.reason = reader.bli();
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
