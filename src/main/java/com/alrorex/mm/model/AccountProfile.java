/*
 * Holds the user's sex, signature, remark and region codes, loads them from the core config store
 * by numeric key, and writes them back while building an outgoing MessageRecord2. load reads every
 * field. loadIfSaved calls load only when the key that toRequest fills from the initialized flag
 * is nonzero. The setters do not touch the region display names; getCityName and getProvinceName
 * recompute and cache them through RegionCodeDecoder whenever countryCode is non-empty.
 */
package com.alrorex.mm.model;

import com.alrorex.mm.proto.ByteArrayField;
import com.alrorex.mm.protocal.message.MessageRecord2;
import com.alrorex.mm.protocal.message.StringValue;
import com.alrorex.mm.sdk.platformtools.StringUtil;
import com.alrorex.mm.storage.RegionCodeDecoder;
import com.alrorex.mm.util.ByteUtil;

public final class AccountProfile {
  private String city = "";
  /**
   * Cached display name; getCityName overwrites it whenever countryCode is non-empty, so a value
   * read by load only survives while there is no country code.
   */
  private String cityName = "";
  private String countryCode = "";
  /**
   * Set to 1 by load and markInitialized; toRequest persists it under key 12289, the key
   * loadIfSaved checks.
   */
  private int initialized = 0;
  private String province = "";
  private String provinceName = "";
  private String remark = "";
  private int sex = 0;
  private String signature = "";

  public static AccountProfile load() {
    AccountProfile profile = new AccountProfile();
    profile.initialized = 1;
    profile.sex = StringUtil.intOrDefault((Integer)ServiceCenter.getCore().getConfig().get(12290), 0);
    profile.provinceName = ((String)ServiceCenter.getCore().getConfig().get(12293));
    profile.cityName = ((String)ServiceCenter.getCore().getConfig().get(12292));
    profile.signature = ((String)ServiceCenter.getCore().getConfig().get(12291));
    profile.remark = ((String)ServiceCenter.getCore().getConfig().get(12307));
    profile.countryCode = ((String)ServiceCenter.getCore().getConfig().get(12324));
    profile.province = ((String)ServiceCenter.getCore().getConfig().get(12325));
    profile.city = ((String)ServiceCenter.getCore().getConfig().get(12326));
    return profile;
  }

  public static AccountProfile loadIfSaved() {
    // Key 12289 holds the initialized flag written by toRequest; 0 means nothing was saved and the
    // method returns null.
    int i = StringUtil.intOrDefault((Integer)ServiceCenter.getCore().getConfig().get(12289), 0);
    return i == 0 ? null : load();
  }
  //save user info
  public static MessageRecord2 toRequest(AccountProfile profile) {
    // The flag and sex are written every time, but each string only when StringCodec.isDifferent
    // reports a change, which is also the case whenever the stored value is empty.
    ServiceCenter.getCore().getConfig().set(12289, Integer.valueOf(profile.initialized));
    ServiceCenter.getCore().getConfig().set(12290, Integer.valueOf(profile.sex));

    // Goes through the getters rather than the fields, so the resolved display names are stored;
    // the calls also refresh the cached provinceName and cityName.
    if (StringCodec.isDifferent((String)ServiceCenter.getCore().getConfig().get(12293), profile.getProvinceName()))
      ServiceCenter.getCore().getConfig().set(12293, profile.getProvinceName());
    if (StringCodec.isDifferent((String)ServiceCenter.getCore().getConfig().get(12292), profile.getCityName()))
      ServiceCenter.getCore().getConfig().set(12292, profile.getCityName());
    if (StringCodec.isDifferent((String)ServiceCenter.getCore().getConfig().get(12291), profile.signature))
      ServiceCenter.getCore().getConfig().set(12291, profile.signature);
    if (StringCodec.isDifferent((String)ServiceCenter.getCore().getConfig().get(12307), profile.remark))
      ServiceCenter.getCore().getConfig().set(12307, profile.remark);
    if (StringCodec.isDifferent((String)ServiceCenter.getCore().getConfig().get(12324), profile.countryCode))
      ServiceCenter.getCore().getConfig().set(12324, profile.countryCode);
    if (StringCodec.isDifferent((String)ServiceCenter.getCore().getConfig().get(12325), profile.province))
      ServiceCenter.getCore().getConfig().set(12325, profile.province);
    if (StringCodec.isDifferent((String)ServiceCenter.getCore().getConfig().get(12326), profile.city))
      ServiceCenter.getCore().getConfig().set(12326, profile.city);

    MessageRecord2 request = new MessageRecord2();
    request.type = 128;
    request.headerBlock = new StringValue().setString("");
    request.bodyBlock = new StringValue().setString("");
    request.count = 0;
    request.leftBlock = new StringValue().setString("");
    request.rightBlock = new StringValue().setString("");
    request.status = 0;
    byte[] bytes = ByteUtil.readBytes("", 0, -1);
    // A null result becomes an empty array, so thumbnail is always set and category, its length,
    // is then 0.
    if (bytes == null)
      bytes = new byte[0];
    request.thumbnail = new ByteArrayField(bytes);
    request.category = (bytes.length);
    request.sortOrder = profile.sex;
    request.flags = profile.initialized;
    request.signature = StringUtil.nullAsEmpty(profile.signature);
    // title and subtitle get the raw city and province codes, not the display names stored above;
    // avatarUrl likewise gets countryCode.
    request.title = StringUtil.nullAsEmpty(profile.city);
    request.subtitle = StringUtil.nullAsEmpty(profile.province);
    request.limit = 0;
    request.remark = StringUtil.nullAsEmpty(profile.remark);
    request.version = 0;
    request.tag = "";
    request.offset = 0;
    request.nickname = "";
    request.avatarUrl = StringUtil.nullAsEmpty(profile.countryCode);
    return request;
  }

