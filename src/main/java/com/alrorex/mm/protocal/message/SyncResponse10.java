/*
 * A response carrying an int ret, a required EventBatch summary, a required ItemDetail detail and
 * an int flags, under fields 1 to 4. Through HasRet it exposes ret to callers. Op 0 writes each
 * nested message as a bM call with its computeSize, followed by that message's own writeTo. Op 1
 * adds bJ over the same sizes. Op 2 applies the required test after reading the data.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class SyncResponse10 extends ProtoMessage
        implements HasRet {

    public int           ret;
    public EventBatch    summary;
    public ItemDetail    detail;
    public int           flags;

    @Override
    public final int getRet() {
        return this.ret;
    }

    // op 0: write, 1: compute size, 2: parse, 3: read one field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        LinkedList entries;
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // Writing fails with b.a.a.b_2 before any field goes out unless both summary and
            // detail are present.
            if(this.summary == null || this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            writer.bP(1, this.ret);
            if(this.summary != null) {
                // The bM call for the nested message receives its computeSize, and it must come
                // before writeTo emits that same message's fields. Swapping the two calls would
                // put the size after the body.
                writer.bM(2, this.summary.computeSize());
                this.summary.writeTo(writer);
            }

            if(this.detail != null) {
                writer.bM(3, this.detail.computeSize());
                this.detail.writeTo(writer);
            }

            writer.bP(4, this.flags);
            return 0;
        } else if(op == 1) {
            int size = 0 + b.a.a.a_2.bI(1, this.ret);
            if(this.summary != null) {
                // This mirrors op 0, where field 2 is written as bM with the same computeSize, so
                // the size and the write agree.
                size += b.a.a.a_2.bJ(2, this.summary.computeSize());
            }

            if(this.detail != null) {
                size += b.a.a.a_2.bJ(3, this.detail.computeSize());
            }

            size += b.a.a.a_2.bI(4, this.flags);
            return size;
        } else if(op == 2) {
            byte[] data = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

            for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                boolean handled = this.readField(reader, this, tag);
                if(!handled) {
                    reader.blp();
                }
            }

            // The check runs after every field has been stored. A throw therefore leaves ret,
            // flags and whichever nested message arrived already assigned.
            if(this.summary == null || this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            return 0;
        } else if(op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            SyncResponse10 target = (SyncResponse10)args[1];
            int field = ((Integer)args[2]).intValue();
            switch(field) {
                case 1:
                    target.ret = reader.blg();
                    return 0;
                case 2:
                    // sW can return several entries, and each one is decoded into a new EventBatch
                    // that overwrites summary, so the last entry wins. Three entries leave the
                    // third as summary, and an empty list leaves summary unchanged.
                    entries = reader.sW(field);
                    int batchCount = entries.size();

                    for(int index = 0; index < batchCount; ++index) {
                        byte[] entry = (byte[])entries.get(index);
                        EventBatch batch = new EventBatch();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entry, this.unknownTagHandler);

                        boolean more;
                        do {
                            int entryTag = entryReader.blo();
                            more = batch.readField(entryReader, batch, entryTag);
                        } while(more);

                        target.summary = batch;
                    }

                    return 0;
                case 3:
                    // This works the same way as field 2: each decoded ItemDetail replaces detail,
                    // so only the final entry is kept.
                    entries = reader.sW(field);
                    int detailCount = entries.size();

                    for(int index = 0; index < detailCount; ++index) {
                        byte[] entry = (byte[])entries.get(index);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entry, this.unknownTagHandler);

                        boolean more;
                        do {
                            int entryTag = entryReader.blo();
                            more = item.readField(entryReader, item, entryTag);
                        } while(more);

                        target.detail = item;
                    }

                    return 0;
                case 4:
                    target.flags = reader.blg();
                    return 0;
                default:
                    // Field numbers outside 1 to 4 give -1.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
