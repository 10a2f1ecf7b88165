/*
 * Uses the same three-field layout as the optional block: a nested message from the inherited
 * userInfo under field 1, a title under 2 and a version under 3. Here field 1 is mandatory.
 * Writing throws without it, and parsing rejects input that lacks it. Only the size branch
 * tolerates its absence, by leaving its term out.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class RequiredBlock extends ProtoBase {
    public String title;
    public int version;

    // action 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int action, Object... args) throws IOException {
        if (action == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];

            // Field 1 is the first write, so a missing userInfo throws before any byte reaches the
            // writer.
            if (userInfo != null) {
                writer.writeMessageHeader(1, userInfo.computeSize());
                this.userInfo.writeTo(writer);
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.title != null) {
                writer.writeString(2, this.title);
            }
            writer.writeInt(3, this.version);

            return 0;
        } else if (action == 1) {
            //Calc Size
            int ret = 0;
            // There is no required-field check here. With userInfo null the size covers only title
            // and version, so a size comes back even for a message that action 0 would reject.
            if (userInfo != null) {
                ret += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            if (this.title != null) {
                ret += b.a.a.b.b.a_2.M(2, this.title);
            }
            ret += b.a.a.a_2.bI(3, this.version);

            return 0 + ret;
        } else if (action == 2) {
            //Parse Data
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);

            // A false result from readField leads to skipField, which keeps the loop in step with
            // the next field number.
            for (int i = reader.nextFieldNumber(); i > 0; i = reader.nextFieldNumber()) {
                if (!readField(reader, this, i)) {
                    reader.skipField();
                }
            }

            // The check runs after the whole input is consumed, so field 1 may appear anywhere in
            // the bytes. Input without it throws even when every other field was stored.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            return 0;
        } else if (action == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            RequiredBlock requiredBlock = (RequiredBlock) args[1];
            int tag = ((Integer) args[2]).intValue();

            switch (tag) {
                case 1:
                    // Each nested entry becomes a new ContactItem decoded by its own reader. Later
                    // entries overwrite earlier ones, so only the last survives in userInfo.
                    LinkedList buf = reader.readMessages(tag);
                    int size = buf.size();

                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) buf.get(i);

                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(data, unknownTagHandler);
                        // Decoding of the entry ends at the first false from readField, with no
                        // separate check on the field number.
                        for (boolean isNext = true; isNext; ) {
                            int tag2 = reader2.nextFieldNumber();

                            isNext = contactItem.readField(reader2, contactItem, tag2);
                        }

                        requiredBlock.userInfo = contactItem;
                    }

                    break;
                case 2:
                    requiredBlock.title = reader.readString();
                    break;
                case 3:
                    requiredBlock.version = reader.readInt();
                    break;
                default:
                    // Field numbers other than 1 to 3 return -1.
                    return -1;
            }

            return 0;
        } else {
            return -1;
        }
    }
}
