/*
 * Encodes, sizes and parses a message whose six numbered fields are all nested messages: the
 * inherited deviceInfo, three StringValue fields and two BufferMessage fields. Each field is
 * written with its computeSize result ahead of its body. Each is parsed by building a fresh nested
 * object from its raw bytes with its own sub-reader. The write and size branches test the same
 * fields in the same order, and primaryInfo and secondaryInfo are required when writing and when
 * parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class MultiFieldRequest extends ProtoBaseInfo {
    /**
     * Field 6, written last and optional; parsed into a new BufferMessage.
     */
    public BufferMessage lastInfo;
    /**
     * Field 5, optional; parsed into a new BufferMessage.
     */
    public BufferMessage extraInfo;
    /**
     * Field 4, optional; unlike fields 2 and 3, leaving it null does not raise the required-field
     * exception.
     */
    public StringValue thirdInfo;
    /**
     * Field 3 and required: a write or a parse that leaves it null throws.
     */
    public StringValue secondaryInfo;
    /**
     * Field 2 and required, together with field 3.
     */
    public StringValue primaryInfo;

    // operation: 0 = write fields, 1 = compute serialized size, 2 = parse from bytes, 3 = read a single field
    @Override
    protected final int dispatch(int operation, Object... args) throws IOException {
        if (operation == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Thrown before any field is written, so a missing required field stops the write
            // before any of this message's fields reach the stream.
            if (this.primaryInfo == null || this.secondaryInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            // Fields are written in number order from 1 to 6, each skipped when null; the size
            // branch must list the same fields under the same tests.
            if (this.deviceInfo != null) {
                output.bM(1, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(output);
            }

            if (this.primaryInfo != null) {
                // Each nested write passes the child's computeSize result to bM before the child's
                // writeTo, so each child's computeSize must match what its writeTo emits.
                output.bM(2, this.primaryInfo.computeSize());
                this.primaryInfo.writeTo(output);
            }

            if (this.secondaryInfo != null) {
                output.bM(3, this.secondaryInfo.computeSize());
                this.secondaryInfo.writeTo(output);
            }

            if (this.thirdInfo != null) {
                output.bM(4, this.thirdInfo.computeSize());
                this.thirdInfo.writeTo(output);
            }

            if (this.extraInfo != null) {
                output.bM(5, this.extraInfo.computeSize());
                this.extraInfo.writeTo(output);
            }

            if (this.lastInfo != null) {
                output.bM(6, this.lastInfo.computeSize());
                this.lastInfo.writeTo(output);
            }
            return 0;
        } else if (operation == 1) {
            // Adds one bJ term for each non-null nested field, with the same field numbers as the
            // write branch; with only fields 2 and 3 set, the total is bJ(2, primary size) plus
            // bJ(3, secondary size).
            int size = 0;

            if (this.deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
            }

            if (this.primaryInfo != null) {
                size += b.a.a.a_2.bJ(2, this.primaryInfo.computeSize());
            }

            if (this.secondaryInfo != null) {
                size += b.a.a.a_2.bJ(3, this.secondaryInfo.computeSize());
            }

            if (this.thirdInfo != null) {
                size += b.a.a.a_2.bJ(4, this.thirdInfo.computeSize());
            }

            if (this.extraInfo != null) {
                size += b.a.a.a_2.bJ(5, this.extraInfo.computeSize());
            }

            if (this.lastInfo != null) {
                size += b.a.a.a_2.bJ(6, this.lastInfo.computeSize());
            }
            return size;
        } else if (operation == 2) {
            byte[] data = (byte[]) args[0];

            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            int flag = reader.blo();
            // Values from blo go to readField until one is zero or negative; rejected values go to
            // reader.blp.
            while (flag > 0) {
                if (!readField(reader, this, flag))
                    reader.blp();
                flag = reader.blo();
            }

            // Checked after the loop, so a message that carries field 3 before field 2 still
            // parses.
            if (this.primaryInfo == null || this.secondaryInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (operation == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            MultiFieldRequest self = (MultiFieldRequest) args[1];
            // Case numbers 1 to 6 match the field numbers used when writing.
            int fieldId = (Integer) args[2];

            switch (fieldId) {
                case 1:
                    LinkedList<byte[]> items = reader.sW(fieldId);
                    int count = items.size();
                    // All six cases share one pattern: each raw element gets its own sub-reader
                    // with this.readerConfig, is parsed to the end and then replaces the field, so
                    // the last element wins.
                    for (int i = 0; i < count; i++) {
                        byte[] raw = items.get(i);
                        ChatMessageItem device = new ChatMessageItem();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = device.readField(sub, device, sub.blo());
                        }
                        self.deviceInfo = device;
                    }
                    break;
                case 2:
                    LinkedList<byte[]> primaryList = reader.sW(fieldId);
                    int primaryCount = primaryList.size();
                    for (int i = 0; i < primaryCount; i++) {
                        byte[] raw = primaryList.get(i);
                        StringValue primary = new StringValue();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        // The sub-parse stops the first time readField returns false on the
                        // sub-reader.
                        while (running) {
                            running = primary.readField(sub, primary, sub.blo());
                        }
                        self.primaryInfo = primary;
                    }
                    break;
                case 3:
                    LinkedList<byte[]> secondaryList = reader.sW(fieldId);
                    int secondaryCount = secondaryList.size();
                    for (int i = 0; i < secondaryCount; i++) {
                        byte[] raw = secondaryList.get(i);
                        StringValue secondary = new StringValue();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = secondary.readField(sub, secondary, sub.blo());
                        }
                        self.secondaryInfo = secondary;
                    }
                    break;
                case 4:
                    LinkedList<byte[]> thirdList = reader.sW(fieldId);
                    int thirdCount = thirdList.size();
                    for (int i = 0; i < thirdCount; i++) {
                        byte[] raw = thirdList.get(i);
                        StringValue third = new StringValue();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = third.readField(sub, third, sub.blo());
                        }
                        self.thirdInfo = third;
                    }
                    break;
                case 5:
                    LinkedList<byte[]> extraList = reader.sW(fieldId);
                    int extraCount = extraList.size();
                    for (int i = 0; i < extraCount; i++) {
                        byte[] raw = extraList.get(i);
                        BufferMessage extra = new BufferMessage();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = extra.readField(sub, extra, sub.blo());
                        }
                        self.extraInfo = extra;
                    }
                    break;
                case 6:
                    LinkedList<byte[]> lastList = reader.sW(fieldId);
                    int lastCount = lastList.size();
                    for (int i = 0; i < lastCount; i++) {
                        byte[] raw = lastList.get(i);
                        BufferMessage last = new BufferMessage();
                        b.a.a.a.a_2 sub = new b.a.a.a.a_2(raw, this.readerConfig);
                        boolean running = true;
                        while (running) {
                            running = last.readField(sub, last, sub.blo());
                        }
                        self.lastInfo = last;
                    }
                    break;
                default:
                    // Unknown field numbers return -1.
                    return -1;
            }
            return 0;
        }
        // Operation codes outside 0 to 3 return -1.
        return -1;
    }
}
