// Stand-in for Play Billing's internal billing helper, under the name the project gives it (billing is a
// stand-in here): ཤཏསཙ is the processor count, ཧཚའན reads a bundle's debug message, ཁའཡཛ reads the
// result an intent carries.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import com.android.billingclient.api.uf5euf50uf59uf66_2;

public final class uf5auf60uf47uf44_2 {
    public static final int ཤཏསཙ = Runtime.getRuntime().availableProcessors();

    private uf5auf60uf47uf44_2() {
    }

    public static String ཧཚའན(String tag, Bundle bundle) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    public static uf5euf50uf59uf66_2 ཁའཡཛ(Intent intent, String tag) {
        uf5euf50uf59uf66_2.uf64uf4fuf66uf59_2 builder = uf5euf50uf59uf66_2.ཤཏསཙ();
        if (intent == null) {
            builder.ཤཏསཙ = 6;
            builder.སཧཨཙ = "An internal error occurred.";
            return builder.ཤཏསཙ();
        }
        Bundle extras = intent.getExtras();
        Object code = extras == null ? null : extras.get("RESPONSE_CODE");
        builder.ཤཏསཙ = code instanceof Integer ? (Integer) code : 6;
        builder.སཧཨཙ = ཧཚའན(tag, extras);
        return builder.ཤཏསཙ();
    }
}
