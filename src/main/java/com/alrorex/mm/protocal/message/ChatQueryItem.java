/*
 * Encodes and decodes a message with an int scene as field 1 and an optional String keyword as
 * field 2 through one methodId-keyed dispatch. Write mode and size mode both skip the keyword when
 * it is null. Parsing has no required-field check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;


public final class ChatQueryItem extends ProtoMessage {
    public String keyword;
    public int scene;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: parse a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int ret = 0;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // scene goes to the writer on every call, even when it is 0.
            writer.bP(1, this.scene);
            // A null keyword is left out; size mode skips its term under the same test, so both
            // modes agree.
            if (this.keyword != null) {
                writer.writeString(2, this.keyword);
            }
        } else if (methodId == 1) {
            ret = 0 + b.a.a.a_2.bI(1, this.scene);
            if (this.keyword != null) {
                ret += b.a.a.b.b.a_2.M(2, this.keyword);
            }
        } else if (methodId == 2) {
            byte[] buf = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.unknownFields);
            int tag = reader.readTag();
            // Tags are read until readTag yields 0 or less; tags that parseField rejects are
            // skipped.
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.skipField();
                }
                tag = reader.readTag();
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            ChatQueryItem ChatQueryItem = (ChatQueryItem) args[1];
            // The field number arrives boxed in args[2]; case 1 sets scene, case 2 sets keyword,
            // and any other number returns -1.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    ChatQueryItem.scene = reader2.blg();
                    break;
                case 2:
                    ChatQueryItem.keyword = reader2.readString();
                    break;
                default:
                    ret = -1;
                    break;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
