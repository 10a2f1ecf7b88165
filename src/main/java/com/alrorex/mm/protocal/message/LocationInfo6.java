/*
 * Encodes, sizes and decodes a location record with seven numbered fields: an optional nested
 * ChatMessageItem in deviceInfo, source and accuracy integers, an optional address string, a
 * required nested BufferMessage in locationData, and latitude and longitude as doubles. dispatch
 * picks the step from its operation code. Decoding reads tags and passes each to parseField with
 * this object as target, while operation 3 fills the member for one field number. A missing
 * locationData makes both encoding and decoding throw b_2.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class LocationInfo6 extends ProtoBaseInfo {
   public String address;
   public int accuracy;
   public int source;
   public BufferMessage locationData;
   public double latitude;
   public double longitude;

   // operation 0 writes, 1 computes the size, 2 parses, 3 reads a single field
   @Override
   protected final int dispatch(int operation, Object... args) throws IOException {
      int result = 0;
      if(operation == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // The required check comes first, so nothing is written when locationData is null, even
         // if deviceInfo is set.
         if(this.locationData == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         if(this.deviceInfo != null) {
            writer.bM(1, this.deviceInfo.computeSize());
            this.deviceInfo.writeTo(writer);
         }

         // source and accuracy have no null state and go to bP on every successful write.
         writer.bP(2, this.source);
         writer.bP(3, this.accuracy);
         if(this.address != null) {
            writer.L(4, this.address);
         }

         if(this.locationData != null) {
            writer.bM(5, this.locationData.computeSize());
            this.locationData.writeTo(writer);
         }

         // latitude and longitude are handed to the writer unconditionally, and the size branch
         // counts both every time.
         writer.a(6, this.latitude);
         writer.a(7, this.longitude);
      } else if(operation == 1) {
         int size = 0;
         if(this.deviceInfo != null) {
            size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
         }

         // The size branch does not check locationData. A null value only leaves field 5 out of
         // the total.
         size += b.a.a.a_2.bI(2, this.source) + b.a.a.a_2.bI(3, this.accuracy);
         if(this.address != null) {
            size += b.a.a.b.b.a_2.M(4, this.address);
         }

         if(this.locationData != null) {
            size += b.a.a.a_2.bJ(5, this.locationData.computeSize());
         }

         // each double takes its tag plus 8 bytes
         size = size + b.a.a.b.b.a_2.te(6) + 8;
         result = size + b.a.a.b.b.a_2.te(7) + 8;
      } else if(operation == 2) {
         byte[] data = (byte[])args[0];
         // No list is cleared here, because this message has no repeated field. Members absent
         // from data keep their earlier values.
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);

         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         // The check runs after the loop, so a buffer without field 5 still fills the other
         // members before the exception.
         if(this.locationData == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if(operation == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         LocationInfo6 target = (LocationInfo6)args[1];
         int fieldNumber = (Integer)args[2];
         LinkedList chunks;
         int chunkCount;
         switch(fieldNumber) {
         case 1:
            // Each chunk is decoded into a new ChatMessageItem that replaces deviceInfo, so the
            // last chunk wins.
            chunks = reader.sW(fieldNumber);
            chunkCount = chunks.size();

            for(int index = 0; index < chunkCount; ++index) {
               byte[] chunk = (byte[])chunks.get(index);
               ChatMessageItem device = new ChatMessageItem();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               for(boolean more = true; more; more = device.parseField(itemReader, device, itemReader.blo())) {
                  ;
               }

               target.deviceInfo = device;
            }
            break;
         case 2:
            target.source = reader.blg();
            break;
         case 3:
            target.accuracy = reader.blg();
            break;
         case 4:
            target.address = reader.bli();
            break;
         case 5:
            chunks = reader.sW(fieldNumber);
            chunkCount = chunks.size();

            for(int index = 0; index < chunkCount; ++index) {
               byte[] chunk = (byte[])chunks.get(index);
               BufferMessage location = new BufferMessage();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               // The nested decode ends at the first tag that parseField does not accept.
               for(boolean more = true; more; more = location.parseField(itemReader, location, itemReader.blo())) {
                  ;
               }

               // The same last-chunk-wins rule as for field 1 applies to locationData.
               target.locationData = location;
            }
            break;
         case 6:
            // Fields 6 and 7 are read with blk, unlike the integer fields, which are read with
            // blg.
            target.latitude = reader.blk();
            break;
         case 7:
            target.longitude = reader.blk();
            break;
         default:
            // Any field number beyond 1 to 7 returns -1.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
