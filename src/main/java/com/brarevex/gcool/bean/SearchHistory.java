/*
 * Stores a location string, an address and a place id, exposes them through the
 * AutocompletePrediction interface, and round-trips them through JSON with create and serialize.
 */
package com.brarevex.gcool.bean;

import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;

import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.gson.Gson;

import java.util.List;

public class SearchHistory implements AutocompletePrediction {
  private String location;
  private String address;
  private String placeId;

  public SearchHistory(String location, String address, String placeId) {
    this.location = location;
    this.address = address;
    this.placeId = placeId;
  }

  /**
   * Gson fills the three fields by their names location, address and placeId; null or empty input
   * yields null.
   */
  public static SearchHistory create(String json) {
    Gson gson = new Gson();
    SearchHistory searchHistory = gson.fromJson(json, SearchHistory.class);
    return searchHistory;
  }

  public String getAddress() {
    return address;
  }

  public String getLocation() {
    return location;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setPlaceId(String placeId) {
    this.placeId = placeId;
  }

  @Override
  public AutocompletePrediction freeze() {
    return null;
  }

  @Override
  public boolean isDataValid() {
    return true;
  }

  @Override
  public CharSequence getFullText(@Nullable CharacterStyle characterStyle) {
    return null;
  }

  /**
   * Returns location as it is and ignores the style argument, so no highlighting is applied;
   * getSecondaryText does the same with address.
   */
  @Override
  public CharSequence getPrimaryText(@Nullable CharacterStyle characterStyle) {
    return location;
  }

  @Override
  public CharSequence getSecondaryText(@Nullable CharacterStyle characterStyle) {
    return address;
  }

  @Override
  public String getPlaceId() {
    return placeId;
  }

  @Nullable
  @Override
  public List<Integer> getPlaceTypes() {
    return null;
  }

  /**
   * Produces JSON with the keys location, address and placeId, which create reads back.
   */
  public String serialize() {
    Gson gson = new Gson();
    return gson.toJson(this);
  }
}
