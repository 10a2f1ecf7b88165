/*
 * Holds four optional strings and the inherited userInfo message, which is required, and encodes
 * them as fields 1 to 5 through the shared dispatch entry point. Writing throws b_2 before
 * emitting anything when userInfo is null. Parsing throws b_2 after consuming every tag if
 * userInfo is still null. The size branch mirrors the write branch's null checks but does not
 * enforce the requirement.
 */
package com.alrorex.mm.protocal.message;

import java.io.IOException;
import java.util.LinkedList;

public final class StringFieldsRecord extends ProtoBase {
   public String email;
   public String nickname;
   public String note;
   public String website;

   // action 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
   @Override
   protected final int dispatch(int action, Object... params) throws IOException {
      int ret;
      if(action == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)params[0];
         // Because this throws before the writer is used, a failed write emits no partial message.
         if(this.userInfo == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         if(this.userInfo != null) {
            writer.bM(1, this.userInfo.computeSize());
            this.userInfo.writeTo(writer);
         }

         // Each string is written only when non-null; the size branch below has matching guards,
         // so changing one requires changing the other.
         if(this.nickname != null) {
            writer.L(2, this.nickname);
         }

         if(this.email != null) {
            writer.L(3, this.email);
         }

         if(this.website != null) {
            writer.L(4, this.website);
         }

         if(this.note != null) {
            writer.L(5, this.note);
         }

         ret = 0;
      } else if(action == 1) {
         // Sums the same terms the write branch emits; a null userInfo just contributes zero
         // instead of throwing.
         int result = 0;
         if(this.userInfo != null) {
            result = 0 + b.a.a.a_2.bJ(1, this.userInfo.computeSize());
         }

         if(this.nickname != null) {
            result += b.a.a.b.b.a_2.M(2, this.nickname);
         }

         if(this.email != null) {
            result += b.a.a.b.b.a_2.M(3, this.email);
         }

         if(this.website != null) {
            result += b.a.a.b.b.a_2.M(4, this.website);
         }

         if(this.note != null) {
            result += b.a.a.b.b.a_2.M(5, this.note);
         }

         ret = result;
      } else if(action == 2) {
         byte[] data = (byte[])params[0];
         // No field is reset first. Parsing into a reused object leaves strings that are absent
         // from the data at their prior values. A userInfo set earlier also satisfies the required
         // check, even if field 1 is absent.
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

         for(int more = reader.blo(); more > 0; more = reader.blo()) {
            if(!this.parseField(reader, this, more)) {
               reader.blp();
            }
         }

         if(this.userInfo != null) {
            ret = 0;
         } else {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if(action == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)params[0];
         StringFieldsRecord record = (StringFieldsRecord)params[1];
         int field = ((Integer)params[2]).intValue();
         switch(field) {
         case 1:
            // Each occurrence is parsed into a new ContactItem and assigned to userInfo, so the
            // last occurrence wins.
            LinkedList userListItems = reader.sW(field);

            for(int i = 0; i < userListItems.size(); ++i) {
               byte[] userData = (byte[])userListItems.get(i);
               ContactItem userItem = new ContactItem();
               b.a.a.a.a_2 userReader = new b.a.a.a.a_2(userData, this.unknownTagHandler);

               for(boolean userFlag = true; userFlag; userFlag = userItem.parseField(userReader, userItem, userReader.blo())) {
                  ;
               }

               record.userInfo = userItem;
            }

            ret = 0;
            break;
         case 2:
            record.nickname = reader.bli();
            ret = 0;
            break;
         case 3:
            record.email = reader.bli();
            ret = 0;
            break;
         case 4:
            record.website = reader.bli();
            ret = 0;
            break;
         case 5:
            record.note = reader.bli();
            ret = 0;
            break;
         default:
            ret = -1;
         }
      } else {
         ret = -1;
      }

      return ret;
   }
}
