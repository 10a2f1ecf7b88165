/*
 * Encodes and decodes a message made of a required ContactItem in the inherited userInfo (tag 1),
 * an int level (tag 2), an optional string text (tag 3), an int type (tag 4) and a repeated list
 * of MediaEntry (tag 5). One dispatch method handles writing (code 0), sizing (1), parsing a byte
 * array (2) and decoding a single tag (3). The list is cleared when parsing starts, and each
 * MediaEntry read is then appended to it.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Holds a required user entry and a list of MediaEntry items.
 */
public final class ListContainer extends ProtoBase {
    public String text;
    /**
     * A raw list that holds MediaEntry objects after parsing. It starts empty, and codes 0 and 1
     * pass it on without a null check.
     */
    public LinkedList items = new LinkedList();
    public int type;
    public int level;

    @Override
    protected final int dispatch(int code, Object... args) throws IOException {
        int size = 0;
        if (code == 0) {
            b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            // Only userInfo is enforced, so a null text simply leaves out tag 3.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.userInfo != null) {
                buffer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(buffer);
            }
            // Tags go out in number order, so level (tag 2) is written before text even though
            // text is declared first.
            buffer.writeInt(2, this.level);
            if (this.text != null) buffer.writeString(3, this.text);
            buffer.writeInt(4, this.type);
            buffer.d(5, 8, this.items);
        } else if (code == 1) {
            if (this.userInfo != null) size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            size += b.a.a.a_2.bI(2, this.level);
            if (this.text != null) size += b.a.a.b.b.a_2.M(3, this.text);
            size += b.a.a.a_2.bI(4, this.type);
            size += b.a.a.a_2.c(5, 8, this.items);
        } else if (code == 2) {
            // Clearing first stops a second parse of the same object from appending to the old
            // items; three old entries plus two new ones would otherwise leave five.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!parseField(reader, this, tag)) reader.skipField();
            }
            // userInfo is checked after parsing, while text, level, type and the list may be
            // absent.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
        } else if (code == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ListContainer outer = (ListContainer) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(nested, item, nested.readTag())) ;
                        outer.userInfo = item;
                    }
                    break;
                }
                case 2:
                    outer.level = reader.readInt();
                    break;
                case 3:
                    outer.text = reader.readString();
                    break;
                case 4:
                    outer.type = reader.readInt();
                    break;
                case 5: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        MediaEntry entry = new MediaEntry();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = entry.parseField(nested, entry, nested.readTag())) ;
                        // Each byte array under tag 5 becomes its own MediaEntry, appended in the
                        // order read, so two entries give a list of two.
                        outer.items.add(entry);
                    }
                    break;
                }
                default:
                    // Tags outside 1 to 5 report -1.
                    size = -1;
                    break;
            }
        } else {
            size = -1;
        }
        return size;
    }
}
