/*
 * Carries one record's descriptive fields as Gson reads them: name, address parts, contact
 * numbers, hours, space, lot type and id, plus four fields with no annotations. The class has no
 * logic; getters and setters copy values in and out, and two pairs of accessors are aliases for
 * the same field.
 */
package com.brarevex.gcool.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Properties {

  @SerializedName("name")
  @Expose
  private String  name;
  @SerializedName("isPlate")
  @Expose
  private Boolean isPlate;
  @SerializedName("isMember")
  @Expose
  private Boolean isMember;
  @SerializedName("addr")
  @Expose
  private String  addr;
  @SerializedName("addrDetail")
  @Expose
  private String  addrDetail;
  @SerializedName("tel")
  @Expose
  private String  tel;
  @SerializedName("businessHours")
  @Expose
  private String  businessHours;
  @SerializedName("phone")
  @Expose
  private String  phone;
  /**
   * space and lotType are primitives, so absent keys read as 0.
   */
  @SerializedName("space")
  @Expose
  private int     space;
  @SerializedName("lotType")
  @Expose
  private int     lotType;
  @SerializedName("lotId")
  @Expose
  private String  lotId;

  /**
   * These four carry no SerializedName or Expose; a plain Gson still maps them by field name, but
   * a Gson built with excludeFieldsWithoutExposeAnnotation skips them.
   */
  private int stationType;
  private String infoUrl;
  private String weekdayOperationHour;
  private String weekendOperationHour;

  public String getAddr() {
    return addr;
  }

  public String getAddrDetail() {
    return addrDetail;
  }

  public String getBusinessHours() {
    return businessHours;
  }

  public String getInfoUrl() {
    return infoUrl;
  }

  /**
   * getIsMember and getMember both return isMember, and setIsMember and setMember both write it,
   * so the two pairs are interchangeable.
   */
  public Boolean getIsMember() {
    return isMember;
  }

  public Boolean getIsPlate() {
    return isPlate;
  }

  public String getLotId() {
    return lotId;
  }

  public int getLotType() {
    return lotType;
  }

  public Boolean getMember() {
    return isMember;
  }

  public String getName() {
    return name;
  }

  public String getPhone() {
    return phone;
  }

  /**
   * getPlate and getIsPlate, like setPlate and setIsPlate, are aliases over isPlate.
   */
  public Boolean getPlate() {
    return isPlate;
  }

  public int getSpace() {
    return space;
  }

  public int getStationType() {
    return stationType;
  }

  public String getTel() {
    return tel;
  }

  public String getWeekdayOperationHour() {
    return weekdayOperationHour;
  }

  public String getWeekendOperationHour() {
    return weekendOperationHour;
  }

  public void setAddr(String addr) {
    this.addr = addr;
  }

  public void setAddrDetail(String addrDetail) {
    this.addrDetail = addrDetail;
  }

  public void setBusinessHours(String businessHours) {
    this.businessHours = businessHours;
  }

  public void setInfoUrl(String infoUrl) {
    this.infoUrl = infoUrl;
  }

  public void setIsMember(Boolean member) {
    isMember = member;
  }

  public void setIsPlate(Boolean plate) {
    isPlate = plate;
  }

  public void setLotId(String lotId) {
    this.lotId = lotId;
  }

  public void setLotType(int lotType) {
    this.lotType = lotType;
  }

  public void setMember(Boolean member) {
    isMember = member;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPlate(Boolean plate) {
    isPlate = plate;
  }

  public void setSpace(int space) {
    this.space = space;
  }

  public void setStationType(int stationType) {
    this.stationType = stationType;
  }

  public void setTel(String tel) {
    this.tel = tel;
  }

  public void setWeekdayOperationHour(String weekdayOperationHour) {
    this.weekdayOperationHour = weekdayOperationHour;
  }

  public void setWeekendOperationHour(String weekendOperationHour) {
    this.weekendOperationHour = weekendOperationHour;
  }
}
