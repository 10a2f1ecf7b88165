/*
 * Encodes and decodes a tagged message of three fields: a required nested item as number 1, an int
 * status as number 2 and a required ItemDetail payload as number 3. A single dispatch method keyed
 * by op code does all the work: 0 writes, 1 sizes, 2 parses a byte array and 3 decodes one tag
 * into a given instance. Writing and parsing succeed only when both userInfo and payload are
 * non-null, while sizing runs without that check.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncResponse5 extends ProtoBase
{
	/**
	 * Field 2; it is written even when zero.
	 */
	public int status;

	/**
	 * Required field 3; it is nested, so its computed size is written ahead of its own fields.
	 */
	public ItemDetail payload;

	@Override
  	protected final int dispatch(int op, Object... args) throws IOException {
      int result = 0;
      if (op == 0) { //serialize
         b.a.a.c.a_2 output = (b.a.a.c.a_2)args[0];
         // Both required fields are tested before the first write, so a missing one throws with
         // nothing written.
         if (this.userInfo != null && this.payload != null) {
            if (this.userInfo != null) {
               output.bM(1, this.userInfo.computeSize());
               this.userInfo.writeFields(output);
            }

            output.bP(2, this.status);
            if (this.payload != null) {
               output.bM(3, this.payload.computeSize());
               this.payload.writeFields(output);
            }

            return 0;
         } else {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if (op == 1) { //sz
         int size = 0;
         if (this.userInfo != null) {
            size += b.a.a.a_2.bJ(1, this.userInfo.computeSize());
         }

         // status is counted even when zero, matching the write in op 0; with both nested fields
         // null, the result is this term alone.
         size += b.a.a.a_2.bI(2, this.status);
         if (this.payload != null) {
            size += b.a.a.a_2.bJ(3, this.payload.computeSize());
         }

         return size;
      } else if (op == 2) { //parse
         byte[] buffer = (byte[])args[0];

         b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
         for (int fieldTag = reader.blo(); fieldTag > 0; fieldTag = reader.blo()) {
            if (!readField(reader, this, fieldTag)) {
               reader.blp();
            }
         }

         // If either required field is still missing after all tags are read, parsing throws.
         if (this.userInfo != null && this.payload != null) {
            return 0;
         } else {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if (op == 3) { //decode
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         SyncResponse5 info = (SyncResponse5)args[1];
         int tag = Integer.valueOf(((Integer)args[2]).intValue());
         switch(tag) {
         case 1:
            LinkedList seq = reader.sW(tag);
            // The size is read once; each entry becomes a new ContactItem, and the last one stays
            // in userInfo.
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
            info.status = reader.blg();
            return 0;
         case 3:
            // seq and size are declared in case 1 and reused here, because the cases share one
            // scope; the last entry becomes the payload.
            seq = reader.sW(tag);
            size = seq.size();

            for(int i = 0; i < size; ++i) {
               byte[] bytes = (byte[])seq.get(i);
               ItemDetail item = new ItemDetail();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
               for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
               }
               info.payload = item;
            }

            return 0;
         default:
            // Unknown tags leave -1 in result, which is returned at the end.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
  }
}
