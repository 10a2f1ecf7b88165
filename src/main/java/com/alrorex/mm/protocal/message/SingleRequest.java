/*
 * Encodes and decodes a message whose only field is the inherited userInfo, a required nested part
 * at field 1 filled from ContactItem blocks, with op selecting write, size, parse of a byte array
 * or read of one field. Writing and whole-array parsing throw b.a.a.b_2 when userInfo is null,
 * while size computation returns 0 in that case instead.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SingleRequest extends ProtoBase {
    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // With userInfo null nothing is written before the throw.
            if (this.userInfo != null) {
                output.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(output);
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            return 0;
        } else if (op == 1) {
            if (this.userInfo != null) {
                ret = b.a.a.a_2.bJ(1, this.userInfo.computeSize()) + 0;
            }

            return ret;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];

            b.a.a.a.a_2 bufferedInputStream = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int tag = bufferedInputStream.nextFieldNumber(); tag > 0; tag = bufferedInputStream.nextFieldNumber()) {
                if (!parseField(bufferedInputStream, this, tag)) {
                    bufferedInputStream.blp();
                }
            }
            // userInfo must have been set by a field 1 block during the loop above, or the parse
            // ends in the exception.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (op == 3) {
            b.a.a.a.a_2 bufferedInputStream = (b.a.a.a.a_2) args[0];
            SingleRequest updatesEntry = (SingleRequest) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Each block for field 1 is parsed into a new ContactItem and replaces
                    // userInfo, so the last of several blocks wins.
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
                        updatesEntry.userInfo = contactItem;

                        i++;
                    }
                    return 0;
            }
            // -1 marks any other field number.
            return -1;
        }
        return -1;
    }
}
