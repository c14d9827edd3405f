/*
 * 应用后端替身（stubs/server）的订单与收货地址部分。购买时建订单；付款的替身从不报告付款，所以订单一直是待付款，
 * 没有哪个请求会把订单改成已付款（测试可以直接改 Order.paid）。零元课程的订单不需要付款，直接是交易完成。
 */
package com.zalronix.kaoyantkt.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.zalronix.kaoyantkt.stub.ApiServer.error;
import static com.zalronix.kaoyantkt.stub.ApiServer.num;
import static com.zalronix.kaoyantkt.stub.ApiServer.obj;
import static com.zalronix.kaoyantkt.stub.ApiServer.ok;
import static com.zalronix.kaoyantkt.stub.ApiServer.str;

public final class Shop {

    /** 一个订单 */
    public static final class Order {
        public final int orderId;
        public final String tradeNo;
        public final int userId;
        public final int packageId;
        /** 应付金额 */
        public final String cash;
        public final long createTime = System.currentTimeMillis();
        /** 零元课程的订单 */
        public final boolean zero;
        /** 已付款；替身里没有请求会设它，只有测试会 */
        public volatile boolean paid;

        Order(int orderId, int userId, int packageId, String cash, boolean zero) {
            this.orderId = orderId;
            this.tradeNo = "KY" + ApiServer.format(createTime, "yyyyMMddHHmmss") + orderId;
            this.userId = userId;
            this.packageId = packageId;
            this.cash = cash;
            this.zero = zero;
        }

        /** 订单状态：1 待付款，3 已付款，4 交易完成（零元） */
        String state() {
            return zero ? "4" : paid ? "3" : "1";
        }

        String stateName() {
            return zero ? "交易完成" : paid ? "已付款" : "待付款";
        }
    }

    static final class Address {
        final int tableId;
        final int userId;
        String name, mobile, provinceId, cityId, address;
        boolean isDefault;

        Address(int tableId, int userId) {
            this.tableId = tableId;
            this.userId = userId;
        }
    }

    private final ApiServer server;
    private final List<Order> orders = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();
    private int nextOrder = 10001;
    private int nextAddress = 1;

    Shop(ApiServer server) {
        this.server = server;
    }

    void register(Map<String, ApiServer.Handler> m) {
        m.put("Common.KeCheng.InsertOrder_New", this::createOrder);
        m.put("FaKaoApi.KeChengV2.InsertLingYuanTaoCan", this::zeroCourse);
        m.put("KaoYanTiKuTong.Product.indexCreateOrder", this::zeroOrders);
        m.put("KaoYanTiKuTong.Product.loginAndRegisterLaterCreateOrder", this::zeroOrders);
        m.put("KaoYanTiKuTong.Product.popupOneTwo", r -> ok());
        m.put("KaoYanTiKuTong.Product.getPackageGroupQRCode", this::qrCode);
        m.put("Order.OrderInfo.GetOrderList", this::orderList);
        m.put("KaoYanTiKuTong.UserInfoApi.GetOrderXiangQIng", this::orderDetails);
        m.put("KaoYanTiKuTong.UserInfoApi.GetOrderState", this::orderState);
        m.put("Order.OrderInfo.GetRefundSingle", this::refund);
        m.put("Order.OrderInfo.GetAppPay", this::appPay);
        m.put("Common.AppPay.GetWeiXinPay", this::wxPay);
        m.put("KaoYanTiKuTong.UserInfoApi.GetAliPayKeyString", this::aliPay);
        m.put("KaoYanTiKuTong.UserInfoApi.GetWeiXinParam", this::wxParam);
        m.put("KaoYanTiKuTong.UserInfoApi.AddEditAddress", this::saveAddress);
        m.put("KaoYanTiKuTong.UserInfoApi.GetAddressList", this::addressList);
        m.put("KaoYanTiKuTong.UserInfoApi.SetDefaultAddress", this::setDefault);
        m.put("KaoYanTiKuTong.UserInfoApi.DeleteAddress", this::deleteAddress);
        m.put("KaoYanTiKuTong.UserInfoApi.GetCityData", this::cities);
    }

