/*
 * Reads and writes app settings and cached values in one private SharedPreferences file named
 * "GCOOL", which each method fetches from the given Context. Missing keys read back as false, 0,
 * 0L or the empty string. Writes go through apply(), so they reach memory at once and disk in the
 * background. Place searches and lot searches share one history, stored as SEARCH_HISTORY_COUNT
 * plus keys SEARCH_HISTORY_0 onward, each holding a serialized SearchHistory. The save methods
 * rebuild that list with the chosen entry first and write back at most five entries.
 */
package com.brarevex.gcool.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.brarevex.gcool.bean.Feature;
import com.brarevex.gcool.bean.SearchHistory;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferencesUtils {
  public static boolean getBooleanValue(Context context, String key) {
    return getBooleanValue(context, key, false);
  }

  public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getBoolean(key, defaultValue);
  }

  /**
   * A missing int key reads as 0, which callers cannot tell apart from a stored 0.
   */
  public static int getIntValue(Context context, String key) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getInt(key, 0);
  }

  public static String getValue(Context context, String key) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getString(key, "");
  }

  public static String loadInstallReferrer(Context context) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getString("InstallReferrer", "");
  }

  /**
   * The caller supplies the key, so each lot can keep its own ETag; saveLotETag takes the value
   * before the key.
   */
  public static String loadLotETag(Context context, String key) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getString(key, "");
  }

  public static long loadLotUpdateTime(Context context, String key) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getLong(key, (long) 0);
  }

  /**
   * Parking record fields are stored per index by appending the index to a fixed prefix, so index
   * 2 reads PARKING_RECORD_FLOOR2; an index never saved gives the empty string.
   */
  public static String loadParkingRecordFloor(Context context, int index) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getString("PARKING_RECORD_FLOOR" + index, "");
  }

  public static String loadParkingRecordImage(Context context, int index) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getString("PARKING_RECORD_IMAGE" + index, "");
  }

  public static String loadParkingRecordNumber(Context context, int index) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getString("PARKING_RECORD_NUMBER" + index, "");
  }

  public static String loadPhoneNumber(Context context) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getString("PHONE_NUMBER", "");
  }

  /**
   * The token is kept under the MEMBER_INFO key, which saveRefreshToken writes.
   */
  public static String loadRefreshToken(Context context) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getString("MEMBER_INFO", "");
  }

  public static String loadSSN(Context context) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return pref.getString("SSN", "");
  }

  public static List<AutocompletePrediction> loadSearchHistory(Context context) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    int count = pref.getInt("SEARCH_HISTORY_COUNT", 0);
    List<AutocompletePrediction> historyList = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      String object = pref.getString("SEARCH_HISTORY_" + i, "");
      // Slots that were removed read back as the empty default and are skipped before parsing.
      if (!"".equals(object)) {
        SearchHistory.create(object);
      }
    }
    return historyList;
  }

  /**
   * Reads the same SEARCH_HISTORY keys as the place history, since both save methods write to
   * them.
   */
  public static List<Feature> loadSearchLotHistory(Context context) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    int count = pref.getInt("SEARCH_HISTORY_COUNT", 0);
    List<Feature> historyList = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      String object = pref.getString("SEARCH_HISTORY_" + i, "");
      if (!"".equals(object)) {
        SearchHistory.create(object);
      }
    }
    return historyList;
  }

  public static String loadVersionName(Context context, String key) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    return (pref.getString(key, ""));
  }

  /**
   * Removes the key whatever type it was stored with.
   */
  public static void removeValue(Context context, String key) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().remove(key).apply();
  }

  public static void saveInstallReferrer(Context context, String v) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putString("InstallReferrer", v).apply();
  }

  /**
   * The parameter order is value then key, the reverse of setValue.
   */
  public static void saveLotETag(Context context, String value, String key) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putString(key, value).apply();
  }

  public static void saveLotUpdateTime(Context context, long v, String key) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putLong(key, v).apply();
  }

  public static void saveParkingRecordFloor(Context context, int index, String v) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putString("PARKING_RECORD_FLOOR" + index, v).apply();
  }

  public static void saveParkingRecordImage(Context context, int index, String v) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putString("PARKING_RECORD_IMAGE" + index, v).apply();
  }

  public static void saveParkingRecordNumber(Context context, int index, String v) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putString("PARKING_RECORD_NUMBER" + index, v).apply();
  }

  public static void savePhoneNumber(Context context, String v) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putString("PHONE_NUMBER", v).apply();
  }

  public static void saveRefreshToken(Context context, String v) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putString("MEMBER_INFO", v).apply();
  }

  /**
   * Builds the new entry from the prediction at index, then loads each stored entry up to the
   * saved count. Slots whose key was removed are skipped, so the list can be shorter than the
   * count.
   */
  public static void saveSearchHistoryJson(Context context, List<AutocompletePrediction> apList, int index) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    int count = pref.getInt("SEARCH_HISTORY_COUNT", 0);
    AutocompletePrediction ap = apList.get(index);
    List<SearchHistory> historyList = new ArrayList<SearchHistory>();
    SearchHistory searchHistory = new SearchHistory(ap.getPrimaryText(null).toString(), ap.getSecondaryText(null).toString(), ap.getPlaceId());
    for (int i = 0; i < count; i++) {
      String object = pref.getString("SEARCH_HISTORY_" + i, "");
      if (!object.isEmpty()) {
        SearchHistory sh = SearchHistory.create(object);
        historyList.add(sh);
      }
    }
    boolean alreadyExisted = false;
    for (int i = 0; i < historyList.size(); i++) {
      SearchHistory history = historyList.get(i);
      // Entries without a place ID can never match, so they keep their position.
      if (history.getPlaceId() == null) {
        continue;
      } else {
        if (history.getPlaceId().equals(ap.getPlaceId())) {
          alreadyExisted = true;
          // If the match is already first the order is unchanged, so the method returns without
          // writing anything.
          if (i == 0) {
            return;
          }
          // Inserting at the front shifts the old copy to i + 1, which is then removed: with [A,
          // B, C] and C chosen at i = 2, the list becomes [C, A, B, C] and then [C, A, B].
          historyList.add(0, searchHistory);
          if (historyList.get(i + 1) != null) {
            historyList.remove(i + 1);
          }
          break;
        }
      }
    }
    // A new place is prepended, pushing each older entry back by one.
    if (!alreadyExisted) {
      historyList.add(0, searchHistory);
    }
    // up to five histories will be save
    for (int i = 0; i < 5; i++) {
      // Keys 0 to 4 are written from the list in order and any slot beyond its size is removed, so
      // an entry pushed to position 5 is dropped from storage.
      if (historyList.size() > i) {
        pref.edit().putString("SEARCH_HISTORY_" + i, historyList.get(i).serialize()).apply();
      } else {
        pref.edit().remove("SEARCH_HISTORY_" + i).apply();
      }
    }
    pref.edit().putInt("SEARCH_HISTORY_COUNT", historyList.size()).apply();
    historyList.clear();
  }

  public static void saveSearchLotHistoryJson(Context context, List<Feature> apList, int index) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    int count = pref.getInt("SEARCH_HISTORY_COUNT", 0);
    Feature ap = apList.get(index);
    List<SearchHistory> historyList = new ArrayList<>();
    // Lot entries get the fixed place ID "PlaceId", so matching below compares the stored location
    // with the lot's name instead of the ID.
    SearchHistory searchHistory = new SearchHistory(ap.getProperties().getName(), ap.getProperties().getAddr(), "PlaceId");
    for (int i = 0; i < count; i++) {
      String object = pref.getString("SEARCH_HISTORY_" + i, "");
      if (!object.isEmpty()) {
        SearchHistory sh = SearchHistory.create(object);
        historyList.add(sh);
      }
    }
    boolean alreadyExisted = false;
    for (int i = 0; i < historyList.size(); i++) {
      SearchHistory history = historyList.get(i);
      if (history.getLocation() == null) {
        continue;
      } else {
        if (history.getLocation().equals(ap.getProperties().getName())) {
          alreadyExisted = true;
          // As with places, an entry that is already first leaves storage untouched.
          if (i == 0) {
            return;
          }
          // The same move to the front as for places: prepend, then drop the old copy now at i +
          // 1.
          historyList.add(0, searchHistory);
          if (historyList.get(i + 1) != null) {
            historyList.remove(i + 1);
          }
          break;
        }
      }
    }
    if (!alreadyExisted) {
      historyList.add(0, searchHistory);
    }
    // up to five histories will be save
    for (int i = 0; i < 5; i++) {
      if (historyList.size() > i) {
        pref.edit().putString("SEARCH_HISTORY_" + i, historyList.get(i).serialize()).apply();
      } else {
        pref.edit().remove("SEARCH_HISTORY_" + i).apply();
      }
    }
    pref.edit().putInt("SEARCH_HISTORY_COUNT", historyList.size()).apply();
    historyList.clear();
  }

  public static void saveSSN(Context context, String v) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putString("SSN", v).apply();
  }

  /**
   * As in saveLotETag, the caller-chosen key comes last.
   */
  public static void saveVersionName(Context context, String value, String key) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putString(key, value).apply();
  }

  /**
   * Each setValue overload picks the typed put by its argument type; reading the same key with a
   * getter of another type throws ClassCastException.
   */
  public static void setValue(Context context, String key, boolean value) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putBoolean(key, value).apply();
  }

  public static void setValue(Context context, String key, int value) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putInt(key, value).apply();
  }

  public static void setValue(Context context, String key, String value) {
    SharedPreferences pref = context.getSharedPreferences("GCOOL", Context.MODE_PRIVATE);
    pref.edit().putString(key, value).apply();
  }
}
