/*
 * Encodes a required userInfo inherited from ProtoBase, a retry counter and an optional message
 * string under tags 1 to 3, through an op-code dispatch. Writing and sizing must list the same
 * fields in the same order. Parsing hands tokens to readField on this object and then insists on
 * userInfo, and the single-field branch decodes tag 1 into a ContactItem.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest7 extends ProtoBase
{
    public String message;
    public int retryCount;

    @Override
    protected final int dispatch(int op, Object... vals) throws IOException
    {
        if (op == 0)
        {
            // 序列化
            b.a.a.c.a_2 output = (b.a.a.c.a_2)vals[0];
            // Validation precedes any write, so a null userInfo throws without partial output.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                output.bM(1, userInfo.computeSize());
                userInfo.writeTo(output);
            }
            // retryCount goes out even when zero, whereas message is skipped when null, and the
            // size branch follows the same pattern.
            output.bP(2, retryCount);
            if (message != null) {
                output.L(3, message);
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
            size += b.a.a.a_2.bI(2, retryCount);
            if (message != null) {
                size += b.a.a.b.b.a_2.M(3, message);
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
            // Because this check follows the loop, retryCount and message from the buffer are
            // already assigned when a missing userInfo throws.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        }
        if (op == 3)
        {
            // 读取单个字段
            b.a.a.a.a_2 parser = (b.a.a.a.a_2)vals[0];
            SyncRequest7 target = (SyncRequest7)vals[1];
            int tag = ((Integer)vals[2]).intValue();
            switch (tag)
            {
            case 1:
                // Each array yields a new ContactItem that overwrites userInfo, so the last is
                // kept; decoding of one array ends at the first false from readField.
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
            case 2:
                target.retryCount = parser.blg();
                return 0;
            case 3:
                target.message = parser.bli();
                return 0;
            }
            return -1;
        }
        return -1;
    }
}
