/*
 * Carries a flat record of strings, four ints and three optional nested messages (TimedMessage,
 * StatusRecord, ErrorResult), and converts it to and from its encoded form through one dispatch
 * method. The op argument picks the job: 0 writes every set field in ascending field order, 1 adds
 * up the encoded size of the same fields under the same null checks, 2 parses a whole byte array
 * tag by tag, and 3 decodes the one field whose number it is given into the target message. Field
 * numbers run 1 to 17 and 20 to 22; 18 and 19 have no case in any branch. Any op other than 0 to 3
 * returns -1.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ContentRecord2 extends ProtoMessage {
    public int type;               // field 4
    public String city;            // field 6
    public int height;             // field 12
    public String url;             // field 3
    public ErrorResult ext;        // field 17
    public StatusRecord media;     // field 14
    public String thumbUrl;        // field 9
    public String token;           // field 15
    public String title;           // field 1
    public String name;            // field 5
    public String origin;          // field 22
    public String md5;             // field 13
    public String cover;           // field 20
    public String icon;            // field 21
    public int flag;               // field 8
    public String nonce;           // field 16
    public String subtitle;        // field 2
    public String desc;            // field 7
    public int width;              // field 11
    public TimedMessage extra;     // field 10

    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int ret = 0;

        if (op == 0) {
            // SERIALIZE
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // Strings and nested messages are written only when non-null, so a null value is
            // absent from the output and stays null when read into a fresh object.
            if (title != null) writer.L(1, title);
            if (subtitle != null) writer.L(2, subtitle);
            if (url != null) writer.L(3, url);
            // type, flag, width and height are written every time, even when zero, and the size
            // branch counts them unconditionally as well.
            writer.bP(4, type);
            if (name != null) writer.L(5, name);
            if (city != null) writer.L(6, city);
            if (desc != null) writer.L(7, desc);
            writer.bP(8, flag);
            if (thumbUrl != null) writer.L(9, thumbUrl);
            // A nested message is written by passing its computed size and the field number to bM,
            // then its own writeTo output; its size branch and writeTo must agree for the
            // enclosing bytes to match the size counted below.
            if (extra != null) {
                writer.bM(10, extra.computeSize());
                extra.writeTo(writer);
            }
            writer.bP(11, width);
            writer.bP(12, height);
            if (md5 != null) writer.L(13, md5);
            if (media != null) {
                writer.bM(14, media.computeSize());
                media.writeTo(writer);
            }
            if (token != null) writer.L(15, token);
            if (nonce != null) writer.L(16, nonce);
            if (ext != null) {
                writer.bM(17, ext.computeSize());
                ext.writeTo(writer);
            }
            // Field numbers jump from 17 to 20 here; the read switch has no case for 18 or 19
            // either, so op 3 returns -1 for those tags.
            if (cover != null) writer.L(20, cover);
            if (icon != null) writer.L(21, icon);
            if (origin != null) writer.L(22, origin);
        }
        else if (op == 1) {
            // COMPUTE SIZE
            int size = 0;
            // Each term matches one write in the serialize branch, in the same order and under the
            // same condition; adding a field to one branch without the other makes the returned
            // size disagree with the bytes written.
            if (title != null) size += b.a.a.b.b.a_2.M(1, title);
            if (subtitle != null) size += b.a.a.b.b.a_2.M(2, subtitle);
            if (url != null) size += b.a.a.b.b.a_2.M(3, url);
            // Example: with only title set and all ints zero, the total is M(1, title) plus the
            // four bI terms for fields 4, 8, 11 and 12.
            size += b.a.a.a_2.bI(4, type);
            if (name != null) size += b.a.a.b.b.a_2.M(5, name);
            if (city != null) size += b.a.a.b.b.a_2.M(6, city);
            if (desc != null) size += b.a.a.b.b.a_2.M(7, desc);
            size += b.a.a.a_2.bI(8, flag);
            if (thumbUrl != null) size += b.a.a.b.b.a_2.M(9, thumbUrl);
            // The nested size is computed once and passed with the field number to bJ, just as
            // serialize passes the same value to bM.
            if (extra != null) {
                int nestedSize = extra.computeSize();
                size += b.a.a.a_2.bJ(10, nestedSize);
            }
            size += b.a.a.a_2.bI(11, width);
            size += b.a.a.a_2.bI(12, height);
            if (md5 != null) size += b.a.a.b.b.a_2.M(13, md5);
            if (media != null) {
                int nestedSize = media.computeSize();
                size += b.a.a.a_2.bJ(14, nestedSize);
            }
            if (token != null) size += b.a.a.b.b.a_2.M(15, token);
            if (nonce != null) size += b.a.a.b.b.a_2.M(16, nonce);
            if (ext != null) {
                int nestedSize = ext.computeSize();
                size += b.a.a.a_2.bJ(17, nestedSize);
            }
            if (cover != null) size += b.a.a.b.b.a_2.M(20, cover);
            if (icon != null) size += b.a.a.b.b.a_2.M(21, icon);
            if (origin != null) size += b.a.a.b.b.a_2.M(22, origin);
            ret = size;
        }
        else if (op == 2) {
            // PARSE FROM BYTES
            byte[] data = (byte[]) args[0];
            // Nothing is cleared or reset before parsing, so any field absent from data keeps the
            // value it already had; no field is required.
            b.a.a.a.a_2 adapter = new b.a.a.a.a_2(data, unknownTagHandler);
            int typeid;
            // Tags are read until blo gives zero or less, and a tag that readField turns down goes
            // to blp.
            while ((typeid = adapter.blo()) > 0) {
                if (!readField(adapter, this, typeid))
                    adapter.blp();
            }
        }
        else if (op == 3) {
            // READ
            b.a.a.a.a_2 adapter = (b.a.a.a.a_2) args[0];
            ContentRecord2 msg = (ContentRecord2) args[1];
            int field = (int) args[2];

            // Known field numbers leave ret at 0; any other number returns -1 at once.
            switch (field) {
                case 1: {
                    msg.title = adapter.bli();
                    break;
                }
                case 2: {
                    msg.subtitle = adapter.bli();
                    break;
                }
                case 3: {
                    msg.url = adapter.bli();
                    break;
                }
                case 4: {
                    msg.type = adapter.blg();
                    break;
                }
                case 5: {
                    msg.name = adapter.bli();
                    break;
                }
                case 6: {
                    msg.city = adapter.bli();
                    break;
                }
                case 7: {
                    msg.desc = adapter.bli();
                    break;
                }
                case 8: {
                    msg.flag = adapter.blg();
                    break;
                }
                case 9: {
                    msg.thumbUrl = adapter.bli();
                    break;
                }
                case 10: {
                    // sW yields the raw entries for field 10; each one is decoded into a new
                    // TimedMessage whose readField consumes tags until it returns false, and each
                    // pass overwrites extra, so three entries leave only the third.
                    LinkedList<byte[]> list = adapter.sW(field);
                    int sz = list.size();
                    for (int i = 0; i < sz; i++) {
                        byte[] bf = list.get(i);
                        TimedMessage tm = new TimedMessage();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bf, unknownTagHandler);
                        boolean next = true;
                        while (next) {
                            int tid = itemReader.blo();
                            next = tm.readField(itemReader, tm, tid);
                        }
                        msg.extra = tm;
                    }
                    break;
                }
                case 11: {
                    msg.width = adapter.blg();
                    break;
                }
                case 12: {
                    msg.height = adapter.blg();
                    break;
                }
                case 13: {
                    msg.md5 = adapter.bli();
                    break;
                }
                case 14: {
                    // This follows the same pattern as field 10, for StatusRecord: only the last
                    // decoded entry is kept in media.
                    LinkedList<byte[]> list = adapter.sW(field);
                    int sz = list.size();
                    for (int i = 0; i < sz; i++) {
                        byte[] bf = list.get(i);
                        StatusRecord sr = new StatusRecord();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bf, unknownTagHandler);
                        boolean next = true;
                        while (next) {
                            int tid = itemReader.blo();
                            next = sr.readField(itemReader, sr, tid);
                        }
                        msg.media = sr;
                    }
                    break;
                }
                case 15: {
                    msg.token = adapter.bli();
                    break;
                }
                case 16: {
                    msg.nonce = adapter.bli();
                    break;
                }
                case 17: {
                    // The same pattern again, for ErrorResult; if sW returns an empty list, the
                    // loop does not run and ext keeps its prior value.
                    LinkedList<byte[]> list = adapter.sW(field);
                    int sz = list.size();
                    for (int i = 0; i < sz; i++) {
                        byte[] bf = list.get(i);
                        ErrorResult er = new ErrorResult();
                        b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bf, unknownTagHandler);
                        boolean next = true;
                        while (next) {
                            int tid = itemReader.blo();
                            next = er.readField(itemReader, er, tid);
                        }
                        msg.ext = er;
                    }
                    break;
                }
                // Cases resume at 20, matching the gap in the write and size branches.
                case 20: {
                    msg.cover = adapter.bli();
                    break;
                }
                case 21: {
                    msg.icon = adapter.bli();
                    break;
                }
                case 22: {
                    msg.origin = adapter.bli();
                    break;
                }
                default:
                    return -1;
            }
        } else {
            ret = -1;
        }
        return ret;
    }
}
