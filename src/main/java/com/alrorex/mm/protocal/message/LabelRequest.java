/*
 * Encodes and decodes a small tagged message with a required nested item as field 1, an optional
 * string label as field 2 and an int as field 3, all through a single dispatch method keyed by op
 * code. Op 0 writes, op 1 sizes, op 2 parses a byte array and op 3 decodes one tag into a given
 * instance. Ops 0 and 2 both throw when userInfo is null.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LabelRequest extends ProtoBase {
   public String label;
   public int flags;

	@Override
	protected final int dispatch(int op, Object... args) throws IOException {
		if (op == 0) { //serialize
         b.a.a.c.a_2 out = (b.a.a.c.a_2)args[0];
         // Checking before writing means a missing userInfo throws before any field reaches out.
         if (this.userInfo == null) {
        	 throw new b.a.a.b_2("Not all required fields were included");
         } else {
            if (this.userInfo != null) {
               out.bM(1, this.userInfo.computeSize());
               this.userInfo.writeFields(out);
            }

            if (this.label != null) {
               out.L(2, this.label);
            }

            // flags is written even when zero; label is written only when it is non-null.
            out.bP(3, this.flags);
            return 0;
         }
      } else if (op == 1) { //sz
         int size = 0;
         if (this.userInfo != null) {
            size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
         }

         if (this.label != null) {
            size += b.a.a.b.b.a_2.M(2, this.label);
         }

         size += b.a.a.a_2.bI(3, this.flags);
         return size;
      } else if (op == 2) { //parse
         byte[] buffer = (byte[])args[0];

         b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
         for (int fieldTag = reader.blo(); fieldTag > 0; fieldTag = reader.blo()) {
            if (!readField(reader, this, fieldTag)) {
               reader.blp();
            }
         }

         // userInfo must have come from a tag 1 somewhere in the input; otherwise parsing throws
         // once all tags are consumed.
         if (this.userInfo == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         } else {
            return 0;
         }
      } else if (op == 3) { //decode
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         LabelRequest info = (LabelRequest)args[1];
         int tag = Integer.valueOf(((Integer)args[2]).intValue());
         switch(tag) {
         case 1:
            LinkedList seq = reader.sW(tag);
            // The list size is read once; each entry becomes a new ContactItem, and later entries
            // overwrite earlier ones in userInfo.
            int size = seq.size();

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
         case 2:
        	 info.label = reader.bli();
            	return 0;
         case 3:
        	 info.flags = reader.blg();
            	return 0;
         // Unknown tags return -1 without touching info.
         default:
            return -1;
         }
      } else {
         return -1;
      }
   }
}
