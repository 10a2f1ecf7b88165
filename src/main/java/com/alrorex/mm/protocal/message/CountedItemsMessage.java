/*
 * Encodes and decodes a message that holds the inherited deviceInfo record, an integer count and a
 * list of items, all through one dispatch method chosen by an operation code. Writing and sizing
 * go through fields 1 to 3 in order and skip deviceInfo when it is null. Parsing reads tags until
 * none remain and hands each one back to dispatch with op 3 through parseField. No field is
 * required, so an empty input leaves items empty and count unchanged.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ByteArrayField;
import java.io.IOException;
import java.util.LinkedList;

public final class CountedItemsMessage extends ProtoBaseInfo {
    public int count;
    /**
     * Starts empty and is cleared at the start of each parse, so parsing the same object twice
     * does not mix old and new items.
     */
    public LinkedList items = new LinkedList();

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                output.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(output);
            }
            output.writeInt(2, this.count);
            output.b(3, this.items);
            return 0;
        } else if (op == 1) {
            if (deviceInfo != null) {
                // Size starts at 0, so a null deviceInfo adds nothing; count and items are always
                // counted.
                size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
            }
            return ((size + b.a.a.a_2.bI(2, this.count)) + b.a.a.a_2.a(3, this.items));
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            this.items.clear();
            b.a.a.a.a_2 input = new b.a.a.a.a_2(data, unknownTagHandler);
            // A tag that parseField does not take, shown by a false return, goes to blp before the
            // next tag is read; the loop ends once blo returns zero or less.
            for (int tag = input.blo(); tag > 0; tag = input.blo()) {
                if (!parseField(input, this, tag)) {
                    input.blp();
                }
            }
            return 0;
        } else if (op != 3) {
            // Any op outside 0 to 3, for example 5, returns -1 and changes nothing.
            return -1;
        } else {
            b.a.a.a.a_2 fieldParser = (b.a.a.a.a_2) args[0];
            CountedItemsMessage target = (CountedItemsMessage) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            switch(fieldNumber) {
                case 1:
                    LinkedList stringData = fieldParser.sW(fieldNumber);
                    int rawDataLen = stringData.size();
                    int index;
                    for (index = 0; index < rawDataLen; index++) {
                        byte[] rawText = (byte[]) stringData.get(index);
                        ChatMessageItem item = new ChatMessageItem();
                        b.a.a.a.a_2 subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        for (boolean more = true; more; more = item.parseField(subInput, item, subInput.blo())) {
                        }
                        // When field 1 holds several records, each one replaces deviceInfo in
                        // turn, so the last one read is kept.
                        target.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    target.count = fieldParser.readInt();
                    return 0;
                case 3:
                    ByteArrayField byteArrayField = fieldParser.bln();
                    target.items = new b.a.a.a.a_2(byteArrayField.getBytes(), unknownTagHandler).blh();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
