/*
 * Holds an integer id with two optional strings and turns them into bytes and back through one
 * dispatch method selected by an op code. Writing (op 0) and sizing (op 1) use the same field
 * numbers, 1 for id, 2 for key and 3 for value, and apply the same null checks, so the computed
 * size matches what gets written. Parsing (op 2) reads numbers from a reader and hands each one to
 * parseField, which can reach op 3 to fill a single member.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class AckItem extends com.alrorex.mm.proto.ProtoMessage {
    /**
     * Field 1 is written and counted on every call because an int cannot be null, so an id of 0 is
     * still emitted.
     */
    public int id;
    public String key;
    public String value;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        // This stays 0 for a successful write or parse. Op 1 adds each field's size into it, and
        // op 3 or an unknown op sets it to -1.
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            _writer.bP(1, id);
            if (key != null) {
                _writer.L(2, key);
            }
            if (value != null) {
                _writer.L(3, value);
            }
        } else if (_op == 1) {
            _retcode += b.a.a.a_2.bI(1, id);
            if (key != null) {
                _retcode += b.a.a.b.b.a_2.M(2, key);
            }
            if (value != null) {
                _retcode += b.a.a.b.b.a_2.M(3, value);
            }
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            // The loop runs while the reader yields a positive number and stops at the first value
            // that is not. When parseField returns false for a number, the reader's blp is called
            // instead.
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            AckItem _data = (AckItem) _args[1];
            int _cmd = (Integer) _args[2];
            switch (_cmd) {
                case 1:
                    _data.id = _reader.blg();
                    break;
                case 2:
                    _data.key = _reader.bli();
                    break;
                case 3:
                    _data.value = _reader.bli();
                    break;
                default:
                    // A field number outside 1 to 3, for example 4, changes no member and makes
                    // the call return -1.
                    _retcode = -1;
                    break;
            }
        } else {
            _retcode = -1;
        }
        return _retcode;
    }
}
