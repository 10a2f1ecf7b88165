/*
 * Holds four optional strings, two ints and the inherited deviceInfo message, encoded as field
 * numbers 1 to 5, 7 and 8 through the shared dispatch entry point; number 6 is not used. Write and
 * size visit the fields in the same order with the same null guards, so the size matches the bytes
 * written. Parsing feeds each tag to parseField until the reader returns a tag of zero or less.
 * Nothing is cleared before parsing.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StringRecord extends ProtoBaseInfo {
   public String extra;
   public String id;
   public String name;
   public String phone;
   public int status;
   public int type;

   // action 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
   @Override
   protected final int dispatch(int action, Object... params) throws IOException {
      int result;
      if(action == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)params[0];
         // deviceInfo is optional; its size is computed first so that the length can precede its
         // body.
         if(this.deviceInfo != null) {
            writer.bM(1, this.deviceInfo.computeSize());
            this.deviceInfo.writeTo(writer);
         }

         if(this.id != null) {
            writer.L(2, this.id);
         }

         if(this.name != null) {
            writer.L(3, this.name);
         }

         if(this.phone != null) {
            writer.L(4, this.phone);
         }

         // type and status have no null guard and are passed to the writer on every call, unlike
         // the strings.
         writer.bP(5, this.type);
         if(this.extra != null) {
            writer.L(7, this.extra);
         }

         writer.bP(8, this.status);
         result = 0;
      } else if(action == 1) {
         // Must stay in step with the write branch: same fields, same numbers, same null guards,
         // or the total will not equal the bytes written.
         result = 0;
         if(this.deviceInfo != null) {
            result = 0 + b.a.a.a_2.bJ(1, this.deviceInfo.computeSize());
         }

         if(this.id != null) {
            result += b.a.a.b.b.a_2.M(2, this.id);
         }

         if(this.name != null) {
            result += b.a.a.b.b.a_2.M(3, this.name);
         }

         if(this.phone != null) {
            result += b.a.a.b.b.a_2.M(4, this.phone);
         }

         result += b.a.a.a_2.bI(5, this.type);
         if(this.extra != null) {
            result += b.a.a.b.b.a_2.M(7, this.extra);
         }

         result += b.a.a.a_2.bI(8, this.status);
      } else if(action == 2) {
         byte[] data = (byte[])params[0];
         // No field is reset beforehand, so values absent from the data persist from any earlier
         // state.
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         result = 0;
      } else if(action == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)params[0];
         StringRecord record = (StringRecord)params[1];
         int field = ((Integer)params[2]).intValue();
         switch(field) {
         case 1:
            // Field 1 is decoded into a ChatMessageItem stored as deviceInfo; with multiple
            // occurrences, only the last is kept.
            LinkedList chatItems = reader.sW(field);

            for(int i = 0; i < chatItems.size(); ++i) {
               byte[] chatData = (byte[])chatItems.get(i);
               ChatMessageItem chatItem = new ChatMessageItem();
               b.a.a.a.a_2 chatReader = new b.a.a.a.a_2(chatData, this.unknownTagHandler);

               for(boolean chatFlag = true; chatFlag; chatFlag = chatItem.parseField(chatReader, chatItem, chatReader.blo())) {
                  ;
               }

               record.deviceInfo = chatItem;
            }

            return 0;
         case 2:
            record.id = reader.bli();
            return 0;
         case 3:
            record.name = reader.bli();
            return 0;
         case 4:
            record.phone = reader.bli();
            return 0;
         case 5:
            record.type = reader.blg();
            return 0;
         case 7:
            record.extra = reader.bli();
            return 0;
         case 8:
            record.status = reader.blg();
            return 0;
         // Field 6 falls here along with any other unlisted number, returning -1 instead of 0.
         default:
            return -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
