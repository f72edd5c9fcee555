/*
 * Exercises AuthViewModel, built by the page factory, against the standIn server. It covers
 * password sign-in, account creation, recovery and reset, social sign-in through a browser
 * callback, remembered sessions across AppViewModel instances, and cancelling. One AuthViewModel
 * serves each test and is cleared after it. submit and submitError wrap its callback-based submit,
 * so a test gets either the signed-in user or the error the state settles on. Reset tokens, which
 * a real user would receive by mail, are read from standIn.store under its lock.
 */
package com.dalberia.quavaZaLive.jobs.account

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runDesktopComposeUiTest
import com.dalberia.quavaZaLive.jobs.MEMBER
import com.dalberia.quavaZaLive.jobs.PASSWORD
import com.dalberia.quavaZaLive.jobs.awaitState
import com.dalberia.quavaZaLive.jobs.signIn
import com.dalberia.quavaZaLive.jobs.standIn
import com.dalberia.quavaZaLive.modules.data.local.StoredAuthSession
import com.dalberia.quavaZaLive.modules.domain.RaceAccess
import com.dalberia.quavaZaLive.modules.domain.SocialProvider
import com.dalberia.quavaZaLive.modules.features.auth.AuthMode
import com.dalberia.quavaZaLive.modules.features.auth.AuthViewModel
import com.dalberia.quavaZaLive.modules.features.auth.DemoRole
import com.dalberia.quavaZaLive.modules.features.auth.DemoUser
import com.dalberia.quavaZaLive.modules.features.auth.components.AuthFormCard
import com.dalberia.quavaZaLive.modules.presentation.createAppViewModel
import com.dalberia.quavaZaLive.modules.presentation.viewModelForPage
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test

/** The AUTH page's jobs, through the view model the factory builds, against the stand-in. */
class SignInJobsTest {
    /**
     * The also block only evaluates standIn, so whatever its first access sets up happens before
     * any test submits; the cast fails if AUTH builds another type.
     */
    private val auth = viewModelForPage("AUTH", null, null, null, RaceAccess()).also { standIn } as AuthViewModel

    /**
     * Runs after every test, so no request or social wait outlives the test that started it.
     */
    @After
    fun clear() = auth.clear()

    /** Submits the form; returns the signed-in user and the "remember me" flag, or fails with the shown error. */
    private fun submit(): Pair<DemoUser, Boolean> {
        // The callback can run on another thread after submit returns, so the user is handed over
        // through a future.
        val signed = CompletableFuture<Pair<DemoUser, Boolean>>()
        auth.submit { user, remember -> signed.complete(user to remember) }
        // The loading wait comes first, so a refusal fails at once with the shown code instead of
        // waiting out the 5-second get.
        awaitState(auth.uiState) { !it.isLoading }.error?.let { throw AssertionError("not signed in: $it") }
        return signed.get(5, TimeUnit.SECONDS)
    }

    private fun submitError(): String? {
        // The callback throws if a user is ever delivered, for submissions that must not sign
        // anyone in.
        auth.submit { _, _ -> throw AssertionError("signed in") }
        return awaitState(auth.uiState) { !it.isLoading }.error
    }

