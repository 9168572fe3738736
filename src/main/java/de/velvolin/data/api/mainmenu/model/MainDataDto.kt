/*
 * Holds the main-menu payload: an ordered list of menu items, one theme and a list of additional
 * icons, all non-null.
 */
package de.velvolin.data.api.mainmenu.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainDataDto(
    @Json(name = "MainMenu") val mainMenu: List<MainMenuItemDto>,
    @Json(name = "MainMenuTheme") val mainMenuTheme: MainMenuThemeDto,
    @Json(name = "AdditionalIcons") val additionalIcons: List<AdditionalIconDto>,
)