    // ------------------------------------------------------------------ 订单

    Order find(String id) {
        for (Order o : orders) {
            if (String.valueOf(o.orderId).equals(id) || o.tradeNo.equals(id)) {
                return o;
            }
        }
        return null;
    }

    List<Order> ordersOf(int userId) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.userId == userId) {
                list.add(o);
            }
        }
        return list;
    }

    boolean hasPaidOrder(int userId) {
        for (Order o : orders) {
            if (o.userId == userId && o.paid) {
                return true;
            }
        }
        return false;
    }

    /** 已拥有课程包：有已付款的订单，或领取过零元课程 */
    boolean owns(int userId, int packageId) {
        for (Order o : orders) {
            if (o.userId == userId && o.packageId == packageId && (o.paid || o.zero)) {
                return true;
            }
        }
        return false;
    }

    /** 拥有该课程包的人数 */
    int buyers(int packageId) {
        Set<Integer> users = new LinkedHashSet<>();
        for (Order o : orders) {
            if (o.packageId == packageId && (o.paid || o.zero)) {
                users.add(o.userId);
            }
        }
        return users.size();
    }

    private Order myOrder(Req r, String key) {
        Accounts.User user = r.user();
        Order o = find(r.s(key));
        if (o == null || o.userId != user.id) {
            throw error("订单不存在");
        }
        return o;
    }

    private static boolean isZeroPrice(JsonObject p) {
        try {
            return Double.parseDouble(str(p, "price")) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Order add(int userId, JsonObject p, boolean zero) {
        Order o = new Order(nextOrder++, userId, num(p, "id", 0), zero ? "0" : str(p, "price"), zero);
        orders.add(o);
        return o;
    }

    /** InsertOrder_New：购买课程包，建一个待付款的订单（金额以服务端价格为准） */
    private JsonObject createOrder(Req r) {
        Accounts.User user = r.user();
        JsonObject p = server.courses.pack(r.i("PackageId", 0));
        if (owns(user.id, num(p, "id", 0))) {
            throw error("您已拥有该课程");
        }
        Order o = add(user.id, p, isZeroPrice(p));
        JsonObject answer = ok();
        answer.add("ResultData", obj("OrderId", String.valueOf(o.orderId), "TradeNo", o.tradeNo, "Cash", o.cash,
                "CreateTime", ApiServer.format(o.createTime, ApiServer.TIME)));
        return answer;
    }

    /** InsertLingYuanTaoCan：领取零元课程 */
    private JsonObject zeroCourse(Req r) {
        Accounts.User user = r.user();
        JsonObject p = server.courses.pack(r.i("PackageId", 0));
        if (!isZeroPrice(p)) {
            throw error("该课程不是免费课程");
        }
        if (!owns(user.id, num(p, "id", 0))) {
            add(user.id, p, true);
        }
        return ok("领取成功");
    }

    /** indexCreateOrder / loginAndRegisterLaterCreateOrder：给用户领取还没有的零元课程 */
    private JsonObject zeroOrders(Req r) {
        Accounts.User user = r.user();
        for (JsonObject p : server.courses.packages.values()) {
            if (isZeroPrice(p) && !owns(user.id, num(p, "id", 0))) {
                add(user.id, p, true);
            }
        }
        return ok();
    }

    private JsonObject qrCode(Req r) {
        JsonObject o = ok();
        o.add("Data", obj("ImageUrl", server.link(str(server.data.getAsJsonObject("ads"), "qrcode"))));
        return o;
    }

    private JsonObject orderItem(Order o) {
        JsonObject p = server.courses.packages.get(o.packageId);
        return obj("OrderId", o.orderId, "ParentId", "0", "CreateDate", ApiServer.format(o.createTime, ApiServer.TIME),
                "OldOrder", 1, "OrderState", o.state(), "OrderStateName", o.stateName(), "PayType", 1,
                "SplitCash", "0", "QianFeiCash", o.paid || o.zero ? "0" : o.cash, "PayCash", o.paid || o.zero ? o.cash : "0",
                "SubOrderList", java.util.Collections.singletonList(obj("ProductName", str(p, "name"),
                        "ResourceName", str(p, "fangXiang") + str(p, "name"), "OrderRelationId", String.valueOf(o.orderId),
                        "LongServiceLimitDate", ApiServer.format(o.createTime + 365L * 86_400_000L, ApiServer.DAY),
                        "CourseTypeName", str(p, "typeName"), "OrderType", "1", "Process", o.paid || o.zero ? "1" : "0",
                        "PreSubOrderId", String.valueOf(o.orderId))));
    }

    /** GetOrderList：state "0" 为全部，否则按订单状态筛；新的在前 */
    private JsonObject orderList(Req r) {
        Accounts.User user = r.user();
        String state = r.s("state");
        JsonArray data = new JsonArray();
        List<Order> mine = ordersOf(user.id);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Order o = mine.get(i);
            if (state.isEmpty() || "0".equals(state) || state.equals(o.state())) {
                data.add(orderItem(o));
            }
        }
        JsonObject answer = ok();
        answer.add("ResultData", data);
        return answer;
    }

    /** GetOrderXiangQIng：订单里的课程包和班级 */
    private JsonObject orderDetails(Req r) {
        Order o = myOrder(r, "OrderId");
        JsonObject p = server.courses.packages.get(o.packageId);
        List<Object> targets = new ArrayList<>();
        for (JsonElement c : p.getAsJsonArray("classes")) {
            JsonObject cls = server.courses.classes.get(c.getAsInt());
            targets.add(obj("TargetName", str(cls, "name"), "Price", ""));
        }
        JsonObject answer = ok();
        JsonArray data = new JsonArray();
        data.add(obj("PackageName", str(p, "fangXiang") + str(p, "name"), "PayCash", o.cash, "TargetList", targets));
        answer.add("Data", data);
        return answer;
    }

    /** GetOrderState：State "True" 为已付款 */
    private JsonObject orderState(Req r) {
        Order o = myOrder(r, "OrderId");
        JsonObject answer = ok();
        answer.add("Data", obj("State", o.paid ? "True" : "False"));
        return answer;
    }

    /** GetRefundSingle：退款信息；替身里没有付过款的订单，应退金额为 0 */
    private JsonObject refund(Req r) {
        Order o = myOrder(r, "orderId");
        String refundable = o.paid ? o.cash : "0";
        JsonObject answer = ok();
        answer.add("ResultData", obj("OrderId", o.orderId, "ApplyTime", "", "RefundAccountName", "", "StudentAccountId", String.valueOf(o.userId),
                "BankProvince", "", "BankName", "", "BankBranch", "", "CnapsCode", "", "RefundAccount", "",
                "ShouldRefundAmount", refundable, "HandlingCash", "0", "DeductionTaxCash", "0", "ActualRefundAmount", "0"));
        return answer;
    }

    private Order unpaid(Req r, String key) {
        Order o = myOrder(r, key);
        if (o.paid || o.zero) {
            throw error("订单已支付");
        }
        return o;
    }

    /** GetAppPay：聚合支付下单；只确认订单待付款，不改订单 */
    private JsonObject appPay(Req r) {
        unpaid(r, "paymentTradeRecordId");
        return ok();
    }

    /** GetWeiXinPay：微信预支付参数（付款替身不会真的收款，订单仍是待付款） */
    private JsonObject wxPay(Req r) {
        Order o = unpaid(r, "OrderId");
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject answer = ok();
        answer.add("Data", obj("AppId", "wxstub0000000000", "PartnerId", "1900000000", "PrepayId", "wx" + o.tradeNo,
                "NonceStr", Integer.toHexString(o.tradeNo.hashCode()), "TimeStamp", stamp, "PackageValue", "Sign=WXPay",
                "Sign", Integer.toHexString((o.tradeNo + stamp).hashCode()).toUpperCase()));
        return answer;
    }

    private JsonObject aliPay(Req r) {
        unpaid(r, "OrderId");
        return ok();
    }

    private JsonObject wxParam(Req r) {
        unpaid(r, "OrderId");
        return ok();
    }

    // ------------------------------------------------------------------ 收货地址

    private JsonObject province(String id) {
        for (JsonElement e : server.list("cities")) {
            if (str(e.getAsJsonObject(), "ProvinceId").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String cityName(JsonObject province, String cityId) {
        if (province != null) {
            for (JsonElement e : province.getAsJsonArray("CityList")) {
                if (str(e.getAsJsonObject(), "CityId").equals(cityId)) {
                    return str(e.getAsJsonObject(), "City");
                }
            }
        }
        return "";
    }

    private List<Address> addressesOf(int userId) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses) {
            if (a.userId == userId) {
                list.add(a);
            }
        }
        return list;
    }

    private Address myAddress(int userId, String tableId) {
        for (Address a : addresses) {
            if (a.userId == userId && String.valueOf(a.tableId).equals(tableId)) {
                return a;
            }
        }
        throw error("地址不存在");
    }

    private void makeDefault(int userId, Address address) {
        for (Address a : addressesOf(userId)) {
            a.isDefault = a == address;
        }
    }

    /** AddEditAddress：TableId 为空或 "0" 时新增，否则修改；第一个地址自动为默认 */
    private JsonObject saveAddress(Req r) {
        Accounts.User user = r.user();
        String name = r.s("XingMing");
        String mobile = r.s("Mobile");
        String detail = r.s("Address");
        if (name.isEmpty()) {
            throw error("请输入收货人姓名");
        }
        if (mobile.isEmpty()) {
            throw error("请输入手机号");
        }
        if (!mobile.matches("1\\d{10}")) {
            throw error("手机号格式不正确");
        }
        JsonObject province = province(r.s("Province"));
        if (province == null || cityName(province, r.s("City")).isEmpty()) {
            throw error("请选择所在地区");
        }
        if (detail.isEmpty()) {
            throw error("请输入详细地址");
        }
        String tableId = r.s("TableId");
        boolean adding = tableId.isEmpty() || "0".equals(tableId);
        Address a = adding ? new Address(nextAddress++, user.id) : myAddress(user.id, tableId);
        a.name = name;
        a.mobile = mobile;
        a.provinceId = r.s("Province");
        a.cityId = r.s("City");
        a.address = detail;
        if (adding) {
            addresses.add(a);
        }
        if ("1".equals(r.s("IsDefault")) || addressesOf(user.id).size() == 1) {
            makeDefault(user.id, a);
        }
        return ok(adding ? "添加成功" : "修改成功");
    }

    /** GetAddressList：默认地址在前，IsDefault 为 "True"/"False" */
    private JsonObject addressList(Req r) {
        Accounts.User user = r.user();
        JsonArray data = new JsonArray();
        List<Address> mine = addressesOf(user.id);
        mine.sort((x, y) -> Boolean.compare(y.isDefault, x.isDefault));
        for (Address a : mine) {
            JsonObject province = province(a.provinceId);
            data.add(obj("TableId", String.valueOf(a.tableId), "XingMing", a.name, "Mobile", a.mobile,
                    "ProvinceId", a.provinceId, "Province", str(province, "Province"), "CityId", a.cityId,
                    "City", cityName(province, a.cityId), "Address", a.address, "IsDefault", a.isDefault ? "True" : "False"));
        }
        JsonObject answer = ok();
        answer.add("Data", data);
        return answer;
    }

    /** SetDefaultAddress：IsDefault "1" 设为默认，"0" 取消默认 */
    private JsonObject setDefault(Req r) {
        Accounts.User user = r.user();
        Address a = myAddress(user.id, r.s("TableId"));
        if ("0".equals(r.s("IsDefault"))) {
            a.isDefault = false;
            return ok("已取消默认地址");
        }
        makeDefault(user.id, a);
        return ok("设置成功");
    }

    private JsonObject deleteAddress(Req r) {
        Accounts.User user = r.user();
        Address a = myAddress(user.id, r.s("TableId"));
        addresses.remove(a);
        return ok("删除成功");
    }

    private JsonObject cities(Req r) {
        JsonObject answer = ok();
        answer.add("Data", server.list("cities").deepCopy());
        return answer;
    }
}
