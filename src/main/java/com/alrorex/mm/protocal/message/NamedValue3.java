/*
 * Holds a required name and value plus an int scene, under fields 1, 2 and 3. ItemGroup decodes
 * its field-2 entries into objects of this type. Op 0 refuses to write without both strings. Op 2
 * applies the same test, but only after every field in the data has been stored.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class NamedValue3 extends ProtoMessage {

    public String name;
    public String value;
    public int    scene;

    // op 0: write, 1: compute size, 2: parse, 3: read one field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // If name or value is null, b.a.a.b_2 is thrown before any field is written, so a
            // failed write emits nothing from this object.
            if(this.name == null || this.value == null) {
                throw new b.a.a.b_2("Not all required fields were included");
            }

            if(this.name != null) {
                writer.L(1, this.name);
            }

            if(this.value != null) {
                writer.L(2, this.value);
            }

            // scene has no presence test and is written even when it is 0.
            writer.bP(3, this.scene);
            return 0;
        } else {
            int num;
            if(op == 1) {
                num = 0;
                if(this.name != null) {
                    num = 0 + b.a.a.b.b.a_2.M(1, this.name);
                }

                if(this.value != null) {
                    num += b.a.a.b.b.a_2.M(2, this.value);
                }

                // The size branch does no required-field test, so it returns a number even for an
                // object that op 0 would reject.
                num += b.a.a.a_2.bI(3, this.scene);
                return num;
            } else if(op == 2) {
                byte[] data = (byte[])args[0];
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

                for(num = reader.blo(); num > 0; num = reader.blo()) {
                    boolean handled = this.readField(reader, this, num);
                    if(!handled) {
                        reader.blp();
                    }
                }

                // This test runs after the loop, so by the time it throws, the fields that were
                // present are already stored. A caller that catches the exception is left holding
                // a partly filled object.
                if(this.name == null || this.value == null) {
                    throw new b.a.a.b_2("Not all required fields were included");
                }

                return 0;
            } else if(op == 3) {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
                NamedValue3 target = (NamedValue3)args[1];
                num = ((Integer)args[2]).intValue();
                // Fields 1 and 2 hold strings and field 3 holds the int scene. Any other number
                // gives -1.
                switch(num) {
                    case 1:
                        target.name = reader.bli();
                        return 0;
                    case 2:
                        target.value = reader.bli();
                        return 0;
                    case 3:
                        target.scene = reader.blg();
                        return 0;
                    default:
                        return -1;
                }
            } else {
                return -1;
            }
        }
    }
}
