/*
 * Serializes, sizes and parses a message whose field 1 is the inherited userInfo, a required
 * nested ContactItem, followed by three optional strings: userName (2), nickName (3) and avatarUrl
 * (4). Operation 0 writes them in that order through args[0], and operation 1 adds up the same
 * fields' sizes. Operation 2 parses a byte array and checks that userInfo arrived, and operation 3
 * stores one field on args[1]. Null strings are skipped both when writing and when sizing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class UserProfile2 extends ProtoBase {
    public String avatarUrl;
    public String nickName;
    public String userName;

    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        int result = 0;
        if (operation == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Thrown before any output, so a missing userInfo never leaves a partial write.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // Always true here; the nested userInfo is passed to bM with its computeSize and then
            // writes itself.
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.userName != null) {
                writer.L(2, this.userName);
            }
            if (this.nickName != null) {
                writer.L(3, this.nickName);
            }
            if (this.avatarUrl != null) {
                writer.L(4, this.avatarUrl);
            }
        } else if (operation == 1) {
            // There is no required check here, so a size can be taken from an incomplete profile:
            // with userInfo and all strings null the result is 0.
            if (this.userInfo != null) {
                result += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.userName != null) {
                result += b.a.a.b.b.a_2.M(2, this.userName);
            }
            if (this.nickName != null) {
                result += b.a.a.b.b.a_2.M(3, this.nickName);
            }
            if (this.avatarUrl != null) {
                result += b.a.a.b.b.a_2.M(4, this.avatarUrl);
            }
        } else if (operation == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Unmatched tags go to blp, and the loop ends when blo gives zero or less.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // Only field 1 is required, and the strings may all be absent; values parsed before
            // the throw remain on this object.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (operation == 3) {
            b.a.a.a.a_2 reader2 = (b.a.a.a.a_2) args[0];
            UserProfile2 profile = (UserProfile2) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    LinkedList list = reader2.sW(field);
                    int listSize = list.size();
                    int i = 0;
                    // Each buffer in the list becomes its own ContactItem, and later entries
                    // overwrite earlier ones in userInfo.
                    while (i < listSize) {
                        byte[] buff = (byte[]) list.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 reader3 = new b.a.a.a.a_2(buff, unknownTagHandler);
                        // Reads tags from reader3 into item until parseField returns false.
                        for (boolean isValid2 = true; isValid2; isValid2 = item.parseField(reader3, item, reader3.blo())) {
                        }
                        profile.userInfo = item;
                        i++;
                    }
                    break;
                case 2:
                    // A repeated field 2 keeps the last value read; fields 3 and 4 follow the same
                    // rule.
                    profile.userName = reader2.bli();
                    break;
                case 3:
                    profile.nickName = reader2.bli();
                    break;
                case 4:
                    profile.avatarUrl = reader2.bli();
                    break;
                default:
                    // Unknown field numbers return -1 and leave profile as it was.
                    result = -1;
                    break;
            }
        } else {
            return -1;
        }
        return result;
    }
}
