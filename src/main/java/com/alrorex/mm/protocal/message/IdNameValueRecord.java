/*
 * Encodes, sizes and decodes a record with the inherited deviceInfo as field 1, an int index as
 * field 2, a string name as field 3 and an int value as field 4, none of them required. The write
 * and size branches go through the fields in ascending order. Null deviceInfo and name are
 * skipped, and both ints are written even when 0. Op 3 decodes one field at a time into the record
 * passed as args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Extends DeviceBase with an index, a name string and a value.
 * Field 1: ChatMessageItem deviceInfo
 * Field 2: int index
 * Field 3: string name
 * Field 4: int value
 */
public final class IdNameValueRecord extends ProtoBaseInfo {
    public int index;
    public String name;
    public int value;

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
            writer.bP(2, this.index);
            if (this.name != null) {
                writer.L(3, this.name);
            }
            // Like index, value is written every time, after the optional name.
            writer.bP(4, this.value);
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // _size carries the field 1 term, if any, plus index; the name term is added only when
            // name is set.
            int _size = result + b.a.a.a_2.bI(2, this.index);
            if (this.name != null) {
                _size += b.a.a.b.b.a_2.M(3, this.name);
            }
            // For example, with deviceInfo set and name null, the total is the field 1 term plus
            // the two int terms for fields 2 and 4.
            return _size + b.a.a.a_2.bI(4, this.value);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            boolean _more = true;
            while (_more) {
                int tag = reader.blo();
                if (tag > 0) {
                    if (!parseField(reader, this, tag)) {
                        reader.blp();
                    }
                } else {
                    // Parsing ends with no required-field check, so data that ends after a few
                    // fields still completes.
                    _more = false;
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            IdNameValueRecord _obj = (IdNameValueRecord) args[1];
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
                        // Stored per entry, so repeated field 1 data leaves the last decoded
                        // ChatMessageItem in deviceInfo.
                        _obj.deviceInfo = _entry;
                    }
                    break;
                case 2:
                    _obj.index = input.blg();
                    break;
                case 3:
                    _obj.name = input.bli();
                    break;
                case 4:
                    // Field 4 reads through blg, the same call field 2 uses for index.
                    _obj.value = input.blg();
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
