/*
 * Serializes, sizes and parses a fifteen-field message through one dispatch method chosen by op.
 * The message holds integer fields, optional strings, one nested ErrorMessage at field 4 and a
 * list of ErrorMessage at field 6. op 0 writes the fields in number order and op 1 sums the same
 * fields under the same null checks, so the computed size matches the written bytes. op 2 walks a
 * byte buffer field by field, and op 3 decodes one numbered field into the object passed in
 * args[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ContactSync3 extends ProtoMessage {
    public int sceneId;
    public int subScene;
    public int reqType;
    public ErrorMessage userInfo;
    public int level;
    public LinkedList<ErrorMessage> userList;
    public int count;
    public int pageSize;
    public String nickname;
    public String avatarUrl;
    public String token;
    public String extra;
    public int status;
    public String remark;
    public String signature;

    public ContactSync3() {
        // The list is created empty so that op 0, op 1 and op 2 can pass it or clear it without a
        // null check; field 6 is handed to the writer even when the list has no entries.
        this.userList = new LinkedList();
    }

    // op 0 writes, 1 computes the size, 2 parses raw bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        byte[] raw;
        b.a.a.a.a_2 reader;
        boolean hasMore;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Integer fields are written on every call, zero included, while the strings and
            // userInfo are written only when non-null.
            writer.writeInt(1, this.sceneId);
            writer.writeInt(2, this.subScene);
            writer.writeInt(3, this.reqType);
            if (this.userInfo != null) {
                // The nested size goes out with tag 4 ahead of the nested bytes, so ErrorMessage's
                // computeSize and writeTo must agree.
                writer.bM(4, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            writer.writeInt(5, this.level);
            writer.d(6, 8, this.userList);
            writer.writeInt(7, this.count);
            writer.writeInt(8, this.pageSize);
            if (this.nickname != null) {
                writer.writeString(9, this.nickname);
            }
            if (this.avatarUrl != null) {
                writer.writeString(10, this.avatarUrl);
            }
            if (this.token != null) {
                writer.writeString(11, this.token);
            }
            if (this.extra != null) {
                writer.writeString(12, this.extra);
            }
            writer.writeInt(13, this.status);
            if (this.remark != null) {
                writer.writeString(14, this.remark);
            }
            if (this.signature != null) {
                writer.writeString(15, this.signature);
            }
            return 0;
        } else if (op == 1) {
            // This mirrors op 0 field for field: every integer is counted, and a null string or
            // null userInfo adds nothing, just as op 0 writes nothing for it.
            int size = ((0 + b.a.a.a_2.bI(1, this.sceneId)) + b.a.a.a_2.bI(2, this.subScene)) + b.a.a.a_2.bI(3, this.reqType);
            if (this.userInfo != null) {
                size += b.a.a.a_2.bJ(4, this.userInfo.computeSize());
            }
            size += (b.a.a.a_2.bI(5, this.level) + b.a.a.a_2.c(6, 8, this.userList)) + b.a.a.a_2.bI(7, this.count);
            size += b.a.a.a_2.bI(8, this.pageSize);
            if (this.nickname != null) {
                size += b.a.a.b.b.a_2.M(9, this.nickname);
            }
            if (this.avatarUrl != null) {
                size += b.a.a.b.b.a_2.M(10, this.avatarUrl);
            }
            if (this.token != null) {
                size += b.a.a.b.b.a_2.M(11, this.token);
            }
            if (this.extra != null) {
                size += b.a.a.b.b.a_2.M(12, this.extra);
            }
            size += b.a.a.a_2.bI(13, this.status);
            if (this.remark != null) {
                size += b.a.a.b.b.a_2.M(14, this.remark);
            }
            if (this.signature != null) {
                return size + b.a.a.b.b.a_2.M(15, this.signature);
            }
            return size;
        } else if (op == 2) {
            raw = (byte[]) args[0];
            // Only userList is emptied before parsing, so its entries do not pile onto those of an
            // earlier parse; the other fields change only when their number appears in the input.
            this.userList.clear();
            reader = new b.a.a.a.a_2(raw, unknownTagHandler);
            // A field number of zero or less ends the loop, and a false result from readField
            // skips that field so the rest of the input is still read.
            for (int f = reader.nextField(); f > 0; f = reader.nextField()) {
                if (!readField(reader, this, f)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (op != 3) {
            // Any op outside 0 to 3 yields -1.
            return -1;
        } else {
            reader = (b.a.a.a.a_2) args[0];
            // Values go into the object from args[1], which need not be this instance; args[2]
            // carries the field number as an Integer.
            ContactSync3 obj = (ContactSync3) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            int size;
            LinkedList ret;
            byte[] buf;
            ErrorMessage errorMessage;
            b.a.a.a.a_2 nestedReader;
            switch (fieldNumber) {
                case 1:
                    obj.sceneId = reader.readInt();
                    return 0;
                case 2:
                    obj.subScene = reader.readInt();
                    return 0;
                case 3:
                    obj.reqType = reader.readInt();
                    return 0;
                case 4:
                    // Each element of the returned list is cast to a byte array and parsed as its
                    // own ErrorMessage; with several elements each one replaces userInfo in turn,
                    // so the last one parsed is kept.
                    ret = reader.sW(fieldNumber);
                    size = ret.size();
                    for (int i = 0; i < size; i++) {
                        buf = (byte[]) ret.get(i);
                        errorMessage = new ErrorMessage();
                        nestedReader = new b.a.a.a.a_2(buf, unknownTagHandler);
                        hasMore = true;
                        while (hasMore) {
                            // Field numbers are pulled from the nested reader until readField
                            // returns false.
                            hasMore = errorMessage.readField(nestedReader, errorMessage, nestedReader.nextField());
                        }
                        obj.userInfo = errorMessage;
                    }
                    return 0;
                case 5:
                    obj.level = reader.readInt();
                    return 0;
                case 6:
                    ret = reader.sW(fieldNumber);
                    size = ret.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        buf = (byte[]) ret.get(i2);
                        errorMessage = new ErrorMessage();
                        nestedReader = new b.a.a.a.a_2(buf, unknownTagHandler);
                        hasMore = true;
                        while (hasMore) {
                            hasMore = errorMessage.readField(nestedReader, errorMessage, nestedReader.nextField());
                        }
                        // Unlike field 4, every parsed entry is appended, so two list elements
                        // give two userList items.
                        obj.userList.add(errorMessage);
                    }
                    return 0;
                case 7:
                    obj.count = reader.readInt();
                    return 0;
                case 8:
                    obj.pageSize = reader.readInt();
                    return 0;
                case 9:
                    obj.nickname = reader.readString();
                    return 0;
                case 10:
                    obj.avatarUrl = reader.readString();
                    return 0;
                case 11:
                    obj.token = reader.readString();
                    return 0;
                case 12:
                    obj.extra = reader.readString();
                    return 0;
                case 13:
                    obj.status = reader.readInt();
                    return 0;
                case 14:
                    obj.remark = reader.readString();
                    return 0;
                case 15:
                    obj.signature = reader.readString();
                    return 0;
                default:
                    // -1 marks a field number this class does not handle.
                    return -1;
            }
        }
    }
}
