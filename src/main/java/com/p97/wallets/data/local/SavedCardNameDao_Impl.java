package com.p97.wallets.data.local;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SavedCardNameDao_Impl implements SavedCardNameDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedCardName> __insertionAdapterOfSavedCardName;

  public SavedCardNameDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedCardName = new EntityInsertionAdapter<SavedCardName>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `SavedCardName` (`userPaymentSourceId`,`cardName`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SavedCardName entity) {
        statement.bindString(1, entity.getPaymentSourceId());
        statement.bindString(2, entity.getCardName());
      }
    };
  }

  @Override
  public void insert(final SavedCardName savedCardName) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedCardName.insert(savedCardName);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getCardName(final String paymentSourceId) {
    final String _sql = "SELECT cardName FROM SavedCardName WHERE userPaymentSourceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paymentSourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentSourceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public LiveData<String> getCardNameBySourceId(final String paymentSourceId) {
    final String _sql = "SELECT cardName FROM SavedCardName WHERE userPaymentSourceId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (paymentSourceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, paymentSourceId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"SavedCardName"}, false, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SavedCardName> getCardNamesSync() {
    final String _sql = "SELECT * FROM SavedCardName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readCardNames(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SavedCardName>> getCardNames() {
    final String _sql = "SELECT * FROM SavedCardName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"SavedCardName"}, false, new Callable<List<SavedCardName>>() {
      @Override
      @Nullable
      public List<SavedCardName> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readCardNames(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private static List<SavedCardName> readCardNames(final Cursor _cursor) {
    final int _cursorIndexOfPaymentSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "userPaymentSourceId");
    final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "cardName");
    final List<SavedCardName> _result = new ArrayList<SavedCardName>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final SavedCardName _item;
      final String _tmpPaymentSourceId;
      _tmpPaymentSourceId = _cursor.getString(_cursorIndexOfPaymentSourceId);
      final String _tmpCardName;
      _tmpCardName = _cursor.getString(_cursorIndexOfCardName);
      _item = new SavedCardName(_tmpPaymentSourceId, _tmpCardName);
      _result.add(_item);
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
