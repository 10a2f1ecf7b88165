/*
 * Carries the inherited deviceInfo, filled with a BaseHeader, as field 1 and a string label as
 * field 2, both optional, and converts them through dispatch. Unlike the classes in this package
 * that throw b_2, this one writes or parses successfully with either field absent. When field 1 is
 * read, each stored entry is parsed into a new BaseHeader through that header's own parseField.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class NamedItemRequest extends ProtoBaseInfo {
    public String label;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // A null deviceInfo is left out; when it is present, its computeSize result goes to bM
            // before writeTo emits its fields.
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.label != null) {
                output.L(2, this.label);
                return 0;
            }
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                // Each condition here mirrors one in the write branch, so with both fields null
                // the size is 0.
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            } else {
                size = 0;
            }
            if (this.label != null) {
                return size + b.a.a.b.b.a_2.M(2, this.label);
            }
            return size;
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            while (true) {
                int cmd = localBuilder.blo();
                if (cmd <= 0) {
                    // A tag of zero or less ends parsing with 0; there is no required-field check
                    // because no field is required.
                    return 0;
                }
                if (!parseField(localBuilder, this, cmd)) {
                    localBuilder.blp();
                }
            }
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            NamedItemRequest localNamedItemRequest = (NamedItemRequest) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    // sW returns the stored entries for field 1, and each is cast to a byte array
                    // below.
                    LinkedList localLinkedList = localBuilder2.sW(fieldNumber);
                    int count = localLinkedList.size();
                    for (int index = 0; index < count; index++) {
                        BaseHeader localBaseHeader = new BaseHeader();
                        b.a.a.a.a_2 realLocalBuilder = new b.a.a.a.a_2((byte[]) localLinkedList.get(index), tagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            // Tags are fed to the new BaseHeader until its parseField returns
                            // false.
                            isContinue = localBaseHeader.parseField(realLocalBuilder, localBaseHeader, realLocalBuilder.blo());
                        }
                        // Each entry overwrites deviceInfo, so the last entry parsed is the one
                        // kept.
                        localNamedItemRequest.deviceInfo = localBaseHeader;
                    }
                    return 0;
                case 2:
                    localNamedItemRequest.label = localBuilder2.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
