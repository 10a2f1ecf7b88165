/*
 * Encodes and decodes a fourteen-field message. Field 1 is the inherited deviceInfo; the public
 * members below supply fields 2 to 14 as nested BufferMessage and StringValue values, strings and
 * ints. Write mode emits fields in ascending number, and size mode sums one term per field in the
 * same order under the same null checks. Byte parsing loops over tags through parseField and skips
 * any it does not accept. No field is required, so neither writing nor parsing throws for missing
 * values. Ints are always emitted; strings and nested messages are emitted only when non-null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ComplexPayload2 extends ProtoBaseInfo {
    /**
     * Field 13, a nested BufferMessage, left out of the output when null.
     */
    public BufferMessage extraItem;
    /**
     * Field 14, the last one written, always written even when 0.
     */
    public int flags;
    /**
     * Field 12, written only when non-null.
     */
    public String hint;
    /**
     * Field 11, written only when non-null.
     */
    public String label;
    /**
     * Field 4, a nested StringValue. Fields 5, 6 and 7 use the same type and encoding.
     */
    public StringValue primaryItem;
    /**
     * Field 10, always written.
     */
    public int total;
    /**
     * Field 7.
     */
    public StringValue quaternaryItem;
    /**
     * Field 5.
     */
    public StringValue secondaryItem;
    /**
     * Field 3, a nested BufferMessage.
     */
    public BufferMessage summary;
    /**
     * Field 9, always written.
     */
    public int startTime;
    /**
     * Field 6.
     */
    public StringValue tertiaryItem;
    /**
     * Field 8, written only when non-null.
     */
    public String url;
    /**
     * Field 2, always written, directly after deviceInfo.
     */
    public int code;

    // 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        int result = 0;
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Each nested message writes a header carrying its computed size and then its own
            // body, so computeSize has to match what writeTo produces.
            if (this.deviceInfo != null) {
                writer.writeMessageHeader(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(writer);
            }
            // Int fields have no null state, so they are written unconditionally. A default
            // instance still emits fields 2, 9, 10 and 14.
            writer.writeInt(2, this.code);
            if (this.summary != null) {
                writer.writeMessageHeader(3, this.summary.computeSize());
                this.summary.writeTo(writer);
            }
            if (this.primaryItem != null) {
                writer.writeMessageHeader(4, this.primaryItem.computeSize());
                this.primaryItem.writeTo(writer);
            }
            if (this.secondaryItem != null) {
                writer.writeMessageHeader(5, this.secondaryItem.computeSize());
                this.secondaryItem.writeTo(writer);
            }
            if (this.tertiaryItem != null) {
                writer.writeMessageHeader(6, this.tertiaryItem.computeSize());
                this.tertiaryItem.writeTo(writer);
            }
            if (this.quaternaryItem != null) {
                writer.writeMessageHeader(7, this.quaternaryItem.computeSize());
                this.quaternaryItem.writeTo(writer);
            }
            if (this.url != null) {
                writer.writeString(8, this.url);
            }
            // Fields 9 and 10 sit between optional strings but are never skipped.
            writer.writeInt(9, this.startTime);
            writer.writeInt(10, this.total);
            if (this.label != null) {
                writer.writeString(11, this.label);
            }
            if (this.hint != null) {
                writer.writeString(12, this.hint);
            }
            if (this.extraItem != null) {
                writer.writeMessageHeader(13, this.extraItem.computeSize());
                this.extraItem.writeTo(writer);
            }
            writer.writeInt(14, this.flags);
            return 0;
        } else if (i == 1) {
            if (this.deviceInfo != null) {
                // The terms below follow write mode field by field. Any field added to one branch
                // must be added to the other, or the reported size will differ from the bytes
                // written.
                result = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            result += b.a.a.a_2.bI(2, this.code);
            if (this.summary != null) {
                result += b.a.a.a_2.bJ(3, this.summary.computeSize());
            }
            if (this.primaryItem != null) {
                result += b.a.a.a_2.bJ(4, this.primaryItem.computeSize());
            }
            if (this.secondaryItem != null) {
                result += b.a.a.a_2.bJ(5, this.secondaryItem.computeSize());
            }
            if (this.tertiaryItem != null) {
                result += b.a.a.a_2.bJ(6, this.tertiaryItem.computeSize());
            }
            if (this.quaternaryItem != null) {
                result += b.a.a.a_2.bJ(7, this.quaternaryItem.computeSize());
            }
            if (this.url != null) {
                result += b.a.a.b.b.a_2.M(8, this.url);
            }
            // Fields 9 and 10 are added in one step because both are unconditional ints.
            result = (result + b.a.a.a_2.bI(9, this.startTime)) + b.a.a.a_2.bI(10, this.total);
            if (this.label != null) {
                result += b.a.a.b.b.a_2.M(11, this.label);
            }
            if (this.hint != null) {
                result += b.a.a.b.b.a_2.M(12, this.hint);
            }
            if (this.extraItem != null) {
                result += b.a.a.a_2.bJ(13, this.extraItem.computeSize());
            }
            // Field 14 is added on return because it is always present and comes last.
            return result + b.a.a.a_2.bI(14, this.flags);
        } else if (i == 2) {
            // Tags that parseField does not accept are skipped so later fields can still be read.
            // The loop ends when the tag reader gives a non-positive number.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int field = reader.nextFieldNumber(); field > 0; field = reader.nextFieldNumber()) {
                if (!parseField(reader, this, field)) {
                    reader.skipField();
                }
            }
            return 0;
        } else if (i != 3) {
            return -1;
        } else {
            // Per-field mode works on the instance in args[1]. args[2] holds the field number that
            // the caller's loop just read.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ComplexPayload2 complexPayload2 = (ComplexPayload2) args[1];
            int intValue = ((Integer) args[2]).intValue();
            switch (intValue) {
                case 1: {
                    // readMessages returns the field's payloads as byte arrays. Each one is parsed
                    // into a fresh DeviceInfo until parseField returns false. Each assignment
                    // overwrites the last, so with two entries the second is kept.
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = item.parseField(itemReader, item, itemReader.nextFieldNumber())) {}
                        complexPayload2.deviceInfo = item;
                    }
                    return 0;
                }
                case 2:
                    // A plain int read that replaces any earlier value for field 2.
                    complexPayload2.code = reader.readInt();
                    return 0;
                // Uses the same nested parsing as field 1, but builds a BufferMessage for summary.
                case 3: {
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        BufferMessage bufferMessage = new BufferMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = bufferMessage.parseField(itemReader, bufferMessage, itemReader.nextFieldNumber())) {}
                        complexPayload2.summary = bufferMessage;
                    }
                    return 0;
                }
                // Fields 4 to 7 all parse StringValue and differ only in the member they assign.
                case 4: {
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = stringValue.parseField(itemReader, stringValue, itemReader.nextFieldNumber())) {}
                        complexPayload2.primaryItem = stringValue;
                    }
                    return 0;
                }
                case 5: {
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = stringValue.parseField(itemReader, stringValue, itemReader.nextFieldNumber())) {}
                        complexPayload2.secondaryItem = stringValue;
                    }
                    return 0;
                }
                case 6: {
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = stringValue.parseField(itemReader, stringValue, itemReader.nextFieldNumber())) {}
                        complexPayload2.tertiaryItem = stringValue;
                    }
                    return 0;
                }
                case 7: {
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        StringValue stringValue = new StringValue();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = stringValue.parseField(itemReader, stringValue, itemReader.nextFieldNumber())) {}
                        complexPayload2.quaternaryItem = stringValue;
                    }
                    return 0;
                }
                // String fields 8, 11 and 12 are read directly, with no nested reader.
                case 8:
                    complexPayload2.url = reader.readString();
                    return 0;
                case 9:
                    complexPayload2.startTime = reader.readInt();
                    return 0;
                case 10:
                    complexPayload2.total = reader.readInt();
                    return 0;
                case 11:
                    complexPayload2.label = reader.readString();
                    return 0;
                case 12:
                    complexPayload2.hint = reader.readString();
                    return 0;
                // Field 13 repeats the BufferMessage parsing of field 3, but assigns extraItem.
                case 13: {
                    LinkedList items = reader.readMessages(intValue);
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        byte[] data = (byte[]) items.get(index);
                        BufferMessage bufferMessage = new BufferMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(data, unknownTagHandler);
                        for (boolean hasMore = true; hasMore; hasMore = bufferMessage.parseField(itemReader, bufferMessage, itemReader.nextFieldNumber())) {}
                        complexPayload2.extraItem = bufferMessage;
                    }
                    return 0;
                }
                case 14:
                    complexPayload2.flags = reader.readInt();
                    return 0;
                // Unrecognised field numbers return -1.
                default:
                    return -1;
            }
        }
    }
}
