/*
 * Pairs a MediaRequest under field 1 with an ImageInfo under field 2, both required, and converts
 * the pair through dispatch by op number. Op 0 writes each nested message as a header built from
 * its computeSize followed by its writeTo output, op 1 adds the two nested size terms, op 2 parses
 * bytes and then checks that both parts arrived, and op 3 stores one nested field into the given
 * pair. Other ops return -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ImageInfoPair extends ProtoMessage {
	public ImageInfo imageInfo;
    public MediaRequest thumbnail;
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field into the given message
	@Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Serves as the return value of every op: 0 for success, the byte count for op 1, and -1
        // for an unknown op or field number.
        int size = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Either missing part throws before anything is written, so a pair with only one part
            // is never emitted.
            if (this.thumbnail == null || this.imageInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.thumbnail != null) {
                writer.writeMessageHeader(1, this.thumbnail.computeSize());
                this.thumbnail.writeTo(writer);
            }
            if (this.imageInfo != null) {
                writer.writeMessageHeader(2, this.imageInfo.computeSize());
                this.imageInfo.writeTo(writer);
            }
            size=0;
        } else if (op == 1) {
            if (this.thumbnail != null) {
                // Example: with both parts set, the result is the field 1 term for thumbnail's
                // size plus the field 2 term for imageInfo's size; with neither set it stays 0, a
                // pair op 0 would refuse to write.
                size = b.a.a.a_2.bJ(1, this.thumbnail.computeSize()) + 0;
            }
            if (this.imageInfo != null) {
                size += b.a.a.a_2.bJ(2, this.imageInfo.computeSize());
            }
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            // Checked after the loop because the two fields may arrive in either order.
            if (this.thumbnail == null || this.imageInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            size=0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ImageInfoPair imageInfoPair = (ImageInfoPair) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    {
                        // Each entry for field 1 becomes a new MediaRequest that replaces
                        // thumbnail, so only the last one read survives.
                        LinkedList list = reader.readMessages(fieldNumber);
                        int listSize = list.size();
                        for (int index = 0; index < listSize; index++) {
                            byte[] itemData = (byte[]) list.get(index);
                            MediaRequest mediaRequest = new MediaRequest();
                            b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                            for (boolean more = true; more; more = mediaRequest.parseField(nestedReader, mediaRequest, nestedReader.nextFieldNumber())) {
                            }
                            imageInfoPair.thumbnail = mediaRequest;
                        }
                        size=0;
                        break;
                    }
                case 2:
                    {
                        // Field 2 follows the same pattern with ImageInfo; a repeated entry again
                        // replaces the earlier one.
                        LinkedList list = reader.readMessages(fieldNumber);
                        int listSize = list.size();
                        for (int index = 0; index < listSize; index++) {
                            byte[] itemData = (byte[]) list.get(index);
                            ImageInfo imageInfo = new ImageInfo();
                            b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                            // Stops at the first field parseField does not take on the nested
                            // reader, with no skip step.
                            for (boolean more = true; more; more = imageInfo.parseField(nestedReader, imageInfo, nestedReader.nextFieldNumber())) {
                            }
                            imageInfoPair.imageInfo = imageInfo;
                        }
                        size=0;
                        break;
                    }
                default:
                    size=-1;
            	break;
            }
        }else{
        	size=-1;
        }
        return size;
    }
}
