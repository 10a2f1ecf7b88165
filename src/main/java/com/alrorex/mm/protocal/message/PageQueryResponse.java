/*
 * Encodes, sizes and decodes a query response of twelve tagged fields: strings at tags 1, 2 and 6,
 * ints at tags 3 to 5, 7 to 9 and 11, a long timestamp at tag 12, and the inherited userInfo as a
 * nested ContactItem at tag 10. userInfo is the only required field, checked before writing and
 * after parsing. The tag numbers belong to this class alone: sceneCode is tag 5 here but 13 in
 * PageCommitRequest, and title is 6 here but 5 there.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageQueryResponse extends ProtoBase {
   public String appId;
   public String deviceId;
   public int flag;
   public int pageStart;
   public int retryCount;
   public int sceneCode;
   public int sequence;
   public int status;
   public String title;
   public long timestamp;
   public int version;

   // op 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field by tag
   @Override
   protected final int dispatch(int op, Object... args) throws IOException {
      int result;
      if(op == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // The check comes before any writer call, so a response without userInfo writes nothing.
         if(this.userInfo == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         if(this.appId != null) {
            writer.L(1, this.appId);
         }

         if(this.deviceId != null) {
            writer.L(2, this.deviceId);
         }

         // Int fields are written every time, whatever their value. Strings and userInfo are
         // written only when non-null.
         writer.bP(3, this.version);
         writer.bP(4, this.flag);
         writer.bP(5, this.sceneCode);
         if(this.title != null) {
            writer.L(6, this.title);
         }

         writer.bP(7, this.pageStart);
         writer.bP(8, this.retryCount);
         writer.bP(9, this.sequence);
         if(this.userInfo != null) {
            // userInfo is written as its computeSize value followed by its own writeTo output.
            writer.bM(10, this.userInfo.computeSize());
            this.userInfo.writeTo(writer);
         }

         writer.bP(11, this.status);
         // The long timestamp uses j instead of bP.
         writer.j(12, this.timestamp);
         result = 0;
      } else if(op == 1) {
         int size = 0;
         if(this.appId != null) {
            size = 0 + b.a.a.b.b.a_2.M(1, this.appId);
         }

         // partial and withTitle take turns as running totals, and each null-guarded term mirrors
         // a guarded write above.
         int partial = size;
         if(this.deviceId != null) {
            partial = size + b.a.a.b.b.a_2.M(2, this.deviceId);
         }

         // Tags 3 to 5 are always counted, just as they are always written.
         partial = partial + b.a.a.a_2.bI(3, this.version) + b.a.a.a_2.bI(4, this.flag) + b.a.a.a_2.bI(5, this.sceneCode);
         int withTitle = partial;
         if(this.title != null) {
            withTitle = partial + b.a.a.b.b.a_2.M(6, this.title);
         }

         partial = withTitle + b.a.a.a_2.bI(7, this.pageStart) + b.a.a.a_2.bI(8, this.retryCount) + b.a.a.a_2.bI(9, this.sequence);
         withTitle = partial;
         if(this.userInfo != null) {
            // The nested userInfo is counted through bJ applied to its computeSize, mirroring the
            // bM prefix in the write branch.
            withTitle = partial + b.a.a.a_2.bJ(10, this.userInfo.computeSize());
         }

         // The final terms cover tags 11 and 12, using h for the long timestamp.
         result = withTitle + b.a.a.a_2.bI(11, this.status) + b.a.a.a_2.h(12, this.timestamp);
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

         // The check runs after the loop, so missing userInfo throws only after all other fields
         // have been set.
         if(this.userInfo == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         result = 0;
      } else if(op == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         PageQueryResponse target = (PageQueryResponse)args[1];
         int tag = ((Integer)args[2]).intValue();
         switch(tag) {
         case 1:
            // String tags go through bli and int tags through blg. A repeated tag overwrites the
            // earlier value.
            target.appId = reader.bli();
            result = 0;
            break;
         case 2:
            target.deviceId = reader.bli();
            result = 0;
            break;
         case 3:
            target.version = reader.blg();
            result = 0;
            break;
         case 4:
            target.flag = reader.blg();
            result = 0;
            break;
         case 5:
            target.sceneCode = reader.blg();
            result = 0;
            break;
         case 6:
            target.title = reader.bli();
            result = 0;
            break;
         case 7:
            target.pageStart = reader.blg();
            result = 0;
            break;
         case 8:
            target.retryCount = reader.blg();
            result = 0;
            break;
         case 9:
            target.sequence = reader.blg();
            result = 0;
            break;
         case 10:
            // Each occurrence of tag 10 becomes a new ContactItem assigned in order, so the last
            // one wins; with none, userInfo keeps its previous value.
            LinkedList items = reader.sW(tag);
            int count = items.size();

            for(int i = 0; i < count; ++i) {
               byte[] itemData = (byte[])items.get(i);
               ContactItem item = new ContactItem();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);

               // Decoding of the nested item continues while parseField returns true for the next
               // tag from blo.
               for(boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                  ;
               }

               target.userInfo = item;
            }

            result = 0;
            break;
         case 11:
            target.status = reader.blg();
            result = 0;
            break;
         case 12:
            // The long timestamp is read with blm.
            target.timestamp = reader.blm();
            result = 0;
            break;
         default:
            // Unknown tags return -1 and leave the target unchanged.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
