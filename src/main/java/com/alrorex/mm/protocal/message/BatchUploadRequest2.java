/*
 * Encodes, sizes and decodes a message with fields numbered 1 to 6: a nested ContactItem in
 * userInfo, sceneType, a repeated list of SyncResultResponse in items, an optional description
 * string, count and flags. dispatch chooses the step from its operation code. Decoding reads tags
 * one at a time and hands each to parseField with this object as the target. Operation 3 takes a
 * reader, a target and a field number, and fills the matching member. userInfo is required, so
 * both encoding and decoding throw b_2 when it is missing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class BatchUploadRequest2 extends ProtoBase {
   public int count;
   public String description;
   public int flags;
   /**
    * Repeated field 3. It collects the SyncResultResponse objects added while decoding and is
    * emptied at the start of each decode.
    */
   public LinkedList items = new LinkedList();
   public int sceneType;

   // operation 0 writes, 1 computes the size, 2 parses, 3 reads a single field
   @Override
   protected final int dispatch(int operation, Object... args) throws IOException {
      int result = 0;
      if(operation == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // The check runs before anything is written, so a missing userInfo aborts with no partial
         // output for this message.
         if(this.userInfo == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         if(this.userInfo != null) {
            writer.bM(1, this.userInfo.computeSize());
            this.userInfo.writeTo(writer);
         }

         writer.bP(2, this.sceneType);
         writer.d(3, 8, this.items);
         if(this.description != null) {
            writer.L(4, this.description);
         }

         writer.bP(5, this.count);
         writer.bP(6, this.flags);
      } else if(operation == 1) {
         int size = 0;
         if(this.userInfo != null) {
            size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
         }

         // Sizes are summed in the same field order the write branch uses. Unlike the write
         // branch, this one does not fail when userInfo is missing; it just leaves field 1 out.
         size = size + b.a.a.a_2.bI(2, this.sceneType) + b.a.a.a_2.c(3, 8, this.items);
         if(this.description != null) {
            size += b.a.a.b.b.a_2.M(4, this.description);
         }

         result = size + b.a.a.a_2.bI(5, this.count) + b.a.a.a_2.bI(6, this.flags);
      } else if(operation == 2) {
         byte[] data = (byte[])args[0];
         // Only the list is reset. Scalar and string members that are absent from data keep the
         // values they had before this call.
         this.items.clear();
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);

         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            // A tag that parseField does not accept is passed to blp instead. The loop goes on
            // until blo returns zero or less.
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         // The required check runs only after the whole buffer is read, so members already filled
         // stay set even when this throws.
         if(this.userInfo == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if(operation == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         BatchUploadRequest2 target = (BatchUploadRequest2)args[1];
         int fieldNumber = (Integer)args[2];
         LinkedList chunks;
         int chunkCount;
         switch(fieldNumber) {
         case 1:
            // Each chunk becomes a fresh ContactItem, and each one overwrites target.userInfo.
            // With three chunks, the third is kept.
            chunks = reader.sW(fieldNumber);
            chunkCount = chunks.size();

            for(int index = 0; index < chunkCount; ++index) {
               byte[] chunk = (byte[])chunks.get(index);
               ContactItem user = new ContactItem();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               // The nested decode stops at the first tag that parseField rejects.
               for(boolean more = true; more; more = user.parseField(itemReader, user, itemReader.blo())) {
                  ;
               }

               target.userInfo = user;
            }
            break;
         case 2:
            target.sceneType = reader.blg();
            break;
         case 3:
            chunks = reader.sW(fieldNumber);
            chunkCount = chunks.size();

            for(int index = 0; index < chunkCount; ++index) {
               byte[] chunk = (byte[])chunks.get(index);
               SyncResultResponse item = new SyncResultResponse();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               for(boolean more = true; more; more = item.parseField(itemReader, item, itemReader.blo())) {
                  ;
               }

               // Unlike field 1, every chunk is kept here: two chunks add two entries to items.
               target.items.add(item);
            }
            break;
         case 4:
            target.description = reader.bli();
            break;
         case 5:
            target.count = reader.blg();
            break;
         case 6:
            target.flags = reader.blg();
            break;
         default:
            // A field number outside 1 to 6 yields -1. Known fields leave result at 0.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
