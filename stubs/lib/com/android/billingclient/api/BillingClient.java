// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (billing stand-in; the real client needs
// the Play store). It answers unpaid: the connection comes up, product details echo the ids the app
// asks for (no offers), a purchase flow ends as cancelled by the user with no purchase, and the
// purchase list is empty. Only a test's own call to addTestPurchase puts a purchase in it.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.VisibleForTesting;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    private static final List<Purchase> testPurchases = Collections.synchronizedList(new ArrayList<>());
    private static final Map<Purchase, String> testPurchaseTypes = Collections.synchronizedMap(new HashMap<>());
    private static final List<BillingClient> clients = Collections.synchronizedList(new ArrayList<>());
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored in this stub, while Play Billing's client connects to the Play store
     * through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /**
     * Test hook: puts a purchase of the given product type (ProductType.INAPP or SUBS) in the store
     * and reports it to the clients' purchase listeners.
     */
    @VisibleForTesting
    public static void addTestPurchase(String productType, final Purchase purchase) {
        testPurchaseTypes.put(purchase, productType);
        testPurchases.add(purchase);
        for (final BillingClient client : new ArrayList<>(clients)) {
            if (client.listener == null) continue;
            client.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    client.listener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), Collections.singletonList(purchase));
                }
            });
        }
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        ready = true;
        clients.add(this);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
            }
        });
    }

    public void endConnection() {
        ready = false;
        clients.remove(this);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The activity and params are ignored and no purchase screen opens, unlike Play Billing, which
     * shows its flow over the activity.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
        final BillingResult cancelled = result(BillingResponseCode.USER_CANCELED, "No Google Play billing here: purchase cancelled.");
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onPurchasesUpdated(cancelled, null);
                }
            });
        }
        return cancelled;
    }

    List<ProductDetails> productDetails(QueryProductDetailsParams params) {
        List<ProductDetails> list = new ArrayList<>();
        if (params.getProductList() != null) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                list.add(new ProductDetails(product.getProductId(), product.getProductType()));
            }
        }
        return list;
    }

    List<Purchase> purchases(QueryPurchasesParams params) {
        List<Purchase> list = new ArrayList<>();
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases) {
                if (params.getProductType() == null || params.getProductType().equals(testPurchaseTypes.get(purchase))) {
                    list.add(purchase);
                }
            }
        }
        return list;
    }

    private Purchase find(String purchaseToken) {
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) return purchase;
            }
        }
        return null;
    }

    BillingResult consume(ConsumeParams params) {
        Purchase purchase = find(params.getPurchaseToken());
        if (purchase == null) return result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        testPurchases.remove(purchase);
        testPurchaseTypes.remove(purchase);
        return result(BillingResponseCode.OK, "");
    }

    BillingResult acknowledge(AcknowledgePurchaseParams params) {
        Purchase purchase = find(params.getPurchaseToken());
        if (purchase == null) return result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned.");
        purchase.acknowledge();
        return result(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Keeps no flag here, while in Play Billing this call turns pending purchases on.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * A missing listener is accepted here, while Play Billing's build throws without one.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
