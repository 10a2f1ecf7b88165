/*
 * Carries a short request made of an inherited deviceInfo message, a sessionKey string, a count
 * int and a nonce string, numbered 1 to 4, through the same four-way dispatch. Writing and sizing
 * skip null references but always include count. Parsing rebuilds deviceInfo as a ChatMessageItem
 * from each byte chunk returned by reader.sW, keeping the last.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ShareLinkRequest extends ProtoBaseInfo {

    public String sessionKey;
    public int count;
    public String nonce;

    // op 0: write fields, 1: compute serialized size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if(this.deviceInfo != null) {
                // The nested message's computeSize() is written ahead of its writeTo output, so
                // the two must agree.
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }

            if(this.sessionKey != null) {
                writer.L(2, this.sessionKey);
            }

            // count has no null state and is written on every call, even when 0.
            writer.bP(3, this.count);
            if(this.nonce != null) {
                writer.L(4, this.nonce);
            }
        }
        else if(op == 1) {
            if(this.deviceInfo == null) {
                op = 0;
            }
            else {
                // op becomes the running total; an instance with every reference null sizes to the
                // single count term.
                op = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }

            if(this.sessionKey != null) {
                op += b.a.a.b.b.a_2.M(2, this.sessionKey);
            }

            op += b.a.a.a_2.bI(3, this.count);
            if(this.nonce != null) {
                i = op + b.a.a.b.b.a_2.M(4, this.nonce);
            }
            else {
                i = op;
            }
        }
        else if(op == 2) {
            byte[] bytes = (byte[])args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, unknownTagHandler);
            for(op = reader.blo(); op > 0; op = reader.blo()) {
                if(!this.parseField(reader, this, op)) {
                    reader.blp();
                }
            }
        }
        else if(op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ShareLinkRequest target = (ShareLinkRequest)args[1];
            // The field number is kept in op so field 1 can pass it to reader.sW.
            op = ((Integer)args[2]).intValue();
            switch(op) {
                case 1: {
                    // Each chunk becomes a new ChatMessageItem assigned to deviceInfo; parsing of
                    // a chunk stops at the first false from parseField, and with several chunks
                    // the last one wins.
                    LinkedList list = reader.sW(op);
                    int size = list.size();
                    for(int index = 0; index < size; ++index) {
                        byte[] data = (byte[])list.get(index);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 nested = new b.a.a.a.a_2(data, unknownTagHandler);
                        boolean more = true;
                        while(more) {
                            more = item.parseField(nested, item, nested.blo());
                        }

                        target.deviceInfo = item;
                    }

                    break;
                }
                case 2: {
                    target.sessionKey = reader.bli();
                    break;
                }
                case 3: {
                    target.count = reader.blg();
                    break;
                }
                case 4: {
                    target.nonce = reader.bli();
                    break;
                }
                default: {
                    // An unrecognised field number returns -1 and leaves the target untouched.
                    i = -1;
                    break;
                }
            }
        }
        else {
            i = -1;
        }

        return i;
    }
}
