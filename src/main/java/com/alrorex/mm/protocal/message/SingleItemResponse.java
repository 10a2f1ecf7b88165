/*
 * Pairs a required ContactItem, held in the inherited userInfo as field 1, with an int code as
 * field 2, and converts both through dispatch. Writing and parsing throw b_2 when userInfo is
 * null. When field 1 is read, each stored entry is parsed into a new ContactItem by that item's
 * own parseField, and the last entry parsed becomes userInfo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SingleItemResponse extends ProtoBase {
    public int code;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size;
        b.a.a.c.a_2 output;
        if (op == 0) {
            output = (b.a.a.c.a_2) args[0];
            // The required check comes before any output call, so nothing is written for a
            // response without userInfo.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                // The item's computeSize result goes to bM under field 1 before writeTo emits the
                // item's own fields.
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            // code is written on every call that passes the check, including when it is zero.
            output.bP(2, this.code);
            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                // Mirrors the write branch; the null case adds nothing here, although op 0 would
                // throw on that same state.
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            } else {
                size = 0;
            }
            return size + b.a.a.a_2.bI(2, this.code);
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            while (true) {
                int cmd = localBuilder.blo();
                if (cmd <= 0) {
                    break;
                } else if (!parseField(localBuilder, this, cmd)) {
                    localBuilder.blp();
                }
            }
            // Checked only after the input is exhausted, because field 1 may arrive after field 2.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            SingleItemResponse localSingleItemResponse = (SingleItemResponse) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    LinkedList localLinkedList = localBuilder2.sW(fieldNumber);
                    int count = localLinkedList.size();
                    for (int index = 0; index < count; index++) {
                        ContactItem localContactItem = new ContactItem();
                        b.a.a.a.a_2 realLocalBuilder = new b.a.a.a.a_2((byte[]) localLinkedList.get(index), tagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            // Tags are fed to the new item until its parseField returns false.
                            isContinue = localContactItem.parseField(realLocalBuilder, localContactItem, realLocalBuilder.blo());
                        }
                        // Each entry replaces the previous userInfo, so the last one parsed is
                        // kept.
                        localSingleItemResponse.userInfo = localContactItem;
                    }
                    return 0;
                case 2:
                    // Any value read with blg is accepted, with no range check on code.
                    localSingleItemResponse.code = localBuilder2.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
