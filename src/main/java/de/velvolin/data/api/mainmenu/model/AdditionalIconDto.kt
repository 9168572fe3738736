package de.velvolin.data.api.mainmenu.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The one field is required and must not be null. */
@JsonClass(generateAdapter = true)
data class AdditionalIconDto(
    @Json(name = "Url") val url: String,
)
