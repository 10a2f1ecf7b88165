/*
 * Serializes an optional nested deviceInfo entry inherited from ProtoBaseInfo and an optional
 * mediaId string through one dispatch method selected by an op code. Field 1 is length-prefixed:
 * computeSize is written, then the entry's own bytes. Field 2 is a plain string. Both are skipped
 * when null, so an empty object writes nothing and sizes to 0. On parse, field 1 data is decoded
 * element by element into ChatMessageItem objects.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MediaSync extends ProtoBaseInfo {
    public String mediaId;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            if (deviceInfo != null) {
                // The prefix written here must equal the size that op 1 passes to bJ for the same
                // entry, since both call computeSize.
                _writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(_writer);
            }
            if (mediaId != null) {
                _writer.L(2, mediaId);
            }
        } else if (_op == 1) {
            if (deviceInfo != null) {
                _retcode += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (mediaId != null) {
                _retcode += b.a.a.b.b.a_2.M(2, mediaId);
            }
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            // Numbers are read until a non-positive one appears. Each number is offered to
            // parseField, and blp is called when it is not accepted.
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            MediaSync _data = (MediaSync) _args[1];
            int _cmd = (Integer) _args[2];
            switch (_cmd) {
                case 1:
                    // Every element of this list is parsed with its own reader into a new
                    // ChatMessageItem. The loop stores each one as deviceInfo in turn, so the last
                    // element is what remains.
                    LinkedList list = _reader.sW(_cmd);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] buffer = (byte[]) list.get(i);
                        ChatMessageItem info = new ChatMessageItem();
                        b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        boolean isContinue;
                        // parseField is applied until it returns false. The empty body is
                        // intentional, since all the work happens in the update clause.
                        for (isContinue = true; isContinue; isContinue = info.parseField(reader, info, reader.blo())) {
                        }
                        _data.deviceInfo = info;
                    }
                    break;
                case 2:
                    // mediaId comes directly from the outer reader, so no nested reader is needed.
                    _data.mediaId = _reader.bli();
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
