/*
 * Encodes and decodes a batch request with four nested entries and three integer flags, using one
 * dispatch method keyed by an operation code. The nested entries are userInfo (inherited) as field
 * 1 and itemOne, itemTwo and itemThree as fields 2 to 4. The flags are fields 5 to 7. Writing (op
 * 0) and parsing (op 2) both throw b.a.a.b_2 unless all four nested entries are set. Sizing (op 1)
 * only counts what is present. Parsing reads field numbers from a reader and hands each to
 * parseField, while op 3 fills one numbered field of the message given in args[1] from the reader
 * in args[0].
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchPayRequest extends ProtoBase {

    /**
     * Wire fields 2, 3 and 4, all required by the write and parse branches; each is an ItemDetail
     * encoded as a nested entry.
     */
    public ItemDetail itemOne;
    public ItemDetail itemTwo;
    public ItemDetail itemThree;
    /**
     * Wire fields 5, 6 and 7, written through bP on every write, so a zero value is still emitted.
     */
    public int flagOne;
    public int flagTwo;
    public int flagThree;

    // op 0: write fields, 1: compute size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // temp only grows in op 1, so op 0, op 2 and a handled field in op 3 return 0; for example
        // op 3 with field 6 sets flagTwo and returns 0, while field 8 or op 4 returns -1.
        int temp = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            boolean missingFields = false;

            // The check runs before anything reaches the writer, so a missing entry throws with no
            // partial output.
            if (this.userInfo == null || this.itemOne == null || this.itemTwo == null || this.itemThree == null) {
                missingFields = true;
            }
            if (!missingFields) {
                if (this.userInfo != null) {
                    // Each nested entry is written by giving its computeSize() and field number to
                    // writer.bM, then calling writeTo on the same writer; fields go out in number
                    // order 1 to 7.
                    writer.bM(1, this.userInfo.computeSize());
                    this.userInfo.writeTo(writer);
                }
                if (this.itemOne != null) {
                    writer.bM(2, this.itemOne.computeSize());
                    this.itemOne.writeTo(writer);
                }
                if (this.itemTwo != null) {
                    writer.bM(3, this.itemTwo.computeSize());
                    this.itemTwo.writeTo(writer);
                }
                if (this.itemThree != null) {
                    writer.bM(4, this.itemThree.computeSize());
                    this.itemThree.writeTo(writer);
                }
                writer.bP(5, this.flagOne);
                writer.bP(6, this.flagTwo);
                writer.bP(7, this.flagThree);
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 1) {
            // Mirrors op 0 term for term: each nested entry adds a bJ term only when set, and the
            // three flags always add a bI term. There is no required check here, so a message
            // missing entries still returns a size.
            if (this.userInfo != null) {
                temp += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.itemOne != null) {
                temp += b.a.a.a_2.bJ(2, this.itemOne.computeSize());
            }
            if (this.itemTwo != null) {
                temp += b.a.a.a_2.bJ(3, this.itemTwo.computeSize());
            }
            if (this.itemThree != null) {
                temp += b.a.a.a_2.bJ(4, this.itemThree.computeSize());
            }
            temp += b.a.a.a_2.bI(5, this.flagOne);
            temp += b.a.a.a_2.bI(6, this.flagTwo);
            temp += b.a.a.a_2.bI(7, this.flagThree);
        } else if (op == 2) {
            byte[] rawData = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(rawData, unknownTagHandler);
            // Field numbers are read until blo gives zero or less; when parseField returns false
            // for a number, reader.blp() is called before the next read.
            for (int fieldNumber = reader.blo(); fieldNumber > 0; fieldNumber = reader.blo()) {
                if (!parseField(reader, this, fieldNumber)) {
                    reader.blp();
                }
            }
            boolean missingFields = false;

            // Runs only after the whole buffer is consumed, so fields already parsed stay set on
            // this object when the exception is thrown.
            if (this.userInfo == null || this.itemOne == null || this.itemTwo == null || this.itemThree == null) {
                missingFields = true;
            }
            if (missingFields) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            // Values are stored on args[1], which need not be this object.
            BatchPayRequest message = (BatchPayRequest) args[1];
            int fieldNumber = ((Integer) args[2]).intValue();

            switch (fieldNumber) {
                case 1:
                    // sW yields every entry found for field 1. Each entry is parsed into a fresh
                    // ContactItem and assigned in turn, so with repeated entries the last one is
                    // kept, and with none userInfo stays as it was.
                    LinkedList contactList = reader.sW(1);
                    for (int i = 0; i < contactList.size(); i++) {
                        byte[] bytes = (byte[]) contactList.get(i);
                        ContactItem item = new ContactItem();
                        b.a.a.a.a_2 innerReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean hasMore = true;
                        // The nested loop keeps reading field numbers for as long as
                        // item.parseField returns true and ends at the first false.
                        while (hasMore) {
                            int fn = innerReader.blo();
                            hasMore = item.parseField(innerReader, item, fn);
                        }
                        message.userInfo = item;
                    }
                    break;
                case 2:
                    // Fields 2 to 4 repeat the same pattern with ItemDetail, each replacing only
                    // its own field; for example, two entries under field 3 leave itemTwo holding
                    // the second.
                    LinkedList itemList2 = reader.sW(2);
                    for (int i = 0; i < itemList2.size(); i++) {
                        byte[] bytes = (byte[]) itemList2.get(i);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 innerReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int fn = innerReader.blo();
                            hasMore = item.parseField(innerReader, item, fn);
                        }
                        message.itemOne = item;
                    }
                    break;
                case 3:
                    LinkedList itemList3 = reader.sW(3);
                    for (int i = 0; i < itemList3.size(); i++) {
                        byte[] bytes = (byte[]) itemList3.get(i);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 innerReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int fn = innerReader.blo();
                            hasMore = item.parseField(innerReader, item, fn);
                        }
                        message.itemTwo = item;
                    }
                    break;
                case 4:
                    LinkedList itemList4 = reader.sW(4);
                    for (int i = 0; i < itemList4.size(); i++) {
                        byte[] bytes = (byte[]) itemList4.get(i);
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 innerReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                        boolean hasMore = true;
                        while (hasMore) {
                            int fn = innerReader.blo();
                            hasMore = item.parseField(innerReader, item, fn);
                        }
                        message.itemThree = item;
                    }
                    break;
                case 5:
                    // Plain integers are read with reader.blg() straight into the target message.
                    message.flagOne = reader.blg();
                    break;
                case 6:
                    message.flagTwo = reader.blg();
                    break;
                case 7:
                    message.flagThree = reader.blg();
                    break;
                default:
                    // An unhandled field number returns -1 without touching the message.
                    return -1;
            }
        } else {
            return -1;
        }
        return temp;
    }
}
