package com.dalberia.quavaZaLive.modules.presentation.components

import androidx.compose.runtime.Composable

// Empty slot content for the Figma page header.
internal val emptyFigmaPageHeaderContent: @Composable () -> Unit = {}
