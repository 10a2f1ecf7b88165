package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class StringTriplet extends ProtoMessage {
    public String firstText;
    public String secondText;
    public String thirdText;

    // method 0 writes, 1 computes the size, 2 parses bytes, 3 reads a single field
    @Override
    protected final int dispatch(int method, Object... args) throws IOException {
        if (method == 0) {
            b.a.a.c.a_2 outputStream = (b.a.a.c.a_2) args[0];
            // Strings are written in field order through L, each only when non-null.
            if (this.firstText != null) {
                outputStream.L(1, this.firstText);
            }
            if (this.secondText != null) {
                outputStream.L(2, this.secondText);
            }
            if (this.thirdText != null) {
                outputStream.L(3, this.thirdText);
            }
            return 0;
        } else if (method == 1) {
            int size;
            // The size starts at the field-1 term or 0; for example, with only thirdText set, the
            // result is just the field-3 term.
            if (this.firstText != null) {
                size = b.a.a.b.b.a_2.M(1, this.firstText) + 0;
            } else {
                size = 0;
            }
            if (this.secondText != null) {
                size += b.a.a.b.b.a_2.M(2, this.secondText);
            }
            if (this.thirdText != null) {
                return size + b.a.a.b.b.a_2.M(3, this.thirdText);
            }
            return size;
        } else if (method == 2) {
            byte[] data = (byte[]) args[0];
            b.a.a.a.a_2 inputStream = new b.a.a.a.a_2(data, readerConfig);
            // Tags are consumed until blo() returns zero or less, with blp() called for any tag
            // that readField does not accept.
            for (int tag = inputStream.blo(); tag > 0; tag = inputStream.blo()) {
                if (!readField(inputStream, this, tag)) {
                    inputStream.blp();
                }
            }
            return 0;
        } else if (method != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            StringTriplet target = (StringTriplet) args[1];
            // Each of the three field numbers reads one string with bli(), and any other number
            // returns -1.
            switch (((Integer) args[2]).intValue()) {
                case 1:
                    target.firstText = parser.bli();
                    return 0;
                case 2:
                    target.secondText = parser.bli();
                    return 0;
                case 3:
                    target.thirdText = parser.bli();
                    return 0;
                default:
                    return -1;
            }
        }
    }
}
