/*
 * Holds four integers, a nickname string and a byte payload, and converts them to and from bytes
 * through one dispatch method chosen by an op code. The field numbers are 1 kind, 2 count, 3
 * nickname, 4 payload, 5 flags and 6 state, and writing and sizing follow that same order. Only
 * the string and the payload are optional and are skipped when null. Parsing reads the numbered
 * fields one by one and fills the matching members through op 3.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ContactEntry extends com.alrorex.mm.proto.ProtoMessage {
    public int kind;
    public int count;
    public String nickname;
    /**
     * Field 4 is written with the writer's c method and sized with a_2.a. A null value leaves it
     * out of both.
     */
    public com.alrorex.mm.proto.ByteArrayField payload;
    public int flags;
    public int state;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            _writer.bP(1, kind);
            _writer.bP(2, count);
            if (nickname != null) {
                _writer.L(3, nickname);
            }
            if (payload != null) {
                _writer.c(4, payload);
            }
            _writer.bP(5, flags);
            _writer.bP(6, state);
        } else if (_op == 1) {
            // As a worked example, with nickname and payload both null the size is just the four
            // bI terms for fields 1, 2, 5 and 6.
            _retcode += b.a.a.a_2.bI(1, kind);
            _retcode += b.a.a.a_2.bI(2, count);
            if (nickname != null) {
                _retcode += b.a.a.b.b.a_2.M(3, nickname);
            }
            if (payload != null) {
                _retcode += b.a.a.a_2.a(4, payload);
            }
            _retcode += b.a.a.a_2.bI(5, flags);
            _retcode += b.a.a.a_2.bI(6, state);
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            // Field numbers are handled in whatever order they arrive. Any number that parseField
            // does not accept causes blp to be called on the reader.
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            ContactEntry _data = (ContactEntry) _args[1];
            int _cmd = (Integer) _args[2];
            // Every case is a plain assignment, so a field number that appears twice in the input
            // ends with its later value.
            switch (_cmd) {
                case 1:
                    _data.kind = _reader.blg();
                    break;
                case 2:
                    _data.count = _reader.blg();
                    break;
                case 3:
                    _data.nickname = _reader.bli();
                    break;
                case 4:
                    _data.payload = _reader.bln();
                    break;
                case 5:
                    _data.flags = _reader.blg();
                    break;
                case 6:
                    _data.state = _reader.blg();
                    break;
                default:
                    // Any number other than 1 to 6, for example 7, sets no member and returns -1.
                    _retcode = -1;
                    break;
            }
        } else {
            _retcode = -1;
        }
        return _retcode;
    }
}
