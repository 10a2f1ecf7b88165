/*
 * Holds a query request with required userInfo and header messages, three ints (offset, limit,
 * count) and a repeated list of SyncDataRequest entries, and encodes and decodes it through
 * dispatch. Op 0 writes tags 1 to 6 in order to the writer in args[0], and op 1 adds up their
 * encoded sizes. Op 2 parses a byte array, and op 3 decodes a single tag into the object in
 * args[1]. Writing and parsing both refuse to finish when userInfo or header is null, by throwing
 * b.a.a.b_2.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchQueryRequest extends ProtoBase {
    public int count;            // field 5
    public BufferMessage header; // field 6
    public int limit;            // field 4
    public int offset;           // field 2
    /**
     * Tag 3 is the only repeated field: decoded entries accumulate here, which is why op 2 clears
     * the list before parsing.
     */
    public LinkedList entries = new LinkedList(); // field 3

    @Override
    protected final int dispatch(int op, Object ...args) throws IOException {
        int result = 0;

        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The required check runs before any field is written, so a missing userInfo or header
            // leaves the writer untouched.
            if (userInfo == null || header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(writer);
            }
            // The int fields are always written, even when zero, and op 1 counts them
            // unconditionally to match.
            writer.bP(2, offset);
            writer.d(3, 8, entries);
            writer.bP(4, limit);
            writer.bP(5, count);
            if (header != null) {
                writer.bM(6, header.computeSize());
                header.writeTo(writer);
            }
        } else if (op == 1) {
            if (userInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
            result += b.a.a.a_2.bI(2, offset);
            // Tag 3 is sized with the same (3, 8, entries) arguments used to write it, which keeps
            // the op 1 total equal to op 0's output.
            result += b.a.a.a_2.c(3, 8, entries);
            result += b.a.a.a_2.bI(4, limit);
            result += b.a.a.a_2.bI(5, count);
            if (header != null) {
                result += b.a.a.a_2.bJ(6, header.computeSize());
            }
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The check runs only after every tag has been consumed, because tags 1 and 6 may
            // appear anywhere in the input; input lacking either one is rejected even if the other
            // fields decoded.
            if (userInfo == null || header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            BatchQueryRequest self = (BatchQueryRequest) args[1];
            int tag = ((Integer) args[2]).intValue();
            switch (tag) {
                case 1: {
                    // Each byte array builds a new ContactItem that replaces userInfo, so if the
                    // list holds two entries the second one is kept.
                    LinkedList list = reader.sW(tag);
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        byte[] b = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 r2 = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(r2, item, r2.blo());
                        }
                        self.userInfo = item;
                    }
                    return 0;
                }
                case 2: {
                    // The offset, limit and count tags are all read with reader.blg().
                    self.offset = reader.blg();
                    return 0;
                }
                case 3: {
                    LinkedList list = reader.sW(tag);
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        byte[] b = (byte[]) list.get(i);
                        // Unlike tags 1 and 6, each SyncDataRequest built here is appended to
                        // entries rather than replacing an earlier value.
                        SyncDataRequest item = new SyncDataRequest();
                        b.a.a.a.a_2 r2 = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(r2, item, r2.blo());
                        }
                        self.entries.add(item);
                    }
                    return 0;
                }
                case 4: {
                    self.limit = reader.blg();
                    return 0;
                }
                case 5: {
                    self.count = reader.blg();
                    return 0;
                }
                case 6: {
                    LinkedList list = reader.sW(tag);
                    int n = list.size();
                    for (int i = 0; i < n; i++) {
                        byte[] b = (byte[]) list.get(i);
                        BufferMessage item = new BufferMessage();
                        b.a.a.a.a_2 r2 = new b.a.a.a.a_2(b, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            more = item.readField(r2, item, r2.blo());
                        }
                        self.header = item;
                    }
                    return 0;
                }
                default:
                    // -1 marks an unrecognised tag; recognised tags return 0.
                    return -1;
            }
        } else {
            return -1;
        }

        return result;
    }
}
