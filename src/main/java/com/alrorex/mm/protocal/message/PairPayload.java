/*
 * Encodes and decodes a message with two required nested parts, an ItemDetail header at field 1
 * and a DeviceInfo footer at field 2, dispatching on op to write, size, parse a byte array or read
 * a single field. Writing and whole-array parsing both throw b.a.a.b_2 if either part is null,
 * while size computation only adds the terms of the parts that are set.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;
import com.alrorex.mm.proto.ProtoMessage;

public final class PairPayload extends ProtoMessage {
    public DeviceInfo footer;
    public ItemDetail header;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Both parts are checked before any output, so a missing footer means the header is
            // not written either.
            if (this.header == null || this.footer == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.header != null) {
                // Each part is emitted by calling bM with its field number and computed size, then
                // its own writeTo.
                output.bM(1, this.header.computeSize());
                this.header.writeTo(output);
            }
            if (this.footer != null) {
                output.bM(2, this.footer.computeSize());
                this.footer.writeTo(output);
            }

            return 0;
        } else if (op == 1) {
            if (this.header != null) {
                // A missing part contributes 0: with only header set, ret is the single bJ term
                // for field 1.
                ret = b.a.a.a_2.bJ(1, this.header.computeSize()) + 0;
            }
            if (this.footer != null) {
                ret += b.a.a.a_2.bJ(2, this.footer.computeSize());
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
            // The check runs after all fields are read, so a byte array with only field 1 sets
            // header and then throws.
            if (this.header == null || this.footer == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 bufferedInputStream = (b.a.a.a.a_2) args[0];
            PairPayload pairingEntry = (PairPayload) args[1];
            switch ((Integer) args[2]) {
                case 1:
                    // Each block for field 1 is parsed into a fresh ItemDetail and assigned to
                    // header, so only the last of several blocks is kept.
                    LinkedList blocks = bufferedInputStream.sW(1);
                    int block_count = blocks.size();
                    int i = 0;
                    while (i < block_count) {
                        byte[] block = (byte[]) blocks.get(i);
                        ItemDetail itemDetail = new ItemDetail();
                        b.a.a.a.a_2 bufferedInputStream2 = new b.a.a.a.a_2(block, unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = itemDetail.parseField(bufferedInputStream2, itemDetail, bufferedInputStream2.nextFieldNumber());
                        }
                        pairingEntry.header = itemDetail;

                        i++;
                    }
                    return 0;
                case 2:
                    LinkedList blocks_2 = bufferedInputStream.sW(2);
                    int block_count_2 = blocks_2.size();
                    int i_2 = 0;
                    while (i_2 < block_count_2) {
                        byte[] block = (byte[]) blocks_2.get(i_2);
                        // Field 2 blocks become DeviceInfo instances assigned to footer under the
                        // same rule that the last one wins.
                        DeviceInfo deviceInfo = new DeviceInfo();
                        b.a.a.a.a_2 bufferedInputStream2 = new b.a.a.a.a_2(block, unknownTagHandler);
                        boolean isContinue = true;
                        while (isContinue) {
                            isContinue = deviceInfo.parseField(bufferedInputStream2, deviceInfo, bufferedInputStream2.nextFieldNumber());
                        }
                        pairingEntry.footer = deviceInfo;

                        i_2++;
                    }
                    return 0;
            }
            // -1 marks a field number this message does not handle.
            return -1;
        }
        return -1;
    }
}
