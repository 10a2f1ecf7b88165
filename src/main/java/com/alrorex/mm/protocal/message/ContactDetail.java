/*
 * Encodes and decodes a contact record of ten numbered fields through one mode-driven dispatch
 * method. Mode 0 writes the fields in ascending number order, and mode 1 totals their encoded
 * sizes. Mode 2 scans a byte array and routes each tag through parseField, and mode 3 assigns one
 * decoded field to the ContactDetail passed as its second argument. Fields 1 and 3 are ints that
 * are always present, while six strings and three nested messages (AccountInfo4, IntPair3,
 * LabelDescription) are emitted only when non-null. A new field needs matching changes in all four
 * branches, or the written bytes and the computed size drift apart.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ContactDetail extends ProtoMessage {
    public String avatarUrl;
    public String userName;
    public AccountInfo4 detailInfo;
    public int flags;
    public LabelDescription extraSetting;
    public IntPair3 mediaInfo;
    public String region;
    public String remark;
    public int resultCode;
    public String signature;

    // 0: write fields, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int i, Object... objArr) throws IOException {
        if (i == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) objArr[0];
            // resultCode and flags are primitives and are written unconditionally, so a zero value
            // still takes bytes and still decodes back as zero.
            writer.bP(1, this.resultCode);
            if (this.userName != null) {
                writer.L(2, this.userName);
            }
            writer.bP(3, this.flags);
            if (this.avatarUrl != null) {
                writer.L(4, this.avatarUrl);
            }
            if (this.signature != null) {
                writer.L(5, this.signature);
            }
            if (this.region != null) {
                writer.L(6, this.region);
            }
            if (this.detailInfo != null) {
                // For each nested message, its computeSize() result goes to the writer with the
                // field number before writeTo emits the body. The two must agree, and mode 1 adds
                // a matching entry for field 7 from the same computeSize().
                writer.bM(7, this.detailInfo.computeSize());
                this.detailInfo.writeTo(writer);
            }
            if (this.remark != null) {
                writer.L(8, this.remark);
            }
            if (this.mediaInfo != null) {
                writer.bM(9, this.mediaInfo.computeSize());
                this.mediaInfo.writeTo(writer);
            }
            if (this.extraSetting != null) {
                writer.bM(10, this.extraSetting.computeSize());
                this.extraSetting.writeTo(writer);
            }
            return 0;
        } else if (i != 1) {
            if (i == 2) {
                byte[] bArr = (byte[]) objArr[0];
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(bArr, unknownTagHandler);
                // Parsing stops when blo returns a tag of zero or less. Tags that parseField
                // rejects go to blp, so decoding moves on to the next tag.
                for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                    if (!parseField(reader, this, tag)) {
                        reader.blp();
                    }
                }
                return 0;
            } else if (i != 3) {
                return -1;
            } else {
                // Mode 3 writes into the object in objArr[1], which need not be this one. It
                // expects objArr[2] to be a boxed Integer, and any other type there throws
                // ClassCastException.
                b.a.a.a.a_2 reader = (b.a.a.a.a_2) objArr[0];
                ContactDetail contactDetail = (ContactDetail) objArr[1];
                int fieldNumber = ((Integer) objArr[2]).intValue();
                switch (fieldNumber) {
                    case 1:
                        contactDetail.resultCode = reader.blg();
                        return 0;
                    case 2:
                        contactDetail.userName = reader.bli();
                        return 0;
                    case 3:
                        contactDetail.flags = reader.blg();
                        return 0;
                    case 4:
                        contactDetail.avatarUrl = reader.bli();
                        return 0;
                    case 5:
                        contactDetail.signature = reader.bli();
                        return 0;
                    case 6:
                        contactDetail.region = reader.bli();
                        return 0;
                    case 7:
                        LinkedList list = reader.sW(fieldNumber);
                        int size = list.size();
                        // Every byte array returned for field 7 becomes a new AccountInfo4 and
                        // replaces detailInfo. With three entries, only the third survives.
                        for (int i2 = 0; i2 < size; i2++) {
                            byte[] bArr2 = (byte[]) list.get(i2);
                            AccountInfo4 accountInfo4 = new AccountInfo4();
                            b.a.a.a.a_2 nestedReader = new b.a.a.a.a_2(bArr2, unknownTagHandler);
                            // read nested fields until parseField reports the end
                            for (boolean z = true; z; z = accountInfo4.parseField(nestedReader, accountInfo4, nestedReader.blo())) {
                            }
                            contactDetail.detailInfo = accountInfo4;
                        }
                        return 0;
                    case 8:
                        contactDetail.remark = reader.bli();
                        return 0;
                    case 9:
                        LinkedList list2 = reader.sW(fieldNumber);
                        int size2 = list2.size();
                        // This follows the same pattern as field 7: a fresh IntPair3 is built for
                        // each entry, and mediaInfo keeps the last one.
                        for (int i3 = 0; i3 < size2; i3++) {
                            byte[] bArr3 = (byte[]) list2.get(i3);
                            IntPair3 intPair3 = new IntPair3();
                            b.a.a.a.a_2 nestedReader2 = new b.a.a.a.a_2(bArr3, unknownTagHandler);
                            for (boolean z2 = true; z2; z2 = intPair3.parseField(nestedReader2, intPair3, nestedReader2.blo())) {
                            }
                            contactDetail.mediaInfo = intPair3;
                        }
                        return 0;
                    case 10:
                        LinkedList list3 = reader.sW(fieldNumber);
                        int size3 = list3.size();
                        // extraSetting likewise ends up holding only the last LabelDescription
                        // decoded.
                        for (int i4 = 0; i4 < size3; i4++) {
                            byte[] bArr4 = (byte[]) list3.get(i4);
                            LabelDescription labelDescription = new LabelDescription();
                            b.a.a.a.a_2 nestedReader3 = new b.a.a.a.a_2(bArr4, unknownTagHandler);
                            for (boolean z3 = true; z3; z3 = labelDescription.parseField(nestedReader3, labelDescription, nestedReader3.blo())) {
                            }
                            contactDetail.extraSetting = labelDescription;
                        }
                        return 0;
                    // Field numbers outside 1 to 10 return -1 without touching the target.
                    default:
                        return -1;
                }
            }
        } else {
            // The size starts from the field 1 entry. Each later term mirrors one write in mode 0
            // under the same null test, in the same order.
            int size = b.a.a.a_2.bI(1, this.resultCode) + 0;
            if (this.userName != null) {
                size += b.a.a.b.b.a_2.M(2, this.userName);
            }
            size += b.a.a.a_2.bI(3, this.flags);
            if (this.avatarUrl != null) {
                size += b.a.a.b.b.a_2.M(4, this.avatarUrl);
            }
            if (this.signature != null) {
                size += b.a.a.b.b.a_2.M(5, this.signature);
            }
            if (this.region != null) {
                size += b.a.a.b.b.a_2.M(6, this.region);
            }
            if (this.detailInfo != null) {
                size += b.a.a.a_2.bJ(7, this.detailInfo.computeSize());
            }
            if (this.remark != null) {
                size += b.a.a.b.b.a_2.M(8, this.remark);
            }
            if (this.mediaInfo != null) {
                size += b.a.a.a_2.bJ(9, this.mediaInfo.computeSize());
            }
            if (this.extraSetting != null) {
                // If the last optional field is present, its term is added in the return itself.
                // Otherwise the running size is returned unchanged.
                return size + b.a.a.a_2.bJ(10, this.extraSetting.computeSize());
            }
            return size;
        }
    }
}
