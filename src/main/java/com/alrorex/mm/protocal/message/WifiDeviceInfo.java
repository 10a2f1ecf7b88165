/*
 * Encodes a device record made of a required ContactItem, optional strings, two always-present
 * ints, four optional nested messages and a repeated ItemListRecord list, all through the four-op
 * dispatch. The field numbers are not contiguous: they run 1 to 9, then 15 to 18, then 20 to 23,
 * and op 3 returns -1 for gaps such as 10 or 19. Op 0 and op 1 walk the fields in the same number
 * order with the same null tests, so each optional field that is present adds one term to the
 * size. Op 2 clears itemList, passes every field to readField, and then throws if userInfo was
 * never set.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class WifiDeviceInfo extends ProtoBase {
    /**
     * Required: op 0 throws before writing anything when it is null, and op 2 throws after parsing
     * if no number-1 field filled it.
     */
    public ContactItem userInfo;
    public String deviceId;
    public String deviceType;
    /**
     * Written and sized under number 4 on every call, so 0 is sent rather than left out.
     */
    public int channel;
    public String bssid;
    public String password;
    /**
     * Nested message under number 7, sent only when non-null; when parsing, the last number-7
     * buffer wins.
     */
    public ProfileRangeRequest bindInfo;
    /**
     * Nested message under number 8, following the same rules as bindInfo.
     */
    public CountResponse authInfo;
    public String deviceName;
    /**
     * Number 15 comes straight after deviceName's 9; numbers 10 to 14 are not used by this class.
     */
    public String token;
    /**
     * Written and sized under number 16 on every call, so 0 is sent.
     */
    public int retryCount;
    /**
     * Holds ItemListRecord elements under number 17; it goes to the writer on every call even when
     * empty, is cleared at the start of op 2 and gains one element per sub-buffer.
     */
    public LinkedList itemList = new LinkedList();
    public String extra;
    /**
     * Number 20 follows extra's 18; number 19 is not handled.
     */
    public String SSID;
    public String remark;
    /**
     * Nested message under number 22, sent only when non-null.
     */
    public TimestampResult routerInfo;
    /**
     * Nested message under number 23, the highest number in this class.
     */
    public BufferMessage networkInfo;

    // op 0: write, 1: compute size, 2: parse buffer, 3: read a single field
    @Override
    protected final int dispatch(int _op, Object... _args) throws IOException {
        // _len serves as the running size in op 1 and as the current field number in op 2.
        int _len = 0;
        if (_op == 0) {
            b.a.a.c.a_2 _writer = (b.a.a.c.a_2) _args[0];
            // Checked before anything else, so a missing userInfo aborts with nothing yet passed
            // to the writer.
            if (this.userInfo != null) {
                _writer.bM(1, this.userInfo.computeSize());
                this.userInfo.writeTo(_writer);
            } else {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (this.deviceId != null) {
                _writer.L(2, this.deviceId);
            }
            if (this.deviceType != null) {
                _writer.L(3, this.deviceType);
            }
            // No presence test, matching the unconditional size term in op 1.
            _writer.bP(4, this.channel);
            if (this.bssid != null) {
                _writer.L(5, this.bssid);
            }
            if (this.password != null) {
                _writer.L(6, this.password);
            }
            if (this.bindInfo != null) {
                _writer.bM(7, this.bindInfo.computeSize());
                this.bindInfo.writeTo(_writer);
            }
            if (this.authInfo != null) {
                _writer.bM(8, this.authInfo.computeSize());
                this.authInfo.writeTo(_writer);
            }
            if (this.deviceName != null) {
                _writer.L(9, this.deviceName);
            }
            if (this.token != null) {
                _writer.L(15, this.token);
            }
            _writer.bP(16, this.retryCount);
            // The list goes to the writer whether or not it holds elements.
            _writer.d(17, 8, this.itemList);
            if (this.extra != null) {
                _writer.L(18, this.extra);
            }
            if (this.SSID != null) {
                _writer.L(20, this.SSID);
            }
            if (this.remark != null) {
                _writer.L(21, this.remark);
            }
            if (this.routerInfo != null) {
                _writer.bM(22, this.routerInfo.computeSize());
                this.routerInfo.writeTo(_writer);
            }
            if (this.networkInfo != null) {
                _writer.bM(23, this.networkInfo.computeSize());
                this.networkInfo.writeTo(_writer);
            }
            return 0;
        } else if (_op == 1) {
            if (this.userInfo != null) {
                // Unlike op 0, a null userInfo is not an error here; it just adds nothing.
                _len = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
            }
            if (this.deviceId != null) {
                _len += b.a.a.b.b.a_2.M(2, this.deviceId);
            }
            if (this.deviceType != null) {
                _len += b.a.a.b.b.a_2.M(3, this.deviceType);
            }
            _len += b.a.a.a_2.bI(4, this.channel);
            if (this.bssid != null) {
                _len += b.a.a.b.b.a_2.M(5, this.bssid);
            }
            if (this.password != null) {
                _len += b.a.a.b.b.a_2.M(6, this.password);
            }
            if (this.bindInfo != null) {
                _len += b.a.a.a_2.bJ(7, this.bindInfo.computeSize());
            }
            if (this.authInfo != null) {
                _len += b.a.a.a_2.bJ(8, this.authInfo.computeSize());
            }
            if (this.deviceName != null) {
                _len += b.a.a.b.b.a_2.M(9, this.deviceName);
            }
            if (this.token != null) {
                _len += b.a.a.b.b.a_2.M(15, this.token);
            }
            // retryCount and itemList are added unconditionally, in step with op 0 writing them on
            // every call.
            _len = (_len + b.a.a.a_2.bI(16, this.retryCount)) + b.a.a.a_2.c(17, 8, this.itemList);
            if (this.extra != null) {
                _len += b.a.a.b.b.a_2.M(18, this.extra);
            }
            if (this.SSID != null) {
                _len += b.a.a.b.b.a_2.M(20, this.SSID);
            }
            if (this.remark != null) {
                _len += b.a.a.b.b.a_2.M(21, this.remark);
            }
            if (this.routerInfo != null) {
                _len += b.a.a.a_2.bJ(22, this.routerInfo.computeSize());
            }
            if (this.networkInfo != null) {
                // The last optional field returns early; when it is null the total built so far is
                // returned below.
                return _len + b.a.a.a_2.bJ(23, this.networkInfo.computeSize());
            }
            return _len;
        } else if (_op == 2) {
            byte[] _buf = (byte[]) _args[0];
            // Clearing makes a reparse replace the list instead of appending to it; the scalar,
            // string and nested fields are not reset and keep earlier values when absent.
            this.itemList.clear();
            b.a.a.a.a_2 _reader = new b.a.a.a.a_2(_buf, this.unknownTagHandler);
            for (_len = _reader.blo(); _len > 0; _len = _reader.blo()) {
                if (!readField(_reader, this, _len)) {
                    _reader.blp();
                }
            }
            // Checked only after the full loop, so the other fields are already filled when the
            // exception is thrown.
            if (this.userInfo != null) {
                return 0;
            }
            throw new b.a.a.b_2("Not all required fields were included");
        } else if (_op != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 _reader = (b.a.a.a.a_2) _args[0];
            WifiDeviceInfo _data = (WifiDeviceInfo) _args[1];
            int _fn = ((Integer) _args[2]).intValue();
            int _fn2;
            LinkedList _fieldList;
            int _fc;
            byte[] _buf2;
            b.a.a.a.a_2 _reader2;
            boolean isContinue;
            switch (_fn) {
                case 1:
                    // Each number-1 sub-buffer builds a new ContactItem, and since the assignment
                    // runs once per buffer only the last one remains.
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
                    _data.deviceId = _reader.bli();
                    return 0;
                case 3:
                    _data.deviceType = _reader.bli();
                    return 0;
                case 4:
                    _data.channel = _reader.blg();
                    return 0;
                case 5:
                    _data.bssid = _reader.bli();
                    return 0;
                case 6:
                    _data.password = _reader.bli();
                    return 0;
                case 7:
                    // Same single-valued pattern as number 1: each buffer yields a
                    // ProfileRangeRequest that replaces the previous bindInfo.
                    _fieldList = _reader.sW(_fn);
                    _fc = _fieldList.size();
                    for (_fn2 = 0; _fn2 < _fc; _fn2++) {
                        _buf2 = (byte[]) _fieldList.get(_fn2);
                        ProfileRangeRequest _item = new ProfileRangeRequest();
                        _reader2 = new b.a.a.a.a_2(_buf2, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = _item.readField(_reader2, _item, _reader2.blo());
                        }
                        _data.bindInfo = _item;
                    }
                    return 0;
                case 8:
                    _fieldList = _reader.sW(_fn);
                    _fc = _fieldList.size();
                    for (_fn2 = 0; _fn2 < _fc; _fn2++) {
                        _buf2 = (byte[]) _fieldList.get(_fn2);
                        CountResponse _item = new CountResponse();
                        _reader2 = new b.a.a.a.a_2(_buf2, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = _item.readField(_reader2, _item, _reader2.blo());
                        }
                        _data.authInfo = _item;
                    }
                    return 0;
                case 9:
                    _data.deviceName = _reader.bli();
                    return 0;
                case 15:
                    _data.token = _reader.bli();
                    return 0;
                case 16:
                    _data.retryCount = _reader.blg();
                    return 0;
                case 17:
                    // Unlike the single-valued nested fields, every number-17 buffer is kept by
                    // appending its ItemListRecord to itemList.
                    _fieldList = _reader.sW(_fn);
                    _fc = _fieldList.size();
                    for (_fn2 = 0; _fn2 < _fc; _fn2++) {
                        _buf2 = (byte[]) _fieldList.get(_fn2);
                        ItemListRecord _item = new ItemListRecord();
                        _reader2 = new b.a.a.a.a_2(_buf2, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = _item.readField(_reader2, _item, _reader2.blo());
                        }
                        _data.itemList.add(_item);
                    }
                    return 0;
                case 18:
                    _data.extra = _reader.bli();
                    return 0;
                case 20:
                    _data.SSID = _reader.bli();
                    return 0;
                case 21:
                    _data.remark = _reader.bli();
                    return 0;
                case 22:
                    // Each number-22 buffer replaces routerInfo with a freshly parsed
                    // TimestampResult.
                    _fieldList = _reader.sW(_fn);
                    _fc = _fieldList.size();
                    for (_fn2 = 0; _fn2 < _fc; _fn2++) {
                        _buf2 = (byte[]) _fieldList.get(_fn2);
                        TimestampResult _item = new TimestampResult();
                        _reader2 = new b.a.a.a.a_2(_buf2, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = _item.readField(_reader2, _item, _reader2.blo());
                        }
                        _data.routerInfo = _item;
                    }
                    return 0;
                case 23:
                    // Each number-23 buffer replaces networkInfo with a freshly parsed
                    // BufferMessage.
                    _fieldList = _reader.sW(_fn);
                    _fc = _fieldList.size();
                    for (_fn2 = 0; _fn2 < _fc; _fn2++) {
                        _buf2 = (byte[]) _fieldList.get(_fn2);
                        BufferMessage _item = new BufferMessage();
                        _reader2 = new b.a.a.a.a_2(_buf2, this.unknownTagHandler);
                        isContinue = true;
                        while (isContinue) {
                            isContinue = _item.readField(_reader2, _item, _reader2.blo());
                        }
                        _data.networkInfo = _item;
                    }
                    return 0;
                // Any number not listed, including 10 to 14 and 19, returns -1 and leaves the
                // object unchanged.
                default:
                    return -1;
            }
        }
    }
}
