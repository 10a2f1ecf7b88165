/*
 * Models one record of numbered fields, tags 1 to 34, and converts it to and from bytes through a
 * single dispatch override. Chainable setters store a value and raise a companion boolean flag,
 * and the getters hand back the stored value unchanged. dispatch writes the fields in ascending
 * tag order and computes a size using the same per-field conditions. It also parses a byte array
 * by pulling tags and passing each to parseField, and decodes a single field per tag, where tag 32
 * carries a nested AppMessage built from its own byte chunks. String and nested fields are emitted
 * whenever they are non-null, while int, long and boolean fields are emitted only when their flag
 * is set.
 */
package com.alrorex.mm.protocal.message;

import com.alrorex.mm.proto.ProtoMessage;
import java.io.IOException;
import java.util.LinkedList;

/**
 * Each value field is private and paired with a public boolean flag, so the flags can be read or
 * changed directly while the values are reached only through getters and setters.
 */
public final class AppMsg extends ProtoMessage {
    private String appId;
    private String appInfoUrl;
    /**
     * Nested message for tag 32; during parsing each decoded chunk replaces it, so after a read it
     * holds the message from the last chunk.
     */
    private AppMessage attachment;
    /**
     * Flags like this one are raised by the matching setter or by a parsed tag; lowering one by
     * hand does not stop a String or nested field from being written, since those are written
     * whenever non-null.
     */
    public boolean attachmentSet;
    /**
     * Long field for tag 25, written through j and sized through h like fileSize under tag 19, and
     * read back with blm.
     */
    private long createTime;
    public boolean createTimeSet;
    private String dataUrl;
    private String desc;
    private int duration;
    public boolean dataTypeSet;
    private int showType;
    /**
     * Booleans are emitted only when their flag is set, so once setCanComment(false) has been
     * called an explicit false is still written under tag 29.
     */
    private boolean canComment;
    public boolean canCommentSet;
    private boolean canShare;
    public boolean canShareSet;
    public boolean appIdSet;
    public boolean contentSet;
    private int dataType;
    public boolean dataUrlSet;
    public boolean extraFlagSet;
    public boolean fileSizeSet;
    public boolean messageActionSet;
    private String extra;
    public boolean durationSet;
    public boolean imageUrlSet;
    public boolean showTypeSet;
    private long fileSize;
    public boolean linkUrlSet;
    private String linkUrl;
    private String lowBandDataUrl;
    private String lowBandUrl;
    private String mediaTagName;
    public boolean mediaTagNameSet;
    private String messageAction;
    private String recordUrl;
    public boolean sourceTypeSet;
    private String sourceName;
    private String md5;
    private int sourceType;
    private String thirdUrl;
    public boolean thirdUrlSet;
    private String title;
    public boolean extraSet;
    /**
     * No setter assigns this value; it changes only when tag 9 is decoded, and it is written back
     * only while extraFlagSet is true.
     */
    private int extraFlag;
    private String imageUrl;
    public boolean webUrlSet;
    private String packageName;
    public boolean lowBandDataUrlSet;
    public boolean lowBandUrlSet;
    private String content;
    public boolean packageNameSet;
    public boolean recordUrlSet;
    public boolean signatureSet;
    private int scene;
    private String sourceUrl;
    private String shareId;
    private String signature;
    private String webUrl;
    public boolean sourceUrlSet;
    private String coverUrl;
    public boolean coverUrlSet;
    public boolean sourceNameSet;
    public boolean md5Set;
    /**
     * The desc and title flags use a has- prefix instead of the Set suffix; setDesc, setTitle and
     * decoding tags 2 and 1 raise them, but the write and size branches test desc and title for
     * null instead.
     */
    public boolean hasDesc;
    public boolean hasTitle;
    public boolean shareIdSet;
    public boolean sceneSet;
    public boolean appInfoUrlSet;
    /**
     * Lowers every presence flag, so a fresh record emits no int, long or boolean field until one
     * is set; String and nested fields start as null and are skipped for that reason.
     */
    public AppMsg() {
        this.hasTitle = false;
        this.hasDesc = false;
        this.contentSet = false;
        this.sourceUrlSet = false;
        this.showTypeSet = false;
        this.sourceTypeSet = false;
        this.imageUrlSet = false;
        this.linkUrlSet = false;
        this.extraFlagSet = false;
        this.durationSet = false;
        this.dataUrlSet = false;
        this.lowBandUrlSet = false;
        this.lowBandDataUrlSet = false;
        this.coverUrlSet = false;
        this.dataTypeSet = false;
        this.appIdSet = false;
        this.packageNameSet = false;
        this.signatureSet = false;
        this.fileSizeSet = false;
        this.md5Set = false;
        this.appInfoUrlSet = false;
        this.webUrlSet = false;
        this.mediaTagNameSet = false;
        this.messageActionSet = false;
        this.createTimeSet = false;
        this.recordUrlSet = false;
        this.shareIdSet = false;
        this.canShareSet = false;
        this.canCommentSet = false;
        this.sceneSet = false;
        this.sourceNameSet = false;
        this.attachmentSet = false;
        this.extraSet = false;
        this.thirdUrlSet = false;
    }
    
