/*
 * Holds twenty-three string lists and exposes each through its own getter, or all of them at once
 * through getAll, which packs them into a new outer list in a fixed order. Nothing in the class
 * assigns the fields, so each getter returns whatever was written into the field from outside, or
 * null. Code that indexes into getAll depends on that order.
 */
package com.brarevex.gcool.bean.json;

import java.util.ArrayList;
import java.util.List;

public class JSONAddress {
    /**
     * These fields are package-private and never assigned in this class. If the object is read
     * through Gson, each field is matched to the JSON key with the same name, so renaming a field
     * changes which key it picks up.
     */
    List<String> empty, taipei, keeLung, newTaipei, lienChiang, iLan, hsinChuCity, hsinChu,
            taoYuanCity, miaoLi, taiChung, changHua, nanTou, chiaYiCity, chiaYi, yunLin,
            taiNan, kaoHsiungCity, pengHu, kinMen, pingTung, taiTung, huaLien;

    public List<List<String>> getAll() {
        // Each call builds a new outer list, but the inner lists are the same objects the getters
        // return. A null field is added as a null entry, so the positions stay the same.
        List<List<String>> returnList = new ArrayList<>();
        // Index 0 is empty and index 1 is taipei, and so on in field order up to index 22 for
        // huaLien. For example, getAll().get(3) returns the newTaipei list.
        returnList.add(getEmpty());
        returnList.add(getTaipei());
        returnList.add(getKeeLung());
        returnList.add(getNewTaipei());
        returnList.add(getLienChiang());
        returnList.add(getiLan());
        returnList.add(getHsinChuCity());
        returnList.add(getHsinChu());
        returnList.add(getTaoYuanCity());
        returnList.add(getMiaoLi());
        returnList.add(getTaiChung());
        returnList.add(getChangHua());
        returnList.add(getNanTou());
        returnList.add(getChiaYiCity());
        returnList.add(getChiaYi());
        returnList.add(getYunLin());
        returnList.add(getTaiNan());
        returnList.add(getKaoHsiungCity());
        returnList.add(getPengHu());
        returnList.add(getKinMen());
        returnList.add(getPingTung());
        returnList.add(getTaiTung());
        returnList.add(getHuaLien());
        return returnList;

    }

    public List<String> getEmpty() {
        return empty;
    }
    public List<String> getTaipei() {
        return taipei;
    }
    public List<String> getKeeLung() {
        return keeLung;
    }
    public List<String> getNewTaipei() {
        return newTaipei;
    }
    public List<String> getLienChiang() {
        return lienChiang;
    }
    public List<String> getiLan() {
        return iLan;
    }
    public List<String> getHsinChuCity() {
        return hsinChuCity;
    }
    public List<String> getHsinChu() {
        return hsinChu;
    }
    public List<String> getTaoYuanCity() {
        return taoYuanCity;
    }
    public List<String> getMiaoLi() {
        return miaoLi;
    }
    public List<String> getTaiChung() {
        return taiChung;
    }
    public List<String> getChangHua() {
        return changHua;
    }
    public List<String> getNanTou() {
        return nanTou;
    }
    public List<String> getChiaYiCity() {
        return chiaYiCity;
    }
    public List<String> getChiaYi() {
        return chiaYi;
    }
    public List<String> getYunLin() {
        return yunLin;
    }
    public List<String> getTaiNan() {
        return taiNan;
    }
    public List<String> getKaoHsiungCity() {
        return kaoHsiungCity;
    }
    public List<String> getPengHu() {
        return pengHu;
    }
    public List<String> getKinMen() {
        return kinMen;
    }
    public List<String> getPingTung() {
        return pingTung;
    }
    public List<String> getTaiTung() {
        return taiTung;
    }
    public List<String> getHuaLien() {
        return huaLien;
    }

}
