/*
 * Serializes, sizes and parses a 31-field message that mixes nested records, ints and strings,
 * with field numbers 1 to 31 mapped one-to-one onto the public members in declaration order. Eight
 * nested members (fields 1-4, 6 and 8-10) are required, and writing and full parsing throw
 * b.a.a.b_2 when any of them is null. Ints are always emitted, while strings and the nested
 * records at 26 and 31 are emitted only when non-null. The size branch follows the writer's field
 * order and null rules. Parsing hands each tag to readField with this object as the target, and
 * the method 3 branch assigns one field by number.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ProfileSyncRequest3 extends ProtoMessage {
    /**
     * Field 1 is required. Together with fields 2-4 it is one of the DeviceInfo members that must
     * be non-null for writing and for parsing to succeed.
     */
    public DeviceInfo headItem;
    public DeviceInfo bodyItem;
    public DeviceInfo primaryItem;
    public DeviceInfo secondaryItem;
    /**
     * Field 5 is written on every call, even when it is zero.
     */
    public int flagsA;
    /**
     * Field 6 is the only ItemDetail member and one of the eight required nested fields.
     */
    public ItemDetail extraItem;
    public int sortCode;
    /**
     * Fields 8-10 (itemA, itemB, itemC) are the last three required DeviceInfo members.
     */
    public DeviceInfo itemA;
    public DeviceInfo itemB;
    public DeviceInfo itemC;
    /**
     * Field 11. Like every int member, it has no presence check and is always written.
     */
    public int typeCode;
    /**
     * The strings at fields 12-14, 17-20, 24-25 and 27-30 are optional: a null string is neither
     * written nor counted in the size.
     */
    public String titleText;
    public String subtitleText;
    public String labelText;
    /**
     * countA is field 15 and countD is field 16, so declaration order, not the name, sets the
     * field numbers.
     */
    public int countA;
    public int countD;
    public String nameA;
    public String nameB;
    public String captionText;
    public String nameC;
    /**
     * Fields 21-23 (flagsB, countB, countC) are three consecutive ints that are always written.
     */
    public int flagsB;
    public int countB;
    public int countC;
    public String footerText;
    public String remarkText;
    /**
     * Field 26 is an optional StatusRecord, and leaving it null never causes an error.
     */
    public StatusRecord mediaItem;
    public String extraTextA;
    public String urlA;
    public String urlB;
    public String extraTextB;
    /**
     * Field 31 is an optional ErrorResult and the highest field number written.
     */
    public ErrorResult tagItem;

    // method 0 writes, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 outputStream = (b.a.a.c.a_2) args[0];
            // All eight required nested members are checked before any output, so a missing one
            // throws without writing any bytes. Past this point, only the strings and fields 26
            // and 31 can be null.
            if (headItem != null && bodyItem != null && primaryItem != null && secondaryItem != null && extraItem != null && itemA != null && itemB != null && itemC != null) {
                if (headItem != null) {
                    // Each nested record is written as a call carrying its field number and its
                    // own computed size, followed by the record writing itself to the same stream.
                    outputStream.bM(1, headItem.computeSize());
                    headItem.writeTo(outputStream);
                }
                if (bodyItem != null) {
                    outputStream.bM(2, bodyItem.computeSize());
                    bodyItem.writeTo(outputStream);
                }
                if (primaryItem != null) {
                    outputStream.bM(3, primaryItem.computeSize());
                    primaryItem.writeTo(outputStream);
                }
                if (secondaryItem != null) {
                    outputStream.bM(4, secondaryItem.computeSize());
                    secondaryItem.writeTo(outputStream);
                }
                // Int fields are written unconditionally, so a zero value still appears in the
                // output.
                outputStream.bP(5, this.flagsA);
                if (extraItem != null) {
                    outputStream.bM(6, extraItem.computeSize());
                    extraItem.writeTo(outputStream);
                }
                outputStream.bP(7, this.sortCode);
                if (itemA != null) {
                    outputStream.bM(8, itemA.computeSize());
                    itemA.writeTo(outputStream);
                }
                if (itemB != null) {
                    outputStream.bM(9, itemB.computeSize());
                    itemB.writeTo(outputStream);
                }
                if (itemC != null) {
                    outputStream.bM(10, itemC.computeSize());
                    itemC.writeTo(outputStream);
                }
                // Fields are written in ascending number order, with ints, nested records and
                // strings interleaved exactly as numbered.
                outputStream.bP(11, this.typeCode);
                if (titleText != null) {
                    // Strings go through L with their field number and are left out entirely when
                    // null.
                    outputStream.L(12, titleText);
                }
                if (subtitleText != null) {
                    outputStream.L(13, subtitleText);
                }
                if (labelText != null) {
                    outputStream.L(14, labelText);
                }
                outputStream.bP(15, this.countA);
                outputStream.bP(16, this.countD);
                if (nameA != null) {
                    outputStream.L(17, nameA);
                }
                if (nameB != null) {
                    outputStream.L(18, nameB);
                }
                if (captionText != null) {
                    outputStream.L(19, captionText);
                }
                if (nameC != null) {
                    outputStream.L(20, nameC);
                }
                outputStream.bP(21, this.flagsB);
                outputStream.bP(22, this.countB);
                outputStream.bP(23, this.countC);
                if (footerText != null) {
                    outputStream.L(24, footerText);
                }
                if (remarkText != null) {
                    outputStream.L(25, remarkText);
                }
                // mediaItem and tagItem use the same nested form as the required records, but only
                // when non-null.
                if (mediaItem != null) {
                    outputStream.bM(26, mediaItem.computeSize());
                    mediaItem.writeTo(outputStream);
                }
                if (extraTextA != null) {
                    outputStream.L(27, extraTextA);
                }
                if (urlA != null) {
                    outputStream.L(28, urlA);
                }
                if (urlB != null) {
                    outputStream.L(29, urlB);
                }
                if (extraTextB != null) {
                    outputStream.L(30, extraTextB);
                }
                if (tagItem != null) {
                    outputStream.bM(31, tagItem.computeSize());
                    tagItem.writeTo(outputStream);
                }
                // 0 marks a handled call, while -1 is returned for an unknown method or field
                // number.
                return 0;
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
        } else if (method == 1) {
            // The size branch applies no required check and sums one term per present field, so
            // even a message that method 0 would reject still yields a size.
            int size;
            if (headItem != null) {
                // Nested records are sized with bJ from the field number and the record's own
                // computeSize, the same pair of values the writer passes to bM.
                size = b.a.a.a_2.bJ(1, headItem.computeSize()) + 0;
            } else {
                size = 0;
            }
            if (bodyItem != null) {
                size += b.a.a.a_2.bJ(2, bodyItem.computeSize());
            }
            if (primaryItem != null) {
                size += b.a.a.a_2.bJ(3, primaryItem.computeSize());
            }
            if (secondaryItem != null) {
                size += b.a.a.a_2.bJ(4, secondaryItem.computeSize());
            }
            // Int terms from bI are added unconditionally, matching the writer's unconditional bP
            // calls.
            size += b.a.a.a_2.bI(5, this.flagsA);
            if (extraItem != null) {
                size += b.a.a.a_2.bJ(6, extraItem.computeSize());
            }
            size += b.a.a.a_2.bI(7, this.sortCode);
            if (itemA != null) {
                size += b.a.a.a_2.bJ(8, itemA.computeSize());
            }
            if (itemB != null) {
                size += b.a.a.a_2.bJ(9, itemB.computeSize());
            }
            if (itemC != null) {
                size += b.a.a.a_2.bJ(10, itemC.computeSize());
            }
            size += b.a.a.a_2.bI(11, this.typeCode);
            if (titleText != null) {
                // String terms come from M with the field number and the string, and are added
                // only when non-null, as in the writer.
                size += b.a.a.b.b.a_2.M(12, titleText);
            }
            if (subtitleText != null) {
                size += b.a.a.b.b.a_2.M(13, subtitleText);
            }
            if (labelText != null) {
                size += b.a.a.b.b.a_2.M(14, labelText);
            }
            // For example, with every string null, the size after this line equals the eight
            // nested-record terms plus the int terms for fields 5, 7, 11, 15 and 16.
            size = (size + b.a.a.a_2.bI(15, this.countA)) + b.a.a.a_2.bI(16, this.countD);
            if (nameA != null) {
                size += b.a.a.b.b.a_2.M(17, nameA);
            }
            if (nameB != null) {
                size += b.a.a.b.b.a_2.M(18, nameB);
            }
            if (captionText != null) {
                size += b.a.a.b.b.a_2.M(19, captionText);
            }
            if (nameC != null) {
                size += b.a.a.b.b.a_2.M(20, nameC);
            }
            // Fields 21-23 are grouped into one addition, and the grouping does not change the
            // sum.
            size = (size + (b.a.a.a_2.bI(21, this.flagsB) + b.a.a.a_2.bI(22, this.countB))) + b.a.a.a_2.bI(23, this.countC);
            if (footerText != null) {
                size += b.a.a.b.b.a_2.M(24, footerText);
            }
            if (remarkText != null) {
                size += b.a.a.b.b.a_2.M(25, remarkText);
            }
            if (mediaItem != null) {
                size += b.a.a.a_2.bJ(26, mediaItem.computeSize());
            }
            if (extraTextA != null) {
                size += b.a.a.b.b.a_2.M(27, extraTextA);
            }
            if (urlA != null) {
                size += b.a.a.b.b.a_2.M(28, urlA);
            }
            if (urlB != null) {
                size += b.a.a.b.b.a_2.M(29, urlB);
            }
            if (extraTextB != null) {
                size += b.a.a.b.b.a_2.M(30, extraTextB);
            }
            if (tagItem != null) {
                size += b.a.a.a_2.bJ(31, tagItem.computeSize());
            }
            // The total covers every field the writer would emit for the same state, with nothing
            // added for nulls.
            return size;
        } else if (method == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 inputStream = new b.a.a.a.a_2(data, readerConfig);
            // Tags are read until blo() returns zero or less, and any tag that readField does not
            // accept leads to a blp() call before the next tag.
            for (int tag = inputStream.blo(); tag > 0; tag = inputStream.blo()) {
                if (!readField(inputStream, this, tag)) {
                    inputStream.blp();
                }
            }
            // The writer's eight-member test is repeated after all tags are consumed, so field
            // order in the input does not matter, but a message lacking any required record
            // throws.
            if (headItem != null && bodyItem != null && primaryItem != null && secondaryItem != null && extraItem != null && itemA != null && itemB != null && itemC != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (method != 3) {
            return -1;
        } else {
            // args supplies the reader, the object to fill and the field number, so target need
            // not be this instance.
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            ProfileSyncRequest3 target = (ProfileSyncRequest3) args[1];
            boolean status;
            switch ((Integer) args[2]) {
                case 1:
                    // Every nested case follows one pattern. sW(n) gives a list of byte arrays,
                    // and each is parsed into a fresh record by its own reader, which shares
                    // readerConfig. Each pass overwrites the member, so the last entry wins, and
                    // an empty list leaves the member unchanged.
                    LinkedList items = parser.sW(1);
                    for (int i = 0; i < items.size(); i++) {
                        DeviceInfo item = new DeviceInfo();
                        b.a.a.a.a_2 subReader = new b.a.a.a.a_2((byte[]) items.get(i), readerConfig);
                        // The sub-reader is drained by repeating readField on the new record until
                        // it returns false.
                        do {
                            status = item.readField(subReader, item, subReader.blo());
                        } while (status);
                        target.headItem = item;
                    }
                    return 0;
                case 2:
                    LinkedList items2 = parser.sW(2);
                    for (int i = 0; i < items2.size(); i++) {
                        DeviceInfo item2 = new DeviceInfo();
                        b.a.a.a.a_2 subReader2 = new b.a.a.a.a_2((byte[]) items2.get(i), readerConfig);
                        do {
                            status = item2.readField(subReader2, item2, subReader2.blo());
                        } while (status);
                        target.bodyItem = item2;
                    }
                    return 0;
                case 3:
                    LinkedList items3 = parser.sW(3);
                    for (int i = 0; i < items3.size(); i++) {
                        DeviceInfo item3 = new DeviceInfo();
                        b.a.a.a.a_2 subReader3 = new b.a.a.a.a_2((byte[]) items3.get(i), readerConfig);
                        do {
                            status = item3.readField(subReader3, item3, subReader3.blo());
                        } while (status);
                        target.primaryItem = item3;
                    }
                    return 0;
                case 4:
                    LinkedList items4 = parser.sW(4);
                    for (int i = 0; i < items4.size(); i++) {
                        DeviceInfo item4 = new DeviceInfo();
                        b.a.a.a.a_2 subReader4 = new b.a.a.a.a_2((byte[]) items4.get(i), readerConfig);
                        do {
                            status = item4.readField(subReader4, item4, subReader4.blo());
                        } while (status);
                        target.secondaryItem = item4;
                    }
                    return 0;
                case 5:
                    // Int fields are read with blg() and assigned directly.
                    target.flagsA = parser.blg();
                    return 0;
                case 6:
                    LinkedList items5 = parser.sW(6);
                    for (int i = 0; i < items5.size(); i++) {
                        // Field 6 builds an ItemDetail rather than a DeviceInfo, because the
                        // record type must match the member being filled.
                        ItemDetail item5 = new ItemDetail();
                        b.a.a.a.a_2 subReader5 = new b.a.a.a.a_2((byte[]) items5.get(i), readerConfig);
                        do {
                            status = item5.readField(subReader5, item5, subReader5.blo());
                        } while (status);
                        target.extraItem = item5;
                    }
                    return 0;
                case 7:
                    target.sortCode = parser.blg();
                    return 0;
                case 8:
                    LinkedList items6 = parser.sW(8);
                    for (int i = 0; i < items6.size(); i++) {
                        DeviceInfo item6 = new DeviceInfo();
                        b.a.a.a.a_2 subReader6 = new b.a.a.a.a_2((byte[]) items6.get(i), readerConfig);
                        do {
                            status = item6.readField(subReader6, item6, subReader6.blo());
                        } while (status);
                        target.itemA = item6;
                    }
                    return 0;
                case 9:
                    LinkedList items7 = parser.sW(9);
                    for (int i = 0; i < items7.size(); i++) {
                        DeviceInfo item7 = new DeviceInfo();
                        b.a.a.a.a_2 subReader7 = new b.a.a.a.a_2((byte[]) items7.get(i), readerConfig);
                        do {
                            status = item7.readField(subReader7, item7, subReader7.blo());
                        } while (status);
                        target.itemB = item7;
                    }
                    return 0;
                case 10:
                    LinkedList items8 = parser.sW(10);
                    for (int i = 0; i < items8.size(); i++) {
                        DeviceInfo item8 = new DeviceInfo();
                        b.a.a.a.a_2 subReader8 = new b.a.a.a.a_2((byte[]) items8.get(i), readerConfig);
                        do {
                            status = item8.readField(subReader8, item8, subReader8.blo());
                        } while (status);
                        target.itemC = item8;
                    }
                    return 0;
                case 11:
                    // typeCode follows the same single-call int pattern as fields 5 and 7.
                    target.typeCode = parser.blg();
                    return 0;
                case 12:
                    // String fields are read with bli() and assigned directly, replacing any
                    // earlier value.
                    target.titleText = parser.bli();
                    return 0;
                case 13:
                    target.subtitleText = parser.bli();
                    return 0;
                case 14:
                    target.labelText = parser.bli();
                    return 0;
                case 15:
                    // Field 15 sets countA and field 16 sets countD, matching the numbering the
                    // writer uses.
                    target.countA = parser.blg();
                    return 0;
                case 16:
                    target.countD = parser.blg();
                    return 0;
                case 17:
                    target.nameA = parser.bli();
                    return 0;
                case 18:
                    target.nameB = parser.bli();
                    return 0;
                case 19:
                    target.captionText = parser.bli();
                    return 0;
                case 20:
                    target.nameC = parser.bli();
                    return 0;
                case 21:
                    target.flagsB = parser.blg();
                    return 0;
                case 22:
                    target.countB = parser.blg();
                    return 0;
                case 23:
                    target.countC = parser.blg();
                    return 0;
                case 24:
                    target.footerText = parser.bli();
                    return 0;
                case 25:
                    target.remarkText = parser.bli();
                    return 0;
                case 26:
                    LinkedList items9 = parser.sW(26);
                    for (int i = 0; i < items9.size(); i++) {
                        // Field 26 parses a StatusRecord, and a later entry for the same field
                        // replaces an earlier one.
                        StatusRecord item9 = new StatusRecord();
                        b.a.a.a.a_2 subReader9 = new b.a.a.a.a_2((byte[]) items9.get(i), readerConfig);
                        do {
                            status = item9.readField(subReader9, item9, subReader9.blo());
                        } while (status);
                        target.mediaItem = item9;
                    }
                    return 0;
                case 27:
                    target.extraTextA = parser.bli();
                    return 0;
                case 28:
                    target.urlA = parser.bli();
                    return 0;
                case 29:
                    target.urlB = parser.bli();
                    return 0;
                case 30:
                    target.extraTextB = parser.bli();
                    return 0;
                case 31:
                    LinkedList items10 = parser.sW(31);
                    for (int i = 0; i < items10.size(); i++) {
                        // Field 31 parses an ErrorResult in the same way.
                        ErrorResult item10 = new ErrorResult();
                        b.a.a.a.a_2 subReader10 = new b.a.a.a.a_2((byte[]) items10.get(i), readerConfig);
                        do {
                            status = item10.readField(subReader10, item10, subReader10.blo());
                        } while (status);
                        target.tagItem = item10;
                    }
                    return 0;
                // An unmatched field number returns -1, the same value used for an unknown method.
                default:
                    return -1;
            }
        }
    }
}
