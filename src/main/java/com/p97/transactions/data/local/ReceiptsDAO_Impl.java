package com.p97.transactions.data.local;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p97.transactions.data.ReceiptsConverters;
import com.p97.transactions.data.response.Invoice;
import com.p97.transactions.data.response.InvoiceItem;
import com.p97.transactions.data.response.PaidTransaction;
import com.p97.transactions.data.response.ServiceEvent;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the invoices cache. Nested objects and lists go through ReceiptsConverters as JSON
 * text; a lookup of an unknown id gives null.
 */
public final class ReceiptsDAO_Impl implements ReceiptsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Invoice> __insertionAdapterOfInvoice;

  private final EntityDeletionOrUpdateAdapter<Invoice> __deletionAdapterOfInvoice;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReceiptsDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInvoice = new EntityInsertionAdapter<Invoice>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `invoices` (`id`,`partnerInvoiceId`,`partnerInvoiceDate`,`invoiceStatus`,`serviceEvent`,`paidTransaction`,`currencyCode`,`totalAmount`,`transactionId`,`invoiceItems`,`createdOn`,`createdBy`,`updatedOn`,`updatedBy`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Invoice entity) {
        statement.bindLong(1, entity.getInvoiceId());
        if (entity.getPartnerInvoiceId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPartnerInvoiceId());
        }
        if (entity.getPartnerInvoiceDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPartnerInvoiceDate());
        }
        final String _tmp_4 = ReceiptsConverters.stringListToString(entity.getInvoiceStatus());
        if (_tmp_4 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_4);
        }
        final String _tmp_5 = ReceiptsConverters.serviceEventToString(entity.getServiceEvent());
        if (_tmp_5 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_5);
        }
        final String _tmp_6 = ReceiptsConverters.paidTransactionToString(entity.getPaidTransaction());
        if (_tmp_6 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_6);
        }
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCurrencyCode());
        }
        statement.bindDouble(8, entity.getTotalAmount());
        if (entity.getTransactionId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getTransactionId());
        }
        final String _tmp_10 = entity.getInvoiceItems() == null ? null : ReceiptsConverters.invoiceItemListToString(entity.getInvoiceItems());
        if (_tmp_10 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_10);
        }
        if (entity.getCreatedOn() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCreatedOn());
        }
        if (entity.getCreatedBy() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCreatedBy());
        }
        if (entity.getUpdatedOn() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUpdatedOn());
        }
        if (entity.getUpdatedBy() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUpdatedBy());
        }
      }
    };
    this.__deletionAdapterOfInvoice = new EntityDeletionOrUpdateAdapter<Invoice>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `invoices` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Invoice entity) {
        statement.bindLong(1, entity.getInvoiceId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM invoices";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInvoice.insert(invoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Invoice invoice) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfInvoice.handle(invoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Invoice find(final long id) {
    final String _sql = "SELECT * FROM invoices WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPartnerInvoiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerInvoiceId");
      final int _cursorIndexOfPartnerInvoiceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerInvoiceDate");
      final int _cursorIndexOfInvoiceStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceStatus");
      final int _cursorIndexOfServiceEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceEvent");
      final int _cursorIndexOfPaidTransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "paidTransaction");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionId");
      final int _cursorIndexOfInvoiceItems = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceItems");
      final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOn");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "createdBy");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedBy");
      final Invoice _result;
      if (_cursor.moveToFirst()) {
          final long _tmpInvoiceId;
          _tmpInvoiceId = _cursor.getLong(_cursorIndexOfInvoiceId);
          final String _tmpPartnerInvoiceId;
          if (_cursor.isNull(_cursorIndexOfPartnerInvoiceId)) {
            _tmpPartnerInvoiceId = null;
          } else {
            _tmpPartnerInvoiceId = _cursor.getString(_cursorIndexOfPartnerInvoiceId);
          }
          final String _tmpPartnerInvoiceDate;
          if (_cursor.isNull(_cursorIndexOfPartnerInvoiceDate)) {
            _tmpPartnerInvoiceDate = null;
          } else {
            _tmpPartnerInvoiceDate = _cursor.getString(_cursorIndexOfPartnerInvoiceDate);
          }
          final List<String> _tmpInvoiceStatus;
          if (_cursor.isNull(_cursorIndexOfInvoiceStatus)) {
            _tmpInvoiceStatus = null;
          } else {
            _tmpInvoiceStatus = ReceiptsConverters.stringToStringList(_cursor.getString(_cursorIndexOfInvoiceStatus));
          }
          final ServiceEvent _tmpServiceEvent;
          if (_cursor.isNull(_cursorIndexOfServiceEvent)) {
            _tmpServiceEvent = null;
          } else {
            _tmpServiceEvent = ReceiptsConverters.stringToServiceEvent(_cursor.getString(_cursorIndexOfServiceEvent));
          }
          final PaidTransaction _tmpPaidTransaction;
          if (_cursor.isNull(_cursorIndexOfPaidTransaction)) {
            _tmpPaidTransaction = null;
          } else {
            _tmpPaidTransaction = ReceiptsConverters.stringToPaidTransaction(_cursor.getString(_cursorIndexOfPaidTransaction));
          }
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final float _tmpTotalAmount;
          _tmpTotalAmount = _cursor.getFloat(_cursorIndexOfTotalAmount);
          final String _tmpTransactionId;
          if (_cursor.isNull(_cursorIndexOfTransactionId)) {
            _tmpTransactionId = null;
          } else {
            _tmpTransactionId = _cursor.getString(_cursorIndexOfTransactionId);
          }
          final List<InvoiceItem> _tmpInvoiceItems;
          if (_cursor.isNull(_cursorIndexOfInvoiceItems)) {
            _tmpInvoiceItems = null;
          } else {
            _tmpInvoiceItems = ReceiptsConverters.stringToInvoiceItemList(_cursor.getString(_cursorIndexOfInvoiceItems));
          }
          final String _tmpCreatedOn;
          if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
            _tmpCreatedOn = null;
          } else {
            _tmpCreatedOn = _cursor.getString(_cursorIndexOfCreatedOn);
          }
          final String _tmpCreatedBy;
          if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
            _tmpCreatedBy = null;
          } else {
            _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
          }
          final String _tmpUpdatedOn;
          if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
            _tmpUpdatedOn = null;
          } else {
            _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
          }
          final String _tmpUpdatedBy;
          if (_cursor.isNull(_cursorIndexOfUpdatedBy)) {
            _tmpUpdatedBy = null;
          } else {
            _tmpUpdatedBy = _cursor.getString(_cursorIndexOfUpdatedBy);
          }
        _result = new Invoice(_tmpInvoiceId,_tmpPartnerInvoiceId,_tmpPartnerInvoiceDate,_tmpInvoiceStatus,_tmpServiceEvent,_tmpPaidTransaction,_tmpCurrencyCode,_tmpTotalAmount,_tmpTransactionId,_tmpInvoiceItems,_tmpCreatedOn,_tmpCreatedBy,_tmpUpdatedOn,_tmpUpdatedBy);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
