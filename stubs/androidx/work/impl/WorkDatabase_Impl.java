/*
 * Stand-in for WorkManager's generated database, which DatabaseOpenDelegate's id-0 branch names.
 * This app has no WorkManager (it is not in the build), so nothing creates one and that branch
 * never runs; {@code v} is the static the branch reads.
 */
package androidx.work.impl;

import storage.BaseDatabase;

public abstract class WorkDatabase_Impl extends BaseDatabase {
    public static int v;
}
