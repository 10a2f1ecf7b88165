/*
 * Combines two int fields, flag as field 1 and mode as field 3, with two nested IntPair values,
 * first as field 2 and second as field 4, both of which are required. Writing and parsing throw
 * b_2 if either pair is null, and the write order interleaves the ints and the pairs by field
 * number. When a pair field is read, each stored entry is parsed into a new IntPair by that pair's
 * own parseField, which reaches IntPair's key 3 branch for width and height.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class PairContainer extends ProtoMessage {
    public int flag;
    public IntPair first;
    public int mode;
    public IntPair second;

    // op 0 writes the fields, 1 computes the size, 2 parses a byte array, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int size;
        if (op == 0) {
            b.a.a.c.a_2 output = (b.a.a.c.a_2) args[0];
            // Both pairs are checked before any output call, so a container missing either pair
            // writes nothing.
            if (this.first == null || this.second == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            output.bP(1, this.flag);
            if (this.first != null) {
                // Each pair's computeSize result goes to bM under its field number just before
                // writeTo emits the pair's width and height.
                output.bM(2, this.first.computeSize());
                this.first.writeTo(output);
            }
            output.bP(3, this.mode);
            if (this.second != null) {
                output.bM(4, this.second.computeSize());
                this.second.writeTo(output);
            }
            return 0;
        } else if (op == 1) {
            // flag and mode are counted unconditionally, as in the write branch, and each pair
            // adds a bJ term built from its own computeSize.
            size = b.a.a.a_2.bI(1, this.flag) + 0;
            if (this.first != null) {
                size += b.a.a.a_2.bJ(2, this.first.computeSize());
            }
            size += b.a.a.a_2.bI(3, this.mode);
            if (this.second != null) {
                size += b.a.a.a_2.bJ(4, this.second.computeSize());
            }
            return size;
        } else if (op == 2) {
            b.a.a.a.a_2 localBuilder = new b.a.a.a.a_2((byte[]) args[0], tagHandler);
            while (true) {
                int cmd = localBuilder.blo();
                if (cmd <= 0) {
                    break;
                } else if (!parseField(localBuilder, this, cmd)) {
                    localBuilder.blp();
                }
            }
            // The check comes only after every tag is consumed, since fields 2 and 4 may arrive in
            // any order.
            if (this.first == null || this.second == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 localBuilder2 = (b.a.a.a.a_2) args[0];
            PairContainer localPairContainer = (PairContainer) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();
            LinkedList localLinkedList;
            int count;
            int index;
            b.a.a.a.a_2 realLocalBuilder;
            boolean isContinue;
            // Fields 1 and 3 are plain ints read with blg, while fields 2 and 4 share the same
            // nested-parse steps and differ only in which pair they assign.
            switch (fieldNumber) {
                case 1:
                    localPairContainer.flag = localBuilder2.blg();
                    return 0;
                case 2:
                    localLinkedList = localBuilder2.sW(fieldNumber);
                    count = localLinkedList.size();
                    for (index = 0; index < count; index++) {
                        IntPair localIntPair = new IntPair();
                        realLocalBuilder = new b.a.a.a.a_2((byte[]) localLinkedList.get(index), tagHandler);
                        isContinue = true;
                        while (isContinue) {
                            // Tags are fed to the new IntPair until its parseField returns false.
                            isContinue = localIntPair.parseField(realLocalBuilder, localIntPair, realLocalBuilder.blo());
                        }
                        // Each entry overwrites first, so with several entries the last one parsed
                        // is the one kept.
                        localPairContainer.first = localIntPair;
                    }
                    return 0;
                case 3:
                    localPairContainer.mode = localBuilder2.blg();
                    return 0;
                case 4:
                    localLinkedList = localBuilder2.sW(fieldNumber);
                    count = localLinkedList.size();
                    for (index = 0; index < count; index++) {
                        IntPair localIntPair = new IntPair();
                        realLocalBuilder = new b.a.a.a.a_2((byte[]) localLinkedList.get(index), tagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = localIntPair.parseField(realLocalBuilder, localIntPair, realLocalBuilder.blo());
                        }
                        // Each entry overwrites second in the same way, so the last entry parsed
                        // wins.
                        localPairContainer.second = localIntPair;
                    }
                    return 0;
                default:
                    // Field numbers other than 1 to 4 give -1, and the container is left
                    // unchanged.
                    return -1;
            }
        }
    }
}
