/*
 * Serializes and parses a message with six fields: the inherited deviceInfo record, title, flag, a
 * list of StringValue entries, note and label. Writing and sizing follow field order 1 to 6.
 * deviceInfo and each string are skipped when null, while flag and entries are always handled.
 * Parsing clears entries, reads tags until blo returns zero or less and sends each one through
 * parseField to dispatch with op 3, which fills one field per call. No field is required, so the
 * message can be written with everything null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LabeledEntriesMessage extends ProtoBaseInfo {
    /**
     * Always written, so a flag of 0 still takes space; the string fields below are left out only
     * when null, so an empty string is still written.
     */
    public int flag;
    public LinkedList entries = new LinkedList();
    public String label;
    public String note;
    public String title;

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
            if (this.title != null) {
                output.writeString(2, this.title);
            }
            output.writeInt(3, this.flag);
            output.d(4, 8, this.entries);
            if (this.note != null) {
                output.writeString(5, this.note);
            }
            if (this.label != null) {
                output.writeString(6, this.label);
            }
            return 0;
        } else if (op == 1) {
            if (deviceInfo != null) {
                size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
            }
            if (this.title != null) {
                size += b.a.a.b.b.a_2.M(2, this.title);
            }
            // Flag and entries are added without a null test, mirroring op 0, where both are
            // written unconditionally.
            size = ((size + b.a.a.a_2.bI(3, this.flag)) + b.a.a.a_2.c(4, 8, this.entries));
            if (this.note != null) {
                size += b.a.a.b.b.a_2.M(5, this.note);
            }
            if (this.label != null) {
                size += b.a.a.b.b.a_2.M(6, this.label);
            }
            return size;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            this.entries.clear();
            b.a.a.a.a_2 input = new b.a.a.a.a_2(data, unknownTagHandler);
            // The first tag is read before the loop and the next at its end, so an input whose
            // first tag is zero or less parses nothing.
            int tagVal = input.blo();
            while (tagVal > 0) {
                if (!parseField(input, this, tagVal)) {
                    input.blp();
                }
                tagVal = input.blo();
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 fieldParser = (b.a.a.a.a_2) args[0];
            LabeledEntriesMessage target = (LabeledEntriesMessage) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            LinkedList stringData;
            int rawDataLen;
            int index;
            byte[] rawText;
            b.a.a.a.a_2 subInput;
            boolean more;
            switch(fieldNumber) {
                case 1:
                    stringData = fieldParser.sW(fieldNumber);
                    rawDataLen = stringData.size();
                    for (index = 0; index < rawDataLen; index++) {
                        rawText = (byte[]) stringData.get(index);
                        ChatMessageItem item = new ChatMessageItem();
                        subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        for (more = true; more; more = item.parseField(subInput, item, subInput.blo())) {
                        }
                        // When field 1 holds several records, each replaces deviceInfo, so the
                        // last one read is kept.
                        target.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    target.title = fieldParser.readString();
                    return 0;
                case 3:
                    target.flag = fieldParser.readInt();
                    return 0;
                case 4:
                    stringData = fieldParser.sW(fieldNumber);
                    rawDataLen = stringData.size();
                    for (index = 0; index < rawDataLen; index++) {
                        rawText = (byte[]) stringData.get(index);
                        StringValue entry = new StringValue();
                        subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        for (more = true; more; more = entry.parseField(subInput, entry, subInput.blo())) {
                        }
                        // Each StringValue is appended; with two field-4 records the list ends
                        // with two entries in input order.
                        target.entries.add(entry);
                    }
                    return 0;
                case 5:
                    target.note = fieldParser.readString();
                    return 0;
                case 6:
                    // A repeated field 6 calls this case again, and the later value replaces
                    // label.
                    target.label = fieldParser.readString();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
