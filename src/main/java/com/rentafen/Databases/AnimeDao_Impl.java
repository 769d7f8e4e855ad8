/*
 * Each write turns an AnimeDatax into one flat array by values(), in the order of COLUMNS, and
 * DaoRow binds that array to INSERT or UPDATE text built from the same list; read() reverses this
 * by column name for each row a query returns. Reads run outside a transaction through
 * CoroutinesRoom with a cancellation signal, while each write runs inside a DaoRow transaction.
 * getLive instead hands its query to Room's invalidation tracker, so observers get a fresh row
 * after each change to anime_list. The adapters are built once in the constructor and reused by
 * every call.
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

import com.rentafen.Model.AnimeNameSearchBean;
import com.rentafen.Model.DashboardBean.Data.AnimeDatax;
import com.rentafen.Model.GetAnimeIdBean;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room access to the anime_list table for AnimeDatax (key mal_id). Lists are JSON text through
 * Converters; aired, broadcast, images, theme, trailer, animeSourceIdBean.data and
 * animeNameSearchBean are flattened into their own columns and rebuilt on read (null when all
 * their columns are NULL). Not stored: aired.string, broadcast.string, explicit_genres, themes and
 * the two beans' msg, status and response_time. url is stored as mal_url.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnimeDao_Impl implements AnimeDao {
  // Column order is binding order: values() must return its 76 items in exactly this order, since
  // insertSql and updateSql are built from this array and DaoRow binds by position. A new column
  // has to be added here, in values() at the same place, and in read().
  private static final String[] COLUMNS = {"airing", "approved", "background", "demographics", "duration", "episodes", "mal_total_ep", "mal_score", "external", "favorites", "genres", "licensors", "mal_id", "members", "popularity", "producers", "rank", "rating", "relations", "score", "scored_by", "season", "source", "status", "streaming", "studios", "synopsis", "title", "title_english", "title_japanese", "title_synonyms", "titles", "type", "mal_url", "year", "isload", "anime_source", "server_source", "mal_update", "fav", "name", "name_kanji", "nicknames", "about", "watched", "from", "from_day", "from_month", "from_year", "to_day", "to_month", "to_year", "broadcast_day", "time", "timezone", "jpg_image_url", "jpg_large_image_url", "jpg_small_image_url", "webp_image_url", "webp_large_image_url", "webp_small_image_url", "endings", "openings", "embed_url", "trailer_url", "youtube_id", "trailer_image_url", "trailer_large_image_url", "trailer_maximum_image_url", "trailer_medium_image_url", "trailer_small_image_url", "img", "link", "anime_search_title", "anime_search_data", "anime_search_source"};

  private final RoomDatabase __db;

  // INSERT OR ABORT: a row whose key clashes with a stored one makes the insert throw rather than
  // replace it.
  private final EntityInsertionAdapter<AnimeDatax> __insertionAdapterOfAnimeDatax;

  // Deletes by mal_id alone; every other field of the entity passed is ignored.
  private final EntityDeletionOrUpdateAdapter<AnimeDatax> __deletionAdapterOfAnimeDatax;

  // Rewrites every column, mal_id included, of the row whose mal_id matches; it binds 77 values,
  // the 76 from values() and the key again for WHERE.
  private final EntityDeletionOrUpdateAdapter<AnimeDatax> __updateAdapterOfAnimeDatax;

  // Shared, reusable statement that empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Tries a plain INSERT first; Room's upsertion adapter catches a unique-constraint failure and
  // runs the UPDATE for that mal_id instead, so an existing row is overwritten in place.
  private final EntityUpsertionAdapter<AnimeDatax> __upsertionAdapterOfAnimeDatax;

  public AnimeDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimeDatax = DaoRow.inserter(__db, DaoRow.insertSql("INSERT OR ABORT", "anime_list", COLUMNS), AnimeDao_Impl::values);
    this.__deletionAdapterOfAnimeDatax = DaoRow.updater(__db, "DELETE FROM `anime_list` WHERE `mal_id` = ?", (AnimeDatax e) -> new Object[] {e.getMal_id()});
    this.__updateAdapterOfAnimeDatax = DaoRow.updater(__db, DaoRow.updateSql("anime_list", "mal_id", COLUMNS), (AnimeDatax e) -> DaoRow.append(values(e), e.getMal_id()));
    this.__preparedStmtOfDeleteAll = DaoRow.statement(__db, "DELETE FROM anime_list");
    this.__upsertionAdapterOfAnimeDatax = new EntityUpsertionAdapter<AnimeDatax>(DaoRow.inserter(__db, DaoRow.insertSql("INSERT", "anime_list", COLUMNS), AnimeDao_Impl::values), DaoRow.updater(__db, DaoRow.updateSql("anime_list", "mal_id", COLUMNS), (AnimeDatax e) -> DaoRow.append(values(e), e.getMal_id())));
  }

  // Each nested object is reached through DaoRow.get, so a null parent (aired, images, trailer or
  // a bean) turns every column under it into NULL instead of throwing. Lists go through
  // DaoRow.json, so a null list stays NULL rather than becoming JSON text.
  private static Object[] values(final AnimeDatax e) {
    final Converters _c = Converters.INSTANCE;
    final AnimeDatax.Aired.Prop _prop = DaoRow.get(e.getAired(), AnimeDatax.Aired::getProp);
    final AnimeDatax.Aired.Prop.From _from = DaoRow.get(_prop, AnimeDatax.Aired.Prop::getFrom);
    final AnimeDatax.Aired.Prop.To _to = DaoRow.get(_prop, AnimeDatax.Aired.Prop::getTo);
    final AnimeDatax.Broadcast _broadcast = e.getBroadcast();
    final AnimeDatax.Images.Jpg _jpg = DaoRow.get(e.getImages(), AnimeDatax.Images::getJpg);
    final AnimeDatax.Images.Webp _webp = DaoRow.get(e.getImages(), AnimeDatax.Images::getWebp);
    final AnimeDatax.Trailer _trailer = e.getTrailer();
    final AnimeDatax.Trailer.Images _trailerImages = DaoRow.get(_trailer, AnimeDatax.Trailer::getImages);
    // Only the Data part of the source-id bean is stored; its img, link and title fill img, link
    // and anime_search_title.
    final GetAnimeIdBean.Data _sourceId = DaoRow.get(e.getAnimeSourceIdBean(), GetAnimeIdBean::getData);
    final AnimeNameSearchBean _search = e.getAnimeNameSearchBean();
    // Items follow COLUMNS one to one; aired's from string goes to the from column and the
    // trailer's url to trailer_url, while the entity's own url goes to mal_url.
    return new Object[] {e.getAiring(), e.getApproved(), e.getBackground(), DaoRow.json(e.getDemographics(), _c::fromDemographicArrayList), e.getDuration(), e.getEpisodes(), e.getMal_total_ep(), e.getMal_score(), DaoRow.json(e.getExternal(), _c::fromExternalArrayList), e.getFavorites(), DaoRow.json(e.getGenres(), _c::fromGenresArrayList), DaoRow.json(e.getLicensors(), _c::fromLicensorsArrayList), e.getMal_id(), e.getMembers(), e.getPopularity(), DaoRow.json(e.getProducers(), _c::fromProducersArrayList), e.getRank(), e.getRating(), DaoRow.json(e.getRelations(), _c::fromRelationsArrayList), e.getScore(), e.getScored_by(), e.getSeason(), e.getSource(), e.getStatus(), DaoRow.json(e.getStreaming(), _c::fromStreamingArrayList), DaoRow.json(e.getStudios(), _c::fromStudiosArrayList), e.getSynopsis(), e.getTitle(), e.getTitle_english(), e.getTitle_japanese(), DaoRow.json(e.getTitle_synonyms(), _c::fromArrayList), DaoRow.json(e.getTitles(), _c::fromTitleArrayList), e.getType(), e.getUrl(), e.getYear(), e.getIsload(), e.getAnime_source(), e.getServer_source(), e.getMal_update(), e.getFav(), e.getName(), e.getName_kanji(), DaoRow.json(e.getNicknames(), _c::fromArrayList), e.getAbout(), e.getWatched(),
        DaoRow.get(e.getAired(), AnimeDatax.Aired::getFrom), DaoRow.get(_from, AnimeDatax.Aired.Prop.From::getDay), DaoRow.get(_from, AnimeDatax.Aired.Prop.From::getMonth), DaoRow.get(_from, AnimeDatax.Aired.Prop.From::getYear), DaoRow.get(_to, AnimeDatax.Aired.Prop.To::getDay), DaoRow.get(_to, AnimeDatax.Aired.Prop.To::getMonth), DaoRow.get(_to, AnimeDatax.Aired.Prop.To::getYear),
        DaoRow.get(_broadcast, AnimeDatax.Broadcast::getDay), DaoRow.get(_broadcast, AnimeDatax.Broadcast::getTime), DaoRow.get(_broadcast, AnimeDatax.Broadcast::getTimezone),
        DaoRow.get(_jpg, AnimeDatax.Images.Jpg::getImage_url), DaoRow.get(_jpg, AnimeDatax.Images.Jpg::getLarge_image_url), DaoRow.get(_jpg, AnimeDatax.Images.Jpg::getSmall_image_url), DaoRow.get(_webp, AnimeDatax.Images.Webp::getImage_url), DaoRow.get(_webp, AnimeDatax.Images.Webp::getLarge_image_url), DaoRow.get(_webp, AnimeDatax.Images.Webp::getSmall_image_url),
        DaoRow.json(DaoRow.get(e.getTheme(), AnimeDatax.Theme::getEndings), _c::fromArrayList), DaoRow.json(DaoRow.get(e.getTheme(), AnimeDatax.Theme::getOpenings), _c::fromArrayList),
        DaoRow.get(_trailer, AnimeDatax.Trailer::getEmbed_url), DaoRow.get(_trailer, AnimeDatax.Trailer::getUrl), DaoRow.get(_trailer, AnimeDatax.Trailer::getYoutube_id), DaoRow.get(_trailerImages, AnimeDatax.Trailer.Images::getImage_url), DaoRow.get(_trailerImages, AnimeDatax.Trailer.Images::getLarge_image_url), DaoRow.get(_trailerImages, AnimeDatax.Trailer.Images::getMaximum_image_url), DaoRow.get(_trailerImages, AnimeDatax.Trailer.Images::getMedium_image_url), DaoRow.get(_trailerImages, AnimeDatax.Trailer.Images::getSmall_image_url),
        DaoRow.get(_sourceId, GetAnimeIdBean.Data::getImg), DaoRow.get(_sourceId, GetAnimeIdBean.Data::getLink), DaoRow.get(_sourceId, GetAnimeIdBean.Data::getTitle), DaoRow.json(DaoRow.get(_search, AnimeNameSearchBean::getData), _c::fromAnimeSearchArrayList), DaoRow.get(_search, AnimeNameSearchBean::getSource)};
  }

  // Builds an entity from the cursor's current row, looking each column up by name, so the query
  // must return every column in COLUMNS or getColumnIndexOrThrow throws. Plain fields are copied
  // first; each nested object is then rebuilt only when at least one of its columns holds a value.
  private static AnimeDatax read(final Cursor c) {
    final Converters _c = Converters.INSTANCE;
    final AnimeDatax e = new AnimeDatax();
    e.setAiring(DaoRow.bool(c, "airing"));
    e.setApproved(DaoRow.bool(c, "approved"));
    e.setBackground(DaoRow.str(c, "background"));
    e.setDemographics(DaoRow.parse(DaoRow.str(c, "demographics"), _c::fromDemographicString));
    e.setDuration(DaoRow.str(c, "duration"));
    e.setEpisodes(DaoRow.integer(c, "episodes"));
    e.setMal_total_ep(DaoRow.integer(c, "mal_total_ep"));
    e.setMal_score(DaoRow.integer(c, "mal_score"));
    e.setExternal(DaoRow.parse(DaoRow.str(c, "external"), _c::fromExternalString));
    e.setFavorites(DaoRow.integer(c, "favorites"));
    e.setGenres(DaoRow.parse(DaoRow.str(c, "genres"), _c::fromGenresString));
    e.setLicensors(DaoRow.parse(DaoRow.str(c, "licensors"), _c::fromLicensorsString));
    e.setMal_id(DaoRow.integer(c, "mal_id"));
    e.setMembers(DaoRow.integer(c, "members"));
    e.setPopularity(DaoRow.integer(c, "popularity"));
    e.setProducers(DaoRow.parse(DaoRow.str(c, "producers"), _c::fromProducersString));
    e.setRank(DaoRow.integer(c, "rank"));
    e.setRating(DaoRow.str(c, "rating"));
    e.setRelations(DaoRow.parse(DaoRow.str(c, "relations"), _c::fromRelationsString));
    // score is the one column read back as a double.
    e.setScore(DaoRow.dbl(c, "score"));
    e.setScored_by(DaoRow.integer(c, "scored_by"));
    e.setSeason(DaoRow.str(c, "season"));
    e.setSource(DaoRow.str(c, "source"));
    e.setStatus(DaoRow.str(c, "status"));
    e.setStreaming(DaoRow.parse(DaoRow.str(c, "streaming"), _c::fromStreamingString));
    e.setStudios(DaoRow.parse(DaoRow.str(c, "studios"), _c::fromStudiosString));
    e.setSynopsis(DaoRow.str(c, "synopsis"));
    e.setTitle(DaoRow.str(c, "title"));
    e.setTitle_english(DaoRow.str(c, "title_english"));
    e.setTitle_japanese(DaoRow.str(c, "title_japanese"));
    e.setTitle_synonyms(DaoRow.parse(DaoRow.str(c, "title_synonyms"), _c::fromString));
    e.setTitles(DaoRow.parse(DaoRow.str(c, "titles"), _c::fromTitleString));
    e.setType(DaoRow.str(c, "type"));
    e.setUrl(DaoRow.str(c, "mal_url"));
    e.setYear(DaoRow.str(c, "year"));
    e.setIsload(DaoRow.bool(c, "isload"));
    e.setAnime_source(DaoRow.str(c, "anime_source"));
    e.setServer_source(DaoRow.str(c, "server_source"));
    e.setMal_update(DaoRow.bool(c, "mal_update"));
    e.setFav(DaoRow.bool(c, "fav"));
    e.setName(DaoRow.str(c, "name"));
    e.setName_kanji(DaoRow.str(c, "name_kanji"));
    e.setNicknames(DaoRow.parse(DaoRow.str(c, "nicknames"), _c::fromString));
    e.setAbout(DaoRow.str(c, "about"));
    e.setWatched(DaoRow.str(c, "watched"));
    // Aired is created when from or any of the six date parts is set; inside it, From and To are
    // each null when their three parts are all NULL, and Prop is null when both are. Example: only
    // from_year set gives a From with day and month null and a null To.
    if (!DaoRow.isNull(c, "from", "from_day", "from_month", "from_year", "to_day", "to_month", "to_year")) {
      final AnimeDatax.Aired.Prop.From _from = DaoRow.isNull(c, "from_day", "from_month", "from_year") ? null : new AnimeDatax.Aired.Prop.From(DaoRow.integer(c, "from_day"), DaoRow.integer(c, "from_month"), DaoRow.integer(c, "from_year"));
      final AnimeDatax.Aired.Prop.To _to = DaoRow.isNull(c, "to_day", "to_month", "to_year") ? null : new AnimeDatax.Aired.Prop.To(DaoRow.integer(c, "to_day"), DaoRow.integer(c, "to_month"), DaoRow.integer(c, "to_year"));
      e.setAired(new AnimeDatax.Aired(DaoRow.str(c, "from"), _from == null && _to == null ? null : new AnimeDatax.Aired.Prop(_from, _to), null));
    }
    if (!DaoRow.isNull(c, "broadcast_day", "time", "timezone")) {
      e.setBroadcast(new AnimeDatax.Broadcast(DaoRow.str(c, "broadcast_day"), null, DaoRow.str(c, "time"), DaoRow.str(c, "timezone")));
    }
    // Images exists when any of the six URLs is set; Jpg and Webp are each built only from their
    // own three columns, so one can be null while the other is not.
    if (!DaoRow.isNull(c, "jpg_image_url", "jpg_large_image_url", "jpg_small_image_url", "webp_image_url", "webp_large_image_url", "webp_small_image_url")) {
      e.setImages(new AnimeDatax.Images(
          DaoRow.isNull(c, "jpg_image_url", "jpg_large_image_url", "jpg_small_image_url") ? null : new AnimeDatax.Images.Jpg(DaoRow.str(c, "jpg_image_url"), DaoRow.str(c, "jpg_large_image_url"), DaoRow.str(c, "jpg_small_image_url")),
          DaoRow.isNull(c, "webp_image_url", "webp_large_image_url", "webp_small_image_url") ? null : new AnimeDatax.Images.Webp(DaoRow.str(c, "webp_image_url"), DaoRow.str(c, "webp_large_image_url"), DaoRow.str(c, "webp_small_image_url"))));
    }
    // Both lists are rebuilt when either column has text; the one that is NULL comes back null.
    if (!DaoRow.isNull(c, "endings", "openings")) {
      e.setTheme(new AnimeDatax.Theme(DaoRow.parse(DaoRow.str(c, "endings"), _c::fromString), DaoRow.parse(DaoRow.str(c, "openings"), _c::fromString)));
    }
    // Trailer needs any of its eight columns; its Images part needs at least one of the five image
    // URLs.
    if (!DaoRow.isNull(c, "embed_url", "trailer_url", "youtube_id", "trailer_image_url", "trailer_large_image_url", "trailer_maximum_image_url", "trailer_medium_image_url", "trailer_small_image_url")) {
      final AnimeDatax.Trailer.Images _images = DaoRow.isNull(c, "trailer_image_url", "trailer_large_image_url", "trailer_maximum_image_url", "trailer_medium_image_url", "trailer_small_image_url") ? null : new AnimeDatax.Trailer.Images(DaoRow.str(c, "trailer_image_url"), DaoRow.str(c, "trailer_large_image_url"), DaoRow.str(c, "trailer_maximum_image_url"), DaoRow.str(c, "trailer_medium_image_url"), DaoRow.str(c, "trailer_small_image_url"));
      e.setTrailer(new AnimeDatax.Trailer(DaoRow.str(c, "embed_url"), _images, DaoRow.str(c, "trailer_url"), DaoRow.str(c, "youtube_id")));
    }
    // anime_search_title fills the Data title, the same place values() took it from.
    if (!DaoRow.isNull(c, "img", "link", "anime_search_title")) {
      e.setAnimeSourceIdBean(new GetAnimeIdBean(new GetAnimeIdBean.Data(DaoRow.str(c, "img"), DaoRow.str(c, "link"), DaoRow.str(c, "anime_search_title")), null, null, null));
    }
    if (!DaoRow.isNull(c, "anime_search_data", "anime_search_source")) {
      e.setAnimeNameSearchBean(new AnimeNameSearchBean(DaoRow.parse(DaoRow.str(c, "anime_search_data"), _c::fromAnimeSearchString), null, null, null, DaoRow.str(c, "anime_search_source")));
    }
    return e;
  }

  // Suspends until every row has been read; an empty table gives an empty list. The false flag
  // runs the query outside a transaction, and the cancellation signal lets a cancelled coroutine
  // stop the query.
  @Override
  public Object getAll(final Continuation<? super List<AnimeDatax>> continuation) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM anime_list");
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.list(__db, _statement, AnimeDao_Impl::read, true), continuation);
  }

  // Result is null when no row has this mal_id.
  @Override
  public Object find(final int id, final Continuation<? super AnimeDatax> continuation) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM anime_list WHERE mal_id = ?", id);
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> DaoRow.first(__db, _statement, AnimeDao_Impl::read, true), continuation);
  }

  // Room re-runs the query after each change to anime_list and posts the result, null when no row
  // matches.
  @Override
  public LiveData<AnimeDatax> getLive(final int id) {
    final RoomSQLiteQuery _statement = DaoRow.query("SELECT * FROM anime_list WHERE mal_id = ?", id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"anime_list"}, false, () -> DaoRow.first(__db, _statement, AnimeDao_Impl::read, false));
  }

  // true sends the call to Room's transaction executor; no row with that mal_id means nothing is
  // deleted and no error.
  @Override
  public Object delete(final AnimeDatax animeBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __deletionAdapterOfAnimeDatax.handle(animeBean)), continuation);
  }

  // An entity whose mal_id is not stored changes zero rows without error.
  @Override
  public Object update(final AnimeDatax animeBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __updateAdapterOfAnimeDatax.handle(animeBean)), continuation);
  }

  // Throws when the mal_id is already stored, and the transaction rolls back; upsert overwrites
  // instead.
  @Override
  public Object insert(final AnimeDatax animeBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __insertionAdapterOfAnimeDatax.insert(animeBean)), continuation);
  }

  // The transaction comes from DaoRow.execute, which wraps the shared statement.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.execute(__db, __preparedStmtOfDeleteAll), continuation);
  }

  // Insert or, on a key clash, update of the same row, both inside one transaction.
  @Override
  public Object upsert(final AnimeDatax animeBean, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, () -> DaoRow.inTransaction(__db, () -> __upsertionAdapterOfAnimeDatax.upsert(animeBean)), continuation);
  }

  // Lists no converter classes for Room to supply; the JSON conversions here call
  // Converters.INSTANCE directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