    /**
     * Getters return the field as stored, whatever the flags say: null for an unset String or
     * nested message, and zero or false for primitives.
     */
    public final String getAppId() {
        return this.appId;
    }
    
    public final String getAppInfoUrl() {
        return this.appInfoUrl;
    }
    
    /**
     * Returns the same AppMessage object this record holds, so changes made through it appear in
     * later writes and size computations.
     */
    public final AppMessage getAttachment() {
        return this.attachment;
    }
    
    public final String getContent() {
        return this.content;
    }
    
    public final String getCoverUrl() {
        return this.coverUrl;
    }
    
    public final long getCreateTime() {
        return this.createTime;
    }
    
    public final int getDataType() {
        return this.dataType;
    }
    
    public final String getDataUrl() {
        return this.dataUrl;
    }
    
    public final String getDesc() {
        return this.desc;
    }
    
    public final int getDuration() {
        return this.duration;
    }
    
    public final String getExtra() {
        return this.extra;
    }
    
    public final int getExtraFlag() {
        return this.extraFlag;
    }
    
    public final long getFileSize() {
        return this.fileSize;
    }
    
    public final String getImageUrl() {
        return this.imageUrl;
    }
    
    public final String getLinkUrl() {
        return this.linkUrl;
    }
    
    public final String getLowBandDataUrl() {
        return this.lowBandDataUrl;
    }
    
    public final String getLowBandUrl() {
        return this.lowBandUrl;
    }
    
    public final String getMd5() {
        return this.md5;
    }
    
    public final String getMediaTagName() {
        return this.mediaTagName;
    }
    
    public final String getMessageAction() {
        return this.messageAction;
    }
    
    public final String getPackageName() {
        return this.packageName;
    }
    
    public final String getRecordUrl() {
        return this.recordUrl;
    }
    
    public final int getScene() {
        return this.scene;
    }
    
    public final String getShareId() {
        return this.shareId;
    }
    
    public final int getShowType() {
        return this.showType;
    }
    
    public final String getSignature() {
        return this.signature;
    }
    
    public final String getSourceName() {
        return this.sourceName;
    }
    
    public final int getSourceType() {
        return this.sourceType;
    }
    
    public final String getSourceUrl() {
        return this.sourceUrl;
    }
    
