/*
 * Plain data holder for the banner in the member recommendation reply, grouping a title, a
 * background string, a tap action, a gas price and a weather block; MemberRecommendResponse
 * carries one instance.
 */
package com.brarevex.gcool.http.param.response.member_recommend;

public class Banner {
    /**
     * Typed as RecommendItem, the same element type as the response's items list.
     */
    private RecommendItem action;
    private String background;
    private GasPrice gasPrice;
    private String title;
    private Weather weather;

    public RecommendItem getAction() {
        return action;
    }

    public String getBackground() {
        return background;
    }

    public GasPrice getGasPrice() {
        return gasPrice;
    }

    public String getTitle() {
        return title;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setAction(RecommendItem action) {
        this.action = action;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setGasPrice(GasPrice gasPrice) {
        this.gasPrice = gasPrice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeather(Weather weather) {
        this.weather = weather;
    }
}
