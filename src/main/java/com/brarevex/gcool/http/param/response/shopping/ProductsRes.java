/*
 * Holds a list of ProductParam entries, each with dates, type, quantity, stock, price fields and a
 * ContentParam holding a header, directions and a picture URL. No accessors exist, so outside
 * these classes the private fields can only be reached by reflection.
 */
package com.brarevex.gcool.http.param.response.shopping;

import java.util.List;

public class ProductsRes {

    private List<ProductParam> products;

    public static class ProductParam {

        private int id;
        private String starts;
        private String ends;
        private String createdAt;
        private String publishedAt;
        private String type;
        private String quantity;
        private ContentParam content;
        private int stock;
        private int piggyTypeId;
        private int unitPrice;
        private String percent;
        private int isShop;
    }

    public static class ContentParam {
        private String header;
        private String directions;
        private String pictureUrl;
    }
}
