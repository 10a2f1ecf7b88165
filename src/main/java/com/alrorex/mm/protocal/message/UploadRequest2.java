/*
 * Carries three ints, a required nested ItemDetail as field 4, and title and ID strings, and
 * converts them through dispatch by op number. Op 0 checks payload and writes fields 1 to 6, op 1
 * sums the same fields under the same null tests, op 2 parses a byte array and then requires
 * payload, and op 3 stores one read field into the given object. Other ops return -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class UploadRequest2 extends ProtoMessage {
    public int count;
    /**
     * Required nested message under field 4; writing and parsing both throw when it is null.
     */
    public ItemDetail payload;
    public int version;
    public int flags;
    public String ID;
    public String title;
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field into the given message
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Stays -1 only for an unknown op or field number; each handled branch sets 0 or, for op
        // 1, the size.
        int result=-1;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Checked before the first field is written, so a missing payload stops the write
            // before any of this message's fields reach the writer.
            if(this.payload==null){
            	throw new b.a.a.b_2("Not all required fields were included");
            }
            // version, count and flags are written on every call, zero included; title and ID only
            // when non-null.
            writer.writeInt(1, this.version);
            writer.writeInt(2, this.count);
            writer.writeInt(3, this.flags);
            if (this.payload != null) {
                // payload's computeSize result goes to writeMessageHeader just before payload
                // writes itself, so the two must agree.
                writer.writeMessageHeader(4, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
            if (this.title != null) {
                writer.writeString(5, this.title);
            }
            if (this.ID != null) {
                writer.writeString(6, this.ID);
            }
            result=0;
        } else if (op == 1) {
            // Example: with title and ID null, the size is the field 1, 2 and 3 terms plus the
            // field 4 term built from payload's own computeSize.
            int size = ((b.a.a.a_2.bI(1, this.version) + 0) + b.a.a.a_2.bI(2, this.count)) + b.a.a.a_2.bI(3, this.flags);
            if (this.payload != null) {
                size += b.a.a.a_2.bJ(4, this.payload.computeSize());
            }
            if (this.title != null) {
                size += b.a.a.b.b.a_2.M(5, this.title);
            }
            if (this.ID != null) {
                size += b.a.a.b.b.a_2.M(6, this.ID);
            }
            result=size;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    // A field parseField does not take is skipped, and the loop ends when the next
                    // field number is 0 or below.
                    reader.skipField();
                }
            }
            // Checked after every field is read, because field 4 can come anywhere in the bytes.
            if(this.payload==null){
            	throw new b.a.a.b_2("Not all required fields were included");
            }
            result=0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            UploadRequest2 uploadRequest2 = (UploadRequest2) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
            	case 1:
            		uploadRequest2.version = reader.readInt();
            		result = 0;
            		break;
            	case 2:
            		uploadRequest2.count = reader.readInt();
            		result = 0;
            		break;
            	case 3:
            		uploadRequest2.flags = reader.readInt();
            		result = 0;
            		break;
            	case 4:
            		{
            			// Each field 4 entry is parsed into a new ItemDetail assigned to payload,
            			// so with several entries the last one read is kept.
            			LinkedList list = reader.readMessages(fieldNumber);
            			int listSize = list.size();
            			for (int index = 0; index < listSize; index++) {
            				byte[] itemData = (byte[]) list.get(index);
            				ItemDetail itemDetail = new ItemDetail();
            				b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
            				// Calls parseField on the nested reader until it returns false, with
            				// no skip step and no required-field check on the nested message.
            				for (boolean more = true; more; more = itemDetail.parseField(nestedReader, itemDetail, nestedReader.nextFieldNumber())) {
            				}
            				uploadRequest2.payload = itemDetail;
            			}
            			result = 0;
            			break;
            		}
            	case 5:
            		uploadRequest2.title = reader.readString();
            		result = 0;
            		break;
            	case 6:
            		uploadRequest2.ID = reader.readString();
            		result = 0;
            		break;
            	// -1 marks a field number outside 1 to 6.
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
