/*
 * Describes a command record with an inherited deviceInfo, a string, two nested DetailMessage
 * objects and several numbers. It is converted to and from bytes by an op-coded dispatch over tags
 * 1 to 10. Unlike the request types, it has no required fields. Null objects and strings are left
 * out of both the write (op 0) and the size (op 1), while the int and long fields are always
 * included. Op 2 only walks the tags, and op 3 decodes one tag at a time; deviceInfo is rebuilt as
 * a ChatMessageItem.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncCommandInfo extends ProtoBaseInfo {
    public int channel;
    public String content;
    /**
     * This field is written under tag 5, while rawInfo uses the same DetailMessage type under tag
     * 6.
     */
    public DetailMessage extraInfo;
    public int level;
    public DetailMessage rawInfo;
    public int scene;
    public long timestamp;
    public long expireTime;
    public int status;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read one field by tag
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int baseSize;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Each nullable member is guarded by the same condition here and in op 1, which keeps
            // the written bytes and the computed size in step.
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.content != null) {
                // The string goes through L here, and its size comes from a separate helper, M, in
                // op 1.
                writer.L(2, this.content);
            }
            writer.bP(3, this.scene);
            writer.bP(4, this.channel);
            if (this.extraInfo != null) {
                writer.bM(5, this.extraInfo.computeSize());
                this.extraInfo.writeTo(writer);
            }
            if (this.rawInfo != null) {
                writer.bM(6, this.rawInfo.computeSize());
                this.rawInfo.writeTo(writer);
            }
            // Tags 7 and 9 hold longs and use j and h; tags 3, 4, 8 and 10 hold ints and use bP
            // and bI.
            writer.j(7, this.timestamp);
            writer.bP(8, this.status);
            writer.j(9, this.expireTime);
            writer.bP(10, this.level);
            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                baseSize = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            } else {
                baseSize = 0;
            }
            if (this.content != null) {
                baseSize += b.a.a.b.b.a_2.M(2, this.content);
            }
            // The int terms for tags 3 and 4 are added after the optional tags 1 and 2, matching
            // the write order.
            int size = baseSize + b.a.a.a_2.bI(3, this.scene) + b.a.a.a_2.bI(4, this.channel);
            if (this.extraInfo != null) {
                size += b.a.a.a_2.bJ(5, this.extraInfo.computeSize());
            }
            if (this.rawInfo != null) {
                size += b.a.a.a_2.bJ(6, this.rawInfo.computeSize());
            }
            return size + b.a.a.a_2.h(7, this.timestamp) + b.a.a.a_2.bI(8, this.status) + b.a.a.a_2.h(9, this.expireTime) + b.a.a.a_2.bI(10, this.level);
        } else if (op == 2) {
            // No lists and no required fields exist here, so parsing neither clears nor checks
            // anything afterward; absent tags keep their old values.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], this.unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncCommandInfo syncCommandInfo = (SyncCommandInfo) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] data = (byte[]) list.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, this.unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = chatMessageItem.parseField(itemReader, chatMessageItem, itemReader.blo());
                        }
                        // deviceInfo is replaced on each pass, so when sW returns several byte
                        // arrays, the last ChatMessageItem wins.
                        syncCommandInfo.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    syncCommandInfo.content = reader.bli();
                    return 0;
                case 3:
                    syncCommandInfo.scene = reader.blg();
                    return 0;
                case 4:
                    syncCommandInfo.channel = reader.blg();
                    return 0;
                case 5:
                    LinkedList list2 = reader.sW(intValue);
                    int size2 = list2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        byte[] data2 = (byte[]) list2.get(i2);
                        DetailMessage detailMessage = new DetailMessage();
                        b.a.a.a.a_2 itemReader2 = new b.a.a.a.a_2(data2, this.unknownTagHandler);
                        boolean more2 = true;
                        while (more2) {
                            more2 = detailMessage.parseField(itemReader2, detailMessage, itemReader2.blo());
                        }
                        // Tags 5 and 6 decode the same way but store into different fields, so
                        // swapping the case numbers would swap extraInfo and rawInfo.
                        syncCommandInfo.extraInfo = detailMessage;
                    }
                    return 0;
                case 6:
                    LinkedList list3 = reader.sW(intValue);
                    int size3 = list3.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        byte[] data3 = (byte[]) list3.get(i3);
                        DetailMessage detailMessage2 = new DetailMessage();
                        b.a.a.a.a_2 itemReader3 = new b.a.a.a.a_2(data3, this.unknownTagHandler);
                        boolean more3 = true;
                        while (more3) {
                            more3 = detailMessage2.parseField(itemReader3, detailMessage2, itemReader3.blo());
                        }
                        syncCommandInfo.rawInfo = detailMessage2;
                    }
                    return 0;
                case 7:
                    syncCommandInfo.timestamp = reader.blm();
                    return 0;
                case 8:
                    syncCommandInfo.status = reader.blg();
                    return 0;
                case 9:
                    syncCommandInfo.expireTime = reader.blm();
                    return 0;
                case 10:
                    syncCommandInfo.level = reader.blg();
                    return 0;
                default:
                    // Unmatched tags return -1 and leave the object as it was.
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
