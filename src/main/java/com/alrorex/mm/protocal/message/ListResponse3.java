/*
 * Encodes a paged list reply: a required ContactItem under 1, pageNum under 2, a repeated list of
 * TextWrapper entries under 3 and total under 4. Both ints and the list reach the writer on every
 * write whatever their values, and op 1 adds a term for each of them, so only userInfo can drop
 * out of the size. Op 2 clears entries before reading, and each number-3 field then appends its
 * parsed TextWrapper elements. A buffer without number 1 raises the missing-field exception once
 * parsing is done.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ListResponse3 extends ProtoBase {
    /**
     * A raw LinkedList, so its element type is fixed only by the op 3 code, which adds TextWrapper
     * objects to it.
     */
    public LinkedList entries = new LinkedList();
    public int total;
    public int pageNum;

    // op 0: write, 1: compute size, 2: parse buffer, 3: read a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        int _len = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            if (this.userInfo != null) {
                _writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(_writer);
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            // Fields are written in number order 1 to 4, not in the order they are declared, and
            // pageNum has no presence test, so 0 is written as well.
            _writer.bP(2, this.pageNum);
            _writer.d(3, 8, this.entries);
            _writer.bP(4, this.total);
            return 0;
        } else if (_op == 1) {
            if (this.userInfo != null) {
                _len = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            // Every term except the first is unconditional, matching the unconditional writes in
            // op 0; when userInfo is null only the first term is missing.
            return ((_len + b.a.a.a_2.bI(2, this.pageNum)) + b.a.a.a_2.c(3, 8, this.entries)) + b.a.a.a_2.bI(4, this.total);
        } else if (_op == 2) {
            byte[] _buf = (byte[]) _args[0];
            // Clearing first stops a reused object from piling up entries across parses; pageNum
            // and total are not reset and keep their old values if the buffer lacks them.
            this.entries.clear();
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_buf, this.unknownTagHandler);
            for (_len = _reader.blo(); _len > 0; _len = _reader.blo()) {
                if (!readField(_reader, this, _len)) {
                    _reader.blp();
                }
            }
            if (this.userInfo != null) {
                return 0;
            }
            // The required check comes after the loop, so entries, pageNum and total may already
            // be filled when this is thrown.
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (_op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            ListResponse3 _data = (ListResponse3) _args[1];
            int _fn = ((Integer) _args[2]).intValue();
            int _fn2;
            LinkedList _fieldList;
            int _fc;
            byte[] _buf2;
            b.a.a.a.a_2 _reader2;
            boolean isContinue;
            switch (_fn) {
                case 1:
                    _fieldList = _reader.sW(_fn);
                    _fc = _fieldList.size();
                    for (_fn2 = 0; _fn2 < _fc; _fn2++) {
                        _buf2 = (byte[]) _fieldList.get(_fn2);
                        ContactItem _item = new ContactItem();
                        _reader2 = new b.a.a.a.a_2(_buf2, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = _item.readField(_reader2, _item, _reader2.blo());
                        }
                        _data.userInfo = _item;
                    }
                    return 0;
                case 2:
                    _data.pageNum = _reader.blg();
                    return 0;
                case 3:
                    // Each sub-buffer becomes one TextWrapper appended to entries, so the list
                    // keeps the order that sW returned.
                    _fieldList = _reader.sW(_fn);
                    _fc = _fieldList.size();
                    for (_fn2 = 0; _fn2 < _fc; _fn2++) {
                        _buf2 = (byte[]) _fieldList.get(_fn2);
                        TextWrapper _item = new TextWrapper();
                        _reader2 = new b.a.a.a.a_2(_buf2, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = _item.readField(_reader2, _item, _reader2.blo());
                        }
                        _data.entries.add(_item);
                    }
                    return 0;
                case 4:
                    _data.total = _reader.blg();
                    return 0;
                default:
                    // Numbers other than 1 to 4 return -1 without changing any field.
                    return -1;
            }
        }
    }
}