    public final String getThirdUrl() {
        return this.thirdUrl;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final String getWebUrl() {
        return this.webUrl;
    }
    
    public final boolean isCanComment() {
        return this.canComment;
    }
    
    public final boolean isCanShare() {
        return this.canShare;
    }
    
    /**
     * Setters store the argument, raise the matching flag and return this so calls can be chained;
     * passing null still raises the flag, but dispatch then skips the null String when writing and
     * sizing.
     */
    public final AppMsg setAppId(final String appId) {
        this.appId = appId;
        this.appIdSet = true;
        return this;
    }
    
    public final AppMsg setAppInfoUrl(final String appInfoUrl) {
        this.appInfoUrl = appInfoUrl;
        this.appInfoUrlSet = true;
        return this;
    }
    
    /**
     * A null attachment raises attachmentSet but is skipped by both the write and size branches,
     * which test the reference, not the flag.
     */
    public final AppMsg setAttachment(final AppMessage attachment) {
        this.attachment = attachment;
        this.attachmentSet = true;
        return this;
    }
    
    public final AppMsg setCanComment(final boolean canComment) {
        this.canComment = canComment;
        this.canCommentSet = true;
        return this;
    }
    
    /**
     * As with canComment, the flag and not the value decides whether tag 28 is emitted.
     */
    public final AppMsg setCanShare(final boolean canShare) {
        this.canShare = canShare;
        this.canShareSet = true;
        return this;
    }
    
    public final AppMsg setContent(final String content) {
        this.content = content;
        this.contentSet = true;
        return this;
    }
    
    public final AppMsg setCoverUrl(final String coverUrl) {
        this.coverUrl = coverUrl;
        this.coverUrlSet = true;
        return this;
    }
    
    public final AppMsg setCreateTime(final long createTime) {
        this.createTime = createTime;
        this.createTimeSet = true;
        return this;
    }
    
    public final AppMsg setDataType(final int dataType) {
        this.dataType = dataType;
        this.dataTypeSet = true;
        return this;
    }
    
    public final AppMsg setDataUrl(final String dataUrl) {
        this.dataUrl = dataUrl;
        this.dataUrlSet = true;
        return this;
    }
    
    /**
     * Raises hasDesc rather than a descSet flag; the output for tag 2 depends only on whether desc
     * is null.
     */
    public final AppMsg setDesc(final String desc) {
        this.desc = desc;
        this.hasDesc = true;
        return this;
    }
    
    /**
     * For int and long fields the flag alone decides output, so setDuration(0) still emits tag 10
     * with the value zero.
     */
    public final AppMsg setDuration(final int duration) {
        this.duration = duration;
        this.durationSet = true;
        return this;
    }
    
    public final AppMsg setExtra(final String extra) {
        this.extra = extra;
        this.extraSet = true;
        return this;
    }
    
    public final AppMsg setFileSize(final long fileSize) {
        this.fileSize = fileSize;
        this.fileSizeSet = true;
        return this;
    }
    
    public final AppMsg setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
        this.imageUrlSet = true;
        return this;
    }
    
    public final AppMsg setLinkUrl(final String linkUrl) {
        this.linkUrl = linkUrl;
        this.linkUrlSet = true;
        return this;
    }
    
    public final AppMsg setLowBandDataUrl(final String lowBandDataUrl) {
        this.lowBandDataUrl = lowBandDataUrl;
        this.lowBandDataUrlSet = true;
        return this;
    }
    
    public final AppMsg setLowBandUrl(final String lowBandUrl) {
        this.lowBandUrl = lowBandUrl;
        this.lowBandUrlSet = true;
        return this;
    }
    
    public final AppMsg setMediaTagName(final String mediaTagName) {
        this.mediaTagName = mediaTagName;
        this.mediaTagNameSet = true;
        return this;
    }
    
    public final AppMsg setMessageAction(final String messageAction) {
        this.messageAction = messageAction;
        this.messageActionSet = true;
        return this;
    }
    
    public final AppMsg setMd5(final String md5) {
        this.md5 = md5;
        this.md5Set = true;
        return this;
    }
    
    public final AppMsg setPackageName(final String packageName) {
        this.packageName = packageName;
        this.packageNameSet = true;
        return this;
    }
    
    public final AppMsg setRecordUrl(final String recordUrl) {
        this.recordUrl = recordUrl;
        this.recordUrlSet = true;
        return this;
    }
    
