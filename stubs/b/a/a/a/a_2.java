// A small working replacement of the wire runtime library the messages were built against
// (its reader class). The decoding itself is done by protobuf-java's CodedInputStream.
package b.a.a.a;

import com.alrorex.mm.proto.ByteArrayField;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.util.LinkedList;

public class a_2 {
    private final CodedInputStream in;
    private int lastTag;

    /** handler: the message's unknown-tag handler; this runtime skips unknown fields itself. */
    public a_2(byte[] data, Object handler) {
        in = CodedInputStream.newInstance(data == null ? new byte[0] : data);
    }

    /** Next field number, 0 at the end of the data. */
    public final int blo() throws IOException {
        lastTag = in.readTag();
        return WireFormat.getTagFieldNumber(lastTag);
    }

    /** Skips the field whose number blo() returned last. */
    public final boolean blp() throws IOException {
        return in.skipField(lastTag);
    }

    public final int blg() throws IOException {
        return in.readInt32();
    }

    public final long blm() throws IOException {
        return in.readInt64();
    }

    public final boolean blj() throws IOException {
        return in.readBool();
    }

    public final float bll() throws IOException {
        return in.readFloat();
    }

    public final double blk() throws IOException {
        return in.readDouble();
    }

    public final String bli() throws IOException {
        return in.readString();
    }

    public final ByteArrayField bln() throws IOException {
        return new ByteArrayField(in.readByteArray());
    }

    /** The payload of the current length-delimited field, for the caller to parse. */
    public final LinkedList<byte[]> sW(int field) throws IOException {
        LinkedList<byte[]> list = new LinkedList<byte[]>();
        list.add(in.readByteArray());
        return list;
    }

    /** All int32 varints up to the end of the data: the body of a packed list. */
    public final LinkedList<Integer> blh() throws IOException {
        LinkedList<Integer> list = new LinkedList<Integer>();
        while (!in.isAtEnd()) {
            list.add(in.readInt32());
        }
        return list;
    }

    // The names some message files call these by.
    public final int nextFieldNumber() throws IOException { return blo(); }
    public final int nextField() throws IOException { return blo(); }
    public final int readTag() throws IOException { return blo(); }
    public final boolean skipField() throws IOException { return blp(); }
    public final int readInt() throws IOException { return blg(); }
    public final String readString() throws IOException { return bli(); }
    public final LinkedList<byte[]> readMessages(int field) throws IOException { return sW(field); }
}
