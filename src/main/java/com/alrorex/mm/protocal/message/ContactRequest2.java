/*
 * Converts ContactRequest2 to and from a tagged binary form through one dispatch method chosen by
 * opCode: 1 adds up the encoded size, 0 writes the inherited userInfo under tag 1 and contact
 * under tag 2, 2 parses a byte array tag by tag, and 3 fills one tagged field on a target object.
 * Both fields are required, so writing or parsing throws b.a.a.b_2 when either is null. Each
 * nested value is passed to the writer together with its own computeSize result, and then writes
 * its own fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactRequest2 extends ProtoBase {
    /**
     * Required when writing and after parsing; parsing fills it from tag 2 as a TextEntry.
     */
    public TextEntry contact;

    // opCode 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        // Holds the size for opCode 1 and stays 0 on success otherwise; an unknown opCode, or an
        // unknown tag in opCode 3, sets it to -1.
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // This check runs before anything reaches the writer, so a missing field fails the
            // call before any of this message's own fields are written.
            if (userInfo == null || contact == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeFields(writer);
            }
            if (contact != null) {
                writer.bM(2, contact.computeSize());
                contact.writeFields(writer);
            }
        } else if (opCode == 1) {
            int size;
            if (userInfo != null) {
                size = b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0;
            } else {
                size = 0;
            }
            result = contact != null ? size + b.a.a.a_2.bJ(2, contact.computeSize()) : size;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            // Reads tags until reader.blo() gives 0 or less. Each tag is offered to populateField,
            // and reader.blp() is called only for tags that populateField rejects, so an unknown
            // tag does not end the loop.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The check comes after the whole loop, so tags may arrive in any order. Input that
            // lacks tag 1 or tag 2 throws only after the other fields have already been stored on
            // this object.
            if (userInfo == null || contact == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (opCode == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ContactRequest2 target = (ContactRequest2) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1:
                    {
                        // Each occurrence of tag 1 is decoded into a new ContactItem, with its own
                        // reader over that occurrence's bytes.
                        LinkedList list = reader.sW(tag);
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            byte[] bytes = (byte[]) list.get(i);
                            ContactItem contactItem = new ContactItem();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, readerConfig);
                            // read fields until populateField reports no more
                            for (boolean more = true; more; more = contactItem.populateField(itemReader, contactItem, itemReader.blo())) {}
                            // Each entry replaces the one before it: with three tag-1 entries the
                            // loop runs three times, and only the third ContactItem is kept.
                            target.userInfo = contactItem;
                        }
                        break;
                    }
                case 2:
                    {
                        LinkedList list = reader.sW(tag);
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            byte[] bytes = (byte[]) list.get(i);
                            TextEntry textEntry = new TextEntry();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, readerConfig);
                            for (boolean more = true; more; more = textEntry.populateField(itemReader, textEntry, itemReader.blo())) {}
                            // As with tag 1, repeated tag-2 entries replace each other, so the
                            // last TextEntry is kept.
                            target.contact = textEntry;
                        }
                        break;
                    }
                default:
                    // Marks a tag that this message does not define.
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
