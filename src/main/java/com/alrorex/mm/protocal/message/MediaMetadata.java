/*
 * Holds a name, a duration, a bitrate, a codec and an extra string as fields 1 to 5, none
 * required, and converts them through dispatch by op number: 0 writes, 1 sums sizes, 2 parses a
 * byte array and 3 stores one read field into the given object. Ops outside 0 to 3 fall through
 * every branch and return the initial -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class MediaMetadata extends ProtoMessage {
	public String name;
	public int duration;
	public int bitrate;
	public String codec;
    public String extra;
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field into the given message
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int result = -1;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.name != null) {
                writer.writeString(1, this.name);
            }
            // duration and bitrate are written on every call, zero included; the three strings
            // only when non-null.
            writer.writeInt(2, this.duration);
            writer.writeInt(3, this.bitrate);
            if (this.codec != null) {
                writer.writeString(4, this.codec);
            }
            if (this.extra != null) {
                writer.writeString(5, this.extra);
            }
            result = 0;
        } else if (op == 1) {
            // Example: with only codec set, i starts at 0, gains the field 2 and field 3 terms for
            // duration and bitrate, then the field 4 term for codec, while field 5 adds nothing.
            int i;
            if (this.name != null) {
                i = b.a.a.b.b.a_2.M(1, this.name) + 0;
            } else {
                i = 0;
            }
            i = ((i + b.a.a.a_2.bI(2, this.duration)) + b.a.a.a_2.bI(3, this.bitrate));
            if (this.codec != null) {
                i += b.a.a.b.b.a_2.M(4, this.codec);
            }
            if (this.extra != null) {
                i += b.a.a.b.b.a_2.M(5, this.extra);
            }
            result = i;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // A field number of 0 or below ends the loop; a field parseField does not take is
            // skipped so the rest can still be read.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            result = 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MediaMetadata mediaMetadata = (MediaMetadata) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    mediaMetadata.name = reader.readString();
                    break;
                case 2:
                    mediaMetadata.duration = reader.readInt();
                    break;
                case 3:
                    mediaMetadata.bitrate = reader.readInt();
                    break;
                case 4:
                    mediaMetadata.codec = reader.readString();
                    break;
                case 5:
                    mediaMetadata.extra = reader.readString();
                    break;
                // An unknown field number returns -1 at once, so the result = 0 after the switch
                // is not reached.
                default:
                    result = -1;
                    return result;
            }
            result = 0;
        }
        return result;
    }
}
