/*
 * Writes, sizes and parses a message with one optional field, the inherited deviceInfo as field 1,
 * read as a nested ChatMessageItem. Dispatch selects the work by mode 0 to 3 and returns -1 for
 * any other mode.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class ProfileWrapper extends ProtoBaseInfo {

    @Override
    protected final int dispatch(int mode, Object... args) throws IOException {
        int result = 0;
        if (mode == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // When deviceInfo is null nothing is written, so the encoded form is empty.
            if (deviceInfo != null) {
                writer.writeMessageHeader(1, deviceInfo.computeSize());
                deviceInfo.writeTo(writer);
            }
        } else if (mode == 1) {
            // GET SIZE
            if (deviceInfo != null) {
                // The size stays 0 when deviceInfo is null, matching the empty output of mode 0.
                result = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
            }
            return result;
        } else if (mode == 2) {
            // DE-SERIALIZE
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // Mode 3 has a case only for field 1, and fields that parseField rejects are skipped,
            // so input without field 1 leaves deviceInfo as it was.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
        } else if (mode == 3) {
            // Deserialize each field
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ProfileWrapper profileWrapper = (ProfileWrapper) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        // parseField runs in the update clause, and the loop stops when it returns
                        // false.
                        for (boolean hasMore = true; hasMore; hasMore = chatMessageItem.parseField(fieldReader, chatMessageItem, fieldReader.nextFieldNumber())) {
                        }
                        // Each array replaces deviceInfo, so only the last one survives.
                        profileWrapper.deviceInfo = chatMessageItem;
                    }
                    break;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
        return result;
    }

}
