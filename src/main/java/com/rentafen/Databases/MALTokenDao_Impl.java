/*
 * Persists the MAL login token in the mal_token table through Room. values() flattens a
 * MALTokenBean into COLUMNS order for the shared INSERT OR REPLACE adapter, and read() rebuilds it
 * by column name. Readers take the row with the highest id, either once on the calling thread or
 * as LiveData that refreshes after writes to mal_token. delete_mal_token clears every row.
 */
package com.rentafen.Databases;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.rentafen.Model.MALTokenBean;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the mal_token table for MALTokenBean; error and message are stored as
 * mal_token_error and mal_token_message. Both inserts replace a row with the same id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MALTokenDao_Impl implements MALTokenDao {
  // Binding order for the insert; values() must list its nine entries in this order, with error
  // and message under their prefixed column names.
  private static final String[] COLUMNS = {"id", "access_token", "expires_in", "refresh_token", "token_type", "mal_token_error", "mal_token_message", "hint", "expiry_date"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MALTokenBean> __insertionAdapterOfMALTokenBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete_mal_token;

  public MALTokenDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMALTokenBean = DaoRow.inserter(__db, DaoRow.insertSql("INSERT OR REPLACE", "mal_token", COLUMNS), MALTokenDao_Impl::values);
    this.__preparedStmtOfDelete_mal_token = DaoRow.statement(__db, "DELETE FROM mal_token");
  }

  private static Object[] values(final MALTokenBean entity) {
    return new Object[] {entity.getId(), entity.getAccess_token(), entity.getExpires_in(), entity.getRefresh_token(), entity.getToken_type(), entity.getError(), entity.getMessage(), entity.getHint(), entity.getExpiry_date()};
  }

  private static MALTokenBean read(final Cursor c) {
    return new MALTokenBean(DaoRow.integer(c, "id"), DaoRow.str(c, "access_token"), DaoRow.integer(c, "expires_in"), DaoRow.str(c, "refresh_token"), DaoRow.str(c, "token_type"), DaoRow.str(c, "mal_token_error"), DaoRow.str(c, "mal_token_message"), DaoRow.str(c, "hint"), DaoRow.str(c, "expiry_date"));
  }

  @Override
  public void insert(final MALTokenBean bean) {
    // Blocking call: Room's check fails fast if this runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    DaoRow.inTransaction(__db, () -> __insertionAdapterOfMALTokenBean.insert(bean));
  }

  @Override
  public Object upsert(final MALTokenBean bean, final Continuation<? super Unit> continuation) {
    // Same SQL as insert, but run on Room's coroutine executor inside a transaction instead of on
    // the caller's thread.
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __insertionAdapterOfMALTokenBean.insert(bean)), continuation);
  }

  @Override
  public Object delete_mal_token(final Continuation<? super Unit> continuation) {
    // One shared statement removes every token row at once.
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.execute(__db, __preparedStmtOfDelete_mal_token), continuation);
  }

  @Override
  public LiveData<MALTokenBean> getmalTokens() {
    // With several rows stored, ORDER BY id DESC LIMIT 1 picks the one with the largest id, e.g.
    // id 3 over ids 1 and 2; observers are updated after writes to mal_token.
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM mal_token order by id desc LIMIT 1");
    return __db.getInvalidationTracker().createLiveData(new String[] {"mal_token"}, false, () -> DaoRow.first(__db, _statement, MALTokenDao_Impl::read, false));
  }

  @Override
  public MALTokenBean getmalToken() {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM mal_token order by id desc LIMIT 1");
    // Blocking read on the calling thread, guarded by the same suspending-transaction check as
    // insert.
    __db.assertNotSuspendingTransaction();
    return DaoRow.first(__db, _statement, MALTokenDao_Impl::read, true);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
