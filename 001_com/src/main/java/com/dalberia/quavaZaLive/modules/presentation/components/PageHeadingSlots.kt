package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.runtime.Composable

// Empty slot content for the page heading.
internal val emptyPageHeadingContent: @Composable () -> Unit = {}
