/*
 * Holds a shared link as five optional strings, url, title, description, imageUrl and thumbUrl in
 * fields 1–5, and encodes or decodes them through dispatch commands 0–3. Each field is written and
 * sized only when non-null, so an object with every field null writes nothing and reports size 0.
 * Parsing has no required-field check.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class ShareLinkPayload extends ProtoMessage {
    public String description;
    public String imageUrl;
    public String thumbUrl;
    public String title;
    public String url;

    // 0: write, 1: compute size, 2: parse bytes, 3: read one field
    @Override
    protected final int dispatch(int _cmd, Object... _args) throws IOException {
        // Fields are written in ascending order, 1 to 5, the same order in which the size branch
        // adds them.
        if (_cmd == 0) {
            b.a.a.c.a_2 _output = (b.a.a.c.a_2) _args[0];
            if (this.url != null) {
                _output.writeString(1, this.url);
            }
            if (this.title != null) {
                _output.writeString(2, this.title);
            }
            if (this.description != null) {
                _output.writeString(3, this.description);
            }
            if (this.imageUrl != null) {
                _output.writeString(4, this.imageUrl);
            }
            if (this.thumbUrl != null) {
                _output.writeString(5, this.thumbUrl);
            }
            return 0;
        } else if (_cmd == 1) {
            // Worked case: with only title and thumbUrl set, the result is M(2, title) + M(5,
            // thumbUrl); when thumbUrl is null, the running total is returned unchanged.
            int _result2 = 0;
            if (this.url != null) {
                _result2 = 0 + b.a.a.b.b.a_2.M(1, this.url);
            }
            if (this.title != null) {
                _result2 += b.a.a.b.b.a_2.M(2, this.title);
            }
            if (this.description != null) {
                _result2 += b.a.a.b.b.a_2.M(3, this.description);
            }
            if (this.imageUrl != null) {
                _result2 += b.a.a.b.b.a_2.M(4, this.imageUrl);
            }
            if (this.thumbUrl != null) {
                return _result2 + b.a.a.b.b.a_2.M(5, this.thumbUrl);
            }
            return _result2;
        } else if (_cmd != 2) {
            if (_cmd == 3) {
                b.a.a.a.a_2 _input = (b.a.a.a.a_2) _args[0];
                ShareLinkPayload _set = (ShareLinkPayload) _args[1];
                switch (((Integer) _args[2]).intValue()) {
                    case 1:
                        _set.url = _input.readString();
                        return 0;
                    case 2:
                        _set.title = _input.readString();
                        return 0;
                    case 3:
                        _set.description = _input.readString();
                        return 0;
                    case 4:
                        _set.imageUrl = _input.readString();
                        return 0;
                    case 5:
                        _set.thumbUrl = _input.readString();
                        return 0;
                    // Field numbers other than 1–5 return -1.
                    default:
                        return -1;
                }
            }
            return -1;
        } else {
            // Command 2 sits in the final else: it parses the whole buffer with the usual tag loop
            // and returns 0, since there are no required fields to check.
            b.a.a.a.a_2 _inputBuffer = new b.a.a.a.a_2((byte[]) _args[0], this.unknownFields);
            for (int _bytes = _inputBuffer.readTag(); _bytes > 0; _bytes = _inputBuffer.readTag()) {
                if (!parseField(_inputBuffer, this, _bytes)) {
                    _inputBuffer.skipField();
                }
            }
            return 0;
        }
    }
}
