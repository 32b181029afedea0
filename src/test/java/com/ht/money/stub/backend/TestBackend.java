package com.ht.money.stub.backend;

import java.io.IOException;

/** The backend stand-in with what only tests may do: mark an order paid, list no prices. */
public class TestBackend extends BackendServer {

    public TestBackend(int port, boolean hideDrama) throws IOException {
        super(port, hideDrama);
    }

    /**
     * What WeChat Pay's notice would do: the order turns SUCCESS and its user becomes a member for
     * the plan's days. Order ids count up from 1.
     */
    public synchronized void markPaid(long orderId) {
        Order order = orders.get(orderId);
        if (order == null || !"WAIT".equals(order.state)) {
            throw new IllegalStateException("no unpaid order " + orderId);
        }
        order.state = "SUCCESS";
        long from = Math.max(System.currentTimeMillis(), order.user.memberUntil);
        order.user.memberUntil = from + order.price.duration * 24L * 60 * 60 * 1000;
    }

    /** The price list answers empty, as with no plan on sale. */
    public synchronized void listNoPrices() {
        prices.clear();
    }
}
