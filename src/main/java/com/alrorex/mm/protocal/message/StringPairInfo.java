/*
 * Encodes two optional strings as tags 1 and 2, and each is left out of writing and sizing when it
 * is null. Parsing reads tags from a byte array and passes them to parseField, and mode 3 assigns
 * a recognized tag into the object given as objArgs[1]. No field is required, so there is no
 * missing-field error.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class StringPairInfo extends ProtoMessage {
	public String first;
	public String second;

	// 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
	@Override
	protected final int dispatch(int methodId, Object... objArgs) throws IOException {
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArgs[0];
            if (this.first != null) {
                writer.L(1, this.first);
            }
            if (this.second != null) {
                writer.L(2, this.second);
            }
        } else if (methodId == 1) {
            // Example: with both strings null the result is 0; with only second set, it is M(2,
            // second) with nothing from tag 1.
            int i = 0;
            if (this.first != null) {
                i = 0 + b.a.a.b.b.a_2.M(1, this.first);
            }
            if (this.second != null) {
                return i + b.a.a.b.b.a_2.M(2, this.second);
            }
            return i;
        } else if (methodId == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) objArgs[0], unknownTagHandler);
            // Stops at a tag of zero or below; a false from parseField leads to a blp call on the
            // reader.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (methodId == 3) {
            b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) objArgs[0];
            StringPairInfo stringPairInfo = (StringPairInfo) objArgs[1];
            switch (((Integer) objArgs[2]).intValue()) {
                case 1:
                    stringPairInfo.first = fieldReader.bli();
                    break;
                case 2:
                    stringPairInfo.second = fieldReader.bli();
                    break;
                // Only an unknown tag returns -1; known tags fall through to the final return 0.
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return 0;
	}
}
