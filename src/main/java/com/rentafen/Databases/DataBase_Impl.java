/*
 * Implements the app's SQLite database on top of Room: it creates, checks and drops eleven tables,
 * sets up change tracking, bulk clearing and migration lookup, and hands out one lazily built DAO
 * object per data-access interface. Room drives the schema work through the delegate built in
 * createOpenHelper. A new file gets createAllTables and then onCreate. An upgrade runs the
 * registered migrations between onPreMigrate and onPostMigrate, and onValidateSchema checks the
 * result. Every successful open ends in onOpen. The table names, column definitions and schema
 * version 2 must agree across the CREATE statements, the validation maps, the invalidation tracker
 * list and the 1-to-2 auto migration, or opening the file fails.
 */
package com.rentafen.Databases;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class behind the abstract DataBase type. It is built by Room from the database
 * builder and is not meant to be constructed directly. Every table-related member below repeats
 * the same eleven table names, so adding or renaming a table means changing all of them together.
 */
@SuppressWarnings("unchecked")
public final class DataBase_Impl extends DataBase {
  /**
   * Cache for the anime DAO, filled on first use by animeDao. It is volatile so the unsynchronized
   * fast-path read in the getter sees a fully built object once another thread has published it
   * inside the synchronized block.
   */
  private volatile AnimeDao _animeDao;

  /**
   * Cached dashboard DAO, null until dashboardDao is first called; it follows the same
   * volatile-plus-lock rule as the other DAO fields.
   */
  private volatile DashboardDao _dashboardDao;

  /**
   * Cached user DAO; once set it is never replaced for the life of this database object.
   */
  private volatile UserDao _userDao;

  /**
   * Cached DAO for the mal_user table, created on demand by malUserDao.
   */
  private volatile MALUserDao _mALUserDao;

  /**
   * Cached DAO for the mal_token table, created on demand by malTokenDao.
   */
  private volatile MALTokenDao _mALTokenDao;

  /**
   * Cached genre DAO, created on demand by genreDao.
   */
  private volatile GenreDao _genreDao;

  /**
   * Cached recommendations DAO, created on demand by animeRecomDao; the getter name is shorter
   * than the field name.
   */
  private volatile AnimeRecommendationsDao _animeRecommendationsDao;

  /**
   * Cached characters DAO, created on demand by animeCharDao.
   */
  private volatile AnimeCharactersDao _animeCharactersDao;

  /**
   * Cached staff DAO, created on demand by animeStaffDao.
   */
  private volatile AnimeStaffDao _animeStaffDao;

  /**
   * Cached review DAO, created on demand by animeReviewDao.
   */
  private volatile AnimeReviewDao _animeReviewDao;

  /**
   * Cached episode DAO, created on demand by episodeDao.
   */
  private volatile EpisodeDao _episodeDao;

