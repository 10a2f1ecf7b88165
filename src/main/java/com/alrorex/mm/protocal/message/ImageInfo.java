/*
 * Holds two strings and two ints as fields 1 to 4 (path, Width, Height, mimeType), none required,
 * and converts them through dispatch by op number: 0 writes, 1 sums sizes, 2 parses a byte array
 * and 3 stores one read field into the given ImageInfo. An op outside 0 to 3 skips every branch
 * and returns the initial -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ImageInfo extends ProtoMessage {
   
    public String path;
    public int Width;
    public String mimeType;
    public int Height;
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field into the given message
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Kept as -1 for an op outside 0 to 3, since there is no final else branch here.
        int result = -1;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.path != null) {
                writer.writeString(1, this.path);
            }
            // Width and Height are written on every call, zero included, while the strings go out
            // only when non-null; fields are written in number order 1 to 4 whatever the
            // declaration order.
            writer.writeInt(2, this.Width);
            writer.writeInt(3, this.Height);
            if (this.mimeType != null) {
                writer.writeString(4, this.mimeType);
            }
            result = 0;
        } else if (op == 1) {
            int size = 0;
            if (this.path != null) {
                size = b.a.a.b.b.a_2.M(1, this.path) + 0;
            }
            size += b.a.a.a_2.bI(2, this.Width);
            size += b.a.a.a_2.bI(3, this.Height);
            if (this.mimeType != null) {
                size += b.a.a.b.b.a_2.M(4, this.mimeType);
            }
            result = size;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            // No field is required, so parsing has no check after the loop.
            result = 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ImageInfo imageInfo = (ImageInfo) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    imageInfo.path = reader.readString();
                    break;
                case 2:
                    imageInfo.Width = reader.readInt();
                    break;
                case 3:
                    imageInfo.Height = reader.readInt();
                    break;
                case 4:
                    imageInfo.mimeType = reader.readString();
                    break;
                // An unknown field number returns -1 at once, bypassing the result = 0 after the
                // switch.
                default:
                    result = -1;
                    return result;
            }
            result = 0;
        }
        return result;
    }
}
