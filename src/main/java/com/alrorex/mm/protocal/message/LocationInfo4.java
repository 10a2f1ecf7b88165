/*
 * Pairs an optional ChatMessageItem, inherited as deviceInfo, with a latitude and a longitude held
 * as doubles under numbers 2 and 3. Both coordinates are written on every call, even when they are
 * 0.0, so the size changes only with deviceInfo. Parsing requires no field and leaves any absent
 * field at its prior value.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LocationInfo4 extends ProtoBaseInfo {
    public double latitude;
    public double longitude;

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
            // Neither double has a presence test, so an unset coordinate goes out as 0.0.
            _writer.a(2, this.latitude);
            _writer.a(3, this.longitude);
            return 0;
        } else if (_op == 1) {
            if (this.deviceInfo != null) {
                // Added only when deviceInfo is set, in step with the null test in op 0.
                _len = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            // each double field is its tag plus 8 fixed bytes
            return (_len + (b.a.a.b.b.a_2.te(2) + 8)) + (b.a.a.b.b.a_2.te(3) + 8);
        } else if (_op == 2) {
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2((byte[]) _args[0], this.unknownTagHandler);
            for (_len = _reader.blo(); _len > 0; _len = _reader.blo()) {
                if (!readField(_reader, this, _len)) {
                    _reader.blp();
                }
            }
            // There is no required-field check here, so even an empty buffer returns 0.
            return 0;
        } else if (_op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            LocationInfo4 _data = (LocationInfo4) _args[1];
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
                        // deviceInfo is reassigned for each number-1 buffer, so only the last one
                        // survives.
                        _data.deviceInfo = _item;
                    }
                    return 0;
                case 2:
                    // Numbers 2 and 3 here must match those used in op 0 and in the op 1 size
                    // terms, or a written coordinate would be read into the wrong field or
                    // dropped.
                    _data.latitude = _reader.blk();
                    return 0;
                case 3:
                    _data.longitude = _reader.blk();
                    return 0;
                default:
                    // Any other number returns -1.
                    return -1;
            }
        }
    }
}
