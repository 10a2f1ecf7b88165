/*
 * Holds up to twelve optional application-description values and moves them to and from a tagged
 * field encoding through one dispatch method keyed by a mode number. Each setter stores its value,
 * sets the matching public has-flag and returns this, so calls can be chained. Mode 0 passes every
 * present field with its tag number to the writer in args[0]. Mode 1 totals values from static
 * helpers for the same fields, tags and presence tests. Mode 2 scans a byte array tag by tag, and
 * mode 3 stores one decoded field on the instance in args[1]. String fields count as present when
 * non-null, while errCode and versionCode count as present only when their has-flag is set.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;

public final class AppInfo extends ProtoMessage {
    /**
     * The has-flags are set by the setters and by mode 3. Only for the two numeric fields do they
     * decide whether a value reaches the writer; for the strings the null test decides.
     */
    public boolean hasAppId = false;
    public boolean hasCategory = false;
    public boolean hasErrCode = false;
    public boolean hasExtraInfo = false;
    public boolean hasHash = false;
    public boolean hasIconUrl = false;
    public boolean hasLabel = false;
    public boolean hasName = false;
    public boolean hasSignature = false;
    public boolean hasSource = false;
    public boolean hasSummary = false;
    public boolean hasVersionCode = false;
    private String appId;
    private String category;
    /**
     * The default 0 reaches the writer only after setErrCode or a parsed field 1 sets hasErrCode.
     * So an explicit setErrCode(0) is written, while an untouched 0 is not.
     */
    private int errCode;
    private String extraInfo;
    private String hash;
    private String iconUrl;
    private String label;
    private String name;
    private String signature;
    private String source;
    private String summary;
    /**
     * versionCode is a long, read through blm() and passed to j() and h(), unlike the int errCode,
     * which uses blg(), bP() and bI().
     */
    private long versionCode;

    public final AppInfo setErrCode(int errCode) {
        this.errCode = errCode;
        this.hasErrCode = true;
        return this;
    }

    public final int getErrCode() {
        return this.errCode;
    }

    /**
     * Passing null still sets hasName to true. Modes 0 and 1 test name != null, however, so a null
     * name is neither written nor counted.
     */
    public final AppInfo setName(String name) {
        this.name = name;
        this.hasName = true;
        return this;
    }

    public final String getName() {
        return this.name;
    }

    public final AppInfo setLabel(String label) {
        this.label = label;
        this.hasLabel = true;
        return this;
    }

    public final String getLabel() {
        return this.label;
    }

    public final AppInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        this.hasIconUrl = true;
        return this;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final AppInfo setSignature(String signature) {
        this.signature = signature;
        this.hasSignature = true;
        return this;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final AppInfo setVersionCode(long versionCode) {
        this.versionCode = versionCode;
        this.hasVersionCode = true;
        return this;
    }

    public final long getVersionCode() {
        return this.versionCode;
    }

    public final AppInfo setHash(String hash) {
        this.hash = hash;
        this.hasHash = true;
        return this;
    }

    public final String getHash() {
        return this.hash;
    }

    public final AppInfo setSource(String source) {
        this.source = source;
        this.hasSource = true;
        return this;
    }

    public final String getSource() {
        return this.source;
    }

    public final AppInfo setAppId(String appId) {
        this.appId = appId;
        this.hasAppId = true;
        return this;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final AppInfo setCategory(String category) {
        this.category = category;
        this.hasCategory = true;
        return this;
    }

    public final String getCategory() {
        return this.category;
    }

    /**
     * summary is private and only assigned when mode 3 reads field 11, so this returns null until
     * a parsed message has carried that field.
     */
    public final String getSummary() {
        return this.summary;
    }

    public final AppInfo setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        this.hasExtraInfo = true;
        return this;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    // 0: write fields, 1: compute serialized size, 2: parse bytes, 3: read a single field
    @Override
    protected final int dispatch(int i, Object... args) throws IOException {
        // total is the mode 1 accumulator. It starts at 0, so the first present field simply
        // becomes the running sum.
        int total = 0;
        b.a.a.a.a_2 reader;
        AppInfo appInfo;
        b.a.a.c.a_2 writer;
        int fieldNumber;
        // Mode 0 goes through tags 1 to 12 in the same order and under the same conditions that
        // mode 1 sums, so a field added to one branch needs the same change in the other.
        if (i == 0) {
            writer = (b.a.a.c.a_2) args[0];
            if (this.hasErrCode) {
                writer.bP(1, this.errCode);
            }
            if (this.name != null) {
                writer.L(2, this.name);
            }
            if (this.label != null) {
                writer.L(3, this.label);
            }
            if (this.iconUrl != null) {
                writer.L(4, this.iconUrl);
            }
            if (this.signature != null) {
                writer.L(5, this.signature);
            }
            if (this.hasVersionCode) {
                writer.j(6, this.versionCode);
            }
            if (this.hash != null) {
                writer.L(7, this.hash);
            }
            if (this.source != null) {
                writer.L(8, this.source);
            }
            if (this.appId != null) {
                writer.L(9, this.appId);
            }
            if (this.category != null) {
                writer.L(10, this.category);
            }
            if (this.summary != null) {
                writer.L(11, this.summary);
            }
            if (this.extraInfo != null) {
                writer.L(12, this.extraInfo);
            }
            return 0;
        } else if (i == 1) {
            // Example: with only name and versionCode set, total = M(2, name) + h(6, versionCode).
            // errCode adds nothing because hasErrCode is still false.
            if (this.hasErrCode) {
                total = b.a.a.a_2.bI(1, this.errCode) + 0;
            }
            if (this.name != null) {
                total += b.a.a.b.b.a_2.M(2, this.name);
            }
            if (this.label != null) {
                total += b.a.a.b.b.a_2.M(3, this.label);
            }
            if (this.iconUrl != null) {
                total += b.a.a.b.b.a_2.M(4, this.iconUrl);
            }
            if (this.signature != null) {
                total += b.a.a.b.b.a_2.M(5, this.signature);
            }
            if (this.hasVersionCode) {
                total += b.a.a.a_2.h(6, this.versionCode);
            }
            if (this.hash != null) {
                total += b.a.a.b.b.a_2.M(7, this.hash);
            }
            if (this.source != null) {
                total += b.a.a.b.b.a_2.M(8, this.source);
            }
            if (this.appId != null) {
                total += b.a.a.b.b.a_2.M(9, this.appId);
            }
            if (this.category != null) {
                total += b.a.a.b.b.a_2.M(10, this.category);
            }
            if (this.summary != null) {
                total += b.a.a.b.b.a_2.M(11, this.summary);
            }
            if (this.extraInfo != null) {
                // The last field returns directly instead of adding to total; the result is the
                // same sum.
                return total + b.a.a.b.b.a_2.M(12, this.extraInfo);
            }
            return total;
        } else if (i == 2) {
            // The reader is built over the byte array with the inherited unknownTagHandler. The
            // loop fetches each next tag from blo() and stops at the first value that is 0 or
            // negative.
            reader = new b.a.a.a.a_2((byte[]) args[0], unknownTagHandler);
            for (int tag = reader.blo(); tag > 0; tag = reader.blo()) {
                // When readField returns false for a tag, blp() is called on the reader before the
                // next tag is fetched.
                if (!readField(reader, this, tag)) {
                    reader.blp();
                }
            }
            return 0;
        } else if (i != 3) {
            // Any mode other than 0 to 3 returns -1 and changes no state.
            return -1;
        } else {
            // Mode 3 writes into args[1], which need not be this; args[2] carries the field number
            // as an Integer.
            reader = (b.a.a.a.a_2) args[0];
            appInfo = (AppInfo) args[1];
            fieldNumber = ((Integer) args[2]).intValue();
            // A field that appears twice in one input is assigned twice, so the later occurrence
            // wins.
            switch (fieldNumber) {
                case 1:
                    appInfo.errCode = reader.blg();
                    appInfo.hasErrCode = true;
                    return 0;
                case 2:
                    appInfo.name = reader.bli();
                    appInfo.hasName = true;
                    return 0;
                case 3:
                    appInfo.label = reader.bli();
                    appInfo.hasLabel = true;
                    return 0;
                case 4:
                    appInfo.iconUrl = reader.bli();
                    appInfo.hasIconUrl = true;
                    return 0;
                case 5:
                    appInfo.signature = reader.bli();
                    appInfo.hasSignature = true;
                    return 0;
                case 6:
                    appInfo.versionCode = reader.blm();
                    appInfo.hasVersionCode = true;
                    return 0;
                case 7:
                    appInfo.hash = reader.bli();
                    appInfo.hasHash = true;
                    return 0;
                case 8:
                    appInfo.source = reader.bli();
                    appInfo.hasSource = true;
                    return 0;
                case 9:
                    appInfo.appId = reader.bli();
                    appInfo.hasAppId = true;
                    return 0;
                case 10:
                    appInfo.category = reader.bli();
                    appInfo.hasCategory = true;
                    return 0;
                case 11:
                    appInfo.summary = reader.bli();
                    appInfo.hasSummary = true;
                    return 0;
                case 12:
                    appInfo.extraInfo = reader.bli();
                    appInfo.hasExtraInfo = true;
                    return 0;
                default:
                    // Unknown field numbers return -1 and leave appInfo unchanged.
                    return -1;
            }
        }
    }
}
