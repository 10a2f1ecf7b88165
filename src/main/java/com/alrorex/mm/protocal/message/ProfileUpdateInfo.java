/*
 * Handles a record with three integers (startTime tag 1, endTime tag 2, flags tag 4), three
 * optional strings (tags 3, 6 and 8) and two optional nested BufferMessage values (tags 5 and 7).
 * The integers are always written and counted, even at 0, while null strings and null nested
 * messages are skipped in both writing and sizing. No field is required, so neither writing nor
 * parsing throws for missing data. Mode 3 fills the object passed in; for the nested tags it
 * decodes each returned byte array into a new BufferMessage and keeps the last one.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ProfileUpdateInfo extends ProtoMessage {
	public String content;
	public BufferMessage extraInfo;
	public int flags;
	public BufferMessage mainInfo;
	public int endTime;
	public int startTime;
	public String subtitle;
	public String summary;

	// 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
	@Override
	protected final int dispatch(int methodId, Object... objArgs) throws IOException {
		int value;
        if (methodId == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArgs[0];
            // Fields go out in tag order 1 to 8, with the always-present integers interleaved
            // among the optional values.
            writer.bP(1, this.startTime);
            writer.bP(2, this.endTime);
            if (this.content != null) {
                writer.L(3, this.content);
            }
            writer.bP(4, this.flags);
            if (this.mainInfo != null) {
                // Writes the size prefix, then the body. computeSize is called here and again in
                // mode 1, so the nested message must not change between sizing and writing.
                writer.bM(5, this.mainInfo.computeSize());
                this.mainInfo.writeTo(writer);
            }
            if (this.subtitle != null) {
                writer.L(6, this.subtitle);
            }
            if (this.extraInfo != null) {
                writer.bM(7, this.extraInfo.computeSize());
                this.extraInfo.writeTo(writer);
            }
            if (this.summary != null) {
                writer.L(8, this.summary);
            }
        } else if (methodId == 1) {
            // Example: with every reference null, the size is bI(1, startTime) + bI(2, endTime) +
            // bI(4, flags), the three integer terms only.
            value = (b.a.a.a_2.bI(1, this.startTime) + 0) + b.a.a.a_2.bI(2, this.endTime);
            if (this.content != null) {
                value += b.a.a.b.b.a_2.M(3, this.content);
            }
            value += b.a.a.a_2.bI(4, this.flags);
            if (this.mainInfo != null) {
                value += b.a.a.a_2.bJ(5, this.mainInfo.computeSize());
            }
            if (this.subtitle != null) {
                value += b.a.a.b.b.a_2.M(6, this.subtitle);
            }
            if (this.extraInfo != null) {
                value += b.a.a.a_2.bJ(7, this.extraInfo.computeSize());
            }
            if (this.summary != null) {
                value += b.a.a.b.b.a_2.M(8, this.summary);
            }
            return value;
        } else if (methodId == 2) {
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) objArgs[0], unknownTagHandler);
            // Loops while the tag is positive; rejected tags trigger blp on the reader.
            for (value = reader.blo(); value > 0; value = reader.blo()) {
                if (!parseField(reader, this, value)) {
                    reader.blp();
                }
            }
        } else if (methodId == 3) {
            int i;
            b.a.a.a.a_2 fieldReader = (b.a.a.a.a_2) objArgs[0];
            ProfileUpdateInfo profileUpdateInfo = (ProfileUpdateInfo) objArgs[1];
            // Each known tag breaks out of the switch to the shared return 0; only an unknown tag
            // returns -1.
            switch (((Integer) objArgs[2]).intValue()) {
                case 1:
                    profileUpdateInfo.startTime = fieldReader.blg();
                    break;
                case 2:
                    profileUpdateInfo.endTime = fieldReader.blg();
                    break;
                case 3:
                    profileUpdateInfo.content = fieldReader.bli();
                    break;
                case 4:
                    profileUpdateInfo.flags = fieldReader.blg();
                    break;
                case 5:
                    // Tags 5 and 7 both produce BufferMessage values but go to different fields;
                    // swapping the tag numbers would swap mainInfo and extraInfo.
                    LinkedList list = fieldReader.sW(5);
                    int size = list.size();
                    for (i = 0; i < size; i++) {
                        byte[] bytes = (byte[]) list.get(i);
                        BufferMessage bufferMessage = new BufferMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean more = true;
                        // Each nested message reads tags until its parseField returns false.
                        while (more) {
                            more = bufferMessage.parseField(itemReader, bufferMessage, itemReader.blo());
                        }
                        profileUpdateInfo.mainInfo = bufferMessage;
                    }
                    break;
                case 6:
                    profileUpdateInfo.subtitle = fieldReader.bli();
                    break;
                case 7:
                    LinkedList list2 = fieldReader.sW(7);
                    i = list2.size();
                    // Unlike the tag 5 loop, this one uses i for the list size and i3 as the
                    // index.
                    for (int i3 = 0; i3 < i; i3++) {
                        byte[] bytes2 = (byte[]) list2.get(i3);
                        BufferMessage bufferMessage2 = new BufferMessage();
                        b.a.a.a.a_2 itemReader2 = new b.a.a.a.a_2(bytes2, unknownTagHandler);
                        boolean more2 = true;
                        while (more2) {
                            more2 = bufferMessage2.parseField(itemReader2, bufferMessage2, itemReader2.blo());
                        }
                        profileUpdateInfo.extraInfo = bufferMessage2;
                    }
                    break;
                case 8:
                    profileUpdateInfo.summary = fieldReader.bli();
                    break;
                default:
                    return -1;
            }
            return 0;
        } else {
            return -1;
        }
        return 0;
	}
}
