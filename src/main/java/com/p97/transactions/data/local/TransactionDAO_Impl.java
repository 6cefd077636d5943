package com.p97.transactions.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p97.transactions.data.response.Transaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the transactions cache. Rows are written with REPLACE: a transaction stored again
 * (same transactionId) replaces its old row and takes a new created_at, so it moves to the place of
 * the page it came in with.
 */
public final class TransactionDAO_Impl implements TransactionDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Transaction> __insertionAdapterOfTransaction;

  private final EntityDeletionOrUpdateAdapter<Transaction> __deletionAdapterOfTransaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TransactionDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransaction = new EntityInsertionAdapter<Transaction>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0): a new Transaction holds created_at 0, so SQLite hands out the next row id.
        return "INSERT OR REPLACE INTO `transactions` (`transactionId`,`invoiceId`,`storeName`,`storeAddress`,`city`,`stateCode`,`postalCode`,`posDateTimeUtc`,`posDateTimeLocal`,`utcOffsetSeconds`,`printedTotalAmount`,`totalAmount`,`terminalType`,`fuelBrand`,`currency`,`currencyCode`,`stationImageUrl`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Transaction entity) {
        statement.bindString(1, entity.getTransactionId());
        statement.bindLong(2, entity.getInvoiceId());
        if (entity.getStoreName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getStoreName());
        }
        if (entity.getStoreAddress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStoreAddress());
        }
        if (entity.getCity() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCity());
        }
        if (entity.getStateCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStateCode());
        }
        if (entity.getPostalCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPostalCode());
        }
        if (entity.getPosDateTimeUtc() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPosDateTimeUtc());
        }
        if (entity.getPosDateTimeLocal() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPosDateTimeLocal());
        }
        statement.bindLong(10, entity.getUtcOffsetSeconds());
        if (entity.getPrintedTotalAmount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getPrintedTotalAmount());
        }
        if (entity.getTotalAmount() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getTotalAmount());
        }
        if (entity.getTerminalType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getTerminalType());
        }
        if (entity.getFuelBrand() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getFuelBrand());
        }
        if (entity.getCurrency() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCurrency());
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getCurrencyCode());
        }
        if (entity.getStationImageUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getStationImageUrl());
        }
        statement.bindLong(18, entity.getCreatedAt());
      }
    };
    this.__deletionAdapterOfTransaction = new EntityDeletionOrUpdateAdapter<Transaction>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `transactions` WHERE `created_at` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Transaction entity) {
        statement.bindLong(1, entity.getCreatedAt());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM transactions";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<Transaction> transactions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTransaction.insert(transactions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final Transaction transaction,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTransaction.handle(transaction);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public DataSource.Factory<Integer, Transaction> getAll() {
    final String _sql = "SELECT * FROM transactions ORDER BY created_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Transaction>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<Transaction> create() {
        return new LimitOffsetDataSource<Transaction>(__db, _statement, false, true, "transactions") {
          @Override
          @NonNull
          protected List<Transaction> convertRows(@NonNull final Cursor cursor) {
            return __convertRows(cursor);
          }
        };
      }
    };
  }

  @Override
  public PagingSource<Integer, Transaction> getAllTransactions() {
    final String _sql = "SELECT * FROM transactions ORDER BY created_at ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new LimitOffsetPagingSource<Transaction>(_statement, __db, "transactions") {
      @Override
      @NonNull
      protected List<Transaction> convertRows(@NonNull final Cursor cursor) {
        return __convertRows(cursor);
      }
    };
  }

  private List<Transaction> __convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(cursor, "transactionId");
        final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(cursor, "invoiceId");
        final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(cursor, "storeName");
        final int _cursorIndexOfStoreAddress = CursorUtil.getColumnIndexOrThrow(cursor, "storeAddress");
        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
        final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(cursor, "stateCode");
        final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
        final int _cursorIndexOfPosDateTimeUtc = CursorUtil.getColumnIndexOrThrow(cursor, "posDateTimeUtc");
        final int _cursorIndexOfPosDateTimeLocal = CursorUtil.getColumnIndexOrThrow(cursor, "posDateTimeLocal");
        final int _cursorIndexOfUtcOffsetSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "utcOffsetSeconds");
        final int _cursorIndexOfPrintedTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "printedTotalAmount");
        final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "totalAmount");
        final int _cursorIndexOfTerminalType = CursorUtil.getColumnIndexOrThrow(cursor, "terminalType");
        final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(cursor, "fuelBrand");
        final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
        final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currencyCode");
        final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "stationImageUrl");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
        final List<Transaction> _result = new ArrayList<Transaction>(cursor.getCount());
        while (cursor.moveToNext()) {
          final Transaction _item;
          final String _tmpTransactionId;
          if (cursor.isNull(_cursorIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = cursor.getString(_cursorIndexOfTransactionId);
          }
          final long _tmpInvoiceId;
          _tmpInvoiceId = cursor.getLong(_cursorIndexOfInvoiceId);
          final String _tmpStoreName;
          if (cursor.isNull(_cursorIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = cursor.getString(_cursorIndexOfStoreName);
          }
          final String _tmpStoreAddress;
          if (cursor.isNull(_cursorIndexOfStoreAddress)) {
            _tmpStoreAddress = null;
          } else {
            _tmpStoreAddress = cursor.getString(_cursorIndexOfStoreAddress);
          }
          final String _tmpCity;
          if (cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpStateCode;
          if (cursor.isNull(_cursorIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = cursor.getString(_cursorIndexOfStateCode);
          }
          final String _tmpPostalCode;
          if (cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpPosDateTimeUtc;
          if (cursor.isNull(_cursorIndexOfPosDateTimeUtc)) {
            _tmpPosDateTimeUtc = null;
          } else {
            _tmpPosDateTimeUtc = cursor.getString(_cursorIndexOfPosDateTimeUtc);
          }
          final String _tmpPosDateTimeLocal;
          if (cursor.isNull(_cursorIndexOfPosDateTimeLocal)) {
            _tmpPosDateTimeLocal = null;
          } else {
            _tmpPosDateTimeLocal = cursor.getString(_cursorIndexOfPosDateTimeLocal);
          }
          final int _tmpUtcOffsetSeconds;
          _tmpUtcOffsetSeconds = cursor.getInt(_cursorIndexOfUtcOffsetSeconds);
          final String _tmpPrintedTotalAmount;
          if (cursor.isNull(_cursorIndexOfPrintedTotalAmount)) {
            _tmpPrintedTotalAmount = null;
          } else {
            _tmpPrintedTotalAmount = cursor.getString(_cursorIndexOfPrintedTotalAmount);
          }
          final Double _tmpTotalAmount;
          if (cursor.isNull(_cursorIndexOfTotalAmount)) {
            _tmpTotalAmount = null;
          } else {
            _tmpTotalAmount = cursor.getDouble(_cursorIndexOfTotalAmount);
          }
          final String _tmpTerminalType;
          if (cursor.isNull(_cursorIndexOfTerminalType)) {
            _tmpTerminalType = null;
          } else {
            _tmpTerminalType = cursor.getString(_cursorIndexOfTerminalType);
          }
          final String _tmpFuelBrand;
          if (cursor.isNull(_cursorIndexOfFuelBrand)) {
            _tmpFuelBrand = null;
          } else {
            _tmpFuelBrand = cursor.getString(_cursorIndexOfFuelBrand);
          }
          final String _tmpCurrency;
          if (cursor.isNull(_cursorIndexOfCurrency)) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = cursor.getString(_cursorIndexOfCurrency);
          }
          final String _tmpCurrencyCode;
          if (cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final String _tmpStationImageUrl;
          if (cursor.isNull(_cursorIndexOfStationImageUrl)) {
            _tmpStationImageUrl = null;
          } else {
            _tmpStationImageUrl = cursor.getString(_cursorIndexOfStationImageUrl);
          }
          _item = new Transaction(_tmpTransactionId,_tmpInvoiceId,_tmpStoreName,_tmpStoreAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpPosDateTimeUtc,_tmpPosDateTimeLocal,_tmpUtcOffsetSeconds,_tmpPrintedTotalAmount,_tmpTotalAmount,_tmpTerminalType,_tmpFuelBrand,_tmpCurrency,_tmpCurrencyCode,_tmpStationImageUrl);
          final long _tmpCreatedAt;
          _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
          _item.setCreatedAt(_tmpCreatedAt);
          _result.add(_item);
        }
        return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
