/*
 * Holds an optional inherited deviceInfo as field 1, an int count as field 2 and a list of
 * SyncRecord items as field 3. Writing emits field 1 when set, then count, then the whole items
 * list through d. The size branch mirrors this with bI and c. Whole-message parsing clears items
 * first, and op 3 appends every decoded field 3 entry to the list. The code here stores count as a
 * field of its own and does not derive it from items.size().
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Item list message with an optional device info record.
 *
 * Field 1: ChatMessageItem deviceInfo
 * Field 2: int count — number of items
 * Field 3: repeated SyncRecord items — the item list
 */
public final class ItemListRequest4 extends ProtoBaseInfo {
    /**
     * Filled by op 3 with SyncRecord objects and emptied at the start of each op 2 parse. The
     * writer and c are handed the list as it stands.
     */
    public LinkedList items = new LinkedList();
    public int count;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int result = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.deviceInfo != null) {
                writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // count is written as stored, even when 0 or when it differs from the number of items.
            writer.bP(2, this.count);
            // The size branch passes the same 3 and 8 to c, so keep the two calls in step.
            writer.d(3, 8, this.items);
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // Sums the optional field 1 term, the count term and c's figure for the list. For
            // example, with deviceInfo null, the total is the count term plus c's figure.
            return result + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.c(3, 8, this.items);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first means parsing into a reused object replaces the old items instead of
            // adding to them; deviceInfo and count are not reset in this branch.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            boolean _more = true;
            while (_more) {
                int tag = reader.blo();
                if (tag > 0) {
                    if (!parseField(reader, this, tag)) {
                        reader.blp();
                    }
                } else {
                    _more = false;
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            ItemListRequest4 _obj = (ItemListRequest4) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    LinkedList _list = input.sW(field);
                    int _count = _list.size();
                    for (int _c = 0; _c < _count; _c++) {
                        byte[] entryData = (byte[]) _list.get(_c);
                        ChatMessageItem _entry = new ChatMessageItem();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.readerConfig);
                        boolean _more2 = true;
                        while (_more2) {
                            _more2 = _entry.parseField(entryReader, _entry, entryReader.blo());
                        }
                        _obj.deviceInfo = _entry;
                    }
                    break;
                case 2:
                    _obj.count = input.blg();
                    break;
                case 3:
                    // Each field 3 entry becomes a new SyncRecord appended to items, in the order
                    // sW returns them.
                    LinkedList _list2 = input.sW(field);
                    int _count2 = _list2.size();
                    for (int _c4 = 0; _c4 < _count2; _c4++) {
                        byte[] itemData = (byte[]) _list2.get(_c4);
                        SyncRecord _entry2 = new SyncRecord();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.readerConfig);
                        boolean _more3 = true;
                        while (_more3) {
                            _more3 = _entry2.parseField(itemReader, _entry2, itemReader.blo());
                        }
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
