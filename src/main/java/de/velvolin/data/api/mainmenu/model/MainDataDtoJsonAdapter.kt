/*
 * Reads and writes MainDataDto as a JSON object with three required keys: MainMenu, MainMenuTheme
 * and AdditionalIcons. The constructor asks the Moshi instance for one adapter per field, and both
 * fromJson and toJson hand each value to those adapters. fromJson accepts the keys in any order,
 * keeps the last value of a repeated key and skips unknown keys. It builds the object only after
 * endObject, once all three values are present.
 */
package de.velvolin.data.api.mainmenu.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi JSON adapter for [MainDataDto]. */
class MainDataDtoJsonAdapter(moshi: Moshi) : JsonAdapter<MainDataDto>() {

    /**
     * selectName returns each name's position in this list: 0 for MainMenu, 1 for MainMenuTheme, 2
     * for AdditionalIcons, and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("MainMenu", "MainMenuTheme", "AdditionalIcons")

    /**
     * The parameterized type keeps the element type, so Moshi can find an adapter for
     * List<MainMenuItemDto> rather than a raw List.
     */
    private val listOfMainMenuItemDtoAdapter: JsonAdapter<List<MainMenuItemDto>> = moshi.adapter<List<MainMenuItemDto>>(
        Types.newParameterizedType(List::class.java, MainMenuItemDto::class.java),
        emptySet(),
        "mainMenu"
    )

    private val mainMenuThemeDtoAdapter: JsonAdapter<MainMenuThemeDto> = moshi.adapter(MainMenuThemeDto::class.java, emptySet(), "mainMenuTheme")

    private val listOfAdditionalIconDtoAdapter: JsonAdapter<List<AdditionalIconDto>> = moshi.adapter<List<AdditionalIconDto>>(
        Types.newParameterizedType(List::class.java, AdditionalIconDto::class.java),
        emptySet(),
        "additionalIcons"
    )

    override fun fromJson(reader: JsonReader): MainDataDto {
        reader.beginObject()

        // Each local stays null until its key is read, which is how the checks after endObject
        // detect a missing key.
        var mainMenuDto: List<MainMenuItemDto>? = null
        var mainMenuThemeDto: MainMenuThemeDto? = null
        var additionalIconsDto: List<AdditionalIconDto>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty JSON array yields an empty list and passes; only a JSON null fails
                    // the check below.
                    mainMenuDto = listOfMainMenuItemDtoAdapter.fromJson(reader)
                    if (mainMenuDto == null) {
                        throw Util.unexpectedNull(
                            "mainMenu", "MainMenu", reader
                        )
                    }
                }
                1 -> {
                    mainMenuThemeDto = mainMenuThemeDtoAdapter.fromJson(reader)
                    if (mainMenuThemeDto == null) {
                        throw Util.unexpectedNull(
                            "mainMenuTheme", "MainMenuTheme", reader
                        )
                    }
                }
                2 -> {
                    additionalIconsDto = listOfAdditionalIconDtoAdapter.fromJson(reader)
                    if (additionalIconsDto == null) {
                        throw Util.unexpectedNull(
                            "additionalIcons", "AdditionalIcons", reader
                        )
                    }
                }
                else -> {
                    // Consuming both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The checks run in field order, so when several keys are absent the error names the first
        // one. For example, {"MainMenuTheme":{}} fails on mainMenu, not on additionalIcons.
        if (mainMenuDto == null) {
            throw Util.missingProperty("mainMenu", "MainMenu", reader)
        }

        if (mainMenuThemeDto == null) {
            throw Util.missingProperty("mainMenuTheme", "MainMenuTheme", reader)
        }

        if (additionalIconsDto == null) {
            throw Util.missingProperty("additionalIcons", "AdditionalIcons", reader)
        }

        return MainDataDto(mainMenuDto, mainMenuThemeDto, additionalIconsDto)
    }

    override fun toJson(writer: JsonWriter, value_: MainDataDto?) {
        // Null is refused, so writing a nullable value needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys are always written as MainMenu, MainMenuTheme, AdditionalIcons, whatever order they
        // were read in.
        writer.name("MainMenu")
        listOfMainMenuItemDtoAdapter.toJson(writer, value_.mainMenu)

        writer.name("MainMenuTheme")
        mainMenuThemeDtoAdapter.toJson(writer, value_.mainMenuTheme)

        writer.name("AdditionalIcons")
        listOfAdditionalIconDtoAdapter.toJson(writer, value_.additionalIcons)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MainDataDto)"

}
