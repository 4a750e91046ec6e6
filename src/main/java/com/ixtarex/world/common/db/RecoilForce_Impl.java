/*
 * Defines the SQLite schema behind RecoilForce and hands out the data-access objects that work on
 * it. createOpenHelper builds a RoomOpenHelper delegate: createAllTables makes five tables,
 * onValidateSchema checks each live table against the expected columns, keys and indices, and
 * dropAllTables removes them. The helper then opens a file named sensual.db through the configured
 * factory. Four getters each lazily create one DAO bound to this database.
 * createInvalidationTracker and clearAllTables work on the same five tables, so a table name must
 * match across create, validate, drop, track and clear.
 */
package com.ixtarex.world.common.db;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AcademicCommunityRepository;
import app.dao.AfoulOfDaoImpl;
import app.dao.AfoulOfRepository;
import app.dao.EnvironmentalAdaptationRepository;
import app.dao.FuelConsumptionDao;
import app.dao.FuelConsumptionRepository;
import app.dao.MessageDaoImpl;
import app.dao.PrimitiveReligionRepository;
import app.dao.ReadHistoryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Supplies the schema, migration lists and DAO instances that the RecoilForce base class asks for,
 * and keeps one DAO of each kind per database instance.
 */
public final class RecoilForce_Impl extends RecoilForce {

    /**
     * Each DAO field starts null and is filled on first use by its getter. The fields are volatile
     * so a thread that sees a non-null value outside the lock also sees a fully built object.
     */
    public volatile MessageDaoImpl messageDao;

    public volatile FuelConsumptionDao fuelConsumptionDao;

    /**
     * Despite its name, this field holds the ReadHistoryDaoImpl that getAfoulDao returns as a
     * PrimitiveReligionRepository.
     */
    public volatile ReadHistoryDaoImpl afoulDao;

    /**
     * Holds the AfoulOfDaoImpl that getAcademicDao returns as an AfoulOfRepository.
     */
    public volatile AfoulOfDaoImpl academicDao;

