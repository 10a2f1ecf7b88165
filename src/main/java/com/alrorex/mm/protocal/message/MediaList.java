/*
 * Holds a label, a page index and a list of AddressInfo2 entries under field 3, and converts them
 * through dispatch by op number. Op 0 writes label, pageIndex and then the whole items list, op 1
 * sums the same three parts, op 2 clears items and parses a byte array, and op 3 stores one read
 * field, appending for field 3. No field is required; other ops return -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class MediaList extends ProtoMessage {
	public String label;
    public int pageIndex;
    /**
     * Created empty with the object and filled by op 3 with one AddressInfo2 per field 3 entry.
     */
    public LinkedList items = new LinkedList();
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field into the given message
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            if (this.label != null) {
                writer.writeString(1, this.label);
            }
            writer.writeInt(2, this.pageIndex);
            // The list goes out under field 3 with the value 8, and op 1 sizes it with the same
            // pair of arguments, so the two calls must change together.
            writer.d(3, 8, this.items);
            i = 0;
        } else if (op == 1) {
            if (this.label != null) {
                i = b.a.a.b.b.a_2.M(1, this.label) + 0;
            }
            // With label null, i is 0 plus the field 2 term for pageIndex plus the field 3 term
            // for the list.
            i = (i + b.a.a.a_2.bI(2, this.pageIndex)) + b.a.a.a_2.c(3, 8, this.items);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first stops entries from an earlier parse from mixing with new ones, since
            // field 3 appends; label and pageIndex are not reset and keep old values unless the
            // bytes carry them.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            i = 0;
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MediaList mediaList = (MediaList) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch (fieldNumber) {
                case 1:
                    mediaList.label = reader.readString();
                    i = 0;
                    break;
                case 2:
                    mediaList.pageIndex = reader.readInt();
                    i = 0;
                    break;
                case 3:
                    // Every parsed entry is appended, so repeated field 3 entries build the list
                    // in arrival order.
                    LinkedList list = reader.readMessages(fieldNumber);
                    int size = list.size();
                    int index = 0;
                    while (true) {
                        if (index < size) {
                            byte[] itemData = (byte[]) list.get(index);
                            AddressInfo2 addressInfo2 = new AddressInfo2();
                            b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(itemData, unknownTagHandler);
                            // Reads the nested entry until parseField returns false; no field is
                            // skipped.
                            for (boolean more = true; more; more = addressInfo2.parseField(nestedReader, addressInfo2, nestedReader.nextFieldNumber())) {
                            }
                            mediaList.items.add(addressInfo2);
                            index++;
                        } else {
                            i = 0;
                            break;
                        }
                    }
                    break;
                default:
                    i = -1;
                    break;
            }
        }else{
        	i = -1;
        }
        return i;
    }
}