    /**
     * Scene is an int field, emitted under tag 30 only while sceneSet is true.
     */
    public final AppMsg setScene(final int scene) {
        this.scene = scene;
        this.sceneSet = true;
        return this;
    }
    
    public final AppMsg setShareId(final String shareId) {
        this.shareId = shareId;
        this.shareIdSet = true;
        return this;
    }
    
    public final AppMsg setShowType(final int showType) {
        this.showType = showType;
        this.showTypeSet = true;
        return this;
    }
    
    public final AppMsg setSignature(final String signature) {
        this.signature = signature;
        this.signatureSet = true;
        return this;
    }
    
    public final AppMsg setSourceName(final String sourceName) {
        this.sourceName = sourceName;
        this.sourceNameSet = true;
        return this;
    }
    
    public final AppMsg setSourceType(final int sourceType) {
        this.sourceType = sourceType;
        this.sourceTypeSet = true;
        return this;
    }
    
    public final AppMsg setSourceUrl(final String sourceUrl) {
        this.sourceUrl = sourceUrl;
        this.sourceUrlSet = true;
        return this;
    }
    
    public final AppMsg setThirdUrl(final String thirdUrl) {
        this.thirdUrl = thirdUrl;
        this.thirdUrlSet = true;
        return this;
    }
    
    /**
     * Raises hasTitle; like desc, title is written under tag 1 only when the stored String is
     * non-null.
     */
    public final AppMsg setTitle(final String title) {
        this.title = title;
        this.hasTitle = true;
        return this;
    }
    
    public final AppMsg setWebUrl(final String webUrl) {
        this.webUrl = webUrl;
        this.webUrlSet = true;
        return this;
    }
    
