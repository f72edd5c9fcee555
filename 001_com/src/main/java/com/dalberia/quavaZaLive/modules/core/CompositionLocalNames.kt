package com.dalberia.quavaZaLive.modules.core

/**
 * Lower-case names for the composition locals; callers use both spellings. They live in their own
 * file so their JVM getters don't clash with the capitalised ones.
 */
val localActiveRaceSnapshot = LocalActiveRaceSnapshot
val localCanEdit = LocalCanEdit
val localRaceAccess = LocalRaceAccess