    @Override
    public final PrimitiveReligionRepository getAfoulDao() {
        // The fast path skips the lock once the DAO exists. The second null check inside the lock
        // stops two threads that both saw null from creating two instances.
        if (afoulDao != null) {
            return afoulDao;
        } else {
            synchronized (this) {
                if (afoulDao == null) {
                    afoulDao = new ReadHistoryDaoImpl(this);
                }
                return afoulDao;
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to Delegate is the schema version. The hash passed after the delegate must
        // equal the one written into room_master_table below, because RoomOpenHelper compares the
        // stored and expected hashes when it opens an existing file.
        RoomOpenHelper schemaHelper1 = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {

            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // The unique index on purchaseToken means a second AfoulOf row with a token that
                // is already stored violates the constraint. How that conflict is resolved depends
                // on the insert statement that the DAO uses.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AfoulOf` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchaseToken` TEXT NOT NULL, `productType` TEXT NOT NULL, `price` TEXT NOT NULL, `productTypeName` TEXT NOT NULL, `productId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `success` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AfoulOf_purchaseToken` ON `AfoulOf` (`purchaseToken`)");
                // The unique index on orderId allows at most one FuelConsumption row per order id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `FuelConsumption` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` TEXT NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FuelConsumption_orderId` ON `FuelConsumption` (`orderId`)");
                // id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so each message row is
                // keyed by the id it is saved with. cover is the only nullable column in this
                // table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `message_bean` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `notifyTitle` TEXT NOT NULL, `notifyContent` TEXT NOT NULL, `notifyTime` INTEGER NOT NULL, `link` TEXT NOT NULL, `cover` TEXT, `messageType` INTEGER NOT NULL, `hasRead` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The primary key is bookId, not id, so read_history keeps at most one row per
                // book. id is an ordinary required column here.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `read_history` (`id` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `percent` REAL NOT NULL, `isPinned` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `bookName` TEXT, `cover` TEXT, `time` INTEGER NOT NULL, `bookType` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `comicLastChapterPages` INTEGER NOT NULL, `state` INTEGER NOT NULL, `isOnBookshelf` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
                // The composite key (bookId, chapter) allows one row per chapter of a book. Saving
                // the same pair again conflicts instead of adding a row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AcademicCommunity` (`bookId` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `autoUnlock` INTEGER NOT NULL, `name` TEXT NOT NULL, `bookName` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `isFreeChapter` INTEGER NOT NULL, `needBonus` INTEGER NOT NULL, `needCoin` INTEGER NOT NULL, `needPassCard` INTEGER NOT NULL, `unlockType` INTEGER NOT NULL, `previewContent` TEXT NOT NULL, `preChapter` INTEGER NOT NULL, `nextChapter` INTEGER NOT NULL, `onlyCoin` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `showOriginalPrice` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `chapter`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the schema hash that is checked on later opens. INSERT OR REPLACE
                // keeps it a single row even if this runs against a file where the row already
                // exists.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee661ea31dabd4d79511447dea481419')");
            }

            @Override
            public final ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Every Column below takes the name, the SQL type, whether it is NOT NULL, its
                // position in the primary key (0 when it is not part of the key), and the default
                // value. The expected map must match the DDL above exactly, or validation fails.
                HashMap<String, Column> _columnsAfoulOf = new HashMap<String, Column>(8);
                _columnsAfoulOf.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnsAfoulOf.put("purchaseToken", new Column("purchaseToken", "TEXT", true, 0, null, 1));
                _columnsAfoulOf.put("productType", new Column("productType", "TEXT", true, 0, null, 1));
                _columnsAfoulOf.put("price", new Column("price", "TEXT", true, 0, null, 1));
                _columnsAfoulOf.put("productTypeName", new Column("productTypeName", "TEXT", true, 0, null, 1));
                _columnsAfoulOf.put("productId", new Column("productId", "TEXT", true, 0, null, 1));
                _columnsAfoulOf.put("orderId", new Column("orderId", "TEXT", true, 0, null, 1));
                _columnsAfoulOf.put("success", new Column("success", "INTEGER", true, 0, null, 1));
                HashSet<ForeignKey> _foreignKeysAfoulOf = new HashSet<ForeignKey>(0);
                HashSet<Index> _indicesAfoulOf = new HashSet<Index>(1);
                // Expected unique ascending index. TableInfo.read also reads the live indices, so
                // a missing or non-unique index counts as a mismatch.
                _indicesAfoulOf.add(new Index("index_AfoulOf_purchaseToken", true, Arrays.asList("purchaseToken"), Arrays.asList("ASC")));
                TableInfo _infoAfoulOf = new TableInfo("AfoulOf", _columnsAfoulOf, _foreignKeysAfoulOf, _indicesAfoulOf);
                TableInfo _existingAfoulOf = TableInfo.read(_db, "AfoulOf");
                // Checks stop at the first table that differs. The returned message names that
                // table and shows the expected and found layouts. A false result makes opening the
                // database fail rather than run against a mismatched schema.
                if (!_infoAfoulOf.equals(_existingAfoulOf)) {
                    return new ValidationResult(false, "AfoulOf(com.ixtarex.world.model.AfoulOf).\n"
                            + " Expected:\n" + _infoAfoulOf + "\n"
                            + " Found:\n" + _existingAfoulOf);
                }
                HashMap<String, Column> _columnsFuelConsumption = new HashMap<String, Column>(2);
                _columnsFuelConsumption.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnsFuelConsumption.put("orderId", new Column("orderId", "TEXT", true, 0, null, 1));
                HashSet<ForeignKey> _foreignKeysFuelConsumption = new HashSet<ForeignKey>(0);
                HashSet<Index> _indicesFuelConsumption = new HashSet<Index>(1);
                _indicesFuelConsumption.add(new Index("index_FuelConsumption_orderId", true, Arrays.asList("orderId"), Arrays.asList("ASC")));
                TableInfo _infoFuelConsumption = new TableInfo("FuelConsumption", _columnsFuelConsumption, _foreignKeysFuelConsumption, _indicesFuelConsumption);
                TableInfo _existingFuelConsumption = TableInfo.read(_db, "FuelConsumption");
                if (!_infoFuelConsumption.equals(_existingFuelConsumption)) {
                    return new ValidationResult(false, "FuelConsumption(com.ixtarex.world.model.FuelConsumption).\n"
                            + " Expected:\n" + _infoFuelConsumption + "\n"
                            + " Found:\n" + _existingFuelConsumption);
                }
                HashMap<String, Column> _columnsMessageBean = new HashMap<String, Column>(11);
                _columnsMessageBean.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                _columnsMessageBean.put("userId", new Column("userId", "INTEGER", true, 0, null, 1));
                _columnsMessageBean.put("notifyTitle", new Column("notifyTitle", "TEXT", true, 0, null, 1));
                _columnsMessageBean.put("notifyContent", new Column("notifyContent", "TEXT", true, 0, null, 1));
                _columnsMessageBean.put("notifyTime", new Column("notifyTime", "INTEGER", true, 0, null, 1));
                _columnsMessageBean.put("link", new Column("link", "TEXT", true, 0, null, 1));
                // false here matches the nullable cover column in the CREATE TABLE statement.
                // Marking it true would fail validation against a table built by createAllTables.
                _columnsMessageBean.put("cover", new Column("cover", "TEXT", false, 0, null, 1));
                _columnsMessageBean.put("messageType", new Column("messageType", "INTEGER", true, 0, null, 1));
                _columnsMessageBean.put("hasRead", new Column("hasRead", "INTEGER", true, 0, null, 1));
                _columnsMessageBean.put("isSelected", new Column("isSelected", "INTEGER", true, 0, null, 1));
                _columnsMessageBean.put("itemType", new Column("itemType", "INTEGER", true, 0, null, 1));
                HashSet<ForeignKey> _foreignKeysMessageBean = new HashSet<ForeignKey>(0);
                HashSet<Index> _indicesMessageBean = new HashSet<Index>(0);
                TableInfo _infoMessageBean = new TableInfo("message_bean", _columnsMessageBean, _foreignKeysMessageBean, _indicesMessageBean);
                TableInfo _existingMessageBean = TableInfo.read(_db, "message_bean");
                if (!_infoMessageBean.equals(_existingMessageBean)) {
                    return new ValidationResult(false, "message_bean(com.ixtarex.world.model.EnvironmentalAdaptation).\n"
                            + " Expected:\n" + _infoMessageBean + "\n"
                            + " Found:\n" + _existingMessageBean);
                }
                HashMap<String, Column> _columnsReadHistory = new HashMap<String, Column>(14);
                // id has key position 0 and bookId has position 1, which mirrors PRIMARY
                // KEY(`bookId`) in the DDL.
                _columnsReadHistory.put("id", new Column("id", "INTEGER", true, 0, null, 1));
                _columnsReadHistory.put("viewType", new Column("viewType", "INTEGER", true, 0, null, 1));
                _columnsReadHistory.put("progress", new Column("progress", "INTEGER", true, 0, null, 1));
                _columnsReadHistory.put("percent", new Column("percent", "REAL", true, 0, null, 1));
                _columnsReadHistory.put("isPinned", new Column("isPinned", "INTEGER", true, 0, null, 1));
                _columnsReadHistory.put("bookId", new Column("bookId", "INTEGER", true, 1, null, 1));
                // bookName and cover are the only nullable read_history columns. They are both NOT
                // NULL in AcademicCommunity, where bookName is required.
                _columnsReadHistory.put("bookName", new Column("bookName", "TEXT", false, 0, null, 1));
                _columnsReadHistory.put("cover", new Column("cover", "TEXT", false, 0, null, 1));
                _columnsReadHistory.put("time", new Column("time", "INTEGER", true, 0, null, 1));
                _columnsReadHistory.put("bookType", new Column("bookType", "INTEGER", true, 0, null, 1));
                _columnsReadHistory.put("chapter", new Column("chapter", "INTEGER", true, 0, null, 1));
                _columnsReadHistory.put("comicLastChapterPages", new Column("comicLastChapterPages", "INTEGER", true, 0, null, 1));
                _columnsReadHistory.put("state", new Column("state", "INTEGER", true, 0, null, 1));
                _columnsReadHistory.put("isOnBookshelf", new Column("isOnBookshelf", "INTEGER", true, 0, null, 1));
                HashSet<ForeignKey> _foreignKeysReadHistory = new HashSet<ForeignKey>(0);
                HashSet<Index> _indicesReadHistory = new HashSet<Index>(0);
                TableInfo _infoReadHistory = new TableInfo("read_history", _columnsReadHistory, _foreignKeysReadHistory, _indicesReadHistory);
                TableInfo _existingReadHistory = TableInfo.read(_db, "read_history");
                if (!_infoReadHistory.equals(_existingReadHistory)) {
                    return new ValidationResult(false, "read_history(com.ixtarex.world.model.PrimitiveReligion).\n"
                            + " Expected:\n" + _infoReadHistory + "\n"
                            + " Found:\n" + _existingReadHistory);
                }
                HashMap<String, Column> _columnsAcademicCommunity = new HashMap<String, Column>(17);
                // The positions 1 for bookId and 2 for chapter encode the order of PRIMARY
                // KEY(`bookId`, `chapter`). Swapping them would describe a different key and fail
                // validation.
                _columnsAcademicCommunity.put("bookId", new Column("bookId", "INTEGER", true, 1, null, 1));
                _columnsAcademicCommunity.put("chapter", new Column("chapter", "INTEGER", true, 2, null, 1));
                _columnsAcademicCommunity.put("autoUnlock", new Column("autoUnlock", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("name", new Column("name", "TEXT", true, 0, null, 1));
                _columnsAcademicCommunity.put("bookName", new Column("bookName", "TEXT", true, 0, null, 1));
                _columnsAcademicCommunity.put("isFree", new Column("isFree", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("isFreeChapter", new Column("isFreeChapter", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("needBonus", new Column("needBonus", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("needCoin", new Column("needCoin", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("needPassCard", new Column("needPassCard", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("unlockType", new Column("unlockType", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("previewContent", new Column("previewContent", "TEXT", true, 0, null, 1));
                _columnsAcademicCommunity.put("preChapter", new Column("preChapter", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("nextChapter", new Column("nextChapter", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("onlyCoin", new Column("onlyCoin", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("discount", new Column("discount", "INTEGER", true, 0, null, 1));
                _columnsAcademicCommunity.put("showOriginalPrice", new Column("showOriginalPrice", "INTEGER", true, 0, null, 1));
                HashSet<ForeignKey> _foreignKeysAcademicCommunity = new HashSet<ForeignKey>(0);
                HashSet<Index> _indicesAcademicCommunity = new HashSet<Index>(0);
                TableInfo _infoAcademicCommunity = new TableInfo("AcademicCommunity", _columnsAcademicCommunity, _foreignKeysAcademicCommunity, _indicesAcademicCommunity);
                TableInfo _existingAcademicCommunity = TableInfo.read(_db, "AcademicCommunity");
                if (!_infoAcademicCommunity.equals(_existingAcademicCommunity)) {
                    return new ValidationResult(false, "AcademicCommunity(com.ixtarex.world.model.AcademicCommunity).\n"
                            + " Expected:\n" + _infoAcademicCommunity + "\n"
                            + " Found:\n" + _existingAcademicCommunity);
                }
                // Reached only when all five tables match. A null message signals no error.
                return new ValidationResult(true, null);
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the same five tables that createAllTables builds. room_master_table is
                // left untouched, so the stored hash survives until the tables are created again.
                _db.execSQL("DROP TABLE IF EXISTS `AfoulOf`");
                _db.execSQL("DROP TABLE IF EXISTS `FuelConsumption`");
                _db.execSQL("DROP TABLE IF EXISTS `message_bean`");
                _db.execSQL("DROP TABLE IF EXISTS `read_history`");
                _db.execSQL("DROP TABLE IF EXISTS `AcademicCommunity`");
            }

            // Left empty: table creation happens in createAllTables, and this hook adds nothing
            // beyond it.
            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // The base class's database reference is set before the invalidation tracker is
                // initialised, so the tracker's setup runs against the database that has just been
                // opened.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }
        }, "ee661ea31dabd4d79511447dea481419");
        Context context = config.context;
        // The file name is fixed, and the open helper comes from the factory in the configuration.
        // Every RecoilForce_Impl built with the same context therefore shares one database file.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name("sensual.db").callback(schemaHelper1).build());
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are declared. This agrees with the empty spec set from
        // getRequiredAutoMigrationSpecs.
        return new ArrayList<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each of the five repository types maps to an empty list, meaning none of them needs a
        // type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AfoulOfRepository.class, Collections.emptyList());
        _typeConvertersMap.put(FuelConsumptionRepository.class, Collections.emptyList());
        _typeConvertersMap.put(EnvironmentalAdaptationRepository.class, Collections.emptyList());
        _typeConvertersMap.put(AcademicCommunityRepository.class, Collections.emptyList());
        _typeConvertersMap.put(PrimitiveReligionRepository.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final EnvironmentalAdaptationRepository getMessageDao() {
        // Same double-checked pattern as getAfoulDao: one MessageDaoImpl per database, exposed as
        // an EnvironmentalAdaptationRepository.
        if (messageDao != null) {
            return messageDao;
        } else {
            synchronized (this) {
                if (messageDao == null) {
                    messageDao = new MessageDaoImpl(this);
                }
                return messageDao;
            }
        }
    }

    @Override
    public final AfoulOfRepository getAcademicDao() {
        // Lazily creates the single AfoulOfDaoImpl instance and returns it as an
        // AfoulOfRepository.
        if (academicDao != null) {
            return academicDao;
        } else {
            synchronized (this) {
                if (academicDao == null) {
                    academicDao = new AfoulOfDaoImpl(this);
                }
                return academicDao;
            }
        }
    }

    @Override
    public final FuelConsumptionRepository getFuelConsumptionDao() {
        // Lazily creates the single FuelConsumptionDao instance and returns it as a
        // FuelConsumptionRepository.
        if (fuelConsumptionDao != null) {
            return fuelConsumptionDao;
        } else {
            synchronized (this) {
                if (fuelConsumptionDao == null) {
                    fuelConsumptionDao = new FuelConsumptionDao(this);
                }
                return fuelConsumptionDao;
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views. The five names passed next are the tables whose
        // writes notify observers, and they must match the created tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AfoulOf","FuelConsumption","message_bean","read_history","AcademicCommunity");
    }

    @Override
    public void clearAllTables() {
        // This method blocks on disk work, so the check throws if it is called from the main
        // thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes run in one transaction, so a failure part-way leaves every table as
            // it was.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AfoulOf`");
            _db.execSQL("DELETE FROM `FuelConsumption`");
            _db.execSQL("DELETE FROM `message_bean`");
            _db.execSQL("DELETE FROM `read_history`");
            _db.execSQL("DELETE FROM `AcademicCommunity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint runs after the transaction ends, whether it committed or rolled back,
            // so the write-ahead log is flushed into the main file before compaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. The check skips compaction when an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
