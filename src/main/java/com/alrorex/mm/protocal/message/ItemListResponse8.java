/*
 * Carries a page number and a list of NamedAmountItem entries, encoding and decoding them through
 * a dispatch method selected by op. Parsing clears the list first and then appends one item per
 * field-2 entry, so the list reflects only the latest input.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ItemListResponse8
extends ProtoMessage {
    /**
     * Initialized non-null so writing and sizing can hand it on without a null test; parsing fills
     * it with NamedAmountItem objects.
     */
    public LinkedList itemList = new LinkedList();
    public int pageNo;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            writer.bP(1, this.pageNo);
            writer.d(2, 8, this.itemList);
            return 0;
        }
        if (op == 1) {
            return 0 + b.a.a.a_2.bI(1, this.pageNo) + b.a.a.a_2.c(2, 8, this.itemList);
        }
        if (op == 2) {
            byte[] bytes = (byte[])args[0];
            // Clearing here is needed because field 2 appends; without it, parsing into the same
            // instance twice would duplicate the items.
            this.itemList.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.readerConfig);
            int tag = reader.blo();
            while (tag > 0) {
                if (!super.readField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
            return 0;
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            ItemListResponse8 itemListResponse8 = (ItemListResponse8)args[1];
            int fieldNumber = (Integer)args[2];
            switch (fieldNumber) {
                default: {
                    return -1;
                }
                case 1: {
                    itemListResponse8.pageNo = reader.blg();
                    return 0;
                }
                case 2: 
            }
            // Each byte array from the reader becomes its own NamedAmountItem, filled until its
            // readField returns false and appended in the order returned; an empty list adds
            // nothing.
            LinkedList linkedList = reader.sW(fieldNumber);
            int count = linkedList.size();
            int index = 0;
            while (index < count) {
                byte[] bytes = (byte[])linkedList.get(index);
                NamedAmountItem namedAmountItem = new NamedAmountItem();
                b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.readerConfig);
                boolean more = true;
                while (more) {
                    more = namedAmountItem.readField(itemReader, namedAmountItem, itemReader.blo());
                }
                itemListResponse8.itemList.add(namedAmountItem);
                ++index;
            }
            return 0;
        }
        return -1;
    }
}
