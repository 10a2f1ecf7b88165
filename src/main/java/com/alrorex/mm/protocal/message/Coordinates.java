/*
 * Carries three double values and serializes them as fixed-width fields 1 to 3 through the shared
 * dispatch entry point, with no optional or nested fields.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class Coordinates extends ProtoMessage {
   public double longitude;
   public double latitude;
   public double altitude;

   // action 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
   @Override
   protected final int dispatch(int action, Object... params) throws IOException {
      int result;
      if(action == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)params[0];
         writer.a(1, this.longitude);
         writer.a(2, this.latitude);
         writer.a(3, this.altitude);
         result = 0;
      } else if(action == 1) {
         // Each double costs its key size from te plus a fixed 8 bytes, so the total never depends
         // on the values; if te gave 1 for each field, the total would be 3 × (1 + 8) = 27.
         result = 0 + b.a.a.b.b.a_2.te(1) + 8 + b.a.a.b.b.a_2.te(2) + 8 + b.a.a.b.b.a_2.te(3) + 8;
      } else if(action == 2) {
         byte[] data = (byte[])params[0];
         // No field is reset before parsing, so any coordinate missing from the data keeps its
         // previous value.
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         result = 0;
      } else if(action == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)params[0];
         Coordinates coords = (Coordinates)params[1];
         int field = ((Integer)params[2]).intValue();
         switch(field) {
         case 1:
            coords.longitude = reader.blk();
            result = 0;
            break;
         case 2:
            coords.latitude = reader.blk();
            result = 0;
            break;
         case 3:
            coords.altitude = reader.blk();
            result = 0;
            break;
         default:
            result = -1;
         }
      } else {
         result = -1;
      }

      return result;
   }
}
