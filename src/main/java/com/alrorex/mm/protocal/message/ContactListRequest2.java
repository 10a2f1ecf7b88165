/*
 * Encodes, sizes and decodes a three-field message: a nested ChatMessageItem in the inherited
 * deviceInfo, an integer status, and a repeated list of NameInfo in contacts. dispatch selects the
 * step by its operation code. Decoding walks the tags and passes each to parseField with this
 * object as the target, while operation 3 fills a target's member for one field number. No field
 * is required, so no branch throws for a missing member.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactListRequest2 extends ProtoBaseInfo {
   public LinkedList contacts = new LinkedList();
   public int status;

   // operation 0 writes, 1 computes the size, 2 parses, 3 reads a single field
   @Override
   protected final int dispatch(int operation, Object... args) throws IOException {
      int result = 0;
      if(operation == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // deviceInfo is optional here. When it is null, field 1 is neither written nor counted in
         // the size.
         if(this.deviceInfo != null) {
            writer.bM(1, this.deviceInfo.computeSize());
            this.deviceInfo.writeTo(writer);
         }

         writer.bP(2, this.status);
         writer.d(3, 8, this.contacts);
      } else if(operation == 1) {
         int size = 0;
         if(this.deviceInfo != null) {
            size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
         }

         result = size + b.a.a.a_2.bI(2, this.status) + b.a.a.a_2.c(3, 8, this.contacts);
      } else if(operation == 2) {
         byte[] data = (byte[])args[0];
         // Emptying contacts first keeps entries from an earlier decode out of the result. status
         // is not reset.
         this.contacts.clear();
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);

         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            // Tags that parseField refuses go to blp, and the loop ends once blo returns zero or
            // less.
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }
      } else if(operation == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         ContactListRequest2 target = (ContactListRequest2)args[1];
         int fieldNumber = (Integer)args[2];
         LinkedList chunks;
         int chunkCount;
         switch(fieldNumber) {
         case 1:
            // With several chunks for field 1, each decoded ChatMessageItem replaces the previous
            // one, so only the last survives.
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
            target.status = reader.blg();
            break;
         case 3:
            chunks = reader.sW(fieldNumber);
            chunkCount = chunks.size();

            for(int index = 0; index < chunkCount; ++index) {
               byte[] chunk = (byte[])chunks.get(index);
               NameInfo contact = new NameInfo();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               for(boolean more = true; more; more = contact.parseField(itemReader, contact, itemReader.blo())) {
                  ;
               }

               // Every chunk adds one NameInfo, in the order sW returned the chunks.
               target.contacts.add(contact);
            }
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
