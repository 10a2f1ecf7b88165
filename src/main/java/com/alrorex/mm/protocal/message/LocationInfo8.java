/*
 * Carries two floats, two ints and two optional strings, and encodes them as fields 1 to 6 through
 * the shared dispatch entry point. The floats are fixed width, and the ints are passed to the
 * writer on every call. The strings are written only when non-null. The size branch applies the
 * same rules, so its total matches the bytes written.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class LocationInfo8 extends ProtoMessage {
   public float longitude;
   public float latitude;
   public int accuracy;
   public String label;
   public String address;
   public int precision;

   // action 0 writes the fields, 1 computes the serialized size, 2 parses a byte array, 3 reads a single field
   @Override
   protected final int dispatch(int action, Object... params) throws IOException {
      int result;
      if(action == 0) {
         b.a.a.c.a_2 writer = (b.a.a.c.a_2)params[0];
         writer.c(1, this.longitude);
         writer.c(2, this.latitude);
         writer.bP(3, this.accuracy);
         if(this.label != null) {
            writer.L(4, this.label);
         }

         if(this.address != null) {
            writer.L(5, this.address);
         }

         writer.bP(6, this.precision);
         result = 0;
      } else if(action == 1) {
         // Each float adds its key size from te plus a fixed 4 bytes, so longitude and latitude
         // never change the size; only accuracy, the strings and precision depend on their values.
         result = 0 + b.a.a.b.b.a_2.te(1) + 4 + b.a.a.b.b.a_2.te(2) + 4 + b.a.a.a_2.bI(3, this.accuracy);
         // A null label or address is left out of both write and size, so it is simply absent on
         // the wire.
         if(this.label != null) {
            result += b.a.a.b.b.a_2.M(4, this.label);
         }

         if(this.address != null) {
            result += b.a.a.b.b.a_2.M(5, this.address);
         }

         result += b.a.a.a_2.bI(6, this.precision);
      } else if(action == 2) {
         byte[] data = (byte[])params[0];
         // Nothing is reset before parsing, so fields absent from the data keep whatever this
         // object already held.
         b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

         for(int tag = reader.blo(); tag > 0; tag = reader.blo()) {
            if(!this.parseField(reader, this, tag)) {
               reader.blp();
            }
         }

         result = 0;
      } else if(action == 3) {
         b.a.a.a.a_2 reader = (b.a.a.a.a_2)params[0];
         LocationInfo8 info = (LocationInfo8)params[1];
         int field = ((Integer)params[2]).intValue();
         switch(field) {
         case 1:
            info.longitude = reader.bll();
            result = 0;
            break;
         case 2:
            info.latitude = reader.bll();
            result = 0;
            break;
         case 3:
            info.accuracy = reader.blg();
            result = 0;
            break;
         case 4:
            info.label = reader.bli();
            result = 0;
            break;
         case 5:
            info.address = reader.bli();
            result = 0;
            break;
         case 6:
            info.precision = reader.blg();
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
