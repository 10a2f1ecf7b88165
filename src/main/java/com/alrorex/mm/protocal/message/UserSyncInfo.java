/*
 * Maps three integers (uin tag 1, version tag 2, revision tag 4) and two optional nested
 * BufferMessage values (tags 3 and 5). The integers are always written and sized, while a null
 * nested message is left out of both. Parsing walks the input tags through parseField, and mode 3
 * fills the object passed in, decoding nested byte arrays into new BufferMessage objects. Unlike
 * the other modes, mode 3 and the unknown-mode case set i and return through the single exit at
 * the end.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class UserSyncInfo extends ProtoMessage {
	public BufferMessage firstInfo;
	public int revision;
	public BufferMessage secondInfo;
	public int uin;
	public int version;

	// 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
	@Override
	protected final int dispatch(int methodId, Object... objArgs) throws IOException {
		// Holds the result for mode 3 and for unknown modes; modes 0 and 2 leave it at its
		// starting value of 0.
		int i = 0;
        int value;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArgs[0];
            writer.bP(1, this.uin);
            writer.bP(2, this.version);
            if (this.firstInfo != null) {
                // Writes the nested value as a size prefix under tag 3, then its body, placed
                // between version and revision so tags stay in ascending order.
                writer.bM(3, this.firstInfo.computeSize());
                this.firstInfo.writeTo(writer);
            }
            writer.bP(4, this.revision);
            if (this.secondInfo != null) {
                writer.bM(5, this.secondInfo.computeSize());
                this.secondInfo.writeTo(writer);
            }
        } else if (methodId == 1) {
            // Example: with both nested values null, the size is bI(1, uin) + bI(2, version) +
            // bI(4, revision).
            int i2 = (0 + b.a.a.a_2.bI(1, this.uin)) + b.a.a.a_2.bI(2, this.version);
            if (this.firstInfo != null) {
                i2 += b.a.a.a_2.bJ(3, this.firstInfo.computeSize());
            }
            value = i2 + b.a.a.a_2.bI(4, this.revision);
            if (this.secondInfo != null) {
                return value + b.a.a.a_2.bJ(5, this.secondInfo.computeSize());
            }
            return value;
        } else if (methodId == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) objArgs[0], unknownTagHandler);
            // Here value is reused as the current tag; reading ends on a tag that is not positive,
            // and rejected tags trigger blp.
            for (value = reader.blo(); value > 0; value = reader.blo()) {
                if (!parseField(reader, this, value)) {
                    reader.blp();
                }
            }
        } else if (methodId == 3) {
            int i3;
            b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) objArgs[0];
            UserSyncInfo userSyncInfo = (UserSyncInfo) objArgs[1];
            // value now holds the tag number that the switch tests.
            value = ((Integer) objArgs[2]).intValue();
            switch (value) {
                case 1:
                    userSyncInfo.uin = fieldReader.blg();
                    break;
                case 2:
                    userSyncInfo.version = fieldReader.blg();
                    break;
                case 3:
                    // Each returned byte array becomes a new BufferMessage; when there are
                    // several, firstInfo keeps the last.
                    LinkedList list = fieldReader.sW(3);
                    i3 = list.size();
                    for (int i4 = 0; i4 < i3; i4++) {
                        byte[] bytes = (byte[]) list.get(i4);
                        BufferMessage bufferMessage = new BufferMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean more = true;
                        while (more) {
                            // Reads tags into the nested message until its parseField returns
                            // false.
                            more = bufferMessage.parseField(itemReader, bufferMessage, itemReader.blo());
                        }
                        userSyncInfo.firstInfo = bufferMessage;
                    }
                    break;
                case 4:
                    userSyncInfo.revision = fieldReader.blg();
                    break;
                case 5:
                    LinkedList list2 = fieldReader.sW(5);
                    i3 = list2.size();
                    for (int i5 = 0; i5 < i3; i5++) {
                        byte[] bytes2 = (byte[]) list2.get(i5);
                        BufferMessage bufferMessage2 = new BufferMessage();
                        b.a.a.a.a_2 itemReader2 = new b.a.a.a.a_2(bytes2, unknownTagHandler);
                        boolean more2 = true;
                        while (more2) {
                            more2 = bufferMessage2.parseField(itemReader2, bufferMessage2, itemReader2.blo());
                        }
                        userSyncInfo.secondInfo = bufferMessage2;
                    }
                    break;
                default:
                    return -1;
            }
            // Reached for every known tag, so mode 3 returns 0 on success and -1 only from the
            // default case.
            i = 0;
        } else {
            i = -1;
        }
        return i;
	}
}
