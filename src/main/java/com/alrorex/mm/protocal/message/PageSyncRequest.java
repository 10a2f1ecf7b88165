/*
 * Encodes, sizes and decodes a sync request: the inherited userInfo as a nested ContactItem at tag
 * 1, a title string at tag 2, three ints at tags 3 to 5 and a long timestamp at tag 6. userInfo is
 * required. The write and parse branches reject a null userInfo with b.a.a.b_2, while the size
 * branch counts whatever is present.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageSyncRequest extends ProtoBase {
   public int pageCount;
   public int pageEnd;
   public int pageStart;
   public String title;
   public long timestamp;

   // op 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field by tag
   @Override
   protected final int dispatch(int op, Object... args) throws IOException {
      int result;
      if(op == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // The check comes before any writer call, so nothing is written without userInfo.
         if(this.userInfo == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         if(this.userInfo != null) {
            // userInfo comes first because it has tag 1. It is written as its computeSize value
            // followed by its own writeTo output.
            writer.bM(1, this.userInfo.computeSize());
            this.userInfo.writeTo(writer);
         }

         if(this.title != null) {
            writer.L(2, this.title);
         }

         // The three ints are written every time, whatever their value, while title is skipped
         // when null.
         writer.bP(3, this.pageStart);
         writer.bP(4, this.pageEnd);
         writer.bP(5, this.pageCount);
         writer.j(6, this.timestamp);
         result = 0;
      } else if(op == 1) {
         int size = 0;
         if(this.userInfo != null) {
            size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
         }

         // withTitle carries the total after the optional title term, matching the guarded write
         // of tag 2.
         int withTitle = size;
         if(this.title != null) {
            withTitle = size + b.a.a.b.b.a_2.M(2, this.title);
         }

         // The remaining terms mirror the writes of tags 3 to 6, using h for the long timestamp.
         result = withTitle + b.a.a.a_2.bI(3, this.pageStart) + b.a.a.a_2.bI(4, this.pageEnd) + b.a.a.a_2.bI(5, this.pageCount) + b.a.a.a_2.h(6, this.timestamp);
      } else if(op == 2) {
         byte[] data = (byte[])args[0];
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

         // Tags are read until blo returns zero or less, and tags that parseField does not handle
         // go to blp.
         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         // The check runs after the loop, so input without tag 1 throws after the other fields are
         // already set.
         if(this.userInfo == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         result = 0;
      } else if(op == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         PageSyncRequest target = (PageSyncRequest)args[1];
         int tag = ((Integer)args[2]).intValue();
         // result is preset to 0 so every known case returns 0 by leaving the switch; only the
         // default case changes it to -1.
         result = 0;
         switch(tag) {
         case 1:
            // Each occurrence of tag 1 becomes a new ContactItem assigned in order, so the last
            // one wins; with none, userInfo keeps its previous value.
            LinkedList items = reader.sW(tag);
            int count = items.size();

            for(int i = 0; i < count; ++i) {
               byte[] itemData = (byte[])items.get(i);
               ContactItem item = new ContactItem();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);

               for(boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                  ;
               }

               target.userInfo = item;
            }
            break;
         case 2:
            target.title = reader.bli();
            break;
         case 3:
            target.pageStart = reader.blg();
            break;
         case 4:
            target.pageEnd = reader.blg();
            break;
         case 5:
            target.pageCount = reader.blg();
            break;
         case 6:
            // The long timestamp is read with blm, matching j and h.
            target.timestamp = reader.blm();
            break;
         default:
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
