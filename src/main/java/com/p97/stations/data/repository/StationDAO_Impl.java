/*
 * Stores Station objects in one SQLite table through Room and rebuilds them when they are read.
 * Each Station is spread over 49 columns. Plain fields go in as they are, lists and nested objects
 * pass through StationsConverters as text, and booleans become 1 or 0. The opening hours,
 * location, address and payment objects each fill their own group of columns. Writes use adapters
 * and shared statements built in the constructor and run inside begin, success and end
 * transactions. Reads either return at once on the caller's thread or come back as LiveData that
 * re-queries when the table changes. All five readers repeat the same column-to-field mapping.
 */
package com.p97.stations.data.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.p97.stations.data.StationsConverters;
import com.p97.stations.data.network.response.gasstation.Address;
import com.p97.stations.data.network.response.gasstation.CarWashService;
import com.p97.stations.data.network.response.gasstation.CustomProperties;
import com.p97.stations.data.network.response.gasstation.FuelService;
import com.p97.stations.data.network.response.gasstation.GeoLocation;
import com.p97.stations.data.network.response.gasstation.LoyaltyServiceInfo;
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus;
import com.p97.stations.data.network.response.gasstation.OperationTime;
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements StationDAO against the RoomDatabase passed to the constructor. Apart from that
 * database it keeps only four statement helpers, all final and built once. Any change to the
 * table's columns has to be made in the INSERT text, in bind, and in each of the five cursor
 * readers, because they are separate copies of the same mapping.
 */
public final class StationDAO_Impl implements StationDAO {
  /**
   * The database every method runs on. Its transactions, its query pool and its invalidation
   * tracker are shared by all methods. A write committed through it is what makes the LiveData
   * readers below run their queries again.
   */
  private final RoomDatabase __db;

  /**
   * Compiled on first use and then reused. Both insert and insertAll go through this adapter, so
   * the OR REPLACE conflict rule in its SQL applies to single writes and batch writes alike.
   */
  private final EntityInsertionAdapter<Station> __insertionAdapterOfStation;

