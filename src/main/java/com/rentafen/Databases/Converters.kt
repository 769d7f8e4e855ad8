/*
 * Stores lists of model objects, and one whole VideoServerListBean, as JSON text in Room columns
 * and reads them back with Gson. Each type has a pair of methods: one parses stored text and one
 * writes it. Room picks the pair whose parameter and return types match a field's declared type.
 * Every call builds its own Gson instance, so calls share no state. Each list reader captures its
 * element type in a TypeToken, because erasure would otherwise lose it.
 */
package com.rentafen.Databases

import androidx.room.TypeConverter
import com.rentafen.Model.AnimeCharactersBean
import com.rentafen.Model.AnimeCharactersBean.Data.VoiceActor
import com.rentafen.Model.AnimeNameSearchBean
import com.rentafen.Model.AnimeRecommendationsBean
import com.rentafen.Model.AnimeReviewsBean
import com.rentafen.Model.AnimeStaffBean
import com.rentafen.Model.DashboardBean.Data.AnimeDatax
import com.rentafen.Model.DashboardBean.Data.AnimeDatax.Demographic
import com.rentafen.Model.DashboardBean.Data.AnimeDatax.External
import com.rentafen.Model.DashboardBean.Data.AnimeDatax.Genre
import com.rentafen.Model.DashboardBean.Data.AnimeDatax.Licensor
import com.rentafen.Model.DashboardBean.Data.AnimeDatax.Producer
import com.rentafen.Model.DashboardBean.Data.AnimeDatax.Relation
import com.rentafen.Model.DashboardBean.Data.AnimeDatax.Streaming
import com.rentafen.Model.DashboardBean.Data.AnimeDatax.Studio
import com.rentafen.Model.DashboardBean.Data.AnimeDatax.Title
import com.rentafen.Model.EpisodeListBean
import com.rentafen.Model.VideoServerListBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object Converters {
    @TypeConverter
    fun fromString(value: String): ArrayList<String> {
        // The anonymous TypeToken subclass records ArrayList<String> as its generic supertype, and
        // .type reads it back so Gson knows the element type at run time.
        val listType = object : TypeToken<ArrayList<String>>() {

        }.type
        // Example: the text ["a","b"] parses to an ArrayList holding a and b; malformed JSON makes
        // Gson throw JsonSyntaxException.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: ArrayList<String>): String {
        // Inverse of fromString: arrayListOf("a","b") becomes ["a","b"], and an empty list becomes
        // [], which reads back as an empty list.
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromDashboardString(value: String): ArrayList<AnimeDatax> {
        // Without the captured element type, Gson would build its own map objects instead of
        // AnimeDatax, and using an element would then fail with ClassCastException.
        val listType = object : TypeToken<ArrayList<AnimeDatax>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromDashboardArrayList(list: ArrayList<AnimeDatax>): String {
        // Gson writes each AnimeDatax by reflection with field names as JSON keys, unless a field
        // carries a serialized name, so renaming a field leaves older stored rows without that
        // value.
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromVoiceActorString(value: String): ArrayList<VoiceActor> {
        // Nested objects and lists inside each VoiceActor are written and read by Gson's
        // reflection, not by other converters here.
        val listType = object : TypeToken<ArrayList<VoiceActor>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromVoiceActorArrayList(list: ArrayList<VoiceActor>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromDemographicString(value: String): ArrayList<Demographic> {
        val listType = object : TypeToken<ArrayList<Demographic>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromDemographicArrayList(list: ArrayList<Demographic>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromExternalString(value: String): ArrayList<External> {
        // Each reader inverts its writer only because both sides use default Gson settings;
        // changing an option such as the naming policy on one side alone would leave stored text
        // unreadable.
        val listType = object : TypeToken<ArrayList<External>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromExternalArrayList(list: ArrayList<External>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromGenresString(value: String): ArrayList<Genre> {
        // Room matches converters by exact declared type, so a field typed List<Genre> rather than
        // ArrayList<Genre> would not use this pair.
        val listType = object : TypeToken<ArrayList<Genre>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromGenresArrayList(list: ArrayList<Genre>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromLicensorsString(value: String): ArrayList<Licensor> {
        // Gson sets fields by reflection, so a JSON null, or a missing key, leaves that Licensor
        // property null even if Kotlin declares it non-null.
        val listType = object : TypeToken<ArrayList<Licensor>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromLicensorsArrayList(list: ArrayList<Licensor>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromProducersString(value: String): ArrayList<Producer> {
        val listType = object : TypeToken<ArrayList<Producer>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromProducersArrayList(list: ArrayList<Producer>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromRelationsString(value: String): ArrayList<Relation> {
        val listType = object : TypeToken<ArrayList<Relation>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromRelationsArrayList(list: ArrayList<Relation>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromStreamingString(value: String): ArrayList<Streaming> {
        val listType = object : TypeToken<ArrayList<Streaming>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromStreamingArrayList(list: ArrayList<Streaming>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromStudiosString(value: String): ArrayList<Studio> {
        val listType = object : TypeToken<ArrayList<Studio>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromStudiosArrayList(list: ArrayList<Studio>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromTitleString(value: String): ArrayList<Title> {
        val listType = object : TypeToken<ArrayList<Title>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromTitleArrayList(list: ArrayList<Title>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromEpisodesString(value: String): ArrayList<EpisodeListBean.Data> {
        // Same round trip for episode data: a list written by fromEpisodesArrayList parses back to
        // an equal list of elements.
        val listType = object : TypeToken<ArrayList<EpisodeListBean.Data>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromEpisodesArrayList(list: ArrayList<EpisodeListBean.Data>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromServerString(value: String): ArrayList<VideoServerListBean.Data> {
        // Covers a list of VideoServerListBean.Data, whereas fromServerBeanString below reads a
        // whole bean, so the two forms are stored differently.
        val listType = object : TypeToken<ArrayList<VideoServerListBean.Data>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromServerArrayList(list: ArrayList<VideoServerListBean.Data>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    /**
     * One episode's whole server list (EpisodeListBean.Data.server_links) as one text column.
     */
    @TypeConverter
    fun fromServerBeanString(value: String): VideoServerListBean {
        // VideoServerListBean is not generic, so its class literal gives Gson all it needs and no
        // TypeToken is built.
        return Gson().fromJson(value, VideoServerListBean::class.java)
    }

    @TypeConverter
    fun fromServerBean(bean: VideoServerListBean): String {
        // Writes the bean with all its fields as one JSON object, the form fromServerBeanString
        // parses.
        return Gson().toJson(bean)
    }

    @TypeConverter
    fun fromAnimeSearchString(value: String): ArrayList<AnimeNameSearchBean.Data> {
        val listType = object : TypeToken<ArrayList<AnimeNameSearchBean.Data>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAnimeSearchArrayList(list: ArrayList<AnimeNameSearchBean.Data>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromAnimeRecomString(value: String): ArrayList<AnimeRecommendationsBean.Data> {
        // These element types are also stored row by row through their own DAOs; this pair applies
        // only to fields that hold a whole list in one column.
        val listType = object : TypeToken<ArrayList<AnimeRecommendationsBean.Data>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAnimeRecomArrayList(list: ArrayList<AnimeRecommendationsBean.Data>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromAnimeCharString(value: String): ArrayList<AnimeCharactersBean.Data> {
        val listType = object : TypeToken<ArrayList<AnimeCharactersBean.Data>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAnimeCharArrayList(list: ArrayList<AnimeCharactersBean.Data>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromAnimeStaffString(value: String): ArrayList<AnimeStaffBean.Data> {
        val listType = object : TypeToken<ArrayList<AnimeStaffBean.Data>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAnimeStaffArrayList(list: ArrayList<AnimeStaffBean.Data>): String {
        val gson = Gson()
        return gson.toJson(list)
    }

    @TypeConverter
    fun fromAnimeReviewString(value: String): ArrayList<AnimeReviewsBean.Data> {
        val listType = object : TypeToken<ArrayList<AnimeReviewsBean.Data>>() {

        }.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAnimeReviewArrayList(list: ArrayList<AnimeReviewsBean.Data>): String {
        val gson = Gson()
        // Output must stay readable by fromAnimeReviewString, since Room runs that reader on each
        // value loaded from a column written here.
        return gson.toJson(list)
    }
}
