/*
 * Holds two optional strings and moves them to and from a tagged encoding through one dispatch
 * method keyed by an op code. Op 1 sizes what op 0 writes, op 2 parses a byte array by handing
 * each token to readField with this object as target, and op 3 stores a single tag's value into
 * the instance passed in vals[1], which need not be this.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class AuthRequest2 extends ProtoMessage
{
    public String userName;
    public String password;

    @Override
    protected final int dispatch(int op, Object... vals) throws IOException
    {
        if (op == 0)
        {
            // 序列化
            b.a.a.c.a_2 output = (b.a.a.c.a_2)vals[0];
            // A null field is left out of the output, and the size branch skips it under the same
            // condition; with userName set and password null, both branches cover tag 1 alone.
            if (userName != null) {
                output.L(1, userName);
            }
            if (password != null) {
                output.L(2, password);
            }
            return 0;
        }
        if (op == 1)
        {
            // 计算大小
            int size = 0;
            if (userName != null) {
                size += b.a.a.b.b.a_2.M(1, userName);
            }
            if (password != null) {
                size += b.a.a.b.b.a_2.M(2, password);
            }
            return size;
        }
        if (op == 2)
        {
            // 反序列化
            byte[] buf = (byte[])vals[0];
            // Nothing is reset before parsing, so a string missing from the buffer keeps whatever
            // value this object already held.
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
            return 0;
        }
        if (op == 3)
        {
            // 读取单个字段
            b.a.a.a.a_2 parser = (b.a.a.a.a_2)vals[0];
            AuthRequest2 target = (AuthRequest2)vals[1];
            int tag = ((Integer)vals[2]).intValue();
            // Tags other than 1 and 2 return -1 and leave target unchanged, as do op codes outside
            // 0 to 3 below.
            switch (tag)
            {
            case 1:
                target.userName = parser.bli();
                return 0;
            case 2:
                target.password = parser.bli();
                return 0;
            }
            return -1;
        }
        return -1;
    }
}
