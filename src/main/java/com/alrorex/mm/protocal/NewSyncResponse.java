package com.alrorex.mm.protocal;

import com.alrorex.mm.proto.ProtoMessage;
import com.alrorex.mm.protocal.message.ContactInfoResponse;
import com.alrorex.mm.protocal.message.SyncRequest16;
import java.io.IOException;
import java.util.LinkedList;

/**
 * The response of the newsync scene. SyncScheduler reads body.continueFlag to decide whether to
 * sync again; the sync stores body.items, the messages that waited for the user.
 */
public final class NewSyncResponse implements ProtocolResponse {
    public final Body body = new Body();

    /**
     * The answer's message: continueFlag (field 1) has a bit set per selector with more to come;
     * items (field 2, repeated) are the synced messages; contacts (field 3, repeated) are the users
     * whose relation to the account changed (status 1 a contact, 0 asking to be added).
     */
    public static final class Body extends ProtoMessage {
        public int continueFlag;
        public LinkedList<SyncRequest16> items = new LinkedList<SyncRequest16>();
        public LinkedList<ContactInfoResponse> contacts = new LinkedList<ContactInfoResponse>();

        @Override
        protected final int dispatch(int op, Object... args) throws IOException {
            switch (op) {
                case 0:
                    ((b.a.a.c.a_2) args[0]).bP(1, this.continueFlag);
                    ((b.a.a.c.a_2) args[0]).d(2, 8, this.items);
                    ((b.a.a.c.a_2) args[0]).d(3, 8, this.contacts);
                    return 0;
                case 1:
                    return b.a.a.a_2.bI(1, this.continueFlag) + b.a.a.a_2.c(2, 8, this.items) + b.a.a.a_2.c(3, 8, this.contacts);
                case 2:
                    this.items.clear();
                    this.contacts.clear();
                    return super.dispatch(op, args);
                case 3:
                    int field = ((Integer) args[2]).intValue();
                    if (field == 1) {
                        ((Body) args[1]).continueFlag = ((b.a.a.a.a_2) args[0]).blg();
                        return 0;
                    }
                    if (field == 3) {
                        for (byte[] data : ((b.a.a.a.a_2) args[0]).sW(3)) {
                            ((Body) args[1]).contacts.add((ContactInfoResponse) new ContactInfoResponse().parseFrom(data));
                        }
                        return 0;
                    }
                    if (field != 2) {
                        return -1;
                    }
                    for (byte[] data : ((b.a.a.a.a_2) args[0]).sW(2)) {
                        ((Body) args[1]).items.add((SyncRequest16) new SyncRequest16().parseFrom(data));
                    }
                    return 0;
                default:
                    return super.dispatch(op, args);
            }
        }
    }
}
