// A small working replacement of the wire runtime library the messages were built against
// (its field-size helpers). The sizes come from protobuf-java's CodedOutputStream.
package b.a.a;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.proto.ProtoMessage;
import com.google.protobuf.CodedOutputStream;
import java.util.LinkedList;

public final class a_2 {
    private a_2() {
    }

    public static int bI(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int h(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    /** A nested message of the given size: tag, length and body. */
    public static int bJ(int field, int size) {
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int a(int field, ByteArrayField value) {
        return CodedOutputStream.computeByteArraySize(field, value.getBytes());
    }

    /** Size of a repeated field, with the type codes of the writer's d(). */
    public static int c(int field, int type, LinkedList<?> list) {
        int size = 0;
        if (list == null) {
            return 0;
        }
        for (Object item : list) {
            switch (type) {
                case 1:
                    size += CodedOutputStream.computeStringSize(field, (String) item);
                    break;
                case 2:
                    size += CodedOutputStream.computeInt32Size(field, (Integer) item);
                    break;
                case 3:
                    size += CodedOutputStream.computeInt64Size(field, (Long) item);
                    break;
                case 8:
                    size += bJ(field, ((ProtoMessage) item).computeSize());
                    break;
                default:
                    throw new IllegalArgumentException("list type " + type);
            }
        }
        return size;
    }

    /** Size of a packed int32 list; 0 for an empty one, which is not written. */
    public static int a(int field, LinkedList<Integer> list) {
        if (list == null || list.isEmpty()) {
            return 0;
        }
        return bJ(field, packedBody(list));
    }

    /** Bytes taken by the values of a packed int32 list. */
    public static int packedBody(LinkedList<Integer> list) {
        int size = 0;
        for (Integer value : list) {
            size += CodedOutputStream.computeInt32SizeNoTag(value);
        }
        return size;
    }
}
