/*
 * Serializes and parses a message with one field, tag 1, which holds a nested EventBatch that must
 * be present. All work goes through dispatch, chosen by a mode number. Writing and parsing both
 * throw b.a.a.b_2 when the EventBatch is missing, while the size mode just returns 0 for it.
 * Parsing fills the field through mode 3, which builds each nested EventBatch from its own bytes.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class EntryWrapper extends ProtoMessage {
	public EventBatch item;

	// 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
	@Override
	protected final int dispatch(int methodId, Object... objArgs) throws IOException {
		int i = 0;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArgs[0];
            // The nested message is written as its computed size under tag 1, then its own fields,
            // so computeSize must agree with what writeTo emits.
            if (this.item != null) {
                writer.bM(1, this.item.computeSize());
                this.item.writeTo(writer);
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 1) {
            i = 0;
            if (this.item != null) {
                i = 0 + b.a.a.a_2.bJ(1, this.item.computeSize());
            }
            return i;
        } else if (methodId == 2) {
            byte[] data = (byte[]) objArgs[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Tags are read until one is zero or below; when parseField reports false, blp is
            // called on the reader before the next tag is fetched.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // This is checked only after the loop, so input with no tag 1 reads through without
            // error until this point.
            if (this.item == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) objArgs[0];
            EntryWrapper entryWrapper = (EntryWrapper) objArgs[1];
            int intValue = ((Integer) objArgs[2]).intValue();
            switch (intValue) {
                case 1:
                    // Every entry returned for tag 1 is parsed into a fresh EventBatch; with two
                    // entries, the second is the one kept in item.
                    LinkedList list = fieldReader.sW(intValue);
                    i = list.size();
                    for (int i2 = 0; i2 < i; i2++) {
                        byte[] bytes = (byte[]) list.get(i2);
                        EventBatch eventBatch = new EventBatch();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean more = true;
                        // The nested loop ends at the first parseField call that returns false,
                        // and no blp call is made in between.
                        while (more) {
                            more = eventBatch.parseField(itemReader, eventBatch, itemReader.blo());
                        }
                        entryWrapper.item = eventBatch;
                    }
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
	}
}
