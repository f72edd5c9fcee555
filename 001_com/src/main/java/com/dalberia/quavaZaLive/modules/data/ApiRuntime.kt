/*
 * Holds one shared HTTP client and a base URL chosen once from the flavor setting.
 */
package com.dalberia.quavaZaLive.modules.data

import io.ktor.client.HttpClient

object ApiRuntime {
    @JvmStatic
    val client: HttpClient = createApiHttpClient()

    /**
     * The environment variable takes precedence over the system property; any unknown flavor
     * throws when the object initializes.
     */
    @JvmStatic
    val baseUrl: String = when (
        System.getenv("QUAVAZA_FLAVOR")
            ?: System.getProperty("quavaza.flavor", "prod")
    ) {
        "prod" -> "https://api.racing-service.example"
        "dev" -> "http://127.0.0.1:8080"
        else -> error("Unknown quavaza.flavor")
    }
}
