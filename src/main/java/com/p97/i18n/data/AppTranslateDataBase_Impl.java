/*
 * Concrete Room database over two tables: LanguageTable, with one row per languageId, and
 * languagekeyvalue, with one value per languageId and key pair. createOpenHelper wires a delegate
 * that creates, drops, validates and opens this version-3 schema, then hands it to the configured
 * SQLite helper factory. The invalidation tracker watches both tables, clearAllTables empties both
 * in one transaction, and each DAO getter builds its implementation lazily once and reuses it for
 * the life of this object.
 */
package com.p97.i18n.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.p97.i18n.data.languages.LanguageDAO;
import com.p97.i18n.data.languages.LanguageDAO_Impl;
import com.p97.i18n.data.languages.LanguageKeyValueDAO;
import com.p97.i18n.data.languages.LanguageKeyValueDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppTranslateDataBase_Impl extends AppTranslateDataBase {
  /**
   * Volatile so that the unlocked null check in getLanguageDAO sees an instance fully published by
   * another thread inside the lock.
   */
  private volatile LanguageDAO _languageDAO;

  private volatile LanguageKeyValueDAO _languageKeyValueDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(3) declares schema version 3. Each callback below receives the raw database while
    // RoomOpenHelper decides whether to create, migrate or just open it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // isDefault, version and selectionTime may be null. languagekeyvalue uses a composite key,
        // so each language holds at most one value per key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LanguageTable` (`languageId` TEXT NOT NULL, `languageName` TEXT NOT NULL, `isDefault` INTEGER, `version` INTEGER, `selectionTime` INTEGER, PRIMARY KEY(`languageId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `languagekeyvalue` (`languageId` TEXT NOT NULL, `languagekey` TEXT NOT NULL, `languagevalue` TEXT NOT NULL, PRIMARY KEY(`languageId`, `languagekey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity hash, which is the same string passed first to
        // RoomOpenHelper below, so later opens can compare the two.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '977ef2298b304190f010e4292cf0fba0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only the two entity tables, leaving room_master_table in place, then lets every
        // registered callback react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `LanguageTable`");
        db.execSQL("DROP TABLE IF EXISTS `languagekeyvalue`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialized and before any callback runs, so both
        // already see the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before any migration step; onPostMigrate has nothing to restore afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The fourth Column argument is the column's position in the primary key, where 0 means
        // not part of it, so languageId is key column 1 and the other four columns are not key
        // columns.
        final HashMap<String, TableInfo.Column> _columnsLanguageTable = new HashMap<String, TableInfo.Column>(5);
        _columnsLanguageTable.put("languageId", new TableInfo.Column("languageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("languageName", new TableInfo.Column("languageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguageTable.put("selectionTime", new TableInfo.Column("selectionTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguageTable = new TableInfo("LanguageTable", _columnsLanguageTable, _foreignKeysLanguageTable, _indicesLanguageTable);
        final TableInfo _existingLanguageTable = TableInfo.read(db, "LanguageTable");
        // Any difference in columns, types, nullability, key positions, foreign keys or indices
        // fails validation, and the message prints the expected and found shapes.
        if (!_infoLanguageTable.equals(_existingLanguageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "LanguageTable(com.p97.i18n.data.languages.LanguageTable).\n"
                  + " Expected:\n" + _infoLanguageTable + "\n"
                  + " Found:\n" + _existingLanguageTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguagekeyvalue = new HashMap<String, TableInfo.Column>(3);
        _columnsLanguagekeyvalue.put("languageId", new TableInfo.Column("languageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 2 makes languagekey the second part of the key after languageId, matching
        // the PRIMARY KEY order in createAllTables.
        _columnsLanguagekeyvalue.put("languagekey", new TableInfo.Column("languagekey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguagekeyvalue.put("languagevalue", new TableInfo.Column("languagevalue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguagekeyvalue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguagekeyvalue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguagekeyvalue = new TableInfo("languagekeyvalue", _columnsLanguagekeyvalue, _foreignKeysLanguagekeyvalue, _indicesLanguagekeyvalue);
        final TableInfo _existingLanguagekeyvalue = TableInfo.read(db, "languagekeyvalue");
        if (!_infoLanguagekeyvalue.equals(_existingLanguagekeyvalue)) {
          return new RoomOpenHelper.ValidationResult(false, "languagekeyvalue(com.p97.i18n.data.languages.LanguageKeyValue).\n"
                  + " Expected:\n" + _infoLanguagekeyvalue + "\n"
                  + " Found:\n" + _existingLanguagekeyvalue);
        }
        // Reached only when both tables match; the null message means there is no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "977ef2298b304190f010e4292cf0fba0", "4ba6edb7d5b415147b178388795c54d6");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has shadow tables and no views are declared, so
    // the tracker watches the two named tables directly.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LanguageTable","languagekeyvalue");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs blocking SQL, so it is rejected on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if a delete
      // fails, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LanguageTable`");
      _db.execSQL("DELETE FROM `languagekeyvalue`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction even when a delete threw; the full checkpoint writes the log
      // back into the main database file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the converter classes its implementation declares, so the
    // required converters can be checked against those supplied.
    _typeConvertersMap.put(LanguageDAO.class, LanguageDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LanguageKeyValueDAO.class, LanguageKeyValueDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so this set and the migration list below are both empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public LanguageDAO getLanguageDAO() {
    // Double-checked locking: the first check skips the lock once the DAO exists. The second
    // check, under the lock, stops two threads that both saw null from building two instances.
    if (_languageDAO != null) {
      return _languageDAO;
    } else {
      synchronized(this) {
        if(_languageDAO == null) {
          _languageDAO = new LanguageDAO_Impl(this);
        }
        return _languageDAO;
      }
    }
  }

  @Override
  public LanguageKeyValueDAO getLanguageKeyValueDAO() {
    // Uses the same lazy, lock-guarded creation as getLanguageDAO, on the same monitor.
    if (_languageKeyValueDAO != null) {
      return _languageKeyValueDAO;
    } else {
      synchronized(this) {
        if(_languageKeyValueDAO == null) {
          _languageKeyValueDAO = new LanguageKeyValueDAO_Impl(this);
        }
        return _languageKeyValueDAO;
      }
    }
  }
}
