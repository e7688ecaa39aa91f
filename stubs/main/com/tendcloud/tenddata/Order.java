// Stand-in for TalkingData analytics (com.tendcloud.tenddata, a vendor jar with no Maven coordinates): an order as
// reported by TCAgent.onPlaceOrder.
package com.tendcloud.tenddata;

public class Order {
    private final String orderId, currency;
    private final int total;

    private Order(String orderId, int total, String currency) {
        this.orderId = orderId;
        this.total = total;
        this.currency = currency;
    }

    public static Order createOrder(String orderId, int total, String currency) {
        return new Order(orderId, total, currency);
    }

    @Override
    public String toString() {
        return orderId + " " + total + " " + currency;
    }
}
