/*
 * Carries a member notice made of an inherited deviceInfo (field 1), status, sequence, an optional
 * content string, a source type and a reason, and encodes or decodes it through dispatch commands
 * 0–3. Unlike the other messages in this package that have a nested field, none of its fields is
 * required. Writing omits deviceInfo and content when they are null, and parsing returns 0 with no
 * check of which fields were present.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * deviceInfo is inherited from ProtoBaseInfo, and command 3 assigns it a LocationInfo parsed from
 * field 1, so the inherited field's type must accept that value.
 */
public final class ChatRoomMemberNotice extends ProtoBaseInfo {
    public int reason;
    public int sequence;
    public int sourceType;
    public int status;
    public String content;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        int assignDevSize = 0;
        if (i == 0) {
            b.a.a.c.a_2 codedOutput = (b.a.a.c.a_2) objArr[0];
            // Scalar fields 2, 3, 5 and 6 are always written, even when they are 0; only
            // deviceInfo and content depend on being non-null.
            if (this.deviceInfo != null) {
                codedOutput.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(codedOutput);
            }
            codedOutput.bP(2, this.status);
            codedOutput.bP(3, this.sequence);
            if (this.content != null) {
                codedOutput.writeString(4, this.content);
            }
            codedOutput.bP(5, this.sourceType);
            codedOutput.bP(6, this.reason);
            return 0;
        } else if (i == 1) {
            if (this.deviceInfo != null) {
                assignDevSize = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }
            assignDevSize += (b.a.a.a_2.bI(2, this.status) + b.a.a.a_2.bI(3, this.sequence));
            if (this.content != null) {
                assignDevSize += b.a.a.b.b.a_2.M(4, this.content);
            }
            // The sum matches the write branch: nested field 1 and string field 4 are counted only
            // when non-null, and the four ints are always counted.
            return (assignDevSize + b.a.a.a_2.bI(5, this.sourceType)) + b.a.a.a_2.bI(6, this.reason);
        } else if (i == 2) {
            b.a.a.a.a_2 codedInput = new b.a.a.a.a_2((byte[]) objArr[0], this.unknownFields);
            // Same tag loop as the other messages, but no required-field check follows it.
            for (assignDevSize = codedInput.readTag(); assignDevSize > 0; assignDevSize = codedInput.readTag()) {
                if (!parseField(codedInput, this, assignDevSize)) {
                    codedInput.skipField();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 codedInput2 = (b.a.a.a.a_2) objArr[0];
            ChatRoomMemberNotice chatRoomMemberNotice = (ChatRoomMemberNotice) objArr[1];
            assignDevSize = ((Integer) objArr[2]).intValue();
            LinkedList readBytesList;
            b.a.a.a.a_2 codedOutput2;
            boolean z;
            switch (assignDevSize) {
                case 1:
                    // Each nested byte array is parsed into a new LocationInfo until parseField
                    // returns false, and the last one read replaces deviceInfo.
                    readBytesList = codedInput2.sW(assignDevSize);
                    Iterator it = readBytesList.iterator();
                    while (it.hasNext()) {
                        byte[] bArr = (byte[]) it.next();
                        LocationInfo locationInfo = new LocationInfo();
                        codedOutput2 = new b.a.a.a.a_2(bArr, this.unknownFields);
                        for (z = true; z; z = locationInfo.parseField(codedOutput2, locationInfo, codedOutput2.readTag())) {
                        }
                        chatRoomMemberNotice.deviceInfo = locationInfo;
                    }
                    break;
                case 2:
                    chatRoomMemberNotice.status = codedInput2.blg();
                    break;
                case 3:
                    chatRoomMemberNotice.sequence = codedInput2.blg();
                    break;
                case 4:
                    chatRoomMemberNotice.content = codedInput2.readString();
                    break;
                case 5:
                    chatRoomMemberNotice.sourceType = codedInput2.blg();
                    break;
                case 6:
                    chatRoomMemberNotice.reason = codedInput2.blg();
                    break;
                default:
                    return -1;
            }
            return 0;
        }
    }
}
