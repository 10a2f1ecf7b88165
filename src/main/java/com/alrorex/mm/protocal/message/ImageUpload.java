/*
 * Holds an optional byte field and an optional url string, turned into bytes and back through a
 * dispatch method keyed by an op code. Field 1 is the image and field 2 is the url. Each is
 * skipped when null on write and on size, so an object with both null writes nothing and sizes to
 * 0.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;

public final class ImageUpload extends com.alrorex.mm.proto.ProtoMessage {
    /**
     * Field 1 is written with the writer's c method and sized with a_2.a, in the same way as other
     * byte fields in this package.
     */
    public com.alrorex.mm.proto.ByteArrayField image;
    public String url;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            if (image != null) {
                _writer.c(1, image);
            }
            if (url != null) {
                _writer.L(2, url);
            }
        } else if (_op == 1) {
            if (image != null) {
                _retcode += b.a.a.a_2.a(1, image);
            }
            if (url != null) {
                _retcode += b.a.a.b.b.a_2.M(2, url);
            }
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            // The loop reads numbers until one is not positive, letting parseField store known
            // ones and calling blp otherwise.
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            ImageUpload _data = (ImageUpload) _args[1];
            int _cmd = (Integer) _args[2];
            switch (_cmd) {
                case 1:
                    // Each arrival of field 1 replaces the stored value, so with a repeated field
                    // only the last one is kept.
                    _data.image = _reader.bln();
                    break;
                case 2:
                    _data.url = _reader.bli();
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
