/*
 * Defines the Room database that holds app logs, bet summaries, sports and champs line data, and
 * translations, with one DAO per area. Callers reach it only through getAppDataBase, which builds
 * a single shared instance on first use and returns that same instance afterwards. Destructive
 * fallback is enabled, so a version change wipes and recreates the tables instead of migrating
 * them. destroyDataBase clears the cached reference without closing it, so the next getAppDataBase
 * call builds a new instance on the same database file.
 */
package com.norlenor.android.norlenor.db.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.norlenor.android.norlenor.db.room.dao.AppLogsDao
import com.norlenor.android.norlenor.db.room.dao.LineChampsDao
import com.norlenor.android.norlenor.db.room.dao.LineSportsDao
import com.norlenor.android.norlenor.db.room.dao.SettingsPageDao
import com.norlenor.android.norlenor.db.room.dao.SummaryBetsDao
import com.norlenor.android.norlenor.db.room.dao.TranslatesDao
import com.norlenor.android.norlenor.db.room.entities.AppLogEntity
import com.norlenor.android.norlenor.db.room.entities.CntExtLineChampsEntity
import com.norlenor.android.norlenor.db.room.entities.CntExtSportsEntity
import com.norlenor.android.norlenor.db.room.entities.ColsLineChampsEntity
import com.norlenor.android.norlenor.db.room.entities.ColsSportsEntity
import com.norlenor.android.norlenor.db.room.entities.LineChampsEntity
import com.norlenor.android.norlenor.db.room.entities.LineSportsEntity
import com.norlenor.android.norlenor.db.room.entities.NetworkLogEntity
import com.norlenor.android.norlenor.db.room.entities.OrderTypeLineChampsEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetEventEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsDatesEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsListEntity
import com.norlenor.android.norlenor.db.room.entities.TranslateValueEntity

/**
 * Each listed class becomes a table. Adding, removing or changing one changes the schema, so
 * DATABASE_VERSION must be raised with it, or Room rejects the file when it opens.
 */
@Database(
    entities = [
        AppLogEntity::class,
        NetworkLogEntity::class,
        SummaryBetsDatesEntity::class,
        SummaryBetsListEntity::class,
        SummaryBetEntity::class,
        SummaryBetEventEntity::class,
        LineSportsEntity::class,
        ColsSportsEntity::class,
        CntExtSportsEntity::class,
        LineChampsEntity::class,
        ColsLineChampsEntity::class,
        CntExtLineChampsEntity::class,
        OrderTypeLineChampsEntity::class,
        TranslateValueEntity::class
    ],
    version = AppDatabase.DATABASE_VERSION
)

abstract class AppDatabase : RoomDatabase() {

    abstract fun appLogsDao(): AppLogsDao

    abstract fun summaryBetsDao(): SummaryBetsDao

    abstract fun lineSportsDao(): LineSportsDao

    abstract fun lineChampsDao(): LineChampsDao

    abstract fun settingsPageDao(): SettingsPageDao

    abstract fun translatesDao(): TranslatesDao

    companion object {

        private const val appDBName = "tortavanAppDatabase"
        /**
         * Raising this value drops every stored row for existing installs on their next open,
         * because destructive fallback is enabled and no migrations are registered.
         */
        const val DATABASE_VERSION = 14

        /**
         * Volatile makes a write done inside the lock visible to other threads on their first
         * read, which takes no lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getAppDataBase(context: Context): AppDatabase {
            // This is double-checked locking: the fast path reads without a lock, and the second
            // check inside synchronized stops two threads that both saw null from each building a
            // database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    appDBName
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }

        /**
         * Only the reference is dropped. The old instance stays open, and any code still holding
         * it keeps using it.
         */
        fun destroyDataBase() {
            INSTANCE = null
        }
    }
}
