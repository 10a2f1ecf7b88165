/*
 * Writes, sizes and parses a record whose three nested fields, the inherited userInfo plus payInfo
 * and payResult, are all treated as required, with the op code picking the branch of dispatch.
 * Writing and parsing both throw if any of the three is null, while sizing skips absent fields and
 * does not throw. Whole-message parsing hands each positive value from blo to parseField and calls
 * blp when parseField returns false. Op 3 fills a single field: it decodes each byte entry for
 * that field number into a fresh object and stores it on the target record. Unknown op codes and
 * unknown field numbers give -1.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Extends UserBase (field 1, userInfo, required) with two more required fields:
 *   Field 2: DualNameInfo payInfo (required)
 *   Field 3: PayRequest2 payResult (required)
 */
public final class CompositeRecord extends ProtoBase {
    public DualNameInfo payInfo;     // field 2 (required)
    public PayRequest2 payResult;    // field 3 (required)

    // op 0 writes, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        // Stays 0 after a successful write or parse; only the size branch returns a computed
        // total, and only the fallback paths set -1.
        int result = 0;
        if (op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2) args[0];
            // All three required fields are checked before anything reaches the writer, so a
            // missing one throws without leaving a partly written record.
            if (this.userInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.payInfo == null) throw new b.a.a.b_2("Not all required fields were included");
            if (this.payResult == null) throw new b.a.a.b_2("Not all required fields were included");

            if (this.userInfo != null) {
                // Field number 1 pairs with userInfo here, in the size branch and in op 3; a
                // change to the numbering has to be made in all three places.
                writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(writer);
            }
            if (this.payInfo != null) {
                writer.bM(2, this.payInfo.computeSize());
                this.payInfo.writeTo(writer);
            }
            if (this.payResult != null) {
                writer.bM(3, this.payResult.computeSize());
                this.payResult.writeTo(writer);
            }
        } else if (op == 1) {
            if (this.userInfo != null) {
                // Plain assignment works because result is still 0 at this point. For example,
                // with userInfo null and the other two set, the total is just the field 2 and
                // field 3 terms. An empty record returns 0 here rather than throwing.
                result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.payInfo != null) {
                result += b.a.a.a_2.bJ(2, this.payInfo.computeSize());
            }
            if (this.payResult != null) {
                result += b.a.a.a_2.bJ(3, this.payResult.computeSize());
            }
            return result;
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
            boolean _more = true;
            while (_more) {
                // A positive value goes to parseField. Zero or below ends the record, but only
                // once the required checks below pass.
                int tag = reader.blo();
                if (tag > 0) {
                    if (!parseField(reader, this, tag)) {
                        // Reached when parseField returns false for this value; blp is called and
                        // the loop goes on rather than stopping.
                        reader.blp();
                    }
                } else if (this.userInfo == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                } else if (this.payInfo == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                } else if (this.payResult == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                } else {
                    _more = false;
                }
            }
        } else if (op == 3) {
            b.a.a.a.a_2 input = (b.a.a.a.a_2) args[0];
            // args[1] is the record being filled, which may be a different object from this;
            // args[2] carries the field number as a boxed Integer.
            CompositeRecord _obj = (CompositeRecord) args[1];
            int field = ((Integer) args[2]).intValue();
            switch (field) {
                case 1:
                    // sW gives this field's entries as a LinkedList of byte arrays, and each one
                    // is decoded into a new ContactItem with the same readerConfig.
                    LinkedList _list = input.sW(field);
                    for (int _c = 0; _c < _list.size(); _c++) {
                        byte[] entryData = (byte[]) _list.get(_c);
                        ContactItem _v = new ContactItem();
                        b.a.a.a.a_2 entryReader = new b.a.a.a.a_2(entryData, this.readerConfig);
                        boolean _more2 = true;
                        while (_more2) {
                            // Feeds each value from blo to the nested record until its parseField
                            // returns false. No required-field check is made at this level.
                            _more2 = _v.parseField(entryReader, _v, entryReader.blo());
                        }
                        // Assigned inside the loop, so when several entries are present, userInfo
                        // keeps the last one decoded.
                        _obj.userInfo = _v;
                    }
                    break;
                case 2:
                    LinkedList _list2 = input.sW(field);
                    for (int _c2 = 0; _c2 < _list2.size(); _c2++) {
                        byte[] infoData = (byte[]) _list2.get(_c2);
                        DualNameInfo _v2 = new DualNameInfo();
                        b.a.a.a.a_2 infoReader = new b.a.a.a.a_2(infoData, this.readerConfig);
                        boolean _more3 = true;
                        while (_more3) {
                            _more3 = _v2.parseField(infoReader, _v2, infoReader.blo());
                        }
                        _obj.payInfo = _v2;
                    }
                    break;
                case 3:
                    LinkedList _list3 = input.sW(field);
                    for (int _c3 = 0; _c3 < _list3.size(); _c3++) {
                        byte[] resultData = (byte[]) _list3.get(_c3);
                        PayRequest2 _v3 = new PayRequest2();
                        b.a.a.a.a_2 resultReader = new b.a.a.a.a_2(resultData, this.readerConfig);
                        boolean _more4 = true;
                        while (_more4) {
                            _more4 = _v3.parseField(resultReader, _v3, resultReader.blo());
                        }
                        _obj.payResult = _v3;
                    }
                    break;
                // Field numbers outside 1 to 3 return -1 and leave _obj unchanged.
                default:
                    result = -1;
                    break;
            }
        } else {
            result = -1;
        }
        return result;
    }
}
