/*
 * Each parser walks its array by index and returns a new ArrayList. Elements that are not JSON
 * objects are left out: the try/catch parsers catch getJSONObject's JSONException, and the others
 * test optJSONObject for null. The list can therefore be shorter than the array. Missing keys
 * become "" through optString. The four product parsers share fillProduct, which writes the name,
 * price and MRP onto any ProductModel subtype and returns the same instance.
 */
package com.sylevan.njmart.NjMartUtil;

import com.sylevan.njmart.model.CartItemModel;
import com.sylevan.njmart.model.MainBannerBestDealsModel;
import com.sylevan.njmart.model.MainBannerJoiningComboModel;
import com.sylevan.njmart.model.MainBannerModel;
import com.sylevan.njmart.model.MainBannerOfferModel;
import com.sylevan.njmart.model.MyOrderModel;
import com.sylevan.njmart.model.ProductModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the shop service's JSON arrays into model objects, one model per array element, in
 * array order. Every field is kept as a string.
 */
public class NjMartShopApiUtil {

    /**
     * Builds the home page banners.
     */
    public static List<MainBannerModel> parseBannerDetails(JSONArray array) {
        List<MainBannerModel> bannerList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // The try sits inside the loop, so a bad element is skipped and the rest are still
            // read. For example, [object, 5, object] yields two banners.
            try {
                JSONObject object = array.getJSONObject(i);
                MainBannerModel banner = new MainBannerModel();
                // Only BannerTitle is read; any other keys in the object are ignored.
                banner.setBannerTitle(object.optString("BannerTitle"));

                bannerList.add(banner);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bannerList;
    }

    /**
     * Builds the products of the offer section (SectionId 1).
     */
    public static List<MainBannerOfferModel> parseBannerOfferDetails(JSONArray array) {
        List<MainBannerOfferModel> offerList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject returns null for a non-object, so such elements are skipped without an
            // exception. The second call on the next line returns the same object.
            if (array.optJSONObject(i) != null) {
                offerList.add(fillProduct(new MainBannerOfferModel(), array.optJSONObject(i)));
            }
        }
        return offerList;
    }

    /**
     * Builds the products of the best deals section (SectionId 2).
     */
    public static List<MainBannerBestDealsModel> parseBannerBestDealsDetails(JSONArray array) {
        List<MainBannerBestDealsModel> bestDealsList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Same filtering as the offer parser; only the model type differs.
            if (array.optJSONObject(i) != null) {
                bestDealsList.add(fillProduct(new MainBannerBestDealsModel(), array.optJSONObject(i)));
            }
        }
        return bestDealsList;
    }

    /**
     * Builds the products of the joining combo section (SectionId 3).
     */
    public static List<MainBannerJoiningComboModel> parseBannerJoiningComboDetails(JSONArray array) {
        List<MainBannerJoiningComboModel> joiningComboList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Same filtering again, producing joining combo models.
            if (array.optJSONObject(i) != null) {
                joiningComboList.add(fillProduct(new MainBannerJoiningComboModel(), array.optJSONObject(i)));
            }
        }
        return joiningComboList;
    }

    /**
     * Builds the products of one catalog category.
     */
    public static List<ProductModel> parseProducts(JSONArray array) {
        List<ProductModel> productList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Plain ProductModel instances, filled the same way as the section subtypes.
            if (array.optJSONObject(i) != null) {
                productList.add(fillProduct(new ProductModel(), array.optJSONObject(i)));
            }
        }
        return productList;
    }

    /**
     * Generic, so each caller gets its own subtype back without a cast. Only these three fields
     * are set, and the rest of the product stays as constructed.
     */
    private static <T extends ProductModel> T fillProduct(T product, JSONObject object) {
        product.setProductName(object.optString("ProductName"));
        product.setPrice(object.optString("Price"));
        product.setMrp(object.optString("MRP"));
        return product;
    }

    /**
     * Builds the lines of the customer's cart.
     */
    public static List<CartItemModel> parseCartItems(JSONArray array) {
        List<CartItemModel> cartItemList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject object = array.getJSONObject(i);
                CartItemModel cartItem = new CartItemModel();
                cartItem.setProductName(object.optString("ProductName"));
                cartItem.setQuantity(object.optString("Quantity"));
                cartItem.setPrice(object.optString("Price"));
                // Amount is stored as sent, not computed here: Quantity "2" and Price "50" do not
                // set Amount to "100".
                cartItem.setAmount(object.optString("Amount"));

                cartItemList.add(cartItem);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return cartItemList;
    }

    /**
     * Builds the customer's orders.
     */
    public static List<MyOrderModel> parseMyOrders(JSONArray array) {
        List<MyOrderModel> orderList = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                // A non-object element throws here and is skipped by the catch below.
                JSONObject object = array.getJSONObject(i);
                MyOrderModel order = new MyOrderModel();
                order.setOrderId(object.optString("OrderId"));
                order.setOrderDate(object.optString("OrderDate"));
                order.setItemCount(object.optString("ItemCount"));
                order.setAmount(object.optString("Amount"));
                // OrderStatus is free text taken as sent, like ItemCount and Amount; none is
                // parsed.
                order.setOrderStatus(object.optString("OrderStatus"));

                orderList.add(order);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return orderList;
    }
}
