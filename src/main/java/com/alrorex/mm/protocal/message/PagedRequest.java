/*
 * Encodes, sizes and parses a paging message. The inherited userInfo is required nested field 1,
 * offset and limit are int fields 2 and 3, and field 4 is a list of nested DualItemRequest
 * entries. The write and size branches cover the same fields in the same order. Parsing clears
 * entryList before reading, so the list holds only the entries from the current data.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PagedRequest extends ProtoBase {
    public int offset;
    public int limit;
    /**
     * Field 4; parsing adds one DualItemRequest at a time and clears the list at the start of each
     * parse.
     */
    public LinkedList<DualItemRequest> entryList = new LinkedList<>();

    // operation: 0 = write fields, 1 = compute serialized size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        if (operation == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // userInfo is the only required field; offset and limit are written even when they
            // hold 0.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }

            // offset and limit are written unconditionally, so the size branch counts both every
            // time.
            output.bP(2, this.offset);
            output.bP(3, this.limit);
            output.d(4, 8, this.entryList);
            return 0;
        } else if (operation == 1) {
            int size = 0;

            if (this.userInfo != null) {
                size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }

            size += b.a.a.a_2.bI(2, this.offset);
            size += b.a.a.a_2.bI(3, this.limit);
            // Must use the same 8 and the same list as the write of field 4, or the size will
            // differ from the output.
            size += b.a.a.a_2.c(4, 8, this.entryList);
            return size;
        } else if (operation == 2) {
            byte[] data = (byte[]) args[0];
            // Cleared first because case 4 only appends.
            this.entryList.clear();

            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            int flag = reader.blo();
            // The loop reads until blo returns zero or less; values that readField does not match
            // go to reader.blp.
            while (flag > 0) {
                if (!readField(reader, this, flag))
                    reader.blp();
                flag = reader.blo();
            }

            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (operation == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            PagedRequest self = (PagedRequest) args[1];
            int fieldId = (Integer) args[2];

            switch (fieldId) {
                case 1:
                    LinkedList<byte[]> items = reader.sW(fieldId);
                    int count = items.size();
                    // Each raw element replaces userInfo, so only the last one is kept.
                    for (int i = 0; i < count; i++) {
                        byte[] raw = items.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = contact.readField(sub, contact, sub.blo());
                        }
                        self.userInfo = contact;
                    }
                    break;
                case 2:
                    // offset and limit keep the value of their last occurrence in the input.
                    self.offset = reader.blg();
                    break;
                case 3:
                    self.limit = reader.blg();
                    break;
                case 4:
                    LinkedList<byte[]> entries = reader.sW(fieldId);
                    int entryCount = entries.size();
                    // Entries are added in the order they appear in the input, each parsed with
                    // its own sub-reader.
                    for (int i = 0; i < entryCount; i++) {
                        byte[] raw = entries.get(i);
                        DualItemRequest entry = new DualItemRequest();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = entry.readField(sub, entry, sub.blo());
                        }
                        self.entryList.add(entry);
                    }
                    break;
                default:
                    return -1;
            }
            return 0;
        }
        return -1;
    }
}
