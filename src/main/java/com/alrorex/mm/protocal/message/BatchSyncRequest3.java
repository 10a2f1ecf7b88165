/*
 * Encodes and decodes one message built from a required nested userInfo at tag 1, int fields at
 * tags 2 to 6 and 8, and a repeated list of StringValue entries at tag 7, all through the one
 * dispatch method chosen by an operation code. Writing (op 0) and sizing (op 1) walk the tags in
 * the same ascending order and use matching helpers for each field, so the computed size agrees
 * with what is written. Parsing (op 2) loops over tags and hands each one to readField, and op 3
 * takes the same reader, target and tag arguments to fill one field. The required check runs only
 * after the whole loop.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchSyncRequest3 extends ProtoBase {
    public int batchSize; 

    public int version; 

    public int sceneType; 

    public int subType; 

    public int offset; 

    /**
     * Holds the repeated tag 7 values; each parsed element becomes a StringValue appended in
     * arrival order, and op 2 empties the list before parsing.
     */
    public LinkedList entries = new LinkedList(); 

    public int maxCount; 

    // op 0 writes the fields, 1 computes the encoded size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        // The required check comes before any write, so a missing userInfo throws with nothing
        // written for this message.
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            writer.bP(2, this.batchSize);
            writer.bP(3, this.version);
            writer.bP(4, this.sceneType);
            writer.bP(5, this.subType);
            writer.bP(6, this.offset);
            writer.d(7, 8, this.entries);
            writer.bP(8, this.maxCount);
            return 0;
        } else if (i == 1) {
            // Starts at 0 when userInfo is null, matching op 0, which writes tag 1 only when it is
            // set; the list term passes the same 7 and 8 arguments as the write call.
            int length = this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0;
            return length + b.a.a.a_2.bI(2, this.batchSize) + b.a.a.a_2.bI(3, this.version) + b.a.a.a_2.bI(4, this.sceneType) + b.a.a.a_2.bI(5, this.subType) + b.a.a.a_2.bI(6, this.offset) + b.a.a.a_2.c(7, 8, this.entries) + b.a.a.a_2.bI(8, this.maxCount);
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            // Only the list is reset, so a second parse does not append entries twice; the int
            // fields keep earlier values when their tags are absent from data.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.tagHandler);
            // A tag that is not positive ends the loop; a tag that readField does not accept is
            // passed on to reader.blp() and parsing continues with the next tag.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // userInfo is set only inside the loop, so the check can only come after the whole
            // buffer has been read.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            BatchSyncRequest3 BatchSyncRequest3 = (BatchSyncRequest3) args[1];
            int intValue = ((Integer) args[2]).intValue();
            // Returns 0 when the tag is handled and -1 for any tag outside 1 to 8.
            switch (intValue) {
                case 1:
                    // reader.sW returns one byte array per occurrence of the tag; each is decoded
                    // into a fresh ContactItem and assigned to userInfo, so with two occurrences
                    // the second replaces the first.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        byte[] itemData = (byte[]) list.get(i2);
                        ContactItem per_user = new ContactItem();
                        b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(itemData, this.tagHandler);
                        // The loop body is empty: readField runs at least once and repeats, each
                        // time on the next tag from fieldReader, until it returns false.
                        for (boolean more = true; more; more = per_user.readField(fieldReader, per_user, fieldReader.blo())) {
                        }
                        BatchSyncRequest3.userInfo = per_user;
                    }
                    return 0;
                case 2:
                    BatchSyncRequest3.batchSize = reader.blg();
                    return 0;
                case 3:
                    BatchSyncRequest3.version = reader.blg();
                    return 0;
                case 4:
                    BatchSyncRequest3.sceneType = reader.blg();
                    return 0;
                case 5:
                    BatchSyncRequest3.subType = reader.blg();
                    return 0;
                case 6:
                    BatchSyncRequest3.offset = reader.blg();
                    return 0;
                case 7:
                    LinkedList list2 = reader.sW(intValue);
                    int size2 = list2.size();
                    // Unlike tag 1, each decoded element is added rather than assigned, so three
                    // occurrences give three entries in input order.
                    for (int i3 = 0; i3 < size2; i3++) {
                        byte[] itemData2 = (byte[]) list2.get(i3);
                        StringValue uint64 = new StringValue();
                        b.a.a.a.a_2 fieldReader2 = new b.a.a.a.a_2(itemData2, this.tagHandler);
                        for (boolean more2 = true; more2; more2 = uint64.readField(fieldReader2, uint64, fieldReader2.blo())) {
                        }
                        BatchSyncRequest3.entries.add(uint64);
                    }
                    return 0;
                case 8:
                    BatchSyncRequest3.maxCount = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
