/*
 * Holds five optional strings (title, summary, image URL, link URL and source) under tags 1 to 5,
 * and is the nested message that ContactItem4 keeps in its link field. Writing and sizing both
 * skip null strings, checking the fields in the same order. Parsing assigns each recognised tag
 * through parseField and operation 3.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class LinkInfo extends ProtoMessage {
    public String imageUrl;
    public String linkUrl;
    public String source;
    public String summary;
    public String title;

    // op 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Stays 0 when title is null, and the whole result is 0 when all five strings are null.
        int size = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // A null string produces no tag, and the size branch below must apply the same test to
            // each field.
            if (this.title != null) {
                output.writeString(1, this.title);
            }
            if (this.summary != null) {
                output.writeString(2, this.summary);
            }
            if (this.imageUrl != null) {
                output.writeString(3, this.imageUrl);
            }
            if (this.linkUrl != null) {
                output.writeString(4, this.linkUrl);
            }
            if (this.source != null) {
                output.writeString(5, this.source);
            }
            return 0;
        } else if (op == 1) {
            if (this.title != null) {
                size = 0 + b.a.a.b.b.a_2.M(1, this.title);
            }
            if (this.summary != null) {
                size += b.a.a.b.b.a_2.M(2, this.summary);
            }
            if (this.imageUrl != null) {
                size += b.a.a.b.b.a_2.M(3, this.imageUrl);
            }
            if (this.linkUrl != null) {
                size += b.a.a.b.b.a_2.M(4, this.linkUrl);
            }
            if (this.source != null) {
                // The last field returns straight away; if source is null, the running total is
                // returned unchanged.
                return size + b.a.a.b.b.a_2.M(5, this.source);
            }
            return size;
        } else if (op == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Tags are read until nextField yields zero or less, and unaccepted tags are skipped
            // so that parsing continues.
            for (int field = reader.nextField(); field > 0; field = reader.nextField()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            LinkInfo target = (LinkInfo) args[1];
            int intValue = ((Integer) args[2]).intValue();
            // Field numbers 1 to 5 set the matching string, and a repeated tag keeps its last
            // value.
            switch (intValue) {
                case 1:
                    target.title = reader.readString();
                    return 0;
                case 2:
                    target.summary = reader.readString();
                    return 0;
                case 3:
                    target.imageUrl = reader.readString();
                    return 0;
                case 4:
                    target.linkUrl = reader.readString();
                    return 0;
                case 5:
                    target.source = reader.readString();
                    return 0;
                default:
                    // Other field numbers return -1 and leave the target as it was.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
