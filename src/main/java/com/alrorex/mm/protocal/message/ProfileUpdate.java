/*
 * Encodes and decodes a message whose required nested ContactItem sits at field 1, followed by
 * strings at fields 2 to 5 and ints at fields 6 to 9. One dispatch method switches on op. The
 * write path and the size path check the same fields for null in the same order. The parse path
 * loops over tags and then throws if field 1 never arrived. Fields not present in a parsed buffer
 * keep whatever values the object already had.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * priority, sceneType, delay and limit have no presence check and are written and sized on every
 * call.
 */
public final class ProfileUpdate extends ProtoBase {  public String extra;  public String imageUrl;  public String avatar;  public int delay;  public int priority;  public int sceneType;  public int limit;  public String sessionKey;  /* op: 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field */  @Override  protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // The required check comes before any output, so the exception is raised before the
            // writer receives any field of this message.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            // sessionKey, extra, avatar and imageUrl (fields 2 to 5) are optional. A null one is
            // skipped here and skipped again in op 1.
            if (this.sessionKey != null) {
                output.L(2, this.sessionKey);
            }
            if (this.extra != null) {
                output.L(3, this.extra);
            }
            if (this.avatar != null) {
                output.L(4, this.avatar);
            }
            if (this.imageUrl != null) {
                output.L(5, this.imageUrl);
            }
            output.bP(6, this.priority);
            output.bP(7, this.sceneType);
            output.bP(8, this.delay);
            output.bP(9, this.limit);
            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                // Field 1's contribution depends on the nested message's computed size, which op 0
                // also writes ahead of the body.
                i = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            if (this.sessionKey != null) {
                i += b.a.a.b.b.a_2.M(2, this.sessionKey);
            }
            if (this.extra != null) {
                i += b.a.a.b.b.a_2.M(3, this.extra);
            }
            if (this.avatar != null) {
                i += b.a.a.b.b.a_2.M(4, this.avatar);
            }
            if (this.imageUrl != null) {
                i += b.a.a.b.b.a_2.M(5, this.imageUrl);
            }
            // With all four strings null, the result is field 1's size plus the sizes of the four
            // int fields.
            return (((i + b.a.a.a_2.bI(6, this.priority)) + b.a.a.a_2.bI(7, this.sceneType)) + b.a.a.a_2.bI(8, this.delay)) + b.a.a.a_2.bI(9, this.limit);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 localBlobDataDecoder = new b.a.a.a.a_2(data, tagHandler);
            // The loop stops at the first tag value of 0 or below. Tags that parseField rejects
            // are passed to blp() and the loop continues.
            for (i = localBlobDataDecoder.blo(); i > 0; i = localBlobDataDecoder.blo()) {
                if (!parseField(localBlobDataDecoder, this, i)) {
                    localBlobDataDecoder.blp();
                }
            }
            // Field 1 is checked only after every tag has been consumed. A missing field 1 throws
            // even though the other fields are already stored.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ProfileUpdate msg = (ProfileUpdate) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // Each byte array in the list is one encoded ContactItem, decoded into a new
                    // instance. The last one replaces userInfo, and an empty list leaves it
                    // unchanged. field is reused as the index from here on.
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
                    msg.sessionKey = reader.bli();
                    return 0;
                case 3:
                    msg.extra = reader.bli();
                    return 0;
                case 4:
                    msg.avatar = reader.bli();
                    return 0;
                case 5:
                    msg.imageUrl = reader.bli();
                    return 0;
                case 6:
                    msg.priority = reader.blg();
                    return 0;
                case 7:
                    msg.sceneType = reader.blg();
                    return 0;
                case 8:
                    msg.delay = reader.blg();
                    return 0;
                case 9:
                    msg.limit = reader.blg();
                    return 0;
                default:
                    // An unknown field number returns -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
