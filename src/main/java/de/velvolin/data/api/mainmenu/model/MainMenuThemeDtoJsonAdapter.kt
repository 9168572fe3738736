/*
 * Maps a JSON object holding a "BackgroundColor" string to MainMenuThemeDto and back. Reading
 * scans every name in the object, keeps the last matching string, and skips all other names
 * together with their values. Only after endObject does it require that the key was seen. Writing
 * emits exactly that key. The string passes through unchanged, so a value like "#102030" is never
 * parsed as a colour here.
 */
package de.velvolin.data.api.mainmenu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi JSON adapter for [MainMenuThemeDto]. */
class MainMenuThemeDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MainMenuThemeDto>() {

    /**
     * Built once per adapter so that each selectName call compares against the prepared name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("BackgroundColor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    override fun fromJson(reader: JsonReader): MainMenuThemeDto {
        reader.beginObject()

        var backgroundColor: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        // An explicit JSON null lands here, for example {"BackgroundColor":null};
                        // the message names both the Kotlin name and the JSON name.
                        throw Util.unexpectedNull("backgroundColor", "BackgroundColor", reader)
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor", "BackgroundColor", reader)
        }

        return MainMenuThemeDto(backgroundColor)
    }

    override fun toJson(writer: JsonWriter, value_: MainMenuThemeDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("BackgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MainMenuThemeDto)"

}
