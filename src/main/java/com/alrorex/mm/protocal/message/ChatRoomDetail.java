/*
 * Holds a chat room record as numbered fields 1–27 and converts it to and from a tagged binary
 * form through one dispatch method, whose integer command selects writing, size computation,
 * whole-buffer parsing or single-field reading. Whole-buffer parsing reads tags in a loop and
 * offers each one to parseField, skipping the field when that call returns false. Command 3 takes
 * an input, a target object and a field number, and stores that one field, rebuilding nested
 * messages from their own byte arrays. Writing and sizing walk the fields in the same order with
 * the same null tests, so the size reported for this room matches what its writeTo emits. Field 5,
 * roomInfo, is required in both directions.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

public final class ChatRoomDetail extends ProtoMessage {
    /**
     * announcement is field 21 and is written only when non-null, while every int and long field
     * here is written on each call, so a value of 0 is still emitted.
     */
    public String announcement;
    public int inviteMode;
    public int joinTime;
    public int leaveTime;
    public int maxMembers;
    public int memberCount;
    public int memberFlags;
    public int muteFlags;
    public int notifyMode;
    public int pinnedCount;
    public int sceneType;
    public int version;
    /**
     * roomInfo is field 5 and the only required field; it is written as a header carrying
     * roomInfo.computeSize() followed by roomInfo's own bytes.
     */
    public ItemDetail roomInfo;
    public int adminCount;
    /**
     * roomId is field 1 and updateTime is field 22; both longs go through the writer call j and
     * the size call h, and are read back with blm.
     */
    public long roomId;
    public int roomStatus;
    public int roomType;
    public String roomName;
    public String roomOwner;
    public long updateTime;
    public int gameType;
    /**
     * The lists start non-null and hold parsed elements: MessageDetail in memberList (field 9),
     * adminList (12) and blackList (15), TimestampPayload in tagList (19), and DeviceInfo in
     * extraList (24) and tailList (27).
     */
    public LinkedList memberList = new LinkedList();
    public LinkedList adminList = new LinkedList();
    public LinkedList blackList = new LinkedList();
    public LinkedList tagList = new LinkedList();
    public LinkedList extraList = new LinkedList();
    public LinkedList tailList = new LinkedList();

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int _cmd, Object... _args) throws IOException {
        // Returns 0 for a completed write, parse or single-field read, the byte total for command
        // 1, and -1 for any other command or for a field number that command 3 does not match.
        int _result = 0;
        b.a.a.c.a_2 output;
        Iterator it;
        if (_cmd == 0) {
            output = (b.a.a.c.a_2) _args[0];
            // The required roomInfo is checked before anything is written, so a missing value
            // throws b.a.a.b_2 without leaving part of a message in output.
            if (this.roomInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            output.j(1, this.roomId);
            if (this.roomName != null) {
                output.writeString(2, this.roomName);
            }
            if (this.roomOwner != null) {
                output.writeString(3, this.roomOwner);
            }
            output.bP(4, this.roomType);
            // The header value comes from roomInfo.computeSize(), so that figure must equal the
            // number of bytes roomInfo.writeTo then produces.
            if (this.roomInfo != null) {
                output.writeMessageHeader(5, this.roomInfo.computeSize());
                this.roomInfo.writeTo(output);
            }
            output.bP(6, this.joinTime);
            output.bP(7, this.leaveTime);
            output.bP(8, this.maxMembers);
            // The list fields go out in field-number order among the scalars, and command 1 must
            // add a matching c call with the same field number and list for each d call here.
            output.d(9, 8, this.memberList);
            output.bP(10, this.memberFlags);
            output.bP(11, this.inviteMode);
            output.d(12, 8, this.adminList);
            output.bP(13, this.adminCount);
            output.bP(14, this.muteFlags);
            output.d(15, 8, this.blackList);
            output.bP(16, this.pinnedCount);
            output.bP(17, this.notifyMode);
            output.bP(18, this.memberCount);
            output.d(19, 8, this.tagList);
            output.bP(20, this.version);
            if (this.announcement != null) {
                output.writeString(21, this.announcement);
            }
            output.j(22, this.updateTime);
            output.bP(23, this.sceneType);
            output.d(24, 8, this.extraList);
            output.bP(25, this.roomStatus);
            output.bP(26, this.gameType);
            output.d(27, 8, this.tailList);
            return 0;
        } else if (_cmd == 1) {
            // Sizing mirrors the write branch field by field: each output call there has a size
            // call here with the same field number and value, and a null skipped in one is skipped
            // in the other, so adding or reordering a field means editing both branches.
            _result = 0 + b.a.a.a_2.h(1, this.roomId);
            if (this.roomName != null) {
                _result += b.a.a.b.b.a_2.M(2, this.roomName);
            }
            if (this.roomOwner != null) {
                _result += b.a.a.b.b.a_2.M(3, this.roomOwner);
            }
            _result += b.a.a.a_2.bI(4, this.roomType);
            // For roomInfo the size comes from bJ applied to the nested computeSize, matching the
            // header and body written by command 0.
            if (this.roomInfo != null) {
                _result += b.a.a.a_2.bJ(5, this.roomInfo.computeSize());
            }
            _result = (((((((_result + b.a.a.a_2.bI(6, this.joinTime)) + b.a.a.a_2.bI(7, this.leaveTime)) + b.a.a.a_2.bI(8, this.maxMembers)) + b.a.a.a_2.c(9, 8, this.memberList)) + b.a.a.a_2.bI(10, this.memberFlags)) + b.a.a.a_2.bI(11, this.inviteMode)) + b.a.a.a_2.c(12, 8, this.adminList)) + b.a.a.a_2.bI(13, this.adminCount);
            _result += b.a.a.a_2.bI(14, this.muteFlags);
            _result = (((((_result + b.a.a.a_2.c(15, 8, this.blackList)) + b.a.a.a_2.bI(16, this.pinnedCount)) + b.a.a.a_2.bI(17, this.notifyMode)) + b.a.a.a_2.bI(18, this.memberCount)) + b.a.a.a_2.c(19, 8, this.tagList)) + b.a.a.a_2.bI(20, this.version);
            if (this.announcement != null) {
                _result += b.a.a.b.b.a_2.M(21, this.announcement);
            }
            _result += b.a.a.a_2.h(22, this.updateTime);
            _result += b.a.a.a_2.bI(23, this.sceneType);
            // The last four fields are summed straight into the return value; the total covers
            // fields 1–27, with string fields 2, 3 and 21 and nested field 5 counted only when
            // non-null.
            return (((_result + b.a.a.a_2.c(24, 8, this.extraList)) + b.a.a.a_2.bI(25, this.roomStatus)) + b.a.a.a_2.bI(26, this.gameType)) + b.a.a.a_2.c(27, 8, this.tailList);
        } else if (_cmd == 2) {
            byte[] buffer = (byte[]) _args[0];
            // The six lists are emptied first, so parsing into a reused object replaces their
            // entries instead of appending to them; scalar and string fields are not reset and
            // keep earlier values when the new buffer omits them.
            this.memberList.clear();
            this.adminList.clear();
            this.blackList.clear();
            this.tagList.clear();
            this.extraList.clear();
            this.tailList.clear();
            b.a.a.a.a_2 _inputBuffer = new b.a.a.a.a_2(buffer, this.unknownFields);
            // readTag drives the loop: a value of 0 or less ends it, and each positive tag is
            // offered to parseField, with skipField consuming the field when parseField returns
            // false.
            for (int _bytes = _inputBuffer.readTag(); _bytes > 0; _bytes = _inputBuffer.readTag()) {
                if (!parseField(_inputBuffer, this, _bytes)) {
                    _inputBuffer.skipField();
                }
            }
            // The required check runs only after the whole buffer is read, so a buffer lacking
            // field 5 throws after the other fields have already been stored on this object.
            if (this.roomInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (_cmd == 3) {
            // Command 3 stores one field into _set, the object passed as the second argument,
            // which need not be this; the third argument is the field number as an Integer.
            b.a.a.a.a_2 _input = (b.a.a.a.a_2) _args[0];
            ChatRoomDetail _set = (ChatRoomDetail) _args[1];
            int _fieldNumber = ((Integer) _args[2]).intValue();
            byte[] data;
            boolean cont;
            switch (_fieldNumber) {
                case 1:
                    _set.roomId = _input.blm();
                    return 0;
                case 2:
                    _set.roomName = _input.readString();
                    return 0;
                case 3:
                    _set.roomOwner = _input.readString();
                    return 0;
                case 4:
                    _set.roomType = _input.blg();
                    return 0;
                case 5:
                    // sW returns a list of byte arrays for the field, and each is parsed into a
                    // fresh ItemDetail; because roomInfo holds a single value, the last array in
                    // the list is the one kept.
                    LinkedList _elements = _input.sW(_fieldNumber);
                    it = _elements.iterator();
                    while (it.hasNext()) {
                        data = (byte[]) it.next();
                        ItemDetail temp = new ItemDetail();
                        b.a.a.a.a_2 input2 = new b.a.a.a.a_2(data, this.unknownFields);
                        cont = true;
                        // The nested read calls parseField with each next tag and stops as soon as
                        // it returns false.
                        while (cont) {
                            cont = temp.parseField(input2, temp, input2.readTag());
                        }
                        _set.roomInfo = temp;
                    }
                    return 0;
                case 6:
                    _set.joinTime = _input.blg();
                    return 0;
                case 7:
                    _set.leaveTime = _input.blg();
                    return 0;
                case 8:
                    _set.maxMembers = _input.blg();
                    return 0;
                case 9:
                    // Repeated message fields append: two occurrences of field 9 yield two
                    // MessageDetail entries in memberList in the order sW returns them, placed
                    // after whatever the list already holds.
                    LinkedList _elements2 = _input.sW(_fieldNumber);
                    it = _elements2.iterator();
                    while (it.hasNext()) {
                        data = (byte[]) it.next();
                        MessageDetail temp3 = new MessageDetail();
                        b.a.a.a.a_2 input3 = new b.a.a.a.a_2(data, this.unknownFields);
                        cont = true;
                        while (cont) {
                            cont = temp3.parseField(input3, temp3, input3.readTag());
                        }
                        _set.memberList.add(temp3);
                    }
                    return 0;
                case 10:
                    _set.memberFlags = _input.blg();
                    return 0;
                case 11:
                    _set.inviteMode = _input.blg();
                    return 0;
                case 12:
                    LinkedList _elements3 = _input.sW(_fieldNumber);
                    it = _elements3.iterator();
                    while (it.hasNext()) {
                        data = (byte[]) it.next();
                        MessageDetail temp5 = new MessageDetail();
                        b.a.a.a.a_2 input4 = new b.a.a.a.a_2(data, this.unknownFields);
                        cont = true;
                        while (cont) {
                            cont = temp5.parseField(input4, temp5, input4.readTag());
                        }
                        _set.adminList.add(temp5);
                    }
                    return 0;
                case 13:
                    _set.adminCount = _input.blg();
                    return 0;
                case 14:
                    _set.muteFlags = _input.blg();
                    return 0;
                case 15:
                    LinkedList _elements4 = _input.sW(_fieldNumber);
                    it = _elements4.iterator();
                    while (it.hasNext()) {
                        data = (byte[]) it.next();
                        MessageDetail temp7 = new MessageDetail();
                        b.a.a.a.a_2 input5 = new b.a.a.a.a_2(data, this.unknownFields);
                        cont = true;
                        while (cont) {
                            cont = temp7.parseField(input5, temp7, input5.readTag());
                        }
                        _set.blackList.add(temp7);
                    }
                    return 0;
                case 16:
                    _set.pinnedCount = _input.blg();
                    return 0;
                case 17:
                    _set.notifyMode = _input.blg();
                    return 0;
                case 18:
                    _set.memberCount = _input.blg();
                    return 0;
                case 19:
                    // tagList elements are TimestampPayload objects, each carrying a single long
                    // in its field 1.
                    LinkedList _elements5 = _input.sW(_fieldNumber);
                    it = _elements5.iterator();
                    while (it.hasNext()) {
                        data = (byte[]) it.next();
                        TimestampPayload temp9 = new TimestampPayload();
                        b.a.a.a.a_2 input6 = new b.a.a.a.a_2(data, this.unknownFields);
                        cont = true;
                        while (cont) {
                            cont = temp9.parseField(input6, temp9, input6.readTag());
                        }
                        _set.tagList.add(temp9);
                    }
                    return 0;
                case 20:
                    _set.version = _input.blg();
                    return 0;
                case 21:
                    _set.announcement = _input.readString();
                    return 0;
                case 22:
                    _set.updateTime = _input.blm();
                    return 0;
                case 23:
                    _set.sceneType = _input.blg();
                    return 0;
                case 24:
                    // Fields 24 and 27 both hold DeviceInfo entries but fill separate lists,
                    // extraList and tailList.
                    LinkedList _elements6 = _input.sW(_fieldNumber);
                    it = _elements6.iterator();
                    while (it.hasNext()) {
                        data = (byte[]) it.next();
                        DeviceInfo temp11 = new DeviceInfo();
                        b.a.a.a.a_2 input7 = new b.a.a.a.a_2(data, this.unknownFields);
                        cont = true;
                        while (cont) {
                            cont = temp11.parseField(input7, temp11, input7.readTag());
                        }
                        _set.extraList.add(temp11);
                    }
                    return 0;
                case 25:
                    _set.roomStatus = _input.blg();
                    return 0;
                case 26:
                    _set.gameType = _input.blg();
                    return 0;
                case 27:
                    LinkedList _elements7 = _input.sW(_fieldNumber);
                    it = _elements7.iterator();
                    while (it.hasNext()) {
                        data = (byte[]) it.next();
                        DeviceInfo temp13 = new DeviceInfo();
                        b.a.a.a.a_2 input8 = new b.a.a.a.a_2(data, this.unknownFields);
                        cont = true;
                        while (cont) {
                            cont = temp13.parseField(input8, temp13, input8.readTag());
                        }
                        _set.tailList.add(temp13);
                    }
                    return 0;
                // Field numbers outside 1–27 return -1 instead of 0, which separates them from the
                // fields that were stored.
                default:
                    return -1;
            }
        } else {
            // Any command other than 0–3 returns -1 without touching the arguments.
            return -1;
        }
    }
}
