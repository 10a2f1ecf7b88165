/*
 * Encodes and decodes a message with a required nested ContactItem at field 1, strings name and
 * title at fields 2 and 3, and ints at fields 4 to 8, all through one dispatch method that
 * switches on op. The write path (op 0) and the size path (op 1) visit the fields in the same
 * order under the same null checks, so a change to one must be mirrored in the other. The parse
 * path (op 2) reads tags from a decoder until none remain, then throws if field 1 never arrived.
 * op 3 stores a single numbered field into the instance it is given and returns -1 for numbers it
 * does not define.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * type, rank, count, level and status have no presence check, so they are passed to the writer and
 * the sizer on every call, even when they are 0.
 */
public final class AccountInfo2 extends ProtoBase {  public int count;  public int level;  public String name;  public int rank;  public int status;  public String title;  public int type;  /* op: 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field */  @Override  protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            // userInfo is inherited and carries field 1. Because it is handled first, a null value
            // throws before any field of this message reaches the output.
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.userInfo != null) {
                // The nested message's computed size is passed before its body is written, so
                // userInfo.computeSize() must match what userInfo.writeTo produces.
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.name != null) {
                output.L(2, this.name);
            }
            if (this.title != null) {
                output.L(3, this.title);
            }
            output.bP(4, this.type);
            output.bP(5, this.rank);
            output.bP(6, this.count);
            output.bP(7, this.level);
            output.bP(8, this.status);
            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                // The sum starts with field 1's size. When userInfo is null, i stays 0, which is
                // the case op 0 rejects.
                i = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            if (this.name != null) {
                i += b.a.a.b.b.a_2.M(2, this.name);
            }
            if (this.title != null) {
                i += b.a.a.b.b.a_2.M(3, this.title);
            }
            // The five int fields are added unconditionally, matching op 0, which writes them
            // unconditionally.
            return ((((i + b.a.a.a_2.bI(4, this.type)) + b.a.a.a_2.bI(5, this.rank)) + b.a.a.a_2.bI(6, this.count)) + b.a.a.a_2.bI(7, this.level)) + b.a.a.a_2.bI(8, this.status);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 localBlobDataDecoder = new b.a.a.a.a_2(data, tagHandler);
            // The loop ends on the first tag value of 0 or below. A tag that parseField does not
            // accept is passed to blp() rather than stopping the loop.
            for (i = localBlobDataDecoder.blo(); i > 0; i = localBlobDataDecoder.blo()) {
                if (!parseField(localBlobDataDecoder, this, i)) {
                    localBlobDataDecoder.blp();
                }
            }
            // The required check runs only after the whole buffer has been read, so field 1 may
            // appear anywhere in it. Fields absent from the buffer keep the values the object
            // already had.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            AccountInfo2 msg = (AccountInfo2) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // sW returns a list of byte arrays, one encoded ContactItem each. Every
                    // element is decoded into a new item and assigned, so with several elements
                    // the last one wins, and an empty list leaves userInfo unchanged. From here
                    // on, field is reused as the loop index.
                    LinkedList itemList = reader.sW(field);
                    i = itemList.size();
                    for (field = 0; field < i; field++) {
                        byte[] data = (byte[]) itemList.get(field);
                        ContactItem localItem = new ContactItem();
                        b.a.a.a.a_2 localReader = new b.a.a.a.a_2(data, tagHandler);
                        // This loop has an empty body. It keeps feeding the next tag to the item's
                        // parseField and stops on the first false result.
                        for (boolean done = true; done; done = localItem.parseField(localReader, localItem, localReader.blo())) {
                        }
                        msg.userInfo = localItem;
                    }
                    return 0;
                case 2:
                    msg.name = reader.bli();
                    return 0;
                case 3:
                    msg.title = reader.bli();
                    return 0;
                case 4:
                    msg.type = reader.blg();
                    return 0;
                case 5:
                    msg.rank = reader.blg();
                    return 0;
                case 6:
                    msg.count = reader.blg();
                    return 0;
                case 7:
                    msg.level = reader.blg();
                    return 0;
                case 8:
                    msg.status = reader.blg();
                    return 0;
                default:
                    // An unknown field number returns -1 without reading anything from the reader.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
