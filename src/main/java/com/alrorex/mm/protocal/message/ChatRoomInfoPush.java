/*
 * Carries a chat room push made of an inherited userInfo contact (field 1), state and sequence
 * numbers, a profile ItemDetail (field 4), an optional notice string and a scene number. It
 * encodes and decodes this through dispatch commands 0–3 in the same way as the other messages
 * here. Both userInfo and profile are required: writing checks them before emitting anything, and
 * parsing checks them after the whole buffer is read. Sizing and writing follow the same field
 * order and null tests.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * userInfo is not declared in this class but inherited from ProtoBase, and command 3 fills it with
 * a ContactItem parsed from field 1.
 */
public final class ChatRoomInfoPush extends ProtoBase {
    public String notice;
    public ItemDetail profile;
    public int scene;
    public int sequence;
    public int state;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        // assignDevSize is reused for three things: the running byte total in command 1, the
        // current tag in command 2 and the field number in command 3.
        int assignDevSize = 0;
        if (i == 0) {
            b.a.a.c.a_2 codedOutput = (b.a.a.c.a_2) objArr[0];
            // If either required nested message is missing, the call throws before output receives
            // any bytes.
            if (this.userInfo == null || this.profile == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                codedOutput.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(codedOutput);
            }
            codedOutput.bP(2, this.state);
            codedOutput.bP(3, this.sequence);
            if (this.profile != null) {
                codedOutput.writeMessageHeader(4, this.profile.computeSize());
                this.profile.writeTo(codedOutput);
            }
            if (this.notice != null) {
                codedOutput.writeString(5, this.notice);
            }
            codedOutput.bP(6, this.scene);
            return 0;
        } else if (i == 1) {
            // With userInfo null the total starts at 0 and only the remaining fields are added;
            // the two nested sizes come from their own computeSize, the same values the write
            // branch puts in its headers.
            if (this.userInfo != null) {
                assignDevSize = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            assignDevSize += (b.a.a.a_2.bI(2, this.state) + b.a.a.a_2.bI(3, this.sequence));
            if (this.profile != null) {
                assignDevSize += b.a.a.a_2.bJ(4, this.profile.computeSize());
            }
            if (this.notice != null) {
                assignDevSize += b.a.a.b.b.a_2.M(5, this.notice);
            }
            return assignDevSize + b.a.a.a_2.bI(6, this.scene);
        } else if (i == 2) {
            b.a.a.a.a_2 codedInput = new b.a.a.a.a_2((byte[]) objArr[0], this.unknownFields);
            // A tag of 0 or less stops the loop, and a field that parseField does not accept is
            // consumed with skipField.
            for (assignDevSize = codedInput.readTag(); assignDevSize > 0; assignDevSize = codedInput.readTag()) {
                if (!parseField(codedInput, this, assignDevSize)) {
                    codedInput.skipField();
                }
            }
            // The required check comes after the loop, so a rejected buffer may already have set
            // some fields on this object.
            if (this.userInfo == null || this.profile == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 codedInput2 = (b.a.a.a.a_2) objArr[0];
            ChatRoomInfoPush chatRoomInfoPush = (ChatRoomInfoPush) objArr[1];
            assignDevSize = ((Integer) objArr[2]).intValue();
            LinkedList readBytesList;
            // codedOutput holds a reader over each nested byte array, not an output.
            b.a.a.a.a_2 codedOutput;
            boolean z;
            switch (assignDevSize) {
                case 1:
                    // Each byte array from sW becomes a new ContactItem, read by calling
                    // parseField until it returns false; when there are several arrays, the last
                    // one parsed is left in userInfo.
                    readBytesList = codedInput2.sW(assignDevSize);
                    Iterator it = readBytesList.iterator();
                    while (it.hasNext()) {
                        byte[] bArr = (byte[]) it.next();
                        ContactItem contactItem = new ContactItem();
                        codedOutput = new b.a.a.a.a_2(bArr, this.unknownFields);
                        for (z = true; z; z = contactItem.parseField(codedOutput, contactItem, codedOutput.readTag())) {
                        }
                        chatRoomInfoPush.userInfo = contactItem;
                    }
                    break;
                case 2:
                    chatRoomInfoPush.state = codedInput2.blg();
                    break;
                case 3:
                    chatRoomInfoPush.sequence = codedInput2.blg();
                    break;
                case 4:
                    readBytesList = codedInput2.sW(assignDevSize);
                    Iterator it2 = readBytesList.iterator();
                    while (it2.hasNext()) {
                        byte[] bArr2 = (byte[]) it2.next();
                        ItemDetail itemDetail = new ItemDetail();
                        codedOutput = new b.a.a.a.a_2(bArr2, this.unknownFields);
                        for (z = true; z; z = itemDetail.parseField(codedOutput, itemDetail, codedOutput.readTag())) {
                        }
                        chatRoomInfoPush.profile = itemDetail;
                    }
                    break;
                case 5:
                    chatRoomInfoPush.notice = codedInput2.readString();
                    break;
                case 6:
                    chatRoomInfoPush.scene = codedInput2.blg();
                    break;
                // An unmatched field number returns -1, while every matched case breaks out of the
                // switch to the shared return 0.
                default:
                    return -1;
            }
            return 0;
        }
    }
}
