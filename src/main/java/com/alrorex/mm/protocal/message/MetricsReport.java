/*
 * Carries fourteen int values, with metricN sent under field N. Op 0 writes all fourteen in
 * numeric order, and op 1 adds up their sizes with the same field-value pairs. Op 2 reads the data
 * field by field, and op 3 places one value by its field number.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class MetricsReport extends ProtoMessage {

    /**
     * The field-N-to-metricN mapping appears separately in the write, size and op 3 branches, so
     * all three must change together.
     */
    public int metric1;
    public int metric2;
    public int metric3;
    public int metric4;
    public int metric5;
    public int metric6;
    public int metric7;
    public int metric8;
    public int metric9;
    public int metric10;
    public int metric11;
    public int metric12;
    public int metric13;
    public int metric14;

    // op 0: write, 1: compute size, 2: parse, 3: read one field
    @Override
    protected final int dispatch(int op, Object ... args) throws IOException {
        if(op == 0) {
            b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // All fourteen fields are written on every call with no presence test, so a metric
            // that was never assigned goes out as 0.
            writer.bP(1, this.metric1);
            writer.bP(2, this.metric2);
            writer.bP(3, this.metric3);
            writer.bP(4, this.metric4);
            writer.bP(5, this.metric5);
            writer.bP(6, this.metric6);
            writer.bP(7, this.metric7);
            writer.bP(8, this.metric8);
            writer.bP(9, this.metric9);
            writer.bP(10, this.metric10);
            writer.bP(11, this.metric11);
            writer.bP(12, this.metric12);
            writer.bP(13, this.metric13);
            writer.bP(14, this.metric14);
            return 0;
        } else {
            int num;
            if(op == 1) {
                // The size is the sum of fourteen bI calls using exactly the field-value pairs
                // that op 0 writes, so the two stay consistent.
                num = 0 + b.a.a.a_2.bI(1, this.metric1);
                num += b.a.a.a_2.bI(2, this.metric2);
                num += b.a.a.a_2.bI(3, this.metric3);
                num += b.a.a.a_2.bI(4, this.metric4);
                num += b.a.a.a_2.bI(5, this.metric5);
                num += b.a.a.a_2.bI(6, this.metric6);
                num += b.a.a.a_2.bI(7, this.metric7);
                num += b.a.a.a_2.bI(8, this.metric8);
                num += b.a.a.a_2.bI(9, this.metric9);
                num += b.a.a.a_2.bI(10, this.metric10);
                num += b.a.a.a_2.bI(11, this.metric11);
                num += b.a.a.a_2.bI(12, this.metric12);
                num += b.a.a.a_2.bI(13, this.metric13);
                num += b.a.a.a_2.bI(14, this.metric14);
                return num;
            } else if(op == 2) {
                byte[] data = (byte[])args[0];
                b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.unknownTagHandler);

                // Reading runs until blo returns zero or less, and any field that readField does
                // not handle is passed to blp. The metrics are not reset, so a metric missing from
                // the data keeps its previous value.
                for(num = reader.blo(); num > 0; num = reader.blo()) {
                    boolean handled = this.readField(reader, this, num);
                    if(!handled) {
                        reader.blp();
                    }
                }

                return 0;
            } else if(op == 3) {
                b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
                MetricsReport target = (MetricsReport)args[1];
                num = ((Integer)args[2]).intValue();
                // Field numbers 1 to 14 each map straight to the metric with the same number.
                switch(num) {
                    case 1:
                        target.metric1 = reader.blg();
                        return 0;
                    case 2:
                        target.metric2 = reader.blg();
                        return 0;
                    case 3:
                        target.metric3 = reader.blg();
                        return 0;
                    case 4:
                        target.metric4 = reader.blg();
                        return 0;
                    case 5:
                        target.metric5 = reader.blg();
                        return 0;
                    case 6:
                        target.metric6 = reader.blg();
                        return 0;
                    case 7:
                        target.metric7 = reader.blg();
                        return 0;
                    case 8:
                        target.metric8 = reader.blg();
                        return 0;
                    case 9:
                        target.metric9 = reader.blg();
                        return 0;
                    case 10:
                        target.metric10 = reader.blg();
                        return 0;
                    case 11:
                        target.metric11 = reader.blg();
                        return 0;
                    case 12:
                        target.metric12 = reader.blg();
                        return 0;
                    case 13:
                        target.metric13 = reader.blg();
                        return 0;
                    case 14:
                        target.metric14 = reader.blg();
                        return 0;
                    // Any field number above 14 or below 1 gives -1.
                    default:
                        return -1;
                }
            } else {
                return -1;
            }
        }
    }
}
