/*
 * Maps a profile-style record of ten optional strings, six ints and a repeated list of ContactInfo
 * entries to and from the field-numbered writer and reader, all through one dispatch method
 * selected by op. Writing emits fields in number order 1 to 17, which interleaves strings and ints
 * rather than following the declaration order. Parsing clears items first and then walks the tags,
 * while op 3 sets a single field by number on the instance in args[1].
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ProfileInfo9
extends ProtoMessage {
    /**
     * Field numbers: userName 1, sourceType 2, sourceName 3, version 4, sourceUrl 5, flags 6,
     * extra 7, count 8, level 9, description 10, nickname 11, title 12, coverUrl 13, thumbUrl 14,
     * signature 15, status 16, items 17.
     */
    public String userName;
    public int sourceType;
    public String sourceName;
    public String sourceUrl;
    public String extra;
    public String description;
    public String nickname;
    public String title;
    public String thumbUrl;
    public String signature;
    public int version;
    public int flags;
    public int count;
    public int level;
    public String coverUrl;
    public int status;
    /**
     * Starts empty rather than null so writing and sizing can pass it on without a null test;
     * parsing fills it with ContactInfo objects.
     */
    public LinkedList items = new LinkedList();

    // op 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        // Only op 1 uses size, where it holds field 1's share or stays 0 when userName is null.
        int size = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            if (this.userName != null) {
                writer.L(1, this.userName);
            }
            // Ints are written even when zero, while each string is skipped when null; op 1
            // applies the same tests.
            writer.bP(2, this.sourceType);
            if (this.sourceName != null) {
                writer.L(3, this.sourceName);
            }
            writer.bP(4, this.version);
            if (this.sourceUrl != null) {
                writer.L(5, this.sourceUrl);
            }
            writer.bP(6, this.flags);
            if (this.extra != null) {
                writer.L(7, this.extra);
            }
            writer.bP(8, this.count);
            writer.bP(9, this.level);
            if (this.description != null) {
                writer.L(10, this.description);
            }
            if (this.nickname != null) {
                writer.L(11, this.nickname);
            }
            if (this.title != null) {
                writer.L(12, this.title);
            }
            if (this.coverUrl != null) {
                writer.L(13, this.coverUrl);
            }
            if (this.thumbUrl != null) {
                writer.L(14, this.thumbUrl);
            }
            if (this.signature != null) {
                writer.L(15, this.signature);
            }
            writer.bP(16, this.status);
            writer.d(17, 8, this.items);
            return 0;
        }
        if (op == 1) {
            if (this.userName != null) {
                size = b.a.a.b.b.a_2.M(1, this.userName) + 0;
            }
            // The sizeToTagN locals are running totals named after a field reached; for example
            // sizeToTag9 starts as everything through field 9 and then also absorbs fields 10 to
            // 15.
            int sizeToTag2 = size + b.a.a.a_2.bI(2, this.sourceType);
            if (this.sourceName != null) {
                sizeToTag2 += b.a.a.b.b.a_2.M(3, this.sourceName);
            }
            int sizeToTag4 = sizeToTag2 + b.a.a.a_2.bI(4, this.version);
            if (this.sourceUrl != null) {
                sizeToTag4 += b.a.a.b.b.a_2.M(5, this.sourceUrl);
            }
            int sizeToTag6 = sizeToTag4 + b.a.a.a_2.bI(6, this.flags);
            if (this.extra != null) {
                sizeToTag6 += b.a.a.b.b.a_2.M(7, this.extra);
            }
            int sizeToTag9 = sizeToTag6 + b.a.a.a_2.bI(8, this.count) + b.a.a.a_2.bI(9, this.level);
            if (this.description != null) {
                sizeToTag9 += b.a.a.b.b.a_2.M(10, this.description);
            }
            if (this.nickname != null) {
                sizeToTag9 += b.a.a.b.b.a_2.M(11, this.nickname);
            }
            if (this.title != null) {
                sizeToTag9 += b.a.a.b.b.a_2.M(12, this.title);
            }
            if (this.coverUrl != null) {
                sizeToTag9 += b.a.a.b.b.a_2.M(13, this.coverUrl);
            }
            if (this.thumbUrl != null) {
                sizeToTag9 += b.a.a.b.b.a_2.M(14, this.thumbUrl);
            }
            if (this.signature != null) {
                sizeToTag9 += b.a.a.b.b.a_2.M(15, this.signature);
            }
            // The final sum adds status and the items list; it has to match what op 0 writes for
            // the same state, so a field added to one branch needs the matching term in the other.
            return sizeToTag9 + b.a.a.a_2.bI(16, this.status) + b.a.a.a_2.c(17, 8, this.items);
        }
        if (op == 2) {
            byte[] bytes = (byte[])args[0];
            // Clearing first matters because field 17 appends; skipping it would double the list
            // when the same instance is parsed twice. The other fields are not reset, so an absent
            // field keeps its old value.
            this.items.clear();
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
            ProfileInfo9 profileInfo9 = (ProfileInfo9)args[1];
            int fieldNumber = (Integer)args[2];
            // Cases 1 to 16 each assign one field and return 0; a number with no case returns -1.
            switch (fieldNumber) {
                default: {
                    return -1;
                }
                case 1: {
                    profileInfo9.userName = reader.bli();
                    return 0;
                }
                case 2: {
                    profileInfo9.sourceType = reader.blg();
                    return 0;
                }
                case 3: {
                    profileInfo9.sourceName = reader.bli();
                    return 0;
                }
                case 4: {
                    profileInfo9.version = reader.blg();
                    return 0;
                }
                case 5: {
                    profileInfo9.sourceUrl = reader.bli();
                    return 0;
                }
                case 6: {
                    profileInfo9.flags = reader.blg();
                    return 0;
                }
                case 7: {
                    profileInfo9.extra = reader.bli();
                    return 0;
                }
                case 8: {
                    profileInfo9.count = reader.blg();
                    return 0;
                }
                case 9: {
                    profileInfo9.level = reader.blg();
                    return 0;
                }
                case 10: {
                    profileInfo9.description = reader.bli();
                    return 0;
                }
                case 11: {
                    profileInfo9.nickname = reader.bli();
                    return 0;
                }
                case 12: {
                    profileInfo9.title = reader.bli();
                    return 0;
                }
                case 13: {
                    profileInfo9.coverUrl = reader.bli();
                    return 0;
                }
                case 14: {
                    profileInfo9.thumbUrl = reader.bli();
                    return 0;
                }
                case 15: {
                    profileInfo9.signature = reader.bli();
                    return 0;
                }
                case 16: {
                    profileInfo9.status = reader.blg();
                    return 0;
                }
                // Field 17 falls out of the switch into the list-building code below.
                case 17: 
            }
            // Each byte array becomes a new ContactInfo, filled until its readField returns false
            // and appended in the order the reader returned them; an empty list adds nothing.
            LinkedList linkedList = reader.sW(fieldNumber);
            int count = linkedList.size();
            int index = 0;
            while (index < count) {
                byte[] bytes = (byte[])linkedList.get(index);
                ContactInfo contactInfo = new ContactInfo();
                b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, this.readerConfig);
                boolean more = true;
                while (more) {
                    more = contactInfo.readField(itemReader, contactInfo, itemReader.blo());
                }
                profileInfo9.items.add(contactInfo);
                ++index;
            }
            return 0;
        }
        // Ops outside 0 to 3 return -1.
        return -1;
    }
}
