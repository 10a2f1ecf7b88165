package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import proto.codec.base.ProtoSizer;
import proto.codec.base.input.ProtoReader;
import proto.codec.base.output.ProtoWriter;

/**
 * Same shape as ContactSyncRequest, but without pageIndex, so pageSize and flags sit at fields 4
 * and 5. Bytes written by one class and read by the other move pageIndex into pageSize and
 * pageSize into flags.
 */
public final class ContactSyncRequestLite extends DeviceBase {
    public int opType;
    public long seqId;
    public int pageSize;
    public int flags;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: parse a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int ret = 0;
        ProtoReader reader;
        boolean visible;
        // Fields are written in the order 1 to 5. The size sum below must name the same fields and
        // numbers.
        if (methodId == 0) {
            ProtoWriter writer = (ProtoWriter) args[0];
            // deviceInfo is optional. When it is null, field 1 is left out of both the output and
            // the size.
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.getSerializedSize());
                this.deviceInfo.writeTo(writer);
            }
            // Scalars are written even when zero, so they always add to the size.
            writer.writeInt32(2, this.opType);
            writer.writeInt64(3, this.seqId);
            writer.writeInt32(4, this.pageSize);
            writer.writeInt32(5, this.flags);
        } else if (methodId == 1) {
            ret = 0;
            if (this.deviceInfo != null) {
                ret = 0 + ProtoSizer.computeMessageSize(1, this.deviceInfo.getSerializedSize());
            }
            ret = (ret + ProtoSizer.computeInt32Size(2, this.opType)) + ProtoSizer.computeInt64Size(3, this.seqId);
            ret = (ret + ProtoSizer.computeInt32Size(4, this.pageSize)) + ProtoSizer.computeInt32Size(5, this.flags);
        } else if (methodId == 2) {
            byte[] buf = (byte[]) args[0];
            reader = new ProtoReader(buf, this.unknownFields);
            int tag = reader.readTag();
            // A field that parseField rejects is skipped. A tag of 0 or less ends the loop.
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.skipField();
                }
                tag = reader.readTag();
            }
        } else if (methodId == 3) {
            reader = (ProtoReader) args[0];
            ContactSyncRequestLite ContactSyncRequestLite = (ContactSyncRequestLite) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            LinkedList list;
            int length;
            ChatMessageItem ChatMessageItem;
            switch (fieldNumber) {
                case 1:
                    // If field 1 repeats, each copy is parsed and the last one becomes deviceInfo.
                    list = reader.readBytesList(fieldNumber);
                    length = list.size();
                    for (int i = 0; i < length; i++) {
                        visible = true;
                        byte[] bytes = (byte[]) list.get(i);
                        ChatMessageItem = new ChatMessageItem();
                        ProtoReader reader2 = new ProtoReader(bytes, this.unknownFields);
                        // Tags are read until the nested parseField returns false. The nested
                        // reader shares this message's unknownFields.
                        while (visible) {
                            visible = ChatMessageItem.parseField(reader2, ChatMessageItem, reader2.readTag());
                        }
                        ContactSyncRequestLite.deviceInfo = ChatMessageItem;
                    }
                    break;
                case 2:
                    ContactSyncRequestLite.opType = reader.readInt32();
                    break;
                case 3:
                    ContactSyncRequestLite.seqId = reader.readInt64();
                    break;
                case 4:
                    ContactSyncRequestLite.pageSize = reader.readInt32();
                    break;
                case 5:
                    ContactSyncRequestLite.flags = reader.readInt32();
                    break;
                // -1 marks a field number this class does not handle.
                default:
                    ret = -1;
                    break;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
