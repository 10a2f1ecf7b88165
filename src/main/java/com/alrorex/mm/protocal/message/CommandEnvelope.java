/*
 * Encodes and decodes a message with a required nested part at field 1, filled from ContactItem
 * blocks, and an optional ItemInfo at field 2, dispatching on op to write, size, parse a byte
 * array or read one field. userInfo is inherited from ProtoBase; writing and whole-array parsing
 * throw b.a.a.b_2 when it is null, while size computation just leaves its term out.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class CommandEnvelope extends ProtoBase {
    /**
     * Optional; when null it is neither written nor counted in the size.
     */
    public ItemInfo item;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // The required check happens before anything is written, so a null userInfo leaves the
            // output untouched and throws.
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.item != null) {
                output.bM(2, this.item.computeSize());
                this.item.writeTo(output);
            }

            return 0;
        } else if (op == 1) {
            // With both fields null the size is 0, even though op 0 would refuse such a message.
            if (this.userInfo != null) {
                ret = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }
            if (this.item != null) {
                ret += b.a.a.a_2.bJ(2, this.item.computeSize());
            }

            return ret;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];

            b.a.a.a.a_2 bufferedInputStream = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = bufferedInputStream.nextFieldNumber(); tag > 0; tag = bufferedInputStream.nextFieldNumber()) {
                // A false result from parseField makes the loop call blp on the stream before
                // reading the next field number; the loop stops at a field number of 0 or less.
                if (!parseField(bufferedInputStream, this, tag)) {
                    bufferedInputStream.blp();
                }
            }
            // userInfo is checked only after the whole array is read, so item may already be set
            // on this object when the exception is thrown.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 bufferedInputStream = (b.a.a.a.a_2) args[0];
            CommandEnvelope commandEnvelope = (CommandEnvelope) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Each block for field 1 becomes a new ContactItem assigned to userInfo, so
                    // with several blocks only the last one is kept.
                    LinkedList blocks = bufferedInputStream.sW(1);
                    int block_count = blocks.size();
                    int i = 0;
                    while (i < block_count) {
                        byte[] block = (byte[]) blocks.get(i);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 bufferedInputStream2 = new b.a.a.a.a_2(block, unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = contactItem.parseField(bufferedInputStream2, contactItem, bufferedInputStream2.nextFieldNumber());
                        }
                        commandEnvelope.userInfo = contactItem;

                        i++;
                    }
                    return 0;
                case 2:
                    // Field 2 follows the same pattern: every block is parsed into a fresh
                    // ItemInfo and the last one replaces item.
                    LinkedList blocks_2 = bufferedInputStream.sW(2);
                    int block_count_2 = blocks_2.size();
                    int i_2 = 0;
                    while (i_2 < block_count_2) {
                        byte[] block = (byte[]) blocks_2.get(i_2);
                        ItemInfo itemInfo = new ItemInfo();
                        b.a.a.a.a_2 bufferedInputStream2 = new b.a.a.a.a_2(block, unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = itemInfo.parseField(bufferedInputStream2, itemInfo, bufferedInputStream2.nextFieldNumber());
                        }
                        commandEnvelope.item = itemInfo;

                        i_2++;
                    }
                    return 0;
            }
            // -1 marks an unrecognized field number; an unknown op also returns -1.
            return -1;
        }
        return -1;
    }
}
