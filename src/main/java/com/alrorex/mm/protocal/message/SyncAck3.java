/*
 * Wraps only the userInfo inherited from ProtoBase as tag 1, which must be present. dispatch
 * writes, sizes and parses it by op code, throwing when userInfo is null at write time or after a
 * parse. The single-field branch rebuilds it as a ContactItem.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncAck3 extends ProtoBase
{
    @Override
    protected final int dispatch(int op, Object... vals) throws IOException
    {
        if (op == 0)
        {
            // 序列化
            b.a.a.c.a_2 output = (b.a.a.c.a_2)vals[0];
            // The throw comes before any output, so writing with a null userInfo emits nothing;
            // the size branch instead returns 0 for that state.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                output.bM(1, userInfo.computeSize());
                userInfo.writeTo(output);
            }
            return 0;
        }
        if (op == 1)
        {
            // 计算大小
            int size = 0;
            if (userInfo != null) {
                size += b.a.a.a_2.bJ(1, userInfo.computeSize());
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
                boolean ok = readField(parser, this, token);
                if (!ok) {
                    parser.blp();
                }
                token = parser.blo();
            }
            // A buffer with no tag 1 parses fully and then throws here.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        }
        if (op == 3)
        {
            // 读取单个字段
            b.a.a.a.a_2 parser = (b.a.a.a.a_2)vals[0];
            SyncAck3 target = (SyncAck3)vals[1];
            int tag = ((Integer)vals[2]).intValue();
            switch (tag)
            {
            case 1:
                // With several arrays under tag 1, each is decoded into its own ContactItem and
                // the last one is kept as userInfo.
                LinkedList<?> items = parser.sW(tag);
                int n = items.size();
                for (int i = 0; i < n; i++)
                {
                    byte[] data = (byte[])items.get(i);
                    ContactItem item = new ContactItem();
                    b.a.a.a.a_2 p = new b.a.a.a.a_2(data, unknownTagHandler);
                    boolean cont = true;
                    while (cont) {
                        cont = item.readField(p, item, p.blo());
                    }
                    target.userInfo = item;
                }
                return 0;
            }
            // Any tag other than 1 returns -1.
            return -1;
        }
        return -1;
    }
}
