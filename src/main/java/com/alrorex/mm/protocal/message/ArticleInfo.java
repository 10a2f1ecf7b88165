/*
 * Converts an article record of eleven optional fields to and from a tagged binary form, using one
 * dispatch method that selects its work by an operation code. The write and size branches visit
 * the fields in the same order with the same null tests, so a field skipped on write also adds
 * nothing to the size. The numbers passed with each value are the same ones the op 3 switch uses
 * to send a parsed value back to its field. Op 2 loops over a whole buffer and hands each field
 * number to readField, while the nested meta record is parsed from its own sub-buffer with a
 * second reader.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class ArticleInfo extends ProtoMessage {
    public String title;
    public String url;
    public String description;
    public String icon;
    public String cover;
    public String author;
    public String source;
    public String tag;
    public String link;
    /**
     * Written as a nested message under number 10, with its own computeSize result passed ahead of
     * its body; when parsing, the last sub-buffer seen for number 10 is the one kept.
     */
    public ContactRecord meta;
    public String note;

    // op 0: write, 1: compute size, 2: parse buffer, 3: read a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        // Starting at 0 lets the size branch return 0 for an article whose fields are all null; in
        // op 2 the same variable is reused to hold the current field number.
        int _len = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            if (this.title != null) {
                _writer.L(1, this.title);
            }
            if (this.url != null) {
                _writer.L(2, this.url);
            }
            if (this.description != null) {
                _writer.L(3, this.description);
            }
            if (this.icon != null) {
                _writer.L(4, this.icon);
            }
            if (this.cover != null) {
                _writer.L(5, this.cover);
            }
            if (this.author != null) {
                _writer.L(6, this.author);
            }
            if (this.source != null) {
                _writer.L(7, this.source);
            }
            if (this.tag != null) {
                _writer.L(8, this.tag);
            }
            if (this.link != null) {
                _writer.L(9, this.link);
            }
            if (this.meta != null) {
                // The nested message's computeSize result goes to the writer with number 10 before
                // its own writeTo call, matching the bJ term that op 1 adds for this field.
                _writer.bM(10, this.meta.computeSize());
                this.meta.writeTo(_writer);
            }
            if (this.note != null) {
                _writer.L(11, this.note);
            }
            return 0;
        } else if (_op == 1) {
            if (this.title != null) {
                // The first present field assigns instead of adding, which gives the same result
                // because _len is still 0 at this point.
                _len = 0 + b.a.a.b.b.a_2.M(1, this.title);
            }
            if (this.url != null) {
                _len += b.a.a.b.b.a_2.M(2, this.url);
            }
            if (this.description != null) {
                _len += b.a.a.b.b.a_2.M(3, this.description);
            }
            if (this.icon != null) {
                _len += b.a.a.b.b.a_2.M(4, this.icon);
            }
            if (this.cover != null) {
                _len += b.a.a.b.b.a_2.M(5, this.cover);
            }
            if (this.author != null) {
                _len += b.a.a.b.b.a_2.M(6, this.author);
            }
            if (this.source != null) {
                _len += b.a.a.b.b.a_2.M(7, this.source);
            }
            if (this.tag != null) {
                _len += b.a.a.b.b.a_2.M(8, this.tag);
            }
            if (this.link != null) {
                _len += b.a.a.b.b.a_2.M(9, this.link);
            }
            if (this.meta != null) {
                _len += b.a.a.a_2.bJ(10, this.meta.computeSize());
            }
            if (this.note != null) {
                // The last field returns directly; if every field is null the size comes out as 0.
                return _len + b.a.a.b.b.a_2.M(11, this.note);
            }
            return _len;
        } else if (_op == 2) {
            // Nothing is reset before the loop, so any field absent from the buffer keeps the
            // value the object already held.
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2((byte[]) _args[0], this.unknownTagHandler);
            // Each value from blo is passed to readField as the field number, and the loop ends
            // once that value is zero or negative.
            for (_len = _reader.blo(); _len > 0; _len = _reader.blo()) {
                if (!readField(_reader, this, _len)) {
                    _reader.blp();
                }
            }
            return 0;
        } else if (_op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            ArticleInfo _data = (ArticleInfo) _args[1];
            // _args[2] must be a boxed Integer, and its value picks the target field in the switch
            // below.
            int _fn = ((Integer) _args[2]).intValue();
            int _fn2;
            LinkedList _fieldList;
            int _fc;
            byte[] _buf2;
            b.a.a.a.a_2 _reader2;
            boolean isContinue;
            switch (_fn) {
                case 1:
                    _data.title = _reader.bli();
                    return 0;
                case 2:
                    _data.url = _reader.bli();
                    return 0;
                case 3:
                    _data.description = _reader.bli();
                    return 0;
                case 4:
                    _data.icon = _reader.bli();
                    return 0;
                case 5:
                    _data.cover = _reader.bli();
                    return 0;
                case 6:
                    _data.author = _reader.bli();
                    return 0;
                case 7:
                    _data.source = _reader.bli();
                    return 0;
                case 8:
                    _data.tag = _reader.bli();
                    return 0;
                case 9:
                    _data.link = _reader.bli();
                    return 0;
                case 10:
                    // sW receives the field number and yields a list of byte arrays; each one is
                    // parsed into a fresh ContactRecord by a second reader that shares this
                    // object's unknownTagHandler.
                    _fieldList = _reader.sW(_fn);
                    _fc = _fieldList.size();
                    for (_fn2 = 0; _fn2 < _fc; _fn2++) {
                        _buf2 = (byte[]) _fieldList.get(_fn2);
                        ContactRecord _item = new ContactRecord();
                        _reader2 = new b.a.a.a.a_2(_buf2, this.unknownTagHandler);
                        isContinue = true;
                        // The nested reader is drained by calling readField repeatedly until it
                        // returns false.
                        while (isContinue) {
                            isContinue = _item.readField(_reader2, _item, _reader2.blo());
                        }
                        // meta is overwritten on every pass, so with several buffers only the last
                        // parsed record remains, and with an empty list meta keeps its earlier
                        // value.
                        _data.meta = _item;
                    }
                    return 0;
                case 11:
                    _data.note = _reader.bli();
                    return 0;
                // A field number outside the switch returns -1 and leaves the object unchanged.
                default:
                    return -1;
            }
        }
    }
}
