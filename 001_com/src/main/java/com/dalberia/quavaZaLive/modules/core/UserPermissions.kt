/*
 * Says whether editing is allowed below this point; it is true unless a provider sets it
 * otherwise.
 */
package com.dalberia.quavaZaLive.modules.core

import androidx.compose.runtime.compositionLocalOf

val LocalCanEdit = compositionLocalOf { true }
