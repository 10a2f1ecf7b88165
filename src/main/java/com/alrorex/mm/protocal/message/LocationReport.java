/*
 * Encodes an optional nested deviceInfo inherited from ProtoBaseInfo, an optional address and two
 * float coordinates, selected by an op code in dispatch. Writing and sizing visit tags 1 to 4 in
 * the same order, and parsing hands each token to readField on this object. The single-field
 * branch decodes deviceInfo as a ChatMessageItem from a nested byte array.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LocationReport extends ProtoBaseInfo
{
    public String address;
    public float longitude;
    public float latitude;

    @Override
    protected final int dispatch(int op, Object... vals) throws IOException
    {
        if (op == 0)
        {
            // 序列化
            b.a.a.c.a_2 output = (b.a.a.c.a_2)vals[0];
            if (deviceInfo != null) {
                output.bM(1, deviceInfo.computeSize());
                deviceInfo.writeTo(output);
            }
            if (address != null) {
                output.L(2, address);
            }
            // Both coordinates are always written, even at 0.0f, matching the fixed per-tag term
            // added in the size branch.
            output.c(3, longitude);
            output.c(4, latitude);
            return 0;
        }
        if (op == 1)
        {
            // 计算大小，浮点字段固定占 4 字节
            int size = 0;
            if (deviceInfo != null) {
                size += b.a.a.a_2.bJ(1, deviceInfo.computeSize());
            }
            if (address != null) {
                size += b.a.a.b.b.a_2.M(2, address);
            }
            // For example, with deviceInfo and address null the result is te(3) + 4 + te(4) + 4,
            // whatever the coordinate values.
            size += b.a.a.b.b.a_2.te(3) + 4;
            size += b.a.a.b.b.a_2.te(4) + 4;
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
            return 0;
        }
        if (op == 3)
        {
            // 读取单个字段
            b.a.a.a.a_2 parser = (b.a.a.a.a_2)vals[0];
            LocationReport target = (LocationReport)vals[1];
            int tag = ((Integer)vals[2]).intValue();
            switch (tag)
            {
            case 1:
                // Each byte array from sW is parsed into a fresh ChatMessageItem and stored in
                // deviceInfo, so the last one wins; the inner loop ends at the first false from
                // readField.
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
                target.address = parser.bli();
                return 0;
            case 3:
                target.longitude = parser.bll();
                return 0;
            case 4:
                target.latitude = parser.bll();
                return 0;
            }
            // Unrecognized tags leave target unchanged and return -1.
            return -1;
        }
        return -1;
    }
}
