/*
 * Encodes an integer id as tag 1 and an optional name string as tag 2. The id is always written
 * and always counted in the size, even when it is 0, while a null name is left out of both.
 * Parsing feeds tags to parseField, and mode 3 assigns each known tag into the object given as
 * objArgs[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class IdNameInfo extends ProtoMessage {
	public int id;
	public String name;

	// 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
	@Override
	protected final int dispatch(int methodId, Object... objArgs) throws IOException {
		int value;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArgs[0];
            writer.bP(1, this.id);
            if (this.name != null) {
                writer.L(2, this.name);
            }
        } else if (methodId == 1) {
            // Example: id 0 and a null name give just bI(1, 0), the same term the writer always
            // emits.
            value = 0 + b.a.a.a_2.bI(1, this.id);
            if (this.name != null) {
                value += b.a.a.b.b.a_2.M(2, this.name);
            }
            return value;
        } else if (methodId == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) objArgs[0], unknownTagHandler);
            // The loop ends on a tag of zero or below; tags that parseField rejects trigger blp on
            // the reader.
            for (value = reader.blo(); value > 0; value = reader.blo()) {
                if (!parseField(reader, this, value)) {
                    reader.blp();
                }
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) objArgs[0];
            IdNameInfo idNameInfo = (IdNameInfo) objArgs[1];
            switch (((Integer) objArgs[2]).intValue()) {
                case 1:
                    idNameInfo.id = fieldReader.blg();
                    return 0;
                case 2:
                    idNameInfo.name = fieldReader.bli();
                    return 0;
                // An unknown tag gives -1 and leaves the target unchanged.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
	}
}
