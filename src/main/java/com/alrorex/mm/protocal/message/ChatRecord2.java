/*
 * Pairs an int state (field 1) with a required nested StringValue item (field 2), encoded and
 * decoded through one methodId-keyed dispatch. Write mode and whole-buffer parsing both throw when
 * item is null; size mode just omits it. Parsing reads every tag, skipping any that the inherited
 * parseField rejects, and checks item only at the end.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;


public final class ChatRecord2 extends ProtoMessage {
    public StringValue item;
    public int state;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: parse a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int ret = 0;
        b.a.a.a.a_2 reader;
        boolean visible;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The required check comes before state is written, so a missing item leaves the
            // writer untouched.
            if (this.item == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // state is always written, even when 0.
            writer.bP(1, this.state);
            if (this.item != null) {
                writer.writeMessageHeader(2, this.item.computeSize());
                this.item.writeTo(writer);
            }
        } else if (methodId == 1) {
            ret = 0 + b.a.a.a_2.bI(1, this.state);
            if (this.item != null) {
                // Size mode adds the field-2 term only for a present item and never throws, so it
                // also works on an incomplete message.
                ret += b.a.a.a_2.bJ(2, this.item.computeSize());
            }
        } else if (methodId == 2) {
            byte[] buf = (byte[]) args[0];
            reader = new b.a.a.a.a_2(buf, this.unknownFields);
            int tag = reader.readTag();
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.skipField();
                }
                tag = reader.readTag();
            }
            // A buffer that never carried field 2 fails here, after all its other tags have been
            // applied.
            if (this.item == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (methodId == 3) {
            reader = (b.a.a.a.a_2) args[0];
            ChatRecord2 ChatRecord2 = (ChatRecord2) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            LinkedList list;
            int length;
            StringValue StringValue;
            switch (fieldNumber) {
                case 1:
                    // Field 1 overwrites state with each occurrence.
                    ChatRecord2.state = reader.blg();
                    break;
                case 2:
                    // Each payload is cast to byte[] and decoded into a fresh StringValue assigned
                    // to item, so the last payload wins and an empty list leaves item as it was.
                    list = reader.sW(fieldNumber);
                    length = list.size();
                    for (int i = 0; i < length; i++) {
                        visible = true;
                        byte[] bytes = (byte[]) list.get(i);
                        StringValue = new StringValue();
                        b.a.a.a.a_2 reader2 = new b.a.a.a.a_2(bytes, this.unknownFields);
                        while (visible) {
                            visible = StringValue.parseField(reader2, StringValue, reader2.readTag());
                        }
                        ChatRecord2.item = StringValue;
                    }
                    break;
                default:
                    ret = -1;
                    break;
            }

            // Returns early with the same ret the shared return below would give: 0 for a handled
            // field, -1 otherwise.
            return ret;
        } else {
            // Any methodId outside 0 to 3 yields -1.
            ret = -1;
        }
        return ret;
    }
}
