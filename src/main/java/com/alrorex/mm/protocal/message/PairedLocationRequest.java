/*
 * Encodes, sizes and decodes a three-field message: a nested ContactItem in userInfo, a nested
 * BufferMessage in pairedLocation, and an integer distance. dispatch chooses the step from its
 * operation code. Decoding hands each tag to parseField with this object as target, and operation
 * 3 fills the member for one field number. Both nested members are required: writing throws b_2
 * before emitting anything if either is null, and decoding throws after the buffer is read.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class PairedLocationRequest extends ProtoBase {
   public int distance;
   public BufferMessage pairedLocation;

   // operation 0 writes, 1 computes the size, 2 parses, 3 reads a single field
   @Override
   protected final int dispatch(int operation, Object... args) throws IOException {
      int result = 0;
      if(operation == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // Both nested members must be set before any byte is written. Otherwise b_2 is thrown and
         // this message writes nothing.
         if(this.userInfo != null && this.pairedLocation != null) {
            if(this.userInfo != null) {
               writer.bM(1, this.userInfo.computeSize());
               this.userInfo.writeTo(writer);
            }

            if(this.pairedLocation != null) {
               writer.bM(2, this.pairedLocation.computeSize());
               this.pairedLocation.writeTo(writer);
            }

            // distance has no null state and goes to bP on every successful write.
            writer.bP(3, this.distance);
         } else {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if(operation == 1) {
         // The size branch does not enforce the required fields. A null member only drops its part
         // of the total.
         int size = 0;
         if(this.userInfo != null) {
            size = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
         }

         if(this.pairedLocation != null) {
            size += b.a.a.a_2.bJ(2, this.pairedLocation.computeSize());
         }

         result = size + b.a.a.a_2.bI(3, this.distance);
      } else if(operation == 2) {
         byte[] data = (byte[])args[0];
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);

         // Tags that parseField rejects are passed to blp, until blo returns zero or less.
         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         // Either missing member fails the decode. The check happens only once the whole buffer
         // has been read.
         if(this.userInfo == null || this.pairedLocation == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if(operation == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         PairedLocationRequest target = (PairedLocationRequest)args[1];
         int fieldNumber = (Integer)args[2];
         LinkedList chunks;
         int chunkCount;
         switch(fieldNumber) {
         case 1:
            // Each chunk builds a fresh ContactItem that replaces userInfo, so with two chunks the
            // second is kept.
            chunks = reader.sW(fieldNumber);
            chunkCount = chunks.size();

            for(int index = 0; index < chunkCount; ++index) {
               byte[] chunk = (byte[])chunks.get(index);
               ContactItem user = new ContactItem();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               for(boolean more = true; more; more = user.parseField(itemReader, user, itemReader.blo())) {
                  ;
               }

               target.userInfo = user;
            }
            break;
         case 2:
            // pairedLocation follows the same rule: each chunk overwrites it, and the last one
            // stays.
            chunks = reader.sW(fieldNumber);
            chunkCount = chunks.size();

            for(int index = 0; index < chunkCount; ++index) {
               byte[] chunk = (byte[])chunks.get(index);
               BufferMessage location = new BufferMessage();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               for(boolean more = true; more; more = location.parseField(itemReader, location, itemReader.blo())) {
                  ;
               }

               target.pairedLocation = location;
            }
            break;
         case 3:
            target.distance = reader.blg();
            break;
         default:
            // Field numbers other than 1 to 3 return -1.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
