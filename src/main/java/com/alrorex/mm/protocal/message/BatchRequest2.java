/*
 * Carries one required userInfo entry, inherited from ProtoBase, and converts it to and from bytes
 * through a dispatch method selected by an op code. Writing throws before emitting anything when
 * userInfo is null. Parsing throws after its loop when no field 1 was stored, so both directions
 * enforce the same requirement. The size op never throws and simply counts nothing for a null
 * entry.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchRequest2 extends ProtoBase {
    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                // The nested entry goes out as its computed size followed by its contents.
                // computeSize is called here and again in op 1, and both calls must agree for the
                // total to match the bytes written.
                _writer.bM(1, userInfo.computeSize());
                userInfo.writeTo(_writer);
            }
        } else if (_op == 1) {
            if (userInfo != null) {
                // bJ is given the nested size rather than the entry itself, mirroring the
                // size-then-contents layout written in op 0.
                _retcode += b.a.a.a_2.bJ(1, userInfo.computeSize());
            }
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
            // This check runs only after the whole input has been consumed, so a missing field 1
            // is reported even if other numbers were read.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            BatchRequest2 _data = (BatchRequest2) _args[1];
            int _cmd = (Integer) _args[2];
            switch (_cmd) {
                case 1:
                    // Each element of the returned list is a byte array that is parsed into a
                    // fresh ContactItem with its own reader. With several elements, each
                    // assignment below replaces the previous one, so the final element is the one
                    // kept.
                    LinkedList list = _reader.sW(_cmd);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] buffer = (byte[]) list.get(i);
                        ContactItem info = new ContactItem();
                        b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        boolean isContinue;
                        // The body is empty because parseField does the work. The loop repeats
                        // until parseField returns false, and the first pass only sets the flag.
                        for (isContinue = true; isContinue; isContinue = info.parseField(reader, info, reader.blo())) {
                        }
                        _data.userInfo = info;
                    }
                    break;
                default:
                    _retcode = -1;
                    break;
            }
        } else {
            _retcode = -1;
        }
        return _retcode;
    }
}
