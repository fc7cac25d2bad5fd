/*
 * Holds only a DB_VERSION property set to 1; AppDatabase takes its version from its own
 * DATABASE_VERSION instead.
 */
package com.norlenor.android.norlenor.db.room

class AppDatabaseMigrations {

    val DB_VERSION = 1

}
