/*
 * Carries only the inherited userInfo as field 1 and requires it for both writing and parsing. A
 * null userInfo makes op 0 throw before any write, while op 1 reports a size of 0 for it. Op 2
 * reads values from blo until a non-positive one, then throws if field 1 never arrived. Op 3
 * decodes each field 1 byte entry into a ContactItem and stores it on the record given as args[1].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Holds only field 1 (userInfo, required).  No instance fields — the sole
 * field is inherited from UserBase.
 */
public final class RequiredContainerStrict extends ProtoBase {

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
                // Raised before the writer is touched, so no partial output is left behind.
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 1) {
            if (this.userInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Returns 0 when userInfo is null; only the write and parse branches enforce the
            // field.
            return result;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            boolean _more = true;
            while (_more) {
                int tag = reader.blo();
                if (tag > 0) {
                    // When parseField returns false, blp is called and the loop carries on with
                    // the next value.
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
            RequiredContainerStrict _obj = (RequiredContainerStrict) args[1];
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
                        // Set on each pass, so with several entries the final one wins.
                        _obj.userInfo = _entry;
                    }
                    break;
                default:
                    // Field numbers other than 1 give -1 and change nothing.
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
