/*
 * Stores and loads episodes in the episode_list table through Room, grouped by anime_mal_id.
 * Writes flatten each EpisodeListBean.Data with values() in COLUMNS order, and read() rebuilds it
 * from a cursor by column name. insert, upsert and insertAllList share one INSERT OR REPLACE
 * adapter, while update and delete match on the primary id. Per-anime reads and deletes bind
 * anime_mal_id instead. Reads come as LiveData, which re-queries after writes to the table, or as
 * suspending calls.
 */
package com.rentafen.Databases;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.rentafen.Model.EpisodeListBean;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the episode_list table for EpisodeListBean.Data. server_links is stored whole as
 * JSON in anime_server_data. Episodes of one anime come ordered by their number, which name holds
 * as text: name*1 compares it as a number, so "10" sorts after "9".
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpisodeDao_Impl implements EpisodeDao {
  // Nineteen columns in binding order; values() must follow this order exactly, with
  // anime_server_data last.
  private static final String[] COLUMNS = {"id", "anime_mal_id", "sno", "link", "name", "title", "cache_time", "duration_watch", "watched", "filler", "aired", "forum_url", "mal_id", "recap", "score", "title_japanese", "title_romanji", "url", "anime_server_data"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EpisodeListBean.Data> __insertionAdapterOfData;

  private final EntityDeletionOrUpdateAdapter<EpisodeListBean.Data> __deletionAdapterOfData;

  private final EntityDeletionOrUpdateAdapter<EpisodeListBean.Data> __updateAdapterOfData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll_1;

  public EpisodeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The only insertion adapter: a row with an existing id is replaced, so insert, upsert and
    // insertAllList all behave alike.
    this.__insertionAdapterOfData = DaoRow.inserter(__db, DaoRow.insertSql("INSERT OR REPLACE", "episode_list", COLUMNS), EpisodeDao_Impl::values);
    this.__deletionAdapterOfData = DaoRow.updater(__db, "DELETE FROM `episode_list` WHERE `id` = ?", (EpisodeListBean.Data e) -> new Object[] {e.getId()});
    this.__updateAdapterOfData = DaoRow.updater(__db, DaoRow.updateSql("episode_list", "id", COLUMNS), (EpisodeListBean.Data e) -> DaoRow.append(values(e), e.getId()));
    this.__preparedStmtOfDeleteAll = DaoRow.statement(__db, "DELETE FROM episode_list");
    // Second delete statement, with its one placeholder bound to anime_mal_id by deleteAll(int,
    // ...).
    this.__preparedStmtOfDeleteAll_1 = DaoRow.statement(__db, "DELETE FROM episode_list WHERE anime_mal_id = ?");
  }

  private static Object[] values(final EpisodeListBean.Data e) {
    // server_links is written as JSON text through Converters; every other field is bound
    // directly.
    return new Object[] {e.getId(), e.getAnime_mal_id(), e.getSno(), e.getLink(), e.getName(), e.getTitle(), e.getCache_time(), e.getDuration_watch(), e.getWatched(), e.getFiller(), e.getAired(), e.getForum_url(), e.getMal_id(), e.getRecap(), e.getScore(), e.getTitle_japanese(), e.getTitle_romanji(), e.getUrl(), DaoRow.json(e.getServer_links(), Converters.INSTANCE::fromServerBean)};
  }

  private static EpisodeListBean.Data read(final Cursor c) {
    // The constructor takes the server data eighth, unlike its last place in COLUMNS; reading by
    // column name keeps each value in the right argument.
    return new EpisodeListBean.Data(DaoRow.integer(c, "id"), DaoRow.integer(c, "anime_mal_id"), DaoRow.integer(c, "sno"), DaoRow.str(c, "link"), DaoRow.str(c, "name"), DaoRow.str(c, "title"), DaoRow.str(c, "cache_time"), DaoRow.parse(DaoRow.str(c, "anime_server_data"), Converters.INSTANCE::fromServerBeanString), DaoRow.lng(c, "duration_watch"), DaoRow.bool(c, "watched"), DaoRow.bool(c, "filler"), DaoRow.str(c, "aired"), DaoRow.str(c, "forum_url"), DaoRow.integer(c, "mal_id"), DaoRow.bool(c, "recap"), DaoRow.dbl(c, "score"), DaoRow.str(c, "title_japanese"), DaoRow.str(c, "title_romanji"), DaoRow.str(c, "url"));
  }

  @Override
  public LiveData<List<EpisodeListBean.Data>> getEpisodeLive(final int id) {
    // Example: a name of "12" evaluates to 12 and "12a" also to 12, while a name with no leading
    // digits evaluates to 0 and sorts before episode 1.
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM episode_list WHERE anime_mal_id = ? ORDER BY name*1", id);
    // Observers get a new list whenever Room sees a write to episode_list, including writes for
    // other anime.
    return __db.getInvalidationTracker().createLiveData(new String[] {"episode_list"}, false, () -> DaoRow.list(__db, _statement, EpisodeDao_Impl::read, false));
  }

  @Override
  public Object getAll(final int id, final Continuation<? super List<EpisodeListBean.Data>> continuation) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM episode_list WHERE anime_mal_id = ? ORDER BY name*1", id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.list(__db, _statement, EpisodeDao_Impl::read, true), continuation);
  }

  @Override
  public Object get(final Continuation<? super List<EpisodeListBean.Data>> continuation) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM episode_list");
    // Returns episodes of every anime; with no ORDER BY clause, SQLite does not fix the row order.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.list(__db, _statement, EpisodeDao_Impl::read, true), continuation);
  }

  @Override
  public Object find(final int id, final Continuation<? super EpisodeListBean.Data> continuation) {
    // Looks up by the primary id, not anime_mal_id, and returns the first match.
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM episode_list WHERE id = ?", id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.first(__db, _statement, EpisodeDao_Impl::read, true), continuation);
  }

  @Override
  public Object upsert(final EpisodeListBean.Data animeBean, final Continuation<? super Unit> continuation) {
    // Goes through the same INSERT OR REPLACE adapter as insert, so an existing row with this id
    // is overwritten, not updated column by column.
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __insertionAdapterOfData.insert(animeBean)), continuation);
  }

  @Override
  public Object insert(final EpisodeListBean.Data animeBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __insertionAdapterOfData.insert(animeBean)), continuation);
  }

  @Override
  public void insertAllList(final List<EpisodeListBean.Data> list) {
    // Blocking call: Room's check fails fast inside a suspending transaction; the list is written
    // in one transaction.
    __db.assertNotSuspendingTransaction();
    DaoRow.inTransaction(__db, () -> __insertionAdapterOfData.insert(list));
  }

  @Override
  public Object update(final EpisodeListBean.Data animeBean, final Continuation<? super Unit> continuation) {
    // The update binds the nineteen values() entries plus the id for the WHERE clause, twenty in
    // all.
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __updateAdapterOfData.handle(animeBean)), continuation);
  }

  @Override
  public Object delete(final EpisodeListBean.Data animeBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __deletionAdapterOfData.handle(animeBean)), continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.execute(__db, __preparedStmtOfDeleteAll), continuation);
  }

  @Override
  public Object deleteAll(final int id, final Continuation<? super Unit> continuation) {
    // Binds id to anime_mal_id, so only that anime's episodes are removed; deleteAll without an
    // argument clears the whole table.
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.execute(__db, __preparedStmtOfDeleteAll_1, id), continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
