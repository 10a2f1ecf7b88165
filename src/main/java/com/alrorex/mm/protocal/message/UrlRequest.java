package com.alrorex.mm.protocal.message;

import java.io.IOException;
import wire.format.codec.SizeCalculator;
import wire.format.codec.input.InputReader;
import wire.format.codec.output.OutputWriter;
import wire.format.codec.util.text.StringSizeCalculator;

/**
 * Both fields are optional. Neither writing nor parsing checks for them, so an empty buffer yields
 * an instance with nothing set.
 */
public final class UrlRequest extends ProtoBaseInfo {
    public String URL;

    // cmd 0: write fields, 1: compute size, 2: parse from bytes, 3: read one field into args[1]
    @Override
    protected final int dispatch(int cmd, Object... args) throws IOException {
        if (cmd == 0) {
            OutputWriter w = (OutputWriter) args[0];
            if (deviceInfo != null) {
                w.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(w);
            }
            // A null URL is left out of the output rather than written as an empty string.
            if (URL != null) {
                w.writeString(2, URL);
            }
            return 0;
        } else if (cmd == 1) {
            // This mirrors branch 0 exactly, so a field added to one branch must be added to the
            // other.
            int size = 0;
            if (deviceInfo != null) {
                size += SizeCalculator.computeMessageSize(1, deviceInfo.computeSize());
            }
            if (URL != null) {
                size += StringSizeCalculator.computeStringSize(2, URL);
            }
            return size;
        } else if (cmd == 2) {
            byte[] data = (byte[]) args[0];
            InputReader reader = new InputReader(data, tagHandler);
            for (int type = reader.nextFieldNumber(); type > 0; type = reader.nextFieldNumber()) {
                if (!parseField(reader, this, type)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (cmd == 3) {
            InputReader reader = (InputReader) args[0];
            UrlRequest obj = (UrlRequest) args[1];
            int tag = (Integer) args[2];
            switch (tag) {
                case 1: {
                    java.util.LinkedList items = reader.readMessageList(tag);
                    int count = items.size();
                    // Field 1 is singular. If it appears more than once, each parsed item replaces
                    // the previous one and the last one is kept.
                    for (int i = 0; i < count; i++) {
                        byte[] buf = (byte[]) items.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        InputReader sub = new InputReader(buf, tagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.parseField(sub, item, sub.nextFieldNumber());
                        }
                        obj.deviceInfo = item;
                    }
                    break;
                }
                case 2:
                    obj.URL = reader.readString();
                    break;
                // -1 signals that this tag was not handled.
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
