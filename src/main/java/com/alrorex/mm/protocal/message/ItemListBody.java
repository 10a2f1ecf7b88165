/*
 * Holds a required header at field 1, a repeated list at field 3 and int values at fields 2, 4, 5
 * and 6, and converts it to and from bytes through one dispatch method chosen by op. The list is
 * shared state across a parse: op 2 empties it first, and op 3 appends one parsed
 * ProfileUpdateInfo per occurrence of field 3. Writing and sizing use the same field order, and
 * both treat the four ints as always present.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

// Required header, a repeated item list and four int fields
public final class ItemListBody extends ProtoBase {
    /**
     * Holds the parsed ProfileUpdateInfo entries; op 3 only appends, so a fresh parse depends on
     * op 2 clearing the list first.
     */
    public LinkedList items = new LinkedList();
    public int offset;
    public int pageSize;
    public int mode;
    public int total;

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // A missing header stops writing with an exception before the first field is emitted.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            // The ints are written without any condition, so zero values still go to bP, and the
            // list goes to d even when it is empty.
            output.bP(2, this.total);
            output.d(3, 8, this.items);
            output.bP(4, this.offset);
            output.bP(5, this.pageSize);
            output.bP(6, this.mode);
            return 0;
        } else if (op == 1) {
            // Only the header term is conditional; the other five terms are always added. With no
            // header, two list items and all ints 0, the result is c(3, 8, items) plus four bI
            // calls on 0.
            int size = 0;
            if (this.userInfo != null) {
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            return size
                    + b.a.a.a_2.bI(2, this.total)
                    + b.a.a.a_2.c(3, 8, this.items)
                    + b.a.a.a_2.bI(4, this.offset)
                    + b.a.a.a_2.bI(5, this.pageSize)
                    + b.a.a.a_2.bI(6, this.mode);
        } else if (op == 2) {
            byte[] raw = (byte[]) args[0];
            // Clearing here keeps a second parse into the same object from adding to the items
            // left by the first.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The required header is checked only after all tags are read, so its position in the
            // input does not matter.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            ItemListBody resp = (ItemListBody) args[1];
            int n = ((Integer) args[2]).intValue();
            // Case order in this switch does not affect behaviour; each field number maps to
            // exactly one case.
            switch (n) {
                case 2: {
                    resp.total = input.blg();
                    return 0;
                }
                case 3: {
                    // Every occurrence of field 3 is parsed into its own ProfileUpdateInfo and
                    // appended, so two occurrences in the input give two list entries in input
                    // order.
                    LinkedList<byte[]> items = input.sW(n);
                    int count = items.size();
                    for (int i = 0; i < count; i++) {
                        byte[] itemBytes = items.get(i);
                        ProfileUpdateInfo item = new ProfileUpdateInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemBytes, unknownTagHandler);
                        for (boolean go = true; go; go = item.parseField(itemReader, item, itemReader.blo())) {
                            ;
                        }
                        resp.items.add(item);
                    }
                    return 0;
                }
                case 1: {
                    // Unlike field 3, field 1 is a single slot: each parsed ContactItem overwrites
                    // userInfo, so only the last occurrence is kept.
                    LinkedList<byte[]> entries = input.sW(n);
                    int count = entries.size();
                    for (int i = 0; i < count; i++) {
                        byte[] entryBytes = entries.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryBytes, unknownTagHandler);
                        for (boolean more = true; more; more = contact.parseField(entryReader, contact, entryReader.blo())) {
                            ;
                        }
                        resp.userInfo = contact;
                    }
                    return 0;
                }
                case 4: {
                    resp.offset = input.blg();
                    return 0;
                }
                case 5: {
                    resp.pageSize = input.blg();
                    return 0;
                }
                case 6: {
                    resp.mode = input.blg();
                    return 0;
                }
                // Unknown field numbers return -1.
                default:
                    return -1;
            }
        }
        return -1;
    }
}
