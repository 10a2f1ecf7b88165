/*
 * Serializes, sizes and parses an acknowledgement message made of two nested messages: the
 * inherited userInfo at tag 1 and a PageRange at tag 2. Both fields are required. The write and
 * parse branches throw b.a.a.b_2 when either one is null, while the size branch counts whichever
 * is present. The parse branch feeds each tag to the inherited parseField, and op 3 decodes one
 * given tag into the given target instance.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageAckRequest extends ProtoBase {
   public PageRange range;

   // op 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field by tag
   @Override
   protected final int dispatch(int op, Object... args) throws IOException {
      int result;
      if(op == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // The required-field check runs before any writer call, so an incomplete message fails
         // without writing anything.
         if(this.userInfo == null || this.range == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         if(this.userInfo != null) {
            // Each nested message is written as its computeSize value followed by its own writeTo
            // output, in tag order 1 then 2.
            writer.bM(1, this.userInfo.computeSize());
            this.userInfo.writeTo(writer);
         }

         if(this.range != null) {
            writer.bM(2, this.range.computeSize());
            this.range.writeTo(writer);
         }

         result = 0;
      } else if(op == 1) {
         int size = 0;
         // Size terms mirror the write branch tag for tag, so a field added or renumbered in one
         // branch needs the same change in the other.
         if(this.userInfo != null) {
            size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
         }

         result = size;
         if(this.range != null) {
            result = size + b.a.a.a_2.bJ(2, this.range.computeSize());
         }
      } else if(op == 2) {
         byte[] data = (byte[])args[0];
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

         // Tags are read until blo returns zero or less. A tag that parseField reports as not
         // handled (false) goes to blp instead of ending the loop.
         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         // This check runs only after the whole buffer has been consumed, so fields read before
         // the failure are already set on this instance when the exception is thrown.
         if(this.userInfo == null || this.range == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         result = 0;
      } else if(op == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         PageAckRequest target = (PageAckRequest)args[1];
         int tag = ((Integer)args[2]).intValue();
         result = 0;
         switch(tag) {
         case 1:
            // sW yields every occurrence of the tag as a byte array, and each one is decoded into
            // a fresh ContactItem and assigned in turn. With two occurrences the second one wins;
            // with none, target.userInfo keeps its previous value.
            LinkedList userItems = reader.sW(tag);
            int userCount = userItems.size();

            for(int i = 0; i < userCount; ++i) {
               byte[] itemData = (byte[])userItems.get(i);
               ContactItem item = new ContactItem();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);

               // The first pass is empty; after that, parseField gets the next tag on each step,
               // and decoding of this item stops when parseField returns false. The nested item's
               // required fields are not checked here.
               for(boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                  ;
               }

               target.userInfo = item;
            }
            break;
         case 2:
            LinkedList rangeItems = reader.sW(tag);
            int rangeCount = rangeItems.size();

            for(int i = 0; i < rangeCount; ++i) {
               byte[] itemData = (byte[])rangeItems.get(i);
               PageRange item = new PageRange();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);

               for(boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                  ;
               }

               target.range = item;
            }
            break;
         default:
            // Any tag other than 1 or 2 returns -1 without reading from the reader.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
