package de.velvolin.data.api.mainmenu

import de.velvolin.data.api.mainmenu.model.MainDataDto
import u6.Json
import u6.JsonClass

/**
 * Response body whose only member is the required "MainData" object.
 */
@JsonClass(generateAdapter = true)
data class GetMainMenuDataResponse(
    @Json(name = "MainData") val mainMenuData: MainDataDto
)
