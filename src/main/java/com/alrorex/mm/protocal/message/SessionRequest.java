/*
 * Encodes a required userInfo inherited from ProtoBase plus an optional token string, through an
 * op-code dispatch. A missing userInfo makes both writing and parsing throw, while the size branch
 * simply leaves it out. The single-field branch rebuilds userInfo as a ContactItem from a nested
 * byte array.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionRequest extends ProtoBase
{
    public String token;

    @Override
    protected final int dispatch(int op, Object... vals) throws IOException
    {
        if (op == 0)
        {
            // 序列化
            b.a.a.c.a_2 output = (b.a.a.c.a_2)vals[0];
            // The check comes before any write, so a missing userInfo throws with nothing of this
            // message emitted.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                output.bM(1, userInfo.computeSize());
                userInfo.writeTo(output);
            }
            if (token != null) {
                output.L(2, token);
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
            if (token != null) {
                size += b.a.a.b.b.a_2.M(2, token);
            }
            return size;
        }
        if (op == 2)
        {
            // 反序列化
            byte[] buf = (byte[])vals[0];
            b.a.a.a.a_2 parser = new b.a.a.a.a_2(buf, unknownTagHandler);
            // This local int shadows the token field, so inside this branch the name refers to the
            // parser token, not the string.
            int token = parser.blo();
            while (token > 0)
            {
                boolean ok = readField(parser, this, token);
                if (!ok) {
                    parser.blp();
                }
                token = parser.blo();
            }
            // The check runs only after the loop, so fields read before the throw are already set
            // on this object.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        }
        if (op == 3)
        {
            // 读取单个字段
            b.a.a.a.a_2 parser = (b.a.a.a.a_2)vals[0];
            SessionRequest target = (SessionRequest)vals[1];
            int tag = ((Integer)vals[2]).intValue();
            switch (tag)
            {
            case 1:
                // Every array from sW overwrites userInfo with a new ContactItem, leaving the
                // last; an empty list leaves userInfo as it was, which op 2 then rejects if it is
                // still null.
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
                target.token = parser.bli();
                return 0;
            }
            return -1;
        }
        return -1;
    }
}
