/*
 * Reads and writes MainMenuItemDto as a JSON object keyed "Title", using one String adapter for
 * both directions. A null "Title" fails as soon as it is read, but an absent one fails only after
 * endObject, so the error path points either at the value or at the enclosing object.
 */
package de.velvolin.data.api.mainmenu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi JSON adapter for [MainMenuItemDto]. */
class MainMenuItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MainMenuItemDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Only "Title" is kept, so a key such as "Badge" is dropped and does not survive a read
     * followed by a write.
     */
    override fun fromJson(reader: JsonReader): MainMenuItemDto {
        reader.beginObject()

        var title: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "Title", reader)
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The check waits until after the loop because the key may appear anywhere in the object;
        // {} reaches here with title still null.
        if (title == null) {
            throw Util.missingProperty("title", "Title", reader)
        }

        return MainMenuItemDto(title)
    }

    override fun toJson(writer: JsonWriter, value_: MainMenuItemDto?) {
        // Null is refused here, so callers that need to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("Title")
        stringAdapter.toJson(writer, value_.title)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MainMenuItemDto)"

}
