/*
 * Persists the MAL user profile in the mal_user table through Room. values() flattens a
 * MALUserBean into COLUMNS order for the shared INSERT OR REPLACE adapter, and read() rebuilds it
 * by column name. Readers take the row with the highest id, once on the calling thread or as
 * LiveData refreshed after writes. delete_mal_user clears every row.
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

import com.rentafen.Model.MALUserBean;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the mal_user table for MALUserBean; message and error are stored as
 * mal_user_message and mal_user_error. Both inserts replace a row with the same id (the MAL user
 * id, not generated).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MALUserDao_Impl implements MALUserDao {
  // Binding order for the insert: id sits third here, so values() must keep birthday and gender
  // ahead of it.
  private static final String[] COLUMNS = {"birthday", "gender", "id", "joined_at", "location", "name", "picture", "mal_user_message", "mal_user_error"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MALUserBean> __insertionAdapterOfMALUserBean;

  private final SharedSQLiteStatement __preparedStmtOfDelete_mal_user;

  public MALUserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The only insertion adapter, shared by insert and upsert; neither updates individual columns.
    this.__insertionAdapterOfMALUserBean = DaoRow.inserter(__db, DaoRow.insertSql("INSERT OR REPLACE", "mal_user", COLUMNS), MALUserDao_Impl::values);
    this.__preparedStmtOfDelete_mal_user = DaoRow.statement(__db, "DELETE FROM mal_user");
  }

  private static Object[] values(final MALUserBean entity) {
    return new Object[] {entity.getBirthday(), entity.getGender(), entity.getId(), entity.getJoined_at(), entity.getLocation(), entity.getName(), entity.getPicture(), entity.getMessage(), entity.getError()};
  }

  private static MALUserBean read(final Cursor c) {
    return new MALUserBean(DaoRow.str(c, "birthday"), DaoRow.str(c, "gender"), DaoRow.integer(c, "id"), DaoRow.str(c, "joined_at"), DaoRow.str(c, "location"), DaoRow.str(c, "name"), DaoRow.str(c, "picture"), DaoRow.str(c, "mal_user_message"), DaoRow.str(c, "mal_user_error"));
  }

  @Override
  public void insert(final MALUserBean bean) {
    __db.assertNotSuspendingTransaction();
    // Blocking call: Room's check fails fast if this runs inside a suspending transaction.
    DaoRow.inTransaction(__db, () -> __insertionAdapterOfMALUserBean.insert(bean));
  }

  @Override
  public Object upsert(final MALUserBean bean, final Continuation<? super Unit> continuation) {
    // Same SQL as insert, run on Room's coroutine executor inside a transaction.
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __insertionAdapterOfMALUserBean.insert(bean)), continuation);
  }

  @Override
  public Object delete_mal_user(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.execute(__db, __preparedStmtOfDelete_mal_user), continuation);
  }

  @Override
  public LiveData<MALUserBean> getmalUsers() {
    // ORDER BY id DESC LIMIT 1 yields the stored profile with the largest id; observers are
    // updated after writes to mal_user.
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM mal_user order by id desc LIMIT 1");
    return __db.getInvalidationTracker().createLiveData(new String[] {"mal_user"}, false, () -> DaoRow.first(__db, _statement, MALUserDao_Impl::read, false));
  }

  @Override
  public MALUserBean getmalUser() {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM mal_user order by id desc LIMIT 1");
    // Blocking read on the calling thread, guarded by the same suspending-transaction check as
    // insert.
    __db.assertNotSuspendingTransaction();
    return DaoRow.first(__db, _statement, MALUserDao_Impl::read, true);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
