/*
 * Carries a large request record with fields numbered 1 to 61, never 51 or 52, and turns it into
 * and out of the proto wire form through a single dispatch method. Five nested messages are
 * required: header, secondaryHeader, requestHeader, deviceInfo and statusBlock. Writing throws
 * b.a.a.b_2 before any output if one of them is null, and parsing throws only after every tag has
 * been read. Strings and nested messages go out only when non-null, ints always go out, and
 * itemList is the only repeated field. The size branch follows the same null rules as the write
 * branch, field by field in the same order.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

/**
 * All fields are public and set directly, either by callers or by the op 3 branch. No value is
 * checked apart from the presence of the five required nested messages.
 */
public final class SyncRequest18 extends ProtoMessage {
    /**
     * Required field, along with secondaryHeader, requestHeader, deviceInfo and statusBlock. If
     * any of them is null, op 0 and op 2 throw.
     */
    public DeviceInfo header;
    public DeviceInfo secondaryHeader;
    public DeviceInfo requestHeader;
    public DeviceInfo deviceInfo;
    /**
     * Int fields have no null state. They are handed to the writer and to the size helper
     * unconditionally, whatever their value, including zero.
     */
    public int flags;
    public ItemDetail statusBlock;
    public int pageIndex;
    public int pageSize;
    public int categoryId;
    /**
     * itemsA, itemsB and itemsC are further DeviceInfo children at fields 10 to 12. Unlike the
     * four DeviceInfo fields above, they are optional and simply skipped when null.
     */
    public DeviceInfo itemsA;
    public DeviceInfo itemsB;
    public DeviceInfo itemsC;
    public int startOffset;
    public int endOffset;
    /**
     * The only repeated field, number 15. Op 2 clears it before parsing and appends each parsed
     * ItemSummary, so parsing the same bytes twice into one instance does not double its entries.
     */
    public LinkedList itemList = new LinkedList();
    /**
     * Optional DeviceInfo at field 16, placed right after the list.
     */
    public DeviceInfo listBlock;
    public int mode;
    public int status;
    public String sessionKey;
    public String sessionSecret;
    public String sourceName;
    public int sourceType;
    public int countA;
    public int sceneCode;
    public String avatarUrl;
    public int countB;
    public int versionCode;
    public String description;
    public String nickname;
    public String targetName;
    public String keyword;
    public String titleText;
    public int orderIndex;
    public int maxRetries;
    public int retryCount;
    public String extraInfo;
    /**
     * Optional nested StatusRecord at field 37. When null it is absent from both the output and
     * the size.
     */
    public StatusRecord extraBlock;
    public String fileName;
    public String signature;
    public String token;
    public String thumbUrl;
    public ErrorResult richBlock;
    public String cityName;
    public String provinceName;
    public String countryName;
    public String districtName;
    public String addressLine;
    public String zipCode;
    public String phoneNumber;
    public ContainerRequest locationBlock;
    public int flagA;
    public String langCode;
    public int flagB;
    public int flagC;
    public ItemListResponse3 geoInfo;
    public int flagD;
    public String textTag;
    public String extraText;
    /**
     * Field 61 is the highest number used; the write and size branches both end with it.
     */
    public String rawContent;

