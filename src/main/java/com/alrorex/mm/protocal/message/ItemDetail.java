/*
 * Holds fifty-five numbered fields of one record and maps them to and from a field-numbered
 * encoding through a single dispatch method keyed by an operation code. Operation 0 writes the
 * fields in ascending field-number order. Operation 1 totals their encoded size with the same
 * per-field choices. Operation 2 reads a byte array by looping over tags and handing each to
 * parseField, and operation 3 stores the one field whose number the caller supplies. Operations 0
 * and 1 must stay in step: a field added, removed or null-guarded in one must be changed the same
 * way in the other, or the reported size will not match what is written.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

/**
 * The fields are plain public members with Java defaults, so a fresh instance has every number at
 * 0 and every string at null. The Java type of each field decides which calls handle it: int
 * fields go through bP, bI and blg; long fields go through j, h and blm; String fields go through
 * L, M and bli.
 */
public final class ItemDetail extends ProtoMessage {
    // field 1
    public int opType;
    // field 2
    public int msgSeq;
    // field 3
    public int subType;
    // field 4
    public int retryCount;
    // field 5
    public int pageIndex;
    // field 6
    public int flagBits;
    // field 7
    public int pageSize;
    // field 8
    public int resultCode;
    // field 9
    public int errorCode;
    // field 10
    public int versionCode;
    // field 11
    public int levelCode;
    // field 12
    public int stateCode;
    // field 13
    public int index;
    // field 14
    public int priority;
    // field 15
    public long startOffset;
    // field 16
    public long endOffset;
    // field 17
    public int sourceType;
    // field 18
    public int statusCode;
    // field 19
    public int categoryId;
    // field 20
    public int channelId;
    // field 21
    public int groupId;
    // field 22
    public int msgType;
    // field 23
    public int extraFlags;
    // field 24
    public int extraCode;
    // field 25
    public String title;
    // field 26
    public int titleType;
    // field 27
    public String summary;
    // field 28
    public int summaryType;
    // field 29
    public long sizeBytes;
    // field 30
    public long updateTime;
    // field 31
    public long expireTime;
    // field 32
    public int viewCount;
    // field 33
    public int likeCount;
    // field 34
    public int shareCount;
    // field 35
    public int commentCount;
    // field 36
    public int downloadCount;
    // field 37
    public int scoreA;
    // field 38
    public int scoreB;
    // field 39
    public int rankA;
    // field 40
    public int rankB;
    // field 41
    public int weightA;
    // field 42
    public int weightB;
    // field 43
    public int mode;
    // field 44
    public int typeA;
    // field 45
    public int typeB;
    // field 46
    public int stateA;
    // field 47
    public int stateB;
    // field 48
    public int flagA;
    // field 49
    public int flagB;
    // field 50
    public int codeA;
    // field 51
    public String label;
    // field 52
    public String url;
    // field 53
    public int langCode;
    // field 54
    public int regionCode;
    // field 55
    public int platformCode;

