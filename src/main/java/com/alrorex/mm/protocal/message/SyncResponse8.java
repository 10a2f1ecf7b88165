/*
 * Encodes an optional deviceInfo inherited from ProtoBaseInfo and two optional strings under tags
 * 1 to 3, through an op-code dispatch. No field is required, so neither writing nor parsing throws
 * on missing values, and a message with all three fields null writes nothing and sizes to 0. The
 * single-field branch decodes tag 1 into a ChatMessageItem from nested byte arrays.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncResponse8 extends ProtoBaseInfo
{
    public String sessionKey;
    public String errorMessage;

    @Override
    protected final int dispatch(int op, Object... vals) throws IOException
    {
        if (op == 0)
        {
            // 序列化
            b.a.a.c.a_2 output = (b.a.a.c.a_2)vals[0];
            // Every field here is guarded by a null check, and the size branch repeats the same
            // guards in the same tag order.
            if (deviceInfo != null) {
                output.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(output);
            }
            if (sessionKey != null) {
                output.L(2, sessionKey);
            }
            if (errorMessage != null) {
                output.L(3, errorMessage);
            }
            return 0;
        }
        if (op == 1)
        {
            // 计算大小
            int size = 0;
            if (deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (sessionKey != null) {
                size += b.a.a.b.b.a_2.M(2, sessionKey);
            }
            if (errorMessage != null) {
                size += b.a.a.b.b.a_2.M(3, errorMessage);
            }
            return size;
        }
        if (op == 2)
        {
            // 反序列化
            byte[] buf = (byte[])vals[0];
            b.a.a.a.a_2 parser = new b.a.a.a.a_2(buf, unknownTagHandler);
            int token = parser.blo();
            while (token > 0)
            {
                // Strings absent from the buffer keep whatever value this object already held,
                // since nothing is reset before the loop.
                boolean ok = readField(parser, this, token);
                if (!ok) {
                    parser.blp();
                }
                token = parser.blo();
            }
            return 0;
        }
        if (op == 3)
        {
            // 读取单个字段
            b.a.a.a.a_2 parser = (b.a.a.a.a_2)vals[0];
            SyncResponse8 target = (SyncResponse8)vals[1];
            int tag = ((Integer)vals[2]).intValue();
            switch (tag)
            {
            case 1:
                // Each array becomes a new ChatMessageItem assigned to deviceInfo, leaving the
                // last; the inner loop stops at the first false from readField.
                LinkedList<?> items = parser.sW(tag);
                int n = items.size();
                for (int i = 0; i < n; i++)
                {
                    byte[] data = (byte[])items.get(i);
                    ChatMessageItem item = new ChatMessageItem();
                    b.a.a.a.a_2 p = new b.a.a.a.a_2(data, unknownTagHandler);
                    boolean cont = true;
                    while (cont) {
                        cont = item.readField(p, item, p.blo());
                    }
                    target.deviceInfo = item;
                }
                return 0;
            case 2:
                target.sessionKey = parser.bli();
                return 0;
            case 3:
                target.errorMessage = parser.bli();
                return 0;
            }
            // Unknown tags return -1 and leave target unchanged.
            return -1;
        }
        return -1;
    }
}
