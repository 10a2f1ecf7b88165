/*
 * Encodes, sizes and decodes a four-field message: a nested ChatMessageItem in the inherited
 * deviceInfo, an integer status, a repeated list of ProfileUpdateInfo in contacts, and an integer
 * total. dispatch picks the step from its operation code. Write and size walk fields 1 to 4 in the
 * same order. Decoding passes each tag to parseField with this object as target, while operation 3
 * fills the member for a single field number. Nothing is required, so no branch throws for a
 * missing member.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class ContactListResponse2 extends ProtoBaseInfo {
   public LinkedList contacts = new LinkedList();
   public int status;
   public int total;

   // operation 0 writes, 1 computes the size, 2 parses, 3 reads a single field
   @Override
   protected final int dispatch(int operation, Object... args) throws IOException {
      int result = 0;
      if(operation == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
         // A null deviceInfo drops field 1 from both the output and the size.
         if(this.deviceInfo != null) {
            writer.bM(1, this.deviceInfo.computeSize());
            this.deviceInfo.writeTo(writer);
         }

         writer.bP(2, this.status);
         writer.d(3, 8, this.contacts);
         // total is handled last as field 4, and the size branch adds it in the same position.
         writer.bP(4, this.total);
      } else if(operation == 1) {
         int size = 0;
         if(this.deviceInfo != null) {
            size = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
         }

         result = size + b.a.a.a_2.bI(2, this.status) + b.a.a.a_2.c(3, 8, this.contacts) + b.a.a.a_2.bI(4, this.total);
      } else if(operation == 2) {
         byte[] data = (byte[])args[0];
         // Only contacts is cleared before decoding. status and total keep their old values unless
         // the data carries fields 2 or 4.
         this.contacts.clear();
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, unknownTagHandler);

         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            // Tags that parseField rejects are handed to blp, and the loop ends when blo returns
            // zero or less.
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }
      } else if(operation == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
         ContactListResponse2 target = (ContactListResponse2)args[1];
         int fieldNumber = (Integer)args[2];
         LinkedList chunks;
         int chunkCount;
         switch(fieldNumber) {
         case 1:
            // Each chunk yields a new ChatMessageItem that overwrites deviceInfo, so the last
            // chunk wins.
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
               ProfileUpdateInfo contact = new ProfileUpdateInfo();

               b.a.a.a.a_2 itemReader = new b.a.a.a.a_2(chunk, unknownTagHandler);
               for(boolean more = true; more; more = contact.parseField(itemReader, contact, itemReader.blo())) {
                  ;
               }

               // Every chunk appends one ProfileUpdateInfo. For example, two chunks grow contacts
               // by two.
               target.contacts.add(contact);
            }
            break;
         case 4:
            target.total = reader.blg();
            break;
         default:
            // Field numbers outside 1 to 4 return -1.
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
