package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import protolite.codec.core.MissingFieldException;
import protolite.codec.core.SizeUtil;
import protolite.codec.core.input.InputReader;
import protolite.codec.core.output.OutputWriter;
import protolite.codec.core.sizing.text.TextSizeUtil;

/**
 * Same field layout as SubmitRequest: a required userInfo (1), optional name (2) and note (4), and
 * position (3), which is always written.
 */
public final class SubmitResult extends ProtoBase {
    public String name;
    public String note;
    public int position;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int base = 0;
        int code = -1;
        int size;
        LinkedList list;
        byte[] data;
        InputReader reader;
        boolean hasMore;
        if (op == 0) {
            OutputWriter writer = (OutputWriter) args[0];
            // Thrown before any bytes go out, so no partial message reaches the writer.
            if (userInfo == null) {
                throw new MissingFieldException("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.writeMessageHeader(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            if (name != null) {
                writer.writeString(2, name);
            }
            writer.writeInt(3, position);
            if (note != null) {
                writer.writeString(4, note);
            }
            code = 0;
        } else if (op == 1) {
            if (userInfo != null) {
                base = 0 + SizeUtil.computeMessageSize(1, userInfo.computeSize());
            }
            if (name != null) {
                base += TextSizeUtil.computeStringSize(2, name);
            }
            // position is counted unconditionally because op 0 writes it even when zero.
            base += SizeUtil.computeIntSize(3, position);
            code = note != null ? base + TextSizeUtil.computeStringSize(4, note) : base;
        } else if (op == 2) {
            data = (byte[]) args[0];
            reader = new InputReader(data, readerConfig);
            // Unknown field numbers are skipped so the rest of the buffer is still read. Fields
            // already set are not cleared first.
            for (code = reader.nextFieldNumber(); code > 0; code = reader.nextFieldNumber()) {
                if (!parseField(reader, this, code)) {
                    reader.skipField();
                }
            }
            // Checked only once the buffer is consumed. Fields read before this throws remain on
            // the object.
            if (userInfo == null) {
                throw new MissingFieldException("Not all required fields were included");
            }
            code = 0;
        } else if (op == 3) {
            reader = (InputReader) args[0];
            SubmitResult submitResult = (SubmitResult) args[1];
            code = ((Integer) args[2]).intValue();
            InputReader newRead;
            switch (code) {
                case 1:
                    list = reader.readBytesList(code);
                    size = list.size();
                    for (code = 0; code < size; ++code) {
                        data = (byte[]) list.get(code);
                        ContactItem contactItem = new ContactItem();
                        newRead = new InputReader(data, readerConfig);
                        hasMore = true;
                        // Ends at the first field parseField rejects, without skipping it.
                        while (hasMore) {
                            hasMore = contactItem.parseField(newRead, contactItem, newRead.nextFieldNumber());
                        }
                        // A repeated field 1 leaves only the last ContactItem.
                        submitResult.userInfo = contactItem;
                    }
                    code = 0;
                    break;
                case 2:
                    submitResult.name = reader.readString();
                    code = 0;
                    break;
                case 3:
                    submitResult.position = reader.readInt();
                    code = 0;
                    break;
                case 4:
                    submitResult.note = reader.readString();
                    code = 0;
                    break;
                default:
                    code = -1;
                    break;
            }
        }
        return code;
    }
}
