/*
 * Holds two optional strings, a label and a value, and converts them to and from bytes through a
 * dispatch method chosen by an op code. Field 1 is the label and field 2 is the value. Each is
 * skipped when null, so an object with both null writes nothing and op 1 returns 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class UserTag extends com.alrorex.mm.proto.ProtoMessage {
    public String label;
    public String value;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            if (label != null) {
                _writer.L(1, label);
            }
            if (value != null) {
                _writer.L(2, value);
            }
        } else if (_op == 1) {
            // The size is just the sum of the M terms for whichever strings are non-null.
            if (label != null) {
                _retcode += b.a.a.b.b.a_2.M(1, label);
            }
            if (value != null) {
                _retcode += b.a.a.b.b.a_2.M(2, value);
            }
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            // Reading continues while the reader gives positive numbers. parseField handles each
            // one, and blp is called when it returns false.
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            UserTag _data = (UserTag) _args[1];
            int _cmd = (Integer) _args[2];
            switch (_cmd) {
                case 1:
                    // The string is taken from bli. A repeated field 1 overwrites the earlier
                    // label.
                    _data.label = _reader.bli();
                    break;
                case 2:
                    _data.value = _reader.bli();
                    break;
                default:
                    // Any number other than 1 or 2 returns -1.
                    _retcode = -1;
                    break;
            }
        } else {
            _retcode = -1;
        }
        return _retcode;
    }
}