    // operation 0 writes, 1 computes the size, 2 parses a buffer, 3 reads a single field
    @Override
    protected final int dispatch(final int operation, final Object... args) throws IOException {
        // Write branch: args[0] must be the writer, and fields go out from tag 1 to 34, each
        // guarded by the same condition the size branch uses for that tag.
        if (operation == 0) {
            final b.a.a.c.a_2 writer = (b.a.a.c.a_2)args[0];
            // String fields are tested for null rather than by flag, so a null stored through a
            // setter or decoding produces no output.
            if (this.title != null) {
                writer.L(1, this.title);
            }
            if (this.desc != null) {
                writer.L(2, this.desc);
            }
            if (this.content != null) {
                writer.L(3, this.content);
            }
            if (this.sourceUrl != null) {
                writer.L(4, this.sourceUrl);
            }
            // Int fields are guarded by their flag and passed to bP with their tag.
            if (this.showTypeSet) {
                writer.bP(5, this.showType);
            }
            if (this.sourceTypeSet) {
                writer.bP(6, this.sourceType);
            }
            if (this.imageUrl != null) {
                writer.L(7, this.imageUrl);
            }
            if (this.linkUrl != null) {
                writer.L(8, this.linkUrl);
            }
            if (this.extraFlagSet) {
                writer.bP(9, this.extraFlag);
            }
            if (this.durationSet) {
                writer.bP(10, this.duration);
            }
            if (this.dataUrl != null) {
                writer.L(11, this.dataUrl);
            }
            if (this.lowBandUrl != null) {
                writer.L(12, this.lowBandUrl);
            }
            if (this.lowBandDataUrl != null) {
                writer.L(13, this.lowBandDataUrl);
            }
            if (this.coverUrl != null) {
                writer.L(14, this.coverUrl);
            }
            if (this.dataTypeSet) {
                writer.bP(15, this.dataType);
            }
            if (this.appId != null) {
                writer.L(16, this.appId);
            }
            if (this.packageName != null) {
                writer.L(17, this.packageName);
            }
            if (this.signature != null) {
                writer.L(18, this.signature);
            }
            // fileSize is a long and goes through j, as createTime does under tag 25.
            if (this.fileSizeSet) {
                writer.j(19, this.fileSize);
            }
            if (this.md5 != null) {
                writer.L(20, this.md5);
            }
            if (this.appInfoUrl != null) {
                writer.L(21, this.appInfoUrl);
            }
            if (this.webUrl != null) {
                writer.L(22, this.webUrl);
            }
            if (this.mediaTagName != null) {
                writer.L(23, this.mediaTagName);
            }
            if (this.messageAction != null) {
                writer.L(24, this.messageAction);
            }
            if (this.createTimeSet) {
                writer.j(25, this.createTime);
            }
            if (this.recordUrl != null) {
                writer.L(26, this.recordUrl);
            }
            if (this.shareId != null) {
                writer.L(27, this.shareId);
            }
            if (this.canShareSet) {
                // The boolean fields go through H with their value, and only when the flag is set.
                writer.H(28, this.canShare);
            }
            if (this.canCommentSet) {
                writer.H(29, this.canComment);
            }
            if (this.sceneSet) {
                writer.bP(30, this.scene);
            }
            if (this.sourceName != null) {
                writer.L(31, this.sourceName);
            }
            // bM receives tag 32 and attachment.computeSize() before attachment.writeTo streams
            // the nested fields into the same writer; the size value comes from the same
            // computeSize the size branch uses for this tag.
            if (this.attachment != null) {
                writer.bM(32, this.attachment.computeSize());
                this.attachment.writeTo(writer);
            }
            if (this.extra != null) {
                writer.L(33, this.extra);
            }
            if (this.thirdUrl != null) {
                writer.L(34, this.thirdUrl);
            }
            // Returns 0 however many fields were written.
            return 0;
        }
        else {
            // Size branch: it adds one term per present field under the same guards as the write
            // branch; if a guard here and its counterpart there disagree, the returned size stops
            // matching the bytes written.
            if (operation == 1) {
                // The running total is passed between n12, n13 and n14 in turn, and once through
                // n61. Each step copies the previous total and adds a term only when its field is
                // present. For example, with only showType set, n12 stays 0 through tag 4 and
                // becomes bI(5, showType) at tag 5. That value is then copied unchanged through
                // every later step into n13, which is returned.
                int n12 = 0;
                int n13 = 0;
                int n14 = 0;
                if (this.title != null) {
                    n12 = b.a.a.b.b.a_2.M(1, this.title);
                }
                // n61 carries the total across desc alone; after this step the three locals rotate
                // for the rest of the fields.
                int n61 = n12;
                if (this.desc != null) {
                    n61 = n12 + b.a.a.b.b.a_2.M(2, this.desc);
                }
                n12 = n61;
                if (this.content != null) {
                    n12 = n61 + b.a.a.b.b.a_2.M(3, this.content);
                }
                n13 = n12;
                if (this.sourceUrl != null) {
                    n13 = n12 + b.a.a.b.b.a_2.M(4, this.sourceUrl);
                }
                n12 = n13;
                if (this.showTypeSet) {
                    n12 = n13 + b.a.a.a_2.bI(5, this.showType);
                }
                n14 = n12;
                if (this.sourceTypeSet) {
                    n14 = n12 + b.a.a.a_2.bI(6, this.sourceType);
                }
                n13 = n14;
                if (this.imageUrl != null) {
                    n13 = n14 + b.a.a.b.b.a_2.M(7, this.imageUrl);
                }
                n12 = n13;
                if (this.linkUrl != null) {
                    n12 = n13 + b.a.a.b.b.a_2.M(8, this.linkUrl);
                }
                n14 = n12;
                if (this.extraFlagSet) {
                    n14 = n12 + b.a.a.a_2.bI(9, this.extraFlag);
                }
                n13 = n14;
                if (this.durationSet) {
                    n13 = n14 + b.a.a.a_2.bI(10, this.duration);
                }
                n12 = n13;
                if (this.dataUrl != null) {
                    n12 = n13 + b.a.a.b.b.a_2.M(11, this.dataUrl);
                }
                n14 = n12;
                if (this.lowBandUrl != null) {
                    n14 = n12 + b.a.a.b.b.a_2.M(12, this.lowBandUrl);
                }
                n13 = n14;
                if (this.lowBandDataUrl != null) {
                    n13 = n14 + b.a.a.b.b.a_2.M(13, this.lowBandDataUrl);
                }
                n12 = n13;
                if (this.coverUrl != null) {
                    n12 = n13 + b.a.a.b.b.a_2.M(14, this.coverUrl);
                }
                n14 = n12;
                if (this.dataTypeSet) {
                    n14 = n12 + b.a.a.a_2.bI(15, this.dataType);
                }
                n13 = n14;
                if (this.appId != null) {
                    n13 = n14 + b.a.a.b.b.a_2.M(16, this.appId);
                }
                n12 = n13;
                if (this.packageName != null) {
                    n12 = n13 + b.a.a.b.b.a_2.M(17, this.packageName);
                }
                n14 = n12;
                if (this.signature != null) {
                    n14 = n12 + b.a.a.b.b.a_2.M(18, this.signature);
                }
                n13 = n14;
                // The long fields, tags 19 and 25, are counted through h, matching the j calls in
                // the write branch.
                if (this.fileSizeSet) {
                    n13 = n14 + b.a.a.a_2.h(19, this.fileSize);
                }
                n12 = n13;
                if (this.md5 != null) {
                    n12 = n13 + b.a.a.b.b.a_2.M(20, this.md5);
                }
                n14 = n12;
                if (this.appInfoUrl != null) {
                    n14 = n12 + b.a.a.b.b.a_2.M(21, this.appInfoUrl);
                }
                n13 = n14;
                if (this.webUrl != null) {
                    n13 = n14 + b.a.a.b.b.a_2.M(22, this.webUrl);
                }
                n12 = n13;
                if (this.mediaTagName != null) {
                    n12 = n13 + b.a.a.b.b.a_2.M(23, this.mediaTagName);
                }
                n14 = n12;
                if (this.messageAction != null) {
                    n14 = n12 + b.a.a.b.b.a_2.M(24, this.messageAction);
                }
                n13 = n14;
                if (this.createTimeSet) {
                    n13 = n14 + b.a.a.a_2.h(25, this.createTime);
                }
                n12 = n13;
                if (this.recordUrl != null) {
                    n12 = n13 + b.a.a.b.b.a_2.M(26, this.recordUrl);
                }
                n14 = n12;
                if (this.shareId != null) {
                    n14 = n12 + b.a.a.b.b.a_2.M(27, this.shareId);
                }
                n13 = n14;
                if (this.canShareSet) {
                    // A boolean adds te(tag) plus one whatever its value, so true and false count
                    // as the same size.
                    n13 = n14 + (b.a.a.b.b.a_2.te(28) + 1);
                }
                n12 = n13;
                if (this.canCommentSet) {
                    n12 = n13 + (b.a.a.b.b.a_2.te(29) + 1);
                }
                n14 = n12;
                if (this.sceneSet) {
                    n14 = n12 + b.a.a.a_2.bI(30, this.scene);
                }
                n13 = n14;
                if (this.sourceName != null) {
                    n13 = n14 + b.a.a.b.b.a_2.M(31, this.sourceName);
                }
                n12 = n13;
                if (this.attachment != null) {
                    // The nested message is counted through bJ over its computed size, matching
                    // the bM call that precedes writeTo in the write branch.
                    n12 = n13 + b.a.a.a_2.bJ(32, this.attachment.computeSize());
                }
                n14 = n12;
                if (this.extra != null) {
                    n14 = n12 + b.a.a.b.b.a_2.M(33, this.extra);
                }
                n13 = n14;
                if (this.thirdUrl != null) {
                    n13 = n14 + b.a.a.b.b.a_2.M(34, this.thirdUrl);
                }
                // n13 holds the total after tag 34, the last field.
                return n13;
            }
            // Parse branch: args[0] is the raw byte array, and the reader is built with this
            // record's readerConfig.
            if (operation == 2) {
                final byte[] data = (byte[])args[0];
                final b.a.a.a.a_2 reader = new b.a.a.a.a_2(data, this.readerConfig);
                int tag;
                while (true) {
                    tag = reader.blo();
                    // A tag of zero or below ends the loop, so the decoded fields are whatever was
                    // read before that point.
                    if (tag <= 0) {
                        break;
                    }
                    // parseField receives the reader, this record and the tag, which is the
                    // argument shape the single-field branch unpacks; when it returns false, blp
                    // is called on the reader before the next tag is fetched.
                    if (this.parseField(reader, this, tag)) {
                        continue;
                    }
                    reader.blp();
                }
                // Returns 0 after the loop, whether or not any tag was recognized.
                return 0;
            }
            // Single-field branch: values are stored into the record passed as args[1], which need
            // not be this instance. The (int) cast unboxes args[2], so that argument must be an
            // Integer.
            if (operation == 3) {
                final b.a.a.a.a_2 reader = (b.a.a.a.a_2)args[0];
                final AppMsg appMsg = (AppMsg)args[1];
                final int intValue = (int)args[2];
                // Each known field number stores the decoded value, raises that field's flag and
                // returns 0; any other number returns -1 and leaves the record unchanged.
                switch (intValue) {
                    default: {
                        return -1;
                    }
                    case 1: {
                        // String fields are read with bli, int fields with blg, the long fields
                        // (tags 19 and 25) with blm, and the boolean fields (tags 28 and 29) with
                        // blj.
                        appMsg.title = reader.bli();
                        appMsg.hasTitle = true;
                        return 0;
                    }
                    case 2: {
                        appMsg.desc = reader.bli();
                        appMsg.hasDesc = true;
                        return 0;
                    }
                    case 3: {
                        appMsg.content = reader.bli();
                        appMsg.contentSet = true;
                        return 0;
                    }
                    case 4: {
                        appMsg.sourceUrl = reader.bli();
                        appMsg.sourceUrlSet = true;
                        return 0;
                    }
                    case 5: {
                        // An int field read here raises its flag, so it is written back even when
                        // the decoded value is zero.
                        appMsg.showType = reader.blg();
                        appMsg.showTypeSet = true;
                        return 0;
                    }
                    case 6: {
                        appMsg.sourceType = reader.blg();
                        appMsg.sourceTypeSet = true;
                        return 0;
                    }
                    case 7: {
                        appMsg.imageUrl = reader.bli();
                        appMsg.imageUrlSet = true;
                        return 0;
                    }
                    case 8: {
                        appMsg.linkUrl = reader.bli();
                        appMsg.linkUrlSet = true;
                        return 0;
                    }
                    case 9: {
                        appMsg.extraFlag = reader.blg();
                        appMsg.extraFlagSet = true;
                        return 0;
                    }
                    case 10: {
                        appMsg.duration = reader.blg();
                        appMsg.durationSet = true;
                        return 0;
                    }
                    case 11: {
                        appMsg.dataUrl = reader.bli();
                        appMsg.dataUrlSet = true;
                        return 0;
                    }
                    case 12: {
                        appMsg.lowBandUrl = reader.bli();
                        appMsg.lowBandUrlSet = true;
                        return 0;
                    }
                    case 13: {
                        appMsg.lowBandDataUrl = reader.bli();
                        appMsg.lowBandDataUrlSet = true;
                        return 0;
                    }
                    case 14: {
                        appMsg.coverUrl = reader.bli();
                        appMsg.coverUrlSet = true;
                        return 0;
                    }
                    case 15: {
                        appMsg.dataType = reader.blg();
                        appMsg.dataTypeSet = true;
                        return 0;
                    }
                    case 16: {
                        appMsg.appId = reader.bli();
                        appMsg.appIdSet = true;
                        return 0;
                    }
                    case 17: {
                        appMsg.packageName = reader.bli();
                        appMsg.packageNameSet = true;
                        return 0;
                    }
                    case 18: {
                        appMsg.signature = reader.bli();
                        appMsg.signatureSet = true;
                        return 0;
                    }
                    case 19: {
                        // fileSize and createTime are the only fields read through blm.
                        appMsg.fileSize = reader.blm();
                        appMsg.fileSizeSet = true;
                        return 0;
                    }
                    case 20: {
                        appMsg.md5 = reader.bli();
                        appMsg.md5Set = true;
                        return 0;
                    }
                    case 21: {
                        appMsg.appInfoUrl = reader.bli();
                        appMsg.appInfoUrlSet = true;
                        return 0;
                    }
                    case 22: {
                        appMsg.webUrl = reader.bli();
                        appMsg.webUrlSet = true;
                        return 0;
                    }
                    case 23: {
                        appMsg.mediaTagName = reader.bli();
                        appMsg.mediaTagNameSet = true;
                        return 0;
                    }
                    case 24: {
                        appMsg.messageAction = reader.bli();
                        appMsg.messageActionSet = true;
                        return 0;
                    }
                    case 25: {
                        appMsg.createTime = reader.blm();
                        appMsg.createTimeSet = true;
                        return 0;
                    }
                    case 26: {
                        appMsg.recordUrl = reader.bli();
                        appMsg.recordUrlSet = true;
                        return 0;
                    }
                    case 27: {
                        appMsg.shareId = reader.bli();
                        appMsg.shareIdSet = true;
                        return 0;
                    }
                    case 28: {
                        // canShare and canComment are the only fields read through blj.
                        appMsg.canShare = reader.blj();
                        appMsg.canShareSet = true;
                        return 0;
                    }
                    case 29: {
                        appMsg.canComment = reader.blj();
                        appMsg.canCommentSet = true;
                        return 0;
                    }
                    case 30: {
                        appMsg.scene = reader.blg();
                        appMsg.sceneSet = true;
                        return 0;
                    }
                    case 31: {
                        appMsg.sourceName = reader.bli();
                        appMsg.sourceNameSet = true;
                        return 0;
                    }
                    case 32: {
                        // sW is given the field number, 32 here, and returns a list of byte
                        // chunks; each chunk is decoded into a fresh AppMessage through a reader
                        // built with this record's readerConfig, not that of appMsg.
                        final LinkedList chunks = reader.sW(intValue);
                        for (int i = 0, size = chunks.size(); i < size; ++i) {
                            final byte[] chunk = (byte[])chunks.get(i);
                            final AppMessage appMessage = new AppMessage();
                            final b.a.a.a.a_2 chunkReader = new b.a.a.a.a_2(chunk, this.readerConfig);
                            boolean more = true;
                            // Fields are pulled from the chunk until parseField returns false, and
                            // each call fetches the next tag from the chunk reader with blo.
                            while (more) {
                                more = appMessage.parseField(chunkReader, appMessage, chunkReader.blo());
                            }
                            // Each chunk replaces the previous attachment, so when there are
                            // several chunks only the message from the last one is kept.
                            appMsg.attachment = appMessage;
                        }
                        // The flag is raised even when the chunk list is empty, in which case
                        // attachment keeps whatever value it had before.
                        appMsg.attachmentSet = true;
                        return 0;
                    }
                    case 33: {
                        appMsg.extra = reader.bli();
                        appMsg.extraSet = true;
                        return 0;
                    }
                    case 34: {
                        // thirdUrl is the last tag, 34, and like the other Strings it is written
                        // back only if the decoded value is non-null.
                        appMsg.thirdUrl = reader.bli();
                        appMsg.thirdUrlSet = true;
                        return 0;
                    }
                }
            }
            // Reached only for an operation other than 0 to 3, since every earlier branch and
            // every switch case returns on its own.
            return -1;
        }
    }
}
