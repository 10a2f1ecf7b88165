/*
 * Serializes an optional nested deviceInfo entry, inherited from ProtoBaseInfo, together with an
 * integer roomType, through a dispatch method keyed by an op code. Field 1 is the nested entry,
 * written as its computed size followed by its contents and skipped when null. Field 2, roomType,
 * is always written and counted. Parsing walks the numbered fields through parseField, which can
 * reach op 3, where field 1 data is decoded into ChatMessageItem objects.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ChatRoomSync extends ProtoBaseInfo {
    /**
     * This is field 2, and it is written and sized even when it is 0.
     */
    public int roomType;

    // op 0 writes the fields, 1 computes the serialized size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _retcode = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            if (deviceInfo != null) {
                // The size call precedes writeTo so the nested bytes are length-prefixed. Op 1
                // must count the same computeSize value through bJ.
                _writer.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(_writer);
            }
            _writer.bP(2, roomType);
        } else if (_op == 1) {
            if (deviceInfo != null) {
                _retcode += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            _retcode += b.a.a.a_2.bI(2, roomType);
        } else if (_op == 2) {
            byte[] _data = (byte[]) _args[0];
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_data, unknownTagHandler);
            for (int _cmdFlag = _reader.blo(); _cmdFlag > 0; _cmdFlag = _reader.blo()) {
                if (!parseField(_reader, this, _cmdFlag)) {
                    _reader.blp();
                }
            }
        } else if (_op == 3) {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            ChatRoomSync _data = (ChatRoomSync) _args[1];
            int _cmd = (Integer) _args[2];
            switch (_cmd) {
                case 1:
                    LinkedList list = _reader.sW(_cmd);
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        byte[] buffer = (byte[]) list.get(i);
                        // Each list element is decoded into its own ChatMessageItem by calling
                        // that item's parseField until it returns false. The item is then stored
                        // as deviceInfo, with each one replacing any earlier one.
                        ChatMessageItem info = new ChatMessageItem();
                        b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        boolean isContinue;
                        for (isContinue = true; isContinue; isContinue = info.parseField(reader, info, reader.blo())) {
                        }
                        _data.deviceInfo = info;
                    }
                    break;
                case 2:
                    // roomType is read straight from the outer reader, whereas field 1 builds a
                    // fresh reader for each list element.
                    _data.roomType = _reader.blg();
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
