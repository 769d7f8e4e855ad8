/*
 * Models a response with status fields and a list of character entries, each holding the
 * character, its favorites count, role and voice actors, plus nested image links. Every property
 * is mutable and nullable, so callers must handle any missing part.
 */
package com.rentafen.Model

data class AnimeCharactersBean(
    var data: ArrayList<Data>? = null,
    var msg: Any? = null,
    var response_time: String? = null,
    var status: String? = null
) : SuperCastClass() {

    /**
     * anime_mal_id alone has no default, so building a Data directly must pass it, even as null.
     */
    data class Data(
        var id: Int? = null,
        var anime_mal_id: Int?,
        var character: Character? = null,
        var favorites: Int? = null,
        var role: String? = null,
        var voice_actors: ArrayList<VoiceActor>? = null
    ) {

        data class Character(
            var images: Images? = null,
            var mal_id: Int? = null,
            var name: String? = null,
            var url: String? = null
        ) {

            data class Images(
                var jpg: Jpg? = null,
                var webp: Webp? = null
            ) {

                data class Jpg(var image_url: String? = null)
                data class Webp(var image_url: String? = null, var small_image_url: String? = null)
            }
        }

        data class VoiceActor(
            var language: String? = null,
            var person: Person? = null
        ) {

            data class Person(
                var images: Images? = null,
                var mal_id: Int? = null,
                var name: String? = null,
                var url: String? = null
            ) {
                /**
                 * Person images hold only a jpg link, unlike character images, which also offer
                 * webp sizes.
                 */
                data class Images(var jpg: Jpg? = null) {
                    data class Jpg(var image_url: String? = null)
                }
            }
        }
    }
}
