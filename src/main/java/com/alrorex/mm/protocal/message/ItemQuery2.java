/*
 * Encodes, sizes and decodes a two-field message through one dispatch method keyed by operation
 * code. Field 1 is the inherited userInfo, filled from a ContactItem when parsed, and field 2 is
 * the optional string text. userInfo is required: writing without it throws before any output, and
 * parsing throws after the tag loop if field 1 never arrived.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemQuery2 extends ProtoBase {

    public String text;

    // operation 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.text != null) {
                writer.L(2, this.text);
            }
            return 0;
        } else if (i == 1) {
            int total;
            // With userInfo null the total starts at 0, even though the write branch would refuse
            // such a message. Otherwise it starts with field 1's term and adds text's term when
            // text is non-null.
            if (this.userInfo != null) {
                total = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            } else {
                total = 0;
            }
            if (this.text != null) {
                return total + b.a.a.b.b.a_2.M(2, this.text);
            }
            return total;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
            // A tag of 0 or below ends the loop, and tags that parseField does not handle go to
            // blp.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemQuery2 itemQuery2 = (ItemQuery2) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    // Each element builds a new ContactItem, read until its parseField returns
                    // false. Each one overwrites userInfo, so only the last element is kept.
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        itemQuery2.userInfo = item;
                    }
                    return 0;
                case 2:
                    itemQuery2.text = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
