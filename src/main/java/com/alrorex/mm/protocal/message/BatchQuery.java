/*
 * Carries a repeated list of QueryItem (field 2), an int mode (field 3) and an optional nested
 * deviceInfo inherited from ProtoBaseInfo (field 1), all converted through one dispatch method
 * keyed by an operation code. Operation 0 hands the fields to the writer in vars[0] in
 * field-number order, operation 1 totals their sizes, operation 2 parses a byte array, and
 * operation 3 decodes one field, chosen by number, into the BatchQuery given in vars[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchQuery extends ProtoBaseInfo {
    /**
     * Repeated field 2; emptied at the start of every byte-array parse, then refilled with one
     * QueryItem per byte array read.
     */
    public LinkedList queries;
    /**
     * Field 3; passed to the writer and counted in the size on every call, even when zero.
     */
    public int mode;

    /**
     * Creating the list here means writing, sizing and clearing start from a non-null list.
     */
    public BatchQuery() {
        this.queries = new LinkedList();
    }

    /**
     * Returns 0 for a handled operation or field number and -1 for an unknown one; operation 1
     * instead returns the computed total.
     */
    @Override
    protected final int dispatch(int op, Object... vars) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) vars[0];
            // deviceInfo is optional: when null, field 1 is left out of both writing and sizing
            // and no error is raised.
            if (this.deviceInfo != null) {
                // The length given with field 1 is the one computeSize reports, and writeTo
                // follows right after it.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.d(2, 8, this.queries);
            writer.bP(3, this.mode);
            return 0;
        } else if (op == 1) {
            int n = 0;
            if (this.deviceInfo != null) {
                n = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            return (n + b.a.a.a_2.c(2, 8, this.queries)) + b.a.a.a_2.bI(3, this.mode);
        } else if (op == 2) {
            byte[] data = (byte[]) vars[0];
            // Clearing first makes a re-parse replace the queries rather than append; mode and
            // deviceInfo are not reset and keep earlier values if the data omits them.
            this.queries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            // Reads tags until a non-positive one; when readField returns false, blp is called and
            // the loop goes on with the next tag.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) vars[0];
            BatchQuery batchQuery = (BatchQuery) vars[1];
            int intValue = ((Integer) vars[2]).intValue();
            LinkedList linkedList;
            int size;
            switch (intValue) {
                case 1:
                    // Each byte array from sW is parsed as its own ChatMessageItem and assigned to
                    // deviceInfo, so with several entries the last one wins; the nested loop ends
                    // at the first readField call that returns false, without calling blp.
                    linkedList = reader.sW(intValue);
                    size = linkedList.size();
                    for (int i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) linkedList.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, readerConfig);
                        boolean more = true;
                        while (more) {
                            more = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.blo());
                        }
                        batchQuery.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    linkedList = reader.sW(intValue);
                    size = linkedList.size();
                    for (int i = 0; i < size; i++) {
                        byte[] queryData = (byte[]) linkedList.get(i);
                        QueryItem queryItem = new QueryItem();
                        b.a.a.a.a_2 queryReader = new b.a.a.a.a_2(queryData, readerConfig);
                        boolean more = true;
                        while (more) {
                            more = queryItem.readField(queryReader, queryItem, queryReader.blo());
                        }
                        batchQuery.queries.add(queryItem);
                    }
                    return 0;
                case 3:
                    batchQuery.mode = reader.blg();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }

}
