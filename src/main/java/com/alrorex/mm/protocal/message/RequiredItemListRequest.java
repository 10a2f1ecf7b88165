/*
 * Holds the inherited userInfo as a required field 1, plus an int count as field 2 and a list of
 * SyncRecord items as field 3. Writing throws before any output when userInfo is null, then writes
 * count and the whole list. The size branch sums the same fields without that check. Parsing
 * clears items, consumes every field, and throws at the end if userInfo is still null. count is
 * written and read on its own and is not taken from items.size().
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * A required UserBase field, then count + items list.
 *
 * Field 1: ContactItem userInfo (required)
 * Field 2: int count
 * Field 3: repeated SyncRecord items
 */
public final class RequiredItemListRequest extends ProtoBase {
    public int count;
    /**
     * Emptied at the start of each op 2 parse and appended to by op 3 for every field 3 entry.
     */
    public LinkedList items = new LinkedList();

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int result = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            } else {
                // Thrown before count and items, so a missing userInfo writes nothing at all.
                throw new b.a.a.b_2("Not all required fields were included");
            }
            writer.bP(2, this.count);
            // The size branch passes the same 3 and 8 to c; change both together.
            writer.d(3, 8, this.items);
        } else if (op == 1) {
            if (this.userInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Has no required check. For example, with userInfo null, the total is just the count
            // term plus c's figure for items.
            return result + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.c(3, 8, this.items);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first keeps a reparse from adding to old items; userInfo and count are not
            // reset here.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            boolean _more = true;
            while (_more) {
                int tag = reader.blo();
                if (tag > 0) {
                    if (!parseField(reader, this, tag)) {
                        reader.blp();
                    }
                } else if (this.userInfo == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                } else {
                    _more = false;
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            RequiredItemListRequest _obj = (RequiredItemListRequest) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    LinkedList _list = input.sW(field);
                    int _count = _list.size();
                    for (int _c = 0; _c < _count; _c++) {
                        byte[] entryData = (byte[]) _list.get(_c);
                        ContactItem _entry = new ContactItem();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.readerConfig);
                        boolean _more2 = true;
                        while (_more2) {
                            _more2 = _entry.parseField(entryReader, _entry, entryReader.blo());
                        }
                        // Last decoded entry wins if field 1 repeats.
                        _obj.userInfo = _entry;
                    }
                    break;
                case 2:
                    _obj.count = input.blg();
                    break;
                case 3:
                    LinkedList _list2 = input.sW(field);
                    int _count2 = _list2.size();
                    for (int _c2 = 0; _c2 < _count2; _c2++) {
                        byte[] itemData = (byte[]) _list2.get(_c2);
                        SyncRecord _entry2 = new SyncRecord();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.readerConfig);
                        boolean _more3 = true;
                        while (_more3) {
                            _more3 = _entry2.parseField(itemReader, _entry2, itemReader.blo());
                        }
                        // Entries keep the order sW returns them in.
                        _obj.items.add(_entry2);
                    }
                    break;
                default:
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
