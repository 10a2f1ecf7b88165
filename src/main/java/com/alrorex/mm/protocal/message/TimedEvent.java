package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

import com.alrorex.mm.proto.ProtoMessage;

public final class TimedEvent extends ProtoMessage {
    public ItemDetail detail;
    public int status;

    // opCode 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        LinkedList items;
        byte[] buffer;
        int size;
        int i;
        if (opCode == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            out.bP(1, status);
            if (detail != null) {
                out.bM(2, detail.computeSize());
                detail.writeTo(out);
            }
            return 0;
        } else if (opCode == 1) {
            // With detail null, this returns just the status term, whereas opCode 0 would throw
            // for the same object.
            int result = b.a.a.a_2.bI(1, status) + 0;
            if (detail != null) {
                result += b.a.a.a_2.bJ(2, detail.computeSize());
            }
            return result;
        } else if (opCode == 2) {
            b.a.a.a.a_2 inputParser = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int next = inputParser.blo(); next > 0; next = inputParser.blo()) {
                if (!parseField(inputParser, this, next)) {
                    inputParser.blp();
                }
            }
            // detail is not cleared first, so one already present satisfies the check even if the
            // bytes carry no key 2.
            if (detail != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 inputParser = (b.a.a.a.a_2) args[0];
            TimedEvent instance = (TimedEvent) args[1];
            int key = ((Integer) args[2]).intValue();
            switch (key) {
                case 1:
                    instance.status = inputParser.blg();
                    return 0;
                case 2:
                    items = inputParser.sW(key);
                    size = items.size();
                    // Each array yields a fresh ItemDetail that replaces detail, so with two
                    // arrays the second is kept.
                    for (i = 0; i < size; i++) {
                        buffer = (byte[]) items.get(i);
                        ItemDetail detailInfo = new ItemDetail();
                        b.a.a.a.a_2 detailParser = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        boolean flag = true;
                        while (flag) {
                            flag = detailInfo.parseField(detailParser, detailInfo, detailParser.blo());
                        }
                        instance.detail = detailInfo;
                    }
                    return 0;
                // Keys other than 1 and 2 return -1.
                default:
                    return -1;
            }
        }
    }
}
