/*
 * Carries a message whose required field 1 is a nested ImageInfo, followed by a label, a hash and
 * a rotation, and converts it through dispatch by op number. Op 0 writes fields 1 to 4, op 1 sums
 * their sizes, op 2 parses a byte array, and op 3 stores one read field into the given
 * ImageDetail. Ops 0 and 2 throw when the ImageInfo is missing, and other ops return -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ImageDetail extends ProtoMessage {
	public String hash;
    /**
     * Required nested ImageInfo stored under field 1; writing and parsing both throw when it is
     * null.
     */
    public ImageInfo size;
    public String label;
    public int rotation;
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field into the given message
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int result = -1;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Checked before anything is written, so a missing ImageInfo stops the write before
            // any field of this message reaches the writer.
            if (this.size == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.size != null) {
                writer.writeMessageHeader(1, this.size.computeSize());
                this.size.writeTo(writer);
            }
            if (this.label != null) {
                writer.writeString(2, this.label);
            }
            if (this.hash != null) {
                writer.writeString(3, this.hash);
            }
            // rotation is written on every call, even when 0.
            writer.writeInt(4, this.rotation);
            result = 0;
        } else if (op == 1) {
            int size = 0;
            if (this.size != null) {
                // Example: with label and hash null, the result is just the field 1 term for the
                // nested size plus the field 4 term for rotation, the same two fields op 0 writes
                // in that case.
                size = b.a.a.a_2.bJ(1, this.size.computeSize()) + 0;
            }
            if (this.label != null) {
                size += b.a.a.b.b.a_2.M(2, this.label);
            }
            if (this.hash != null) {
                size += b.a.a.b.b.a_2.M(3, this.hash);
            }
            result = size + b.a.a.a_2.bI(4, this.rotation);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            // The required check follows the loop, because field 1 may come at any point in the
            // bytes.
            if (this.size == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            result = 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ImageDetail imageDetail = (ImageDetail) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    {
                        // Each field 1 entry becomes a new ImageInfo assigned to size, so the last
                        // entry read is the one kept.
                        LinkedList list = reader.readMessages(fieldNumber);
                        int listSize = list.size();
                        for (int index = 0; index < listSize; index++) {
                            byte[] itemData = (byte[]) list.get(index);
                            ImageInfo imageInfo = new ImageInfo();
                            b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                            // Calls parseField on the nested reader until it returns false; no
                            // field is skipped and nothing is required here.
                            for (boolean more = true; more; more = imageInfo.parseField(nestedReader, imageInfo, nestedReader.nextFieldNumber())) {
                            }
                            imageDetail.size = imageInfo;
                        }
                        result = 0;
                        break;
                    }
                case 2:
                    imageDetail.label = reader.readString();
                    result = 0;
                    break;
                case 3:
                    imageDetail.hash = reader.readString();
                    result = 0;
                    break;
                case 4:
                    imageDetail.rotation = reader.readInt();
                    result = 0;
                    break;
                default:
                    result = -1;
                    break;
            }
        }else{
        	result=-1;
        }
        return result;
    }
}
