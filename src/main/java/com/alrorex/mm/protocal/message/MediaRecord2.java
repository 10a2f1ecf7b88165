/*
 * Encodes and decodes a record holding an optional ChatMessageItem in the inherited deviceInfo
 * (tag 1), an int level (tag 2), a long timestamp (tag 3), an optional title (tag 4), an int type
 * (tag 5) and a repeated DeviceInfo list (tag 6). Tags 3 to 6 use the same layout as MediaEntry's
 * tags 1 to 4, shifted by two. Dispatch code 0 writes in tag order, 1 sums sizes under the same
 * null checks, 2 clears the list and parses a byte array, and 3 decodes one tag. None of the paths
 * checks for missing fields.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * DeviceBase message with a level, a timestamp, a title, a type and a list of DeviceInfo items.
 */
public final class MediaRecord2 extends ProtoBaseInfo {
    public int level;
    public long timestamp;
    public String title;
    public int type;
    /**
     * A raw list that is filled with DeviceInfo objects on parse; it starts empty.
     */
    public LinkedList items = new LinkedList();

    @Override
    protected final int dispatch(int code, Object... args) throws IOException {
        int size = 0;
        if (code == 0) {
            b.a.a.c.a_2 buffer = (b.a.a.c.a_2) args[0];
            // deviceInfo is optional here, so a null value leaves out tag 1 and nothing throws.
            if (this.deviceInfo != null) {
                buffer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(buffer);
            }
            // The primitive fields level, timestamp and type are always written, even when 0.
            buffer.writeInt(2, this.level);
            buffer.j(3, this.timestamp);
            if (this.title != null) buffer.writeString(4, this.title);
            buffer.writeInt(5, this.type);
            buffer.d(6, 8, this.items);
        } else if (code == 1) {
            if (this.deviceInfo != null) size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            size += b.a.a.a_2.bI(2, this.level);
            size += b.a.a.a_2.h(3, this.timestamp);
            if (this.title != null) size += b.a.a.b.b.a_2.M(4, this.title);
            size += b.a.a.a_2.bI(5, this.type);
            size += b.a.a.a_2.c(6, 8, this.items);
        } else if (code == 2) {
            // Without this clear, parsing twice into one object would append the second list after
            // the first.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!parseField(reader, this, tag)) reader.skipField();
            }
        } else if (code == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MediaRecord2 outer = (MediaRecord2) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(nested, item, nested.readTag())) ;
                        // The assignment happens on each pass, so if tag 1 yields several byte
                        // arrays only the last ChatMessageItem is kept.
                        outer.deviceInfo = item;
                    }
                    break;
                }
                case 2:
                    outer.level = reader.readInt();
                    break;
                case 3:
                    outer.timestamp = reader.blm();
                    break;
                case 4:
                    outer.title = reader.readString();
                    break;
                case 5:
                    outer.type = reader.readInt();
                    break;
                case 6: {
                    LinkedList<byte[]> fields = reader.sW(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        DeviceInfo info = new DeviceInfo();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = info.parseField(nested, info, nested.readTag())) ;
                        // Each value is appended rather than assigned, so every byte array under
                        // tag 6 adds one DeviceInfo.
                        outer.items.add(info);
                    }
                    break;
                }
                default:
                    // Tags outside 1 to 6 report -1.
                    size = -1;
                    break;
            }
        } else {
            size = -1;
        }
        return size;
    }
}
