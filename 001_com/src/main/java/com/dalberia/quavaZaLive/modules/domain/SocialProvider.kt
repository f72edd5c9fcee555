package com.dalberia.quavaZaLive.modules.domain

/** Social sign-in providers; id is the path segment of the start call. */
enum class SocialProvider(val id: String) { GOOGLE("google"), APPLE("apple") }
