/*
 * Shared test support: a stub server started lazily once per JVM, the seeded login constants, a
 * sign-in through the app's real auth use case, and a polling wait on StateFlow values. awaitState
 * lets a test wait on view models that update on other threads.
 */
package com.dalberia.quavaZaLive.jobs

import com.dalberia.quavaZaLive.modules.data.ApiRuntime
import com.dalberia.quavaZaLive.modules.data.KtorAuthRepository
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthInput
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthOperation
import com.dalberia.quavaZaLive.modules.domain.usecases.Authenticate
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import com.dalberia.quavaZaLive.stubs.server.StubServerHandle
import com.dalberia.quavaZaLive.stubs.server.startStubServer
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking

/**
 * The stand-in server, started once per test JVM on 127.0.0.1:8080 (the dev flavor's fixed address)
 * at first use and stopped when the JVM exits. Tests share its state: use fresh names for what they create.
 */
val standIn: StubServerHandle by lazy {
    // The weather pages read this once per JVM; the stand-in serves the weather services too.
    System.setProperty("quavaza.weather.base", "http://127.0.0.1:8080/weather")
    // The system property is set before the server starts. lazy's default synchronized mode runs
    // this block only once, even when several tests reach it first at the same time.
    startStubServer(port = 8080).also { handle -> Runtime.getRuntime().addShutdownHook(Thread { handle.stop() }) }
}

const val PASSWORD = "password123"
const val STRATEGIST = "strategist@kart.test"
const val MEMBER = "user@kart.test"
const val OBSERVER = "observer@kart.test"

/** Signs a seeded user in through the app's own Authenticate + KtorAuthRepository (starts the stand-in first). */
fun signIn(email: String = STRATEGIST, password: String = PASSWORD): DemoUser = runBlocking {
    // Reading standIn forces the lazy start, so the server and its weather property exist before
    // the login request is sent.
    standIn
    val session = Authenticate(KtorAuthRepository(ApiRuntime.client, ApiRuntime.baseUrl))(
        AuthInput(AuthOperation.LOGIN, email, password, "", false),
    )
    DemoUser.fromSession(session)!!
}

/** Polls [flow] until [predicate] holds (returns that value) or fails after [timeoutMillis] with the last value. */
fun <T> awaitState(flow: StateFlow<T>, timeoutMillis: Long = 10_000, predicate: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        val value = flow.value
        // The predicate is checked before the deadline, so a value that already holds returns at
        // once, even with a timeoutMillis of 0.
        if (predicate(value)) return value
        if (System.currentTimeMillis() > end) throw AssertionError("state not reached in $timeoutMillis ms; last: $value")
        // The sleep blocks the calling thread; at 25 ms, the default 10_000 ms allows about 400
        // polls.
        Thread.sleep(25)
    }
}
