/*
 * Holds ten string fields, ten int fields, one required nested ItemDetail and a repeated list of
 * ItemSummary, numbered 1 to 22, and converts them through dispatch by operation code. Operation 0
 * writes every field in field-number order, operation 1 totals per-field sizes, operation 2 parses
 * a byte array, and operation 3 decodes one field by number into the object in vars[1]. Writing
 * and parsing throw b.a.a.b_2 when detail is null, but sizing does not check. The declaration
 * order below does not follow the field numbers, so the switch in operation 3 is the map to use.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ContactSyncRequest3 extends ProtoMessage {
    /**
     * Field numbers: userName 1, avatarUrl 2, nickname 3, alias 4, flags 5, detail 6, version 7,
     * count 8, signature 9, status 10, region 11, province 12, gender 13, source 14, items 15,
     * tagLine 16, updateTime 17, pageIndex 18, remark 19, sceneType 20, sceneCode 21, extraInfo
     * 22.
     */
    public String alias;
    public String avatarUrl;
    public int count;
    /**
     * Field 6 and the only required field: operation 0 rejects a null detail before writing, and
     * operation 2 rejects it after parsing.
     */
    public ItemDetail detail;
    public String extraInfo;
    public int flags;
    public int gender;
    public String nickname;
    public int pageIndex;
    public String province;
    public int sceneCode;
    public int sceneType;
    public String signature;
    public int source;
    public int status;
    public String tagLine;
    public String remark;
    public String userName;
    public int version;
    /**
     * Repeated field 15 of ItemSummary, emptied at the start of each byte-array parse.
     */
    public LinkedList items;
    public int updateTime;
    public String region;

    /**
     * Creating the list here means writing, sizing and clearing start from a non-null list.
     */
    public ContactSyncRequest3() {
        this.items = new LinkedList();
    }

    /**
     * Returns 0 for a handled operation or field number and -1 for an unknown one; operation 1
     * instead returns the size total.
     */
    @Override
    protected final int dispatch(int methodId, Object... vars) throws IOException {
        // i serves as the loop index for both list-decoding cases in operation 3.
        int i = 0;
        b.a.a.c.a_2 writer;
        if (methodId == 0) {
            writer = (b.a.a.c.a_2) vars[0];
            // This check runs before anything is written, so a missing detail leaves the writer
            // untouched.
            if (this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // Each string field is left out when null, while every int field below is passed to
            // the writer even when zero.
            if (this.userName != null) {
                writer.L(1, this.userName);
            }
            if (this.avatarUrl != null) {
                writer.L(2, this.avatarUrl);
            }
            if (this.nickname != null) {
                writer.L(3, this.nickname);
            }
            if (this.alias != null) {
                writer.L(4, this.alias);
            }
            writer.bP(5, this.flags);
            // Nested detail is written as its computed size with field 6, followed by its own
            // writeTo output.
            if (this.detail != null) {
                writer.bM(6, this.detail.computeSize());
                this.detail.writeTo(writer);
            }
            writer.bP(7, this.version);
            writer.bP(8, this.count);
            if (this.signature != null) {
                writer.L(9, this.signature);
            }
            writer.bP(10, this.status);
            if (this.region != null) {
                writer.L(11, this.region);
            }
            if (this.province != null) {
                writer.L(12, this.province);
            }
            writer.bP(13, this.gender);
            writer.bP(14, this.source);
            // The items list goes out as field 15 through a single call, with 8 passed alongside
            // the list, the same argument that c receives when sizing it.
            writer.d(15, 8, this.items);
            if (this.tagLine != null) {
                writer.L(16, this.tagLine);
            }
            writer.bP(17, this.updateTime);
            writer.bP(18, this.pageIndex);
            if (this.remark != null) {
                writer.L(19, this.remark);
            }
            writer.bP(20, this.sceneType);
            writer.bP(21, this.sceneCode);
            if (this.extraInfo != null) {
                writer.L(22, this.extraInfo);
            }
            return 0;
        } else if (methodId == 1) {
            // Starts from the userName term or zero and adds each field under the same null checks
            // as operation 0, so the fields counted are the ones written.
            int n;
            if (this.userName != null) {
                n = b.a.a.b.b.a_2.M(1, this.userName) + 0;
            } else {
                n = 0;
            }
            if (this.avatarUrl != null) {
                n += b.a.a.b.b.a_2.M(2, this.avatarUrl);
            }
            if (this.nickname != null) {
                n += b.a.a.b.b.a_2.M(3, this.nickname);
            }
            if (this.alias != null) {
                n += b.a.a.b.b.a_2.M(4, this.alias);
            }
            n += b.a.a.a_2.bI(5, this.flags);
            // Unlike operation 0, a null detail is not rejected here; it simply adds nothing to
            // the total.
            if (this.detail != null) {
                n += b.a.a.a_2.bJ(6, this.detail.computeSize());
            }
            n = (n + b.a.a.a_2.bI(7, this.version)) + b.a.a.a_2.bI(8, this.count);
            if (this.signature != null) {
                n += b.a.a.b.b.a_2.M(9, this.signature);
            }
            n += b.a.a.a_2.bI(10, this.status);
            if (this.region != null) {
                n += b.a.a.b.b.a_2.M(11, this.region);
            }
            if (this.province != null) {
                n += b.a.a.b.b.a_2.M(12, this.province);
            }
            n = ((n + b.a.a.a_2.bI(13, this.gender)) + b.a.a.a_2.bI(14, this.source)) + b.a.a.a_2.c(15, 8, this.items);
            if (this.tagLine != null) {
                n += b.a.a.b.b.a_2.M(16, this.tagLine);
            }
            n += b.a.a.a_2.bI(17, this.updateTime);
            n += b.a.a.a_2.bI(18, this.pageIndex);
            if (this.remark != null) {
                n += b.a.a.b.b.a_2.M(19, this.remark);
            }
            n = (n + b.a.a.a_2.bI(20, this.sceneType)) + b.a.a.a_2.bI(21, this.sceneCode);
            if (this.extraInfo != null) {
                // Returns early with the extraInfo term added when present; otherwise n already
                // holds the full total.
                return n + b.a.a.b.b.a_2.M(22, this.extraInfo);
            }
            return n;
        } else if (methodId == 2) {
            byte[] data = (byte[]) vars[0];
            // Only the list is reset; string and int fields keep any earlier values when the bytes
            // omit them.
            this.items.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, readerConfig);
            // Reads tags until a non-positive one; when readField returns false, blp is called
            // before the next tag.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // The required check runs only after every tag is read, so field 6 may appear anywhere
            // in the data; if it never does, the exception leaves the object holding whatever was
            // read.
            if (this.detail == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (methodId != 3) {
            return -1;
        } else {
            // Decodes the field numbered vars[2] from the reader into the object in vars[1], which
            // need not be this one.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) vars[0];
            ContactSyncRequest3 contactSyncRequest3 = (ContactSyncRequest3) vars[1];
            int intValue = ((Integer) vars[2]).intValue();
            LinkedList linkedList;
            int size;
            switch (intValue) {
                case 1:
                    // String fields are read with bli and int fields with blg.
                    contactSyncRequest3.userName = reader.bli();
                    return 0;
                case 2:
                    contactSyncRequest3.avatarUrl = reader.bli();
                    return 0;
                case 3:
                    contactSyncRequest3.nickname = reader.bli();
                    return 0;
                case 4:
                    contactSyncRequest3.alias = reader.bli();
                    return 0;
                case 5:
                    contactSyncRequest3.flags = reader.blg();
                    return 0;
                case 6:
                    // Field 6 arrives as a list of byte arrays from sW; each is parsed as an
                    // ItemDetail and assigned to detail, so with several entries the last one is
                    // kept.
                    linkedList = reader.sW(intValue);
                    size = linkedList.size();
                    for (i = 0; i < size; i++) {
                        byte[] itemData = (byte[]) linkedList.get(i);
                        ItemDetail itemDetail = new ItemDetail();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, readerConfig);
                        boolean more = true;
                        // The nested loop stops the first time readField returns false, without
                        // calling blp.
                        while (more) {
                            more = itemDetail.readField(itemReader, itemDetail, itemReader.blo());
                        }
                        contactSyncRequest3.detail = itemDetail;
                    }
                    return 0;
                case 7:
                    contactSyncRequest3.version = reader.blg();
                    return 0;
                case 8:
                    contactSyncRequest3.count = reader.blg();
                    return 0;
                case 9:
                    contactSyncRequest3.signature = reader.bli();
                    return 0;
                case 10:
                    contactSyncRequest3.status = reader.blg();
                    return 0;
                case 11:
                    contactSyncRequest3.region = reader.bli();
                    return 0;
                case 12:
                    contactSyncRequest3.province = reader.bli();
                    return 0;
                case 13:
                    contactSyncRequest3.gender = reader.blg();
                    return 0;
                case 14:
                    contactSyncRequest3.source = reader.blg();
                    return 0;
                case 15:
                    // Field 15 appends one ItemSummary per byte array, in the order the list from
                    // sW yields them.
                    linkedList = reader.sW(intValue);
                    size = linkedList.size();
                    for (i = 0; i < size; i++) {
                        byte[] summaryData = (byte[]) linkedList.get(i);
                        ItemSummary itemSummary = new ItemSummary();
                        b.a.a.a.a_2 summaryReader = new b.a.a.a.a_2(summaryData, readerConfig);
                        boolean more = true;
                        while (more) {
                            more = itemSummary.readField(summaryReader, itemSummary, summaryReader.blo());
                        }
                        contactSyncRequest3.items.add(itemSummary);
                    }
                    return 0;
                case 16:
                    contactSyncRequest3.tagLine = reader.bli();
                    return 0;
                case 17:
                    contactSyncRequest3.updateTime = reader.blg();
                    return 0;
                case 18:
                    contactSyncRequest3.pageIndex = reader.blg();
                    return 0;
                case 19:
                    contactSyncRequest3.remark = reader.bli();
                    return 0;
                case 20:
                    contactSyncRequest3.sceneType = reader.blg();
                    return 0;
                case 21:
                    contactSyncRequest3.sceneCode = reader.blg();
                    return 0;
                case 22:
                    contactSyncRequest3.extraInfo = reader.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
