/*
 * Holds the one MainData object that a main-menu response carries, exposed as mainMenuData through
 * Moshi.
 */
package de.velvolin.data.api.mainmenu

import de.velvolin.data.api.mainmenu.model.MainDataDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMainMenuDataResponse(
    @Json(name = "MainData") val mainMenuData: MainDataDto
)
