package com.alrorex.mm.protocal;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * The response of the newsync scene. SyncScheduler reads body.continueFlag to decide whether to
 * sync again.
 */
public final class NewSyncResponse implements ProtocolResponse {
    public final Body body = new Body();

    /** The answer's message: continueFlag (field 1) has a bit set per selector with more to come. */
    public static final class Body extends ProtoMessage {
        public int continueFlag;

        @Override
        protected final int dispatch(int op, Object... args) throws IOException {
            switch (op) {
                case 0:
                    ((b.a.a.c.a_2) args[0]).bP(1, this.continueFlag);
                    return 0;
                case 1:
                    return b.a.a.a_2.bI(1, this.continueFlag);
                case 3:
                    if (((Integer) args[2]).intValue() != 1) {
                        return -1;
                    }
                    ((Body) args[1]).continueFlag = ((b.a.a.a.a_2) args[0]).blg();
                    return 0;
                default:
                    return super.dispatch(op, args);
            }
        }
    }
}
