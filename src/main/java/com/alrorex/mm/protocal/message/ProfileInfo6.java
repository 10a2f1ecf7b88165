/*
 * Encodes and decodes a record with a nested item at field 1 and nickname and session id strings
 * at fields 2 and 3, with op selecting write, size, parse of a byte array or read of one field.
 * Every field is optional: each is written and sized only when non-null, and parsing succeeds
 * however few fields appear. deviceInfo is inherited from ProtoBaseInfo.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ProfileInfo6 extends ProtoBaseInfo {
    public String nickname;
    public String sessionId;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // With all three fields null nothing is written and op 1 returns 0.
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }
            if (this.nickname != null) {
                output.writeString(2, this.nickname);
            }
            if (this.sessionId != null) {
                output.writeString(3, this.sessionId);
            }

            return 0;
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                ret = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            if (this.nickname != null) {
                ret += b.a.a.b.b.a_2.M(2, this.nickname);
            }
            if (this.sessionId != null) {
                ret += b.a.a.b.b.a_2.M(3, this.sessionId);
            }

            return ret;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];

            b.a.a.a.a_2 bufferedInputStream = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = bufferedInputStream.nextFieldNumber(); tag > 0; tag = bufferedInputStream.nextFieldNumber()) {
                // When parseField returns false for a tag, blp is called on the stream before the
                // loop reads the next field number.
                if (!parseField(bufferedInputStream, this, tag)) {
                    bufferedInputStream.blp();
                }
            }

            // No required-field check follows, so any array that parses returns 0.
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ProfileInfo6 profileInfo6 = (ProfileInfo6) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Every block for field 1 becomes a new ChatMessageItem assigned to
                    // deviceInfo, so two blocks leave only the second.
                    LinkedList blocks = reader.sW(1);
                    int block_count = blocks.size();
                    int i = 0;
                    while (i < block_count) {
                        byte[] block = (byte[]) blocks.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 bufferedInputStream = new b.a.a.a.a_2(block, unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = chatMessageItem.parseField(bufferedInputStream, chatMessageItem, bufferedInputStream.nextFieldNumber());
                        }
                        profileInfo6.deviceInfo = chatMessageItem;

                        i++;
                    }
                    return 0;
                case 2:
                    // Strings are assigned directly, so a repeated field number overwrites the
                    // earlier string.
                    profileInfo6.nickname = reader.readString();
                    return 0;
                case 3:
                    profileInfo6.sessionId = reader.readString();
                    return 0;
            }
            return -1;
        }
        return -1;
    }
}
