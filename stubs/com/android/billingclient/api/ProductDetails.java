// Stand-in for Play Billing's ProductDetails: the stand-in store's one subscription product, with
// one offer whose first pricing phase carries the formatted price.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final List<SubscriptionOfferDetails> offers;

    ProductDetails(String offerToken, String formattedPrice) {
        // Every product here has exactly one offer with one pricing phase, and only the formatted
        // price is kept; the real class lists the store's offers and phases and gives null offers
        // for in-app products.
        this.offers = Collections.singletonList(new SubscriptionOfferDetails(offerToken, formattedPrice));
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, String formattedPrice) {
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(formattedPrice);
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> phases;

        PricingPhases(String formattedPrice) {
            this.phases = Collections.singletonList(new PricingPhase(formattedPrice));
        }

        public List<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
