/*
 * A plain holder with one getter and one setter per field and no checks. Setters store whatever
 * they get, including null strings and the lvBuffer array, which is kept and returned as the same
 * reference. Fields start at Java defaults (0 or null), so a new message has msgId 0 and null
 * content until they are set.
 */
package com.alrorex.mm.model;

/**
 * The stored fields of a chat message (one row of a message table).
 */
public class BaseMessage {
    private long msgId;
    private long msgSvrId;
    /**
     * Picks the handler in MessageHandlerRegistry. MessageDispatcher.enqueue sets 1 for text, and
     * ChatroomTipHelper writes 10000 for system tips; the registry names 3 as image and 34 as
     * voice.
     */
    private int type;
    private int status;
    /**
     * MessageDispatcher treats 1 as sent by the user. Any other value gets bit 1 of extFlags set
     * on dispatch.
     */
    private int isSend;
    private int isShowTimer;
    /**
     * The callers shown fill this from System.currentTimeMillis(), so it is in milliseconds.
     */
    private long createTime;
    private String talker;
    private String content;
    private String imgPath;
    private String reserved;
    private byte[] lvBuffer;
    private String transContent;
    private String transBrandWording;
    private int flag;
    /**
     * MessageDispatcher.enqueue sets this from its msgSource argument, together with the content.
     */
    private String msgSource;
    /**
     * MessageDispatcher.dispatch ORs in bit 1 for messages the user did not send, so any bits
     * already set are kept.
     */
    private int extFlags;
    private int thumbWidth;
    private int thumbHeight;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getMsgSvrId() {
        return msgSvrId;
    }

    public void setMsgSvrId(long msgSvrId) {
        this.msgSvrId = msgSvrId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
    }

    public int getIsShowTimer() {
        return isShowTimer;
    }

    public void setIsShowTimer(int isShowTimer) {
        this.isShowTimer = isShowTimer;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTalker() {
        return talker;
    }

    public void setTalker(String talker) {
        this.talker = talker;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public byte[] getLvBuffer() {
        return lvBuffer;
    }

    public void setLvBuffer(byte[] lvBuffer) {
        this.lvBuffer = lvBuffer;
    }

    public String getTransContent() {
        return transContent;
    }

    public void setTransContent(String transContent) {
        this.transContent = transContent;
    }

    public String getTransBrandWording() {
        return transBrandWording;
    }

    public void setTransBrandWording(String transBrandWording) {
        this.transBrandWording = transBrandWording;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsgSource() {
        return msgSource;
    }

    public void setMsgSource(String msgSource) {
        this.msgSource = msgSource;
    }

    public int getExtFlags() {
        return extFlags;
    }

    public void setExtFlags(int extFlags) {
        this.extFlags = extFlags;
    }

    /** The size of the message's thumbnail image, 0 until it is known. */
    public int getThumbWidth() {
        return thumbWidth;
    }

    public void setThumbWidth(int thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public void setThumbHeight(int thumbHeight) {
        this.thumbHeight = thumbHeight;
    }
}
