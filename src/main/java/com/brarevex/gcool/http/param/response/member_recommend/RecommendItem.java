package com.brarevex.gcool.http.param.response.member_recommend;

/**
 * One tile of the member recommendation page, also used as the banner action. type picks the tile
 * ("web", "hsr", "gas", "game", "leishan", "invitation", "gift code", ...), and only the fields of
 * that type are filled: the rest stay null, 0 or false.
 */
public class RecommendItem {
    private String type;
    private String title;
    /**
     * Page opened by the web and hsr tiles.
     */
    private String url;

    // game
    private String name;
    private int gameId;
    private int res;
    private int amount;

    // invitation
    private String code;
    /**
     * The JSON key is "setFlag", read back through isSetFlag(): whether an invitation code was
     * already entered.
     */
    private boolean setFlag;
    private int sharedCount;

    // gas
    private float gas92;
    private float gas95;
    private float gas98;
    private float diesel;
    private float price;
    private String timeString;

    public int getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public float getDiesel() {
        return diesel;
    }

    public int getGameId() {
        return gameId;
    }

    public float getGas92() {
        return gas92;
    }

    public float getGas95() {
        return gas95;
    }

    public float getGas98() {
        return gas98;
    }

    public String getName() {
        return name;
    }

    public float getPrice() {
        return price;
    }

    public int getRes() {
        return res;
    }

    public int getSharedCount() {
        return sharedCount;
    }

    public String getTimeString() {
        return timeString;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSetFlag() {
        return setFlag;
    }
}
