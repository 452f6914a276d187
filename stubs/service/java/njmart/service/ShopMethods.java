// Part of the stand-in for the app's remote JSON service (not the real service), for the tests and the start command.
package njmart.service;

import static njmart.service.Store.byDate;
import static njmart.service.Store.money;
import static njmart.service.Store.num;
import static njmart.service.Store.obj;
import static njmart.service.Store.ok;
import static njmart.service.Store.plain;
import static njmart.service.Store.require;
import static njmart.service.Store.s;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The shop side's methods (Shopping.svc). */
final class ShopMethods {

    private final Store db;

    ShopMethods(Store store) {
        this.db = store;
    }

    void register(ServiceStandIn service) {
        service.on("GetAppVersion", r -> ok("", obj("Version", s(db.db, "appVersion"))));
        service.on("GetCustomerInfo", this::customerInfo);
        service.on("getMenus", r -> ok("", db.array("categories")));
        service.on("GetHomePageContent", this::homePage);
        service.on("GetCategoryProducts", this::categoryProducts);
        service.on("GetCartDetails", this::cart);
        service.on("GetMyOrders", this::orders);
    }

    private Object customerInfo(JSONObject r) throws Exception {
        JSONObject m = db.requireMember(r);
        require(!s(m, "CustomerId").isEmpty(), "Customer not found");
        return ok("", obj("CustomerId", s(m, "CustomerId"), "CustomerName", s(m, "Name")));
    }

    private JSONObject product(String id) throws Exception {
        JSONObject p = db.find("products", "ProductId", id);
        require(p != null, "Unknown product " + id);
        return obj("ProductId", s(p, "ProductId"), "ProductName", s(p, "ProductName"), "Price", s(p, "Price"),
                "MRP", s(p, "MRP"), "ProductImage", s(p, "ProductImage"), "CategoryId", s(p, "CategoryId"));
    }

    private Object homePage(JSONObject r) throws Exception {
        JSONArray sections = new JSONArray();
        for (JSONObject sec : db.rows("homeSections")) {
            JSONArray products = new JSONArray();
            JSONArray ids = sec.optJSONArray("ProductIds");
            for (int i = 0; ids != null && i < ids.length(); i++) products.put(product(ids.getString(i)));
            sections.put(obj("SectionId", s(sec, "SectionId"), "SectionName", s(sec, "SectionName"), "Products", products));
        }
        return ok("", obj("HomePageBanners", db.array("banners"), "HomePageSections", sections));
    }

    /** Products of a category, or of all its child categories when it is a parent. */
    private Object categoryProducts(JSONObject r) throws Exception {
        String id = s(r, "CategoryId").isEmpty() ? s(r, "catId") : s(r, "CategoryId");
        require(!id.isEmpty(), "Please choose a category");
        List<String> ids = new ArrayList<>();
        ids.add(id);
        for (JSONObject c : db.rows("categories")) {
            if (s(c, "CategoryId").equals(id)) {
                for (JSONObject child : Store.objects(c.optJSONArray("ChildCategories"))) ids.add(s(child, "CategoryId"));
            }
        }
        JSONArray products = new JSONArray();
        for (JSONObject p : db.rows("products")) if (ids.contains(s(p, "CategoryId"))) products.put(product(s(p, "ProductId")));
        require(products.length() > 0, "No products found");
        return ok("", products);
    }

    private String customerId(JSONObject r) throws Exception {
        String id = s(r, "CustomerId");
        require(!id.isEmpty() && db.find("members", "CustomerId", id) != null, "Customer not found");
        return id;
    }

    /** Item rows (name, quantity, price, amount) of a cart or order; adds the amount to total[0], the quantity to total[1]. */
    private JSONArray items(JSONObject owner, double[] total) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject i : Store.objects(owner.optJSONArray("Items"))) {
            JSONObject p = product(s(i, "ProductId"));
            double qty = num(s(i, "Quantity")), amount = qty * num(s(p, "Price"));
            total[0] += amount;
            total[1] += qty;
            out.put(obj("ProductId", s(p, "ProductId"), "ProductName", s(p, "ProductName"), "Quantity", plain(qty),
                    "Price", s(p, "Price"), "Amount", money(amount)));
        }
        return out;
    }

    private Object cart(JSONObject r) throws Exception {
        JSONObject cart = db.find("carts", "CustomerId", customerId(r));
        double[] total = new double[2];
        JSONArray items = cart == null ? new JSONArray() : items(cart, total);
        require(items.length() > 0, "Your cart is empty");
        return ok("", obj("CartItems", items, "TotalAmount", money(total[0])));
    }

    private Object orders(JSONObject r) throws Exception {
        String customer = customerId(r);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : db.rows("orders")) {
            if (!s(o, "CustomerId").equalsIgnoreCase(customer)) continue;
            double[] total = new double[2];
            items(o, total);
            rows.add(obj("OrderId", s(o, "OrderId"), "OrderDate", s(o, "OrderDate"), "ItemCount", plain(total[1]),
                    "Amount", money(total[0]), "OrderStatus", s(o, "OrderStatus")));
        }
        require(!rows.isEmpty(), "No orders found");
        rows.sort((a, b) -> byDate(b, a, "OrderDate"));
        return ok("", new JSONArray(rows));
    }
}
