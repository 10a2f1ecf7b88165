// A small working replacement of the wire runtime library the messages were built against
// (its string and tag size helpers). The sizes come from protobuf-java's CodedOutputStream.
package b.a.a.b.b;

import com.google.protobuf.CodedOutputStream;

public final class a_2 {
    private a_2() {
    }

    public static int M(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    /** The tag alone; callers add the fixed width of the value. */
    public static int te(int field) {
        return CodedOutputStream.computeTagSize(field);
    }
}
