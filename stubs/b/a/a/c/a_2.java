// A small working replacement of the wire runtime library the messages were built against
// (its writer class). The encoding itself is done by protobuf-java's CodedOutputStream.
package b.a.a.c;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.util.LinkedList;

public class a_2 {
    private final CodedOutputStream out;

    /** Writes into buffer, which must be exactly the message's computed size. */
    public a_2(byte[] buffer) {
        out = CodedOutputStream.newInstance(buffer);
    }

    /** Checks that the whole buffer was written, i.e. that size and output agree. */
    public final void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }

    public final void bP(int field, int value) {
        try { out.writeInt32(field, value); } catch (IOException e) { throw full(e); }
    }

    public final void j(int field, long value) {
        try { out.writeInt64(field, value); } catch (IOException e) { throw full(e); }
    }

    public final void H(int field, boolean value) {
        try { out.writeBool(field, value); } catch (IOException e) { throw full(e); }
    }

    public final void c(int field, float value) {
        try { out.writeFloat(field, value); } catch (IOException e) { throw full(e); }
    }

    public final void a(int field, double value) {
        try { out.writeDouble(field, value); } catch (IOException e) { throw full(e); }
    }

    public final void L(int field, String value) {
        try { out.writeString(field, value); } catch (IOException e) { throw full(e); }
    }

    public final void c(int field, ByteArrayField value) {
        try { out.writeByteArray(field, value.getBytes()); } catch (IOException e) { throw full(e); }
    }

    /** Tag and length of a nested message; the caller then writes the message itself. */
    public final void bM(int field, int size) {
        try {
            out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
            out.writeUInt32NoTag(size);
        } catch (IOException e) {
            throw full(e);
        }
    }

    /** A repeated field, one entry per element. type: 1 string, 2 int32, 3 int64, 8 message. */
    public final void d(int field, int type, LinkedList<?> list) throws IOException {
        if (list == null) {
            return;
        }
        for (Object item : list) {
            switch (type) {
                case 1:
                    L(field, (String) item);
                    break;
                case 2:
                    bP(field, (Integer) item);
                    break;
                case 3:
                    j(field, (Long) item);
                    break;
                case 8:
                    ProtoMessage message = (ProtoMessage) item;
                    bM(field, message.computeSize());
                    message.writeTo(this);
                    break;
                default:
                    throw new IllegalArgumentException("list type " + type);
            }
        }
    }

    /** A packed int32 list: tag, length, then the values. An empty list is not written. */
    public final void b(int field, LinkedList<Integer> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        bM(field, b.a.a.a_2.packedBody(list));
        try {
            for (Integer value : list) {
                out.writeInt32NoTag(value);
            }
        } catch (IOException e) {
            throw full(e);
        }
    }

    /** The buffer ran out: the message wrote more than its computed size. */
    private static IllegalStateException full(IOException e) {
        return new IllegalStateException("message larger than its computed size", e);
    }

    // The names some message files call these by.
    public final void writeInt(int field, int value) { bP(field, value); }
    public final void writeString(int field, String value) { L(field, value); }
    public final void writeMessageHeader(int field, int size) { bM(field, size); }
}
