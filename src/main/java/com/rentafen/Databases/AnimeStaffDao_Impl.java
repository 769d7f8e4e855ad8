/*
 * Stores and reads staff rows: values() lays an entity out in COLUMNS order for the shared
 * adapters, and read() rebuilds it by column name from each cursor row. Each row has its own key
 * id, while anime_mal_id ties it to one anime, so getAll(id) and deleteAll(id) act on one anime's
 * staff and get() and deleteAll() on the whole table. Suspending calls go through CoroutinesRoom;
 * insertAllList is the one blocking call.
 */
package com.rentafen.Databases;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.rentafen.Model.AnimeStaffBean;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the staff_list table for AnimeStaffBean.Data. The nested Person, Images and Jpg
 * are flattened into mal_id, name, url and jpg_image_url on write and rebuilt on read (null when
 * all their columns are NULL); positions is JSON text. upsert and insertAllList insert, and update
 * the row with the same id when the insert hits it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimeStaffDao_Impl implements AnimeStaffDao {
  // Binding order for every insert and update: values() returns these seven in the same order, and
  // the update adds id as an eighth value for WHERE. mal_id here is the person's, while the
  // anime's is anime_mal_id.
  private static final String[] COLUMNS = {"id", "anime_mal_id", "positions", "mal_id", "name", "url", "jpg_image_url"};

  private final RoomDatabase __db;

  // INSERT OR ABORT: an id already stored makes the insert throw.
  private final EntityInsertionAdapter<AnimeStaffBean.Data> __insertionAdapterOfData;

  private final EntityDeletionOrUpdateAdapter<AnimeStaffBean.Data> __deletionAdapterOfData;

  private final EntityDeletionOrUpdateAdapter<AnimeStaffBean.Data> __updateAdapterOfData;

  // Deletes the staff of one anime, bound with its anime_mal_id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  private final EntityUpsertionAdapter<AnimeStaffBean.Data> __upsertionAdapterOfData;

  public AnimeStaffDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfData = DaoRow.inserter(__db, DaoRow.insertSql("INSERT OR ABORT", "staff_list", COLUMNS), AnimeStaffDao_Impl::values);
    this.__deletionAdapterOfData = DaoRow.updater(__db, "DELETE FROM `staff_list` WHERE `id` = ?", (AnimeStaffBean.Data e) -> new Object[] {e.getId()});
    this.__updateAdapterOfData = DaoRow.updater(__db, DaoRow.updateSql("staff_list", "id", COLUMNS), (AnimeStaffBean.Data e) -> DaoRow.append(values(e), e.getId()));
    this.__preparedStmtOfDeleteAll = DaoRow.statement(__db, "DELETE FROM staff_list WHERE anime_mal_id = ?");
    this.__preparedStmtOfDeleteAll_1 = DaoRow.statement(__db, "DELETE FROM staff_list");
    this.__upsertionAdapterOfData = new EntityUpsertionAdapter<AnimeStaffBean.Data>(DaoRow.inserter(__db, DaoRow.insertSql("INSERT", "staff_list", COLUMNS), AnimeStaffDao_Impl::values), DaoRow.updater(__db, DaoRow.updateSql("staff_list", "id", COLUMNS), (AnimeStaffBean.Data e) -> DaoRow.append(values(e), e.getId())));
  }

  // A null person or images leaves the person columns NULL instead of throwing; positions becomes
  // JSON text, or NULL when absent.
  private static Object[] values(final AnimeStaffBean.Data e) {
    final AnimeStaffBean.Data.Person _person = e.getPerson();
    final AnimeStaffBean.Data.Person.Images.Jpg _jpg = DaoRow.get(DaoRow.get(_person, AnimeStaffBean.Data.Person::getImages), AnimeStaffBean.Data.Person.Images::getJpg);
    return new Object[] {e.getId(), e.getAnime_mal_id(), DaoRow.json(e.getPositions(), Converters.INSTANCE::fromArrayList), DaoRow.get(_person, AnimeStaffBean.Data.Person::getMal_id), DaoRow.get(_person, AnimeStaffBean.Data.Person::getName), DaoRow.get(_person, AnimeStaffBean.Data.Person::getUrl), DaoRow.get(_jpg, AnimeStaffBean.Data.Person.Images.Jpg::getImage_url)};
  }

  private static AnimeStaffBean.Data read(final Cursor c) {
    AnimeStaffBean.Data.Person _person = null;
    // Person is rebuilt when any of its four columns is set, so a row stored with a null person
    // reads back with person null.
    if (!DaoRow.isNull(c, "mal_id", "name", "url", "jpg_image_url")) {
      // Images is rebuilt only with an image URL; a person with just a name gets images null.
      final AnimeStaffBean.Data.Person.Images _images = DaoRow.isNull(c, "jpg_image_url") ? null : new AnimeStaffBean.Data.Person.Images(new AnimeStaffBean.Data.Person.Images.Jpg(DaoRow.str(c, "jpg_image_url")));
      _person = new AnimeStaffBean.Data.Person(_images, DaoRow.integer(c, "mal_id"), DaoRow.str(c, "name"), DaoRow.str(c, "url"));
    }
    return new AnimeStaffBean.Data(DaoRow.integer(c, "id"), DaoRow.integer(c, "anime_mal_id"), _person, DaoRow.parse(DaoRow.str(c, "positions"), Converters.INSTANCE::fromString));
  }

  // Staff of one anime by anime_mal_id; an empty list when it has none.
  @Override
  public Object getAll(final int id, final Continuation<? super List<AnimeStaffBean.Data>> continuation) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM staff_list WHERE anime_mal_id = ?", id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.list(__db, _statement, AnimeStaffDao_Impl::read, true), continuation);
  }

  @Override
  public Object get(final Continuation<? super List<AnimeStaffBean.Data>> continuation) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM staff_list");
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.list(__db, _statement, AnimeStaffDao_Impl::read, true), continuation);
  }

  // Looks up the row's own id, not a person's mal_id; null when absent.
  @Override
  public Object find(final int id, final Continuation<? super AnimeStaffBean.Data> continuation) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM staff_list WHERE id = ?", id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.first(__db, _statement, AnimeStaffDao_Impl::read, true), continuation);
  }

  // Blocking call: Room's assertion throws if a suspending transaction is open. All items go in
  // one transaction, so if any fails for a reason other than a key clash, none of them stay.
  @Override
  public void insertAllList(final List<AnimeStaffBean.Data> list) {
    __db.assertNotSuspendingTransaction();
    DaoRow.inTransaction(__db, () -> __upsertionAdapterOfData.upsert(list));
  }

  @Override
  public Object delete(final AnimeStaffBean.Data animeBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __deletionAdapterOfData.handle(animeBean)), continuation);
  }

  @Override
  public Object insert(final AnimeStaffBean.Data animeBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __insertionAdapterOfData.insert(animeBean)), continuation);
  }

  // An id that is not stored changes zero rows without error.
  @Override
  public Object update(final AnimeStaffBean.Data animeBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __updateAdapterOfData.handle(animeBean)), continuation);
  }

  @Override
  public Object deleteAll(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.execute(__db, __preparedStmtOfDeleteAll, id), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.execute(__db, __preparedStmtOfDeleteAll_1), continuation);
  }

  @Override
  public Object upsert(final AnimeStaffBean.Data animeBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __upsertionAdapterOfData.upsert(animeBean)), continuation);
  }

  // Lists no converter classes for Room to supply; positions goes through Converters.INSTANCE
  // directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
