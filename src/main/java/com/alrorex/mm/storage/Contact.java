package com.alrorex.mm.storage;

import com.alrorex.mm.sdk.platformtools.StringUtil;

/**
 * One row of the account's contact table (ContactStorage): a user, chat room or service account
 * the account has met. rowId is 0 until the row is stored. type bit 1 marks a real contact; a row
 * without it is someone met (a stranger, a new-friend request).
 */
public class Contact {
    public static final int TYPE_CONTACT = 1;

    public long rowId;
    String username = "";
    String alias = "";
    String nickname = "";
    String remark = "";
    String shortPinyin = "";
    String province = "";
    String city = "";
    String signature = "";
    int personalCard;
    int sex;
    int verifyFlag;
    String verifyInfo = "";
    String regionCode = "";
    int imageFlag;
    int source;
    int type;
    String starredTag = "";
    int sortIndex;

    public Contact() {
    }

    public Contact(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAlias() {
        return alias;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /** The name the account's user gave the contact. */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShortPinyin() {
        return shortPinyin;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getSignature() {
        return signature;
    }

    public int getPersonalCard() {
        return personalCard;
    }

    public int getSex() {
        return sex;
    }

    public int getVerifyFlag() {
        return verifyFlag;
    }

    public String getVerifyInfo() {
        return verifyInfo;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public int getImageFlag() {
        return imageFlag;
    }

    /** The scene in which the contact was met. */
    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isContact() {
        return (type & TYPE_CONTACT) != 0;
    }

    /** A certified (verified) account is a service account. */
    public boolean isBizContact() {
        return verifyFlag != 0;
    }

    /** Non-empty while the contact is starred. */
    public String getStarredTag() {
        return starredTag;
    }

    public void setStarredTag(String starredTag) {
        this.starredTag = starredTag;
    }

    /** The contact's place in a chat room's member order; 0 when it has none. */
    public int getSortIndex() {
        return sortIndex;
    }

    /** The name the user chose: the remark. */
    public String getPreferredName() {
        return remark;
    }

    /** The contact's own name: the nickname, else the user name. */
    public String getFallbackName() {
        return StringUtil.isNullOrEmpty(nickname) ? username : nickname;
    }

    /** The remark, else the nickname, else the user name. */
    public String getDisplayName() {
        return StringUtil.isNullOrEmpty(remark) ? getFallbackName() : remark;
    }

    public String getPrimarySortKey() {
        return nickname;
    }

    public String getSecondarySortKey() {
        return shortPinyin;
    }

    public String getTertiarySortKey() {
        return alias;
    }
}
