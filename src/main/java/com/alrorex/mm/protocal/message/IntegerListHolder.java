package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;

public final class IntegerListHolder extends ProtoMessage {
    public String label;
    public LinkedList codes = new LinkedList();

    // opCode 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        // Stays 0 when label is null, so the size is then only the codes contribution.
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (label != null) {
                out.L(1, label);
            }
            out.d(2, 2, codes);
            return 0;
        } else if (opCode == 1) {
            if (label != null) {
                result = 0 + b.a.a.b.b.a_2.M(1, label);
            }
            return result + b.a.a.a_2.c(2, 2, codes);
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first means a reparse replaces codes instead of appending to them; label is
            // not reset and keeps its old value if the new bytes lack key 1.
            codes.clear();
            b.a.a.a.a_2 inputParser = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int key = inputParser.blo(); key > 0; key = inputParser.blo()) {
                if (!parseField(inputParser, this, key)) {
                    inputParser.blp();
                }
            }
            return 0;
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 inputParser = (b.a.a.a.a_2) args[0];
            IntegerListHolder instance = (IntegerListHolder) args[1];
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    instance.label = inputParser.bli();
                    return 0;
                case 2:
                    // Each key-2 entry adds one element, so entries with values 5, 5 and 7 give a
                    // list of three, with the duplicate kept.
                    instance.codes.add(Integer.valueOf(inputParser.blg()));
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
