/*
 * Declares two lazily built drawable resources, each mapping a resource id to one XML file path
 * with no qualifiers, so the same file serves every configuration.
 */
package com.dalberia.quavaZaLive.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem

/**
 * Built once, on first read.
 */
internal val Res.drawable.auth_apple_logo: DrawableResource by lazy {
      DrawableResource("drawable:auth_apple_logo", setOf(
        ResourceItem(setOf(), "composeResources/com.dalberia.quavaZaLive.generated.resources/drawable/auth_apple_logo.xml", -1, -1),
      ))
    }

internal val Res.drawable.auth_google_logo: DrawableResource by lazy {
      DrawableResource("drawable:auth_google_logo", setOf(
        ResourceItem(setOf(), "composeResources/com.dalberia.quavaZaLive.generated.resources/drawable/auth_google_logo.xml", -1, -1),
      ))
    }
