/*
 * Holds a response with the inherited userInfo, a retCode int and an optional errMsg string,
 * converted by dispatch in four modes: 0 writes, 1 returns a summed total, 2 parses a byte array
 * into this object, and 3 stores one tag's value into args[1]. userInfo is required. Mode 0 throws
 * b.a.a.b_2 before writing anything when it is null, and mode 2 throws after parsing if no field 1
 * set it. Mode 1 has no such check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class CommandResponse extends ProtoBase {
    public String errMsg;
    public int retCode;

    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // All writing sits inside the userInfo branch, so a null userInfo ends in the throw
            // below with nothing written. retCode is written even when 0.
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeFields(writer);
                writer.bP(2, this.retCode);
                if (this.errMsg != null) {
                    writer.L(3, this.errMsg);
                }
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i == 1) {
            // Mode 1 uses the same three fields and numbers as mode 0: bJ for the nested object,
            // bI for retCode, and M for errMsg when it is present.
            int size = this.userInfo != null ? b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0 : 0;
            size += b.a.a.a_2.bI(2, this.retCode);
            if (this.errMsg != null) {
                size += b.a.a.b.b.a_2.M(3, this.errMsg);
            }
            return size;
        } else if (i == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (i = reader.blo(); i > 0; i = reader.blo()) {
                if (!readField(reader, this, i)) {
                    reader.blp();
                }
            }
            // The check runs only after the whole buffer is read, so field 1 may appear anywhere
            // in it.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            CommandResponse commandResponse = (CommandResponse) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    // Each list entry becomes a new ContactItem, and the last one parsed ends up
                    // in userInfo.
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) list.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = contactItem.readField(itemReader, contactItem, itemReader.blo())) {
                        }
                        commandResponse.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    commandResponse.retCode = reader.blg();
                    return 0;
                case 3:
                    commandResponse.errMsg = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
