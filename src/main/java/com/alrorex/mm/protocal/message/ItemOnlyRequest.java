/*
 * Carries only the inherited userInfo, a ContactItem written as field 1, and requires it on both
 * write and parse. Reading through dispatch with op 3 handles field number 1 only; any other
 * number gives -1. When the field is read, each stored entry is parsed into a new ContactItem
 * through that item's parseField.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemOnlyRequest extends ProtoBase {
    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int n;
        b.a.a.c.a_2 output;
        if (op == 0) {
            output = (b.a.a.c.a_2) args[0];
            // A null userInfo throws b_2 before anything reaches the output.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (this.userInfo != null) {
                // The nested item's computeSize result goes to bM under field 1 before writeTo
                // emits the item's own fields.
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
                return 0;
            } else {
                return 0;
            }
        } else if (op == 1) {
            if (this.userInfo != null) {
                // The only field is userInfo, so with it null the size is 0.
                return 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            return 0;
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            while (true) {
                // n holds the current tag here; in the op 3 branch the same variable holds the
                // entry count.
                n = localBuilder.blo();
                if (n <= 0) {
                    break;
                } else if (!parseField(localBuilder, this, n)) {
                    localBuilder.blp();
                }
            }
            // The check comes only after every tag has been read, because field 1 may arrive at
            // any point in the input.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            ItemOnlyRequest localItemOnlyRequest = (ItemOnlyRequest) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    // Each entry returned by sW is parsed as a byte array into its own
                    // ContactItem.
                    LinkedList localLinkedList = localBuilder2.sW(fieldNumber);
                    n = localLinkedList.size();
                    for (int index = 0; index < n; index++) {
                        ContactItem localContactItem = new ContactItem();
                        b.a.a.a.a_2 realLocalBuilder = new b.a.a.a.a_2((byte[]) localLinkedList.get(index), tagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = localContactItem.parseField(realLocalBuilder, localContactItem, realLocalBuilder.blo());
                        }
                        // Each entry overwrites userInfo, so with two entries the second one is
                        // kept.
                        localItemOnlyRequest.userInfo = localContactItem;
                    }
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
