/*
 * Encodes and decodes a message with a nested item at field 1, an int count at field 2, a list of
 * MediaSync2 entries at field 3 and a DeviceInfo at field 4, all through one dispatch method
 * selected by op. Writing and whole-array parsing both require requestHeader and throw b.a.a.b_2
 * without it, while size computation does not check it. deviceInfo is inherited, and items is
 * shared state that parsing clears before refilling.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchRequest5 extends ProtoBaseInfo {
    public int count;
    /**
     * Holds the field 3 entries; op 3 appends one MediaSync2 per block and op 2 empties the list
     * first, so it reflects only the last parsed array.
     */
    public LinkedList items = new LinkedList();
    public DeviceInfo requestHeader;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // requestHeader is required: when it is null nothing is written and control falls
            // through to the throw below.
            if (this.requestHeader != null) {
                if (this.deviceInfo != null) {
                    output.bM(1, this.deviceInfo.computeSize());
                    this.deviceInfo.writeTo(output);
                }
                output.writeInt(2, this.count);
                // count is written even when it is 0, and the items list is passed whole together
                // with the literal 8, even when the list is empty.
                output.d(3, 8, this.items);
                if (this.requestHeader != null) {
                    output.bM(4, this.requestHeader.computeSize());
                    this.requestHeader.writeTo(output);
                }

                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 1) {
            if (this.deviceInfo != null) {
                // ret starts at 0, so with deviceInfo null the total is just the count, list and
                // header terms; this branch sums whatever is set and does not reject a null
                // requestHeader the way op 0 does.
                ret = b.a.a.a_2.bJ(1, this.deviceInfo.computeSize()) + 0;
            }
            ret = ret + b.a.a.a_2.bI(2, this.count) + b.a.a.a_2.c(3, 8, this.items);
            if (this.requestHeader != null) {
                ret += b.a.a.a_2.bJ(4, this.requestHeader.computeSize());
            }

            return ret;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first keeps entries from an earlier parse of this object out of the result;
            // count, deviceInfo and requestHeader are only overwritten if their fields appear.
            this.items.clear();

            b.a.a.a.a_2 bufferedInputStream = new b.a.a.a.a_2(data, unknownTagHandler);
            // Reads field numbers until nextFieldNumber gives 0 or less; when parseField returns
            // false for a tag, blp is called on the stream before the next field number is read.
            for (int tag = bufferedInputStream.nextFieldNumber(); tag > 0; tag = bufferedInputStream.nextFieldNumber()) {
                if (!parseField(bufferedInputStream, this, tag)) {
                    bufferedInputStream.blp();
                }
            }
            // The required check runs only after the whole array is read, so a missing field 4
            // throws even though the other fields were already set on this object.
            if (this.requestHeader != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            // The args follow the (stream, message, field number) order that op 2 passes to
            // parseField; the field number is unboxed from an Integer.
            b.a.a.a.a_2 bufferedInputStream = (b.a.a.a.a_2) args[0];
            BatchRequest5 batchRequest5 = (BatchRequest5) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Every block for field 1 is parsed into a fresh ChatMessageItem and stored in
                    // the same field, so with two blocks only the second survives.
                    LinkedList blocks = bufferedInputStream.sW(1);
                    int block_count = blocks.size();
                    int i = 0;
                    while (i < block_count) {
                        byte[] block = (byte[]) blocks.get(i);
                        ChatMessageItem chatMessageItem = new ChatMessageItem();
                        b.a.a.a.a_2 bufferedInputStream2 = new b.a.a.a.a_2(block, unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            // Feeds the block's field numbers to parseField until it returns
                            // false.
                            isContinue = chatMessageItem.parseField(bufferedInputStream2, chatMessageItem, bufferedInputStream2.nextFieldNumber());
                        }
                        batchRequest5.deviceInfo = chatMessageItem;

                        i++;
                    }
                    return 0;
                case 2:
                    batchRequest5.count = bufferedInputStream.readInt();
                    return 0;
                case 3:
                    LinkedList blocks_2 = bufferedInputStream.sW(3);
                    int block_count_2 = blocks_2.size();
                    int i_2 = 0;
                    while (i_2 < block_count_2) {
                        byte[] block = (byte[]) blocks_2.get(i_2);
                        MediaSync2 mediaSync2 = new MediaSync2();
                        b.a.a.a.a_2 bufferedInputStream2 = new b.a.a.a.a_2(block, unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = mediaSync2.parseField(bufferedInputStream2, mediaSync2, bufferedInputStream2.nextFieldNumber());
                        }
                        // Unlike fields 1 and 4, every block here is kept: three blocks add three
                        // entries.
                        batchRequest5.items.add(mediaSync2);

                        i_2++;
                    }
                    return 0;
                case 4:
                    LinkedList blocks_3 = bufferedInputStream.sW(4);
                    int block_count_3 = blocks_3.size();
                    int i_3 = 0;
                    while (i_3 < block_count_3) {
                        byte[] block = (byte[]) blocks_3.get(i_3);
                        DeviceInfo stringValue = new DeviceInfo();
                        b.a.a.a.a_2 bufferedInputStream2 = new b.a.a.a.a_2(block, unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = stringValue.parseField(bufferedInputStream2, stringValue, bufferedInputStream2.nextFieldNumber());
                        }
                        batchRequest5.requestHeader = stringValue;

                        i_3++;
                    }
                    return 0;
            }
            // An unrecognized field number returns -1, as does an unknown op below.
            return -1;
        }
        return -1;
    }
}
