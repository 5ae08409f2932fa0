package com.bumptech.glide;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Static members of an R8-merged class: {@code g} is the play screen's billing client (made in
 * PlayActivity.onCreate, ended by RemoveAdsPurchaseCheck), {@code h} the loaded interstitial ad
 * (set by AdLoadCallback, cleared once shown and in PlayActivity.onDestroy); in its Room role,
 * j(db, query) is DBUtil.query and a(db) is DBUtil.dropFtsSyncTriggers.
 */
public final class d_2 {
    public static BillingClient g;
    public static InterstitialAd h;

    private d_2() {
    }

    public static Cursor j(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }

    public static void a(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }
}
