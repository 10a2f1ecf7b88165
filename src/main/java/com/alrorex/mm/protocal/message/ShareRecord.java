package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ShareRecord extends ProtoBaseInfo {
    public int flags;
    public ItemDetail header;
    public String name;
    public int kind;
    public int level;
    public String remark;
    public String nickname;
    public int mode;

    // opCode 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            // The header check comes first, so a missing header throws before any field,
            // deviceInfo included, reaches out; when header is present, control falls through to
            // the deviceInfo null check.
            if (header == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            } else if (deviceInfo != null) {
                out.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(out);
            }
            if (name != null) {
                out.L(2, name);
            }
            // kind, flags and level go to bP unconditionally, and opCode 1 adds their bI terms
            // unconditionally so the two stay aligned; field 3 is kind and field 4 is flags, which
            // is not the declaration order.
            out.bP(3, kind);
            out.bP(4, flags);
            out.bP(5, level);
            if (header != null) {
                out.bM(6, header.computeSize());
                header.writeTo(out);
            }
            if (remark != null) {
                out.L(7, remark);
            }
            if (nickname != null) {
                out.L(9, nickname);
            }
            out.bP(10, mode);
            return 0;
        } else if (opCode == 1) {
            // Sizing does not throw; a null header just contributes nothing, unlike in opCode 0.
            if (deviceInfo != null) {
                result = (b.a.a.a_2.bJ(1, deviceInfo.computeSize()) + 0);
            }
            if (name != null) {
                result += b.a.a.b.b.a_2.M(2, name);
            }
            result += b.a.a.a_2.bI(3, kind);
            result += b.a.a.a_2.bI(4, flags);
            result += b.a.a.a_2.bI(5, level);
            if (header != null) {
                result += b.a.a.a_2.bJ(6, header.computeSize());
            }
            if (remark != null) {
                result += b.a.a.b.b.a_2.M(7, remark);
            }
            if (nickname != null) {
                result += b.a.a.b.b.a_2.M(9, nickname);
            }
            // mode, field 10, is added last, matching its position after nickname in opCode 0.
            return result + b.a.a.a_2.bI(10, mode);
        } else if (opCode == 2) {
            b.a.a.a.a_2 inputParser = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int key = inputParser.blo(); key > 0; key = inputParser.blo()) {
                if (!parseField(inputParser, this, key)) {
                    inputParser.blp();
                }
            }
            // header is not cleared beforehand, so an object that already held one passes this
            // check even if the new bytes lack key 6.
            if (header != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 inputParser = (b.a.a.a.a_2) args[0];
            ShareRecord instance = (ShareRecord) args[1];
            int key = ((Integer) args[2]).intValue();
            LinkedList items;
            byte[] buffer;
            int i;
            boolean flag;
            ChatMessageItem detailInfo;
            b.a.a.a.a_2 sub;
            ItemDetail detail;
            switch (key) {
                case 1:
                    items = inputParser.sW(key);
                    int len = items.size();
                    // Each ChatMessageItem replaces deviceInfo, so only the last array's item is
                    // kept.
                    for (i = 0; i < len; i++) {
                        buffer = (byte[]) items.get(i);
                        detailInfo = new ChatMessageItem();
                        sub = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        flag = true;
                        while (flag) {
                            flag = detailInfo.parseField(sub, detailInfo, sub.blo());
                        }
                        instance.deviceInfo = detailInfo;
                    }
                    return 0;
                case 2:
                    instance.name = inputParser.bli();
                    return 0;
                case 3:
                    instance.kind = inputParser.blg();
                    return 0;
                case 4:
                    instance.flags = inputParser.blg();
                    return 0;
                case 5:
                    instance.level = inputParser.blg();
                    return 0;
                case 6:
                    items = inputParser.sW(key);
                    // Here i holds the list length and j is the index; as with key 1, each parsed
                    // ItemDetail overwrites header, so the last one wins.
                    i = items.size();
                    for (int j = 0; j < i; j++) {
                        buffer = (byte[]) items.get(j);
                        detail = new ItemDetail();
                        sub = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        flag = true;
                        while (flag) {
                            flag = detail.parseField(sub, detail, sub.blo());
                        }
                        instance.header = detail;
                    }
                    return 0;
                case 7:
                    instance.remark = inputParser.bli();
                    return 0;
                // Key 8 has no case and falls to default, returning -1.
                case 9:
                    instance.nickname = inputParser.bli();
                    return 0;
                case 10:
                    instance.mode = inputParser.blg();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
