/*
 * Stores and reads LanguageTable rows in SQLite through a Room RoomDatabase, implementing
 * LanguageDAO. The constructor builds five reusable statement holders: two inserts that differ
 * only in conflict policy, a delete by languageId, an update by languageId, and a delete of every
 * row. Each write method runs one of these inside its own transaction. Each read method builds a
 * query, opens a cursor, maps rows to LanguageTable objects, and then closes the cursor and
 * releases the query in a finally block. Every field is treated as nullable: a null Java value is
 * bound as SQL NULL, and a NULL column reads back as null, with isDefault stored as an integer.
 */
package com.p97.i18n.data.languages;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LanguageDAO_Impl implements LanguageDAO {
  /**
   * The single database that every adapter, statement and query in this class runs against. It is
   * also the object whose transaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with an OR ABORT conflict policy, used by insertAll. A row that violates a
   * uniqueness constraint makes the statement throw instead of overwriting the existing row.
   */
  private final EntityInsertionAdapter<LanguageTable> __insertionAdapterOfLanguageTable;

  /**
   * Insert adapter with an OR REPLACE conflict policy, used by insert. On a conflict, SQLite
   * removes the clashing row and writes the new one in its place.
   */
  private final EntityInsertionAdapter<LanguageTable> __insertionAdapterOfLanguageTable_1;

  /**
   * Delete adapter that matches only on languageId. The entity's other fields play no part in
   * choosing which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<LanguageTable> __deletionAdapterOfLanguageTable;

  /**
   * Update adapter that rewrites all five columns of the row whose languageId matches the entity's
   * languageId.
   */
  private final EntityDeletionOrUpdateAdapter<LanguageTable> __updateAdapterOfLanguageTable;

  /**
   * Shared statement for deleteAll. It is taken with acquire and must be handed back with release
   * on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LanguageDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageTable = new EntityInsertionAdapter<LanguageTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `LanguageTable` (`languageId`,`languageName`,`isDefault`,`version`,`selectionTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanguageTable entity) {
        // Parameter positions 1 to 5 follow the column list in createQuery. If a column is added
        // or reordered, the bind indices here must change to match.
        if (entity.getLanguageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLanguageId());
        }
        if (entity.getLanguageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLanguageName());
        }
        // Maps the Boolean to an integer: true becomes 1, false becomes 0, and null becomes NULL.
        // This keeps an unset flag distinct from false.
        final Integer _tmp;
        if (entity.isDefault() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDefault() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVersion());
        }
        if (entity.getSelectionTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSelectionTime());
        }
      }
    };
    this.__insertionAdapterOfLanguageTable_1 = new EntityInsertionAdapter<LanguageTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LanguageTable` (`languageId`,`languageName`,`isDefault`,`version`,`selectionTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanguageTable entity) {
        // Binds exactly as the OR ABORT adapter does. Both binds must stay in step with the shared
        // column list.
        if (entity.getLanguageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLanguageId());
        }
        if (entity.getLanguageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLanguageName());
        }
        final Integer _tmp;
        if (entity.isDefault() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDefault() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVersion());
        }
        if (entity.getSelectionTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSelectionTime());
        }
      }
    };
    this.__deletionAdapterOfLanguageTable = new EntityDeletionOrUpdateAdapter<LanguageTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `LanguageTable` WHERE `languageId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanguageTable entity) {
        // If the entity's id is null, NULL is bound here. Since `languageId = NULL` is never true
        // in SQL, no row is deleted in that case.
        if (entity.getLanguageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLanguageId());
        }
      }
    };
    this.__updateAdapterOfLanguageTable = new EntityDeletionOrUpdateAdapter<LanguageTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // languageId appears twice, once in SET and once in WHERE, and both are bound from the
        // same entity. The update therefore cannot change a row's id; it can only rewrite the
        // other columns of the row that already has that id.
        return "UPDATE OR ABORT `LanguageTable` SET `languageId` = ?,`languageName` = ?,`isDefault` = ?,`version` = ?,`selectionTime` = ? WHERE `languageId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final LanguageTable entity) {
        if (entity.getLanguageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getLanguageId());
        }
        if (entity.getLanguageName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getLanguageName());
        }
        final Integer _tmp;
        if (entity.isDefault() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDefault() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getVersion());
        }
        if (entity.getSelectionTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getSelectionTime());
        }
        // Position 6 is the WHERE key. A null id binds NULL here, which matches no row, so the
        // update changes nothing.
        if (entity.getLanguageId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getLanguageId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in LanguageTable is removed.
        final String _query = "DELETE FROM LanguageTable";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final LanguageTable... Languages) {
    // Room check that the call is not made from inside a suspending (coroutine) transaction. Every
    // method calls it before using the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If insert throws, for example on an OR ABORT conflict, setTransactionSuccessful is skipped
    // and endTransaction rolls back. For three entities where the second conflicts, none of the
    // three stay written.
    try {
      __insertionAdapterOfLanguageTable.insert(Languages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LanguageTable l) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter, so a clashing row is replaced instead of aborting. This call
      // is then only as strict as the remaining constraints.
      __insertionAdapterOfLanguageTable_1.insert(l);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LanguageTable language) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, but the count is discarded. Deleting an entity
      // that has no matching row completes without error.
      __deletionAdapterOfLanguageTable.handle(language);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LanguageTable language) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the row count is ignored, so updating an id that is not stored does
      // nothing and raises no error.
      __updateAdapterOfLanguageTable.handle(language);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released in finally
    // after endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LanguageTable> getLangs() {
    final String _sql = "SELECT * FROM LanguageTable";
    // Takes a pooled query object with zero arguments. It must be released in finally once the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the table lacks any of these columns, so a schema change surfaces here.
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSelectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionTime");
      // The list is pre-sized to the cursor's row count. For an empty table the method returns an
      // empty list, never null.
      final List<LanguageTable> _result = new ArrayList<LanguageTable>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row one and the loop
      // ends once the rows run out.
      while (_cursor.moveToNext()) {
        final LanguageTable _item;
        final String _tmpLanguageId;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguageId = null;
        } else {
          _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguageName;
        if (_cursor.isNull(_cursorIndexOfLanguageName)) {
          _tmpLanguageName = null;
        } else {
          _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        }
        final Boolean _tmpIsDefault;
        final Integer _tmp;
        // isNull is checked before getInt because a NULL column would otherwise read as a number.
        // That would turn an unset flag into false.
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        if (_tmp == null) {
          _tmpIsDefault = null;
        } else {
          // Any nonzero stored value counts as true. For example, 1 and 2 both become true, and
          // only 0 becomes false.
          _tmpIsDefault = _tmp != 0;
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpSelectionTime;
        if (_cursor.isNull(_cursorIndexOfSelectionTime)) {
          _tmpSelectionTime = null;
        } else {
          _tmpSelectionTime = _cursor.getLong(_cursorIndexOfSelectionTime);
        }
        // Constructor arguments follow column order: id, name, isDefault, version, selectionTime.
        _item = new LanguageTable(_tmpLanguageId,_tmpLanguageName,_tmpIsDefault,_tmpVersion,_tmpSelectionTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LanguageTable getFirst() {
    // There is no ORDER BY, so which row comes back is whatever SQLite returns first. SQL does not
    // define that order.
    final String _sql = "SELECT * FROM LanguageTable LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSelectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionTime");
      final LanguageTable _result;
      // moveToFirst is false when the table is empty, and the method then returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpLanguageId;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguageId = null;
        } else {
          _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguageName;
        if (_cursor.isNull(_cursorIndexOfLanguageName)) {
          _tmpLanguageName = null;
        } else {
          _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        }
        final Boolean _tmpIsDefault;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        if (_tmp == null) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _tmp != 0;
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpSelectionTime;
        if (_cursor.isNull(_cursorIndexOfSelectionTime)) {
          _tmpSelectionTime = null;
        } else {
          _tmpSelectionTime = _cursor.getLong(_cursorIndexOfSelectionTime);
        }
        _result = new LanguageTable(_tmpLanguageId,_tmpLanguageName,_tmpIsDefault,_tmpVersion,_tmpSelectionTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LanguageTable getLangBy(final String id) {
    final String _sql = "SELECT * FROM LanguageTable WHERE languageId = ?";
    // The query is acquired with one argument slot for the languageId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Because `languageId = NULL` matches nothing, the lookup then returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSelectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionTime");
      final LanguageTable _result;
      // Only the first matching row is mapped. When no row has this id, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpLanguageId;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguageId = null;
        } else {
          _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguageName;
        if (_cursor.isNull(_cursorIndexOfLanguageName)) {
          _tmpLanguageName = null;
        } else {
          _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        }
        final Boolean _tmpIsDefault;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        if (_tmp == null) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _tmp != 0;
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpSelectionTime;
        if (_cursor.isNull(_cursorIndexOfSelectionTime)) {
          _tmpSelectionTime = null;
        } else {
          _tmpSelectionTime = _cursor.getLong(_cursorIndexOfSelectionTime);
        }
        _result = new LanguageTable(_tmpLanguageId,_tmpLanguageName,_tmpIsDefault,_tmpVersion,_tmpSelectionTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LanguageTable> loadAllByIds(final String[] IDS) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds an IN list with one placeholder per id. For example, {"en","fr"} becomes `IN (?,?)`
    // with an argument count of 2. A null array throws at IDS.length.
    _stringBuilder.append("SELECT * FROM LanguageTable WHERE languageId IN (");
    final int _inputSize = IDS.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound from position 1 in array order. A null element binds NULL, which IN
    // never matches. A repeated id still yields its row only once, since IN tests membership.
    for (String _item : IDS) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSelectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionTime");
      // There is no ORDER BY, so the rows do not follow the order of IDS. Ids with no stored row
      // are simply missing from the list.
      final List<LanguageTable> _result = new ArrayList<LanguageTable>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LanguageTable _item_1;
        final String _tmpLanguageId;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguageId = null;
        } else {
          _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguageName;
        if (_cursor.isNull(_cursorIndexOfLanguageName)) {
          _tmpLanguageName = null;
        } else {
          _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        }
        final Boolean _tmpIsDefault;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        if (_tmp == null) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _tmp != 0;
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpSelectionTime;
        if (_cursor.isNull(_cursorIndexOfSelectionTime)) {
          _tmpSelectionTime = null;
        } else {
          _tmpSelectionTime = _cursor.getLong(_cursorIndexOfSelectionTime);
        }
        _item_1 = new LanguageTable(_tmpLanguageId,_tmpLanguageName,_tmpIsDefault,_tmpVersion,_tmpSelectionTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LanguageTable getLastSelected() {
    // `selectionTime != 0` drops rows with 0 and also rows with NULL, since comparing NULL gives
    // no true result. For stored times 0, 100 and 250, the DESC order with LIMIT 1 returns the row
    // with 250.
    final String _sql = "SELECT * FROM LanguageTable WHERE selectionTime != 0 ORDER BY selectionTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "languageId");
      final int _cursorIndexOfLanguageName = CursorUtil.getColumnIndexOrThrow(_cursor, "languageName");
      final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfSelectionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "selectionTime");
      final LanguageTable _result;
      // If no row has a nonzero, non-null selectionTime, the cursor is empty and the method
      // returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpLanguageId;
        if (_cursor.isNull(_cursorIndexOfLanguageId)) {
          _tmpLanguageId = null;
        } else {
          _tmpLanguageId = _cursor.getString(_cursorIndexOfLanguageId);
        }
        final String _tmpLanguageName;
        if (_cursor.isNull(_cursorIndexOfLanguageName)) {
          _tmpLanguageName = null;
        } else {
          _tmpLanguageName = _cursor.getString(_cursorIndexOfLanguageName);
        }
        final Boolean _tmpIsDefault;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        }
        if (_tmp == null) {
          _tmpIsDefault = null;
        } else {
          _tmpIsDefault = _tmp != 0;
        }
        final Long _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getLong(_cursorIndexOfVersion);
        }
        final Long _tmpSelectionTime;
        if (_cursor.isNull(_cursorIndexOfSelectionTime)) {
          _tmpSelectionTime = null;
        } else {
          _tmpSelectionTime = _cursor.getLong(_cursorIndexOfSelectionTime);
        }
        _result = new LanguageTable(_tmpLanguageId,_tmpLanguageName,_tmpIsDefault,_tmpVersion,_tmpSelectionTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this DAO needs no type converters. The Boolean-to-integer mapping is done inline
   * in the bind and read code above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
