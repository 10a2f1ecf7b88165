/*
 * Encodes, sizes and decodes a small message with an optional nested ChatMessageItem in deviceInfo
 * as field 1, an optional URL string as field 2, and an integer type as field 3. dispatch picks
 * the step from its operation code. Nothing is required, so no branch throws for a missing member.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ShareLinkInfo extends ProtoBaseInfo {
   public String URL;
   public int type;

   // operation 0 writes, 1 computes the size, 2 parses, 3 reads a single field
   @Override
   protected final int dispatch(int operation, Object... args) throws IOException {
      int result = 0;
      if(operation == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         if(this.deviceInfo != null) {
            writer.bM(1, this.deviceInfo.computeSize());
            this.deviceInfo.writeTo(writer);
         }

         // A null URL is skipped both when writing and in the size sum.
         if(this.URL != null) {
            writer.L(2, this.URL);
         }

         writer.bP(3, this.type);
      } else if(operation == 1) {
         int size = 0;
         if(this.deviceInfo != null) {
            size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
         }

         if(this.URL != null) {
            size += b.a.a.b.b.a_2.M(2, this.URL);
         }

         result = size + b.a.a.a_2.bI(3, this.type);
      } else if(operation == 2) {
         byte[] data = (byte[])args[0];
         // Nothing is cleared before decoding, so members missing from data keep their previous
         // values.
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);

         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            // Tags that parseField rejects go to blp, and reading stops when blo returns zero or
            // less.
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }
      } else if(operation == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         ShareLinkInfo target = (ShareLinkInfo)args[1];
         int fieldNumber = (Integer)args[2];
         switch(fieldNumber) {
         case 1:
            // Each chunk decodes into a new ChatMessageItem that overwrites deviceInfo, so only
            // the last chunk's value remains.
            LinkedList chunks = reader.sW(fieldNumber);
            int chunkCount = chunks.size();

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
            target.URL = reader.bli();
            break;
         case 3:
            target.type = reader.blg();
            break;
         default:
            // Field numbers outside 1 to 3 return -1.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
