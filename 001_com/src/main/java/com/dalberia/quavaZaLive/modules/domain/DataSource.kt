package com.dalberia.quavaZaLive.modules.domain

/** Where a snapshot field came from. */
enum class DataSource { APEX, SERVER, MANUAL }
