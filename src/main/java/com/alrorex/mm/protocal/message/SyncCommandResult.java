/*
 * Describes a command result converted to and from bytes by an op-coded dispatch over tags 1 to 6.
 * Only the inherited userInfo is required. Op 0 throws before writing when it is null, and op 2
 * throws after reading all tags if tag 1 never set it. location is optional here and is skipped on
 * write and size when null. Op 3 decodes tags 1 and 5 from nested byte arrays into ContactItem and
 * SyncItemInfo, keeping the last one decoded.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncCommandResult extends ProtoBase {
    public int count;
    public SyncItemInfo location;
    public int mode;
    public int scene;
    public long timestamp;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field by tag
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int baseSize;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // This check runs before anything is written, so a failing call leaves the writer
            // untouched.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            writer.bP(2, this.scene);
            writer.j(3, this.timestamp);
            writer.bP(4, this.mode);
            if (this.location != null) {
                writer.bM(5, this.location.computeSize());
                this.location.writeTo(writer);
            }
            writer.bP(6, this.count);
            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                baseSize = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            } else {
                baseSize = 0;
            }
            // The size is computed without the required check; a null userInfo just contributes
            // nothing.
            int size = baseSize + b.a.a.a_2.bI(2, this.scene) + b.a.a.a_2.h(3, this.timestamp) + b.a.a.a_2.bI(4, this.mode);
            if (this.location != null) {
                size += b.a.a.a_2.bJ(5, this.location.computeSize());
            }
            return size + b.a.a.a_2.bI(6, this.count);
        } else if (op == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The whole message is read into this object before the exception, so a caller that
            // catches it will see the other fields already filled.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncCommandResult syncCommandResult = (SyncCommandResult) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = contactItem.parseField(itemReader, contactItem, itemReader.blo());
                        }
                        // If sW returns two byte arrays, userInfo ends up holding the ContactItem
                        // from the second one.
                        syncCommandResult.userInfo = contactItem;
                    }
                    return 0;
                case 2:
                    syncCommandResult.scene = reader.blg();
                    return 0;
                case 3:
                    syncCommandResult.timestamp = reader.blm();
                    return 0;
                case 4:
                    syncCommandResult.mode = reader.blg();
                    return 0;
                case 5:
                    LinkedList list2 = reader.sW(intValue);
                    int size2 = list2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        byte[] data2 = (byte[]) list2.get(i2);
                        SyncItemInfo syncItemInfo = new SyncItemInfo();
                        b.a.a.a.a_2 itemReader2 = new b.a.a.a.a_2(data2, this.unknownTagHandler);
                        boolean more2 = true;
                        while (more2) {
                            more2 = syncItemInfo.parseField(itemReader2, syncItemInfo, itemReader2.blo());
                        }
                        // As with tag 1, each pass replaces location, so the last SyncItemInfo is
                        // kept.
                        syncCommandResult.location = syncItemInfo;
                    }
                    return 0;
                case 6:
                    syncCommandResult.count = reader.blg();
                    return 0;
                default:
                    // Unmatched tags return -1 and leave the fields unchanged.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
