/*
 * Encodes and decodes a tagged message with ten numbered fields: an optional nested item, a
 * session string, a required nested item, a title string and six ints. One dispatch method does
 * all the work by op code: 0 writes, 1 totals the size, 2 parses a byte array and 3 decodes one
 * tag into a given instance. Only baseInfo, field 3, is required. Writing checks it before any
 * output, and parsing checks it after all tags are read.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class SyncRequest4 extends ProtoBaseInfo {
   /**
    * Required field 3.
    */
   public ItemDetail baseInfo;
   /**
    * The ints are declared out of field order: maxCount is field 8, retryCount 7, status 6,
    * timestamp 4, priority 9 and limit 10. title is field 5 and sessionId is field 2.
    */
   public int maxCount;
   public int retryCount;
   public int status;
   public int timestamp;
   public String title;
   public int priority;
   public String sessionId;
   public int limit;

	@Override
	protected final int dispatch(int op, Object... args) throws IOException {
      if (op == 0) { //serialize
         b.a.a.c.a_2 output = (b.a.a.c.a_2)args[0];
         if (this.baseInfo == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         } else {
            if (this.deviceInfo != null) {
               output.bM(1, this.deviceInfo.computeSize());
               this.deviceInfo.writeFields(output);
            }

            if (this.sessionId != null) {
               output.L(2, this.sessionId);
            }

            if (this.baseInfo != null) {
               output.bM(3, this.baseInfo.computeSize());
               this.baseInfo.writeFields(output);
            }

            // Ints are written even when zero, and strings only when non-null; the writes run in
            // field order from 1 to 10.
            output.bP(4, this.timestamp);
            if (this.title != null) {
               output.L(5, this.title);
            }

            output.bP(6, this.status);
            output.bP(7, this.retryCount);
            output.bP(8, this.maxCount);
            output.bP(9, this.priority);
            output.bP(10, this.limit);
            return 0;
         }
      } else if (op == 1) { //sz
         // Each term matches a write in op 0 under the same number. For example, a non-null title
         // adds M's result for field 5, just as op 0 writes it with L under 5.
         int size = 0;
         if (this.deviceInfo != null) {
            size += b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
         }

         if (this.sessionId != null) {
            size += b.a.a.b.b.a_2.M(2, this.sessionId);
         }

         if (this.baseInfo != null) {
            size += b.a.a.a_2.bJ(3, this.baseInfo.computeSize());
         }

         size += b.a.a.a_2.bI(4, this.timestamp);
         if (this.title != null) {
            size += b.a.a.b.b.a_2.M(5, this.title);
         }

         size += b.a.a.a_2.bI(6, this.status);
         size += b.a.a.a_2.bI(7, this.retryCount);
         size += b.a.a.a_2.bI(8, this.maxCount);
         size += b.a.a.a_2.bI(9, this.priority);
         size += b.a.a.a_2.bI(10, this.limit);
         return size;
      } else if (op == 2) { //parse
         byte[] buffer = (byte[])args[0];

         b.a.a.a.a_2 reader = new b.a.a.a.a_2(buffer, unknownTagHandler);
         // Tags are read until one of zero or less; tags that readField does not accept lead to
         // blp, and the loop goes on.
         for (int fieldTag = reader.blo(); fieldTag > 0; fieldTag = reader.blo()) {
            if (!readField(reader, this, fieldTag)) {
               reader.blp();
            }
         }

         // baseInfo must have arrived through some tag 3 entry, at any position in the input, or
         // parsing throws.
         if (this.baseInfo == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         } else {
            return 0;
         }
      } else if (op == 3) { //decode
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         SyncRequest4 info = (SyncRequest4)args[1];
         int tag = Integer.valueOf(((Integer)args[2]).intValue());
         switch(tag) {
         case 1:
            // seq is declared in case 1 and reused by case 3, since switch cases share one scope.
            LinkedList seq = reader.sW(tag);

            for(int i = 0; i < seq.size(); ++i) {
               byte[] bytes = (byte[])seq.get(i);
               ChatMessageItem item = new ChatMessageItem();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
               // keep reading fields of the nested message until none is left
               for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
               }
               // Repeated entries overwrite deviceInfo, so only the last one is kept.
               info.deviceInfo = item;
            }

            return 0;
         case 2:
            info.sessionId = reader.bli();
            return 0;
         case 3:
            seq = reader.sW(tag);

            for(int i = 0; i < seq.size(); ++i) {
               byte[] bytes = (byte[])seq.get(i);
               ItemDetail item = new ItemDetail();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(bytes, unknownTagHandler);
               // The inner loop ends at the first tag that ItemDetail's readField refuses.
               for (boolean more = true; more; more = item.readField(itemReader, item, itemReader.blo())) {
               }
               info.baseInfo = item;
            }

            return 0;
         case 4:
            info.timestamp = reader.blg();
            return 0;
         case 5:
            info.title = reader.bli();
            return 0;
         case 6:
            info.status = reader.blg();
            return 0;
         case 7:
            info.retryCount = reader.blg();
            return 0;
         case 8:
            info.maxCount = reader.blg();
            return 0;
         case 9:
            info.priority = reader.blg();
            return 0;
         case 10:
            info.limit = reader.blg();
            return 0;
         // Tags outside 1 to 10 return -1 without touching info.
         default:
            return -1;
         }
      } else {
         // Ops other than 0 to 3 return -1.
         return -1;
      }
   }
}
