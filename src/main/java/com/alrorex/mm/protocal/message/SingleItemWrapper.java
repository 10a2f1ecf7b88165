/*
 * Wraps one required userInfo value, inherited and decoded under tag 1 as a ContactItem. Branch 1
 * sizes it when present, and branch 0 throws b.a.a.b_2 rather than write without it. Branch 2
 * feeds the array through readField and then throws if userInfo is still null. Branch 3 builds the
 * ContactItem from each tag-1 entry.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SingleItemWrapper extends ProtoBase {

    @Override
    protected final int dispatch(int dispatchID, Object... args) throws IOException {
        int result = -1;

        if (dispatchID == 1) {
            // compute serialized size
            result = 0;
            // Sizing skips the required check: with userInfo null it returns 0 instead of throwing
            // as branches 0 and 2 do.
            if (this.userInfo != null) {
                result += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
        } else if (dispatchID == 2) {
            // parse from a byte array
            byte[] array = (byte[]) args[0];
            b.a.a.a.a_2 parser = new b.a.a.a.a_2(array, this.unknownTagHandler);

            for (int fieldTag = parser.blo(); fieldTag > 0; fieldTag = parser.blo()) {
                if (!readField(parser, this, fieldTag)) {
                    parser.blp();
                }
            }

            // Tested after the whole array is read. Nothing clears userInfo first, so a value left
            // from an earlier parse also passes.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            result = 0;
        } else if (dispatchID == 0) {
            // serialize
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];

            // Validate required fields before serialization
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            result = 0;
        } else if (dispatchID == 3) {
            // parse a single field
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            SingleItemWrapper target = (SingleItemWrapper) args[1];
            int tag = ((Integer) args[2]).intValue();

            if (tag == 1) {
                LinkedList list = parser.sW(tag);
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    byte[] data = (byte[]) list.get(i);
                    ContactItem msg = new ContactItem();
                    b.a.a.a.a_2 itemParser = new b.a.a.a.a_2(data, this.unknownTagHandler);
                    boolean continueParsing = true;
                    while (continueParsing) {
                        int itemTag = itemParser.blo();
                        continueParsing = msg.readField(itemParser, msg, itemTag);
                    }
                    // Several tag-1 entries each replace userInfo, so only the last ContactItem is
                    // kept.
                    target.userInfo = msg;
                }
                result = 0;
            } else {
                // Any tag other than 1 leaves -1.
                result = -1;
            }
        }
        return result;
    }
}
