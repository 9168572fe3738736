/*
 * Converts between JSON objects with a "Url" string and AdditionalIconDto values, using a Moshi
 * streaming reader and writer. fromJson walks the object's names once, keeps the "Url" string and
 * skips everything else, then checks that the key was present only after the object closes. toJson
 * writes that one key.
 */
package de.velvolin.data.api.mainmenu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi JSON adapter for [AdditionalIconDto]. */
class AdditionalIconDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AdditionalIconDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("Url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): AdditionalIconDto {
        reader.beginObject()

        var url: String? = null

        while (reader.hasNext()) {
            // selectName gives 0 for "Url" and -1 for any other name; a repeated "Url" overwrites
            // the earlier one, so {"Url":"a","Url":"b"} yields "b".
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "Url", reader)
                    }
                }
                else -> {
                    // selectName does not consume a name it cannot match, so the name must be
                    // skipped before its value; skipValue also discards nested objects and arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        if (url == null) {
            throw Util.missingProperty("url", "Url", reader)
        }

        return AdditionalIconDto(url)
    }

    override fun toJson(writer: JsonWriter, value_: AdditionalIconDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("Url")
        stringAdapter.toJson(writer, value_.url)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalIconDto)"

}