    /** Opens an address as the browser would. */
    private fun browse(url: String) = assertEquals(
        200, HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI(url)).GET().build(), HttpResponse.BodyHandlers.discarding()).statusCode(),
    )

    @Test
    fun signInShowsTheServersCodeForAWrongPasswordThenSignsInWithTheRightOne() {
        // MEMBER and PASSWORD are the shared member account's credentials from the jobs package.
        auth.updateEmail(MEMBER)
        auth.updatePassword("wrong-password")
        // The server's own code reaches the state unchanged.
        assertEquals("INVALID_CREDENTIALS", submitError())
        auth.updatePassword(PASSWORD)
        val (user, remember) = submit()
        assertEquals(MEMBER to DemoRole.MEMBER, user.email to user.role)
        // Remember me was never set, so it comes back false.
        assertFalse(remember)
        // A successful submit clears the earlier INVALID_CREDENTIALS.
        assertNull(auth.uiState.value.error)
    }

    @Test
    fun createAccountSignsTheNewUserInAndTheSameEmailAgainIsRefused() {
        // A fresh address keeps the first create from hitting an account left by an earlier run.
        val email = freshEmail("nora")
        auth.setMode(AuthMode.CreateAccount)
        // The padding is trimmed: the created user's display name comes back without it.
        auth.updateName(" Nora Driver ")
        auth.updateEmail(email)
        auth.updatePassword("longpassword")
        // Consent is given before submitting in this mode.
        auth.setConsent(true)
        val (user, _) = submit()
        assertEquals(Triple(email, "Nora Driver", DemoRole.MEMBER), Triple(user.email, user.displayName, user.role))
        // The form still holds the same email, so a second submit asks for the same account and is
        // refused with RESOURCE_CONFLICT.
        assertEquals("RESOURCE_CONFLICT", submitError())
    }

    @Test
    fun passwordRecoveryThenResetLetsTheUserSignInWithTheNewPassword() {
        // A new account whose email the recovery below targets.
        val email = newAccount("Rita Reset").email
        auth.setMode(AuthMode.ForgotPassword)
        auth.updateEmail(email)
        // The callback stays empty because recovery signs nobody in; only recoverySent is checked.
        auth.submit { _, _ -> }
        assertTrue(awaitState(auth.uiState) { !it.isLoading }.recoverySent)
        // The real server mails the token; the stand-in keeps it.
        val token = standIn.store.locked { resetTokens.entries.single { users[it.value]?.email == email }.key }
        // Spaces around the token are accepted, since the reset still succeeds.
        auth.updateRecoveryToken(" $token ")
        auth.updatePassword("brand-new-pass")
        auth.resetPassword()
        assertTrue(awaitState(auth.uiState) { !it.isLoading }.recoveryDone)

        // Signing in again in login mode with the new password shows the reset changed the stored
        // password.
        auth.setMode(AuthMode.Login)
        auth.updateEmail(email)
        auth.updatePassword("brand-new-pass")
        assertEquals(email, submit().first.email)
    }

    @Test
    fun socialSignInSignsInOnceTheAuthorizationPageIsCompleted() {
        // The flag set before the social flow must come back through onAuthenticated.
        auth.setRememberMe(true)
        val signed = CompletableFuture<Pair<DemoUser, Boolean>>()
        val browserFinished = CompletableFuture<Boolean>()
        // browse fetches the authorization page and requires HTTP 200, as a user's browser would;
        // the view model then picks up the sign-in on its own.
        auth.signInSocial(
            SocialProvider.GOOGLE,
            openBrowser = ::browse,
            onAuthenticated = { user, remember -> signed.complete(user to remember) },
            onBrowserFinished = { browserFinished.complete(true) },
        )
        // The wait is marked pending as soon as signInSocial returns.
        assertTrue(auth.uiState.value.socialPending)
        // Allows up to 15 seconds for the view model to see the completed authorization and
        // deliver the user.
        val (user, remember) = signed.get(15, TimeUnit.SECONDS)
        assertEquals("google.user@example.com" to DemoRole.MEMBER, user.email to user.role)
        // onBrowserFinished must already have run by the time the user arrives.
        assertTrue(remember && browserFinished.isDone)
        // Both flags are back to false once the user has been delivered.
        assertFalse(auth.uiState.value.socialPending || auth.uiState.value.isLoading)
    }

    @Test
    fun aRememberedSessionIsRestoredAtNextStartAndLogoutOrANotRememberedSignInLeavesNone() {
        // The persisted session that the second AppViewModel below restores from; it is emptied
        // first so an entry from an earlier run can't pass as this one.
        val store = StoredAuthSession()
        runBlocking { store.clear() }
        fun stored() = runBlocking { store.load() }
        // A local poll, up to 10 seconds in 25 ms steps, because the session is saved and removed
        // asynchronously.
        fun await(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (!condition()) { assertTrue(System.currentTimeMillis() < end, "timed out"); Thread.sleep(25) }
        }

        // Remembered: App hands the AUTH page's user and box to AppViewModel.signIn.
        val first = createAppViewModel {}
        auth.updateEmail(MEMBER)
        auth.updatePassword(PASSWORD)
        auth.setRememberMe(true)
        val (user, remember) = submit()
        // The AUTH page's remember flag goes straight to signIn.
        first.signIn(user, remember)
        // The stored user must equal the signed-in one exactly.
        await { stored() == user }
        // Cleared before the next view model is built, so that one can get the user only from
        // storage.
        first.clear()

        val second = createAppViewModel {}
        // A new AppViewModel restores the remembered user without any sign-in call.
        assertEquals(user, awaitState(second.uiState) { it.currentUser != null }.currentUser)
        // Logout must also remove the stored session.
        second.logout()
        await { stored() == null }
        second.clear()

        // Not remembered: signed in now, signed out at the next start.
        val third = createAppViewModel {}
        auth.setRememberMe(false)
        val (again, rememberAgain) = submit()
        // With remember false the user is signed in on this instance only.
        third.signIn(again, rememberAgain)
        assertEquals(again, third.uiState.value.currentUser)
        third.clear()
        val fourth = createAppViewModel {}
        // When nothing is restored there is no state change to wait for, so the new view model
        // gets 1.5 seconds before the check that it stayed signed out.
        Thread.sleep(1_500)
        assertNull(fourth.uiState.value.currentUser)
        // The sign-in that was not remembered wrote nothing either.
        assertNull(stored())
        fourth.clear()
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aSignInInFlightOffersALabelledCancel() = runDesktopComposeUiTest(1000, 900) {
        var cancelled = false
        setContent {
            // The card gets isLoading true directly, with no view model behind it, so only its
            // cancel controls are under test.
            AuthFormCard(
                AuthMode.Login, MEMBER, {}, PASSWORD, {}, "", {}, false, {}, false, {}, false, {}, null,
                isLoading = true, onSubmit = {}, onMode = {}, compact = false, socialPending = false, onSocial = {},
                onCancelSocial = {}, onCancelAuthentication = { cancelled = true },
            )
        }
        // One cancel above the form and one under its button, both labelled.
        onAllNodesWithText("Cancel").assertCountEquals(2)[1].performClick()
        // Clicking the second of the two labels reaches onCancelAuthentication even with
        // socialPending false.
        assertTrue(cancelled)
    }

    @Test
    fun aCancelledSocialWaitSignsNobodyInAndAResetTokenWorksOnlyOnce() {
        // The authorization page is captured rather than visited, so it is completed only after
        // the cancel.
        val opened = CompletableFuture<String>()
        val delivered = CompletableFuture<Boolean>()
        auth.signInSocial(SocialProvider.APPLE, { opened.complete(it) }, { _, _ -> delivered.complete(true) }, {})
        val page = opened.get(10, TimeUnit.SECONDS)
        // Both flags are clear as soon as cancelSocial returns.
        auth.cancelSocial()
        assertFalse(auth.uiState.value.socialPending || auth.uiState.value.isLoading)
        // Completing the authorization after the cancel must not bring a user back.
        browse(page)
        Thread.sleep(2_500) // one poll period: a live wait would have signed in by now
        assertFalse(delivered.isDone)
        // A cancel isn't reported as an error.
        assertNull(auth.uiState.value.error)

        val email = newAccount("Toni Token").email
        auth.setMode(AuthMode.ForgotPassword)
        auth.updateEmail(email)
        auth.submit { _, _ -> }
        awaitState(auth.uiState) { it.recoverySent }
        val token = standIn.store.locked { resetTokens.entries.single { users[it.value]?.email == email }.key }
        // The same token is used twice with different passwords; only the first use may take
        // effect.
        for (attempt in 1..2) {
            auth.updateRecoveryToken(token)
            auth.updatePassword("another-pass-$attempt")
            auth.resetPassword()
            awaitState(auth.uiState) { !it.isLoading }
        }
        // The second reset leaves INVALID_REQUEST in the state.
        assertEquals("INVALID_REQUEST", auth.uiState.value.error)
        // The first attempt's password still signs in, so the refused second attempt changed
        // nothing.
        signIn(email, "another-pass-1")
    }
}