  /**
   * Removes rows by storeId alone. The other fields of the Station handed to delete are never
   * read, so a stale copy that carries the right storeId still removes the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<Station> __deletionAdapterOfStation;

  /**
   * Shared statement for the favorite flag. acquire hands out the compiled statement and release
   * returns it. That is why update releases it in a finally block: a statement never released
   * keeps the shared copy taken, and later callers would have to compile fresh ones.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Shared statement that empties the table. It follows the same acquire and release discipline as
   * the update statement and has no arguments to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the helpers. Each supplies its SQL through createQuery, and that text is compiled
   * when a method first acquires the helper, not here. No query runs during construction.
   */
  public StationDAO_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStation = new EntityInsertionAdapter<Station>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This column order fixes the bind positions used below. fuelService is ?1 and the
        // fourteen opening and closing times are ?23 to ?36. Latitude and longitude are ?37 and
        // ?38, the address takes ?39 to ?43, and the payment flags ?44 to ?49. OR REPLACE deletes
        // a row that clashes on a unique key and writes the new one. So re-inserting an existing
        // station overwrites every listed column, isFavorite included.
        return "INSERT OR REPLACE INTO `station` (`fuelService`,`storeId`,`storeName`,`phone`,`tenantId`,`numberOfPumps`,`fuelBrand`,`services`,`unavailablePumps`,`isSitePasscodeEnforced`,`isFullService`,`stationImageUrl`,`isFavorite`,`carWashService`,`geofenceDistanceMeters`,`hardGeofenceEnforced`,`filterProduct`,`updatedOn`,`isOnline`,`customProperties`,`partnerStoreInfo`,`loyaltyService`,`sundayOpen`,`mondayOpen`,`tuesdayOpen`,`wednesdayOpen`,`thursdayOpen`,`fridayOpen`,`saturdayOpen`,`sundayClose`,`mondayClose`,`tuesdayClose`,`wednesdayClose`,`thursdayClose`,`fridayClose`,`saturdayClose`,`latitude`,`longitude`,`streetAddress`,`city`,`stateCode`,`postalCode`,`countryIsoCode`,`allowInsidePayment`,`allowOutsidePayment`,`allowScan`,`allowOrderAhead`,`paymentsOffline`,`allowPostPay`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Station value) {
        // Nested objects are saved as the text StationsConverters produces. A null from the
        // converter is bound as SQL NULL. The readers hand that NULL back as a null string to the
        // matching string-to-object converter.
        final String _tmp = StationsConverters.INSTANCE.fuelServiceToString(value.getFuelService());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Nullable strings are checked one by one because the statement has a separate call for
        // binding NULL. The storeId bound here is also the value that delete and update match on.
        if (value.getStoreId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStoreId());
        }
        if (value.getStoreName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStoreName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTenantId());
        }
        // Primitive ints are widened to long for binding and can never be NULL, so every stored
        // row has a pump count. A count of 3 is written as 3L, and the readers fetch it with
        // getInt.
        stmt.bindLong(6, value.getNumberOfPumps());
        if (value.getFuelBrand() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFuelBrand());
        }
        // The list of services is flattened into one text column. The readers rebuild it with
        // stringToStringList, so the text format written by stringListToString must be the one
        // that method parses.
        final String _tmp_1 = StationsConverters.INSTANCE.stringListToString(value.getServices());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // Pump numbers follow the same pattern as services: intListToString writes them and
        // stringToIntList rebuilds them on read. An empty or null list is stored as whatever text
        // or NULL the converter returns.
        final String _tmp_2 = StationsConverters.INSTANCE.intListToString(value.getUnavailablePumps());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // SQLite has no boolean type, so the flag is written as 1 or 0. The readers treat any
        // non-zero value as true, so a stored 1 reads back as true, 0 as false, and any other
        // number would also read as true.
        final int _tmp_3 = value.isSitePasscodeEnforced() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.isFullService() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        if (value.getStationImageUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getStationImageUrl());
        }
        // isFavorite is written like every other column. A fresh insert therefore replaces a
        // favorite flag set earlier through update with whatever the incoming Station carries.
        final int _tmp_5 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        // The car-wash object is stored as converter text and rebuilt with stringToCarWashService.
        // A null result is written as NULL.
        final String _tmp_6 = StationsConverters.INSTANCE.carWashServiceToString(value.getCarWashService());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        // The geofence distance is a primitive int and always bound. For example, a distance of
        // 250 is written as 250L and read back with getInt.
        stmt.bindLong(15, value.getGeofenceDistanceMeters());
        final int _tmp_7 = value.getHardGeofenceEnforced() ? 1 : 0;
        stmt.bindLong(16, _tmp_7);
        // filterProduct holds a single FuelProduct, turned into text by fuelProductToString and
        // back by stringToFuelProduct.
        final String _tmp_8 = StationsConverters.INSTANCE.fuelProductToString(value.getFilterProduct());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        // updatedOn is stored exactly as the string given and is never parsed, so comparing or
        // sorting it in SQL would use text order.
        if (value.getUpdatedOn() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedOn());
        }
        final int _tmp_9 = value.isOnline() ? 1 : 0;
        stmt.bindLong(19, _tmp_9);
        // Custom properties form a list turned into one text value. Readers restore the list with
        // stringToCustomProperties.
        final String _tmp_10 = StationsConverters.INSTANCE.customPropertiesToString(value.getCustomProperties());
        if (_tmp_10 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_10);
        }
        // Partner-store information and the loyalty block that follows are each stored as one text
        // column built by their converters.
        final String _tmp_11 = StationsConverters.INSTANCE.partnerStoreInfoToString(value.getPartnerStoreInfo());
        if (_tmp_11 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_11);
        }
        final String _tmp_12 = StationsConverters.INSTANCE.loyaltyServiceInfoToString(value.getLoyaltyService());
        if (_tmp_12 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_12);
        }
        // The embedded opening hours take positions 23 to 36: the seven opening times from Sunday
        // to Saturday, then the seven closing times in the same order. Each time is a nullable
        // string bound on its own.
        final OperationTime _tmp_13 = value.getHoursOfOperation();
        if (_tmp_13 != null) {
          if (_tmp_13.getSundayOpen() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_13.getSundayOpen());
          }
          if (_tmp_13.getMondayOpen() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmp_13.getMondayOpen());
          }
          if (_tmp_13.getTuesdayOpen() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmp_13.getTuesdayOpen());
          }
          if (_tmp_13.getWednesdayOpen() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmp_13.getWednesdayOpen());
          }
          if (_tmp_13.getThursdayOpen() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmp_13.getThursdayOpen());
          }
          if (_tmp_13.getFridayOpen() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmp_13.getFridayOpen());
          }
          if (_tmp_13.getSaturdayOpen() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_13.getSaturdayOpen());
          }
          if (_tmp_13.getSundayClose() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmp_13.getSundayClose());
          }
          if (_tmp_13.getMondayClose() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_13.getMondayClose());
          }
          if (_tmp_13.getTuesdayClose() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_13.getTuesdayClose());
          }
          if (_tmp_13.getWednesdayClose() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_13.getWednesdayClose());
          }
          if (_tmp_13.getThursdayClose() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmp_13.getThursdayClose());
          }
          if (_tmp_13.getFridayClose() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmp_13.getFridayClose());
          }
          if (_tmp_13.getSaturdayClose() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmp_13.getSaturdayClose());
          }
        } else {
          // A null OperationTime still binds all fourteen positions. The adapter reuses one
          // compiled statement for every Station in a batch, and a position left unbound would
          // keep the value from the previous Station. The readers turn fourteen NULLs back into a
          // null OperationTime.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // Latitude and longitude are bound as doubles at 37 and 38. A null GeoLocation writes two
        // NULLs, but the readers build a GeoLocation from these columns every time, so a missing
        // location does not come back as null.
        final GeoLocation _tmp_14 = value.getGeoLocation();
        if (_tmp_14 != null) {
          stmt.bindDouble(37, _tmp_14.getLatitude());
          stmt.bindDouble(38, _tmp_14.getLongitude());
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // The embedded address fills positions 39 to 43 with street, city, state code, postal code
        // and country code, each nullable on its own.
        final Address _tmp_15 = value.getAddress();
        if (_tmp_15 != null) {
          if (_tmp_15.getStreetAddress() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_15.getStreetAddress());
          }
          if (_tmp_15.getCity() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmp_15.getCity());
          }
          if (_tmp_15.getStateCode() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmp_15.getStateCode());
          }
          if (_tmp_15.getPostalCode() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmp_15.getPostalCode());
          }
          if (_tmp_15.getCountryIsoCode() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmp_15.getCountryIsoCode());
          }
        } else {
          // With no Address every address position is set to NULL. The readers then return a null
          // Address because all five columns are NULL.
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
        }
        // The six payment flags take positions 44 to 49 as 1 or 0, in the order inside payment,
        // outside payment, scan, order ahead, payments offline and post pay.
        final MobilePaymentStatus _tmp_16 = value.getMobilePaymentStatus();
        if (_tmp_16 != null) {
          final int _tmp_17 = _tmp_16.getAllowInsidePayment() ? 1 : 0;
          stmt.bindLong(44, _tmp_17);
          final int _tmp_18 = _tmp_16.getAllowOutsidePayment() ? 1 : 0;
          stmt.bindLong(45, _tmp_18);
          final int _tmp_19 = _tmp_16.getAllowScan() ? 1 : 0;
          stmt.bindLong(46, _tmp_19);
          final int _tmp_20 = _tmp_16.getAllowOrderAhead() ? 1 : 0;
          stmt.bindLong(47, _tmp_20);
          final int _tmp_21 = _tmp_16.getPaymentsOffline() ? 1 : 0;
          stmt.bindLong(48, _tmp_21);
          final int _tmp_22 = _tmp_16.getAllowPostPay() ? 1 : 0;
          stmt.bindLong(49, _tmp_22);
        } else {
          // A null MobilePaymentStatus writes six NULLs. The readers build a MobilePaymentStatus
          // from these columns every time without checking for NULL, so a Station saved without
          // one comes back with one.
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
      }
    };
    // Room deletes entities through this adapter by binding the key value each time handle is
    // called.
    this.__deletionAdapterOfStation = new EntityDeletionOrUpdateAdapter<Station>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The INSERT and DELETE statements name the table as a quoted lower-case station, while
        // the queries use Station. SQLite compares table names without regard to ASCII case, so
        // both refer to the same table.
        return "DELETE FROM `station` WHERE `storeId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final Station value) {
        // A null storeId binds NULL, and storeId = NULL is never true in SQL. Deleting a Station
        // whose storeId is null therefore removes nothing.
        if (value.getStoreId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStoreId());
        }
      }
    };
    // A single reusable UPDATE. The first placeholder takes the flag and the second the storeId,
    // which is the order update binds them in.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only the favorite flag changes and the rest of the row is left alone. insert, by
        // contrast, rewrites every column.
        final String _query = "UPDATE Station SET isFavorite = ? WHERE storeId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row goes. The LiveData readers then re-run and see an empty
        // table.
        final String _query = "DELETE FROM Station";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<Station> stationDetails) {
    // Room throws here if the calling thread is running inside a suspending transaction that
    // belongs to a different coroutine context. This stops blocking calls from slipping past that
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All Stations go in under one transaction. If the third of five fails, the two already
      // written are rolled back and the exception reaches the caller. An empty list commits
      // without writing anything.
      __insertionAdapterOfStation.insert(stationDetails);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful has run. On an exception that call
      // is skipped, so this finally block rolls the work back.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Station station) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One Station, one transaction. A storeId already stored is replaced rather than rejected,
      // because of the OR REPLACE clause.
      __insertionAdapterOfStation.insert(station);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Station station) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the storeId and deletes. The number of rows it returns is dropped because
      // this method is void, so deleting a Station that is not stored passes without notice.
      __deletionAdapterOfStation.handle(station);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows whose storeId matched, so 0 means nothing was changed. That happens
   * when no row has that id, and also when storeId is null, since NULL never equals anything in
   * SQL.
   */
  @Override
  public int update(final String storeId, final boolean isFavorite) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before any binding. Both arguments are bound outside the transaction,
    // which only needs to cover the execution.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // true is bound as 1 and false as 0, matching how insert stores the same column.
    final int _tmp = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (storeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, storeId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of changed rows, and that count is this method's
      // result once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction ends before the statement is released. The release sits in the same
      // finally block, so it also happens when the execution throws.
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored. An already empty table still completes normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even if the delete or the commit throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every stored Station as LiveData. The list is first computed when an observer becomes
   * active and again after each change to the Station table.
   */
  @Override
  public LiveData<List<Station>> getAll() {
    final String _sql = "SELECT * FROM Station";
    // The query is borrowed from Room's RoomSQLiteQuery pool with zero arguments. It stays held
    // for as long as the LiveData's callable lives, not just for one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker watches the Station table. After a write through this database
    // touches it, the callable runs again on Room's query executor while the LiveData has active
    // observers, and the new list is posted. The false flag means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Station"}, false, new Callable<List<Station>>() {
      @Override
      public List<Station> call() throws Exception {
        // Runs the held query with no cancellation signal. Each run opens a new cursor over the
        // same statement text.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name on each run rather than taken by position, so the
          // order of columns behind SELECT * does not matter. A missing column throws
          // IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
          final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
          final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
          final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
          final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
          final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
          final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
          final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "customProperties");
          final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
          final int _cursorIndexOfLoyaltyService = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyService");
          final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
          final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
          final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
          final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
          final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
          final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
          final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
          final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
          final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
          final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
          final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
          final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
          final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
          final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
          final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
          final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
          final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
          final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
          final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
          final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
          // The list is sized to the row count. An empty table yields an empty list, never null.
          final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Station _item;
            final FuelService _tmpFuelService;
            final String _tmp;
            // isNull is checked before getString because Android leaves getString's behaviour on a
            // NULL column to the cursor implementation. The converter receives a plain null
            // instead.
            if (_cursor.isNull(_cursorIndexOfFuelService)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFuelService);
            }
            _tmpFuelService = StationsConverters.INSTANCE.stringToFuelService(_tmp);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
            final int _tmpNumberOfPumps;
            // The pump count is read with no isNull check, matching insert, which always binds a
            // number here.
            _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
            final String _tmpFuelBrand;
            if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
              _tmpFuelBrand = null;
            } else {
              _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
            }
            final List<String> _tmpServices;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = StationsConverters.INSTANCE.stringToStringList(_tmp_1);
            final List<Integer> _tmpUnavailablePumps;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUnavailablePumps);
            }
            _tmpUnavailablePumps = StationsConverters.INSTANCE.stringToIntList(_tmp_2);
            final boolean _tmpIsSitePasscodeEnforced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
            // The int becomes a boolean by comparing with zero, so 0 gives false and 1, or any
            // other non-zero value, gives true.
            _tmpIsSitePasscodeEnforced = _tmp_3 != 0;
            final boolean _tmpIsFullService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFullService);
            _tmpIsFullService = _tmp_4 != 0;
            final String _tmpStationImageUrl;
            if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
              _tmpStationImageUrl = null;
            } else {
              _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_5 != 0;
            final CarWashService _tmpCarWashService;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCarWashService)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCarWashService);
            }
            _tmpCarWashService = StationsConverters.INSTANCE.stringToCarWashService(_tmp_6);
            final int _tmpGeofenceDistanceMeters;
            _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
            final boolean _tmpHardGeofenceEnforced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
            _tmpHardGeofenceEnforced = _tmp_7 != 0;
            final FuelProduct _tmpFilterProduct;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFilterProduct);
            }
            _tmpFilterProduct = StationsConverters.INSTANCE.stringToFuelProduct(_tmp_8);
            final String _tmpUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmpUpdatedOn = null;
            } else {
              _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
            }
            final boolean _tmpIsOnline;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_9 != 0;
            final List<CustomProperties> _tmpCustomProperties;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCustomProperties)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCustomProperties);
            }
            _tmpCustomProperties = StationsConverters.INSTANCE.stringToCustomProperties(_tmp_10);
            final PartnerStoreInfo _tmpPartnerStoreInfo;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
            }
            _tmpPartnerStoreInfo = StationsConverters.INSTANCE.stringToPartnerStoreInfo(_tmp_11);
            final LoyaltyServiceInfo _tmpLoyaltyService;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLoyaltyService)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLoyaltyService);
            }
            _tmpLoyaltyService = StationsConverters.INSTANCE.stringToLoyaltyServiceInfo(_tmp_12);
            final OperationTime _tmpHoursOfOperation;
            // Fourteen columns are tested together, and hoursOfOperation is null only when every
            // one of them is NULL. If only mondayOpen is set, an OperationTime is built with the
            // other thirteen fields null. An OperationTime saved with all fields null therefore
            // reads back as null.
            if (_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose)) {
              _tmpHoursOfOperation = null;
            } else {
              final String _tmpSundayOpen;
              if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
                _tmpSundayOpen = null;
              } else {
                _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
              }
              final String _tmpMondayOpen;
              if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
                _tmpMondayOpen = null;
              } else {
                _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
              }
              final String _tmpTuesdayOpen;
              if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
                _tmpTuesdayOpen = null;
              } else {
                _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
              }
              final String _tmpWednesdayOpen;
              if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
                _tmpWednesdayOpen = null;
              } else {
                _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
              }
              final String _tmpThursdayOpen;
              if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
                _tmpThursdayOpen = null;
              } else {
                _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
              }
              final String _tmpFridayOpen;
              if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
                _tmpFridayOpen = null;
              } else {
                _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
              }
              final String _tmpSaturdayOpen;
              if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
                _tmpSaturdayOpen = null;
              } else {
                _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
              }
              final String _tmpSundayClose;
              if (_cursor.isNull(_cursorIndexOfSundayClose)) {
                _tmpSundayClose = null;
              } else {
                _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
              }
              final String _tmpMondayClose;
              if (_cursor.isNull(_cursorIndexOfMondayClose)) {
                _tmpMondayClose = null;
              } else {
                _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
              }
              final String _tmpTuesdayClose;
              if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
                _tmpTuesdayClose = null;
              } else {
                _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
              }
              final String _tmpWednesdayClose;
              if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
                _tmpWednesdayClose = null;
              } else {
                _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
              }
              final String _tmpThursdayClose;
              if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
                _tmpThursdayClose = null;
              } else {
                _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
              }
              final String _tmpFridayClose;
              if (_cursor.isNull(_cursorIndexOfFridayClose)) {
                _tmpFridayClose = null;
              } else {
                _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
              }
              final String _tmpSaturdayClose;
              if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
                _tmpSaturdayClose = null;
              } else {
                _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
              }
              // The arguments follow the OperationTime constructor: the seven opening times Sunday
              // to Saturday, then the seven closing times. All fourteen are Strings, so a swap
              // would still compile while exchanging the days.
              _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
            }
            final GeoLocation _tmpGeoLocation;
            final double _tmpLatitude;
            // Both coordinates are read without an isNull test, so GeoLocation is always
            // constructed for every row.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
            final Address _tmpAddress;
            // The address follows the same all-or-nothing rule as the hours. Only a row with all
            // five address columns NULL gives a null Address. A row with just a city gives an
            // Address whose other fields are null.
            if (_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode)) {
              _tmpAddress = null;
            } else {
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpStateCode;
              if (_cursor.isNull(_cursorIndexOfStateCode)) {
                _tmpStateCode = null;
              } else {
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpCountryIsoCode;
              if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
                _tmpCountryIsoCode = null;
              } else {
                _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
              }
              _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
            }
            final MobilePaymentStatus _tmpMobilePaymentStatus;
            final boolean _tmpAllowInsidePayment;
            final int _tmp_13;
            // The six payment flags are read as ints and compared with zero. A MobilePaymentStatus
            // is then built every time, whatever was stored.
            _tmp_13 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
            _tmpAllowInsidePayment = _tmp_13 != 0;
            final boolean _tmpAllowOutsidePayment;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
            _tmpAllowOutsidePayment = _tmp_14 != 0;
            final boolean _tmpAllowScan;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfAllowScan);
            _tmpAllowScan = _tmp_15 != 0;
            final boolean _tmpAllowOrderAhead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
            _tmpAllowOrderAhead = _tmp_16 != 0;
            final boolean _tmpPaymentsOffline;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
            _tmpPaymentsOffline = _tmp_17 != 0;
            final boolean _tmpAllowPostPay;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfAllowPostPay);
            _tmpAllowPostPay = _tmp_18 != 0;
            _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
            // Arguments follow the Station constructor, not the column order: hoursOfOperation
            // comes second, geoLocation sixth, and address and payment status sit between
            // unavailablePumps and isSitePasscodeEnforced. Several neighbours share a type, such
            // as storeName and phone, so a swap would still compile and silently exchange their
            // values.
            _item = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpUpdatedOn,_tmpIsOnline,_tmpCustomProperties,_tmpPartnerStoreInfo,_tmpLoyaltyService);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, even on failure. The pooled query is kept,
          // because the next invalidation runs it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the held query to Room's pool once the callable is garbage collected. The
        // finalizer may run long after the LiveData is dropped, or not at all, so the query stays
        // borrowed until then.
        _statement.release();
      }
    });
  }

  /**
   * Returns, as LiveData, the stations whose stored coordinates fall inside a latitude and
   * longitude box. The four bounds are fixed when the method is called, so a different box needs a
   * new call and a new LiveData.
   */
  @Override
  public LiveData<List<Station>> getStoresForArea(final double latMin, final double latMax,
      final double longMin, final double longMax) {
    // BETWEEN includes both ends, so with latMin 40.0 and latMax 41.0 a station at exactly 41.0 is
    // returned. A range whose minimum is above its maximum matches no row, so a box with longMin
    // 170 and longMax -170 returns nothing.
    final String _sql = "SELECT * FROM Station WHERE (latitude BETWEEN ? AND ?) AND (longitude BETWEEN ? AND ?)";
    // The query is borrowed with room for four arguments, filled by the four bounds in the order
    // latitude minimum, latitude maximum, longitude minimum, longitude maximum.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Bounds are bound once, here, and never changed. Every rerun triggered by a table change
    // queries the same box.
    _statement.bindDouble(_argIndex, latMin);
    _argIndex = 2;
    _statement.bindDouble(_argIndex, latMax);
    _argIndex = 3;
    _statement.bindDouble(_argIndex, longMin);
    _argIndex = 4;
    _statement.bindDouble(_argIndex, longMax);
    // The whole Station table is watched. A write to any station, inside the box or outside it,
    // re-runs the query and posts a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Station"}, false, new Callable<List<Station>>() {
      @Override
      public List<Station> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
          final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
          final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
          final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
          final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
          final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
          final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
          final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "customProperties");
          final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
          final int _cursorIndexOfLoyaltyService = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyService");
          final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
          final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
          final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
          final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
          final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
          final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
          final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
          final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
          final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
          final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
          final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
          final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
          final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
          final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
          final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
          final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
          final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
          final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
          final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
          final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
          // A box that contains no stations yields an empty list rather than null.
          final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Station _item;
            final FuelService _tmpFuelService;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFuelService)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFuelService);
            }
            // stringToFuelService receives null whenever the column is NULL. What it returns for
            // that case is up to the converter.
            _tmpFuelService = StationsConverters.INSTANCE.stringToFuelService(_tmp);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
            final int _tmpNumberOfPumps;
            _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
            final String _tmpFuelBrand;
            if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
              _tmpFuelBrand = null;
            } else {
              _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
            }
            final List<String> _tmpServices;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = StationsConverters.INSTANCE.stringToStringList(_tmp_1);
            final List<Integer> _tmpUnavailablePumps;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUnavailablePumps);
            }
            // The unavailable-pump list goes back through stringToIntList, the reverse of the
            // intListToString call used when writing.
            _tmpUnavailablePumps = StationsConverters.INSTANCE.stringToIntList(_tmp_2);
            final boolean _tmpIsSitePasscodeEnforced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
            _tmpIsSitePasscodeEnforced = _tmp_3 != 0;
            final boolean _tmpIsFullService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFullService);
            _tmpIsFullService = _tmp_4 != 0;
            final String _tmpStationImageUrl;
            if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
              _tmpStationImageUrl = null;
            } else {
              _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // The favorite flag read here reflects the latest update or insert, because any such
            // write invalidates the table and re-runs this query.
            _tmpIsFavorite = _tmp_5 != 0;
            final CarWashService _tmpCarWashService;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCarWashService)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCarWashService);
            }
            _tmpCarWashService = StationsConverters.INSTANCE.stringToCarWashService(_tmp_6);
            final int _tmpGeofenceDistanceMeters;
            _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
            final boolean _tmpHardGeofenceEnforced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
            _tmpHardGeofenceEnforced = _tmp_7 != 0;
            final FuelProduct _tmpFilterProduct;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFilterProduct);
            }
            _tmpFilterProduct = StationsConverters.INSTANCE.stringToFuelProduct(_tmp_8);
            final String _tmpUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmpUpdatedOn = null;
            } else {
              _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
            }
            final boolean _tmpIsOnline;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_9 != 0;
            final List<CustomProperties> _tmpCustomProperties;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCustomProperties)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCustomProperties);
            }
            _tmpCustomProperties = StationsConverters.INSTANCE.stringToCustomProperties(_tmp_10);
            final PartnerStoreInfo _tmpPartnerStoreInfo;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
            }
            _tmpPartnerStoreInfo = StationsConverters.INSTANCE.stringToPartnerStoreInfo(_tmp_11);
            final LoyaltyServiceInfo _tmpLoyaltyService;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLoyaltyService)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLoyaltyService);
            }
            _tmpLoyaltyService = StationsConverters.INSTANCE.stringToLoyaltyServiceInfo(_tmp_12);
            final OperationTime _tmpHoursOfOperation;
            // Only when every one of the fourteen time columns is NULL is the hours object left
            // null. A single stored time is enough to build one.
            if (_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose)) {
              _tmpHoursOfOperation = null;
            } else {
              final String _tmpSundayOpen;
              if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
                _tmpSundayOpen = null;
              } else {
                _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
              }
              final String _tmpMondayOpen;
              if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
                _tmpMondayOpen = null;
              } else {
                _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
              }
              final String _tmpTuesdayOpen;
              if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
                _tmpTuesdayOpen = null;
              } else {
                _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
              }
              final String _tmpWednesdayOpen;
              if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
                _tmpWednesdayOpen = null;
              } else {
                _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
              }
              final String _tmpThursdayOpen;
              if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
                _tmpThursdayOpen = null;
              } else {
                _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
              }
              final String _tmpFridayOpen;
              if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
                _tmpFridayOpen = null;
              } else {
                _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
              }
              final String _tmpSaturdayOpen;
              if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
                _tmpSaturdayOpen = null;
              } else {
                _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
              }
              final String _tmpSundayClose;
              if (_cursor.isNull(_cursorIndexOfSundayClose)) {
                _tmpSundayClose = null;
              } else {
                _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
              }
              final String _tmpMondayClose;
              if (_cursor.isNull(_cursorIndexOfMondayClose)) {
                _tmpMondayClose = null;
              } else {
                _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
              }
              final String _tmpTuesdayClose;
              if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
                _tmpTuesdayClose = null;
              } else {
                _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
              }
              final String _tmpWednesdayClose;
              if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
                _tmpWednesdayClose = null;
              } else {
                _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
              }
              final String _tmpThursdayClose;
              if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
                _tmpThursdayClose = null;
              } else {
                _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
              }
              final String _tmpFridayClose;
              if (_cursor.isNull(_cursorIndexOfFridayClose)) {
                _tmpFridayClose = null;
              } else {
                _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
              }
              final String _tmpSaturdayClose;
              if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
                _tmpSaturdayClose = null;
              } else {
                _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
              }
              _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
            }
            final GeoLocation _tmpGeoLocation;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
            final Address _tmpAddress;
            // If all five address columns are NULL the Address is null. Otherwise each missing
            // part is simply a null field.
            if (_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode)) {
              _tmpAddress = null;
            } else {
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpStateCode;
              if (_cursor.isNull(_cursorIndexOfStateCode)) {
                _tmpStateCode = null;
              } else {
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpCountryIsoCode;
              if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
                _tmpCountryIsoCode = null;
              } else {
                _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
              }
              _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
            }
            final MobilePaymentStatus _tmpMobilePaymentStatus;
            final boolean _tmpAllowInsidePayment;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
            _tmpAllowInsidePayment = _tmp_13 != 0;
            final boolean _tmpAllowOutsidePayment;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
            _tmpAllowOutsidePayment = _tmp_14 != 0;
            final boolean _tmpAllowScan;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfAllowScan);
            _tmpAllowScan = _tmp_15 != 0;
            final boolean _tmpAllowOrderAhead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
            _tmpAllowOrderAhead = _tmp_16 != 0;
            final boolean _tmpPaymentsOffline;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
            _tmpPaymentsOffline = _tmp_17 != 0;
            final boolean _tmpAllowPostPay;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfAllowPostPay);
            _tmpAllowPostPay = _tmp_18 != 0;
            // The payment status is built from six int reads with no NULL test, so it exists for
            // every row.
            _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
            _item = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpUpdatedOn,_tmpIsOnline,_tmpCustomProperties,_tmpPartnerStoreInfo,_tmpLoyaltyService);
            _result.add(_item);
          }
          // The list holds one Station per row the box matched, in the order SQLite returns them,
          // since the query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As in getAll, the four-argument query stays borrowed until this callable is finalized,
        // because each rerun needs its bindings intact.
        _statement.release();
      }
    });
  }

  /**
   * Runs on the calling thread and returns the rows whose storeId appears in the array. The order
   * is whatever SQLite yields, not the array's order. Ids with no row are simply missing from the
   * result.
   */
  @Override
  public List<Station> loadAllByIds(final int[] stationsIDS) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built per call because the number of placeholders depends on the input. With
    // three ids the text becomes SELECT * FROM Station WHERE storeId IN (?,?,?).
    _stringBuilder.append("SELECT * FROM Station WHERE storeId IN (");
    // A null array throws NullPointerException here, before any query is built or run.
    final int _inputSize = stationsIDS.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the list, so the argument count equals the array length.
    // Three ids give a count of 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each int is bound as a long at positions 1 to n in array order. A repeated id only repeats a
    // placeholder, and IN still returns each matching row once.
    for (int _item : stationsIDS) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The query runs immediately on the caller's thread with no cancellation signal. The cursor it
    // returns is read fully below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
      final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
      final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
      final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
      final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
      final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
      final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
      final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCustomProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "customProperties");
      final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
      final int _cursorIndexOfLoyaltyService = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyService");
      final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
      final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
      final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
      final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
      final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
      final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
      final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
      final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
      final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
      final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
      final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
      final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
      final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
      final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
      final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
      final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
      final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
      final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
      final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
      final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
      // The list is sized to the number of matched rows. If no id matches, the result is an empty
      // list.
      final List<Station> _result = new ArrayList<Station>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Station _item_1;
        final FuelService _tmpFuelService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFuelService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFuelService);
        }
        // Each converter call rebuilds one nested object from its stored text. A NULL column
        // reaches the converter as null.
        _tmpFuelService = StationsConverters.INSTANCE.stringToFuelService(_tmp);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        final int _tmpNumberOfPumps;
        _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
        final String _tmpFuelBrand;
        if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
          _tmpFuelBrand = null;
        } else {
          _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
        }
        final List<String> _tmpServices;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = StationsConverters.INSTANCE.stringToStringList(_tmp_1);
        final List<Integer> _tmpUnavailablePumps;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUnavailablePumps);
        }
        _tmpUnavailablePumps = StationsConverters.INSTANCE.stringToIntList(_tmp_2);
        final boolean _tmpIsSitePasscodeEnforced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
        _tmpIsSitePasscodeEnforced = _tmp_3 != 0;
        final boolean _tmpIsFullService;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFullService);
        _tmpIsFullService = _tmp_4 != 0;
        final String _tmpStationImageUrl;
        if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
          _tmpStationImageUrl = null;
        } else {
          _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
        }
        final boolean _tmpIsFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // The favorite flag is read as an int and compared with zero, the same way insert and
        // update wrote it.
        _tmpIsFavorite = _tmp_5 != 0;
        final CarWashService _tmpCarWashService;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCarWashService)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCarWashService);
        }
        _tmpCarWashService = StationsConverters.INSTANCE.stringToCarWashService(_tmp_6);
        final int _tmpGeofenceDistanceMeters;
        _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
        final boolean _tmpHardGeofenceEnforced;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
        _tmpHardGeofenceEnforced = _tmp_7 != 0;
        final FuelProduct _tmpFilterProduct;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfFilterProduct);
        }
        _tmpFilterProduct = StationsConverters.INSTANCE.stringToFuelProduct(_tmp_8);
        final String _tmpUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmpUpdatedOn = null;
        } else {
          _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        final boolean _tmpIsOnline;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_9 != 0;
        final List<CustomProperties> _tmpCustomProperties;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCustomProperties)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCustomProperties);
        }
        _tmpCustomProperties = StationsConverters.INSTANCE.stringToCustomProperties(_tmp_10);
        final PartnerStoreInfo _tmpPartnerStoreInfo;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
        }
        _tmpPartnerStoreInfo = StationsConverters.INSTANCE.stringToPartnerStoreInfo(_tmp_11);
        final LoyaltyServiceInfo _tmpLoyaltyService;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLoyaltyService)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLoyaltyService);
        }
        _tmpLoyaltyService = StationsConverters.INSTANCE.stringToLoyaltyServiceInfo(_tmp_12);
        final OperationTime _tmpHoursOfOperation;
        // The same all-NULL test decides between a null OperationTime and one with some null
        // fields.
        if (_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose)) {
          _tmpHoursOfOperation = null;
        } else {
          final String _tmpSundayOpen;
          if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
            _tmpSundayOpen = null;
          } else {
            _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
          }
          final String _tmpMondayOpen;
          if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
            _tmpMondayOpen = null;
          } else {
            _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
          }
          final String _tmpTuesdayOpen;
          if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
            _tmpTuesdayOpen = null;
          } else {
            _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
          }
          final String _tmpWednesdayOpen;
          if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
            _tmpWednesdayOpen = null;
          } else {
            _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
          }
          final String _tmpThursdayOpen;
          if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
            _tmpThursdayOpen = null;
          } else {
            _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
          }
          final String _tmpFridayOpen;
          if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
            _tmpFridayOpen = null;
          } else {
            _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
          }
          final String _tmpSaturdayOpen;
          if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
            _tmpSaturdayOpen = null;
          } else {
            _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
          }
          final String _tmpSundayClose;
          if (_cursor.isNull(_cursorIndexOfSundayClose)) {
            _tmpSundayClose = null;
          } else {
            _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
          }
          final String _tmpMondayClose;
          if (_cursor.isNull(_cursorIndexOfMondayClose)) {
            _tmpMondayClose = null;
          } else {
            _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
          }
          final String _tmpTuesdayClose;
          if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
            _tmpTuesdayClose = null;
          } else {
            _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
          }
          final String _tmpWednesdayClose;
          if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
            _tmpWednesdayClose = null;
          } else {
            _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
          }
          final String _tmpThursdayClose;
          if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
            _tmpThursdayClose = null;
          } else {
            _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
          }
          final String _tmpFridayClose;
          if (_cursor.isNull(_cursorIndexOfFridayClose)) {
            _tmpFridayClose = null;
          } else {
            _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
          }
          final String _tmpSaturdayClose;
          if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
            _tmpSaturdayClose = null;
          } else {
            _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
          }
          _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
        }
        final GeoLocation _tmpGeoLocation;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
        final Address _tmpAddress;
        // A null Address comes back only when street, city, state code, postal code and country
        // code are all NULL.
        if (_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode)) {
          _tmpAddress = null;
        } else {
          final String _tmpStreetAddress;
          if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
            _tmpStreetAddress = null;
          } else {
            _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpStateCode;
          if (_cursor.isNull(_cursorIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryIsoCode;
          if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
            _tmpCountryIsoCode = null;
          } else {
            _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
          }
          _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
        }
        final MobilePaymentStatus _tmpMobilePaymentStatus;
        final boolean _tmpAllowInsidePayment;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
        _tmpAllowInsidePayment = _tmp_13 != 0;
        final boolean _tmpAllowOutsidePayment;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
        _tmpAllowOutsidePayment = _tmp_14 != 0;
        final boolean _tmpAllowScan;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAllowScan);
        _tmpAllowScan = _tmp_15 != 0;
        final boolean _tmpAllowOrderAhead;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
        _tmpAllowOrderAhead = _tmp_16 != 0;
        final boolean _tmpPaymentsOffline;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
        _tmpPaymentsOffline = _tmp_17 != 0;
        final boolean _tmpAllowPostPay;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAllowPostPay);
        _tmpAllowPostPay = _tmp_18 != 0;
        // The payment status is never null in the result, even for a Station inserted with none.
        _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
        // Built with the same argument order as every other reader. A change to Station's
        // constructor has to be copied here too.
        _item_1 = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpUpdatedOn,_tmpIsOnline,_tmpCustomProperties,_tmpPartnerStoreInfo,_tmpLoyaltyService);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in the same finally block. This query
      // does not outlive the call, so its statement goes back to the pool right away, unlike in
      // the LiveData readers.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first Station whose storeId equals id, or null if none does, on the calling
   * thread.
   */
  @Override
  public Station find(final String id) {
    final String _sql = "SELECT * FROM Station WHERE storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and storeId = NULL never matches. find(null) therefore always returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs at once with a single bound argument and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
      final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
      final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
      final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
      final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
      final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
      final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
      final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
      final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
      final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
      final int _cursorIndexOfCustomProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "customProperties");
      final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
      final int _cursorIndexOfLoyaltyService = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyService");
      final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
      final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
      final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
      final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
      final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
      final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
      final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
      final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
      final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
      final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
      final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
      final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
      final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
      final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
      final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
      final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
      final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
      final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
      final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
      final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
      final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
      final Station _result;
      // Only the first row is read. If more than one row matched, the others are ignored.
      if (_cursor.moveToFirst()) {
        final FuelService _tmpFuelService;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfFuelService)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFuelService);
        }
        _tmpFuelService = StationsConverters.INSTANCE.stringToFuelService(_tmp);
        final String _tmpStoreId;
        if (_cursor.isNull(_cursorIndexOfStoreId)) {
          _tmpStoreId = null;
        } else {
          _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
        }
        final String _tmpStoreName;
        if (_cursor.isNull(_cursorIndexOfStoreName)) {
          _tmpStoreName = null;
        } else {
          _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
        final int _tmpNumberOfPumps;
        _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
        final String _tmpFuelBrand;
        if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
          _tmpFuelBrand = null;
        } else {
          _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
        }
        final List<String> _tmpServices;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfServices)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfServices);
        }
        _tmpServices = StationsConverters.INSTANCE.stringToStringList(_tmp_1);
        final List<Integer> _tmpUnavailablePumps;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUnavailablePumps);
        }
        // The pump list is rebuilt by stringToIntList from the text written by intListToString.
        _tmpUnavailablePumps = StationsConverters.INSTANCE.stringToIntList(_tmp_2);
        final boolean _tmpIsSitePasscodeEnforced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
        _tmpIsSitePasscodeEnforced = _tmp_3 != 0;
        final boolean _tmpIsFullService;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFullService);
        _tmpIsFullService = _tmp_4 != 0;
        final String _tmpStationImageUrl;
        if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
          _tmpStationImageUrl = null;
        } else {
          _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
        }
        final boolean _tmpIsFavorite;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_5 != 0;
        final CarWashService _tmpCarWashService;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCarWashService)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCarWashService);
        }
        _tmpCarWashService = StationsConverters.INSTANCE.stringToCarWashService(_tmp_6);
        final int _tmpGeofenceDistanceMeters;
        _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
        final boolean _tmpHardGeofenceEnforced;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
        _tmpHardGeofenceEnforced = _tmp_7 != 0;
        final FuelProduct _tmpFilterProduct;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfFilterProduct);
        }
        _tmpFilterProduct = StationsConverters.INSTANCE.stringToFuelProduct(_tmp_8);
        final String _tmpUpdatedOn;
        if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
          _tmpUpdatedOn = null;
        } else {
          _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
        }
        final boolean _tmpIsOnline;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnline);
        _tmpIsOnline = _tmp_9 != 0;
        final List<CustomProperties> _tmpCustomProperties;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfCustomProperties)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfCustomProperties);
        }
        _tmpCustomProperties = StationsConverters.INSTANCE.stringToCustomProperties(_tmp_10);
        final PartnerStoreInfo _tmpPartnerStoreInfo;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
        }
        _tmpPartnerStoreInfo = StationsConverters.INSTANCE.stringToPartnerStoreInfo(_tmp_11);
        final LoyaltyServiceInfo _tmpLoyaltyService;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLoyaltyService)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLoyaltyService);
        }
        _tmpLoyaltyService = StationsConverters.INSTANCE.stringToLoyaltyServiceInfo(_tmp_12);
        final OperationTime _tmpHoursOfOperation;
        // As elsewhere, only all fourteen time columns being NULL gives a null hoursOfOperation.
        if (_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose)) {
          _tmpHoursOfOperation = null;
        } else {
          final String _tmpSundayOpen;
          if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
            _tmpSundayOpen = null;
          } else {
            _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
          }
          final String _tmpMondayOpen;
          if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
            _tmpMondayOpen = null;
          } else {
            _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
          }
          final String _tmpTuesdayOpen;
          if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
            _tmpTuesdayOpen = null;
          } else {
            _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
          }
          final String _tmpWednesdayOpen;
          if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
            _tmpWednesdayOpen = null;
          } else {
            _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
          }
          final String _tmpThursdayOpen;
          if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
            _tmpThursdayOpen = null;
          } else {
            _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
          }
          final String _tmpFridayOpen;
          if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
            _tmpFridayOpen = null;
          } else {
            _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
          }
          final String _tmpSaturdayOpen;
          if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
            _tmpSaturdayOpen = null;
          } else {
            _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
          }
          final String _tmpSundayClose;
          if (_cursor.isNull(_cursorIndexOfSundayClose)) {
            _tmpSundayClose = null;
          } else {
            _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
          }
          final String _tmpMondayClose;
          if (_cursor.isNull(_cursorIndexOfMondayClose)) {
            _tmpMondayClose = null;
          } else {
            _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
          }
          final String _tmpTuesdayClose;
          if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
            _tmpTuesdayClose = null;
          } else {
            _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
          }
          final String _tmpWednesdayClose;
          if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
            _tmpWednesdayClose = null;
          } else {
            _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
          }
          final String _tmpThursdayClose;
          if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
            _tmpThursdayClose = null;
          } else {
            _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
          }
          final String _tmpFridayClose;
          if (_cursor.isNull(_cursorIndexOfFridayClose)) {
            _tmpFridayClose = null;
          } else {
            _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
          }
          final String _tmpSaturdayClose;
          if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
            _tmpSaturdayClose = null;
          } else {
            _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
          }
          _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
        }
        final GeoLocation _tmpGeoLocation;
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        // The location is constructed for every row from two double reads, with no null check.
        _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
        final Address _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode)) {
          _tmpAddress = null;
        } else {
          final String _tmpStreetAddress;
          if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
            _tmpStreetAddress = null;
          } else {
            _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          }
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpStateCode;
          if (_cursor.isNull(_cursorIndexOfStateCode)) {
            _tmpStateCode = null;
          } else {
            _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfPostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          }
          final String _tmpCountryIsoCode;
          if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
            _tmpCountryIsoCode = null;
          } else {
            _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
          }
          _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
        }
        final MobilePaymentStatus _tmpMobilePaymentStatus;
        final boolean _tmpAllowInsidePayment;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
        _tmpAllowInsidePayment = _tmp_13 != 0;
        final boolean _tmpAllowOutsidePayment;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
        _tmpAllowOutsidePayment = _tmp_14 != 0;
        final boolean _tmpAllowScan;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfAllowScan);
        _tmpAllowScan = _tmp_15 != 0;
        final boolean _tmpAllowOrderAhead;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
        _tmpAllowOrderAhead = _tmp_16 != 0;
        final boolean _tmpPaymentsOffline;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
        _tmpPaymentsOffline = _tmp_17 != 0;
        final boolean _tmpAllowPostPay;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAllowPostPay);
        _tmpAllowPostPay = _tmp_18 != 0;
        _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
        // The single result uses the same Station constructor order as the list readers, with
        // hoursOfOperation second and geoLocation sixth.
        _result = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpUpdatedOn,_tmpIsOnline,_tmpCustomProperties,_tmpPartnerStoreInfo,_tmpLoyaltyService);
      } else {
        // No matching row means the method returns null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a converter
      // throws while the row is being rebuilt.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData version of find. It posts the Station with that storeId, or null when there is none,
   * and the id is fixed when the method is called.
   */
  @Override
  public LiveData<Station> findBy(final String id) {
    final String _sql = "SELECT * FROM Station WHERE storeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. That can never match, so the LiveData only ever posts null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The whole table is watched, so a change to any station, not only this one, re-runs the
    // query. Observers may then receive a Station equal to the one they already had.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Station"}, false, new Callable<Station>() {
      @Override
      public Station call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFuelService = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelService");
          final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "storeId");
          final int _cursorIndexOfStoreName = CursorUtil.getColumnIndexOrThrow(_cursor, "storeName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfNumberOfPumps = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPumps");
          final int _cursorIndexOfFuelBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "fuelBrand");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfUnavailablePumps = CursorUtil.getColumnIndexOrThrow(_cursor, "unavailablePumps");
          final int _cursorIndexOfIsSitePasscodeEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSitePasscodeEnforced");
          final int _cursorIndexOfIsFullService = CursorUtil.getColumnIndexOrThrow(_cursor, "isFullService");
          final int _cursorIndexOfStationImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stationImageUrl");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfCarWashService = CursorUtil.getColumnIndexOrThrow(_cursor, "carWashService");
          final int _cursorIndexOfGeofenceDistanceMeters = CursorUtil.getColumnIndexOrThrow(_cursor, "geofenceDistanceMeters");
          final int _cursorIndexOfHardGeofenceEnforced = CursorUtil.getColumnIndexOrThrow(_cursor, "hardGeofenceEnforced");
          final int _cursorIndexOfFilterProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "filterProduct");
          final int _cursorIndexOfUpdatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedOn");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnline");
          final int _cursorIndexOfCustomProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "customProperties");
          final int _cursorIndexOfPartnerStoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStoreInfo");
          final int _cursorIndexOfLoyaltyService = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyService");
          final int _cursorIndexOfSundayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayOpen");
          final int _cursorIndexOfMondayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayOpen");
          final int _cursorIndexOfTuesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayOpen");
          final int _cursorIndexOfWednesdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayOpen");
          final int _cursorIndexOfThursdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayOpen");
          final int _cursorIndexOfFridayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayOpen");
          final int _cursorIndexOfSaturdayOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayOpen");
          final int _cursorIndexOfSundayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayClose");
          final int _cursorIndexOfMondayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayClose");
          final int _cursorIndexOfTuesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayClose");
          final int _cursorIndexOfWednesdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayClose");
          final int _cursorIndexOfThursdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayClose");
          final int _cursorIndexOfFridayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayClose");
          final int _cursorIndexOfSaturdayClose = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayClose");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "streetAddress");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStateCode = CursorUtil.getColumnIndexOrThrow(_cursor, "stateCode");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "postalCode");
          final int _cursorIndexOfCountryIsoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryIsoCode");
          final int _cursorIndexOfAllowInsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowInsidePayment");
          final int _cursorIndexOfAllowOutsidePayment = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOutsidePayment");
          final int _cursorIndexOfAllowScan = CursorUtil.getColumnIndexOrThrow(_cursor, "allowScan");
          final int _cursorIndexOfAllowOrderAhead = CursorUtil.getColumnIndexOrThrow(_cursor, "allowOrderAhead");
          final int _cursorIndexOfPaymentsOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentsOffline");
          final int _cursorIndexOfAllowPostPay = CursorUtil.getColumnIndexOrThrow(_cursor, "allowPostPay");
          final Station _result;
          // Only the first matching row is used. Once the row is deleted, the next run posts null.
          if (_cursor.moveToFirst()) {
            final FuelService _tmpFuelService;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFuelService)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFuelService);
            }
            _tmpFuelService = StationsConverters.INSTANCE.stringToFuelService(_tmp);
            final String _tmpStoreId;
            if (_cursor.isNull(_cursorIndexOfStoreId)) {
              _tmpStoreId = null;
            } else {
              _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
            }
            final String _tmpStoreName;
            if (_cursor.isNull(_cursorIndexOfStoreName)) {
              _tmpStoreName = null;
            } else {
              _tmpStoreName = _cursor.getString(_cursorIndexOfStoreName);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
            final int _tmpNumberOfPumps;
            _tmpNumberOfPumps = _cursor.getInt(_cursorIndexOfNumberOfPumps);
            final String _tmpFuelBrand;
            if (_cursor.isNull(_cursorIndexOfFuelBrand)) {
              _tmpFuelBrand = null;
            } else {
              _tmpFuelBrand = _cursor.getString(_cursorIndexOfFuelBrand);
            }
            final List<String> _tmpServices;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfServices)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfServices);
            }
            _tmpServices = StationsConverters.INSTANCE.stringToStringList(_tmp_1);
            final List<Integer> _tmpUnavailablePumps;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUnavailablePumps)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUnavailablePumps);
            }
            _tmpUnavailablePumps = StationsConverters.INSTANCE.stringToIntList(_tmp_2);
            final boolean _tmpIsSitePasscodeEnforced;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSitePasscodeEnforced);
            _tmpIsSitePasscodeEnforced = _tmp_3 != 0;
            final boolean _tmpIsFullService;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFullService);
            _tmpIsFullService = _tmp_4 != 0;
            final String _tmpStationImageUrl;
            if (_cursor.isNull(_cursorIndexOfStationImageUrl)) {
              _tmpStationImageUrl = null;
            } else {
              _tmpStationImageUrl = _cursor.getString(_cursorIndexOfStationImageUrl);
            }
            final boolean _tmpIsFavorite;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_5 != 0;
            final CarWashService _tmpCarWashService;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCarWashService)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfCarWashService);
            }
            _tmpCarWashService = StationsConverters.INSTANCE.stringToCarWashService(_tmp_6);
            final int _tmpGeofenceDistanceMeters;
            _tmpGeofenceDistanceMeters = _cursor.getInt(_cursorIndexOfGeofenceDistanceMeters);
            final boolean _tmpHardGeofenceEnforced;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfHardGeofenceEnforced);
            _tmpHardGeofenceEnforced = _tmp_7 != 0;
            final FuelProduct _tmpFilterProduct;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfFilterProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfFilterProduct);
            }
            _tmpFilterProduct = StationsConverters.INSTANCE.stringToFuelProduct(_tmp_8);
            final String _tmpUpdatedOn;
            if (_cursor.isNull(_cursorIndexOfUpdatedOn)) {
              _tmpUpdatedOn = null;
            } else {
              _tmpUpdatedOn = _cursor.getString(_cursorIndexOfUpdatedOn);
            }
            final boolean _tmpIsOnline;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_9 != 0;
            final List<CustomProperties> _tmpCustomProperties;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCustomProperties)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfCustomProperties);
            }
            _tmpCustomProperties = StationsConverters.INSTANCE.stringToCustomProperties(_tmp_10);
            final PartnerStoreInfo _tmpPartnerStoreInfo;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPartnerStoreInfo)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPartnerStoreInfo);
            }
            _tmpPartnerStoreInfo = StationsConverters.INSTANCE.stringToPartnerStoreInfo(_tmp_11);
            final LoyaltyServiceInfo _tmpLoyaltyService;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLoyaltyService)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLoyaltyService);
            }
            // The loyalty object comes from stringToLoyaltyServiceInfo. If the column is NULL,
            // that converter gets null.
            _tmpLoyaltyService = StationsConverters.INSTANCE.stringToLoyaltyServiceInfo(_tmp_12);
            final OperationTime _tmpHoursOfOperation;
            if (_cursor.isNull(_cursorIndexOfSundayOpen) && _cursor.isNull(_cursorIndexOfMondayOpen) && _cursor.isNull(_cursorIndexOfTuesdayOpen) && _cursor.isNull(_cursorIndexOfWednesdayOpen) && _cursor.isNull(_cursorIndexOfThursdayOpen) && _cursor.isNull(_cursorIndexOfFridayOpen) && _cursor.isNull(_cursorIndexOfSaturdayOpen) && _cursor.isNull(_cursorIndexOfSundayClose) && _cursor.isNull(_cursorIndexOfMondayClose) && _cursor.isNull(_cursorIndexOfTuesdayClose) && _cursor.isNull(_cursorIndexOfWednesdayClose) && _cursor.isNull(_cursorIndexOfThursdayClose) && _cursor.isNull(_cursorIndexOfFridayClose) && _cursor.isNull(_cursorIndexOfSaturdayClose)) {
              _tmpHoursOfOperation = null;
            } else {
              final String _tmpSundayOpen;
              if (_cursor.isNull(_cursorIndexOfSundayOpen)) {
                _tmpSundayOpen = null;
              } else {
                _tmpSundayOpen = _cursor.getString(_cursorIndexOfSundayOpen);
              }
              final String _tmpMondayOpen;
              if (_cursor.isNull(_cursorIndexOfMondayOpen)) {
                _tmpMondayOpen = null;
              } else {
                _tmpMondayOpen = _cursor.getString(_cursorIndexOfMondayOpen);
              }
              final String _tmpTuesdayOpen;
              if (_cursor.isNull(_cursorIndexOfTuesdayOpen)) {
                _tmpTuesdayOpen = null;
              } else {
                _tmpTuesdayOpen = _cursor.getString(_cursorIndexOfTuesdayOpen);
              }
              final String _tmpWednesdayOpen;
              if (_cursor.isNull(_cursorIndexOfWednesdayOpen)) {
                _tmpWednesdayOpen = null;
              } else {
                _tmpWednesdayOpen = _cursor.getString(_cursorIndexOfWednesdayOpen);
              }
              final String _tmpThursdayOpen;
              if (_cursor.isNull(_cursorIndexOfThursdayOpen)) {
                _tmpThursdayOpen = null;
              } else {
                _tmpThursdayOpen = _cursor.getString(_cursorIndexOfThursdayOpen);
              }
              final String _tmpFridayOpen;
              if (_cursor.isNull(_cursorIndexOfFridayOpen)) {
                _tmpFridayOpen = null;
              } else {
                _tmpFridayOpen = _cursor.getString(_cursorIndexOfFridayOpen);
              }
              final String _tmpSaturdayOpen;
              if (_cursor.isNull(_cursorIndexOfSaturdayOpen)) {
                _tmpSaturdayOpen = null;
              } else {
                _tmpSaturdayOpen = _cursor.getString(_cursorIndexOfSaturdayOpen);
              }
              final String _tmpSundayClose;
              if (_cursor.isNull(_cursorIndexOfSundayClose)) {
                _tmpSundayClose = null;
              } else {
                _tmpSundayClose = _cursor.getString(_cursorIndexOfSundayClose);
              }
              final String _tmpMondayClose;
              if (_cursor.isNull(_cursorIndexOfMondayClose)) {
                _tmpMondayClose = null;
              } else {
                _tmpMondayClose = _cursor.getString(_cursorIndexOfMondayClose);
              }
              final String _tmpTuesdayClose;
              if (_cursor.isNull(_cursorIndexOfTuesdayClose)) {
                _tmpTuesdayClose = null;
              } else {
                _tmpTuesdayClose = _cursor.getString(_cursorIndexOfTuesdayClose);
              }
              final String _tmpWednesdayClose;
              if (_cursor.isNull(_cursorIndexOfWednesdayClose)) {
                _tmpWednesdayClose = null;
              } else {
                _tmpWednesdayClose = _cursor.getString(_cursorIndexOfWednesdayClose);
              }
              final String _tmpThursdayClose;
              if (_cursor.isNull(_cursorIndexOfThursdayClose)) {
                _tmpThursdayClose = null;
              } else {
                _tmpThursdayClose = _cursor.getString(_cursorIndexOfThursdayClose);
              }
              final String _tmpFridayClose;
              if (_cursor.isNull(_cursorIndexOfFridayClose)) {
                _tmpFridayClose = null;
              } else {
                _tmpFridayClose = _cursor.getString(_cursorIndexOfFridayClose);
              }
              final String _tmpSaturdayClose;
              if (_cursor.isNull(_cursorIndexOfSaturdayClose)) {
                _tmpSaturdayClose = null;
              } else {
                _tmpSaturdayClose = _cursor.getString(_cursorIndexOfSaturdayClose);
              }
              // Fourteen strings in OperationTime constructor order: seven opening times, then
              // seven closing times.
              _tmpHoursOfOperation = new OperationTime(_tmpSundayOpen,_tmpMondayOpen,_tmpTuesdayOpen,_tmpWednesdayOpen,_tmpThursdayOpen,_tmpFridayOpen,_tmpSaturdayOpen,_tmpSundayClose,_tmpMondayClose,_tmpTuesdayClose,_tmpWednesdayClose,_tmpThursdayClose,_tmpFridayClose,_tmpSaturdayClose);
            }
            final GeoLocation _tmpGeoLocation;
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            _tmpGeoLocation = new GeoLocation(_tmpLatitude,_tmpLongitude);
            final Address _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfStateCode) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCountryIsoCode)) {
              _tmpAddress = null;
            } else {
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              final String _tmpStateCode;
              if (_cursor.isNull(_cursorIndexOfStateCode)) {
                _tmpStateCode = null;
              } else {
                _tmpStateCode = _cursor.getString(_cursorIndexOfStateCode);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfPostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              }
              final String _tmpCountryIsoCode;
              if (_cursor.isNull(_cursorIndexOfCountryIsoCode)) {
                _tmpCountryIsoCode = null;
              } else {
                _tmpCountryIsoCode = _cursor.getString(_cursorIndexOfCountryIsoCode);
              }
              _tmpAddress = new Address(_tmpStreetAddress,_tmpCity,_tmpStateCode,_tmpPostalCode,_tmpCountryIsoCode);
            }
            final MobilePaymentStatus _tmpMobilePaymentStatus;
            final boolean _tmpAllowInsidePayment;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfAllowInsidePayment);
            _tmpAllowInsidePayment = _tmp_13 != 0;
            final boolean _tmpAllowOutsidePayment;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfAllowOutsidePayment);
            _tmpAllowOutsidePayment = _tmp_14 != 0;
            final boolean _tmpAllowScan;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfAllowScan);
            _tmpAllowScan = _tmp_15 != 0;
            final boolean _tmpAllowOrderAhead;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfAllowOrderAhead);
            _tmpAllowOrderAhead = _tmp_16 != 0;
            final boolean _tmpPaymentsOffline;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPaymentsOffline);
            _tmpPaymentsOffline = _tmp_17 != 0;
            final boolean _tmpAllowPostPay;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfAllowPostPay);
            _tmpAllowPostPay = _tmp_18 != 0;
            _tmpMobilePaymentStatus = new MobilePaymentStatus(_tmpAllowInsidePayment,_tmpAllowOutsidePayment,_tmpAllowScan,_tmpAllowOrderAhead,_tmpPaymentsOffline,_tmpAllowPostPay);
            // The rebuilt Station is what the LiveData posts. Each run creates new objects, so
            // observers never share an instance with an earlier emission.
            _result = new Station(_tmpFuelService,_tmpHoursOfOperation,_tmpStoreId,_tmpStoreName,_tmpPhone,_tmpGeoLocation,_tmpTenantId,_tmpNumberOfPumps,_tmpFuelBrand,_tmpServices,_tmpUnavailablePumps,_tmpAddress,_tmpMobilePaymentStatus,_tmpIsSitePasscodeEnforced,_tmpIsFullService,_tmpStationImageUrl,_tmpIsFavorite,_tmpCarWashService,_tmpGeofenceDistanceMeters,_tmpHardGeofenceEnforced,_tmpFilterProduct,_tmpUpdatedOn,_tmpIsOnline,_tmpCustomProperties,_tmpPartnerStoreInfo,_tmpLoyaltyService);
          } else {
            // Posting null lets observers tell that no station with this id exists at the moment.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the one-argument query to Room's pool only when this callable is finalized.
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because StationsConverters is used through its static INSTANCE. No
   * converter objects have to be supplied to Room when the database is built.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
