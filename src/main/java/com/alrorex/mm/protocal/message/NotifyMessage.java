/*
 * Serializes, sizes and parses a message with three fields: the inherited deviceInfo as field 1,
 * parsed as a ChatMessageItem, the string content as field 2, and target as field 3, a required
 * nested StringValue. Dispatch modes 0 to 3 write to the writer in args[0], return the encoded
 * size, parse a byte array through parseField, and read one field into the instance in args[1].
 * With no repeated field, parsing resets nothing first.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class NotifyMessage extends ProtoBaseInfo {

    public StringValue target;
    public String content;

    @Override
    protected final int dispatch(int mode, Object... args) throws IOException {
        int result = 0;
        if (mode == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // target is checked before anything is written, so an invalid message leaves no
            // partial output.
            if (this.target == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // Optional fields are written only when non-null, and mode 1 applies the same checks,
            // so a null content adds nothing to the size.
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            if (this.content != null) {
                writer.writeString(2, this.content);
            }
            if (this.target != null) {
                writer.writeMessageHeader(3, this.target.computeSize());
                this.target.writeTo(writer);
            }
        } else if (mode == 1) {
            // GET SIZE
            if (this.deviceInfo != null) {
                result = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            if (this.content != null) {
                result += b.a.a.b.b.a_2.M(2, this.content);
            }
            if (this.target != null) {
                // With only target set, the size is this single field 3 term.
                result += b.a.a.a_2.bJ(3, this.target.computeSize());
            }
            return result;
        } else if (mode == 2) {
            // DE-SERIALIZE
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Fields may come in any order, field numbers that parseField rejects are skipped, and
            // a number of 0 or less ends the loop.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            // Since nothing is cleared first, a target left from an earlier parse passes this
            // check even if the new bytes omit field 3.
            if (this.target == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (mode == 3) {
            // Deserialize each field
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            NotifyMessage notifyMessage = (NotifyMessage) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        // parseField runs in the update clause until it returns false, so the body
                        // stays empty.
                        for (boolean hasMore = true; hasMore; hasMore = chatMessageItem.parseField(fieldReader, chatMessageItem, fieldReader.nextFieldNumber())) {
                        }
                        notifyMessage.deviceInfo = chatMessageItem;
                    }
                    break;

                case 2:
                    notifyMessage.content = reader.readString();
                    break;
                case 3:
                    LinkedList targetList = reader.sW(intValue);
                    int targetCount = targetList.size();
                    for (int index = 0; index < targetCount; index++) {
                        byte[] data = (byte[]) targetList.get(index);
                        StringValue target = new StringValue();
                        b.a.a.a.a_2 targetReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = target.parseField(targetReader, target, targetReader.nextFieldNumber())) {
                        }
                        // target is assigned, not appended, so two arrays leave target holding the
                        // second one.
                        notifyMessage.target = target;
                    }
                    break;
                default:
                    // -1 marks a field number this type does not handle, and the instance is left
                    // unchanged.
                    return -1;
            }
        } else {
            return -1;
        }
        return result;
    }

}
