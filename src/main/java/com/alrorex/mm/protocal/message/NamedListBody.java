/*
 * Holds an optional nested item at field 1, a name at field 2, an int at field 3, a repeated
 * DeviceInfo list at field 4 and a label at field 5, and converts it to and from bytes through one
 * op-selected dispatch method. Op 2 clears the list before reading tags, and op 3 appends one
 * DeviceInfo per occurrence of field 4, so the list reflects only the latest parse. No op requires
 * any field, so even an empty input parses without error.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

// Optional header, two strings, an int and a repeated entry list
public final class NamedListBody extends ProtoBaseInfo {
    public String name;
    /**
     * Receives DeviceInfo entries appended by op 3; it is emptied only at the start of op 2.
     */
    public LinkedList entries = new LinkedList();
    public int count;
    public String label;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.name != null) {
                output.L(2, this.name);
            }
            // The int and the list are written unconditionally, while the two strings and the
            // nested item are skipped when null.
            output.bP(3, this.count);
            output.d(4, 8, this.entries);
            if (this.label != null) {
                output.L(5, this.label);
            }
            return 0;
        } else if (op == 1) {
            // The total follows op 0 field by field; for example, with only name and count set and
            // an empty list, it is M(2, name) + bI(3, count) + c(4, 8, entries).
            int first = 0;
            if (this.deviceInfo != null) {
                first = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.name != null) {
                first += b.a.a.b.b.a_2.M(2, this.name);
            }
            first += b.a.a.a_2.bI(3, this.count);
            first += b.a.a.a_2.c(4, 8, this.entries);
            if (this.label != null) {
                first += b.a.a.b.b.a_2.M(5, this.label);
            }
            return first;
        } else if (op == 2) {
            byte[] raw = (byte[]) args[0];
            // Without this clear, parsing twice into one object would duplicate entries.
            this.entries.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // No required-field check follows the loop, so a missing deviceInfo is accepted.
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            NamedListBody resp = (NamedListBody) args[1];
            int n = ((Integer) args[2]).intValue();
            switch (n) {
                case 1: {
                    // Each occurrence becomes a new ChatMessageItem assigned to deviceInfo, so
                    // later occurrences replace earlier ones.
                    LinkedList<byte[]> items = input.sW(n);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] itemBytes = items.get(i);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 reader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (boolean go = true; go; go = item.parseField(reader, item, reader.blo())) {
                            ;
                        }
                        resp.deviceInfo = item;
                    }
                    return 0;
                }
                case 2: {
                    resp.name = input.bli();
                    return 0;
                }
                case 3: {
                    resp.count = input.blg();
                    return 0;
                }
                case 4: {
                    // In contrast to field 1, every occurrence of field 4 is kept: each is parsed
                    // into a fresh DeviceInfo and added to the end of entries.
                    LinkedList<byte[]> entries = input.sW(n);
                    int count = entries.size();
                    for (int i = 0; i < count; i++) {
                        byte[] entryBytes = entries.get(i);
                        DeviceInfo detail = new DeviceInfo();
                        b.a.a.a.a_2 reader = new b.a.a.a.a_2(entryBytes, unknownTagHandler);
                        // Each entry is read by calling parseField repeatedly until it returns
                        // false.
                        for (boolean go = true; go; go = detail.parseField(reader, detail, reader.blo())) {
                            ;
                        }
                        resp.entries.add(detail);
                    }
                    return 0;
                }
                case 5: {
                    resp.label = input.bli();
                    return 0;
                }
                // -1 reports a field number outside 1 to 5.
                default:
                    return -1;
            }
        }
        return -1;
    }
}
