/*
 * Wraps one optional TextMessage4 as field 1 and writes, sizes and parses it through a single
 * dispatch method chosen by an integer code. Writing and sizing both skip the field when payload
 * is null, so an empty request writes nothing and has size 0. Parsing walks the field numbers of a
 * byte array and hands each one to parseField; a number that parseField declines is passed to blp
 * on the same reader. Reading field 1 builds a fresh TextMessage4 from each nested byte array and
 * stores it in payload.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ContainerRequest extends ProtoMessage {

    /**
     * Null means absent, and no branch requires this field, so both writing and parsing succeed
     * without it.
     */
    public TextMessage4 payload;

    // 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        int size = 0;
        if (method == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            if (this.payload != null) {
                // The payload's size is computed first and handed to bM with field number 1, then
                // the payload writes itself to the same output; method 1 counts this field through
                // bJ with that same size, so the two branches must be changed together.
                output.bM(1, this.payload.computeSize());
                this.payload.writeTo(output);
            }
            return 0;
        } else if (method == 1) {
            if (this.payload != null) {
                size = b.a.a.a_2.bJ(1, this.payload.computeSize()) + 0;
            }
            return size;
        } else if (method == 2) {
            b.a.a.a.a_2 localInput = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            // Reads until nextFieldNumber gives 0 or less; each number is offered to parseField,
            // and when that returns false, blp is called on the reader before the next number is
            // read.
            for (int tag = localInput.nextFieldNumber(); tag > 0; tag = localInput.nextFieldNumber()) {
                if (!parseField(localInput, this, tag)) {
                    localInput.blp();
                }
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            LinkedList list;
            b.a.a.a.a_2 localInput2 = (b.a.a.a.a_2) args[0];
            ContainerRequest localHeader = (ContainerRequest) args[1];
            int size2;
            int i;
            byte[] tmp;
            TextMessage4 textMessage4;
            b.a.a.a.a_2 reader;
            boolean more;
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    // readMessages(1) yields a list of byte arrays; each is parsed into its own
                    // TextMessage4 and assigned in turn, so with several entries the last one
                    // wins, and with an empty list payload keeps its old value.
                    list = localInput2.readMessages(1);
                    size2 = list.size();
                    for (i = 0; i < size2; i++) {
                        tmp = (byte[]) list.get(i);
                        textMessage4 = new TextMessage4();
                        reader = new b.a.a.a.a_2(tmp, unknownTagHandler);
                        more = true;
                        // The nested loop stops at the first field number for which parseField
                        // returns false; unlike the top-level parse, it makes no blp call.
                        while (more) {
                            more = textMessage4.parseField(reader, textMessage4, reader.nextFieldNumber());
                        }
                        localHeader.payload = textMessage4;
                    }
                    return 0;
                default:
                    // Any other field number returns -1 to signal that it was not handled.
                    return -1;
            }
        }
    }
}