    // op 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        if (op == 0) {
            // The writer arrives as args[0]. The cast throws ClassCastException if a caller passes
            // any other type.
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            // The required check runs before anything is written, so a message missing a required
            // child throws without this call having sent any of its fields to out.
            if (this.header == null || this.secondaryHeader == null || this.requestHeader == null || this.deviceInfo == null || this.statusBlock == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // This test always passes because of the check above. It keeps the same shape as the
            // optional nested fields further down.
            if (this.header != null) {
                // bM receives the child's computeSize result before writeTo writes the child into
                // the same out. Every nested field below uses these two calls in this order.
                out.bM(1, this.header.computeSize());
                this.header.writeTo(out);
            }
            if (this.secondaryHeader != null) {
                out.bM(2, this.secondaryHeader.computeSize());
                this.secondaryHeader.writeTo(out);
            }
            if (this.requestHeader != null) {
                out.bM(3, this.requestHeader.computeSize());
                this.requestHeader.writeTo(out);
            }
            if (this.deviceInfo != null) {
                out.bM(4, this.deviceInfo.computeSize());
                this.deviceInfo.writeTo(out);
            }
            // Field 5 sits between nested fields 4 and 6. Output follows field-number order, with
            // ints written where their numbers fall.
            out.bP(5, this.flags);
            if (this.statusBlock != null) {
                out.bM(6, this.statusBlock.computeSize());
                this.statusBlock.writeTo(out);
            }
            out.bP(7, this.pageIndex);
            out.bP(8, this.pageSize);
            out.bP(9, this.categoryId);
            if (this.itemsA != null) {
                out.bM(10, this.itemsA.computeSize());
                this.itemsA.writeTo(out);
            }
            if (this.itemsB != null) {
                out.bM(11, this.itemsB.computeSize());
                this.itemsB.writeTo(out);
            }
            if (this.itemsC != null) {
                out.bM(12, this.itemsC.computeSize());
                this.itemsC.writeTo(out);
            }
            out.bP(13, this.startOffset);
            out.bP(14, this.endOffset);
            // Field 15 is written by one call over the whole itemList, in list order. The call is
            // made even when the list is empty.
            out.d(15, 8, this.itemList);
            if (this.listBlock != null) {
                out.bM(16, this.listBlock.computeSize());
                this.listBlock.writeTo(out);
            }
            out.bP(17, this.mode);
            out.bP(18, this.status);
            // A string is skipped only when null. An empty string is not null and is still passed
            // to L.
            if (this.sessionKey != null) {
                out.L(19, this.sessionKey);
            }
            if (this.sessionSecret != null) {
                out.L(20, this.sessionSecret);
            }
            if (this.sourceName != null) {
                out.L(21, this.sourceName);
            }
            out.bP(22, this.sourceType);
            out.bP(23, this.countA);
            out.bP(24, this.sceneCode);
            if (this.avatarUrl != null) {
                out.L(25, this.avatarUrl);
            }
            out.bP(26, this.countB);
            out.bP(27, this.versionCode);
            if (this.description != null) {
                out.L(28, this.description);
            }
            if (this.nickname != null) {
                out.L(29, this.nickname);
            }
            if (this.targetName != null) {
                out.L(30, this.targetName);
            }
            if (this.keyword != null) {
                out.L(31, this.keyword);
            }
            if (this.titleText != null) {
                out.L(32, this.titleText);
            }
            out.bP(33, this.orderIndex);
            out.bP(34, this.maxRetries);
            out.bP(35, this.retryCount);
            if (this.extraInfo != null) {
                out.L(36, this.extraInfo);
            }
            // extraBlock, richBlock, locationBlock and geoInfo are nested like the required
            // children but optional. A null one is left out of both the output and the size.
            if (this.extraBlock != null) {
                out.bM(37, this.extraBlock.computeSize());
                this.extraBlock.writeTo(out);
            }
            if (this.fileName != null) {
                out.L(38, this.fileName);
            }
            if (this.signature != null) {
                out.L(39, this.signature);
            }
            if (this.token != null) {
                out.L(40, this.token);
            }
            if (this.thumbUrl != null) {
                out.L(41, this.thumbUrl);
            }
            if (this.richBlock != null) {
                out.bM(42, this.richBlock.computeSize());
                this.richBlock.writeTo(out);
            }
            if (this.cityName != null) {
                out.L(43, this.cityName);
            }
            if (this.provinceName != null) {
                out.L(44, this.provinceName);
            }
            if (this.countryName != null) {
                out.L(45, this.countryName);
            }
            if (this.districtName != null) {
                out.L(46, this.districtName);
            }
            if (this.addressLine != null) {
                out.L(47, this.addressLine);
            }
            if (this.zipCode != null) {
                out.L(48, this.zipCode);
            }
            if (this.phoneNumber != null) {
                out.L(49, this.phoneNumber);
            }
            if (this.locationBlock != null) {
                out.bM(50, this.locationBlock.computeSize());
                this.locationBlock.writeTo(out);
            }
            // Numbering jumps from 50 to 53; no field here uses 51 or 52.
            out.bP(53, this.flagA);
            if (this.langCode != null) {
                out.L(54, this.langCode);
            }
            out.bP(55, this.flagB);
            out.bP(56, this.flagC);
            // geoInfo at 57 is the last nested message; after it only ints and strings remain.
            if (this.geoInfo != null) {
                out.bM(57, this.geoInfo.computeSize());
                this.geoInfo.writeTo(out);
            }
            out.bP(58, this.flagD);
            if (this.textTag != null) {
                out.L(59, this.textTag);
            }
            if (this.extraText != null) {
                out.L(60, this.extraText);
            }
            // Once past the required check, op 0 returns 0. A missing required field is reported
            // only through the exception.
            if (this.rawContent != null) {
                out.L(61, this.rawContent);
            }
            return 0;
        } else if (op == 1) {
            // r0 sums the part each field op 0 would write, in the same order and under the same
            // null tests. Unlike op 0, this branch does not enforce required fields: a null header
            // just adds nothing instead of throwing.
            int r0 = 0;
            if (this.header != null) {
                // computeSize is called on each present child here, and op 0 calls it again on the
                // same child when writing.
                r0 = 0 + b.a.a.a_2.bJ(1, this.header.computeSize());
            }
            if (this.secondaryHeader != null) {
                r0 += b.a.a.a_2.bJ(2, this.secondaryHeader.computeSize());
            }
            if (this.requestHeader != null) {
                r0 += b.a.a.a_2.bJ(3, this.requestHeader.computeSize());
            }
            if (this.deviceInfo != null) {
                r0 += b.a.a.a_2.bJ(4, this.deviceInfo.computeSize());
            }
            r0 += b.a.a.a_2.bI(5, this.flags);
            if (this.statusBlock != null) {
                r0 += b.a.a.a_2.bJ(6, this.statusBlock.computeSize());
            }
            // Ints 7, 8 and 9 are added without null tests, matching op 0, which hands them to bP
            // unconditionally.
            r0 = ((r0 + b.a.a.a_2.bI(7, this.pageIndex)) + b.a.a.a_2.bI(8, this.pageSize)) + b.a.a.a_2.bI(9, this.categoryId);
            if (this.itemsA != null) {
                r0 += b.a.a.a_2.bJ(10, this.itemsA.computeSize());
            }
            if (this.itemsB != null) {
                r0 += b.a.a.a_2.bJ(11, this.itemsB.computeSize());
            }
            if (this.itemsC != null) {
                r0 += b.a.a.a_2.bJ(12, this.itemsC.computeSize());
            }
            // c receives the same field number, the same 8 and the same itemList that op 0 passes
            // to d for field 15.
            r0 = ((r0 + b.a.a.a_2.bI(13, this.startOffset)) + b.a.a.a_2.bI(14, this.endOffset)) + b.a.a.a_2.c(15, 8, this.itemList);
            if (this.listBlock != null) {
                r0 += b.a.a.a_2.bJ(16, this.listBlock.computeSize());
            }
            r0 = (r0 + b.a.a.a_2.bI(17, this.mode)) + b.a.a.a_2.bI(18, this.status);
            // Strings add M's result only when non-null, mirroring the L calls in op 0.
            if (this.sessionKey != null) {
                r0 += b.a.a.b.b.a_2.M(19, this.sessionKey);
            }
            if (this.sessionSecret != null) {
                r0 += b.a.a.b.b.a_2.M(20, this.sessionSecret);
            }
            if (this.sourceName != null) {
                r0 += b.a.a.b.b.a_2.M(21, this.sourceName);
            }
            r0 = ((r0 + b.a.a.a_2.bI(22, this.sourceType)) + b.a.a.a_2.bI(23, this.countA)) + b.a.a.a_2.bI(24, this.sceneCode);
            if (this.avatarUrl != null) {
                r0 += b.a.a.b.b.a_2.M(25, this.avatarUrl);
            }
            r0 = (r0 + b.a.a.a_2.bI(26, this.countB)) + b.a.a.a_2.bI(27, this.versionCode);
            if (this.description != null) {
                r0 += b.a.a.b.b.a_2.M(28, this.description);
            }
            if (this.nickname != null) {
                r0 += b.a.a.b.b.a_2.M(29, this.nickname);
            }
            if (this.targetName != null) {
                r0 += b.a.a.b.b.a_2.M(30, this.targetName);
            }
            if (this.keyword != null) {
                r0 += b.a.a.b.b.a_2.M(31, this.keyword);
            }
            if (this.titleText != null) {
                r0 += b.a.a.b.b.a_2.M(32, this.titleText);
            }
            r0 = ((r0 + b.a.a.a_2.bI(33, this.orderIndex)) + b.a.a.a_2.bI(34, this.maxRetries)) + b.a.a.a_2.bI(35, this.retryCount);
            if (this.extraInfo != null) {
                r0 += b.a.a.b.b.a_2.M(36, this.extraInfo);
            }
            if (this.extraBlock != null) {
                r0 += b.a.a.a_2.bJ(37, this.extraBlock.computeSize());
            }
            if (this.fileName != null) {
                r0 += b.a.a.b.b.a_2.M(38, this.fileName);
            }
            if (this.signature != null) {
                r0 += b.a.a.b.b.a_2.M(39, this.signature);
            }
            if (this.token != null) {
                r0 += b.a.a.b.b.a_2.M(40, this.token);
            }
            if (this.thumbUrl != null) {
                r0 += b.a.a.b.b.a_2.M(41, this.thumbUrl);
            }
            if (this.richBlock != null) {
                r0 += b.a.a.a_2.bJ(42, this.richBlock.computeSize());
            }
            if (this.cityName != null) {
                r0 += b.a.a.b.b.a_2.M(43, this.cityName);
            }
            if (this.provinceName != null) {
                r0 += b.a.a.b.b.a_2.M(44, this.provinceName);
            }
            if (this.countryName != null) {
                r0 += b.a.a.b.b.a_2.M(45, this.countryName);
            }
            if (this.districtName != null) {
                r0 += b.a.a.b.b.a_2.M(46, this.districtName);
            }
            if (this.addressLine != null) {
                r0 += b.a.a.b.b.a_2.M(47, this.addressLine);
            }
            if (this.zipCode != null) {
                r0 += b.a.a.b.b.a_2.M(48, this.zipCode);
            }
            if (this.phoneNumber != null) {
                r0 += b.a.a.b.b.a_2.M(49, this.phoneNumber);
            }
            if (this.locationBlock != null) {
                r0 += b.a.a.a_2.bJ(50, this.locationBlock.computeSize());
            }
            // Field 53 follows 50 directly, matching the same gap in op 0.
            r0 += b.a.a.a_2.bI(53, this.flagA);
            if (this.langCode != null) {
                r0 += b.a.a.b.b.a_2.M(54, this.langCode);
            }
            r0 = (r0 + b.a.a.a_2.bI(55, this.flagB)) + b.a.a.a_2.bI(56, this.flagC);
            if (this.geoInfo != null) {
                r0 += b.a.a.a_2.bJ(57, this.geoInfo.computeSize());
            }
            r0 += b.a.a.a_2.bI(58, this.flagD);
            if (this.textTag != null) {
                r0 += b.a.a.b.b.a_2.M(59, this.textTag);
            }
            if (this.extraText != null) {
                r0 += b.a.a.b.b.a_2.M(60, this.extraText);
            }
            // The last optional string returns early with its part added. Otherwise r0 already
            // holds the total.
            if (this.rawContent != null) {
                return r0 + b.a.a.b.b.a_2.M(61, this.rawContent);
            }
            return r0;
        } else if (op == 2) {
            // args[0] must be a byte[]; any other type throws ClassCastException at this cast.
            byte[] buf = (byte[]) args[0];
            // Only itemList is reset here. Every other field keeps its current value unless a tag
            // for it appears in buf, so parsing into a used instance merges the new data into the
            // old.
            this.itemList.clear();
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(buf, this.tagHandler);
            // Tags are read until blo returns zero or less. When parseField returns false for a
            // tag, blp is called once before the next blo.
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
            }
            // This required check runs only after the loop has consumed buf. If it throws, the
            // fields the loop already set remain set on this instance.
            if (this.header == null || this.secondaryHeader == null || this.requestHeader == null || this.deviceInfo == null || this.statusBlock == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op != 3) {
            return -1;
        } else {
            // args[0] is the reader, args[1] is the SyncRequest18 to fill, and args[2] is the
            // field number boxed as an Integer.
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            SyncRequest18 objTag = (SyncRequest18) args[1];
            int tagPos = ((Integer) args[2]).intValue();
            // bytes is declared once outside the switch and reused by every nested-message case;
            // scalar cases never use it.
            LinkedList bytes;
            switch (tagPos) {
                case 1:
                    // sW yields a list whose entries are cast to byte arrays. Each entry becomes a
                    // fresh DeviceInfo read through its own reader, which uses this message's
                    // tagHandler rather than objTag's.
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        // This loop has an empty body. parseField is called on the child again and
                        // again with the next tag from itemReader until it returns false. Unlike
                        // op 2, there is no tag-above-zero test and no blp call.
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        // The assignment happens inside the loop. If sW returns three arrays,
                        // header ends up as the third parsed DeviceInfo; if it returns none,
                        // header keeps its earlier value.
                        objTag.header = item;
                    }
                    return 0;
                case 2:
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.secondaryHeader = item;
                    }
                    return 0;
                case 3:
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.requestHeader = item;
                    }
                    return 0;
                case 4:
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.deviceInfo = item;
                    }
                    return 0;
                case 5:
                    // Int fields take one value from blg; a repeated tag overwrites the earlier
                    // value.
                    objTag.flags = reader.blg();
                    return 0;
                case 6:
                    // Same nested pattern as the DeviceInfo fields, but it builds an ItemDetail to
                    // match statusBlock's type. The last array parsed wins.
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        ItemDetail item = new ItemDetail();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.statusBlock = item;
                    }
                    return 0;
                case 7:
                    objTag.pageIndex = reader.blg();
                    return 0;
                case 8:
                    objTag.pageSize = reader.blg();
                    return 0;
                case 9:
                    objTag.categoryId = reader.blg();
                    return 0;
                case 10:
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.itemsA = item;
                    }
                    return 0;
                case 11:
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.itemsB = item;
                    }
                    return 0;
                case 12:
                    // Third optional DeviceInfo list, with the same last-one-wins overwrite as
                    // fields 1 to 4.
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.itemsC = item;
                    }
                    return 0;
                case 13:
                    objTag.startOffset = reader.blg();
                    return 0;
                case 14:
                    objTag.endOffset = reader.blg();
                    return 0;
                case 15:
                    // Unlike the single nested fields, each parsed ItemSummary is appended to
                    // itemList. Two arrays here add two entries, in the order sW returns them.
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        ItemSummary item = new ItemSummary();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.itemList.add(item);
                    }
                    return 0;
                case 16:
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.listBlock = item;
                    }
                    return 0;
                case 17:
                    objTag.mode = reader.blg();
                    return 0;
                case 18:
                    objTag.status = reader.blg();
                    return 0;
                case 19:
                    // String fields take one value from bli and replace any earlier one.
                    objTag.sessionKey = reader.bli();
                    return 0;
                case 20:
                    objTag.sessionSecret = reader.bli();
                    return 0;
                case 21:
                    objTag.sourceName = reader.bli();
                    return 0;
                case 22:
                    objTag.sourceType = reader.blg();
                    return 0;
                case 23:
                    objTag.countA = reader.blg();
                    return 0;
                case 24:
                    objTag.sceneCode = reader.blg();
                    return 0;
                case 25:
                    objTag.avatarUrl = reader.bli();
                    return 0;
                case 26:
                    objTag.countB = reader.blg();
                    return 0;
                case 27:
                    objTag.versionCode = reader.blg();
                    return 0;
                case 28:
                    objTag.description = reader.bli();
                    return 0;
                case 29:
                    objTag.nickname = reader.bli();
                    return 0;
                case 30:
                    objTag.targetName = reader.bli();
                    return 0;
                case 31:
                    objTag.keyword = reader.bli();
                    return 0;
                case 32:
                    objTag.titleText = reader.bli();
                    return 0;
                case 33:
                    objTag.orderIndex = reader.blg();
                    return 0;
                case 34:
                    objTag.maxRetries = reader.blg();
                    return 0;
                case 35:
                    objTag.retryCount = reader.blg();
                    return 0;
                case 36:
                    objTag.extraInfo = reader.bli();
                    return 0;
                case 37:
                    // A StatusRecord child under the same overwrite rule: extraBlock keeps only
                    // the last array's result.
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        StatusRecord item = new StatusRecord();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.extraBlock = item;
                    }
                    return 0;
                case 38:
                    objTag.fileName = reader.bli();
                    return 0;
                case 39:
                    objTag.signature = reader.bli();
                    return 0;
                case 40:
                    objTag.token = reader.bli();
                    return 0;
                case 41:
                    objTag.thumbUrl = reader.bli();
                    return 0;
                case 42:
                    // An ErrorResult child for richBlock; the last array parsed is the one kept.
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        ErrorResult item = new ErrorResult();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.richBlock = item;
                    }
                    return 0;
                case 43:
                    objTag.cityName = reader.bli();
                    return 0;
                case 44:
                    objTag.provinceName = reader.bli();
                    return 0;
                case 45:
                    objTag.countryName = reader.bli();
                    return 0;
                case 46:
                    objTag.districtName = reader.bli();
                    return 0;
                case 47:
                    objTag.addressLine = reader.bli();
                    return 0;
                case 48:
                    objTag.zipCode = reader.bli();
                    return 0;
                case 49:
                    objTag.phoneNumber = reader.bli();
                    return 0;
                case 50:
                    // A ContainerRequest child for locationBlock, built the same way with the last
                    // result kept.
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        ContainerRequest item = new ContainerRequest();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.locationBlock = item;
                    }
                    return 0;
                // Cases jump from 50 to 53, so tags 51 and 52 reach the default branch.
                case 53:
                    objTag.flagA = reader.blg();
                    return 0;
                case 54:
                    objTag.langCode = reader.bli();
                    return 0;
                case 55:
                    objTag.flagB = reader.blg();
                    return 0;
                case 56:
                    objTag.flagC = reader.blg();
                    return 0;
                case 57:
                    // An ItemListResponse3 child for geoInfo, the last nested case. The last array
                    // parsed wins.
                    bytes = reader.sW(tagPos);
                    for (int i = 0; i < bytes.size(); i++) {
                        ItemListResponse3 item = new ItemListResponse3();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2((byte[]) bytes.get(i), tagHandler);
                        for (boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                        }
                        objTag.geoInfo = item;
                    }
                    return 0;
                case 58:
                    objTag.flagD = reader.blg();
                    return 0;
                case 59:
                    objTag.textTag = reader.bli();
                    return 0;
                case 60:
                    objTag.extraText = reader.bli();
                    return 0;
                case 61:
                    objTag.rawContent = reader.bli();
                    return 0;
                // Unknown field numbers, including 51 and 52, return -1 and leave objTag
                // unchanged.
                default:
                    return -1;
            }
        }
    }
}
