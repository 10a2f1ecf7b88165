package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;
import wire.codec.core.FieldSizes;
import wire.codec.core.input.InputReader;
import wire.codec.core.output.OutputWriter;
import wire.codec.core.size.text.StringSizes;

/**
 * Paged list message: an optional label, an always-written pageIndex, and a repeated field 3 whose
 * entries are stored in items.
 */
public final class MediaList extends ProtoMessage {
	public String label;
    public int pageIndex;
    public LinkedList items = new LinkedList();
    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field into the given message
    @Override
    protected final int process(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            OutputWriter writer = (OutputWriter) args[0];
            if (this.label != null) {
                writer.writeString(1, this.label);
            }
            writer.writeInt(2, this.pageIndex);
            // Writes every element of items under field 3. computeListSize in op 1 must receive
            // the same two leading arguments.
            writer.writeList(3, 8, this.items);
            i = 0;
        } else if (op == 1) {
            if (this.label != null) {
                i = StringSizes.computeStringSize(1, this.label) + 0;
            }
            // Mirrors op 0: label only when non-null, pageIndex always, then the whole list.
            i = (i + FieldSizes.computeIntSize(2, this.pageIndex)) + FieldSizes.computeListSize(3, 8, this.items);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Field 3 appends rather than assigns, so the list is emptied first. Otherwise parsing
            // twice would duplicate entries. label and pageIndex are not reset.
            this.items.clear();
            InputReader reader = new InputReader(data, readerOptions);
            for (int fieldNumber = reader.nextFieldNumber(); fieldNumber > 0; fieldNumber = reader.nextFieldNumber()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.skipField();
                }
            }
            i = 0;
        } else if (op == 3) {
            InputReader reader = (InputReader) args[0];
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
                    // Every occurrence is kept here. Each byte array becomes a new AddressInfo2,
                    // appended in the order read.
                    LinkedList list = reader.readMessages(fieldNumber);
                    int size = list.size();
                    int index = 0;
                    // The loop exits only through the else branch, once all elements are added. An
                    // empty list sets i to 0 straight away.
                    while (true) {
                        if (index < size) {
                            byte[] itemData = (byte[]) list.get(index);
                            AddressInfo2 addressInfo2 = new AddressInfo2();
                            InputReader nestedReader = new InputReader(itemData, readerOptions);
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
