/*
 * Plain holder for one card's bank, number and four float amounts, with getters and setters and no
 * logic; unset floats read as 0 and unset strings as null.
 */
package com.brarevex.gcool.bean;

public class CreditCard {
  private String bank;
  private String number;
  /**
   * Bonus, discount and their hour counterparts are independent values; nothing in the class links
   * or checks them.
   */
  private float  bonus;
  private float  discount;
  private float  discountHours;
  private float  bonusHours;

  public String getBank() {
    return bank;
  }

  public float getBonus() {
    return bonus;
  }

  public float getBonusHours() {
    return bonusHours;
  }

  public float getDiscount() {
    return discount;
  }

  public float getDiscountHours() {
    return discountHours;
  }

  public String getNumber() {
    return number;
  }

  public void setBank(String bank) {
    this.bank = bank;
  }

  public void setBonus(float bonus) {
    this.bonus = bonus;
  }

  public void setBonusHours(float bonusHours) {
    this.bonusHours = bonusHours;
  }

  public void setDiscount(float discount) {
    this.discount = discount;
  }

  public void setDiscountHours(float discountHours) {
    this.discountHours = discountHours;
  }

  public void setNumber(String number) {
    this.number = number;
  }
}
