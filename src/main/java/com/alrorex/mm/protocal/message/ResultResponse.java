/*
 * Converts ResultResponse to and from a tagged binary form: a required ContactItem in the
 * inherited userInfo under tag 1, resultCode under tag 2, and an optional message under tag 3. One
 * dispatch method chosen by opCode computes the size, writes, parses a byte array, or fills one
 * tagged field on a target. Writing and parsing both throw b.a.a.b_2 when userInfo is null, and
 * unknown tags give -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ResultResponse extends ProtoBase {
    public String message;
    /**
     * Always written under tag 2, so the default 0 is still encoded.
     */
    public int resultCode;

    // opCode 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The required check comes first, so nothing from this message is written when
            // userInfo is null.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeFields(writer);
            }
            writer.bP(2, resultCode);
            if (message != null) {
                writer.L(3, message);
            }
        } else if (opCode == 1) {
            // The userInfo size (0 if null) plus the resultCode size, which is always counted; the
            // next line adds the message size only when message is non-null.
            int size = (userInfo != null ? b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, resultCode);
            result = message != null ? size + b.a.a.b.b.a_2.M(3, message) : size;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Input without tag 1 throws after the other tags have already been stored.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (opCode == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ResultResponse target = (ResultResponse) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1:
                    {
                        LinkedList list = reader.sW(tag);
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            byte[] bytes = (byte[]) list.get(i);
                            ContactItem contactItem = new ContactItem();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, readerConfig);
                            // read fields until populateField reports no more
                            for (boolean more = true; more; more = contactItem.populateField(itemReader, contactItem, itemReader.blo())) {}
                            // Repeated tag-1 entries replace each other, so the last ContactItem
                            // is kept.
                            target.userInfo = contactItem;
                        }
                        break;
                    }
                case 2:
                    // An encoding without tag 2 leaves resultCode at its previous value, because
                    // parsing resets nothing.
                    target.resultCode = reader.blg();
                    break;
                case 3:
                    target.message = reader.bli();
                    break;
                default:
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
