/*
 * Carries a required ContactItem under number 1 and an optional reason string under number 2, and
 * encodes and decodes them through the same four-op dispatch. userInfo is inherited rather than
 * declared here, and both ends enforce it. Op 0 throws before writing anything when it is null,
 * and op 2 throws after reading the whole buffer if no number-1 field set it. The size branch does
 * not enforce it and simply leaves it out when it is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class FailureInfo extends ProtoBase {
    public String reason;

    // op 0: write, 1: compute size, 2: parse buffer, 3: read a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _len = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            if (this.userInfo != null) {
                _writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(_writer);
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.reason != null) {
                _writer.L(2, this.reason);
            }
            return 0;
        } else if (_op == 1) {
            if (this.userInfo != null) {
                _len = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.reason != null) {
                // If userInfo and reason are both null this returns 0, even though op 0 would
                // throw for the same object.
                return _len + b.a.a.b.b.a_2.M(2, this.reason);
            }
            return _len;
        } else if (_op == 2) {
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2((byte[]) _args[0], this.unknownTagHandler);
            for (_len = _reader.blo(); _len > 0; _len = _reader.blo()) {
                if (!readField(_reader, this, _len)) {
                    _reader.blp();
                }
            }
            // The check runs only after every field in the buffer has gone through readField, so a
            // buffer without number 1 still fills reason before the exception is thrown.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (_op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            FailureInfo _data = (FailureInfo) _args[1];
            int _fn = ((Integer) _args[2]).intValue();
            int _fn2;
            LinkedList _fieldList;
            int _fc;
            byte[] _buf2;
            b.a.a.a.a_2 _reader2;
            boolean isContinue;
            switch (_fn) {
                case 1:
                    _fieldList = _reader.sW(_fn);
                    _fc = _fieldList.size();
                    for (_fn2 = 0; _fn2 < _fc; _fn2++) {
                        _buf2 = (byte[]) _fieldList.get(_fn2);
                        ContactItem _item = new ContactItem();
                        _reader2 = new b.a.a.a.a_2(_buf2, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = _item.readField(_reader2, _item, _reader2.blo());
                        }
                        // When several number-1 buffers are present, only the last one is kept in
                        // userInfo.
                        _data.userInfo = _item;
                    }
                    return 0;
                case 2:
                    _data.reason = _reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
