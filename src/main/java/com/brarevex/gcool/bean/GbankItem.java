/*
 * Carries a gcoin total, a ghours total and a list of Item entries between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must agree on order: two floats, then the
 * typed list, which delegates each element to Item's own write and read pair. Item holds one
 * entry's id, time strings, value, reason and expiry date.
 */
package com.brarevex.gcool.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GbankItem implements Parcelable {

  private float      gcoin;
  private float      ghours;
  private List<Item> list;

  public float getGcoin() {
    return gcoin;
  }

  public float getGhours() {
    return ghours;
  }

  public List<Item> getList() {
    return list;
  }

  public void setGcoin(float gcoin) {
    this.gcoin = gcoin;
  }

  public void setGhours(float ghours) {
    this.ghours = ghours;
  }

  public void setList(List<Item> list) {
    this.list = list;
  }

  /**
   * Reads gcoin before ghours to match the write order; swapping them would silently exchange the
   * two totals, since both are floats.
   */
  protected GbankItem(Parcel in) {
    gcoin = in.readFloat();
    ghours = in.readFloat();
    // matches writeTypedList in writeToParcel
    list = in.createTypedArrayList(Item.CREATOR);
  }

  public static final Creator<GbankItem> CREATOR = new Creator<GbankItem>() {
    @Override
    public GbankItem createFromParcel(Parcel in) {
      return new GbankItem(in);
    }

    @Override
    public GbankItem[] newArray(int size) {
      return new GbankItem[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeFloat(gcoin);
    dest.writeFloat(ghours);
    // Writes a length followed by each Item through its writeToParcel; a null list is written as a
    // marker that createTypedArrayList turns back into null.
    dest.writeTypedList(list);
  }

  public static class Item implements Parcelable {
    private int    id;
    private String eventTime;
    private float  value;
    private String reason;
    private String expiryDate;

    /**
     * Builds an entry directly; the protected Parcel constructor is reached through CREATOR.
     */
    public Item(int id, String eventTime, float value, String reason, String expiryDate) {
      this.id = id;
      this.eventTime = eventTime;
      this.value = value;
      this.reason = reason;
      this.expiryDate = expiryDate;
    }

    public String getEventTime() {
      return eventTime;
    }

    public String getExpiryDate() {
      return expiryDate;
    }

    public int getId() {
      return id;
    }

    public String getReason() {
      return reason;
    }

    public float getValue() {
      return value;
    }

    public void setEventTime(String eventTime) {
      this.eventTime = eventTime;
    }

    public void setExpiryDate(String expiryDate) {
      this.expiryDate = expiryDate;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setReason(String reason) {
      this.reason = reason;
    }

    public void setValue(float value) {
      this.value = value;
    }

    /**
     * Reads int, string, float, string, string in the same order as Item.writeToParcel.
     */
    protected Item(Parcel in) {
      id = in.readInt();
      eventTime = in.readString();
      value = in.readFloat();
      reason = in.readString();
      expiryDate = in.readString();
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
      @Override
      public Item createFromParcel(Parcel in) {
        return new Item(in);
      }

      @Override
      public Item[] newArray(int size) {
        return new Item[size];
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(id);
      dest.writeString(eventTime);
      dest.writeFloat(value);
      dest.writeString(reason);
      // A null expiryDate is written as an empty string, so after a round trip it comes back as ""
      // rather than null; eventTime and reason are written as they are and may come back null.
      if (expiryDate == null) {
        dest.writeString("");
      } else {
        dest.writeString(expiryDate);
      }
    }
  }
}
