/*
 * Maps a request with one required nested entry, the inherited userInfo under field 1, and nine
 * scalar and text fields to and from the field-numbered writer and reader, all through a dispatch
 * method chosen by op. Writing and parsing throw when userInfo is null, while sizing simply leaves
 * it out. The size from op 1 has to match what op 0 writes, so both branches apply the same null
 * tests.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class DetailRequest3
extends ProtoBase {
    /**
     * Field numbers differ from declaration order: kind 2, timeout 3, remark 4, label 5, address
     * 6, score 7, width 8, height 9, ttl 10.
     */
    public int kind;
    public int height;
    public int width;
    public int timeout;
    public int ttl;
    public String remark;
    public String label;
    public String address;
    public int score;

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        int size = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // The check comes before any write, so a missing userInfo leaves the writer untouched
            // by this message.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.userInfo != null) {
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            writer.bP(2, this.kind);
            writer.bP(3, this.timeout);
            if (this.remark != null) {
                writer.L(4, this.remark);
            }
            if (this.label != null) {
                writer.L(5, this.label);
            }
            if (this.address != null) {
                writer.L(6, this.address);
            }
            writer.bP(7, this.score);
            writer.bP(8, this.width);
            writer.bP(9, this.height);
            writer.bP(10, this.ttl);
            return 0;
        }
        if (op == 1) {
            if (this.userInfo != null) {
                // Unlike op 0, a null userInfo is not an error here; it adds nothing and size
                // stays 0.
                size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            int sizeToTag3 = size + b.a.a.a_2.bI(2, this.kind) + b.a.a.a_2.bI(3, this.timeout);
            if (this.remark != null) {
                sizeToTag3 += b.a.a.b.b.a_2.M(4, this.remark);
            }
            if (this.label != null) {
                sizeToTag3 += b.a.a.b.b.a_2.M(5, this.label);
            }
            if (this.address != null) {
                sizeToTag3 += b.a.a.b.b.a_2.M(6, this.address);
            }
            return sizeToTag3 + b.a.a.a_2.bI(7, this.score) + b.a.a.a_2.bI(8, this.width) + b.a.a.a_2.bI(9, this.height) + b.a.a.a_2.bI(10, this.ttl);
        }
        if (op == 2) {
            byte[] bytes = (byte[])args[0];
            // No field is reset before parsing, so anything absent from the bytes keeps its
            // earlier value.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(bytes, this.readerConfig);
            int tag = reader.blo();
            while (tag > 0) {
                if (!super.readField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
            // Validation runs only after the whole input is read, so the other parsed fields are
            // already set when the exception is thrown.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        }
        if (op == 3) {
            b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
            // The target is args[1] rather than this, and args[2] is unboxed to the field number.
            DetailRequest3 detailRequest3 = (DetailRequest3)args[1];
            int fieldNumber = (Integer)args[2];
            switch (fieldNumber) {
                default: {
                    return -1;
                }
                case 1: {
                    // Every byte array becomes a fresh ContactItem, filled until its readField
                    // returns false; each one overwrites userInfo, so with several entries the
                    // last is kept and an empty list changes nothing.
                    LinkedList linkedList = reader.sW(fieldNumber);
                    int count = linkedList.size();
                    int index = 0;
                    while (index < count) {
                        byte[] bytes = (byte[])linkedList.get(index);
                        ContactItem contactItem = new ContactItem();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.readerConfig);
                        boolean more = true;
                        while (more) {
                            more = contactItem.readField(itemReader, contactItem, itemReader.blo());
                        }
                        detailRequest3.userInfo = contactItem;
                        ++index;
                    }
                    return 0;
                }
                case 2: {
                    detailRequest3.kind = reader.blg();
                    return 0;
                }
                case 3: {
                    detailRequest3.timeout = reader.blg();
                    return 0;
                }
                case 4: {
                    detailRequest3.remark = reader.bli();
                    return 0;
                }
                case 5: {
                    detailRequest3.label = reader.bli();
                    return 0;
                }
                case 6: {
                    detailRequest3.address = reader.bli();
                    return 0;
                }
                case 7: {
                    detailRequest3.score = reader.blg();
                    return 0;
                }
                case 8: {
                    detailRequest3.width = reader.blg();
                    return 0;
                }
                case 9: {
                    detailRequest3.height = reader.blg();
                    return 0;
                }
                // Number 10 has no body in the switch, so control falls out to the ttl read below;
                // numbers without a case already returned -1 from default.
                case 10: 
            }
            detailRequest3.ttl = reader.blg();
            return 0;
        }
        // Any op outside 0 to 3 returns -1.
        return -1;
    }
}
