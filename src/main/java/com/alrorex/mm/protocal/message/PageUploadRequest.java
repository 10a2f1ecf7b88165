/*
 * Encodes, sizes and decodes an upload request of five tagged fields: the inherited deviceInfo
 * decoded as ChatMessageItem at tag 1, a pageToken string at tag 2, a CounterStats at tag 3, a
 * PageRange at tag 4 and a BufferMessage at tag 5. pageInfo, range and content are required and
 * are checked before writing and after parsing; deviceInfo and pageToken are optional. Each nested
 * message is written as its computeSize value followed by its writeTo output. The size branch adds
 * one term per non-null field in the same tag order.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageUploadRequest extends ProtoBaseInfo {
   public BufferMessage content;
   public PageRange range;
   public String pageToken;
   public CounterStats pageInfo;

   // op 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field by tag
   @Override
   protected final int dispatch(int op, Object... args) throws IOException {
      int result;
      if(op == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // All three required fields are checked before any writer call. For example, with
         // pageInfo and range set but content null, the method throws and nothing is written.
         if(this.pageInfo == null || this.range == null || this.content == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         // deviceInfo is optional, so tag 1 is simply absent from the output when it is null.
         if(this.deviceInfo != null) {
            writer.bM(1, this.deviceInfo.computeSize());
            this.deviceInfo.writeTo(writer);
         }

         if(this.pageToken != null) {
            // pageToken is the only string field and is skipped when null.
            writer.L(2, this.pageToken);
         }

         if(this.pageInfo != null) {
            writer.bM(3, this.pageInfo.computeSize());
            this.pageInfo.writeTo(writer);
         }

         if(this.range != null) {
            writer.bM(4, this.range.computeSize());
            this.range.writeTo(writer);
         }

         if(this.content != null) {
            writer.bM(5, this.content.computeSize());
            this.content.writeTo(writer);
         }

         result = 0;
      } else if(op == 1) {
         // Each term mirrors a guarded write above. With only the three required fields set, the
         // result is the sum of the bJ terms for tags 3, 4 and 5.
         int size = 0;
         if(this.deviceInfo != null) {
            size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
         }

         if(this.pageToken != null) {
            size += b.a.a.b.b.a_2.M(2, this.pageToken);
         }

         if(this.pageInfo != null) {
            size += b.a.a.a_2.bJ(3, this.pageInfo.computeSize());
         }

         if(this.range != null) {
            size += b.a.a.a_2.bJ(4, this.range.computeSize());
         }

         result = size;
         if(this.content != null) {
            result = size + b.a.a.a_2.bJ(5, this.content.computeSize());
         }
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

         // The check runs after the loop, so any one missing required tag throws after the fields
         // that were present have been assigned.
         if(this.pageInfo == null || this.range == null || this.content == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         result = 0;
      } else if(op == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         PageUploadRequest target = (PageUploadRequest)args[1];
         int tag = ((Integer)args[2]).intValue();
         // result is preset to 0 so every known case returns 0; only the default case sets -1.
         result = 0;
         switch(tag) {
         case 1:
            // Each occurrence of tag 1 is decoded into a new ChatMessageItem and stored in the
            // inherited deviceInfo, so the last one wins. With none, deviceInfo is unchanged.
            LinkedList deviceItems = reader.sW(tag);
            int deviceCount = deviceItems.size();

            for(int i = 0; i < deviceCount; ++i) {
               byte[] itemData = (byte[])deviceItems.get(i);
               ChatMessageItem item = new ChatMessageItem();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);

               for(boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                  ;
               }

               target.deviceInfo = item;
            }
            break;
         case 2:
            target.pageToken = reader.bli();
            break;
         case 3:
            // Tag 3 is decoded into CounterStats; with repeated occurrences, the last one wins.
            LinkedList pageInfoItems = reader.sW(tag);
            int pageInfoCount = pageInfoItems.size();

            for(int i = 0; i < pageInfoCount; ++i) {
               byte[] itemData = (byte[])pageInfoItems.get(i);
               CounterStats item = new CounterStats();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);

               for(boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                  ;
               }

               target.pageInfo = item;
            }
            break;
         case 4:
            // Tag 4 is decoded into a new PageRange per occurrence, and the last one is kept.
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
         case 5:
            LinkedList contentItems = reader.sW(tag);
            int contentCount = contentItems.size();

            for(int i = 0; i < contentCount; ++i) {
               byte[] itemData = (byte[])contentItems.get(i);
               BufferMessage item = new BufferMessage();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);

               // Decoding of each nested item continues while parseField returns true, and its own
               // required fields are not checked here.
               for(boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                  ;
               }

               target.content = item;
            }
            break;
         default:
            // Tags outside 1 to 5 return -1 and leave the target unchanged.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
