/*
 * Serializes and parses a sync result built on ProtoBase. It holds a required inherited userInfo
 * (field 1, read as a ContactItem), the ints status, mode, index and flags, a long timestamp, a
 * list of TextCountItem entries and an optional description. Field numbers run 1 to 4 and 6 to 9;
 * number 5 has no case in the switch, so it reaches the default and returns -1. The write, size
 * and single-field branches must list the same fields. Parsing clears entries before reading, so a
 * repeat parse replaces the list, and a missing userInfo throws on both writing and parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatSyncResult extends ProtoBase {
    public String description;
    public LinkedList entries = new LinkedList();
    public int flags;
    public int index;
    public int mode;
    public int status;
    public long timestamp;

    // 0 writes the fields, 1 computes the encoded size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... params) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) params[0];
            // The required check comes before any output, so a missing userInfo fails before field
            // 1 is written.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(output);
            }
            output.bP(2, this.status);
            output.j(3, this.timestamp);
            output.bP(4, this.mode);
            output.bP(6, this.index);
            // The entries list goes out in one call with the argument 8, mirrored by c with the
            // same 8 in the size step.
            output.d(7, 8, this.entries);
            if (this.description != null) {
                output.L(8, this.description);
            }
            output.bP(9, this.flags);
            return 0;
        } else if (method == 1) {
            int i = 0;
            if (this.userInfo != null) {
                i = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            i += b.a.a.a_2.bI(2, this.status) + b.a.a.a_2.h(3, this.timestamp);
            // Terms match the write calls one for one: bI for each bP, h for the j of timestamp, c
            // for the d of entries and M for the L of description.
            i += b.a.a.a_2.bI(4, this.mode) + b.a.a.a_2.bI(6, this.index) + b.a.a.a_2.c(7, 8, this.entries);
            if (this.description != null) {
                i += b.a.a.b.b.a_2.M(8, this.description);
            }
            return (i + b.a.a.a_2.bI(9, this.flags)) + 0;
        } else if (method == 2) {
            byte[] data = (byte[]) params[0];
            // Only entries is reset. Scalar fields and description keep their old values when
            // absent, and a userInfo left from an earlier parse also survives and satisfies the
            // check below.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownFields);
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) params[0];
            ChatSyncResult message = (ChatSyncResult) params[1];
            int fieldNumber = ((Integer) params[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    // Each chunk becomes a new ContactItem assigned to userInfo, so the last of
                    // several chunks wins. The nested loop stops at the first number the item's
                    // parseField rejects.
                    LinkedList chunks = reader.sW(fieldNumber);
                    int count = chunks.size();
                    for (int itemIndex = 0; itemIndex < count; itemIndex++) {
                        byte[] itemData = (byte[]) chunks.get(itemIndex);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownFields);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = contactItem.parseField(itemReader, contactItem, itemReader.blo());
                        }
                        message.userInfo = contactItem;
                    }
                    break;
                case 2:
                    message.status = reader.blg();
                    break;
                case 3:
                    message.timestamp = reader.blm();
                    break;
                case 4:
                    message.mode = reader.blg();
                    break;
                case 6:
                    message.index = reader.blg();
                    break;
                case 7:
                    // Unlike field 1, each entry chunk is appended. Two chunks add two
                    // TextCountItem objects in input order, after whatever entries the target
                    // already holds.
                    LinkedList entryChunks = reader.sW(fieldNumber);
                    int entryCount = entryChunks.size();
                    for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                        byte[] entryData = (byte[]) entryChunks.get(entryIndex);
                        TextCountItem textCountItem = new TextCountItem();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.unknownFields);
                        boolean hasMore = true;
                        while (hasMore) {
                            hasMore = textCountItem.parseField(entryReader, textCountItem, entryReader.blo());
                        }
                        message.entries.add(textCountItem);
                    }
                    break;
                case 8:
                    message.description = reader.bli();
                    break;
                case 9:
                    message.flags = reader.blg();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
