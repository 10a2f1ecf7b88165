/*
 * Holds two integers and two optional strings and converts them to and from bytes through a
 * dispatch method keyed by an op code. The wire order is 1 type, 2 name, 3 version and 4 model,
 * and writing and sizing follow the same order with the same null checks. Parsing consumes
 * numbered fields until the reader yields a non-positive number, and member values come from op 3.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class DeviceInfo extends com.alrorex.mm.proto.ProtoMessage {
    public int type;
    public String name;
    /**
     * Field 3 sits between the two strings in wire order. It is written on every call because an
     * int has no null.
     */
    public int version;
    public String model;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            _writer.bP(1, type);
            // Both strings are skipped by write and size when null. With name and model null, only
            // fields 1 and 3 are written, and the size is the sum of their two bI terms.
            if (name != null) {
                _writer.L(2, name);
            }
            _writer.bP(3, version);
            if (model != null) {
                _writer.L(4, model);
            }
        } else if (_op == 1) {
            _retcode += b.a.a.a_2.bI(1, type);
            if (name != null) {
                _retcode += b.a.a.b.b.a_2.M(2, name);
            }
            _retcode += b.a.a.a_2.bI(3, version);
            if (model != null) {
                _retcode += b.a.a.b.b.a_2.M(4, model);
            }
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            // Each positive number is offered to parseField. A false result sends the reader to
            // blp, and nothing is stored for that number.
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            DeviceInfo _data = (DeviceInfo) _args[1];
            int _cmd = (Integer) _args[2];
            switch (_cmd) {
                case 1:
                    _data.type = _reader.blg();
                    break;
                case 2:
                    _data.name = _reader.bli();
                    break;
                case 3:
                    _data.version = _reader.blg();
                    break;
                case 4:
                    _data.model = _reader.bli();
                    break;
                default:
                    // Field numbers other than 1 to 4 leave the object unchanged and return -1.
                    _retcode = -1;
                    break;
            }
        } else {
            _retcode = -1;
        }
        return _retcode;
    }
}