  public final String getCity() {
    return this.city;
  }

  /**
   * With a country code set, a non-empty province yields the decoder's city name, or the province
   * name when city is empty, and an empty province clears the cache. An empty result falls back to
   * the raw city code, e.g. country set, province empty, city "12" returns "12".
   */
  public final String getCityName() {
    if (!StringUtil.isNullOrEmpty(this.countryCode))
    {
      if (!StringUtil.isNullOrEmpty(this.province))
      {
        if (StringUtil.isNullOrEmpty(this.city))
          this.cityName = RegionCodeDecoder.getInstance().getProvinceName(this.countryCode, this.province);
        else
          this.cityName = RegionCodeDecoder.getInstance().getCityName(this.countryCode, this.province, this.city);
      }
      else
        this.cityName = "";
    }
    if (StringUtil.isNullOrEmpty(this.cityName))
      return StringUtil.nullAsEmpty(this.city);
    return this.cityName;
  }

  public final String getCountryCode() {
    return this.countryCode;
  }

  public final String getProvince() {
    return this.province;
  }

  /**
   * With a country code set, the province name is cached only when province and city are both
   * present and showsProvince accepts the country; otherwise the country name is cached, so a
   * province without a city shows the country. An empty result falls back to the raw province
   * code.
   */
  public final String getProvinceName() {
    if (!StringUtil.isNullOrEmpty(this.countryCode))
    {
      if ((StringUtil.isNullOrEmpty(this.province)) || (StringUtil.isNullOrEmpty(this.city)) || (!RegionCodeDecoder.showsProvince(this.countryCode)))
        this.provinceName = RegionCodeDecoder.getInstance().getCountryName(this.countryCode);
      else
        this.provinceName = RegionCodeDecoder.getInstance().getProvinceName(this.countryCode, this.province);
    }
    if (StringUtil.isNullOrEmpty(this.provinceName))
      return StringUtil.nullAsEmpty(this.province);
    return this.provinceName;
  }

  public final String getRemark() {
    return this.remark;
  }

  public final int getSex() {
    return this.sex;
  }

  public final String getSignature() {
    return this.signature;
  }

  /**
   * Only changes memory; the flag reaches key 12289 when the profile is passed to toRequest.
   */
  public final void markInitialized() {
    this.initialized = 1;
  }

  public final void setCity(String city) {
    this.city = city;
  }

  public final void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public final void setProvince(String province) {
    this.province = province;
  }

  public final void setRemark(String remark) {
    this.remark = remark;
  }

  public final void setSex(int sex) {
    this.sex = sex;
  }

  public final void setSignature(String signature) {
    this.signature = signature;
  }
}
