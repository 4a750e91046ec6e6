// Stand-in for the product details a purchase flow's product entry holds, under the name the project
// gives it (billing is a stand-in here; see BillingClient); no member of it is read.
package com.android.billingclient.api;

public final class uf56uf4fuf55uf58_2 {
}
