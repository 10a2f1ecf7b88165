/*
 * Encodes and decodes the inherited deviceInfo as nested field 1, an int mode as field 2, and
 * optional label and extra strings as fields 3 and 4. dispatch picks write, size, parse or
 * single-field read from opType. It returns 0 on success, the byte count for opType 1, and -1 for
 * an unknown opType or field number. The write and size branches apply the same null checks in the
 * same order: mode is always written and counted, while a null string or a null deviceInfo is left
 * out of both.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LabelMessage extends ProtoBaseInfo {
    public int mode;
    public String label;
    public String extra;

    // opType: 0 = write fields, 1 = compute size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int opType, Object... args) throws IOException {
        int tag;
        LabelMessage labelMessage;
        if (opType == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                // The nested size goes out before the nested bytes, and the size branch counts the
                // same computeSize() value through bJ.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            writer.bP(2, this.mode);
            if (this.label != null) {
                writer.L(3, this.label);
            }
            if (this.extra != null) {
                writer.L(4, this.extra);
            }
            return 0;
        } else if (opType == 1) {
            // Example: with deviceInfo, label and extra all null, the size is just bI(2, mode),
            // which matches a write that emits only field 2.
            int size = 0;
            if (this.deviceInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            size += b.a.a.a_2.bI(2, this.mode);
            if (this.label != null) {
                size += b.a.a.b.b.a_2.M(3, this.label);
            }
            if (this.extra != null) {
                return size + b.a.a.b.b.a_2.M(4, this.extra);
            }
            return size;
        } else if (opType == 2) {
            // Fields are not reset before the loop, so one absent from the bytes keeps its earlier
            // value.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            while (true) {
                tag = reader.blo();
                if (tag <= 0) {
                    return 0;
                }
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
        } else if (opType != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            labelMessage = (LabelMessage) args[1];
            tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1:
                    // Each chunk becomes a new ChatMessageItem stored in deviceInfo, so only the
                    // last chunk's item remains when several arrive.
                    LinkedList list = reader.sW(tag);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) list.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                        for (boolean more = true; more; more = chatMessageItem.readField(itemReader, chatMessageItem, itemReader.blo())) {
                        }
                        labelMessage.deviceInfo = chatMessageItem;
                    }
                    return 0;
                case 2:
                    labelMessage.mode = reader.blg();
                    return 0;
                case 3:
                    labelMessage.label = reader.bli();
                    return 0;
                case 4:
                    labelMessage.extra = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
