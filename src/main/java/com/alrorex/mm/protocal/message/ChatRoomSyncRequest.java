/*
 * Wraps an inherited userInfo contact (field 1) and a ChatRoomDetail (field 2) into one request,
 * and encodes or decodes it through dispatch commands 0–3. Both parts are required, checked before
 * writing and again after parsing. Each part is written as a header holding its computeSize
 * followed by its own writeTo output, so the nested ChatRoomDetail's sizing and writing must stay
 * in step.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class ChatRoomSyncRequest extends ProtoBase {
    /**
     * chatRoom is field 2; field 1 is the inherited userInfo.
     */
    public ChatRoomDetail chatRoom;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int _cmd, Object... _args) throws IOException {
        // In command 3, _result stays 0 when the field number matches and becomes -1 when it does
        // not.
        int _result = 0;
        b.a.a.c.a_2 output;
        Iterator it;
        if (_cmd == 0) {
            output = (b.a.a.c.a_2) _args[0];
            // A missing required part throws before anything is written.
            if (this.userInfo == null || this.chatRoom == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                output.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            }
            if (this.chatRoom != null) {
                output.writeMessageHeader(2, this.chatRoom.computeSize());
                this.chatRoom.writeTo(output);
            }
            return 0;
        } else if (_cmd == 1) {
            _result = 0;
            // With userInfo null the total counts only chatRoom, and with both null the result is
            // 0.
            if (this.userInfo != null) {
                _result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.chatRoom != null) {
                return _result + b.a.a.a_2.bJ(2, this.chatRoom.computeSize());
            }
            return _result;
        } else if (_cmd == 2) {
            byte[] buffer = (byte[]) _args[0];
            b.a.a.a.a_2 input = new b.a.a.a.a_2(buffer, this.unknownFields);
            // The loop ends on a tag of 0 or less, skipping any field that parseField rejects, and
            // only then checks both required parts.
            for (int _bytes = input.readTag(); _bytes > 0; _bytes = input.readTag()) {
                if (!parseField(input, this, _bytes)) {
                    input.skipField();
                }
            }
            if (this.userInfo == null || this.chatRoom == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (_cmd == 3) {
            b.a.a.a.a_2 _input = (b.a.a.a.a_2) _args[0];
            ChatRoomSyncRequest _set = (ChatRoomSyncRequest) _args[1];
            int _fieldNumber = ((Integer) _args[2]).intValue();
            byte[] data;
            b.a.a.a.a_2 input2;
            boolean cont;
            switch (_fieldNumber) {
                case 1:
                    // Each byte array from sW is parsed into a new ContactItem, and the last one
                    // parsed becomes userInfo.
                    LinkedList _elements = _input.sW(_fieldNumber);
                    it = _elements.iterator();
                    while (it.hasNext()) {
                        data = (byte[]) it.next();
                        ContactItem temp = new ContactItem();
                        input2 = new b.a.a.a.a_2(data, this.unknownFields);
                        cont = true;
                        while (cont) {
                            cont = temp.parseField(input2, temp, input2.readTag());
                        }
                        _set.userInfo = temp;
                    }
                    break;
                case 2:
                    LinkedList _elements2 = _input.sW(_fieldNumber);
                    it = _elements2.iterator();
                    while (it.hasNext()) {
                        data = (byte[]) it.next();
                        // The nested room is rebuilt by calling its parseField tag by tag until
                        // that returns false; its lists start empty because the object is new.
                        ChatRoomDetail temp3 = new ChatRoomDetail();
                        input2 = new b.a.a.a.a_2(data, this.unknownFields);
                        cont = true;
                        while (cont) {
                            cont = temp3.parseField(input2, temp3, input2.readTag());
                        }
                        _set.chatRoom = temp3;
                    }
                    break;
                default:
                    // An unmatched field number yields -1 through _result.
                    _result = -1;
                    break;
            }
            return _result;
        }
        // Commands other than 0–3 return -1.
        return -1;
    }
}
