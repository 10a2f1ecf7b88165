/*
 * Pairs an optional ChatMessageItem, inherited as deviceInfo, with an int total under number 2.
 * total is written and sized on every call and deviceInfo only when it is set. Parsing enforces
 * neither field.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ResultInfo2 extends ProtoBaseInfo {
    public int total;

    // op 0: write, 1: compute size, 2: parse buffer, 3: read a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _len = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            if (this.deviceInfo != null) {
                _writer.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(_writer);
            }
            // total has no presence test, so a zero count still appears in the output and always
            // has its bI term in op 1.
            _writer.bP(2, this.total);
            return 0;
        } else if (_op == 1) {
            if (this.deviceInfo != null) {
                _len = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // When deviceInfo is null the size is just the term for total.
            return _len + b.a.a.a_2.bI(2, this.total);
        } else if (_op == 2) {
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2((byte[]) _args[0], this.unknownTagHandler);
            for (_len = _reader.blo(); _len > 0; _len = _reader.blo()) {
                if (!readField(_reader, this, _len)) {
                    _reader.blp();
                }
            }
            // Without a required-field check, an empty buffer leaves both fields as they were and
            // returns 0.
            return 0;
        } else if (_op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            ResultInfo2 _data = (ResultInfo2) _args[1];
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
                        ChatMessageItem _item = new ChatMessageItem();
                        _reader2 = new b.a.a.a.a_2(_buf2, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = _item.readField(_reader2, _item, _reader2.blo());
                        }
                        // Only the last number-1 buffer survives in deviceInfo, because the
                        // assignment runs once per buffer.
                        _data.deviceInfo = _item;
                    }
                    return 0;
                case 2:
                    // Number 2 must match the number that op 0 and op 1 use for total.
                    _data.total = _reader.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
