/*
 * Carries a required ContactItem in the inherited userInfo as field 1, text as field 2, kind as
 * field 3 and extra as field 4, and converts them to and from a message stream through dispatch.
 * Both writing and parsing throw b_2 when userInfo is null, so a message without field 1 can be
 * neither sent nor accepted. Field 1 is read as a list of byte arrays, and each one is parsed into
 * a new ContactItem by that item's own parseField.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemDetail4 extends ProtoBase {
    public String extra;
    public int kind;
    public String text;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // The check runs before any output call, so a missing userInfo fails without writing
            // partial data.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                // The nested item's computeSize result is passed to bM with field number 1 before
                // writeTo emits the item's own fields.
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            // A null string is left out entirely, but kind is written on every call that gets past
            // the required check, even when it is zero.
            if (this.text != null) {
                output.L(2, this.text);
            }
            output.bP(3, this.kind);
            if (this.extra != null) {
                output.L(4, this.extra);
                return 0;
            }
            return 0;
        } else if (op == 1) {
            // Each condition here mirrors one in the write branch, so the size covers exactly the
            // fields that op 0 emits.
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            } else {
                size = 0;
            }
            if (this.text != null) {
                size += b.a.a.b.b.a_2.M(2, this.text);
            }
            size += b.a.a.a_2.bI(3, this.kind);
            if (this.extra != null) {
                return size + b.a.a.b.b.a_2.M(4, this.extra);
            }
            return size;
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
            // The check comes only after every tag has been consumed, because field 1 may arrive
            // at any point in the input.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            ItemDetail4 localItemDetail4 = (ItemDetail4) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    // sW returns the stored entries for this field number, and each entry is cast
                    // to a byte array below.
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
                        // Each entry replaces the one before it, so if two entries arrive the
                        // second ContactItem is the one kept.
                        localItemDetail4.userInfo = localContactItem;
                    }
                    return 0;
                case 2:
                    localItemDetail4.text = localBuilder2.bli();
                    return 0;
                case 3:
                    localItemDetail4.kind = localBuilder2.blg();
                    return 0;
                case 4:
                    localItemDetail4.extra = localBuilder2.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
