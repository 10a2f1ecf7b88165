/*
 * Carries a paged batch of nested records, repeated strings and scalar counters, encoded under
 * tags 1 to 15 by a single op-code dispatch. The constructor creates all five lists so that the
 * write, size and parse branches can use them without null checks. Op 0 and op 1 walk the same
 * fields in the same tag order and must stay in step. Op 2 empties the lists and then feeds each
 * token to readField, and op 3 turns one tag into field values, building LinkCard or LinkCard2
 * objects from nested byte arrays.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class BatchSyncResponse extends ProtoMessage
{
    public String code;
    public String nextToken;
    public long updateTime;
    public LinkCard2 summary;

    public int status;
    public int sourceType;
    public int totalCount;
    public int pageIndex;
    public int pageSize;
    public int flags;

    /**
     * The lists are untyped; the read branch fills addedItems, updatedItems and deletedItems with
     * LinkCard, contacts with LinkCard2, and tags with the values read for tag 7.
     */
    public LinkedList addedItems;
    public LinkedList updatedItems;
    public LinkedList deletedItems;
    public LinkedList tags;
    public LinkedList contacts;

    public BatchSyncResponse()
    {
        addedItems = new LinkedList();
        updatedItems = new LinkedList();
        deletedItems = new LinkedList();
        tags = new LinkedList();
        contacts = new LinkedList();
    }

    @Override
    protected final int dispatch(int op, Object... vals) throws IOException
    {
        if (op == 0)
        {
            // 序列化
            b.a.a.c.a_2 output = (b.a.a.c.a_2)vals[0];
            // Integer and long fields are written unconditionally, so a zero still takes space,
            // while the strings and summary are skipped when null.
            output.bP(1, status);
            output.bP(2, sourceType);
            output.bP(3, totalCount);
            // The second argument is 8 for every list of nested messages and 1 for tags; the size
            // branch passes the same pairs to c().
            output.d(4, 8, addedItems);
            output.d(5, 8, updatedItems);
            output.d(6, 8, deletedItems);
            output.d(7, 1, tags);
            output.bP(8, pageIndex);
            if (code != null) {
                output.L(9, code);
            }
            output.bP(10, pageSize);
            output.d(11, 8, contacts);
            output.j(12, updateTime);
            output.bP(13, flags);
            if (nextToken != null) {
                output.L(14, nextToken);
            }
            if (summary != null) {
                // The length computed for summary goes out with tag 15 before its body is written,
                // and the size branch feeds the same computeSize() result to bJ.
                output.bM(15, summary.computeSize());
                summary.writeTo(output);
            }
            return 0;
        }
        if (op == 1)
        {
            // 计算大小
            int size = 0;
            size += b.a.a.a_2.bI(1, status);
            size += b.a.a.a_2.bI(2, sourceType);
            size += b.a.a.a_2.bI(3, totalCount);
            size += b.a.a.a_2.c(4, 8, addedItems);
            size += b.a.a.a_2.c(5, 8, updatedItems);
            size += b.a.a.a_2.c(6, 8, deletedItems);
            size += b.a.a.a_2.c(7, 1, tags);
            size += b.a.a.a_2.bI(8, pageIndex);
            if (code != null) {
                size += b.a.a.b.b.a_2.M(9, code);
            }
            size += b.a.a.a_2.bI(10, pageSize);
            size += b.a.a.a_2.c(11, 8, contacts);
            size += b.a.a.a_2.h(12, updateTime);
            size += b.a.a.a_2.bI(13, flags);
            if (nextToken != null) {
                size += b.a.a.b.b.a_2.M(14, nextToken);
            }
            if (summary != null) {
                size += b.a.a.a_2.bJ(15, summary.computeSize());
            }
            return size;
        }
        if (op == 2)
        {
            // 反序列化
            byte[] buf = (byte[])vals[0];
            // Only the lists are reset before parsing, so reusing an instance replaces list
            // contents, but scalars and strings absent from the new buffer keep their previous
            // values.
            addedItems.clear();
            updatedItems.clear();
            deletedItems.clear();
            tags.clear();
            contacts.clear();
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
            BatchSyncResponse target = (BatchSyncResponse)vals[1];
            int tag = ((Integer)vals[2]).intValue();
            switch (tag)
            {
            case 1:
                // Scalar tags overwrite their field, so a tag that appears twice keeps its last
                // value.
                target.status = parser.blg();
                return 0;
            case 2:
                target.sourceType = parser.blg();
                return 0;
            case 3:
                target.totalCount = parser.blg();
                return 0;
            case 4:
                // Every byte array that sW yields for the tag becomes one new LinkCard appended to
                // addedItems; the inner loop stops at the first false from readField and, unlike
                // the top-level loop, makes no blp() call.
                LinkedList<?> items4 = parser.sW(tag);
                int n4 = items4.size();
                for (int i = 0; i < n4; i++)
                {
                    byte[] data = (byte[])items4.get(i);
                    LinkCard item = new LinkCard();
                    b.a.a.a.a_2 p = new b.a.a.a.a_2(data, unknownTagHandler);
                    boolean cont = true;
                    while (cont) {
                        cont = item.readField(p, item, p.blo());
                    }
                    target.addedItems.add(item);
                }
                return 0;
            case 5:
                // Decoded exactly as for tag 4, but appended to updatedItems.
                LinkedList<?> items5 = parser.sW(tag);
                int n5 = items5.size();
                for (int i = 0; i < n5; i++)
                {
                    byte[] data = (byte[])items5.get(i);
                    LinkCard item = new LinkCard();
                    b.a.a.a.a_2 p = new b.a.a.a.a_2(data, unknownTagHandler);
                    boolean cont = true;
                    while (cont) {
                        cont = item.readField(p, item, p.blo());
                    }
                    target.updatedItems.add(item);
                }
                return 0;
            case 6:
                LinkedList<?> items6 = parser.sW(tag);
                int n6 = items6.size();
                for (int i = 0; i < n6; i++)
                {
                    byte[] data = (byte[])items6.get(i);
                    LinkCard item = new LinkCard();
                    b.a.a.a.a_2 p = new b.a.a.a.a_2(data, unknownTagHandler);
                    boolean cont = true;
                    while (cont) {
                        cont = item.readField(p, item, p.blo());
                    }
                    target.deletedItems.add(item);
                }
                return 0;
            case 7:
                // Each occurrence of tag 7 appends one value, so repeats accumulate in order
                // instead of overwriting.
                target.tags.add(parser.bli());
                return 0;
            case 8:
                target.pageIndex = parser.blg();
                return 0;
            case 9:
                target.code = parser.bli();
                return 0;
            case 10:
                target.pageSize = parser.blg();
                return 0;
            case 11:
                // Decoded like tag 4 but into LinkCard2, one per byte array, appended to contacts.
                LinkedList<?> items11 = parser.sW(tag);
                int n11 = items11.size();
                for (int i = 0; i < n11; i++)
                {
                    byte[] data = (byte[])items11.get(i);
                    LinkCard2 item = new LinkCard2();
                    b.a.a.a.a_2 p = new b.a.a.a.a_2(data, unknownTagHandler);
                    boolean cont = true;
                    while (cont) {
                        cont = item.readField(p, item, p.blo());
                    }
                    target.contacts.add(item);
                }
                return 0;
            case 12:
                target.updateTime = parser.blm();
                return 0;
            case 13:
                target.flags = parser.blg();
                return 0;
            case 14:
                target.nextToken = parser.bli();
                return 0;
            case 15:
                // summary is single-valued: each decoded array overwrites the previous one, so
                // with two arrays only the second survives, and an empty list leaves summary
                // untouched.
                LinkedList<?> items15 = parser.sW(tag);
                int n15 = items15.size();
                for (int i = 0; i < n15; i++)
                {
                    byte[] data = (byte[])items15.get(i);
                    LinkCard2 item = new LinkCard2();
                    b.a.a.a.a_2 p = new b.a.a.a.a_2(data, unknownTagHandler);
                    boolean cont = true;
                    while (cont) {
                        cont = item.readField(p, item, p.blo());
                    }
                    target.summary = item;
                }
                return 0;
            }
            // Unknown tags return -1 without touching target.
            return -1;
        }
        return -1;
    }
}
