package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ItemListResponse4 extends ProtoBaseInfo {
    public int total;
    public LinkedList entries = new LinkedList();

    // opCode 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                // The nested message's computeSize value is passed to bM before writeTo runs;
                // opCode 1 mirrors this pair with bJ over the same value, so a change to one
                // branch needs a matching change in the other.
                out.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(out);
            }
            // bP is called for total unconditionally, and opCode 1 calls bI for it unconditionally
            // to match.
            out.bP(2, total);
            out.d(3, 8, entries);
            return 0;
        } else if (opCode == 1) {
            if (deviceInfo != null) {
                result = 0 + b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            result += b.a.a.a_2.bI(2, total);
            return result + b.a.a.a_2.c(3, 8, entries);
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            // Clearing first keeps a second parse from appending to entries left by the first;
            // total and deviceInfo are only overwritten when their keys appear.
            entries.clear();
            b.a.a.a.a_2 inputParser = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int key = inputParser.blo(); key > 0; key = inputParser.blo()) {
                if (!parseField(inputParser, this, key)) {
                    inputParser.blp();
                }
            }
            return 0;
        } else if (opCode == 3) {
            b.a.a.a.a_2 inputParser = (b.a.a.a.a_2) args[0];
            ItemListResponse4 instance = (ItemListResponse4) args[1];
            int key = ((Integer) args[2]).intValue();
            LinkedList list;
            byte[] buffer;
            int size;
            boolean flag;
            ChatMessageItem chatItem;
            b.a.a.a.a_2 itemParser;
            switch (key) {
                case 1:
                    list = inputParser.sW(key);
                    size = list.size();
                    // Each byte array replaces deviceInfo in turn, so if sW returns two arrays,
                    // the second parsed ChatMessageItem is the one kept.
                    for (int i = 0; i < size; i++) {
                        buffer = (byte[]) list.get(i);
                        chatItem = new ChatMessageItem();
                        itemParser = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        flag = true;
                        while (flag) {
                            flag = chatItem.parseField(itemParser, chatItem, itemParser.blo());
                        }
                        instance.deviceInfo = chatItem;
                    }
                    return 0;
                case 2:
                    instance.total = inputParser.blg();
                    return 0;
                case 3:
                    list = inputParser.sW(key);
                    size = list.size();
                    // Unlike key 1, every array here is appended, so two arrays yield two new
                    // ItemEntry elements.
                    for (int i = 0; i < size; i++) {
                        buffer = (byte[]) list.get(i);
                        ItemEntry entry = new ItemEntry();
                        itemParser = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        flag = true;
                        while (flag) {
                            flag = entry.parseField(itemParser, entry, itemParser.blo());
                        }
                        instance.entries.add(entry);
                    }
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
