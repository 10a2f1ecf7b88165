/*
 * Writes, sizes and parses a message with the inherited userInfo as the required field 1, holding
 * a ContactItem. It is followed by two longs, timestamp and seqId as fields 2 and 3, and three
 * ints, opType, status and count as fields 4 to 6. Dispatch writes to the writer in args[0] in
 * mode 0, returns the encoded size in mode 1, parses a byte array through parseField in mode 2,
 * and decodes one field into the instance in args[1] in mode 3. Writing or parsing without
 * userInfo fails.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;


public final class VersionUpdate extends ProtoBase {

    /**
     * The long fields 2 and 3 use their own writer, size and reader calls, separate from the int
     * fields, so changing a type means changing all three.
     */
    public long timestamp;
    public long seqId;
    public int opType;
    public int status;
    public int count;

    @Override
    protected final int dispatch(int mode, Object... args) throws IOException {
        int result = 0;
        if (mode == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The check comes before any output, so a missing userInfo leaves nothing half
            // written.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.writeMessageHeader(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            // Fields 2 to 6 are primitives passed to the writer unconditionally, 0 included.
            writer.j(2, this.timestamp);
            writer.j(3, this.seqId);
            writer.writeInt(4, this.opType);
            writer.writeInt(5, this.status);
            writer.writeInt(6, this.count);
        } else if (mode == 1) {
            // GET SIZE
            if (this.userInfo != null) {
                result = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            // There is one size term per write in mode 0, in the same order, and only field 1
            // depends on a null check.
            return ((((result + b.a.a.a_2.h(2, this.timestamp)) + b.a.a.a_2.h(3, this.seqId)) + b.a.a.a_2.bI(4, this.opType)) + b.a.a.a_2.bI(5, this.status)) + b.a.a.a_2.bI(6, this.count);
        } else if (mode == 2) {
            // DE-SERIALIZE
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            // Nothing is reset first, so absent number fields keep earlier values and an earlier
            // userInfo also passes this check.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (mode == 3) {
            // Deserialize each field
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            VersionUpdate versionUpdate = (VersionUpdate) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1:
                    LinkedList list = reader.sW(intValue);
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) list.get(index);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 fieldReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        // The body stays empty because parseField runs in the update clause until
                        // it returns false.
                        for (boolean hasMore = true; hasMore; hasMore = contactItem.parseField(fieldReader, contactItem, fieldReader.nextFieldNumber())) {
                        }
                        // With several arrays, the last ContactItem replaces the earlier ones.
                        versionUpdate.userInfo = contactItem;
                    }
                    break;
                case 2:
                    versionUpdate.timestamp = reader.blm();
                    break;
                case 3:
                    versionUpdate.seqId = reader.blm();
                    break;
                case 4:
                    versionUpdate.opType = reader.readInt();
                    break;
                case 5:
                    versionUpdate.status = reader.readInt();
                    break;
                case 6:
                    versionUpdate.count = reader.readInt();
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
