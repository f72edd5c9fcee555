package com.dalberia.quavaZaLive.modules.core.localization

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dalberia.quavaZaLive.modules.core.designsystem.AppSpacing

/**
 * The languages the app has texts for. [code] is the language subtag that picks the resource
 * language; [nativeName] is the entry shown in the switcher.
 */
enum class AppLocale(val code: String, val nativeName: String) {
    ENGLISH("en", "English"),
    ITALIAN("it", "Italiano"),
}

/**
 * Makes the app-global locale available to all descendant UI.
 */
@Composable
fun ProvideAppLocale(locale: AppLocale, content: @Composable () -> Unit) {
    // The String goes through LocalAppLocale.provides, which also sets the JVM default locale, so
    // every composition of this provider changes it for the whole process.
    CompositionLocalProvider(LocalAppLocale provides locale.code) { content() }
}

/**
 * Language switcher.
 * Shows the current language short code; tapping opens a dropdown with the
 * supported options.
 */
@Composable
fun LanguageSwitcher(
    onLocale: (AppLocale) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the language subtag is shown, so "pt-BR" displays "PT"; a tag without '-' is used
    // whole.
    val current = LocalAppLocale.current.substringBefore('-')
    var expanded by remember { mutableStateOf(false) }
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Text(
            current.uppercase(),
            modifier = Modifier
                .clickable { expanded = true }
                .padding(horizontal = AppSpacing.group, vertical = AppSpacing.label),
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // The current locale is listed too, and picking it still calls onLocale; either way
            // the menu closes afterwards.
            AppLocale.entries.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.nativeName) },
                    onClick = {
                        onLocale(option)
                        expanded = false
                    },
                )
            }
        }
    }
}
