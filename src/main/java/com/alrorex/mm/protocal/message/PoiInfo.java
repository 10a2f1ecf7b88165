/*
 * Holds two double coordinates and two optional strings, converting them to and from bytes through
 * a dispatch method keyed by an op code. Fields are 1 latitude, 2 longitude, 3 name and 4 address.
 * The doubles are always written and counted, while the strings are skipped when null. Parsing
 * reads numbered fields and fills members through op 3.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class PoiInfo extends com.alrorex.mm.proto.ProtoMessage {
    public double latitude;
    public double longitude;
    public String name;
    public String address;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            // The writer's a method is used for both doubles, where other messages here use bP for
            // ints.
            _writer.a(1, latitude);
            _writer.a(2, longitude);
            if (name != null) {
                _writer.L(3, name);
            }
            if (address != null) {
                _writer.L(4, address);
            }
        } else if (_op == 1) {
            // Each double costs te of its field number plus a fixed 8, the byte width of a Java
            // double. The two coordinates therefore always add te(1) + 8 + te(2) + 8, whatever
            // their values.
            _retcode += b.a.a.b.b.a_2.te(1);
            _retcode += 8;
            _retcode += b.a.a.b.b.a_2.te(2);
            _retcode += 8;
            // Only these two strings make the size vary. With both null, the total is exactly the
            // two coordinate terms above.
            if (name != null) {
                _retcode += b.a.a.b.b.a_2.M(3, name);
            }
            if (address != null) {
                _retcode += b.a.a.b.b.a_2.M(4, address);
            }
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            // Parsing stops at the first non-positive number from the reader. Any number that
            // parseField rejects leads to a blp call.
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            PoiInfo _data = (PoiInfo) _args[1];
            int _cmd = (Integer) _args[2];
            switch (_cmd) {
                case 1:
                    // Both coordinates are read with blk, unlike the strings, which use bli.
                    _data.latitude = _reader.blk();
                    break;
                case 2:
                    _data.longitude = _reader.blk();
                    break;
                case 3:
                    _data.name = _reader.bli();
                    break;
                case 4:
                    _data.address = _reader.bli();
                    break;
                default:
                    // An unknown number such as 5 sets nothing and returns -1.
                    _retcode = -1;
                    break;
            }
        } else {
            _retcode = -1;
        }
        return _retcode;
    }
}
