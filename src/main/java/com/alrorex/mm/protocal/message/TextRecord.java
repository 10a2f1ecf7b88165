/*
 * Encodes, sizes and decodes a record with the inherited deviceInfo as field 1 and a string text
 * as field 4, neither required. Field numbers 2 and 3 are not handled here, so op 3 returns -1 for
 * them. Write and size skip whichever of the two fields is null, and parsing makes no
 * required-field check when the data ends. Nested deviceInfo entries are decoded as
 * ChatMessageItem objects.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Extends DeviceBase with a text field.
 * Field 1: ChatMessageItem deviceInfo
 * Field 4: string text
 */
public final class TextRecord extends ProtoBaseInfo {
    public String text;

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
            // A null text writes nothing; field 4 pairs with text here, in the size branch and in
            // op 3.
            if (this.text != null) {
                writer.L(4, this.text);
            }
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            if (this.text != null) {
                // For example, with deviceInfo null and text set, the size is just the field 4
                // term; with both null it is 0.
                return result + b.a.a.b.b.a_2.M(4, this.text);
            }
            return result;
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
                    // Ends with no required-field check.
                    _more = false;
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            TextRecord _obj = (TextRecord) args[1];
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
                        // The last ChatMessageItem decoded is the one deviceInfo keeps.
                        _obj.deviceInfo = _entry;
                    }
                    break;
                case 4:
                    _obj.text = input.bli();
                    break;
                // Field numbers 2 and 3 land here as well, since only 1 and 4 are handled.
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
