package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

/**
 * Field 1 is the inherited userInfo, parsed as ContactItem, and is required. Field 2 is the
 * repeated details list of ArticleInfo2.
 */
public final class DetailList extends ProtoBase {
    public LinkedList details = new LinkedList();

    // op: 0 writes the fields, 1 computes the size, 2 parses bytes, 3 reads one field
    @Override
    protected final int dispatch(int op, Object... args) throws IOException {
        int i = 0;
        if (op == 0) {
            b.a.a.c.a_2 out = (b.a.a.c.a_2) args[0];
            // This is thrown before any output, so a missing userInfo never leaves a partial
            // write.
            if (userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            if (userInfo != null) {
                out.bM(1, userInfo.computeSize());
                userInfo.writeFields(out);
            }
            // The 8 after the field number is also passed to c in op 1; keep them equal. This call
            // is made even when details is empty.
            out.d(2, 8, this.details);
            return 0;
        } else if (op == 1) {
            if(userInfo != null) {    
                i = (0 + b.a.a.a_2.bJ(1, userInfo.computeSize()));
            }

            return i + b.a.a.a_2.c(2, 8, this.details);
        } else if (op == 2) {
            byte[] data = (byte[]) args[0];

            // Only details is reset. A userInfo from an earlier parse survives and satisfies the
            // check below.
            this.details.clear();
            b.a.a.a.a_2 keyValPairParser = new b.a.a.a.a_2(data, unknownTagHandler);

            for (int fieldNumber = keyValPairParser.blo(); fieldNumber > 0; fieldNumber = keyValPairParser.blo()) {
                if (!populateField(keyValPairParser, this, fieldNumber)) {
                    keyValPairParser.blp();
                }
            }

            // This runs after all fields are read, so field 1 may come anywhere in the data.
            if (this.userInfo == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }
            return 0;
        } else if (op == 3) {
            b.a.a.a.a_2 parser = (b.a.a.a.a_2) args[0];
            DetailList detailList = (DetailList) args[1];
            int header = ((Integer) args[2]);
            switch (header) {
                case 1:
                    LinkedList contactItem = parser.sW(header);
                    int size = contactItem.size();
                    i = 0;
                    while (i < size) {
                        byte[] buffer = (byte[]) contactItem.get(i);
                        ContactItem contact = new ContactItem();
                        b.a.a.a.a_2 parser_tmp = new b.a.a.a.a_2(buffer, unknownTagHandler);

                        for (boolean ret = true; ret; ret = contact.populateField(parser_tmp, contact, parser_tmp.blo())) {
                        }
                        // When field 1 repeats, the last entry wins.
                        detailList.userInfo = (contact);
                        i++;
                    }
                    return 0;
                case 2:
                    contactItem = parser.sW(header);
                    size = contactItem.size();
                    i = 0;
                    while (i < size) {
                        byte[] buffer = (byte[]) contactItem.get(i);
                        ArticleInfo2 articleInfo = new ArticleInfo2();
                        b.a.a.a.a_2 parser_tmp = new b.a.a.a.a_2(buffer, unknownTagHandler);
                        for (boolean ret = true; ret; ret = articleInfo.populateField(parser_tmp, articleInfo, parser_tmp.blo())) {
                        }
                        detailList.details.add(articleInfo);
                        i++;
                    }

                    return 0;
                default:
                    return -1;
            }
        } else {
            return -1;
        }
    }
}