  /**
   * Builds the low-level open helper Room uses for every connection. It wraps the schema delegate
   * below in a RoomOpenHelper, which decides when to create, migrate, drop or check tables. The
   * factory taken from the builder configuration then turns that callback into the actual helper.
   * Room calls this once while setting up the database object, before any DAO can run a query.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version stored in the file. A file at version 1
    // goes through the auto migration returned by getAutoMigrations. The two hash strings after
    // the delegate are compared with the value kept in room_master_table on open; the first is
    // also the one written by createAllTables. If the stored value matches neither, Room refuses
    // to open the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Creates every table and the bookkeeping table. RoomOpenHelper runs this for a brand-new
      // file and again after a destructive drop. IF NOT EXISTS keeps a repeat run from failing on
      // tables that already exist. The column lists here must match the maps in onValidateSchema
      // column for column, including type, nullability and key position.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One-row-per-settings-record table with an AUTOINCREMENT id. Every column except the key
        // may be null. That is why the validation map marks them all as nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `always_continue` INTEGER, `auto_play` INTEGER, `auto_select_server` INTEGER, `date_check` TEXT, `day` INTEGER, `double_tap` INTEGER, `episode_with_mal` INTEGER, `fav` TEXT, `first_time` TEXT, `focus_pause` INTEGER, `gesture` INTEGER, `linear_layout` INTEGER, `pip` INTEGER, `recent` TEXT, `seek_time` REAL, `skip_time` TEXT, `source` TEXT, `video_info` INTEGER, `watch_percentage` REAL, `ad_free` INTEGER, `ad_free_count` INTEGER, `ad_free_days` INTEGER, `ad_free_gif` TEXT, `ad_free_offer` INTEGER, `btn_txt` TEXT, `clear_cache` INTEGER, `clear_glide` INTEGER, `created_on` TEXT, `days` TEXT, `device_id` TEXT, `dismiss` INTEGER, `fcm_token` TEXT, `gogo_icon` TEXT, `header_icon` TEXT, `last_login` TEXT, `load_more_gif` TEXT, `loading_gif` TEXT, `msg` TEXT, `nav_bg` TEXT, `no_record_icon` TEXT, `rate_app_gif` TEXT, `show_offer` INTEGER, `show_secret` INTEGER, `splash_gif` TEXT, `status` TEXT, `stopapp` INTEGER, `show_popup` INTEGER, `swipe_refresh_gif` TEXT, `title` TEXT, `url` TEXT, `user_id` INTEGER, `version` TEXT, `zoro_icon` TEXT, `app_version` TEXT, `show_download` INTEGER, `download_url` TEXT, `discord` TEXT, `website_url` TEXT)");
        // Token table keyed by an AUTOINCREMENT id, so each insert without an id gets a new row
        // instead of replacing an older one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mal_token` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `access_token` TEXT, `expires_in` INTEGER, `refresh_token` TEXT, `token_type` TEXT, `mal_token_error` TEXT, `mal_token_message` TEXT, `hint` TEXT, `expiry_date` TEXT)");
        // Keyed by an id supplied with the data rather than generated. Inserting a second row with
        // the same id collides with the first, and the outcome then depends on the conflict
        // strategy of the DAO insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mal_user` (`birthday` TEXT, `gender` TEXT, `id` INTEGER, `joined_at` TEXT, `location` TEXT, `name` TEXT, `picture` TEXT, `mal_user_message` TEXT, `mal_user_error` TEXT, PRIMARY KEY(`id`))");
        // Dashboard blocks table with a generated id; the sequence and block_pattern columns are
        // plain nullable integers with no index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dash` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `block_pattern` INTEGER, `sequence` INTEGER, `datax` TEXT, `title` TEXT, `slug` TEXT, `isload` INTEGER, `showmore` INTEGER, `dash_cache_time` TEXT)");
        // Widest table, 76 columns, keyed by mal_id from the data. fav is the only NOT NULL
        // column, so a write that leaves it null fails at the SQLite level, while every other
        // column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `anime_list` (`airing` INTEGER, `approved` INTEGER, `background` TEXT, `demographics` TEXT, `duration` TEXT, `episodes` INTEGER, `mal_total_ep` INTEGER, `mal_score` INTEGER, `external` TEXT, `favorites` INTEGER, `genres` TEXT, `licensors` TEXT, `mal_id` INTEGER, `members` INTEGER, `popularity` INTEGER, `producers` TEXT, `rank` INTEGER, `rating` TEXT, `relations` TEXT, `score` REAL, `scored_by` INTEGER, `season` TEXT, `source` TEXT, `status` TEXT, `streaming` TEXT, `studios` TEXT, `synopsis` TEXT, `title` TEXT, `title_english` TEXT, `title_japanese` TEXT, `title_synonyms` TEXT, `titles` TEXT, `type` TEXT, `mal_url` TEXT, `year` TEXT, `isload` INTEGER, `anime_source` TEXT, `server_source` TEXT, `mal_update` INTEGER, `fav` INTEGER NOT NULL, `name` TEXT, `name_kanji` TEXT, `nicknames` TEXT, `about` TEXT, `watched` TEXT, `from` TEXT, `from_day` INTEGER, `from_month` INTEGER, `from_year` INTEGER, `to_day` INTEGER, `to_month` INTEGER, `to_year` INTEGER, `broadcast_day` TEXT, `time` TEXT, `timezone` TEXT, `jpg_image_url` TEXT, `jpg_large_image_url` TEXT, `jpg_small_image_url` TEXT, `webp_image_url` TEXT, `webp_large_image_url` TEXT, `webp_small_image_url` TEXT, `endings` TEXT, `openings` TEXT, `embed_url` TEXT, `trailer_url` TEXT, `youtube_id` TEXT, `trailer_image_url` TEXT, `trailer_large_image_url` TEXT, `trailer_maximum_image_url` TEXT, `trailer_medium_image_url` TEXT, `trailer_small_image_url` TEXT, `img` TEXT, `link` TEXT, `anime_search_title` TEXT, `anime_search_data` TEXT, `anime_search_source` TEXT, PRIMARY KEY(`mal_id`))");
        // Keyed by the data's own id rather than mal_id; mal_id here is an ordinary nullable
        // column with no uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `genre` (`count` INTEGER, `id` INTEGER, `mal_id` INTEGER, `name` TEXT, `url` TEXT, `genre_cache_time` TEXT, PRIMARY KEY(`id`))");
        // Recommendation rows get a generated id. anime_mal_id links each row to an anime by value
        // only, since no foreign key is declared, so deleting an anime leaves its rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recom_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `anime_mal_id` INTEGER, `url` TEXT, `votes` INTEGER, `mal_id` INTEGER, `title` TEXT, `entry_url` TEXT, `jpg_image_url` TEXT, `jpg_large_image_url` TEXT, `jpg_small_image_url` TEXT, `webp_image_url` TEXT, `webp_large_image_url` TEXT, `webp_small_image_url` TEXT)");
        // Character rows follow the same pattern: generated id, anime_mal_id as an unenforced
        // link, image URLs stored as separate text columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `char_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `anime_mal_id` INTEGER, `favorites` INTEGER, `role` TEXT, `voice_actors` TEXT, `mal_id` INTEGER, `name` TEXT, `char_url` TEXT, `anime_char_jpg_image_url` TEXT, `anime_char_webp_image_url` TEXT, `anime_char_webp_small_image_url` TEXT)");
        // Staff rows: generated id, anime_mal_id as an unenforced link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `staff_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `anime_mal_id` INTEGER, `positions` TEXT, `mal_id` INTEGER, `name` TEXT, `url` TEXT, `jpg_image_url` TEXT)");
        // Review rows are keyed by mal_id from the data, not by a generated id, so the same review
        // for two anime values would share one key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `review_list` (`anime_mal_id` INTEGER, `date` TEXT, `episodes_watched` INTEGER, `mal_id` INTEGER, `review` TEXT, `type` TEXT, `url` TEXT, `votes` INTEGER, `animation` INTEGER, `character` INTEGER, `enjoyment` INTEGER, `overall` INTEGER, `sound` INTEGER, `story` INTEGER, `user_url` TEXT, `username` TEXT, `jpg_image_url` TEXT, `webp_image_url` TEXT, PRIMARY KEY(`mal_id`))");
        // Episode rows get a generated id. duration_watch and watched are NOT NULL, so inserts
        // must always supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `episode_list` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `anime_mal_id` INTEGER, `sno` INTEGER, `link` TEXT, `name` TEXT, `title` TEXT, `cache_time` TEXT, `duration_watch` INTEGER NOT NULL, `watched` INTEGER NOT NULL, `filler` INTEGER, `aired` TEXT, `forum_url` TEXT, `mal_id` INTEGER, `recap` INTEGER, `score` REAL, `title_japanese` TEXT, `title_romanji` TEXT, `url` TEXT, `anime_server_data` TEXT)");
        // Bookkeeping table Room reads on every open to compare the stored schema hash with the
        // expected one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps exactly one row, so rerunning creation
        // overwrites rather than adding a second hash. The quoted value must stay identical to the
        // first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c24c9b1fa366c2e1eddb596fb2e35f0c')");
      }

      // Drops all eleven tables. RoomOpenHelper calls this when an upgrade has no migration path
      // and destructive fallback is allowed, then calls createAllTables. No foreign keys link the
      // tables, so the drop order has no effect. All stored data is lost, which is why registered
      // callbacks are told through onDestructiveMigration afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_details`");
        _db.execSQL("DROP TABLE IF EXISTS `mal_token`");
        _db.execSQL("DROP TABLE IF EXISTS `mal_user`");
        _db.execSQL("DROP TABLE IF EXISTS `dash`");
        _db.execSQL("DROP TABLE IF EXISTS `anime_list`");
        _db.execSQL("DROP TABLE IF EXISTS `genre`");
        _db.execSQL("DROP TABLE IF EXISTS `recom_list`");
        _db.execSQL("DROP TABLE IF EXISTS `char_list`");
        _db.execSQL("DROP TABLE IF EXISTS `staff_list`");
        _db.execSQL("DROP TABLE IF EXISTS `review_list`");
        _db.execSQL("DROP TABLE IF EXISTS `episode_list`");
        // mCallbacks stays null when the builder registered no callbacks, so the guard avoids a
        // NullPointerException in that case.
        if (mCallbacks != null) {
          // The size is read once before the loop, and indexing avoids creating an iterator; the
          // callbacks run in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so each registered callback sees the tables
      // already in place and can seed them.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after the schema check has passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first, so that the tracker set-up and any callback that queries
        // through this database already have a live connection.
        mDatabase = _db;
        // Installs the change-tracking triggers and state that feed the InvalidationTracker from
        // createInvalidationTracker. It must run before callbacks, so writes they make are already
        // observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migration steps run. It removes full-text-search sync triggers so that
      // migrations altering tables do not trip over them. This schema declares no full-text
      // tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration, because no full-text tables need their triggers
      // rebuilt.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks, table by table, that the file matches the expected schema. It builds the expected
      // TableInfo from literal column specs, reads the actual one from the file with
      // TableInfo.read, and returns a failed result at the first mismatch. Room runs it after
      // migrations, and it turns a failed result into an exception that names the table, the
      // entity class and both layouts. Tables are checked in the same order they are created.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // 59 matches the number of columns put below. It is only an initial capacity, so a wrong
        // number would not break anything.
        final HashMap<String, TableInfo.Column> _columnsUserDetails = new HashMap<String, TableInfo.Column>(59);
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // means not part of it), default value, and origin. id is key position 1 but not-null
        // false, because the CREATE statement declares no NOT NULL and SQLite reports the column
        // that way.
        _columnsUserDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("always_continue", new TableInfo.Column("always_continue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("auto_play", new TableInfo.Column("auto_play", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("auto_select_server", new TableInfo.Column("auto_select_server", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("date_check", new TableInfo.Column("date_check", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("day", new TableInfo.Column("day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("double_tap", new TableInfo.Column("double_tap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("episode_with_mal", new TableInfo.Column("episode_with_mal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("fav", new TableInfo.Column("fav", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("first_time", new TableInfo.Column("first_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("focus_pause", new TableInfo.Column("focus_pause", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("gesture", new TableInfo.Column("gesture", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("linear_layout", new TableInfo.Column("linear_layout", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("pip", new TableInfo.Column("pip", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("recent", new TableInfo.Column("recent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("seek_time", new TableInfo.Column("seek_time", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("skip_time", new TableInfo.Column("skip_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("video_info", new TableInfo.Column("video_info", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("watch_percentage", new TableInfo.Column("watch_percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("ad_free", new TableInfo.Column("ad_free", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("ad_free_count", new TableInfo.Column("ad_free_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("ad_free_days", new TableInfo.Column("ad_free_days", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("ad_free_gif", new TableInfo.Column("ad_free_gif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("ad_free_offer", new TableInfo.Column("ad_free_offer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("btn_txt", new TableInfo.Column("btn_txt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("clear_cache", new TableInfo.Column("clear_cache", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("clear_glide", new TableInfo.Column("clear_glide", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("days", new TableInfo.Column("days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("dismiss", new TableInfo.Column("dismiss", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("fcm_token", new TableInfo.Column("fcm_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("gogo_icon", new TableInfo.Column("gogo_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("header_icon", new TableInfo.Column("header_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("last_login", new TableInfo.Column("last_login", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("load_more_gif", new TableInfo.Column("load_more_gif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("loading_gif", new TableInfo.Column("loading_gif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("nav_bg", new TableInfo.Column("nav_bg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("no_record_icon", new TableInfo.Column("no_record_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("rate_app_gif", new TableInfo.Column("rate_app_gif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("show_offer", new TableInfo.Column("show_offer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("show_secret", new TableInfo.Column("show_secret", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("splash_gif", new TableInfo.Column("splash_gif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("stopapp", new TableInfo.Column("stopapp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("show_popup", new TableInfo.Column("show_popup", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("swipe_refresh_gif", new TableInfo.Column("swipe_refresh_gif", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("zoro_icon", new TableInfo.Column("zoro_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("show_download", new TableInfo.Column("show_download", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("download_url", new TableInfo.Column("download_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("discord", new TableInfo.Column("discord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserDetails.put("website_url", new TableInfo.Column("website_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean the expected schema has no foreign keys or indices. An index or foreign
        // key added to the file by hand would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDetails = new HashSet<TableInfo.Index>(0);
        // Expected description of user_details, built only from the literals above.
        final TableInfo _infoUserDetails = new TableInfo("user_details", _columnsUserDetails, _foreignKeysUserDetails, _indicesUserDetails);
        final TableInfo _existingUserDetails = TableInfo.read(_db, "user_details");
        // equals compares name, columns, foreign keys and indices. A single changed type,
        // nullability flag or key position is enough to fail.
        if (!_infoUserDetails.equals(_existingUserDetails)) {
          // The message puts the expected layout before the found one, so a developer can diff the
          // two directly in the thrown exception.
          return new RoomOpenHelper.ValidationResult(false, "user_details(com.rentafen.Model.UserBean).\n"
                  + " Expected:\n" + _infoUserDetails + "\n"
                  + " Found:\n" + _existingUserDetails);
        }
        // Nine entries for the nine columns of mal_token, checked the same way as user_details.
        final HashMap<String, TableInfo.Column> _columnsMalToken = new HashMap<String, TableInfo.Column>(9);
        _columnsMalToken.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalToken.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalToken.put("expires_in", new TableInfo.Column("expires_in", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalToken.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalToken.put("token_type", new TableInfo.Column("token_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalToken.put("mal_token_error", new TableInfo.Column("mal_token_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalToken.put("mal_token_message", new TableInfo.Column("mal_token_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalToken.put("hint", new TableInfo.Column("hint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalToken.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMalToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMalToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMalToken = new TableInfo("mal_token", _columnsMalToken, _foreignKeysMalToken, _indicesMalToken);
        final TableInfo _existingMalToken = TableInfo.read(_db, "mal_token");
        // A mismatch here stops validation, so tables later in the method are not checked in that
        // run.
        if (!_infoMalToken.equals(_existingMalToken)) {
          return new RoomOpenHelper.ValidationResult(false, "mal_token(com.rentafen.Model.MALTokenBean).\n"
                  + " Expected:\n" + _infoMalToken + "\n"
                  + " Found:\n" + _existingMalToken);
        }
        // mal_user: the key column id is listed third here. Entries sit in a HashMap, so their
        // order does not matter; only the key position value 1 does.
        final HashMap<String, TableInfo.Column> _columnsMalUser = new HashMap<String, TableInfo.Column>(9);
        _columnsMalUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalUser.put("joined_at", new TableInfo.Column("joined_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalUser.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalUser.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalUser.put("mal_user_message", new TableInfo.Column("mal_user_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMalUser.put("mal_user_error", new TableInfo.Column("mal_user_error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMalUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMalUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMalUser = new TableInfo("mal_user", _columnsMalUser, _foreignKeysMalUser, _indicesMalUser);
        final TableInfo _existingMalUser = TableInfo.read(_db, "mal_user");
        // mal_user mismatches report the stored and expected layouts the same way as the earlier
        // tables.
        if (!_infoMalUser.equals(_existingMalUser)) {
          return new RoomOpenHelper.ValidationResult(false, "mal_user(com.rentafen.Model.MALUserBean).\n"
                  + " Expected:\n" + _infoMalUser + "\n"
                  + " Found:\n" + _existingMalUser);
        }
        // dash: nine columns, generated id at key position 1, no indices.
        final HashMap<String, TableInfo.Column> _columnsDash = new HashMap<String, TableInfo.Column>(9);
        _columnsDash.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDash.put("block_pattern", new TableInfo.Column("block_pattern", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDash.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDash.put("datax", new TableInfo.Column("datax", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDash.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDash.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDash.put("isload", new TableInfo.Column("isload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDash.put("showmore", new TableInfo.Column("showmore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDash.put("dash_cache_time", new TableInfo.Column("dash_cache_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDash = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDash = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDash = new TableInfo("dash", _columnsDash, _foreignKeysDash, _indicesDash);
        final TableInfo _existingDash = TableInfo.read(_db, "dash");
        // Failure message names the dash table and its entity class.
        if (!_infoDash.equals(_existingDash)) {
          return new RoomOpenHelper.ValidationResult(false, "dash(com.rentafen.Model.DashboardBean.Data).\n"
                  + " Expected:\n" + _infoDash + "\n"
                  + " Found:\n" + _existingDash);
        }
        // 76 columns for anime_list, the largest expected layout; a column added to the CREATE
        // statement must also be added here or validation fails.
        final HashMap<String, TableInfo.Column> _columnsAnimeList = new HashMap<String, TableInfo.Column>(76);
        _columnsAnimeList.put("airing", new TableInfo.Column("airing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("approved", new TableInfo.Column("approved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("background", new TableInfo.Column("background", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("demographics", new TableInfo.Column("demographics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("episodes", new TableInfo.Column("episodes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("mal_total_ep", new TableInfo.Column("mal_total_ep", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("mal_score", new TableInfo.Column("mal_score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("external", new TableInfo.Column("external", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("favorites", new TableInfo.Column("favorites", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("genres", new TableInfo.Column("genres", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("licensors", new TableInfo.Column("licensors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mal_id is key position 1, matching PRIMARY KEY(`mal_id`) in the CREATE statement. It is
        // not marked not-null because that statement does not declare it so.
        _columnsAnimeList.put("mal_id", new TableInfo.Column("mal_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("members", new TableInfo.Column("members", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("popularity", new TableInfo.Column("popularity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("producers", new TableInfo.Column("producers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("rating", new TableInfo.Column("rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("relations", new TableInfo.Column("relations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("scored_by", new TableInfo.Column("scored_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("season", new TableInfo.Column("season", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("streaming", new TableInfo.Column("streaming", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("studios", new TableInfo.Column("studios", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("synopsis", new TableInfo.Column("synopsis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("title_english", new TableInfo.Column("title_english", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("title_japanese", new TableInfo.Column("title_japanese", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("title_synonyms", new TableInfo.Column("title_synonyms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("titles", new TableInfo.Column("titles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("mal_url", new TableInfo.Column("mal_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("isload", new TableInfo.Column("isload", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("anime_source", new TableInfo.Column("anime_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("server_source", new TableInfo.Column("server_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("mal_update", new TableInfo.Column("mal_update", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only true not-null flag in this table, mirroring `fav` INTEGER NOT NULL. Changing
        // the flag in only one of the two places breaks validation.
        _columnsAnimeList.put("fav", new TableInfo.Column("fav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("name_kanji", new TableInfo.Column("name_kanji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("nicknames", new TableInfo.Column("nicknames", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("watched", new TableInfo.Column("watched", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // from is checked like any other name; the CREATE statement backquotes it, since it is
        // also an SQL keyword.
        _columnsAnimeList.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("from_day", new TableInfo.Column("from_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("from_month", new TableInfo.Column("from_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("from_year", new TableInfo.Column("from_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("to_day", new TableInfo.Column("to_day", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("to_month", new TableInfo.Column("to_month", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("to_year", new TableInfo.Column("to_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("broadcast_day", new TableInfo.Column("broadcast_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("jpg_image_url", new TableInfo.Column("jpg_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("jpg_large_image_url", new TableInfo.Column("jpg_large_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("jpg_small_image_url", new TableInfo.Column("jpg_small_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("webp_image_url", new TableInfo.Column("webp_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("webp_large_image_url", new TableInfo.Column("webp_large_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("webp_small_image_url", new TableInfo.Column("webp_small_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("endings", new TableInfo.Column("endings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("openings", new TableInfo.Column("openings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("embed_url", new TableInfo.Column("embed_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("trailer_url", new TableInfo.Column("trailer_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("youtube_id", new TableInfo.Column("youtube_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("trailer_image_url", new TableInfo.Column("trailer_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("trailer_large_image_url", new TableInfo.Column("trailer_large_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("trailer_maximum_image_url", new TableInfo.Column("trailer_maximum_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("trailer_medium_image_url", new TableInfo.Column("trailer_medium_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("trailer_small_image_url", new TableInfo.Column("trailer_small_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("img", new TableInfo.Column("img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("anime_search_title", new TableInfo.Column("anime_search_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("anime_search_data", new TableInfo.Column("anime_search_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimeList.put("anime_search_source", new TableInfo.Column("anime_search_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimeList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimeList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimeList = new TableInfo("anime_list", _columnsAnimeList, _foreignKeysAnimeList, _indicesAnimeList);
        final TableInfo _existingAnimeList = TableInfo.read(_db, "anime_list");
        // A mismatch anywhere in the 76 columns fails the whole table.
        if (!_infoAnimeList.equals(_existingAnimeList)) {
          return new RoomOpenHelper.ValidationResult(false, "anime_list(com.rentafen.Model.DashboardBean.Data.AnimeDatax).\n"
                  + " Expected:\n" + _infoAnimeList + "\n"
                  + " Found:\n" + _existingAnimeList);
        }
        // genre: six columns with key position 1 on id, matching PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsGenre = new HashMap<String, TableInfo.Column>(6);
        _columnsGenre.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("mal_id", new TableInfo.Column("mal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenre.put("genre_cache_time", new TableInfo.Column("genre_cache_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGenre = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGenre = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenre = new TableInfo("genre", _columnsGenre, _foreignKeysGenre, _indicesGenre);
        final TableInfo _existingGenre = TableInfo.read(_db, "genre");
        // The message names the genre table and its entity class.
        if (!_infoGenre.equals(_existingGenre)) {
          return new RoomOpenHelper.ValidationResult(false, "genre(com.rentafen.Model.GenreBean.Data).\n"
                  + " Expected:\n" + _infoGenre + "\n"
                  + " Found:\n" + _existingGenre);
        }
        // recom_list: 13 columns, generated id as key.
        final HashMap<String, TableInfo.Column> _columnsRecomList = new HashMap<String, TableInfo.Column>(13);
        _columnsRecomList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("anime_mal_id", new TableInfo.Column("anime_mal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("votes", new TableInfo.Column("votes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("mal_id", new TableInfo.Column("mal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("entry_url", new TableInfo.Column("entry_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("jpg_image_url", new TableInfo.Column("jpg_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("jpg_large_image_url", new TableInfo.Column("jpg_large_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("jpg_small_image_url", new TableInfo.Column("jpg_small_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("webp_image_url", new TableInfo.Column("webp_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("webp_large_image_url", new TableInfo.Column("webp_large_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecomList.put("webp_small_image_url", new TableInfo.Column("webp_small_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecomList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecomList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecomList = new TableInfo("recom_list", _columnsRecomList, _foreignKeysRecomList, _indicesRecomList);
        final TableInfo _existingRecomList = TableInfo.read(_db, "recom_list");
        // Mismatch message for recom_list.
        if (!_infoRecomList.equals(_existingRecomList)) {
          return new RoomOpenHelper.ValidationResult(false, "recom_list(com.rentafen.Model.AnimeRecommendationsBean.Data).\n"
                  + " Expected:\n" + _infoRecomList + "\n"
                  + " Found:\n" + _existingRecomList);
        }
        // char_list: 11 columns, generated id as key.
        final HashMap<String, TableInfo.Column> _columnsCharList = new HashMap<String, TableInfo.Column>(11);
        _columnsCharList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharList.put("anime_mal_id", new TableInfo.Column("anime_mal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharList.put("favorites", new TableInfo.Column("favorites", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharList.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharList.put("voice_actors", new TableInfo.Column("voice_actors", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharList.put("mal_id", new TableInfo.Column("mal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharList.put("char_url", new TableInfo.Column("char_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharList.put("anime_char_jpg_image_url", new TableInfo.Column("anime_char_jpg_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharList.put("anime_char_webp_image_url", new TableInfo.Column("anime_char_webp_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharList.put("anime_char_webp_small_image_url", new TableInfo.Column("anime_char_webp_small_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharList = new TableInfo("char_list", _columnsCharList, _foreignKeysCharList, _indicesCharList);
        final TableInfo _existingCharList = TableInfo.read(_db, "char_list");
        // Mismatch message for char_list.
        if (!_infoCharList.equals(_existingCharList)) {
          return new RoomOpenHelper.ValidationResult(false, "char_list(com.rentafen.Model.AnimeCharactersBean.Data).\n"
                  + " Expected:\n" + _infoCharList + "\n"
                  + " Found:\n" + _existingCharList);
        }
        // staff_list: seven columns, generated id as key.
        final HashMap<String, TableInfo.Column> _columnsStaffList = new HashMap<String, TableInfo.Column>(7);
        _columnsStaffList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffList.put("anime_mal_id", new TableInfo.Column("anime_mal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffList.put("positions", new TableInfo.Column("positions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffList.put("mal_id", new TableInfo.Column("mal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffList.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaffList.put("jpg_image_url", new TableInfo.Column("jpg_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaffList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaffList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaffList = new TableInfo("staff_list", _columnsStaffList, _foreignKeysStaffList, _indicesStaffList);
        final TableInfo _existingStaffList = TableInfo.read(_db, "staff_list");
        // Mismatch message for staff_list.
        if (!_infoStaffList.equals(_existingStaffList)) {
          return new RoomOpenHelper.ValidationResult(false, "staff_list(com.rentafen.Model.AnimeStaffBean.Data).\n"
                  + " Expected:\n" + _infoStaffList + "\n"
                  + " Found:\n" + _existingStaffList);
        }
        // review_list: 18 columns and no id column.
        final HashMap<String, TableInfo.Column> _columnsReviewList = new HashMap<String, TableInfo.Column>(18);
        _columnsReviewList.put("anime_mal_id", new TableInfo.Column("anime_mal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("episodes_watched", new TableInfo.Column("episodes_watched", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // mal_id carries key position 1, matching PRIMARY KEY(`mal_id`); anime_mal_id is not part
        // of the key.
        _columnsReviewList.put("mal_id", new TableInfo.Column("mal_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("review", new TableInfo.Column("review", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("votes", new TableInfo.Column("votes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("animation", new TableInfo.Column("animation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("character", new TableInfo.Column("character", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("enjoyment", new TableInfo.Column("enjoyment", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("overall", new TableInfo.Column("overall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("sound", new TableInfo.Column("sound", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("story", new TableInfo.Column("story", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("user_url", new TableInfo.Column("user_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("jpg_image_url", new TableInfo.Column("jpg_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewList.put("webp_image_url", new TableInfo.Column("webp_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviewList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviewList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviewList = new TableInfo("review_list", _columnsReviewList, _foreignKeysReviewList, _indicesReviewList);
        final TableInfo _existingReviewList = TableInfo.read(_db, "review_list");
        // Mismatch message for review_list.
        if (!_infoReviewList.equals(_existingReviewList)) {
          return new RoomOpenHelper.ValidationResult(false, "review_list(com.rentafen.Model.AnimeReviewsBean.Data).\n"
                  + " Expected:\n" + _infoReviewList + "\n"
                  + " Found:\n" + _existingReviewList);
        }
        // episode_list: 19 columns, generated id as key.
        final HashMap<String, TableInfo.Column> _columnsEpisodeList = new HashMap<String, TableInfo.Column>(19);
        _columnsEpisodeList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("anime_mal_id", new TableInfo.Column("anime_mal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("sno", new TableInfo.Column("sno", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("cache_time", new TableInfo.Column("cache_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // True not-null flag, matching `duration_watch` INTEGER NOT NULL.
        _columnsEpisodeList.put("duration_watch", new TableInfo.Column("duration_watch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // True not-null flag, matching `watched` INTEGER NOT NULL; these are the only two such
        // columns in this table.
        _columnsEpisodeList.put("watched", new TableInfo.Column("watched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("filler", new TableInfo.Column("filler", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("aired", new TableInfo.Column("aired", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("forum_url", new TableInfo.Column("forum_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("mal_id", new TableInfo.Column("mal_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("recap", new TableInfo.Column("recap", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("title_japanese", new TableInfo.Column("title_japanese", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("title_romanji", new TableInfo.Column("title_romanji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEpisodeList.put("anime_server_data", new TableInfo.Column("anime_server_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEpisodeList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEpisodeList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEpisodeList = new TableInfo("episode_list", _columnsEpisodeList, _foreignKeysEpisodeList, _indicesEpisodeList);
        final TableInfo _existingEpisodeList = TableInfo.read(_db, "episode_list");
        // Last table checked; its failure message names episode_list.
        if (!_infoEpisodeList.equals(_existingEpisodeList)) {
          return new RoomOpenHelper.ValidationResult(false, "episode_list(com.rentafen.Model.EpisodeListBean.Data).\n"
                  + " Expected:\n" + _infoEpisodeList + "\n"
                  + " Found:\n" + _existingEpisodeList);
        }
        // Reached only after all eleven tables have matched; Room then lets the open or migration
        // finish.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c24c9b1fa366c2e1eddb596fb2e35f0c", "f4b48426b651bf78eee7f1a0ec5dd5e4");
    // The configuration carries the context, the file name and the callback above. A null name
    // makes SQLite open an in-memory database, so the data does not outlive the process.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the concrete SQLite implementation is
    // chosen there and not in this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Sets up change tracking for the eleven tables. Observers registered on any of these names are
   * told after writes that touch them. No shadow tables or views exist, so both maps are empty.
   * The names passed must be spelled exactly as in the CREATE statements, or writes to that table
   * would never be reported.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_details","mal_token","mal_user","dash","anime_list","genre","recom_list","char_list","staff_list","review_list","episode_list");
  }

  /**
   * Deletes every row from every table while keeping the tables themselves. It throws when called
   * on the main thread, unless the builder allowed main-thread queries. All deletes share one
   * transaction, so either every table is emptied or none is. Afterwards it tries to shrink the
   * file.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Gets the writable handle before the transaction starts, so the finally block below can use
    // it even if beginTransaction throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the RoomDatabase transaction methods rather than the raw handle, so Room's
      // own bookkeeping, such as invalidation tracking, stays in step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_details`");
      _db.execSQL("DELETE FROM `mal_token`");
      _db.execSQL("DELETE FROM `mal_user`");
      _db.execSQL("DELETE FROM `dash`");
      _db.execSQL("DELETE FROM `anime_list`");
      _db.execSQL("DELETE FROM `genre`");
      _db.execSQL("DELETE FROM `recom_list`");
      _db.execSQL("DELETE FROM `char_list`");
      _db.execSQL("DELETE FROM `staff_list`");
      _db.execSQL("DELETE FROM `review_list`");
      _db.execSQL("DELETE FROM `episode_list`");
      // Skipped if any DELETE throws. endTransaction then rolls back, and every table keeps its
      // rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or not, so the transaction is always closed.
      super.endTransaction();
      // A full write-ahead-log checkpoint pushes all logged changes into the main file. Only the
      // side effect is needed, so the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller had an outer transaction open, the
      // endTransaction above only closes the inner level, inTransaction stays true, and the vacuum
      // is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so space freed by the deletes is returned to the file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room checks this
   * against the converters given to the builder and fails at build time if one is missing. Each
   * list comes from the matching DAO implementation's own getRequiredConverters.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AnimeDao.class, AnimeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DashboardDao.class, DashboardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MALUserDao.class, MALUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MALTokenDao.class, MALTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GenreDao.class, GenreDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnimeRecommendationsDao.class, AnimeRecommendationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnimeCharactersDao.class, AnimeCharactersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnimeStaffDao.class, AnimeStaffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnimeReviewDao.class, AnimeReviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpisodeDao.class, EpisodeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * The 1-to-2 auto migration needs no spec class, so the set is empty and the builder has nothing
   * extra to supply.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The spec map argument is not used, because no auto migration here needs a spec. Room combines
   * the returned migrations with any manual ones when it looks for a path from the file's version
   * to version 2.
   */
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList returns a fixed-size list backed by the array. Callers can read it but cannot
    // add or remove entries.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{new DataBase_AutoMigration_1_2_Impl()});
    return _autoMigrations;
  }

  /**
   * Double-checked lazy getter. The volatile read on the fast path costs no lock once the DAO
   * exists. On a miss it locks on this database object and checks again, so two threads racing
   * here still end up sharing one instance. The DAO gets this database so its queries run through
   * the same helper and invalidation tracker.
   */
  @Override
  public AnimeDao animeDao() {
    // Fast path: once set, the field is never reset, so returning it without locking is
    // consistent.
    if (_animeDao != null) {
      return _animeDao;
    } else {
      // Every DAO getter locks on the same object, so creating different DAOs at the same moment
      // is serialized too, though each only briefly.
      synchronized(this) {
        // The second check catches the case where another thread created the DAO between the first
        // check and taking the lock.
        if(_animeDao == null) {
          _animeDao = new AnimeDao_Impl(this);
        }
        // Returns the value read under the lock, which at this point is always non-null.
        return _animeDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme as animeDao, for the dashboard DAO.
   */
  @Override
  public DashboardDao dashboardDao() {
    if (_dashboardDao != null) {
      return _dashboardDao;
    } else {
      synchronized(this) {
        if(_dashboardDao == null) {
          _dashboardDao = new DashboardDao_Impl(this);
        }
        return _dashboardDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme, for the user DAO; it shares the monitor with the other
   * getters.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme, for the mal_user DAO; the method name differs from the
   * field name in case.
   */
  @Override
  public MALUserDao malUserDao() {
    if (_mALUserDao != null) {
      return _mALUserDao;
    } else {
      synchronized(this) {
        if(_mALUserDao == null) {
          _mALUserDao = new MALUserDao_Impl(this);
        }
        return _mALUserDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme, for the mal_token DAO.
   */
  @Override
  public MALTokenDao malTokenDao() {
    if (_mALTokenDao != null) {
      return _mALTokenDao;
    } else {
      synchronized(this) {
        if(_mALTokenDao == null) {
          _mALTokenDao = new MALTokenDao_Impl(this);
        }
        return _mALTokenDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme, for the genre DAO.
   */
  @Override
  public GenreDao genreDao() {
    if (_genreDao != null) {
      return _genreDao;
    } else {
      synchronized(this) {
        if(_genreDao == null) {
          _genreDao = new GenreDao_Impl(this);
        }
        return _genreDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme, for the recommendations DAO, reached through the shorter
   * name animeRecomDao.
   */
  @Override
  public AnimeRecommendationsDao animeRecomDao() {
    if (_animeRecommendationsDao != null) {
      return _animeRecommendationsDao;
    } else {
      synchronized(this) {
        if(_animeRecommendationsDao == null) {
          _animeRecommendationsDao = new AnimeRecommendationsDao_Impl(this);
        }
        return _animeRecommendationsDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme, for the characters DAO, reached through animeCharDao.
   */
  @Override
  public AnimeCharactersDao animeCharDao() {
    if (_animeCharactersDao != null) {
      return _animeCharactersDao;
    } else {
      synchronized(this) {
        if(_animeCharactersDao == null) {
          _animeCharactersDao = new AnimeCharactersDao_Impl(this);
        }
        return _animeCharactersDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme, for the staff DAO.
   */
  @Override
  public AnimeStaffDao animeStaffDao() {
    if (_animeStaffDao != null) {
      return _animeStaffDao;
    } else {
      synchronized(this) {
        if(_animeStaffDao == null) {
          _animeStaffDao = new AnimeStaffDao_Impl(this);
        }
        return _animeStaffDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme, for the review DAO.
   */
  @Override
  public AnimeReviewDao animeReviewDao() {
    if (_animeReviewDao != null) {
      return _animeReviewDao;
    } else {
      synchronized(this) {
        if(_animeReviewDao == null) {
          _animeReviewDao = new AnimeReviewDao_Impl(this);
        }
        return _animeReviewDao;
      }
    }
  }

  /**
   * Same lazy, single-instance scheme, for the episode DAO, the last of the eleven getters, one
   * for each field declared at the top of the class.
   */
  @Override
  public EpisodeDao episodeDao() {
    if (_episodeDao != null) {
      return _episodeDao;
    } else {
      synchronized(this) {
        if(_episodeDao == null) {
          _episodeDao = new EpisodeDao_Impl(this);
        }
        return _episodeDao;
      }
    }
  }
}
