/*
 * Stores the app's settings row, together with an embedded user record, in the user_details table
 * through Room. values() flattens a UserBean into the twenty own columns followed by the
 * thirty-nine embedded ones, and read() rebuilds both parts by column name. The latest row by id
 * is read as a whole object or as only its recent column, blocking or as LiveData. Insert replaces
 * on id, while update and delete match on id.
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
import androidx.room.util.DBUtil;

import com.rentafen.Model.UpdateUserBean;
import com.rentafen.Model.UserBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the user_details table for UserBean. The embedded user (UpdateUserBean.Data) is
 * stored unprefixed in the last 39 columns and read back as null when all of them are NULL; fav
 * and recent are JSON text through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Embedded user columns in binding order, with no prefix; the same array is used by values() to
  // size its all-null padding and by read() to test whether the user is absent.
  private static final String[] USER_COLUMNS = {"ad_free", "ad_free_count", "ad_free_days", "ad_free_gif", "ad_free_offer", "btn_txt", "clear_cache", "clear_glide", "created_on", "days", "device_id", "dismiss", "fcm_token", "gogo_icon", "header_icon", "last_login", "load_more_gif", "loading_gif", "msg", "nav_bg", "no_record_icon", "rate_app_gif", "show_offer", "show_secret", "splash_gif", "status", "stopapp", "show_popup", "swipe_refresh_gif", "title", "url", "user_id", "version", "zoro_icon", "app_version", "show_download", "download_url", "discord", "website_url"};

  // The bean's own columns, bound first; fav and recent hold JSON text.
  private static final String[] OWN_COLUMNS = {"id", "always_continue", "auto_play", "auto_select_server", "date_check", "day", "double_tap", "episode_with_mal", "fav", "first_time", "focus_pause", "gesture", "linear_layout", "pip", "recent", "seek_time", "skip_time", "source", "video_info", "watch_percentage"};

  // Own columns first, then user columns: 20 + 39 = 59 entries, and values() produces its array in
  // the same two parts.
  private static final String[] COLUMNS = concat(OWN_COLUMNS, USER_COLUMNS);

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserBean> __insertionAdapterOfUserBean;

  private final EntityDeletionOrUpdateAdapter<UserBean> __deletionAdapterOfUserBean;

  private final EntityDeletionOrUpdateAdapter<UserBean> __updateAdapterOfUserBean;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: writing a bean whose id is already stored overwrites that row.
    this.__insertionAdapterOfUserBean = DaoRow.inserter(__db, DaoRow.insertSql("INSERT OR REPLACE", "user_details", COLUMNS), UserDao_Impl::values);
    this.__deletionAdapterOfUserBean = DaoRow.updater(__db, "DELETE FROM `user_details` WHERE `id` = ?", (UserBean e) -> new Object[] {e.getId()});
    // The update binds the 59 values() entries followed by the id for its WHERE clause, 60 in all.
    this.__updateAdapterOfUserBean = DaoRow.updater(__db, DaoRow.updateSql("user_details", "id", COLUMNS), (UserBean e) -> DaoRow.append(values(e), e.getId()));
  }

  private static Object[] concat(final Object[] a, final Object[] b) {
    // Passing a.getClass() makes the copy keep a's runtime array type, so a String[] input yields
    // a real String[] and the cast in the String overload succeeds.
    final Object[] _all = Arrays.copyOf(a, a.length + b.length, a.getClass());
    System.arraycopy(b, 0, _all, a.length, b.length);
    return _all;
  }

  private static String[] concat(final String[] a, final String[] b) {
    // Both inputs are String[], so the joined array can be cast back; used only to build COLUMNS.
    return (String[]) concat((Object[]) a, (Object[]) b);
  }

  private static Object[] values(final UserBean e) {
    // fav and recent are lists turned into JSON text through Converters before binding.
    final Object[] _own = {e.getId(), e.getAlways_continue(), e.getAuto_play(), e.getAuto_select_server(), e.getDate_check(), e.getDay(), e.getDouble_tap(), e.getEpisode_with_mal(), DaoRow.json(e.getFav(), Converters.INSTANCE::fromArrayList), e.getFirst_time(), e.getFocus_pause(), e.getGesture(), e.getLinear_layout(), e.getPip(), DaoRow.json(e.getRecent(), Converters.INSTANCE::fromArrayList), e.getSeek_time(), e.getSkip_time(), e.getSource(), e.getVideo_info(), e.getWatch_percentage()};
    final UpdateUserBean.Data u = e.getUser();
    // With no embedded user, 39 null entries fill the user columns, so the array still lines up
    // with COLUMNS and those columns are stored as NULL.
    if (u == null) return concat(_own, new Object[USER_COLUMNS.length]);
    return concat(_own, new Object[] {u.getAd_free(), u.getAd_free_count(), u.getAd_free_days(), u.getAd_free_gif(), u.getAd_free_offer(), u.getBtn_txt(), u.getClear_cache(), u.getClear_glide(), u.getCreated_on(), u.getDays(), u.getDevice_id(), u.getDismiss(), u.getFcm_token(), u.getGogo_icon(), u.getHeader_icon(), u.getLast_login(), u.getLoad_more_gif(), u.getLoading_gif(), u.getMsg(), u.getNav_bg(), u.getNo_record_icon(), u.getRate_app_gif(), u.getShow_offer(), u.getShow_secret(), u.getSplash_gif(), u.getStatus(), u.getStopapp(), u.getShow_popup(), u.getSwipe_refresh_gif(), u.getTitle(), u.getUrl(), u.getUser_id(), u.getVersion(), u.getZoro_icon(), u.getApp_version(), u.getShow_download(), u.getDownload_url(), u.getDiscord(), u.getWebsite_url()});
  }

  private static UserBean read(final Cursor c) {
    // When every user column is NULL the embedded user reads back as null, matching what values()
    // stores for a missing user; a user whose fields are all null comes back as null too.
    final UpdateUserBean.Data _user = DaoRow.isNull(c, USER_COLUMNS) ? null : new UpdateUserBean.Data(DaoRow.bool(c, "ad_free"), DaoRow.integer(c, "ad_free_count"), DaoRow.integer(c, "ad_free_days"), DaoRow.str(c, "ad_free_gif"), DaoRow.bool(c, "ad_free_offer"), DaoRow.str(c, "btn_txt"), DaoRow.bool(c, "clear_cache"), DaoRow.bool(c, "clear_glide"), DaoRow.str(c, "created_on"), DaoRow.str(c, "days"), DaoRow.str(c, "device_id"), DaoRow.bool(c, "dismiss"), DaoRow.str(c, "fcm_token"), DaoRow.str(c, "gogo_icon"), DaoRow.str(c, "header_icon"), DaoRow.str(c, "last_login"), DaoRow.str(c, "load_more_gif"), DaoRow.str(c, "loading_gif"), DaoRow.str(c, "msg"), DaoRow.str(c, "nav_bg"), DaoRow.str(c, "no_record_icon"), DaoRow.str(c, "rate_app_gif"), DaoRow.bool(c, "show_offer"), DaoRow.bool(c, "show_secret"), DaoRow.str(c, "splash_gif"), DaoRow.str(c, "status"), DaoRow.bool(c, "stopapp"), DaoRow.bool(c, "show_popup"), DaoRow.str(c, "swipe_refresh_gif"), DaoRow.str(c, "title"), DaoRow.str(c, "url"), DaoRow.integer(c, "user_id"), DaoRow.str(c, "version"), DaoRow.str(c, "zoro_icon"), DaoRow.str(c, "app_version"), DaoRow.bool(c, "show_download"), DaoRow.str(c, "download_url"), DaoRow.str(c, "discord"), DaoRow.str(c, "website_url"));
    // The constructor takes the user before video_info, unlike the column order; reading by name
    // keeps each value in its argument, and fav and recent are parsed back from JSON.
    return new UserBean(DaoRow.integer(c, "id"), DaoRow.bool(c, "always_continue"), DaoRow.bool(c, "auto_play"), DaoRow.bool(c, "auto_select_server"), DaoRow.str(c, "date_check"), DaoRow.integer(c, "day"), DaoRow.bool(c, "double_tap"), DaoRow.bool(c, "episode_with_mal"), DaoRow.parse(DaoRow.str(c, "fav"), Converters.INSTANCE::fromString), DaoRow.str(c, "first_time"), DaoRow.bool(c, "focus_pause"), DaoRow.bool(c, "gesture"), DaoRow.bool(c, "linear_layout"), DaoRow.bool(c, "pip"), DaoRow.parse(DaoRow.str(c, "recent"), Converters.INSTANCE::fromString), DaoRow.flt(c, "seek_time"), DaoRow.str(c, "skip_time"), DaoRow.str(c, "source"), _user, DaoRow.bool(c, "video_info"), DaoRow.flt(c, "watch_percentage"));
  }

  private static String readFirstColumn(final Cursor c) {
    // Reads column 0 of a single-column query, giving null for SQL NULL instead of calling
    // getString on it.
    return c.isNull(0) ? null : c.getString(0);
  }

  @Override
  public void insert(final UserBean bean) {
    // Blocking call: Room's check fails fast if this runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    DaoRow.inTransaction(__db, () -> __insertionAdapterOfUserBean.insert(bean));
  }

  @Override
  public LiveData<UserBean> getDataLive() {
    // Picks the row with the largest id; observers are updated after writes to user_details.
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM user_details order by id desc LIMIT 1");
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_details"}, false, () -> DaoRow.first(__db, _statement, UserDao_Impl::read, false));
  }

  @Override
  public UserBean getData() {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM user_details order by id desc LIMIT 1");
    __db.assertNotSuspendingTransaction();
    return DaoRow.first(__db, _statement, UserDao_Impl::read, true);
  }

  @Override
  public LiveData<String> getRecentLive() {
    // Selects only the recent column and hands back its raw JSON text, not the parsed list.
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT recent FROM user_details order by id desc LIMIT 1");
    return __db.getInvalidationTracker().createLiveData(new String[] {"user_details"}, false, () -> DaoRow.first(__db, _statement, UserDao_Impl::readFirstColumn, false));
  }

  @Override
  public Object getRecent(final Continuation<? super String> continuation) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT recent FROM user_details order by id desc LIMIT 1");
    // The cancellation signal lets Room stop the query when the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.first(__db, _statement, UserDao_Impl::readFirstColumn, true), continuation);
  }

  @Override
  public Object update(final UserBean bean, final Continuation<? super Unit> continuation) {
    // Runs inside a transaction on Room's coroutine executor; no row is changed when the bean's id
    // is not stored.
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __updateAdapterOfUserBean.handle(bean)), continuation);
  }

  @Override
  public Object delete(final UserBean bean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __deletionAdapterOfUserBean.handle(bean)), continuation);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
