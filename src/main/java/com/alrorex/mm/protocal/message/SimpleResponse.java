/*
 * Encodes and decodes a tagged message whose only field is a required nested item under number 1,
 * through one dispatch method keyed by op code. Op 0 writes, op 1 sizes, op 2 parses a byte array
 * and op 3 decodes one tag into a given instance. Writing and parsing both throw when userInfo is
 * null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SimpleResponse extends ProtoBase {
	@Override
  	protected final int dispatch(int op, Object... args) throws IOException {
      int result = 0;
      if (op == 0) { //serialize
         b.a.a.c.a_2 out = (b.a.a.c.a_2)args[0];
            if (this.userInfo != null) {
               out.bM(1, this.userInfo.computeSize());
               this.userInfo.writeFields(out);
               return 0;
            } else {
               throw new b.a.a.b_2("Not all required fields were included");
            }
      } else if (op == 1) { //sz
         // Sizing does not enforce the requirement: with userInfo null it returns 0, whereas op 0
         // would throw.
         int size = 0;
         if (this.userInfo != null) {
            size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
         }

         return size;
      } else if (op == 2) { //parse
         byte[] buffer = (byte[])args[0];

         b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
         // Tags that readField does not take lead to a blp call, and the loop continues until a
         // tag of zero or less.
         for (int fieldTag = reader.blo(); fieldTag > 0; fieldTag = reader.blo()) {
            if (!readField(reader, this, fieldTag)) {
               reader.blp();
            }
         }

         if (this.userInfo != null) {
            return 0;
         } else {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if (op == 3) { //decode
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         SimpleResponse info = (SimpleResponse)args[1];
         int tag = Integer.valueOf(((Integer)args[2]).intValue());
         switch(tag) {
         case 1:
            LinkedList seq = reader.sW(tag);
            int size = seq.size();

            // Each entry under tag 1 builds a new ContactItem and replaces userInfo, so the last
            // entry wins.
            for(int i = 0; i < size; ++i) {
                byte[] bytes = (byte[])seq.get(i);
                ContactItem item = new ContactItem();
                b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
                // keep reading fields of the nested message until none is left
                for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
                }
                info.userInfo = item;
            }

            return 0;
         // Any other tag leaves -1 in result, which is returned at the end.
         default:
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
  }
}
