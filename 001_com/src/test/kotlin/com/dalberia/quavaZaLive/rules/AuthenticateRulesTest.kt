/*
 * Runs Authenticate against RecordingRepository, a fake AuthRepository that logs each call. The
 * tests can then see both the error a form raises and whether the repository was reached. code
 * wraps one call in runBlocking, expects an ApplicationException and returns its statusCode and
 * code. The first test covers validation order, the second the trimming of accepted forms and the
 * time limit on a slow login.
 */
package com.dalberia.quavaZaLive.rules

import com.dalberia.quavaZaLive.modules.domain.ApplicationException
import com.dalberia.quavaZaLive.modules.domain.AuthRepository
import com.dalberia.quavaZaLive.modules.domain.AuthSession
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthInput
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthOperation
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthOperation.DEMO
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthOperation.LOGIN
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthOperation.RECOVER
import com.dalberia.quavaZaLive.modules.domain.usecases.AuthOperation.REGISTER
import com.dalberia.quavaZaLive.modules.domain.usecases.Authenticate
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Test

class AuthenticateRulesTest {
    /** Records every call as "operation email password [name]"; login waits [loginDelay] ms. */
    private class RecordingRepository(private val loginDelay: Long = 0) : AuthRepository {
        val calls = mutableListOf<String>()
        /**
         * Every call returns the same fixed session; the tests read only the recorded call
         * strings.
         */
        private fun session() = AuthSession("t", "Bearer", "2099-01-01T00:00:00Z", "u", "e", "n", "USER")
        /**
         * The delay runs before the call is recorded, so a login cut off by a timeout leaves no
         * entry in calls.
         */
        override suspend fun login(email: String, password: String) = session().also { delay(loginDelay); calls += "login $email $password" }
        override suspend fun loginDemo(email: String, password: String) = session().also { calls += "demo $email $password" }
        override suspend fun register(email: String, password: String, displayName: String) =
            session().also { calls += "register $email $password $displayName" }
    }

    private fun code(authenticate: Authenticate, operation: AuthOperation, email: String, password: String, name: String = "", consent: Boolean = false) =
        runBlocking { assertFailsWith<ApplicationException> { authenticate(AuthInput(operation, email, password, name, consent)) } }
            .let { it.statusCode to it.code }

    @Test
    fun invalidFormsAreRefusedInOrderWithoutCallingTheRepository() {
        val repository = RecordingRepository()
        val authenticate = Authenticate(repository)
        // Email is checked first: "driver@track" fails it even though a password is given.
        assertEquals(422 to "INVALID_EMAIL", code(authenticate, LOGIN, "driver@track", "secret"))
        assertEquals(422 to "INVALID_EMAIL", code(authenticate, RECOVER, "not an email", ""))
        // A well-formed email for RECOVER is still refused, and the empty calls list below shows
        // recovery never reaches the repository.
        assertEquals(422 to "RECOVERY_UNAVAILABLE", code(authenticate, RECOVER, "a@b.it", ""))
        assertEquals(422 to "PASSWORD_REQUIRED", code(authenticate, LOGIN, "a@b.it", "   "))
        assertEquals(422 to "NAME_REQUIRED", code(authenticate, REGISTER, "a@b.it", "short", " ", consent = true))
        // Seven characters is one short. The eight-character password on the next line passes this
        // check and fails only on consent.
        assertEquals(422 to "PASSWORD_TOO_SHORT", code(authenticate, REGISTER, "a@b.it", "1234567", "Ann", consent = true))
        assertEquals(422 to "CONSENT_REQUIRED", code(authenticate, REGISTER, "a@b.it", "12345678", "Ann", consent = false))
        assertEquals(emptyList(), repository.calls)
    }

    @Test
    fun validFormsReachTheirRepositoryCallTrimmedAndSlowCallsTimeOut(): Unit = runBlocking {
        val repository = RecordingRepository()
        val authenticate = Authenticate(repository)
        // Only registration has the length and consent rules; email and name are trimmed, the password is not.
        authenticate(AuthInput(LOGIN, " a@b.it ", " x", "", false))
        authenticate(AuthInput(DEMO, "demo@b.it", "x", "", false))
        authenticate(AuthInput(REGISTER, "a@b.it", "12345678", " Ann ", true))
        // The login entry has two spaces: the separator, then the untouched password " x".
        assertEquals(listOf("login a@b.it  x", "demo demo@b.it x", "register a@b.it 12345678 Ann"), repository.calls)

        // A 50 ms limit against a 5,000 ms login yields 408 AUTH_TIMEOUT instead of a session.
        assertEquals(408 to "AUTH_TIMEOUT", code(Authenticate(RecordingRepository(loginDelay = 5_000), timeoutMillis = 50), LOGIN, "a@b.it", "x"))
    }
}
