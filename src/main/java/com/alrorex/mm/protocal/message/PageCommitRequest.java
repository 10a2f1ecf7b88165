/*
 * Encodes, sizes and decodes a commit request of seventeen tagged fields: strings at tags 1, 2, 5
 * and 12, a long timestamp at tag 16, a BufferMessage at tag 8, the inherited deviceInfo decoded
 * as ChatMessageItem at tag 10, and ints at every other tag. Only content is required, and the
 * write and parse branches throw b.a.a.b_2 when it is null. The write, size and per-tag decode
 * branches each walk the tags in ascending order. Adding or renumbering a field means changing all
 * three in step.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PageCommitRequest extends ProtoBaseInfo {
   public String appId;
   /**
    * Tag 8; this is the only field whose absence makes writing or parsing fail.
    */
   public BufferMessage content;
   public String deviceId;
   public String description;
   public int flag;
   public int height;
   public int networkType;
   public int pageStart;
   public int retryCount;
   public int sceneCode;
   public int sequence;
   public int status;
   public String title;
   /**
    * Tag 16; this is the only 64-bit field, so it goes through j, h and blm instead of the int
    * calls.
    */
   public long timestamp;
   public int version;
   public int width;

   // op 0: write fields, 1: compute serialized size, 2: parse from bytes, 3: read a single field by tag
   @Override
   protected final int dispatch(int op, Object... args) throws IOException {
      // success is 0 and every handled op and known tag returns it; unknown ops and unknown tags
      // return -1.
      byte success = 0;
      int result = success;
      if(op == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // The null check comes before any writer call, so a request without content writes
         // nothing.
         if(this.content == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         } else {
            if(this.appId != null) {
               writer.L(1, this.appId);
            }

            if(this.deviceId != null) {
               writer.L(2, this.deviceId);
            }

            // Int fields go to bP every time, whatever their value. String and message fields are
            // skipped when null.
            writer.bP(3, this.version);
            writer.bP(4, this.flag);
            if(this.title != null) {
               writer.L(5, this.title);
            }

            writer.bP(6, this.pageStart);
            writer.bP(7, this.retryCount);
            if(this.content != null) {
               // The nested content is written as its computeSize value followed by its own
               // writeTo output.
               writer.bM(8, this.content.computeSize());
               this.content.writeTo(writer);
            }

            writer.bP(9, this.sequence);
            // deviceInfo is optional here, unlike content, so tag 10 is simply left out when it is
            // null.
            if(this.deviceInfo != null) {
               writer.bM(10, this.deviceInfo.computeSize());
               this.deviceInfo.writeTo(writer);
            }

            writer.bP(11, this.status);
            if(this.description != null) {
               writer.L(12, this.description);
            }

            writer.bP(13, this.sceneCode);
            writer.bP(14, this.width);
            writer.bP(15, this.height);
            // The long timestamp is written with j rather than bP.
            writer.j(16, this.timestamp);
            writer.bP(17, this.networkType);
            result = success;
         }
      } else if(op == 1) {
         result = 0;
         if(this.appId != null) {
            // result and size take turns as the running total, and each null-guarded term is added
            // only when the matching write step above would write that field.
            result = 0 + b.a.a.b.b.a_2.M(1, this.appId);
         }

         int size = result;
         if(this.deviceId != null) {
            size = result + b.a.a.b.b.a_2.M(2, this.deviceId);
         }

         // Tags 3 and 4 are always counted, matching their unconditional writes.
         size = size + b.a.a.a_2.bI(3, this.version) + b.a.a.a_2.bI(4, this.flag);
         result = size;
         if(this.title != null) {
            result = size + b.a.a.b.b.a_2.M(5, this.title);
         }

         size = result + b.a.a.a_2.bI(6, this.pageStart) + b.a.a.a_2.bI(7, this.retryCount);
         result = size;
         if(this.content != null) {
            // Nested messages are counted through bJ applied to their own computeSize, mirroring
            // the bM prefix used when writing.
            result = size + b.a.a.a_2.bJ(8, this.content.computeSize());
         }

         result = result + b.a.a.a_2.bI(9, this.sequence);
         size = result;
         if(this.deviceInfo != null) {
            size = result + b.a.a.a_2.bJ(10, this.deviceInfo.computeSize());
         }

         size = size + b.a.a.a_2.bI(11, this.status);
         result = size;
         if(this.description != null) {
            result = size + b.a.a.b.b.a_2.M(12, this.description);
         }

         // The closing terms cover tags 13 to 17 and use h for the long timestamp, matching j in
         // the write branch.
         result = result + b.a.a.a_2.bI(13, this.sceneCode) + b.a.a.a_2.bI(14, this.width) + b.a.a.a_2.bI(15, this.height) + b.a.a.a_2.h(16, this.timestamp) + b.a.a.a_2.bI(17, this.networkType);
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

         result = success;
         // Content is checked only after the loop, so input without tag 8 throws after every other
         // field has already been assigned.
         if(this.content == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if(op == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         PageCommitRequest target = (PageCommitRequest)args[1];
         int tag = ((Integer)args[2]).intValue();
         switch(tag) {
         case 1:
            // String tags are read with bli and int tags with blg. Each case overwrites the target
            // field, so a repeated tag keeps its last value.
            target.appId = reader.bli();
            result = success;
            break;
         case 2:
            target.deviceId = reader.bli();
            result = success;
            break;
         case 3:
            target.version = reader.blg();
            result = success;
            break;
         case 4:
            target.flag = reader.blg();
            result = success;
            break;
         case 5:
            target.title = reader.bli();
            result = success;
            break;
         case 6:
            target.pageStart = reader.blg();
            result = success;
            break;
         case 7:
            target.retryCount = reader.blg();
            result = success;
            break;
         case 8:
            // Each occurrence of tag 8 is decoded into a new BufferMessage and assigned in order,
            // so the last one wins. With no occurrence, content keeps its previous value.
            LinkedList contentItems = reader.sW(tag);
            int contentCount = contentItems.size();

            for(int i = 0; i < contentCount; ++i) {
               byte[] itemData = (byte[])contentItems.get(i);
               BufferMessage item = new BufferMessage();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);

               for(boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                  ;
               }

               target.content = item;
            }

            result = success;
            break;
         case 9:
            target.sequence = reader.blg();
            result = success;
            break;
         case 10:
            LinkedList deviceItems = reader.sW(tag);
            int deviceCount = deviceItems.size();

            for(int i = 0; i < deviceCount; ++i) {
               byte[] itemData = (byte[])deviceItems.get(i);
               // Tag 10 is decoded as ChatMessageItem and stored in the inherited deviceInfo. When
               // several occurrences arrive, the last one wins.
               ChatMessageItem item = new ChatMessageItem();
               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(itemData, this.unknownTagHandler);

               for(boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                  ;
               }

               target.deviceInfo = item;
            }

            result = success;
            break;
         case 11:
            target.status = reader.blg();
            result = success;
            break;
         case 12:
            target.description = reader.bli();
            result = success;
            break;
         case 13:
            target.sceneCode = reader.blg();
            result = success;
            break;
         case 14:
            target.width = reader.blg();
            result = success;
            break;
         case 15:
            target.height = reader.blg();
            result = success;
            break;
         case 16:
            // The long timestamp is read with blm to match j and h.
            target.timestamp = reader.blm();
            result = success;
            break;
         case 17:
            target.networkType = reader.blg();
            result = success;
            break;
         default:
            // Tags outside 1 to 17 return -1 and leave the target unchanged.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
