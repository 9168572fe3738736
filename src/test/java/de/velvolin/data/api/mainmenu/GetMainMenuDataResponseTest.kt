/*
 * Checks the main-menu response adapter through all of its nested DTO adapters. One shared fixture
 * is decoded from JSON that carries extra keys and is then encoded back to compact JSON. Invalid
 * inputs are matched against exact Moshi error messages, including the JSON path.
 */
package de.velvolin.data.api.mainmenu

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import de.velvolin.data.api.mainmenu.model.AdditionalIconDto
import de.velvolin.data.api.mainmenu.model.MainDataDto
import de.velvolin.data.api.mainmenu.model.MainMenuItemDto
import de.velvolin.data.api.mainmenu.model.MainMenuThemeDto
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class GetMainMenuDataResponseTest {

    private val adapter = Moshi.Builder().build().adapter(GetMainMenuDataResponse::class.java)

    private val response = GetMainMenuDataResponse(
        MainDataDto(
            listOf(MainMenuItemDto("Play"), MainMenuItemDto("Shop")),
            MainMenuThemeDto("#102030"),
            listOf(AdditionalIconDto("https://example.invalid/icon.png")),
        )
    )

    @Test
    fun decodesResponseSkippingUnknownNames() {
        // "Version" at the root and the nested "Badge" object inside the first item are unknown
        // names, so each adapter's skip branch must discard them for the equality to hold.
        val json = """{"Version":2,"MainData":{"MainMenu":[{"Title":"Play","Badge":{"n":1}},{"Title":"Shop"}],
            |"MainMenuTheme":{"BackgroundColor":"#102030"},"AdditionalIcons":[{"Url":"https://example.invalid/icon.png"}]}}""".trimMargin()
        assertEquals(response, adapter.fromJson(json))
    }

    @Test
    fun encodesResponseInFieldOrder() {
        // The expected string contains no unknown keys and follows the order in which the adapters
        // write names, so reordering any writer.name call breaks it.
        assertEquals(
            """{"MainData":{"MainMenu":[{"Title":"Play"},{"Title":"Shop"}],"MainMenuTheme":{"BackgroundColor":"#102030"},""" +
                """"AdditionalIcons":[{"Url":"https://example.invalid/icon.png"}]}}""",
            adapter.toJson(response)
        )
    }

    @Test
    fun refusesNullOrMissingRequiredValues() {
        fun failure(json: String) = assertFailsWith<JsonDataException> { adapter.fromJson(json) }.message

        assertEquals("Non-null value 'mainMenuData' (JSON name 'MainData') was null at \$.MainData", failure("""{"MainData":null}"""))
        // A missing key is reported at the object that lacks it, here the root $, whereas an
        // explicit null is reported at the value's own path.
        assertEquals("Required value 'mainMenuData' (JSON name 'MainData') missing at \$", failure("""{"Other":1}"""))
        assertEquals(
            "Required value 'mainMenuTheme' (JSON name 'MainMenuTheme') missing at \$.MainData",
            failure("""{"MainData":{"MainMenu":[],"AdditionalIcons":[]}}""")
        )
        // The path $.MainData.MainMenu[0].Title shows that the failure comes from the item adapter
        // while it reads the first list element.
        assertEquals(
            "Non-null value 'title' (JSON name 'Title') was null at \$.MainData.MainMenu[0].Title",
            failure("""{"MainData":{"MainMenu":[{"Title":null}],"MainMenuTheme":{"BackgroundColor":"#fff"},"AdditionalIcons":[]}}""")
        )
    }
}
