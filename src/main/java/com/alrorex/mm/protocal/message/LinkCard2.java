package com.alrorex.mm.protocal.message;

import java.io.IOException;

import com.alrorex.mm.proto.ProtoMessage;

public final class LinkCard2 extends ProtoMessage {
    public String description;
    public String thumbUrl;
    public String title;
    public String url;

    // opCode 0: write, 1: compute size, 2: parse from bytes, 3: read a single field
    @Override
    protected final int dispatch(int opCode, Object... args) throws IOException {
        // Only non-null fields are added; with just url set, result is the single M(4, url) term.
        int result = 0;
        if (opCode == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            if (title != null) {
                out.L(1, title);
            }
            if (thumbUrl != null) {
                out.L(2, thumbUrl);
            }
            if (description != null) {
                out.L(3, description);
            }
            if (url != null) {
                out.L(4, url);
            }
            return 0;
        } else if (opCode == 1) {
            if (title != null) {
                result = (b.a.a.b.b.a_2.M(1, title) + 0);
            }
            if (thumbUrl != null) {
                result += b.a.a.b.b.a_2.M(2, thumbUrl);
            }
            if (description != null) {
                result += b.a.a.b.b.a_2.M(3, description);
            }
            if (url != null) {
                result += b.a.a.b.b.a_2.M(4, url);
            }
            return result;
        } else if (opCode == 2) {
            // No field is reset before parsing, so a string absent from the new bytes keeps
            // whatever value the object already held.
            b.a.a.a.a_2 inputParser = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int key = inputParser.blo(); key > 0; key = inputParser.blo()) {
                if (!parseField(inputParser, this, key)) {
                    inputParser.blp();
                }
            }
            return 0;
        } else if (opCode != 3) {
            return -1;
        } else {
            b.a.a.a.a_2 inputParser = (b.a.a.a.a_2) args[0];
            LinkCard2 instance = (LinkCard2) args[1];
            int key = ((Integer) args[2]).intValue();
            switch (key) {
                case 1:
                    instance.title = inputParser.bli();
                    return 0;
                case 2:
                    instance.thumbUrl = inputParser.bli();
                    return 0;
                case 3:
                    instance.description = inputParser.bli();
                    return 0;
                case 4:
                    instance.url = inputParser.bli();
                    return 0;
                // Keys other than 1 to 4 return -1 here.
                default:
                    return -1;
            }
        }
    }
}
