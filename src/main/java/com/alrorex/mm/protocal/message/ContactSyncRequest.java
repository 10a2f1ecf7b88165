/*
 * Builds and reads a message made of an optional nested message in the inherited deviceInfo field,
 * then opType, a long seqId, pageIndex, pageSize and flags, all through one methodId-keyed
 * dispatch. Write mode, size mode and parse mode must stay paired field by field: the int fields
 * use bP, bI and blg, while seqId uses j, h and blm. No field is checked as required, so parsing
 * leaves fields whose tags are absent at their current values.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ContactSyncRequest extends ProtoBaseInfo {
    public int opType;
    /**
     * The only 64-bit field; it is written with j, sized with h and read with blm, unlike the int
     * fields.
     */
    public long seqId;
    public int pageIndex;
    public int pageSize;
    public int flags;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: parse a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int ret = 0;
        b.a.a.a.a_2 reader;
        boolean visible;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // Fields 2 to 6 are passed to the writer unconditionally, whatever their values.
            writer.bP(2, this.opType);
            // seqId goes through its own writer call because it is a long.
            writer.j(3, this.seqId);
            writer.bP(4, this.pageIndex);
            writer.bP(5, this.pageSize);
            writer.bP(6, this.flags);
        } else if (methodId == 1) {
            ret = 0;
            if (this.deviceInfo != null) {
                ret = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // Size terms follow the write order exactly; field 1 contributes only when deviceInfo
            // is present.
            ret = (ret + b.a.a.a_2.bI(2, this.opType)) + b.a.a.a_2.h(3, this.seqId);
            ret = (ret + b.a.a.a_2.bI(4, this.pageIndex)) + b.a.a.a_2.bI(5, this.pageSize);
            ret += b.a.a.a_2.bI(6, this.flags);
        } else if (methodId == 2) {
            byte[] buf = (byte[]) args[0];
            reader = new b.a.a.a.a_2(buf, this.unknownFields);
            int tag = reader.readTag();
            // Ends when readTag yields 0 or less; rejected tags are skipped through the reader.
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.skipField();
                }
                tag = reader.readTag();
            }
        } else if (methodId == 3) {
            reader = (b.a.a.a.a_2) args[0];
            ContactSyncRequest ContactSyncRequest = (ContactSyncRequest) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            LinkedList list;
            int length;
            ChatMessageItem ChatMessageItem;
            switch (fieldNumber) {
                case 1:
                    // Each payload is decoded as a ChatMessageItem into deviceInfo; the last one
                    // wins.
                    list = reader.sW(fieldNumber);
                    length = list.size();
                    for (int i = 0; i < length; i++) {
                        visible = true;
                        byte[] bytes = (byte[]) list.get(i);
                        ChatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(bytes, this.unknownFields);
                        while (visible) {
                            visible = ChatMessageItem.parseField(reader2, ChatMessageItem, reader2.readTag());
                        }
                        ContactSyncRequest.deviceInfo = ChatMessageItem;
                    }
                    break;
                case 2:
                    ContactSyncRequest.opType = reader.blg();
                    break;
                case 3:
                    // seqId is read with the long reader call; reading it with the int call would
                    // not match how it was written.
                    ContactSyncRequest.seqId = reader.blm();
                    break;
                case 4:
                    // Field numbers must match the write side: pageIndex is 4, pageSize is 5 and
                    // flags is 6.
                    ContactSyncRequest.pageIndex = reader.blg();
                    break;
                case 5:
                    ContactSyncRequest.pageSize = reader.blg();
                    break;
                case 6:
                    ContactSyncRequest.flags = reader.blg();
                    break;
                default:
                    // An unhandled field number returns -1.
                    ret = -1;
                    break;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
