package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.protobuf.ProtoMessage;

import proto.codec.base.ProtoSizer;
import proto.codec.base.input.ProtoReader;
import proto.codec.base.output.ProtoWriter;
import proto.codec.base.util.size.ProtoSizeUtil;

/**
 * Query item with scene in field 1 and an optional keyword in field 2.
 */
public final class ChatQueryItem extends ProtoMessage {
    public String keyword;
    public int scene;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: parse a single field
    @Override
    protected final int dispatch(int methodId, Object... args) throws IOException {
        int ret = 0;
        if (methodId == 0) {
            ProtoWriter writer = (ProtoWriter) args[0];
            // scene is written even when zero.
            writer.writeInt32(1, this.scene);
            // A null keyword leaves field 2 out of both the output and the size.
            if (this.keyword != null) {
                writer.writeString(2, this.keyword);
            }
        } else if (methodId == 1) {
            ret = 0 + ProtoSizer.computeInt32Size(1, this.scene);
            if (this.keyword != null) {
                ret += ProtoSizeUtil.computeStringSize(2, this.keyword);
            }
        } else if (methodId == 2) {
            byte[] buf = (byte[]) args[0];
            ProtoReader reader = new ProtoReader(buf, this.unknownFields);
            int tag = reader.readTag();
            // A field that parseField rejects is skipped. A tag of 0 or less ends the loop.
            while (tag > 0) {
                if (!parseField(reader, this, tag)) {
                    reader.skipField();
                }
                tag = reader.readTag();
            }
        } else if (methodId == 3) {
            ProtoReader reader2 = (ProtoReader) args[0];
            ChatQueryItem ChatQueryItem = (ChatQueryItem) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    ChatQueryItem.scene = reader2.readInt32();
                    break;
                case 2:
                    // A repeated field 2 overwrites keyword, so the last copy wins.
                    ChatQueryItem.keyword = reader2.readString();
                    break;
                // -1 marks a field number other than 1 or 2.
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
