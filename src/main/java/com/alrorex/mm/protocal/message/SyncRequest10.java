/*
 * Converts SyncRequest10 to and from a tagged binary form. Its fields are a required ContactItem
 * in the inherited userInfo (tag 1); the ints seqNum, type, status, flag and version; the long
 * timestamp; and two repeated lists, itemList of ChatQueryItem (tag 6) and entryList of
 * ChatQueryRequest (tag 9). One dispatch method chosen by opCode computes the size, writes, parses
 * a byte array, or fills one tagged field. Parsing clears both lists first, and then every
 * occurrence of tag 6 or 9 adds an element, while repeated singular tags replace earlier values.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest10 extends ProtoBase {
    /**
     * Holds ChatQueryRequest elements decoded from tag 9; it is created in the constructor and
     * cleared, not replaced, at the start of each parse.
     */
    public java.util.LinkedList entryList;
    public int flag;
    /**
     * Holds ChatQueryItem elements decoded from tag 6; the constructor creates it so that it is
     * never null when write, size or parse use it.
     */
    public java.util.LinkedList itemList;
    public int seqNum;
    public int status;
    public long timestamp;
    public int type;
    public int version;

    /**
     * Both lists start empty, so a new object can be sized or written without first adding
     * elements.
     */
    public SyncRequest10() {
        this.itemList = new java.util.LinkedList();
        this.entryList = new java.util.LinkedList();
    }

    // opCode 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Only userInfo is required; the other fields have no null case, or are lists that the
            // constructor creates.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeFields(writer);
            }
            writer.bP(2, seqNum);
            writer.j(3, timestamp);
            writer.bP(4, type);
            writer.bP(5, status);
            // The list goes to the writer as a whole under tag 6, next to the same 8 that the size
            // calculation passes for it.
            writer.d(6, 8, itemList);
            writer.bP(7, flag);
            writer.bP(8, version);
            writer.d(9, 8, entryList);
        } else if (opCode == 1) {
            // The size of each field is added in tag order, and both lists are included even when
            // empty. Each part must match what opCode 0 writes for the same field and tag,
            // including the 8 passed for tags 6 and 9.
            result = (userInfo != null ? b.a.a.a_2.bJ(1, userInfo.computeSize()) + 0 : 0) + b.a.a.a_2.bI(2, seqNum) + b.a.a.a_2.h(3, timestamp)
                    + b.a.a.a_2.bI(4, type) + b.a.a.a_2.bI(5, status) + b.a.a.a_2.c(6, 8, itemList) + b.a.a.a_2.bI(7, flag)
                    + b.a.a.a_2.bI(8, version) + b.a.a.a_2.c(9, 8, entryList);
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            // Without these clears, parsing into an object that already holds elements would
            // append new entries after the old ones, since tags 6 and 9 add to the lists.
            itemList.clear();
            entryList.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!populateField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The check comes after the lists and numbers have been filled, so input without tag 1
            // throws with those values already stored.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (opCode == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncRequest10 target = (SyncRequest10) args[1];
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
                    target.seqNum = reader.blg();
                    break;
                case 3:
                    target.timestamp = reader.blm();
                    break;
                case 4:
                    target.type = reader.blg();
                    break;
                case 5:
                    target.status = reader.blg();
                    break;
                case 6:
                    {
                        LinkedList list = reader.sW(tag);
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            byte[] bytes = (byte[]) list.get(i);
                            ChatQueryItem chatQueryItem = new ChatQueryItem();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, readerConfig);
                            for (boolean more = true; more; more = chatQueryItem.populateField(itemReader, chatQueryItem, itemReader.blo())) {}
                            // Each entry is appended, so tag 6 appearing twice with two entries
                            // each leaves four items in order.
                            target.itemList.add(chatQueryItem);
                        }
                        break;
                    }
                case 7:
                    target.flag = reader.blg();
                    break;
                case 8:
                    target.version = reader.blg();
                    break;
                case 9:
                    {
                        LinkedList list = reader.sW(tag);
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            byte[] bytes = (byte[]) list.get(i);
                            ChatQueryRequest chatQueryRequest = new ChatQueryRequest();
                            b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, readerConfig);
                            for (boolean more = true; more; more = chatQueryRequest.populateField(itemReader, chatQueryRequest, itemReader.blo())) {}
                            // Appended in the same way as tag 6, so entryList keeps every decoded
                            // ChatQueryRequest in the order it was read.
                            target.entryList.add(chatQueryRequest);
                        }
                        break;
                    }
                default:
                    // Any tag outside 1 to 9 gives -1.
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
