package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import protowire.format.codec.BufferUtils;
import protowire.format.codec.MissingFieldException;
import protowire.format.codec.input.InputReader;
import protowire.format.codec.output.OutputWriter;

/**
 * Device message with a status and a required extra message.
 */
public final class ItemWithStatus extends DeviceBase {
    public int status;
    public BufferMessage extra;

    /**
     * Code 0 writes, 1 sizes, 2 parses bytes, 3 reads one field. Other codes and unlisted fields
     * return -1.
     */
    @Override
    protected final int dispatch(int code, Object... args) throws IOException {
        int size = 0;
        if (code == 0) {
            OutputWriter buffer = (OutputWriter) args[0];
            // Only extra is required. deviceInfo is written only when set, and status is always
            // written.
            if (this.extra == null) throw new MissingFieldException("Not all required fields were included");
            if (this.deviceInfo != null) {
                buffer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(buffer);
            }
            buffer.writeInt(2, this.status);
            if (this.extra != null) {
                buffer.writeMessageHeader(3, this.extra.computeSize());
                this.extra.writeTo(buffer);
            }
        } else if (code == 1) {
            if (this.deviceInfo != null) size += BufferUtils.computeMessageSize(1, this.deviceInfo.computeSize());
            // Mirrors the write branch field for field. A field added to one branch must be added
            // to the other.
            size += BufferUtils.computeIntSize(2, this.status);
            if (this.extra != null) size += BufferUtils.computeMessageSize(3, this.extra.computeSize());
        } else if (code == 2) {
            InputReader reader = new InputReader((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.readTag(); tag > 0; tag = reader.readTag()) {
                if (!parseField(reader, this, tag)) reader.skipField();
            }
            // Parsing does not reset status or deviceInfo, so values left from earlier use survive
            // when the input omits them.
            if (this.extra == null) throw new MissingFieldException("Not all required fields were included");
        } else if (code == 3) {
            InputReader reader = (InputReader) args[0];
            ItemWithStatus outer = (ItemWithStatus) args[1];
            int field = (Integer) args[2];
            switch (field) {
                case 1: {
                    LinkedList<byte[]> fields = reader.readRepeated(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        ChatMessageItem item = new ChatMessageItem();
                        InputReader nested = new InputReader(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(nested, item, nested.readTag())) ;
                        // Repeated occurrences overwrite one another, so the last one wins.
                        outer.deviceInfo = item;
                    }
                    break;
                }
                case 2:
                    outer.status = reader.readInt();
                    break;
                case 3: {
                    LinkedList<byte[]> fields = reader.readRepeated(field);
                    int fieldsSize = fields.size();
                    for (int i = 0; i < fieldsSize; i++) {
                        BufferMessage msg = new BufferMessage();
                        InputReader nested = new InputReader(fields.get(i), unknownTagHandler);
                        for (boolean more = true; more; more = msg.parseField(nested, msg, nested.readTag())) ;
                        outer.extra = msg;
                    }
                    break;
                }
                default:
                    size = -1;
                    break;
            }
        } else {
            size = -1;
        }
        return size;
    }
}
