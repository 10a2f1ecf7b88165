/*
 * Serializes and parses a message with four nested record fields: the inherited deviceInfo as
 * field 1, then primaryPart, secondaryPart and tertiaryPart as fields 2 to 4. Parts 2 to 4 are
 * required. Writing refuses to start without all three, and parsing fails after the whole input is
 * read if any of them is still null. deviceInfo stays optional in both directions. Each nested
 * record is written after its own computed size, and on reading each is rebuilt from its byte
 * array by its own parseField loop.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class FourPartMessage extends ProtoBaseInfo {
    /**
     * Required together with the two fields below; a null here makes op 0 throw before writing and
     * op 2 throw after parsing.
     */
    public DualNameInfo primaryPart;
    public PayDetail secondaryPart;
    public BufferMessage tertiaryPart;

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.primaryPart == null
                    || this.secondaryPart == null
                    || this.tertiaryPart == null) {
                // The check runs before any output, so a message missing a part leaves the stream
                // untouched instead of half written.
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (deviceInfo != null) {
                output.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(output);
            }
            if (this.primaryPart != null) {
                output.bM(2, this.primaryPart.computeSize());
                this.primaryPart.writeTo(output);
            }
            if (this.secondaryPart != null) {
                output.bM(3, this.secondaryPart.computeSize());
                this.secondaryPart.writeTo(output);
            }
            if (this.tertiaryPart != null) {
                output.bM(4, this.tertiaryPart.computeSize());
                this.tertiaryPart.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            // Sizing makes no required-field check, so it returns a total even when a part is
            // null; with all four fields null it returns 0.
            if (deviceInfo != null) {
                size = b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0;
            }
            if (this.primaryPart != null) {
                size += b.a.a.a_2.bJ(2, this.primaryPart.computeSize());
            }
            if (this.secondaryPart != null) {
                size += b.a.a.a_2.bJ(3, this.secondaryPart.computeSize());
            }
            if (this.tertiaryPart != null) {
                size += b.a.a.a_2.bJ(4, this.tertiaryPart.computeSize());
            }
            return size;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // No field is reset before parsing, so a part left by an earlier parse of the same
            // object also satisfies the required check below, even if the new input lacks it.
            b.a.a.a.a_2 input = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = input.blo(); tag > 0; tag = input.blo()) {
                if (!parseField(input, this, tag)) {
                    input.blp();
                }
            }
            // Reached only after every tag has been consumed, so a missing required part is
            // reported only once the whole input has been read.
            if (this.primaryPart != null
                    && this.secondaryPart != null
                    && this.tertiaryPart != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op != 3) {
            // Operation codes other than 0 to 3 return -1 without touching the message.
            return -1;
        } else {
            b.a.a.a.a_2 fieldParser = (b.a.a.a.a_2) args[0];
            FourPartMessage target = (FourPartMessage) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            int index;
            LinkedList stringData;
            int rawDataLen;
            byte[] rawText;
            b.a.a.a.a_2 subInput;
            boolean more;
            switch(fieldNumber) {
                case 1:
                    stringData = fieldParser.sW(fieldNumber);
                    rawDataLen = stringData.size();
                    // Several records under field 1 each replace deviceInfo in turn, so the last
                    // one read is kept; an empty list leaves deviceInfo unchanged.
                    for (index = 0; index < rawDataLen; index++) {
                        rawText = (byte[]) stringData.get(index);
                        ChatMessageItem item = new ChatMessageItem();
                        subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        for (more = true; more; more = item.parseField(subInput, item, subInput.blo())) {
                        }
                        target.deviceInfo = item;
                    }
                    return 0;
                case 2:
                    stringData = fieldParser.sW(fieldNumber);
                    rawDataLen = stringData.size();
                    for (index = 0; index < rawDataLen; index++) {
                        rawText = (byte[]) stringData.get(index);
                        DualNameInfo primaryItem = new DualNameInfo();
                        subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        // Parses tags from the part's own bytes for as long as its parseField
                        // returns true; the same pattern rebuilds the other two parts.
                        for (more = true; more; more = primaryItem.parseField(subInput, primaryItem, subInput.blo())) {
                        }
                        target.primaryPart = primaryItem;
                    }
                    return 0;
                case 3:
                    stringData = fieldParser.sW(fieldNumber);
                    rawDataLen = stringData.size();
                    for (index = 0; index < rawDataLen; index++) {
                        rawText = (byte[]) stringData.get(index);
                        PayDetail secondaryItem = new PayDetail();
                        subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        for (more = true; more; more = secondaryItem.parseField(subInput, secondaryItem, subInput.blo())) {
                        }
                        target.secondaryPart = secondaryItem;
                    }
                    return 0;
                case 4:
                    stringData = fieldParser.sW(fieldNumber);
                    rawDataLen = stringData.size();
                    for (index = 0; index < rawDataLen; index++) {
                        rawText = (byte[]) stringData.get(index);
                        BufferMessage tertiaryItem = new BufferMessage();
                        subInput = new b.a.a.a.a_2(rawText, unknownTagHandler);
                        for (more = true; more; more = tertiaryItem.parseField(subInput, tertiaryItem, subInput.blo())) {
                        }
                        target.tertiaryPart = tertiaryItem;
                    }
                    return 0;
                default:
                    // A field number with no case, such as 7, returns -1 and leaves target
                    // unchanged.
                    return -1;
            }
        }
    }
}
