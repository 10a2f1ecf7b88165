/*
 * Pairs an integer count (tag 1) with a required nested IntBytesList under tag 2. Writing throws
 * b.a.a.b_2 before emitting anything when the payload is null. Parsing throws the same exception
 * after all tags are read if none of them set the payload. The size mode always counts count and
 * counts the payload only when it is present. Mode 3 builds the IntBytesList from the field's raw
 * bytes.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class VersionedPayload extends ProtoMessage {
	public int count;
	public IntBytesList payload;

	// 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
	@Override
	protected final int dispatch(int methodId, Object... objArgs) throws IOException {
		int value;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArgs[0];
            if (this.payload != null) {
                // count is written only once the payload is known to be present, so a failed write
                // emits nothing.
                writer.bP(1, this.count);
                if (this.payload != null) {
                    writer.bM(2, this.payload.computeSize());
                    this.payload.writeTo(writer);
                }
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 1) {
            // Example: a null payload gives just bI(1, count), and this mode raises no exception.
            value = 0 + b.a.a.a_2.bI(1, this.count);
            if (this.payload != null) {
                value += b.a.a.a_2.bJ(2, this.payload.computeSize());
            }
            return value;
        } else if (methodId == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) objArgs[0], unknownTagHandler);
            // value serves as the tag here; tags that parseField rejects lead to a blp call on the
            // reader.
            for (value = reader.blo(); value > 0; value = reader.blo()) {
                if (!parseField(reader, this, value)) {
                    reader.blp();
                }
            }
            // Checked after the loop, so the check passes whether the payload arrives before or
            // after count.
            if (this.payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) objArgs[0];
            VersionedPayload versionedPayload = (VersionedPayload) objArgs[1];
            int intValue = ((Integer) objArgs[2]).intValue();
            switch (intValue) {
                case 1:
                    versionedPayload.count = fieldReader.blg();
                    return 0;
                case 2:
                    LinkedList list = fieldReader.sW(intValue);
                    int size = list.size();
                    // Each byte array becomes a new IntBytesList, whose constructor supplies an
                    // empty items list; the last one parsed is the one kept.
                    for (value = 0; value < size; value++) {
                        byte[] bytes = (byte[]) list.get(value);
                        IntBytesList intBytesList = new IntBytesList();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = intBytesList.parseField(itemReader, intBytesList, itemReader.blo());
                        }
                        versionedPayload.payload = intBytesList;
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
