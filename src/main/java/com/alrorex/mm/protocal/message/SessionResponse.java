/*
 * Encodes an optional deviceInfo inherited from ProtoBaseInfo, an integer result code and a
 * required deviceInfo4 under tags 1 to 3, driven by an op code in dispatch. Writing and parsing
 * both reject a null deviceInfo4, while the size branch counts only what is present. The
 * single-field branch decodes tag 1 into a ChatMessageItem and tag 3 into an ItemDetail, each from
 * nested byte arrays.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SessionResponse extends ProtoBaseInfo
{
    public ItemDetail deviceInfo4;
    public int resultCode;

    @Override
    protected final int dispatch(int op, Object... vals) throws IOException
    {
        if (op == 0)
        {
            // 序列化
            b.a.a.c.a_2 output = (b.a.a.c.a_2)vals[0];
            // Only deviceInfo4 is required; deviceInfo may be null and is then skipped, and this
            // check runs before anything is written.
            if (deviceInfo4 == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (deviceInfo != null) {
                output.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(output);
            }
            // resultCode is written even when zero, and the size branch adds its bI term
            // unconditionally too.
            output.bP(2, resultCode);
            if (deviceInfo4 != null) {
                output.bM(3, deviceInfo4.computeSize());
                deviceInfo4.writeTo(output);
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
            // For example, with both nested objects null the size is bI(2, resultCode) alone, even
            // though writing that state would throw.
            size += b.a.a.a_2.bI(2, resultCode);
            if (deviceInfo4 != null) {
                size += b.a.a.a_2.bJ(3, deviceInfo4.computeSize());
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
            // Checked after the loop, so a buffer lacking tag 3 still sets deviceInfo and
            // resultCode on this object before the exception.
            if (deviceInfo4 == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        }
        if (op == 3)
        {
            // 读取单个字段
            b.a.a.a.a_2 parser = (b.a.a.a.a_2)vals[0];
            SessionResponse target = (SessionResponse)vals[1];
            int tag = ((Integer)vals[2]).intValue();
            switch (tag)
            {
            case 1:
                LinkedList<?> items1 = parser.sW(tag);
                int n1 = items1.size();
                for (int i = 0; i < n1; i++)
                {
                    byte[] data = (byte[])items1.get(i);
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
                target.resultCode = parser.blg();
                return 0;
            case 3:
                // Each nested array replaces deviceInfo4 with a new ItemDetail, so the last one
                // wins; the inner loop ends at the first false from readField.
                LinkedList<?> items3 = parser.sW(tag);
                int n3 = items3.size();
                for (int i = 0; i < n3; i++)
                {
                    byte[] data = (byte[])items3.get(i);
                    ItemDetail item = new ItemDetail();
                    b.a.a.a.a_2 p = new b.a.a.a.a_2(data, unknownTagHandler);
                    boolean cont = true;
                    while (cont) {
                        cont = item.readField(p, item, p.blo());
                    }
                    target.deviceInfo4 = item;
                }
                return 0;
            }
            return -1;
        }
        return -1;
    }
}