    /**
     * Returns 0 when an operation completes and the byte total for operation 1. It returns -1 for
     * an operation code outside 0 to 3, and in operation 3 for a field number this class does not
     * define.
     */
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // args[0] must be a b.a.a.c.a_2, because any other type fails with ClassCastException at
        // the cast below.
        if (op == 0) {
            // writeTo
            b.a.a.c.a_2 w = (b.a.a.c.a_2) args[0];
            // Numeric fields are passed on whatever their value, zero included, so nothing in this
            // branch leaves out a field for still holding its default.
            w.bP(1, opType);
            w.bP(2, msgSeq);
            w.bP(3, subType);
            w.bP(4, retryCount);
            w.bP(5, pageIndex);
            w.bP(6, flagBits);
            w.bP(7, pageSize);
            w.bP(8, resultCode);
            w.bP(9, errorCode);
            w.bP(10, versionCode);
            w.bP(11, levelCode);
            w.bP(12, stateCode);
            w.bP(13, index);
            w.bP(14, priority);
            // Fields 15 and 16 are long and go through j rather than bP. Fields 29, 30 and 31 take
            // the same route further down, and the size and parse branches use h and blm for
            // exactly these five numbers.
            w.j(15, startOffset);
            w.j(16, endOffset);
            w.bP(17, sourceType);
            w.bP(18, statusCode);
            w.bP(19, categoryId);
            w.bP(20, channelId);
            w.bP(21, groupId);
            w.bP(22, msgType);
            w.bP(23, extraFlags);
            w.bP(24, extraCode);
            // Strings are the only guarded fields: a null title puts nothing out for field 25, and
            // the size branch applies the same null test so the two stay equal. For example, with
            // title null and summary "x", field 25 is absent while field 27 is present.
            if (title != null) w.L(25, title);
            w.bP(26, titleType);
            if (summary != null) w.L(27, summary);
            w.bP(28, summaryType);
            w.j(29, sizeBytes);
            w.j(30, updateTime);
            w.j(31, expireTime);
            w.bP(32, viewCount);
            w.bP(33, likeCount);
            w.bP(34, shareCount);
            w.bP(35, commentCount);
            w.bP(36, downloadCount);
            w.bP(37, scoreA);
            w.bP(38, scoreB);
            w.bP(39, rankA);
            w.bP(40, rankB);
            w.bP(41, weightA);
            w.bP(42, weightB);
            w.bP(43, mode);
            w.bP(44, typeA);
            w.bP(45, typeB);
            w.bP(46, stateA);
            w.bP(47, stateB);
            w.bP(48, flagA);
            w.bP(49, flagB);
            w.bP(50, codeA);
            if (label != null) w.L(51, label);
            if (url != null) w.L(52, url);
            w.bP(53, langCode);
            w.bP(54, regionCode);
            w.bP(55, platformCode);
            return 0;
        }
        // Adds one term per field, in the same order and under the same null guards as the write
        // branch, into a plain int running total.
        if (op == 1) {
            // getSerializedSize
            int size = 0;
            size += b.a.a.a_2.bI(1, opType);
            size += b.a.a.a_2.bI(2, msgSeq);
            size += b.a.a.a_2.bI(3, subType);
            size += b.a.a.a_2.bI(4, retryCount);
            size += b.a.a.a_2.bI(5, pageIndex);
            size += b.a.a.a_2.bI(6, flagBits);
            size += b.a.a.a_2.bI(7, pageSize);
            size += b.a.a.a_2.bI(8, resultCode);
            size += b.a.a.a_2.bI(9, errorCode);
            size += b.a.a.a_2.bI(10, versionCode);
            size += b.a.a.a_2.bI(11, levelCode);
            size += b.a.a.a_2.bI(12, stateCode);
            size += b.a.a.a_2.bI(13, index);
            size += b.a.a.a_2.bI(14, priority);
            // The five long fields are sized with h, the same field numbers the write branch sends
            // to j.
            size += b.a.a.a_2.h(15, startOffset);
            size += b.a.a.a_2.h(16, endOffset);
            size += b.a.a.a_2.bI(17, sourceType);
            size += b.a.a.a_2.bI(18, statusCode);
            size += b.a.a.a_2.bI(19, categoryId);
            size += b.a.a.a_2.bI(20, channelId);
            size += b.a.a.a_2.bI(21, groupId);
            size += b.a.a.a_2.bI(22, msgType);
            size += b.a.a.a_2.bI(23, extraFlags);
            size += b.a.a.a_2.bI(24, extraCode);
            // String sizes come from M on b.a.a.b.b.a_2, a different class from the one used for
            // numbers. Each is added only when the string is non-null, matching the write branch.
            if (title != null) size += b.a.a.b.b.a_2.M(25, title);
            size += b.a.a.a_2.bI(26, titleType);
            if (summary != null) size += b.a.a.b.b.a_2.M(27, summary);
            size += b.a.a.a_2.bI(28, summaryType);
            size += b.a.a.a_2.h(29, sizeBytes);
            size += b.a.a.a_2.h(30, updateTime);
            size += b.a.a.a_2.h(31, expireTime);
            size += b.a.a.a_2.bI(32, viewCount);
            size += b.a.a.a_2.bI(33, likeCount);
            size += b.a.a.a_2.bI(34, shareCount);
            size += b.a.a.a_2.bI(35, commentCount);
            size += b.a.a.a_2.bI(36, downloadCount);
            size += b.a.a.a_2.bI(37, scoreA);
            size += b.a.a.a_2.bI(38, scoreB);
            size += b.a.a.a_2.bI(39, rankA);
            size += b.a.a.a_2.bI(40, rankB);
            size += b.a.a.a_2.bI(41, weightA);
            size += b.a.a.a_2.bI(42, weightB);
            size += b.a.a.a_2.bI(43, mode);
            size += b.a.a.a_2.bI(44, typeA);
            size += b.a.a.a_2.bI(45, typeB);
            size += b.a.a.a_2.bI(46, stateA);
            size += b.a.a.a_2.bI(47, stateB);
            size += b.a.a.a_2.bI(48, flagA);
            size += b.a.a.a_2.bI(49, flagB);
            size += b.a.a.a_2.bI(50, codeA);
            if (label != null) size += b.a.a.b.b.a_2.M(51, label);
            if (url != null) size += b.a.a.b.b.a_2.M(52, url);
            size += b.a.a.a_2.bI(53, langCode);
            size += b.a.a.a_2.bI(54, regionCode);
            size += b.a.a.a_2.bI(55, platformCode);
            return size;
        }
        // Fills this existing object without resetting it first. Any field absent from data keeps
        // its previous value, which on a fresh instance is 0 or null.
        if (op == 2) {
            // parseFrom
            byte[] data = (byte[]) args[0];
            // The reader spans the whole array and is handed the inherited unknownTagHandler
            // unchanged.
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);
            // The loop ends as soon as blo returns zero or a negative value, so if the first call
            // returns 0 the object is left untouched.
            int tag = reader.blo();
            while (tag > 0) {
                // A field number that parseField does not accept is followed by a blp call before
                // the next tag is read, so unknown numbers do not end the loop. For example, tags
                // for fields 1, 99 and 25 set opType, hand 99 to blp, then set title.
                if (!parseField(reader, this, tag)) {
                    reader.blp();
                }
                tag = reader.blo();
            }
            return 0;
        }
        // args[0] must be the reader, args[1] the object to fill (which need not be this) and
        // args[2] a boxed Integer field number. A null third argument throws NullPointerException
        // when unboxed.
        if (op == 3) {
            // parseField
            b.a.a.a.a_2 reader = (b.a.a.a.a_2) args[0];
            ItemDetail target = (ItemDetail) args[1];
            int fieldNumber = (Integer) args[2];

            switch (fieldNumber) {
                // Each case reads exactly one value and returns at once. If a field number appears
                // twice in the data, the later value overwrites the earlier one.
                case 1: target.opType = reader.blg(); return 0;
                case 2: target.msgSeq = reader.blg(); return 0;
                case 3: target.subType = reader.blg(); return 0;
                case 4: target.retryCount = reader.blg(); return 0;
                case 5: target.pageIndex = reader.blg(); return 0;
                case 6: target.flagBits = reader.blg(); return 0;
                case 7: target.pageSize = reader.blg(); return 0;
                case 8: target.resultCode = reader.blg(); return 0;
                case 9: target.errorCode = reader.blg(); return 0;
                case 10: target.versionCode = reader.blg(); return 0;
                case 11: target.levelCode = reader.blg(); return 0;
                case 12: target.stateCode = reader.blg(); return 0;
                case 13: target.index = reader.blg(); return 0;
                case 14: target.priority = reader.blg(); return 0;
                // The long fields 15, 16 and 29 to 31 are read with blm, and the string fields 25,
                // 27, 51 and 52 with bli, matching their write calls.
                case 15: target.startOffset = reader.blm(); return 0;
                case 16: target.endOffset = reader.blm(); return 0;
                case 17: target.sourceType = reader.blg(); return 0;
                case 18: target.statusCode = reader.blg(); return 0;
                case 19: target.categoryId = reader.blg(); return 0;
                case 20: target.channelId = reader.blg(); return 0;
                case 21: target.groupId = reader.blg(); return 0;
                case 22: target.msgType = reader.blg(); return 0;
                case 23: target.extraFlags = reader.blg(); return 0;
                case 24: target.extraCode = reader.blg(); return 0;
                case 25: target.title = reader.bli(); return 0;
                case 26: target.titleType = reader.blg(); return 0;
                case 27: target.summary = reader.bli(); return 0;
                case 28: target.summaryType = reader.blg(); return 0;
                case 29: target.sizeBytes = reader.blm(); return 0;
                case 30: target.updateTime = reader.blm(); return 0;
                case 31: target.expireTime = reader.blm(); return 0;
                case 32: target.viewCount = reader.blg(); return 0;
                case 33: target.likeCount = reader.blg(); return 0;
                case 34: target.shareCount = reader.blg(); return 0;
                case 35: target.commentCount = reader.blg(); return 0;
                case 36: target.downloadCount = reader.blg(); return 0;
                case 37: target.scoreA = reader.blg(); return 0;
                case 38: target.scoreB = reader.blg(); return 0;
                case 39: target.rankA = reader.blg(); return 0;
                case 40: target.rankB = reader.blg(); return 0;
                case 41: target.weightA = reader.blg(); return 0;
                case 42: target.weightB = reader.blg(); return 0;
                case 43: target.mode = reader.blg(); return 0;
                case 44: target.typeA = reader.blg(); return 0;
                case 45: target.typeB = reader.blg(); return 0;
                case 46: target.stateA = reader.blg(); return 0;
                case 47: target.stateB = reader.blg(); return 0;
                case 48: target.flagA = reader.blg(); return 0;
                case 49: target.flagB = reader.blg(); return 0;
                case 50: target.codeA = reader.blg(); return 0;
                case 51: target.label = reader.bli(); return 0;
                case 52: target.url = reader.bli(); return 0;
                case 53: target.langCode = reader.blg(); return 0;
                case 54: target.regionCode = reader.blg(); return 0;
                case 55: target.platformCode = reader.blg(); return 0;
            }
            // A number outside 1 to 55 reaches here with nothing read from the reader and nothing
            // changed on target.
            return -1;
        }
        return -1;
    }
}
