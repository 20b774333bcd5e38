/*
 * Static validators and a text converter for user input, keeping no state between calls. Most
 * checks compile a pattern on each call and test the whole string with matches(). Those that go
 * through findRegexMatch use find() instead, so they depend on anchors in the pattern. The card,
 * ID and eight-digit number checks add a digit checksum after the format test.
 */
package com.brarevex.gcool.util;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResUtil {

  /**
   * Code 12288 becomes 32, a space, and any code strictly between 65280 and 65375 drops by 65248,
   * so 65281 becomes 33; every other character is kept as it is.
   */
  public static String ToDBC(String input) {
    char[] c = input.toCharArray();
    for (int i = 0; i < c.length; i++) {
      if (c[i] == 12288) {
        c[i] = (char) 32;
        continue;
      }
      if (c[i] > 65280 && c[i] < 65375) {
        c[i] = (char) (c[i] - 65248);
      }
    }
    return new String(c);
  }

  /**
   * find() succeeds on any matching substring, so only a pattern anchored with ^ and $ tests the
   * whole target.
   */
  private static boolean findRegexMatch(String regex, String target) {
    Pattern pattern = Pattern.compile(regex);
    Matcher matcher = pattern.matcher(target);
    boolean b = matcher.find();
    return b;
  }

  /**
   * True as soon as any digit or space appears anywhere, so "ab1" passes.
   */
  public static boolean compileCCN(String ccn) {
    return findRegexMatch("[0-9 ]", ccn);
  }

  /**
   * Only the first six characters are tested, against the patterns in order, so input shorter than
   * six characters throws from substring. A prefix matching the third pattern yields a label only
   * for a 15-character number; otherwise the empty string is returned.
   */
  public static String getCreditCardType(String creditNum) {
    boolean isMatch = false;
    String regexs[] = new String[]{"^4\\d{5}$", "^5[1-5]\\d{4}$", "^3[4-7][0-9]\\d{3}"};

    for (int i = 0; i < regexs.length; i++) {
      Pattern pattern = Pattern.compile(regexs[i]);
      isMatch = pattern.matcher(creditNum.substring(0, 6)).matches();
      if (isMatch) {
        if (i == 0) {
          return "VISA";
        } else if (i == 1) {
          return "MASTER CARD";
        } else if (i == 2) {
          if (creditNum.length() == 15) {
            return "AMERICAN EXPRESS";
          }
        }
      }
    }
    return "";
  }

  /**
   * Two groups joined by one hyphen, each either two or three letters or digits, or two to four
   * digits; the anchors make find() test the whole string.
   */
  public static boolean isCarLicenseValid(String cardNo) {
    String regex = "^([a-zA-Z0-9]{2,3}|[0-9]{2,4})-([0-9]{2,4}|[a-zA-Z0-9]{2,3})$";
    return findRegexMatch(regex, cardNo);
  }

  public static boolean isChineseNameValid(String name) {
    String regex = "^\\p{InCJKUnifiedIdeographs}{2,15}$";
    Pattern pattern = Pattern.compile(regex);
    return pattern.matcher(name).matches();
  }

  public static boolean isCitizenCodeValid(String citizenCode) {
    String regex = "^[a-zA-Z]{2}[0-9]{14}$";
    Pattern pattern = Pattern.compile(regex);
    return pattern.matcher(citizenCode).matches();
  }

  public static boolean isCreditCardValid(String creditNum) {
    boolean isValid = false;
    // When no prefix pattern matched, the input returns true without the length or checksum tests.
    if (getCreditCardType(creditNum).isEmpty()) {
      return true;
    }
    Pattern pattern = Pattern.compile("[0-9]{16}");
    isValid = pattern.matcher(creditNum).matches();
    if (isValid) {
      int[] mt = new int[16];
      int N = 0;
      int sum = 0;
      String txt = new StringBuilder(creditNum).reverse().toString();
      // Luhn checksum
      for (int i = 15; i >= 0; i--, N++) {
        // Reading the reversed txt from its end restores left-to-right order, so mt[N] is digit N
        // from the left, and even N (0, 2, ... 14) are doubled.
        mt[N] = txt.charAt(i) - '0';
        if (N % 2 == 0) {
          mt[N] *= 2;
        }
      }

      for (int i = 0; i < 16; i++) {
        // A doubled 7 gives 14, which is folded to its digit sum 1 + 4 = 5.
        if (mt[i] >= 10) {
          mt[i] = mt[i] / 10 + mt[i] % 10;
        }
        sum += mt[i];
      }

      if (sum % 10 == 0) {
        return true;
      }
    }
    return false;
  }

  public static boolean isEmailAddressValid(String emailAddress) {
    String cbRegex = "^(([^<>()\\[\\]\\\\,;:\\s@\\\"]+(\\.[^<>()\\[\\]\\\\,;:\\s@\\\"]+)*)|(\\\".+\\\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
    return findRegexMatch(cbRegex, emailAddress);
  }

  /**
   * Test that a string has exactly the given length.
   *
   * @param fieldString String field to be tested
   * @param length      int value of length
   * @return boolean value
   */
  public static boolean isEqualToBound(@NonNull String fieldString, int length) {
    return fieldString.length() == length;
  }

  /**
   * Test that a string is longer than the given length.
   *
   * @param fieldString String field to be tested
   * @param length      int value of length
   * @return boolean value
   */
  public static boolean isGreaterThanBound(@NonNull String fieldString, int length) {
    return fieldString.length() > length;
  }

  /**
   * After the ten-character format check, the letter is mapped through verifyTable and the digits
   * are added in by weight; the total must be a multiple of ten.
   */
  public static boolean isIdCardValid(String idCard) {
    String regex = "^[A-Za-z][1-2]\\d{8}$";
    Pattern pattern = Pattern.compile(regex);
    if (!pattern.matcher(idCard).matches()) {
      return false;
    }

    int[] verifyTable =
      new int[]{10, 11, 12, 13, 14, 15, 16, 17, 34, 18, 19, 20, 21, 22, 35, 23, 24, 25, 26, 27, 28, 29, 32, 30, 31, 33};
    int[] checkCode = new int[10];
    String uppercase = idCard.toUpperCase();
    for(int i = 1; i < 10; i++){
      checkCode[i] = uppercase.charAt(i) - '0';
    }
    // Upper-casing first keeps charAt(0) - 'A' within 0 to 25, the table's 26 entries.
    checkCode[0] = verifyTable[uppercase.charAt(0)- 'A'];
    // The tens digit has weight 1 and the ones digit weight 9, so a table value of 10 contributes
    // 1 + 0 * 9 = 1; digits 1 to 8 then take weights 8 down to 1, and the last digit is added
    // unweighted.
    int checkSum = checkCode[0] / 10 + checkCode[0] % 10 * 9;
    for(int i = 0; i < 8; i++ ){
      checkSum += checkCode[i+1]*(8-i);
    }

    return (checkSum + checkCode[9]) % 10 == 0;
  }

  public static boolean isInvitationCodeValid(String invCode) {
    return Pattern.compile("^[a-zA-Z]{2}[0-9]{4}$").matcher(invCode).matches();
  }

  /**
   * Test that a string is shorter than the given length.
   *
   * @param fieldString String field to be tested
   * @param length      int value of length
   * @return boolean value
   */
  public static boolean isLessThanBound(@NonNull String fieldString, int length) {
    return fieldString.length() < length;
  }

  public static boolean isMemberCardValid(String memberCard) {
    String regex = "^[a-fA-F0-9]{8}$";
    Pattern pattern = Pattern.compile(regex);
    return pattern.matcher(memberCard).matches();
  }

  public static boolean isNickNameValid(String nickName) {
    String regex = "^[\\p{InCJKUnifiedIdeographs}a-zA-Z0-9]{1,15}$";
    Pattern pattern = Pattern.compile(regex);
    return pattern.matcher(nickName).matches();
  }

  /**
   * A literal leading slash is required, followed by exactly seven letters, digits, plus, minus or
   * dot characters.
   */
  public static boolean isPhoneCodeValid(String phoneCode) {
    String regex = "^/[a-zA-Z0-9\\+\\-\\.]{7}$";
    Pattern pattern = Pattern.compile(regex);
    return pattern.matcher(phoneCode).matches();
  }

  public static boolean isPhoneNumberValid(String phoneNumber) {
    String regex = "^09[0-9]{8}$";
    Pattern pattern = Pattern.compile(regex);
    return pattern.matcher(phoneNumber).matches();
  }

  /**
   * Each digit is multiplied by the weight at the same place in "12121241", and the digits of each
   * product are added to the sum, so 7 * 4 = 28 adds 10; a multiple of 5 passes.
   */
  public static boolean isTwbidValid(String tWBID) {
    boolean isValid = false;
    String PAUNF = "12121241";
    int PAUNUM = 0;
    int sum = 0;
    int hasSeven = 0;
    String regex = "^[0-9]{8}$";
    Pattern pattern = Pattern.compile(regex);
    isValid = pattern.matcher(tWBID).matches();
    if (isValid) {
      for (int i = 0; i < 8; i++) {
        PAUNUM = (tWBID.charAt(i) - '0') * (PAUNF.charAt(i) - '0');
        sum += PAUNUM / 10 + PAUNUM % 10;
        if (i == 6 && tWBID.charAt(i) == '7') {
          hasSeven = 1;
        }
      }

      // A 7 at index 6 also lets sum + 1 count as a multiple of 5, so a sum of 29 passes.
      if (hasSeven == 1) {
        if ((sum % 5 == 0) || ((sum + 1) % 5 == 0)) {
          return true;
        } else {
          return false;
        }
      } else {
        if (sum % 5 == 0) {
          return true;
        }
      }
    }
    return false;
  }
}
