/*
 * Holds a required LoginRequest, a list of ListResponse4 contacts and an optional title, encoded
 * as fields 1 to 3 through the shared dispatch entry point. Writing refuses to start, and parsing
 * refuses to finish, when baseRequest is null; both throw b_2. The size branch makes no such
 * check. Parsing clears contacts, runs each tag through parseField and only then tests the
 * required field.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

public final class MessageBundle3 extends ProtoMessage {
   public LoginRequest baseRequest;
   public LinkedList contacts = new LinkedList();
   public String title;

   // action 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
   @Override
   protected final int dispatch(int action, Object... params) throws IOException {
      int ret;
      int offset;
      if(action == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)params[0];
         // The required check runs before any bytes are written, so a missing baseRequest leaves
         // the writer untouched.
         if(this.baseRequest == null) {
            throw new b.a.a.b_2("Not all required fields were included");
         }

         if(this.baseRequest != null) {
            // The child size is written ahead of its bytes, so baseRequest's computeSize has to
            // match its writeTo output.
            writer.bM(1, this.baseRequest.computeSize());
            this.baseRequest.writeTo(writer);
         }

         writer.d(2, 8, this.contacts);
         if(this.title != null) {
            writer.L(3, this.title);
         }

         ret = 0;
      } else if(action == 1) {
         // There is no required-field check here: a null baseRequest adds zero, so a size can be
         // computed for a message whose write would throw.
         offset = 0;
         if(this.baseRequest != null) {
            offset = 0 + b.a.a.a_2.bJ(1, this.baseRequest.computeSize());
         }

         offset += b.a.a.a_2.c(2, 8, this.contacts);
         if(this.title != null) {
            offset += b.a.a.b.b.a_2.M(3, this.title);
         }

         ret = offset;
      } else if(action == 2) {
         byte[] data = (byte[])params[0];
         this.contacts.clear();
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

         // offset is reused to hold each tag; the loop stops on a tag of zero or less.
         for(offset = reader.blo(); offset > 0; offset = reader.blo()) {
            if(!this.parseField(reader, this, offset)) {
               reader.blp();
            }
         }

         // The required check runs only after all tags are consumed, so field 1 may appear
         // anywhere in the data. If the check fails, contacts and title are already filled when
         // the exception is thrown.
         if(this.baseRequest != null) {
            ret = 0;
         } else {
            throw new b.a.a.b_2("Not all required fields were included");
         }
      } else if(action == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)params[0];
         MessageBundle3 bundle = (MessageBundle3)params[1];
         int tag = ((Integer)params[2]).intValue();
         switch(tag) {
         case 1:
            // Each occurrence becomes a new LoginRequest; with several, the last one replaces the
            // earlier ones.
            LinkedList reqItems = reader.sW(tag);

            for(int i = 0; i < reqItems.size(); ++i) {
               byte[] reqData = (byte[])reqItems.get(i);
               LoginRequest req = new LoginRequest();
               b.a.a.a.a_2 reqReader = new b.a.a.a.a_2(reqData, this.unknownTagHandler);

               for(boolean reqRet = true; reqRet; reqRet = req.parseField(reqReader, req, reqReader.blo())) {
                  ;
               }

               bundle.baseRequest = req;
            }

            ret = 0;
            break;
         case 2:
            LinkedList listItems = reader.sW(tag);

            for(int i = 0; i < listItems.size(); ++i) {
               byte[] listData = (byte[])listItems.get(i);
               ListResponse4 listResp = new ListResponse4();
               b.a.a.a.a_2 listReader = new b.a.a.a.a_2(listData, this.unknownTagHandler);

               for(boolean listRet = true; listRet; listRet = listResp.parseField(listReader, listResp, listReader.blo())) {
                  ;
               }

               bundle.contacts.add(listResp);
            }

            ret = 0;
            break;
         case 3:
            bundle.title = reader.bli();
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
