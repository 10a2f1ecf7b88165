package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionInfoRequest extends ProtoBaseInfo {
    public String token;
    public String signature;
    public int retryCount;

    // opCode 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (deviceInfo != null) {
                // deviceInfo's computeSize value goes to bM before writeTo; opCode 1 counts the
                // same value through bJ, so changes to one branch need matching changes in the
                // other.
                out.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(out);
            }
            out.bP(2, retryCount);
            if (token != null) {
                out.L(3, token);
            }
            if (signature != null) {
                out.L(4, signature);
            }
            return 0;
        } else if (opCode == 1) {
            if (deviceInfo != null) {
                result = (b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0);
            }
            // bI is called for retryCount unconditionally, matching the unconditional bP in opCode
            // 0.
            result += b.a.a.a_2.bI(2, retryCount);
            if (token != null) {
                result += b.a.a.b.b.a_2.M(3, token);
            }
            if (signature != null) {
                result += b.a.a.b.b.a_2.M(4, signature);
            }
            return result;
        } else if (opCode == 2) {
            byte[] data = (byte[]) args[0];
            // No field is reset first, so a token or signature missing from the input keeps its
            // earlier value.
            b.a.a.a.a_2 inputParser = new b.a.a.a.a_2(data, unknownTagHandler);
            for (int key = inputParser.blo(); key > 0; key = inputParser.blo()) {
                if (!parseField(inputParser, this, key)) {
                    inputParser.blp();
                }
            }
            return 0;
        } else if (opCode == 3) {
            b.a.a.a.a_2 inputParser = (b.a.a.a.a_2) args[0];
            SessionInfoRequest instance = (SessionInfoRequest) args[1];
            int key = ((Integer) args[2]).intValue();
            LinkedList items;
            byte[] buffer;
            int size;
            boolean flag;
            ChatMessageItem chatItem;
            switch (key) {
                case 1:
                    items = inputParser.sW(key);
                    size = items.size();
                    // With two arrays under key 1, deviceInfo ends up as the second parsed item.
                    for (int i = 0; i < size; i++) {
                        buffer = (byte[]) items.get(i);
                        chatItem = new ChatMessageItem();
                        b.a.a.a.a_2 nestedParser = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        flag = true;
                        // Nested keys are fed to chatItem.parseField until it returns false.
                        while (flag) {
                            flag = chatItem.parseField(nestedParser, chatItem, nestedParser.blo());
                        }
                        instance.deviceInfo = chatItem;
                    }
                    return 0;
                case 2:
                    instance.retryCount = inputParser.blg();
                    return 0;
                case 3:
                    instance.token = inputParser.bli();
                    return 0;
                case 4:
                    instance.signature = inputParser.bli();
                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
