// A small working replacement of the wire runtime library the messages were built against
// (the exception a message throws when a required field is missing, written or parsed).
package b.a.a;

import com.google.protobuf.UninitializedMessageException;
import java.util.Collections;

public class b_2 extends UninitializedMessageException {
    public b_2(String message) {
        super(Collections.singletonList(message));
    }
}
