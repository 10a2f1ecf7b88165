/*
 * Holds a sequence number, two optional strings, a status and a long timestamp, and converts them
 * to and from bytes through one dispatch method chosen by an op code. Field numbers are 1
 * sequence, 2 title, 3 tag, 4 status and 5 timestamp, and writing and sizing use the same order.
 * The ints and the long are always emitted, while each string is skipped when null. Parsing routes
 * each numbered field to op 3 through parseField.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class SyncRecord extends com.alrorex.mm.proto.ProtoMessage {
    public int sequence;
    public String title;
    public String tag;
    public int status;
    /**
     * Field 5 is the only long here. It is written with j and sized with h instead of the int
     * calls bP and bI.
     */
    public long timestamp;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            _writer.bP(1, sequence);
            // As a worked example, with title and tag both null the output holds fields 1, 4 and 5
            // only, and op 1 returns bI(1) + bI(4) + h(5).
            if (title != null) {
                _writer.L(2, title);
            }
            if (tag != null) {
                _writer.L(3, tag);
            }
            _writer.bP(4, status);
            _writer.j(5, timestamp);
        } else if (_op == 1) {
            _retcode += b.a.a.a_2.bI(1, sequence);
            if (title != null) {
                _retcode += b.a.a.b.b.a_2.M(2, title);
            }
            if (tag != null) {
                _retcode += b.a.a.b.b.a_2.M(3, tag);
            }
            _retcode += b.a.a.a_2.bI(4, status);
            _retcode += b.a.a.a_2.h(5, timestamp);
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            // The reader is polled until it returns a non-positive number. Numbers that parseField
            // does not take result in a blp call.
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            SyncRecord _data = (SyncRecord) _args[1];
            int _cmd = (Integer) _args[2];
            switch (_cmd) {
                case 1:
                    _data.sequence = _reader.blg();
                    break;
                case 2:
                    _data.title = _reader.bli();
                    break;
                case 3:
                    _data.tag = _reader.bli();
                    break;
                case 4:
                    _data.status = _reader.blg();
                    break;
                case 5:
                    // The long value comes from blm. If field 5 repeats in the input, the later
                    // value wins.
                    _data.timestamp = _reader.blm();
                    break;
                default:
                    // Field numbers outside 1 to 5 return -1 without touching any member.
                    _retcode = -1;
                    break;
            }
        } else {
            _retcode = -1;
        }
        return _retcode;
    }
}
