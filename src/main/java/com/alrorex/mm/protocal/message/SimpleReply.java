/*
 * Encodes and decodes a flat record of two optional strings, ID and text, and two ints, with no
 * nested parts and no required fields. Unlike the other records here it extends ProtoMessage, yet
 * its dispatch has the same four operations. Op 0 writes fields 1 to 4, op 1 returns their size,
 * op 2 parses a byte array through parseField, and op 3 sets one field of a target by number.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;

import java.io.IOException;

public final class SimpleReply extends ProtoMessage {

    public String ID;
    public int kind;
    public int index;
    public String text;

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 bb = (b.a.a.c.a_2) args[0];
            // ID and text are skipped only when null, while kind and index are always written.
            if (ID != null) {
                bb.L(1, ID);
            }
            bb.bP(2, kind);
            bb.bP(3, index);
            if (text != null) {
                bb.L(4, text);
            }
            return 0;
        } else if (op == 1) {
            int size = 0 + 0;
            if (ID != null) {
                size += b.a.a.b.b.a_2.M(1, ID);
            }
            // The int terms are added between the two string terms, matching the order op 0 writes
            // them.
            size = (size + b.a.a.a_2.bI(2, kind)) + b.a.a.a_2.bI(3, index);
            if (text != null) {
                size += b.a.a.b.b.a_2.M(4, text);
            }
            return size + 0;

        } else if (op == 2) {
            b.a.a.a.a_2 bb2 = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            for (int header = bb2.blo(); header > 0; header = bb2.blo()) {
                if (!parseField(bb2, this, header)) {
                    bb2.blp();
                }
            }
            // There is no required check, so fields absent from the input keep their prior values.
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SimpleReply simpleReply = (SimpleReply) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    simpleReply.ID = reader.bli();
                    return 0;
                case 2:
                    simpleReply.kind = reader.blg();
                    return 0;
                case 3:
                    simpleReply.index = reader.blg();
                    return 0;
                case 4:
                    simpleReply.text = reader.bli();
                    return 0;
                // Field numbers other than 1 to 4 return -1.
                default:
                    return -1;
            }
        }
    }
}
