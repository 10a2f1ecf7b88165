/*
 * Carries the inherited deviceInfo, filled with a BaseHeader, as field 1 and a string title as
 * field 2, both optional, and converts them through dispatch. No required-field check is made, so
 * an empty instance writes nothing and empty input parses successfully. When field 1 is read, each
 * stored entry is parsed into a new BaseHeader by that header's own parseField.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StringItemRequest extends ProtoBaseInfo {
    public String title;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // A null deviceInfo is left out; otherwise its computeSize result goes to bM before
            // writeTo emits its fields.
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            // A null title is skipped, so an instance with both fields null writes no bytes.
            if (this.title != null) {
                output.L(2, this.title);
                return 0;
            }
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                // Each condition mirrors one in the write branch, so the size covers exactly what
                // op 0 emits.
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            } else {
                size = 0;
            }
            if (this.title != null) {
                return size + b.a.a.b.b.a_2.M(2, this.title);
            }
            return size;
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            while (true) {
                int cmd = localBuilder.blo();
                if (cmd <= 0) {
                    // A tag of zero or less ends parsing with 0, and no required-field check
                    // follows.
                    return 0;
                }
                if (!parseField(localBuilder, this, cmd)) {
                    // parseField returned false for this tag, so blp is called on the reader
                    // before the next tag.
                    localBuilder.blp();
                }
            }
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            StringItemRequest localStringItemRequest = (StringItemRequest) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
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
                        // Each entry overwrites deviceInfo, so with two entries the second one is
                        // kept.
                        localStringItemRequest.deviceInfo = localBaseHeader;
                    }
                    return 0;
                case 2:
                    localStringItemRequest.title = localBuilder2.bli();
                    return 0;
                default:
                    // Field numbers other than 1 and 2 give -1, and the request is left unchanged.
                    return -1;
            }
        }
    }
}
