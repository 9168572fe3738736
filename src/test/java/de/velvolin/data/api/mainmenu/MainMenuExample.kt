package de.velvolin.data.api.mainmenu

import com.squareup.moshi.Moshi
import java.io.File

/** Example caller: decodes the response file named by the first argument, prints it, then encodes it back. */
fun main(args: Array<String>) {
    val adapter = Moshi.Builder().build().adapter(GetMainMenuDataResponse::class.java)
    // Needs a file path argument. readText decodes the whole file as UTF-8.
    val response = adapter.fromJson(File(args[0]).readText())
    println(response)
    println(adapter.toJson(response))
}
