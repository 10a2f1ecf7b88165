/*
 * Holds a path string, an integer size and an md5 string, moving them between object and bytes
 * through one dispatch method chosen by an op code. Field numbers are 1 path, 2 size and 3 md5,
 * with the strings optional and the int always present. Op 0 and op 1 must stay in step: a field
 * added to one needs the same number and null check in the other.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class FileTransfer extends com.alrorex.mm.proto.ProtoMessage {
    public String path;
    /**
     * Field 2 is always written, so a size of 0 still appears in the output.
     */
    public int size;
    public String md5;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            // With path and md5 both null, only field 2 is written, and op 1 returns just bI(2,
            // size).
            if (path != null) {
                _writer.L(1, path);
            }
            _writer.bP(2, size);
            if (md5 != null) {
                _writer.L(3, md5);
            }
        } else if (_op == 1) {
            if (path != null) {
                _retcode += b.a.a.b.b.a_2.M(1, path);
            }
            _retcode += b.a.a.a_2.bI(2, size);
            if (md5 != null) {
                _retcode += b.a.a.b.b.a_2.M(3, md5);
            }
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            // Parsing continues while the reader returns a positive number. Each number goes to
            // parseField first, and blp is called on the reader when that returns false.
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            FileTransfer _data = (FileTransfer) _args[1];
            int _cmd = (Integer) _args[2];
            switch (_cmd) {
                case 1:
                    _data.path = _reader.bli();
                    break;
                case 2:
                    _data.size = _reader.blg();
                    break;
                case 3:
                    _data.md5 = _reader.bli();
                    break;
                default:
                    // A number other than 1, 2 or 3 leaves every member as it was and returns -1.
                    _retcode = -1;
                    break;
            }
        } else {
            _retcode = -1;
        }
        return _retcode;
    }
}
