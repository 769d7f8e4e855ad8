/*
 * Maps dashboard blocks between DashboardBean.Data objects and rows of the dash table through
 * Room. Each write builds its row with values() and each read rebuilds an object with read(), both
 * tied to COLUMNS. The SQL for every adapter is built once in the constructor and reused.
 * Suspending methods run through CoroutinesRoom, with writes inside a transaction. getAll returns
 * LiveData that re-runs whenever dash changes, and insertAllList blocks the calling thread.
 */
package com.rentafen.Databases;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.rentafen.Model.DashboardBean;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the dash table for DashboardBean.Data, one row per dashboard block. The block's
 * items (datax) are stored whole as JSON; cache_time is stored as dash_cache_time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DashboardDao_Impl implements DashboardDao {
  // Column order for every INSERT and UPDATE; values() must list its entries in exactly this
  // order, so adding or moving a column means changing both together.
  private static final String[] COLUMNS = {"id", "block_pattern", "sequence", "datax", "title", "slug", "isload", "showmore", "dash_cache_time"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DashboardBean.Data> __insertionAdapterOfData;

  private final EntityInsertionAdapter<DashboardBean.Data> __insertionAdapterOfData_1;

  private final EntityDeletionOrUpdateAdapter<DashboardBean.Data> __deletionAdapterOfData;

  private final EntityDeletionOrUpdateAdapter<DashboardBean.Data> __updateAdapterOfData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final EntityUpsertionAdapter<DashboardBean.Data> __upsertionAdapterOfData;

  public DashboardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Backs insertAllList: INSERT OR REPLACE overwrites a row whose id already exists, so saving a
    // fetched dashboard again does not fail on duplicate ids.
    this.__insertionAdapterOfData = DaoRow.inserter(__db, DaoRow.insertSql("INSERT OR REPLACE", "dash", COLUMNS), DashboardDao_Impl::values);
    // Backs insert: INSERT OR ABORT makes a second row with an existing id fail with a constraint
    // error instead of overwriting the stored one.
    this.__insertionAdapterOfData_1 = DaoRow.inserter(__db, DaoRow.insertSql("INSERT OR ABORT", "dash", COLUMNS), DashboardDao_Impl::values);
    this.__deletionAdapterOfData = DaoRow.updater(__db, "DELETE FROM `dash` WHERE `id` = ?", (DashboardBean.Data e) -> new Object[] {e.getId()});
    // Bindings are the nine values() entries followed by the id for the WHERE clause, ten in all,
    // so the id must stay appended last.
    this.__updateAdapterOfData = DaoRow.updater(__db, DaoRow.updateSql("dash", "id", COLUMNS), (DashboardBean.Data e) -> DaoRow.append(values(e), e.getId()));
    this.__preparedStmtOfDeleteAll = DaoRow.statement(__db, "DELETE FROM dash");
    // Room's upsert adapter first tries the plain INSERT and, when that hits a unique-key
    // conflict, runs the UPDATE with the same entity instead.
    this.__upsertionAdapterOfData = new EntityUpsertionAdapter<DashboardBean.Data>(DaoRow.inserter(__db, DaoRow.insertSql("INSERT", "dash", COLUMNS), DashboardDao_Impl::values), DaoRow.updater(__db, DaoRow.updateSql("dash", "id", COLUMNS), (DashboardBean.Data e) -> DaoRow.append(values(e), e.getId())));
  }

  private static Object[] values(final DashboardBean.Data e) {
    // datax is turned into JSON text through Converters before binding; the other fields are bound
    // as they are.
    return new Object[] {e.getId(), e.getBlock_pattern(), e.getSequence(), DaoRow.json(e.getDatax(), Converters.INSTANCE::fromDashboardArrayList), e.getTitle(), e.getSlug(), e.getIsload(), e.getShowmore(), e.getCache_time()};
  }

  private static DashboardBean.Data read(final Cursor c) {
    // Fields are read by column name, so the order in which SELECT * returns them does not matter;
    // datax is parsed back from its JSON text.
    return new DashboardBean.Data(DaoRow.integer(c, "id"), DaoRow.integer(c, "block_pattern"), DaoRow.integer(c, "sequence"), DaoRow.parse(DaoRow.str(c, "datax"), Converters.INSTANCE::fromDashboardString), DaoRow.str(c, "title"), DaoRow.str(c, "slug"), DaoRow.bool(c, "isload"), DaoRow.bool(c, "showmore"), DaoRow.str(c, "dash_cache_time"));
  }

  @Override
  public LiveData<List<DashboardBean.Data>> getAll() {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM dash");
    // The LiveData is tied to the dash table, so Room re-runs the query after writes to that table
    // and hands observers the new list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dash"}, false, () -> DaoRow.list(__db, _statement, DashboardDao_Impl::read, false));
  }

  @Override
  public Object getAllList(final Continuation<? super List<DashboardBean.Data>> continuation) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM dash");
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.list(__db, _statement, DashboardDao_Impl::read, true), continuation);
  }

  @Override
  public Object find(final String id, final Continuation<? super DashboardBean.Data> continuation) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM dash WHERE title = ?", id);
    // The given string is matched against the title column, and only the first matching row is
    // returned.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.first(__db, _statement, DashboardDao_Impl::read, true), continuation);
  }

  @Override
  public void insertAllList(final List<DashboardBean.Data> order) {
    // Blocking call: Room's check fails fast if this runs inside a suspending transaction; the
    // whole list is then written in one transaction.
    __db.assertNotSuspendingTransaction();
    DaoRow.inTransaction(__db, () -> __insertionAdapterOfData.insert(order));
  }

  @Override
  public Object delete(final DashboardBean.Data bean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __deletionAdapterOfData.handle(bean)), continuation);
  }

  @Override
  public Object update(final DashboardBean.Data bean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __updateAdapterOfData.handle(bean)), continuation);
  }

  @Override
  public Object insert(final DashboardBean.Data bean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __insertionAdapterOfData_1.insert(bean)), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.execute(__db, __preparedStmtOfDeleteAll), continuation);
  }

  @Override
  public Object upsert(final DashboardBean.Data bean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __upsertionAdapterOfData.upsert(bean)), continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are declared to Room, since JSON conversion is called directly through
    // Converters.INSTANCE.
    return Collections.emptyList();
  }
}
