/*
 * Runs a screen that sells the "remove_ads" subscription through Play Billing. onCreate wires
 * three clickable views, builds a billing client with this activity as its purchase listener and
 * starts the connection; onDestroy ends it. queryRemoveAdsProduct asks the client for product
 * details. onPurchasesUpdated checks each reported purchase, verifying its signature,
 * acknowledging it, or updating the premium flag in Settings.
 */
package com.torvirel.edit.ui;

import acks.AckParams;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.a0_2;

import billing.Client;
import billing.ProductQuery;
import billing.PurchasesListener;
import billing.Result;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.s7;

import compat.CompatActivity;

import display.WindowSetup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import prefs.Settings;

import screens.BillingStateCallback;
import screens.ProductDetailsCallback;
import screens.SubscriptionClick;

import security.Signatures;

import setup.ClientBuilder;

import shared.IndexedCallback;

public final class SubscriptionActivity extends CompatActivity implements PurchasesListener {

	public static final int DEFAULT_STATE = 0;
	public Client billingClient;
	public Button purchaseButton;
	/**
	 * One callback instance receives the result of every acknowledgePurchase call made from
	 * onPurchasesUpdated.
	 */
	public final IndexedCallback acknowledgeListener = new IndexedCallback(15);

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowSetup.apply(this);
		this.setContentView(2131558431);
		TextView textView = (TextView)this.findViewById(2131362342);
		SubscriptionClick viewSourceListener = new SubscriptionClick(this, 2);
		textView.setOnClickListener(viewSourceListener);
		View view = this.findViewById(2131361911);
		// The same view is kept as purchaseButton and given SubscriptionClick 0.
		this.purchaseButton = (Button) view;
		view.setOnClickListener(new SubscriptionClick(this, 0));
		this.findViewById(2131361904).setOnClickListener(new SubscriptionClick(this, 1));
		ClientBuilder billingClientBuilder = new ClientBuilder(this);
		billingClientBuilder.options = new a0_2();
		// Registering this activity as listener routes purchase updates to onPurchasesUpdated.
		billingClientBuilder.listener = this;
		Client client = billingClientBuilder.build();
		this.billingClient = client;

		// The connection starts asynchronously; BillingStateCallback 0 receives its outcome.
		client.startConnection(new BillingStateCallback(this, 0));
	}

	@Override
	public final void onDestroy() {
		Client client = this.billingClient;

		// Ends the connection opened in onCreate, which always assigns billingClient.
		client.endConnection();
		super.onDestroy();
	}

	public final void queryRemoveAdsProduct() {
		ArrayList list = new ArrayList();
		s7 productBuilder = (new s7());

		// One product, id "remove_ads" with type "subs", so the query covers exactly one
		// subscription.
		productBuilder.p = "remove_ads";
		productBuilder.q = "subs";

		Object product = productBuilder.a();
		list.add(product);
		ProductQuery paramsBuilder = new ProductQuery();
		paramsBuilder.setProductList(list);
		// setProductList has just been given a one-element list, so this check only guards against
		// a null list.
		if (paramsBuilder.productList == null) {
			throw new IllegalArgumentException("Product list must be set to a non empty list.");
		}

		// The builder's state goes into the query params; results arrive in ProductDetailsCallback
		// 1.
		ProductQuery queryProductDetailsParams = new ProductQuery(paramsBuilder);
		ProductDetailsCallback listener = new ProductDetailsCallback(this, 1);

		Client client = this.billingClient;

		client.queryProductDetails(queryProductDetailsParams, listener);
	}

	@Override
	public final void onPurchasesUpdated(Result billingResult, List purchases) {
		String message;

		int responseCode = billingResult.responseCode;
		// Billing codes: 0 OK, 1 user canceled, 7 item already owned. Code 7 shows nothing, and 1
		// toasts "Purchase Canceled". Any other failure, or OK with a null list, toasts "Error "
		// plus the debug message; code 6 with message "x" gives "Error x".
		if (responseCode != 0 || purchases == null) {
			if (responseCode != 7) {
				if (responseCode == 1) {
					message = "Purchase Canceled";
				} else {
					StringBuilder builder = (new StringBuilder())
							.append("Error ");
					String debugMessage = billingResult.debugMessage;
					message = builder.append(debugMessage).toString();
				}

				Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
			}
		} else {
			Iterator iterator = purchases.iterator();

			while (iterator.hasNext()) {
				Purchase purchase = (Purchase) iterator.next();
				// Purchase states: 1 purchased, 2 pending, 0 unspecified. Purchases without
				// "remove_ads" pass through every branch untouched.
				if (purchase.getProducts()
						.contains("remove_ads")
						&& purchase.getPurchaseState() == 1) {
					String originalJson = purchase.getOriginalJson();

					String signature = purchase.getSignature();

					boolean valid = false;
					try {
						if (false) {
							throw (IOException) null;
						}
						// Checks the raw JSON against its signature; an IOException leaves valid
						// false, so the purchase counts as invalid.
						valid = Signatures.verify(
								originalJson, signature);
					} catch (IOException ignored) {
					}

					if (!valid) {
						message = "Error : Invalid Purchase";
						com.bumptech.glide.f_2
								.T(message);
						// Leaves the whole method, so later purchases in the list are not
						// examined.
						return;
					} else if (!purchase.isAcknowledged()) {
						String purchaseToken = purchase.getPurchaseToken();
						// A null token throws before any params are built.
						if (purchaseToken == null) {
							throw new IllegalArgumentException(
									"Purchase token must be set");
						}

						AckParams consumeParams = new AckParams(
								10);
						consumeParams.purchaseToken = purchaseToken;
						Client client = this.billingClient;

						// This branch does not set premium; the flag is set only for a purchase
						// that arrives already acknowledged.
						client.acknowledgePurchase(consumeParams, this.acknowledgeListener);
					} else {
						Settings.INSTANCE.getClass();

						// Writes and announces premium only when the flag flips from false to
						// true, so repeated updates stay silent.
						if (!Settings.premium.getBoolean()) {
							Settings.setPremium(true);
							message = "Item Purchased";
							com.bumptech.glide.f_2
									.U(message);
						}
					}
				} else if (purchase.getProducts()
						.contains("remove_ads")
						&& purchase.getPurchaseState() == 2) {
					message = "Purchase is Pending. Please complete Transaction";
					com.bumptech.glide.f_2
							.s(message);
				} else {
					if (purchase.getProducts()
							.contains("remove_ads") && purchase.getPurchaseState() == 0) {
						Settings.INSTANCE.getClass();

						// An unspecified state clears premium whatever its previous value.
						Settings.setPremium(false);
						message = "Purchase Status Unknown";
						com.bumptech.glide.f_2
								.T(message);
					}
				}
			}
		}
	}

}
