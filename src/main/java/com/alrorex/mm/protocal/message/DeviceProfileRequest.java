/*
 * Holds a ten-field message and converts it through one dispatch method chosen by op. Op 0 writes
 * the fields in field-number order, op 1 sums their encoded sizes under the same null tests, op 2
 * reads a byte array field by field, and op 3 stores one field taken from the reader into the
 * message it is given. Field 4 is a nested ItemDetail that must be present: ops 0 and 2 throw when
 * payload is null, one before writing and one after reading. Any op outside 0 to 3 returns -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class DeviceProfileRequest extends ProtoMessage {
    public int count;
    /**
     * Required nested message stored under field 4; both writing and parsing reject a message
     * whose payload is null.
     */
    public ItemDetail payload;
    public int total;
    public String title;
    public String url;
    public String digest;
    public String signature;
    public String nonce;
    public String token;
    public int flags;
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field into the given message
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Starts at 0; op 0 leaves it there, op 1 replaces it with the summed size, and the final
        // else sets -1 for an unknown op.
        int result = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // The required check runs before any field is written, so a missing payload throws
            // before the writer receives anything from this message.
            if (this.payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.title != null) {
                writer.writeString(1, this.title);
            }
            // Int fields 2, 3 and 5 are written on every call, zero included; only the string
            // fields are skipped when null.
            writer.writeInt(2, this.count);
            writer.writeInt(3, this.flags);
            if (this.payload != null) {
                // The nested message's computeSize result is handed to writeMessageHeader ahead of
                // its own writeTo, so what ItemDetail sizes and what it writes have to agree.
                writer.writeMessageHeader(4, this.payload.computeSize());
                this.payload.writeTo(writer);
            }
            writer.writeInt(5, this.total);
            if (this.url != null) {
                writer.writeString(6, this.url);
            }
            if (this.digest != null) {
                writer.writeString(7, this.digest);
            }
            if (this.signature != null) {
                writer.writeString(8, this.signature);
            }
            if (this.nonce != null) {
                writer.writeString(9, this.nonce);
            }
            if (this.token != null) {
                writer.writeString(10, this.token);
            }
        } else if (op == 1) {
            int size = 0;
            if (this.title != null) {
                // Trace with title null: size stays 0, then gains the terms for fields 2, 3, 4 and
                // 5 plus any non-null strings from 6 to 10, each under the same field number and
                // null test as the write branch.
                size = b.a.a.b.b.a_2.M(1, this.title) + 0;
            }
            size = ((size + b.a.a.a_2.bI(2, this.count)) + b.a.a.a_2.bI(3, this.flags)) ;
            if (this.payload != null) {
                size += b.a.a.a_2.bJ(4, this.payload.computeSize());
            }
            size += b.a.a.a_2.bI(5, this.total);
            if (this.url != null) {
                size += b.a.a.b.b.a_2.M(6, this.url);
            }
            if (this.digest != null) {
                size += b.a.a.b.b.a_2.M(7, this.digest);
            }
            if (this.signature != null) {
                size += b.a.a.b.b.a_2.M(8, this.signature);
            }
            if (this.nonce != null) {
                size += b.a.a.b.b.a_2.M(9, this.nonce);
            }
            if (this.token != null) {
                size += b.a.a.b.b.a_2.M(10, this.token);
            }
            result = size;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // A field number of 0 or below ends the loop; a field that parseField does not take is
            // passed to skipField so reading can move on to the next one.
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            // The payload check waits until every field is read, because field 4 may appear
            // anywhere in the bytes.
            if (this.payload == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            result = 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            DeviceProfileRequest deviceProfileRequest = (DeviceProfileRequest) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    deviceProfileRequest.title = reader.readString();
                    result = 0;
                    break;
                case 2:
                    deviceProfileRequest.count = reader.readInt();
                    result = 0;
                    break;
                case 3:
                    deviceProfileRequest.flags = reader.readInt();
                    result = 0;
                    break;
                case 4:
                    {
                        // Each entry read for field 4 is parsed into a new ItemDetail and assigned
                        // to payload, so when several entries arrive only the last one stays.
                        LinkedList list = reader.readMessages(fieldNumber);
                        int listSize = list.size();
                        for (int index = 0; index < listSize; index++) {
                            byte[] itemData = (byte[]) list.get(index);
                            ItemDetail itemDetail = new ItemDetail();
                            b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                            // The empty loop keeps calling parseField on the nested reader until
                            // it returns false, with no skip step and no required-field check on
                            // the nested message.
                            for (boolean more = true; more; more = itemDetail.parseField(nestedReader, itemDetail, nestedReader.nextFieldNumber())) {
                            }
                            deviceProfileRequest.payload = itemDetail;
                        }
                        result = 0;
                        break;
                    }
                case 5:
                    deviceProfileRequest.total = reader.readInt();
                    result = 0;
                    break;
                case 6:
                    deviceProfileRequest.url = reader.readString();
                    result = 0;
                    break;
                case 7:
                    deviceProfileRequest.digest = reader.readString();
                    result = 0;
                    break;
                case 8:
                    deviceProfileRequest.signature = reader.readString();
                    result = 0;
                    break;
                case 9:
                    deviceProfileRequest.nonce = reader.readString();
                    result = 0;
                    break;
                case 10:
                    deviceProfileRequest.token = reader.readString();
                    result = 0;
                    break;
                default:
                    // -1 marks a field number this message does not handle.
                    result = -1;
                    break;
            }
        }else{
        	result=-1;
        }
        return result;
    }
}
