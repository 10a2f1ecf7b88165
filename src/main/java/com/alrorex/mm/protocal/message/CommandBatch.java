/*
 * Encodes and decodes a batch made of a required nested ContactItem in field 1 (kept in the
 * inherited userInfo), an optional string, two ints and two repeated lists of ContactProfile3. All
 * work runs through dispatch, chosen by op: 0 writes the fields in ascending field order, 1 adds
 * up their encoded sizes, 2 parses a whole byte array tag by tag through readField, and 3 decodes
 * one given field number into the message passed as an argument. Any other op returns -1. Branches
 * 0 and 1 must cover the same fields under the same conditions so that the computed size matches
 * what is written.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class CommandBatch extends ProtoBase {
    public LinkedList<ContactProfile3> requests;       // field 4, repeated
    public int flags;                                   // field 5
    public String sessionKey;                           // field 2
    public LinkedList<ContactProfile3> responses;      // field 6, repeated
    public int sequence;                                // field 3

    /**
     * Both lists start empty rather than null, so read cases 4 and 6 can add to them directly.
     */
    public CommandBatch() {
        this.requests = new LinkedList<>();
        this.responses = new LinkedList<>();
    }

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;

        if (op == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];

            // userInfo is required: serializing without it throws b_2 before this method writes
            // anything.
            if (userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            if (sessionKey != null)
                writer.L(2, sessionKey);
            // The two ints are written even when zero, unlike sessionKey, which is left out when
            // null; a batch with sequence 0 still carries field 3.
            writer.bP(3, sequence);
            writer.d(4, 8, requests);
            writer.bP(5, flags);
            writer.d(6, 8, responses);
        }
        else if (op == 1) {
            // COMPUTE SIZE
            int size = 0;
            // This mirrors the serialize branch field for field, but a null userInfo yields a size
            // here instead of an exception, so the required check only fires on write or parse.
            if (userInfo != null) {
                int nestedSize = userInfo.computeSize();
                size += b.a.a.a_2.bJ(1, nestedSize);
            }
            if (sessionKey != null)
                size += b.a.a.b.b.a_2.M(2, sessionKey);
            size += b.a.a.a_2.bI(3, sequence);
            size += b.a.a.a_2.c(4, 8, requests);
            size += b.a.a.a_2.bI(5, flags);
            size += b.a.a.a_2.c(6, 8, responses);
            ret = size;
        }
        else if (op == 2) {
            // PARSE FROM BYTES
            byte[] data = (byte[]) args[0];
            // Clearing the lists keeps a second parse of the same object from appending to entries
            // left by an earlier one; sessionKey and the ints are not reset, so any of them absent
            // from data keep their previous values.
            requests.clear();
            responses.clear();
            b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            int typeid;
            // Tags are pulled until blo returns zero or less; readField gets each one, and when it
            // returns false the tag goes to blp instead.
            while ((typeid = adapter.blo()) > 0) {
                if (!readField(adapter, this, typeid))
                    adapter.blp();
            }
            // The required check runs only after the whole input is read, so data lacking field 1
            // throws even when every other field parsed.
            if (userInfo == null)
                throw new b.a.a.b_2("Not all required fields were included");
        }
        else if (op == 3) {
            // READ
            b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            CommandBatch msg = (CommandBatch) args[1];
            int field = (int) args[2];

            // Handled fields leave ret at 0; an unlisted field number returns -1 at once.
            switch (field) {
                case 1: {
                    // sW gives a list of byte arrays for this field, and each one is decoded into
                    // a fresh ContactItem; every pass overwrites userInfo, so the last one wins:
                    // with two entries, userInfo ends up as the second.
                    LinkedList<byte[]> list = adapter.sW(field);
                    int sz = list.size();
                    for (int i = 0; i < sz; i++) {
                        byte[] bf = list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bf, unknownTagHandler);
                        boolean next = true;
                        // The inner loop stops at the first tag for which readField returns false.
                        while (next) {
                            int tid = itemReader.blo();
                            next = item.readField(itemReader, item, tid);
                        }
                        msg.userInfo = item;
                    }
                    break;
                }
                case 2: {
                    msg.sessionKey = adapter.bli();
                    break;
                }
                case 3: {
                    msg.sequence = adapter.blg();
                    break;
                }
                case 4: {
                    // Unlike field 1, each decoded ContactProfile3 is appended, so entry order and
                    // duplicates are kept; two entries add two elements to requests.
                    LinkedList<byte[]> list = adapter.sW(field);
                    int sz = list.size();
                    for (int i = 0; i < sz; i++) {
                        byte[] bf = list.get(i);
                        ContactProfile3 cp3 = new ContactProfile3();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bf, unknownTagHandler);
                        boolean next = true;
                        while (next) {
                            int tid = itemReader.blo();
                            next = cp3.readField(itemReader, cp3, tid);
                        }
                        msg.requests.add(cp3);
                    }
                    break;
                }
                case 5: {
                    msg.flags = adapter.blg();
                    break;
                }
                case 6: {
                    // Same as field 4, but the entries go to responses.
                    LinkedList<byte[]> list = adapter.sW(field);
                    int sz = list.size();
                    for (int i = 0; i < sz; i++) {
                        byte[] bf = list.get(i);
                        ContactProfile3 cp3 = new ContactProfile3();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bf, unknownTagHandler);
                        boolean next = true;
                        while (next) {
                            int tid = itemReader.blo();
                            next = cp3.readField(itemReader, cp3, tid);
                        }
                        msg.responses.add(cp3);
                    }
                    break;
                }
                default:
                    return -1;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
