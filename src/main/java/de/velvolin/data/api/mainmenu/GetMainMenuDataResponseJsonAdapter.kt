/*
 * Reads and writes GetMainMenuDataResponse as a JSON object with one required key, MainData.
 * fromJson walks the object's keys and passes the MainData value to a MainDataDto adapter taken
 * from the Moshi instance. It skips every other key. toJson writes that single key back through
 * the same adapter.
 */
package de.velvolin.data.api.mainmenu

import de.velvolin.data.api.mainmenu.model.MainDataDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi JSON adapter for [GetMainMenuDataResponse]. */
class GetMainMenuDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetMainMenuDataResponse>() {

    /**
     * selectName returns 0 for MainData and -1 for any other name, which sends that name to the
     * else branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MainData")

    private val mainDataDtoAdapter: JsonAdapter<MainDataDto> = moshi.adapter(MainDataDto::class.java, emptySet(), "mainMenuData")

    override fun fromJson(reader: JsonReader): GetMainMenuDataResponse {
        reader.beginObject()

        var mainMenuDataDto: MainDataDto? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for MainData fails here, naming both the property and the JSON
                    // key. If the key repeats, the last value read is kept.
                    mainMenuDataDto = mainDataDtoAdapter.fromJson(reader)
                    if (mainMenuDataDto == null) {
                        throw Util.unexpectedNull(
                            "mainMenuData", "MainData", reader
                        )
                    }
                }
                else -> {
                    // Both the name and the value of an unknown key are consumed, so extra server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reached only when MainData never appeared in the object.
        if (mainMenuDataDto == null) {
            throw Util.missingProperty("mainMenuData", "MainData", reader)
        }

        return GetMainMenuDataResponse(mainMenuDataDto)
    }

    override fun toJson(writer: JsonWriter, value_: GetMainMenuDataResponse?) {
        // Null is refused here, so writing a nullable value needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("MainData")
        mainDataDtoAdapter.toJson(writer, value_.mainMenuData)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetMainMenuDataResponse)"

}
