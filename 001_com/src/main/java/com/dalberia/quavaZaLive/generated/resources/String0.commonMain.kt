package com.dalberia.quavaZaLive.generated.resources

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/*
 * Written by 001_com/tools/GenerateStringResources.java from the strings.xml files under
 * src/main/resources/composeResources; every build rewrites it, so edit the XML instead.
 */
private const val DIR = "composeResources/com.dalberia.quavaZaLive.generated.resources"

/**
 * Each string has one variant per values folder. Offset and size pick its line in that
 * folder's strings.commonMain.cvr; the unqualified variant serves every other language.
 */
internal val Res.string.abbonamento: StringResource by lazy {
      StringResource("string:abbonamento", "abbonamento", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 0, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 0, 35),
      ))
    }

internal val Res.string.accedi: StringResource by lazy {
      StringResource("string:accedi", "accedi", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36, 22),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36, 26),
      ))
    }

internal val Res.string.accedi_a_kart_watcher: StringResource by lazy {
      StringResource("string:accedi_a_kart_watcher", "accedi_a_kart_watcher", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 59, 57),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 63, 61),
      ))
    }

internal val Res.string.access_check_failed: StringResource by lazy {
      StringResource("string:access_check_failed", "access_check_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 117, 123),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 125, 111),
      ))
    }

internal val Res.string.access_paid_required: StringResource by lazy {
      StringResource("string:access_paid_required", "access_paid_required", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 241, 116),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 237, 104),
      ))
    }

internal val Res.string.access_pro_required: StringResource by lazy {
      StringResource("string:access_pro_required", "access_pro_required", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 358, 111),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 342, 99),
      ))
    }

internal val Res.string.access_select_participation: StringResource by lazy {
      StringResource("string:access_select_participation", "access_select_participation", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 470, 127),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 442, 115),
      ))
    }

internal val Res.string.access_ui_check_again: StringResource by lazy {
      StringResource("string:access_ui_check_again", "access_ui_check_again", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 598, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 558, 45),
      ))
    }

internal val Res.string.access_ui_checking: StringResource by lazy {
      StringResource("string:access_ui_checking", "access_ui_checking", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 652, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 604, 50),
      ))
    }

internal val Res.string.access_ui_live_available: StringResource by lazy {
      StringResource("string:access_ui_live_available", "access_ui_live_available", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 707, 120),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 655, 108),
      ))
    }

internal val Res.string.access_ui_loading_detail: StringResource by lazy {
      StringResource("string:access_ui_loading_detail", "access_ui_loading_detail", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 828, 104),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 764, 100),
      ))
    }

internal val Res.string.access_ui_refresh: StringResource by lazy {
      StringResource("string:access_ui_refresh", "access_ui_refresh", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 933, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 865, 37),
      ))
    }

internal val Res.string.access_ui_reserved: StringResource by lazy {
      StringResource("string:access_ui_reserved", "access_ui_reserved", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 971, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 903, 46),
      ))
    }

internal val Res.string.access_ui_retry: StringResource by lazy {
      StringResource("string:access_ui_retry", "access_ui_retry", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1022, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 950, 31),
      ))
    }

internal val Res.string.access_ui_setup: StringResource by lazy {
      StringResource("string:access_ui_setup", "access_ui_setup", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1058, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 982, 43),
      ))
    }

internal val Res.string.access_ui_unavailable: StringResource by lazy {
      StringResource("string:access_ui_unavailable", "access_ui_unavailable", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1114, 61),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1026, 53),
      ))
    }

internal val Res.string.access_ui_view_plans: StringResource by lazy {
      StringResource("string:access_ui_view_plans", "access_ui_view_plans", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1176, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1080, 44),
      ))
    }

internal val Res.string.accessi_autorizzati_apex_live: StringResource by lazy {
      StringResource("string:accessi_autorizzati_apex_live", "accessi_autorizzati_apex_live", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1221, 77),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1125, 73),
      ))
    }

internal val Res.string.action_cancel: StringResource by lazy {
      StringResource("string:action_cancel", "action_cancel", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1299, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1199, 29),
      ))
    }

internal val Res.string.advisor_ahead: StringResource by lazy {
      StringResource("string:advisor_ahead", "advisor_ahead", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1333, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1229, 45),
      ))
    }

internal val Res.string.advisor_average_label: StringResource by lazy {
      StringResource("string:advisor_average_label", "advisor_average_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1383, 65),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1275, 65),
      ))
    }

internal val Res.string.advisor_average_max: StringResource by lazy {
      StringResource("string:advisor_average_max", "advisor_average_max", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1449, 111),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1341, 107),
      ))
    }

internal val Res.string.advisor_average_min: StringResource by lazy {
      StringResource("string:advisor_average_min", "advisor_average_min", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1561, 111),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1449, 107),
      ))
    }

internal val Res.string.advisor_behind: StringResource by lazy {
      StringResource("string:advisor_behind", "advisor_behind", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1673, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1557, 50),
      ))
    }

internal val Res.string.advisor_changes_label: StringResource by lazy {
      StringResource("string:advisor_changes_label", "advisor_changes_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1724, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1608, 45),
      ))
    }

internal val Res.string.advisor_clear: StringResource by lazy {
      StringResource("string:advisor_clear", "advisor_clear", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1774, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1654, 37),
      ))
    }

internal val Res.string.advisor_config_required: StringResource by lazy {
      StringResource("string:advisor_config_required", "advisor_config_required", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1812, 147),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1692, 127),
      ))
    }

internal val Res.string.advisor_current_label: StringResource by lazy {
      StringResource("string:advisor_current_label", "advisor_current_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 1960, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1820, 49),
      ))
    }

internal val Res.string.advisor_current_max: StringResource by lazy {
      StringResource("string:advisor_current_max", "advisor_current_max", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2010, 91),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1870, 95),
      ))
    }

internal val Res.string.advisor_current_min: StringResource by lazy {
      StringResource("string:advisor_current_min", "advisor_current_min", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2102, 95),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 1966, 99),
      ))
    }

internal val Res.string.advisor_data_missing: StringResource by lazy {
      StringResource("string:advisor_data_missing", "advisor_data_missing", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2198, 112),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2066, 112),
      ))
    }

internal val Res.string.advisor_estimate: StringResource by lazy {
      StringResource("string:advisor_estimate", "advisor_estimate", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2311, 108),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2179, 108),
      ))
    }

internal val Res.string.advisor_five_minutes: StringResource by lazy {
      StringResource("string:advisor_five_minutes", "advisor_five_minutes", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2420, 100),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2288, 96),
      ))
    }

internal val Res.string.advisor_gaps_missing: StringResource by lazy {
      StringResource("string:advisor_gaps_missing", "advisor_gaps_missing", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2521, 104),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2385, 92),
      ))
    }

internal val Res.string.advisor_hide: StringResource by lazy {
      StringResource("string:advisor_hide", "advisor_hide", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2626, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2478, 40),
      ))
    }

internal val Res.string.advisor_in_pit: StringResource by lazy {
      StringResource("string:advisor_in_pit", "advisor_in_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2675, 58),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2519, 74),
      ))
    }

internal val Res.string.advisor_kart_chance: StringResource by lazy {
      StringResource("string:advisor_kart_chance", "advisor_kart_chance", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2734, 79),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2594, 67),
      ))
    }

internal val Res.string.advisor_kart_fast: StringResource by lazy {
      StringResource("string:advisor_kart_fast", "advisor_kart_fast", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2814, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2662, 33),
      ))
    }

internal val Res.string.advisor_kart_line: StringResource by lazy {
      StringResource("string:advisor_kart_line", "advisor_kart_line", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2848, 85),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2696, 85),
      ))
    }

internal val Res.string.advisor_kart_lines_title: StringResource by lazy {
      StringResource("string:advisor_kart_lines_title", "advisor_kart_lines_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2934, 64),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2782, 64),
      ))
    }

internal val Res.string.advisor_kart_other: StringResource by lazy {
      StringResource("string:advisor_kart_other", "advisor_kart_other", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 2999, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2847, 46),
      ))
    }

internal val Res.string.advisor_kart_unknown: StringResource by lazy {
      StringResource("string:advisor_kart_unknown", "advisor_kart_unknown", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3042, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2894, 40),
      ))
    }

internal val Res.string.advisor_limits_label: StringResource by lazy {
      StringResource("string:advisor_limits_label", "advisor_limits_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3087, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2935, 44),
      ))
    }

internal val Res.string.advisor_max_minutes: StringResource by lazy {
      StringResource("string:advisor_max_minutes", "advisor_max_minutes", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3132, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 2980, 47),
      ))
    }

internal val Res.string.advisor_nearby: StringResource by lazy {
      StringResource("string:advisor_nearby", "advisor_nearby", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3188, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3028, 42),
      ))
    }

internal val Res.string.advisor_next_average: StringResource by lazy {
      StringResource("string:advisor_next_average", "advisor_next_average", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3231, 72),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3071, 72),
      ))
    }

internal val Res.string.advisor_no_changes: StringResource by lazy {
      StringResource("string:advisor_no_changes", "advisor_no_changes", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3304, 122),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3144, 106),
      ))
    }

internal val Res.string.advisor_no_teams: StringResource by lazy {
      StringResource("string:advisor_no_teams", "advisor_no_teams", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3427, 64),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3251, 60),
      ))
    }

internal val Res.string.advisor_open_pit: StringResource by lazy {
      StringResource("string:advisor_open_pit", "advisor_open_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3492, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3312, 44),
      ))
    }

internal val Res.string.advisor_partial: StringResource by lazy {
      StringResource("string:advisor_partial", "advisor_partial", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3537, 95),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3357, 91),
      ))
    }

internal val Res.string.advisor_pit_pace_adjusted: StringResource by lazy {
      StringResource("string:advisor_pit_pace_adjusted", "advisor_pit_pace_adjusted", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3633, 93),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3449, 85),
      ))
    }

internal val Res.string.advisor_pit_rain_adjusted: StringResource by lazy {
      StringResource("string:advisor_pit_rain_adjusted", "advisor_pit_rain_adjusted", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3727, 77),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3535, 69),
      ))
    }

internal val Res.string.advisor_pit_seconds: StringResource by lazy {
      StringResource("string:advisor_pit_seconds", "advisor_pit_seconds", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3805, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3605, 43),
      ))
    }

internal val Res.string.advisor_pit_unknown: StringResource by lazy {
      StringResource("string:advisor_pit_unknown", "advisor_pit_unknown", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3853, 71),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3649, 71),
      ))
    }

internal val Res.string.advisor_pit_window: StringResource by lazy {
      StringResource("string:advisor_pit_window", "advisor_pit_window", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3925, 70),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3721, 66),
      ))
    }

internal val Res.string.advisor_pit_window_conflict: StringResource by lazy {
      StringResource("string:advisor_pit_window_conflict", "advisor_pit_window_conflict", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 3996, 147),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3788, 123),
      ))
    }

internal val Res.string.advisor_planned_pit_label: StringResource by lazy {
      StringResource("string:advisor_planned_pit_label", "advisor_planned_pit_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4144, 57),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3912, 57),
      ))
    }

internal val Res.string.advisor_rejoin: StringResource by lazy {
      StringResource("string:advisor_rejoin", "advisor_rejoin", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4202, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 3970, 42),
      ))
    }

internal val Res.string.advisor_remaining_label: StringResource by lazy {
      StringResource("string:advisor_remaining_label", "advisor_remaining_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4249, 63),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4013, 51),
      ))
    }

internal val Res.string.advisor_required_average_title: StringResource by lazy {
      StringResource("string:advisor_required_average_title", "advisor_required_average_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4313, 62),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4065, 62),
      ))
    }

internal val Res.string.advisor_residual_plan: StringResource by lazy {
      StringResource("string:advisor_residual_plan", "advisor_residual_plan", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4376, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4128, 49),
      ))
    }

internal val Res.string.advisor_set_pit: StringResource by lazy {
      StringResource("string:advisor_set_pit", "advisor_set_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4426, 115),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4178, 107),
      ))
    }

internal val Res.string.advisor_show: StringResource by lazy {
      StringResource("string:advisor_show", "advisor_show", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4542, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4286, 40),
      ))
    }

internal val Res.string.advisor_simulation: StringResource by lazy {
      StringResource("string:advisor_simulation", "advisor_simulation", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4587, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4327, 42),
      ))
    }

internal val Res.string.advisor_stints_label: StringResource by lazy {
      StringResource("string:advisor_stints_label", "advisor_stints_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4630, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4370, 44),
      ))
    }

internal val Res.string.advisor_total_changes: StringResource by lazy {
      StringResource("string:advisor_total_changes", "advisor_total_changes", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4679, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4415, 49),
      ))
    }

internal val Res.string.advisor_traffic: StringResource by lazy {
      StringResource("string:advisor_traffic", "advisor_traffic", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4725, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4465, 43),
      ))
    }

internal val Res.string.analisi_scia: StringResource by lazy {
      StringResource("string:analisi_scia", "analisi_scia", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4773, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4509, 48),
      ))
    }

internal val Res.string.anteprima_report: StringResource by lazy {
      StringResource("string:anteprima_report", "anteprima_report", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4810, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4558, 44),
      ))
    }

internal val Res.string.apri_race_control: StringResource by lazy {
      StringResource("string:apri_race_control", "apri_race_control", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4859, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4603, 49),
      ))
    }

internal val Res.string.auth_account_exists: StringResource by lazy {
      StringResource("string:auth_account_exists", "auth_account_exists", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 4909, 91),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4653, 107),
      ))
    }

internal val Res.string.auth_apple: StringResource by lazy {
      StringResource("string:auth_apple", "auth_apple", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5001, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4761, 46),
      ))
    }

internal val Res.string.auth_brand_tagline: StringResource by lazy {
      StringResource("string:auth_brand_tagline", "auth_brand_tagline", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5044, 70),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4808, 66),
      ))
    }

internal val Res.string.auth_consent_required: StringResource by lazy {
      StringResource("string:auth_consent_required", "auth_consent_required", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5115, 105),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4875, 101),
      ))
    }

internal val Res.string.auth_email_alternative: StringResource by lazy {
      StringResource("string:auth_email_alternative", "auth_email_alternative", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5221, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 4977, 50),
      ))
    }

internal val Res.string.auth_email_placeholder: StringResource by lazy {
      StringResource("string:auth_email_placeholder", "auth_email_placeholder", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5276, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5028, 50),
      ))
    }

internal val Res.string.auth_google: StringResource by lazy {
      StringResource("string:auth_google", "auth_google", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5323, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5079, 47),
      ))
    }

internal val Res.string.auth_intro_headline: StringResource by lazy {
      StringResource("string:auth_intro_headline", "auth_intro_headline", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5371, 79),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5127, 67),
      ))
    }

internal val Res.string.auth_invalid_credentials: StringResource by lazy {
      StringResource("string:auth_invalid_credentials", "auth_invalid_credentials", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5451, 64),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5195, 64),
      ))
    }

internal val Res.string.auth_invalid_email: StringResource by lazy {
      StringResource("string:auth_invalid_email", "auth_invalid_email", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5516, 74),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5260, 66),
      ))
    }

internal val Res.string.auth_name_required: StringResource by lazy {
      StringResource("string:auth_name_required", "auth_name_required", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5591, 58),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5327, 50),
      ))
    }

internal val Res.string.auth_password_required: StringResource by lazy {
      StringResource("string:auth_password_required", "auth_password_required", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5650, 62),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5378, 58),
      ))
    }

internal val Res.string.auth_password_short: StringResource by lazy {
      StringResource("string:auth_password_short", "auth_password_short", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5713, 83),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5437, 91),
      ))
    }

internal val Res.string.auth_recovery_unavailable: StringResource by lazy {
      StringResource("string:auth_recovery_unavailable", "auth_recovery_unavailable", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5797, 129),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5529, 117),
      ))
    }

internal val Res.string.auth_request_failed: StringResource by lazy {
      StringResource("string:auth_request_failed", "auth_request_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5927, 71),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5647, 67),
      ))
    }

internal val Res.string.auth_role_unsupported: StringResource by lazy {
      StringResource("string:auth_role_unsupported", "auth_role_unsupported", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 5999, 93),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5715, 81),
      ))
    }

internal val Res.string.auth_social_account_exists: StringResource by lazy {
      StringResource("string:auth_social_account_exists", "auth_social_account_exists", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6093, 122),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5797, 126),
      ))
    }

internal val Res.string.auth_social_cancel: StringResource by lazy {
      StringResource("string:auth_social_cancel", "auth_social_cancel", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6216, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5924, 34),
      ))
    }

internal val Res.string.auth_social_cancelled: StringResource by lazy {
      StringResource("string:auth_social_cancelled", "auth_social_cancelled", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6255, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 5959, 61),
      ))
    }

internal val Res.string.auth_social_expired: StringResource by lazy {
      StringResource("string:auth_social_expired", "auth_social_expired", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6309, 87),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6021, 79),
      ))
    }

internal val Res.string.auth_social_failed: StringResource by lazy {
      StringResource("string:auth_social_failed", "auth_social_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6397, 78),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6101, 70),
      ))
    }

internal val Res.string.auth_social_pending: StringResource by lazy {
      StringResource("string:auth_social_pending", "auth_social_pending", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6476, 71),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6172, 75),
      ))
    }

internal val Res.string.auth_social_unavailable: StringResource by lazy {
      StringResource("string:auth_social_unavailable", "auth_social_unavailable", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6548, 107),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6248, 95),
      ))
    }

internal val Res.string.auth_timeout: StringResource by lazy {
      StringResource("string:auth_timeout", "auth_timeout", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6656, 80),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6344, 80),
      ))
    }

internal val Res.string.available_states: StringResource by lazy {
      StringResource("string:available_states", "available_states", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6737, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6425, 48),
      ))
    }

internal val Res.string.battle_title: StringResource by lazy {
      StringResource("string:battle_title", "battle_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6786, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6474, 40),
      ))
    }

internal val Res.string.bentornato_2: StringResource by lazy {
      StringResource("string:bentornato_2", "bentornato_2", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6831, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6515, 36),
      ))
    }

internal val Res.string.billing_access_admin: StringResource by lazy {
      StringResource("string:billing_access_admin", "billing_access_admin", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6868, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6552, 48),
      ))
    }

internal val Res.string.billing_access_pro: StringResource by lazy {
      StringResource("string:billing_access_pro", "billing_access_pro", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6917, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6601, 30),
      ))
    }

internal val Res.string.billing_access_scope: StringResource by lazy {
      StringResource("string:billing_access_scope", "billing_access_scope", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 6948, 64),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6632, 60),
      ))
    }

internal val Res.string.billing_access_scope_note: StringResource by lazy {
      StringResource("string:billing_access_scope_note", "billing_access_scope_note", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7013, 117),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6693, 105),
      ))
    }

internal val Res.string.billing_access_unverified: StringResource by lazy {
      StringResource("string:billing_access_unverified", "billing_access_unverified", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7131, 65),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6799, 61),
      ))
    }

internal val Res.string.billing_already_included: StringResource by lazy {
      StringResource("string:billing_already_included", "billing_already_included", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7197, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6861, 56),
      ))
    }

internal val Res.string.billing_amount_pro: StringResource by lazy {
      StringResource("string:billing_amount_pro", "billing_amount_pro", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7246, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6918, 34),
      ))
    }

internal val Res.string.billing_amount_pro_monthly: StringResource by lazy {
      StringResource("string:billing_amount_pro_monthly", "billing_amount_pro_monthly", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7281, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6953, 42),
      ))
    }

internal val Res.string.billing_amount_race: StringResource by lazy {
      StringResource("string:billing_amount_race", "billing_amount_race", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7324, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 6996, 35),
      ))
    }

internal val Res.string.billing_amount_team_annual: StringResource by lazy {
      StringResource("string:billing_amount_team_annual", "billing_amount_team_annual", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7360, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7032, 42),
      ))
    }

internal val Res.string.billing_amount_team_monthly: StringResource by lazy {
      StringResource("string:billing_amount_team_monthly", "billing_amount_team_monthly", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7407, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7075, 43),
      ))
    }

internal val Res.string.billing_amount_upgrade: StringResource by lazy {
      StringResource("string:billing_amount_upgrade", "billing_amount_upgrade", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7451, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7119, 38),
      ))
    }

internal val Res.string.billing_check_payment: StringResource by lazy {
      StringResource("string:billing_check_payment", "billing_check_payment", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7490, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7158, 49),
      ))
    }

internal val Res.string.billing_checkout_selection: StringResource by lazy {
      StringResource("string:billing_checkout_selection", "billing_checkout_selection", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7544, 66),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7208, 62),
      ))
    }

internal val Res.string.billing_checkout_title: StringResource by lazy {
      StringResource("string:billing_checkout_title", "billing_checkout_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7611, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7271, 42),
      ))
    }

internal val Res.string.billing_choose_plan: StringResource by lazy {
      StringResource("string:billing_choose_plan", "billing_choose_plan", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7654, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7314, 43),
      ))
    }

internal val Res.string.billing_compare_detail: StringResource by lazy {
      StringResource("string:billing_compare_detail", "billing_compare_detail", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7698, 186),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7358, 174),
      ))
    }

internal val Res.string.billing_compare_title: StringResource by lazy {
      StringResource("string:billing_compare_title", "billing_compare_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7885, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7533, 49),
      ))
    }

internal val Res.string.billing_continue_stripe: StringResource by lazy {
      StringResource("string:billing_continue_stripe", "billing_continue_stripe", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7939, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7583, 55),
      ))
    }

internal val Res.string.billing_create_checkout: StringResource by lazy {
      StringResource("string:billing_create_checkout", "billing_create_checkout", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 7995, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7639, 51),
      ))
    }

internal val Res.string.billing_current_plan: StringResource by lazy {
      StringResource("string:billing_current_plan", "billing_current_plan", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8047, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7691, 44),
      ))
    }

internal val Res.string.billing_feature_catalog: StringResource by lazy {
      StringResource("string:billing_feature_catalog", "billing_feature_catalog", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8096, 67),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7736, 67),
      ))
    }

internal val Res.string.billing_feature_five_members: StringResource by lazy {
      StringResource("string:billing_feature_five_members", "billing_feature_five_members", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8164, 76),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7804, 68),
      ))
    }

internal val Res.string.billing_feature_live: StringResource by lazy {
      StringResource("string:billing_feature_live", "billing_feature_live", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8241, 60),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7873, 64),
      ))
    }

internal val Res.string.billing_feature_matrix: StringResource by lazy {
      StringResource("string:billing_feature_matrix", "billing_feature_matrix", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8302, 58),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7938, 50),
      ))
    }

internal val Res.string.billing_feature_multiple_races: StringResource by lazy {
      StringResource("string:billing_feature_multiple_races", "billing_feature_multiple_races", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8361, 78),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 7989, 78),
      ))
    }

internal val Res.string.billing_feature_pro_included: StringResource by lazy {
      StringResource("string:billing_feature_pro_included", "billing_feature_pro_included", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8440, 60),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8068, 60),
      ))
    }

internal val Res.string.billing_feature_race_included: StringResource by lazy {
      StringResource("string:billing_feature_race_included", "billing_feature_race_included", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8501, 65),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8129, 61),
      ))
    }

internal val Res.string.billing_feature_ratings: StringResource by lazy {
      StringResource("string:billing_feature_ratings", "billing_feature_ratings", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8567, 71),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8191, 67),
      ))
    }

internal val Res.string.billing_feature_stint: StringResource by lazy {
      StringResource("string:billing_feature_stint", "billing_feature_stint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8639, 69),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8259, 69),
      ))
    }

internal val Res.string.billing_free_plan: StringResource by lazy {
      StringResource("string:billing_free_plan", "billing_free_plan", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8709, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8329, 33),
      ))
    }

internal val Res.string.billing_free_weather: StringResource by lazy {
      StringResource("string:billing_free_weather", "billing_free_weather", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8747, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8363, 48),
      ))
    }

internal val Res.string.billing_included_now: StringResource by lazy {
      StringResource("string:billing_included_now", "billing_included_now", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8800, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8412, 44),
      ))
    }

internal val Res.string.billing_manage_orders: StringResource by lazy {
      StringResource("string:billing_manage_orders", "billing_manage_orders", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8845, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8457, 49),
      ))
    }

internal val Res.string.billing_observed_stints: StringResource by lazy {
      StringResource("string:billing_observed_stints", "billing_observed_stints", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8895, 63),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8507, 59),
      ))
    }

internal val Res.string.billing_open_checkout: StringResource by lazy {
      StringResource("string:billing_open_checkout", "billing_open_checkout", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 8959, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8567, 49),
      ))
    }

internal val Res.string.billing_open_races: StringResource by lazy {
      StringResource("string:billing_open_races", "billing_open_races", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9009, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8617, 42),
      ))
    }

internal val Res.string.billing_page_subtitle: StringResource by lazy {
      StringResource("string:billing_page_subtitle", "billing_page_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9048, 137),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8660, 125),
      ))
    }

internal val Res.string.billing_page_title: StringResource by lazy {
      StringResource("string:billing_page_title", "billing_page_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9186, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8786, 50),
      ))
    }

internal val Res.string.billing_pay_event: StringResource by lazy {
      StringResource("string:billing_pay_event", "billing_pay_event", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9237, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8837, 49),
      ))
    }

internal val Res.string.billing_payment_confirmed: StringResource by lazy {
      StringResource("string:billing_payment_confirmed", "billing_payment_confirmed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9287, 89),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8887, 81),
      ))
    }

internal val Res.string.billing_payment_error: StringResource by lazy {
      StringResource("string:billing_payment_error", "billing_payment_error", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9377, 85),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 8969, 89),
      ))
    }

internal val Res.string.billing_payment_pending: StringResource by lazy {
      StringResource("string:billing_payment_pending", "billing_payment_pending", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9463, 119),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9059, 107),
      ))
    }

internal val Res.string.billing_per_year: StringResource by lazy {
      StringResource("string:billing_per_year", "billing_per_year", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9583, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9167, 36),
      ))
    }

internal val Res.string.billing_personal_event: StringResource by lazy {
      StringResource("string:billing_personal_event", "billing_personal_event", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9620, 82),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9204, 78),
      ))
    }

internal val Res.string.billing_price_checkout: StringResource by lazy {
      StringResource("string:billing_price_checkout", "billing_price_checkout", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9703, 114),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9283, 102),
      ))
    }

internal val Res.string.billing_pro_event_cta: StringResource by lazy {
      StringResource("string:billing_pro_event_cta", "billing_pro_event_cta", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9818, 57),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9386, 53),
      ))
    }

internal val Res.string.billing_pro_history_pdf: StringResource by lazy {
      StringResource("string:billing_pro_history_pdf", "billing_pro_history_pdf", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9876, 71),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9440, 71),
      ))
    }

internal val Res.string.billing_pro_monthly_cta: StringResource by lazy {
      StringResource("string:billing_pro_monthly_cta", "billing_pro_monthly_cta", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9948, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9512, 47),
      ))
    }

internal val Res.string.billing_pro_monthly_detail: StringResource by lazy {
      StringResource("string:billing_pro_monthly_detail", "billing_pro_monthly_detail", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 9996, 90),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9560, 78),
      ))
    }

internal val Res.string.billing_pro_monthly_plan: StringResource by lazy {
      StringResource("string:billing_pro_monthly_plan", "billing_pro_monthly_plan", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10087, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9639, 48),
      ))
    }

internal val Res.string.billing_pro_plan: StringResource by lazy {
      StringResource("string:billing_pro_plan", "billing_pro_plan", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10136, 28),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9688, 28),
      ))
    }

internal val Res.string.billing_purchase_scope: StringResource by lazy {
      StringResource("string:billing_purchase_scope", "billing_purchase_scope", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10165, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9717, 50),
      ))
    }

internal val Res.string.billing_purchased_event: StringResource by lazy {
      StringResource("string:billing_purchased_event", "billing_purchased_event", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10220, 75),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9768, 75),
      ))
    }

internal val Res.string.billing_race_history_pdf: StringResource by lazy {
      StringResource("string:billing_race_history_pdf", "billing_race_history_pdf", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10296, 68),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9844, 68),
      ))
    }

internal val Res.string.billing_race_plan: StringResource by lazy {
      StringResource("string:billing_race_plan", "billing_race_plan", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10365, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9913, 33),
      ))
    }

internal val Res.string.billing_refresh: StringResource by lazy {
      StringResource("string:billing_refresh", "billing_refresh", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10399, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9947, 43),
      ))
    }

internal val Res.string.billing_select_participation: StringResource by lazy {
      StringResource("string:billing_select_participation", "billing_select_participation", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10443, 124),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 9991, 112),
      ))
    }

internal val Res.string.billing_selected_race: StringResource by lazy {
      StringResource("string:billing_selected_race", "billing_selected_race", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10568, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10104, 45),
      ))
    }

internal val Res.string.billing_stripe_scope: StringResource by lazy {
      StringResource("string:billing_stripe_scope", "billing_stripe_scope", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10614, 100),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10150, 88),
      ))
    }

internal val Res.string.billing_team_annual_cta: StringResource by lazy {
      StringResource("string:billing_team_annual_cta", "billing_team_annual_cta", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10715, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10239, 47),
      ))
    }

internal val Res.string.billing_team_monthly_cta: StringResource by lazy {
      StringResource("string:billing_team_monthly_cta", "billing_team_monthly_cta", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10763, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10287, 48),
      ))
    }

internal val Res.string.billing_team_plan: StringResource by lazy {
      StringResource("string:billing_team_plan", "billing_team_plan", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10812, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10336, 33),
      ))
    }

internal val Res.string.billing_team_plus_extra: StringResource by lazy {
      StringResource("string:billing_team_plus_extra", "billing_team_plus_extra", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10846, 111),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10370, 107),
      ))
    }

internal val Res.string.billing_team_scope: StringResource by lazy {
      StringResource("string:billing_team_scope", "billing_team_scope", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 10958, 74),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10478, 70),
      ))
    }

internal val Res.string.billing_team_scope_no_credit: StringResource by lazy {
      StringResource("string:billing_team_scope_no_credit", "billing_team_scope_no_credit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11033, 152),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10549, 144),
      ))
    }

internal val Res.string.billing_unlocks: StringResource by lazy {
      StringResource("string:billing_unlocks", "billing_unlocks", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11186, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10694, 35),
      ))
    }

internal val Res.string.billing_upgrade_scope: StringResource by lazy {
      StringResource("string:billing_upgrade_scope", "billing_upgrade_scope", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11222, 77),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10730, 77),
      ))
    }

internal val Res.string.billing_yearly_option: StringResource by lazy {
      StringResource("string:billing_yearly_option", "billing_yearly_option", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11300, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10808, 37),
      ))
    }

internal val Res.string.cancel: StringResource by lazy {
      StringResource("string:cancel", "cancel", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11342, 26),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10846, 22),
      ))
    }

internal val Res.string.category_rules: StringResource by lazy {
      StringResource("string:category_rules", "category_rules", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11369, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10869, 42),
      ))
    }

internal val Res.string.cerca_gara_pista_categoria: StringResource by lazy {
      StringResource("string:cerca_gara_pista_categoria", "cerca_gara_pista_categoria", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11416, 74),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10912, 74),
      ))
    }

internal val Res.string.cerca_team_o_numero: StringResource by lazy {
      StringResource("string:cerca_team_o_numero", "cerca_team_o_numero", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11491, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 10987, 55),
      ))
    }

internal val Res.string.classifica_reale_apex: StringResource by lazy {
      StringResource("string:classifica_reale_apex", "classifica_reale_apex", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11547, 57),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11043, 57),
      ))
    }

internal val Res.string.component_preview: StringResource by lazy {
      StringResource("string:component_preview", "component_preview", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11605, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11101, 49),
      ))
    }

internal val Res.string.confirm: StringResource by lazy {
      StringResource("string:confirm", "confirm", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11659, 27),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11151, 27),
      ))
    }

internal val Res.string.controllo_gare_attive: StringResource by lazy {
      StringResource("string:controllo_gare_attive", "controllo_gare_attive", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11687, 61),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11179, 61),
      ))
    }

internal val Res.string.crea_account: StringResource by lazy {
      StringResource("string:crea_account", "crea_account", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11749, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11241, 40),
      ))
    }

internal val Res.string.crea_account_2: StringResource by lazy {
      StringResource("string:crea_account_2", "crea_account_2", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11786, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11282, 42),
      ))
    }

internal val Res.string.crea_il_tuo_account: StringResource by lazy {
      StringResource("string:crea_il_tuo_account", "crea_il_tuo_account", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11825, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11325, 55),
      ))
    }

internal val Res.string.cronologia: StringResource by lazy {
      StringResource("string:cronologia", "cronologia", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11881, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11381, 30),
      ))
    }

internal val Res.string.dati_demo: StringResource by lazy {
      StringResource("string:dati_demo", "dati_demo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11916, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11412, 29),
      ))
    }

internal val Res.string.dati_demo_non_live: StringResource by lazy {
      StringResource("string:dati_demo_non_live", "dati_demo_non_live", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 11946, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11442, 54),
      ))
    }

internal val Res.string.dati_insufficienti_demo: StringResource by lazy {
      StringResource("string:dati_insufficienti_demo", "dati_insufficienti_demo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12001, 71),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11497, 71),
      ))
    }

internal val Res.string.design_a4_landscape: StringResource by lazy {
      StringResource("string:design_a4_landscape", "design_a4_landscape", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12073, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11569, 43),
      ))
    }

internal val Res.string.design_assign_pit_column: StringResource by lazy {
      StringResource("string:design_assign_pit_column", "design_assign_pit_column", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12121, 64),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11613, 60),
      ))
    }

internal val Res.string.design_choose_other_race: StringResource by lazy {
      StringResource("string:design_choose_other_race", "design_choose_other_race", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12186, 104),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11674, 108),
      ))
    }

internal val Res.string.design_column_number: StringResource by lazy {
      StringResource("string:design_column_number", "design_column_number", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12291, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11783, 44),
      ))
    }

internal val Res.string.design_correct_team: StringResource by lazy {
      StringResource("string:design_correct_team", "design_correct_team", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12336, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11828, 43),
      ))
    }

internal val Res.string.design_event_name: StringResource by lazy {
      StringResource("string:design_event_name", "design_event_name", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12384, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11872, 41),
      ))
    }

internal val Res.string.design_feed_delayed: StringResource by lazy {
      StringResource("string:design_feed_delayed", "design_feed_delayed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12426, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11914, 43),
      ))
    }

internal val Res.string.design_feed_status: StringResource by lazy {
      StringResource("string:design_feed_status", "design_feed_status", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12474, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 11958, 42),
      ))
    }

internal val Res.string.design_home_subtitle: StringResource by lazy {
      StringResource("string:design_home_subtitle", "design_home_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12517, 124),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12001, 108),
      ))
    }

internal val Res.string.design_kart_sequence: StringResource by lazy {
      StringResource("string:design_kart_sequence", "design_kart_sequence", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12642, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12110, 48),
      ))
    }

internal val Res.string.design_live: StringResource by lazy {
      StringResource("string:design_live", "design_live", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12691, 27),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12159, 27),
      ))
    }

internal val Res.string.design_manual_correction: StringResource by lazy {
      StringResource("string:design_manual_correction", "design_manual_correction", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12719, 56),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12187, 56),
      ))
    }

internal val Res.string.design_no_other_race: StringResource by lazy {
      StringResource("string:design_no_other_race", "design_no_other_race", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12776, 68),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12244, 60),
      ))
    }

internal val Res.string.design_open_race: StringResource by lazy {
      StringResource("string:design_open_race", "design_open_race", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12845, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12305, 36),
      ))
    }

internal val Res.string.design_pit_instructions: StringResource by lazy {
      StringResource("string:design_pit_instructions", "design_pit_instructions", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 12882, 147),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12342, 135),
      ))
    }

internal val Res.string.design_pit_loss: StringResource by lazy {
      StringResource("string:design_pit_loss", "design_pit_loss", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13030, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12478, 35),
      ))
    }

internal val Res.string.design_pit_synced: StringResource by lazy {
      StringResource("string:design_pit_synced", "design_pit_synced", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13074, 77),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12514, 73),
      ))
    }

internal val Res.string.design_races: StringResource by lazy {
      StringResource("string:design_races", "design_races", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13152, 28),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12588, 28),
      ))
    }

internal val Res.string.design_received_timing: StringResource by lazy {
      StringResource("string:design_received_timing", "design_received_timing", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13181, 58),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12617, 58),
      ))
    }

internal val Res.string.design_settings_subtitle: StringResource by lazy {
      StringResource("string:design_settings_subtitle", "design_settings_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13240, 128),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12676, 116),
      ))
    }

internal val Res.string.design_stint_warning: StringResource by lazy {
      StringResource("string:design_stint_warning", "design_stint_warning", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13369, 108),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12793, 96),
      ))
    }

internal val Res.string.design_stop_correction: StringResource by lazy {
      StringResource("string:design_stop_correction", "design_stop_correction", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13478, 122),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 12890, 118),
      ))
    }

internal val Res.string.design_synced_history: StringResource by lazy {
      StringResource("string:design_synced_history", "design_synced_history", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13601, 57),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13009, 49),
      ))
    }

internal val Res.string.design_timing_footer: StringResource by lazy {
      StringResource("string:design_timing_footer", "design_timing_footer", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13659, 92),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13059, 88),
      ))
    }

internal val Res.string.design_timing_operator: StringResource by lazy {
      StringResource("string:design_timing_operator", "design_timing_operator", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13752, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13148, 38),
      ))
    }

internal val Res.string.design_track_name: StringResource by lazy {
      StringResource("string:design_track_name", "design_track_name", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13791, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13187, 33),
      ))
    }

internal val Res.string.design_updated_2s: StringResource by lazy {
      StringResource("string:design_updated_2s", "design_updated_2s", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13825, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13221, 45),
      ))
    }

internal val Res.string.design_weather_clear: StringResource by lazy {
      StringResource("string:design_weather_clear", "design_weather_clear", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13875, 68),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13267, 64),
      ))
    }

internal val Res.string.disconnesso: StringResource by lazy {
      StringResource("string:disconnesso", "disconnesso", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13944, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13332, 35),
      ))
    }

internal val Res.string.draft_conflict: StringResource by lazy {
      StringResource("string:draft_conflict", "draft_conflict", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 13980, 114),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13368, 102),
      ))
    }

internal val Res.string.draft_restore: StringResource by lazy {
      StringResource("string:draft_restore", "draft_restore", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14095, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13471, 45),
      ))
    }

internal val Res.string.draft_retry: StringResource by lazy {
      StringResource("string:draft_retry", "draft_retry", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14149, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13517, 35),
      ))
    }

internal val Res.string.draft_save_error: StringResource by lazy {
      StringResource("string:draft_save_error", "draft_save_error", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14193, 84),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13553, 76),
      ))
    }

internal val Res.string.draft_saving: StringResource by lazy {
      StringResource("string:draft_saving", "draft_saving", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14278, 40),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13630, 32),
      ))
    }

internal val Res.string.draft_source: StringResource by lazy {
      StringResource("string:draft_source", "draft_source", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14319, 28),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13663, 28),
      ))
    }

internal val Res.string.email: StringResource by lazy {
      StringResource("string:email", "email", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14348, 21),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13692, 21),
      ))
    }

internal val Res.string.esporta_pdf: StringResource by lazy {
      StringResource("string:esporta_pdf", "esporta_pdf", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14370, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13714, 35),
      ))
    }

internal val Res.string.feed_behavior: StringResource by lazy {
      StringResource("string:feed_behavior", "feed_behavior", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14406, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13750, 41),
      ))
    }

internal val Res.string.feed_operativo: StringResource by lazy {
      StringResource("string:feed_operativo", "feed_operativo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14460, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13792, 38),
      ))
    }

internal val Res.string.feed_states: StringResource by lazy {
      StringResource("string:feed_states", "feed_states", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14503, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13831, 35),
      ))
    }

internal val Res.string.gara_selezionata: StringResource by lazy {
      StringResource("string:gara_selezionata", "gara_selezionata", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14543, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13867, 44),
      ))
    }

internal val Res.string.gare_attive_filtro: StringResource by lazy {
      StringResource("string:gare_attive_filtro", "gare_attive_filtro", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14592, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13912, 34),
      ))
    }

internal val Res.string.gare_concluse: StringResource by lazy {
      StringResource("string:gare_concluse", "gare_concluse", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14627, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13947, 33),
      ))
    }

internal val Res.string.gare_label: StringResource by lazy {
      StringResource("string:gare_label", "gare_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14661, 26),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 13981, 26),
      ))
    }

internal val Res.string.genera_pdf_demo: StringResource by lazy {
      StringResource("string:genera_pdf_demo", "genera_pdf_demo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14688, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14008, 47),
      ))
    }

internal val Res.string.giro_valido: StringResource by lazy {
      StringResource("string:giro_valido", "giro_valido", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14732, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14056, 31),
      ))
    }

internal val Res.string.hai_gia_un_account: StringResource by lazy {
      StringResource("string:hai_gia_un_account", "hai_gia_un_account", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14768, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14088, 58),
      ))
    }

internal val Res.string.history_advantage: StringResource by lazy {
      StringResource("string:history_advantage", "history_advantage", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14823, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14147, 37),
      ))
    }

internal val Res.string.history_all: StringResource by lazy {
      StringResource("string:history_all", "history_all", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14861, 27),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14185, 23),
      ))
    }

internal val Res.string.history_average: StringResource by lazy {
      StringResource("string:history_average", "history_average", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14889, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14209, 35),
      ))
    }

internal val Res.string.history_confirmed: StringResource by lazy {
      StringResource("string:history_confirmed", "history_confirmed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14921, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14245, 37),
      ))
    }

internal val Res.string.history_consecutive: StringResource by lazy {
      StringResource("string:history_consecutive", "history_consecutive", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 14963, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14283, 43),
      ))
    }

internal val Res.string.history_coverage: StringResource by lazy {
      StringResource("string:history_coverage", "history_coverage", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15007, 116),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14327, 124),
      ))
    }

internal val Res.string.history_current_rank: StringResource by lazy {
      StringResource("string:history_current_rank", "history_current_rank", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15124, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14452, 44),
      ))
    }

internal val Res.string.history_draft_note: StringResource by lazy {
      StringResource("string:history_draft_note", "history_draft_note", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15177, 178),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14497, 170),
      ))
    }

internal val Res.string.history_error: StringResource by lazy {
      StringResource("string:history_error", "history_error", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15356, 73),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14668, 69),
      ))
    }

internal val Res.string.history_export_sequence: StringResource by lazy {
      StringResource("string:history_export_sequence", "history_export_sequence", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15430, 59),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14738, 59),
      ))
    }

internal val Res.string.history_from: StringResource by lazy {
      StringResource("string:history_from", "history_from", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15490, 24),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14798, 28),
      ))
    }

internal val Res.string.history_lap: StringResource by lazy {
      StringResource("string:history_lap", "history_lap", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15515, 27),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14827, 23),
      ))
    }

internal val Res.string.history_leader: StringResource by lazy {
      StringResource("string:history_leader", "history_leader", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15543, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14851, 34),
      ))
    }

internal val Res.string.history_median: StringResource by lazy {
      StringResource("string:history_median", "history_median", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15578, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14886, 30),
      ))
    }

internal val Res.string.history_next: StringResource by lazy {
      StringResource("string:history_next", "history_next", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15613, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14917, 28),
      ))
    }

internal val Res.string.history_no: StringResource by lazy {
      StringResource("string:history_no", "history_no", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15650, 22),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14946, 22),
      ))
    }

internal val Res.string.history_performance_note: StringResource by lazy {
      StringResource("string:history_performance_note", "history_performance_note", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15673, 188),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 14969, 168),
      ))
    }

internal val Res.string.history_previous: StringResource by lazy {
      StringResource("string:history_previous", "history_previous", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15862, 40),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15138, 36),
      ))
    }

internal val Res.string.history_samples: StringResource by lazy {
      StringResource("string:history_samples", "history_samples", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15903, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15175, 35),
      ))
    }

internal val Res.string.history_saved: StringResource by lazy {
      StringResource("string:history_saved", "history_saved", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15939, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15211, 29),
      ))
    }

internal val Res.string.history_since: StringResource by lazy {
      StringResource("string:history_since", "history_since", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 15973, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15241, 41),
      ))
    }

internal val Res.string.history_stint: StringResource by lazy {
      StringResource("string:history_stint", "history_stint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16015, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15283, 29),
      ))
    }

internal val Res.string.history_stint_rank: StringResource by lazy {
      StringResource("string:history_stint_rank", "history_stint_rank", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16045, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15313, 42),
      ))
    }

internal val Res.string.history_suggestion: StringResource by lazy {
      StringResource("string:history_suggestion", "history_suggestion", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16092, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15356, 42),
      ))
    }

internal val Res.string.history_title: StringResource by lazy {
      StringResource("string:history_title", "history_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16135, 61),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15399, 49),
      ))
    }

internal val Res.string.history_until: StringResource by lazy {
      StringResource("string:history_until", "history_until", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16197, 25),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15449, 29),
      ))
    }

internal val Res.string.history_yes: StringResource by lazy {
      StringResource("string:history_yes", "history_yes", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16223, 23),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15479, 23),
      ))
    }

internal val Res.string.il_tuo_nome: StringResource by lazy {
      StringResource("string:il_tuo_nome", "il_tuo_nome", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16247, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15503, 31),
      ))
    }

internal val Res.string.initial_columns: StringResource by lazy {
      StringResource("string:initial_columns", "initial_columns", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16283, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15535, 43),
      ))
    }

internal val Res.string.inserisci_l_email_associata_all_account_ti_invieremo_le_istruzioni_per_il_recupero: StringResource by lazy {
      StringResource("string:inserisci_l_email_associata_all_account_ti_invieremo_le_istruzioni_per_il_recupero", "inserisci_l_email_associata_all_account_ti_invieremo_le_istruzioni_per_il_recupero", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16331, 202),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15579, 202),
      ))
    }

internal val Res.string.interface_access: StringResource by lazy {
      StringResource("string:interface_access", "interface_access", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16534, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15782, 52),
      ))
    }

internal val Res.string.kart_advantage_per_lap: StringResource by lazy {
      StringResource("string:kart_advantage_per_lap", "kart_advantage_per_lap", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16587, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15835, 50),
      ))
    }

internal val Res.string.kart_full_history: StringResource by lazy {
      StringResource("string:kart_full_history", "kart_full_history", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16638, 85),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15886, 81),
      ))
    }

internal val Res.string.kart_id_label: StringResource by lazy {
      StringResource("string:kart_id_label", "kart_id_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16724, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15968, 29),
      ))
    }

internal val Res.string.kart_live_note: StringResource by lazy {
      StringResource("string:kart_live_note", "kart_live_note", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16754, 118),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 15998, 110),
      ))
    }

internal val Res.string.kart_manual_status: StringResource by lazy {
      StringResource("string:kart_manual_status", "kart_manual_status", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16873, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16109, 46),
      ))
    }

internal val Res.string.kart_observed_count: StringResource by lazy {
      StringResource("string:kart_observed_count", "kart_observed_count", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16928, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16156, 55),
      ))
    }

internal val Res.string.kart_overview_description: StringResource by lazy {
      StringResource("string:kart_overview_description", "kart_overview_description", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 16984, 149),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16212, 149),
      ))
    }

internal val Res.string.kart_performance: StringResource by lazy {
      StringResource("string:kart_performance", "kart_performance", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17134, 40),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16362, 40),
      ))
    }

internal val Res.string.kart_pit: StringResource by lazy {
      StringResource("string:kart_pit", "kart_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17175, 20),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16403, 20),
      ))
    }

internal val Res.string.kart_recent_laps: StringResource by lazy {
      StringResource("string:kart_recent_laps", "kart_recent_laps", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17196, 40),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16424, 40),
      ))
    }

internal val Res.string.kart_status_load_failed: StringResource by lazy {
      StringResource("string:kart_status_load_failed", "kart_status_load_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17237, 91),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16465, 75),
      ))
    }

internal val Res.string.kart_watcher: StringResource by lazy {
      StringResource("string:kart_watcher", "kart_watcher", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17329, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16541, 36),
      ))
    }

internal val Res.string.kart_watcher_prototipo_dimostrativo: StringResource by lazy {
      StringResource("string:kart_watcher_prototipo_dimostrativo", "kart_watcher_prototipo_dimostrativo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17366, 95),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16578, 83),
      ))
    }

internal val Res.string.lap_count_value: StringResource by lazy {
      StringResource("string:lap_count_value", "lap_count_value", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17462, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16662, 35),
      ))
    }

internal val Res.string.live_action_failed: StringResource by lazy {
      StringResource("string:live_action_failed", "live_action_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17498, 70),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16698, 70),
      ))
    }

internal val Res.string.live_action_saved: StringResource by lazy {
      StringResource("string:live_action_saved", "live_action_saved", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17569, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16769, 33),
      ))
    }

internal val Res.string.live_activate_event: StringResource by lazy {
      StringResource("string:live_activate_event", "live_activate_event", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17607, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16803, 47),
      ))
    }

internal val Res.string.live_annual_renewal: StringResource by lazy {
      StringResource("string:live_annual_renewal", "live_annual_renewal", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17651, 67),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16851, 63),
      ))
    }

internal val Res.string.live_auto_pdf: StringResource by lazy {
      StringResource("string:live_auto_pdf", "live_auto_pdf", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17719, 57),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16915, 69),
      ))
    }

internal val Res.string.live_auto_pits: StringResource by lazy {
      StringResource("string:live_auto_pits", "live_auto_pits", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17777, 62),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 16985, 58),
      ))
    }

internal val Res.string.live_cancel_renewal: StringResource by lazy {
      StringResource("string:live_cancel_renewal", "live_cancel_renewal", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17840, 59),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17044, 71),
      ))
    }

internal val Res.string.live_category: StringResource by lazy {
      StringResource("string:live_category", "live_category", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17900, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17116, 33),
      ))
    }

internal val Res.string.live_management_activate: StringResource by lazy {
      StringResource("string:live_management_activate", "live_management_activate", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17934, 64),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17150, 64),
      ))
    }

internal val Res.string.live_management_confirm: StringResource by lazy {
      StringResource("string:live_management_confirm", "live_management_confirm", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 17999, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17215, 43),
      ))
    }

internal val Res.string.live_management_new_purchase: StringResource by lazy {
      StringResource("string:live_management_new_purchase", "live_management_new_purchase", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18043, 56),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17259, 52),
      ))
    }

internal val Res.string.live_management_open: StringResource by lazy {
      StringResource("string:live_management_open", "live_management_open", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18100, 56),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17312, 56),
      ))
    }

internal val Res.string.live_member_add: StringResource by lazy {
      StringResource("string:live_member_add", "live_member_add", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18157, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17369, 39),
      ))
    }

internal val Res.string.live_member_id: StringResource by lazy {
      StringResource("string:live_member_id", "live_member_id", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18201, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17409, 34),
      ))
    }

internal val Res.string.live_member_remove: StringResource by lazy {
      StringResource("string:live_member_remove", "live_member_remove", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18236, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17444, 46),
      ))
    }

internal val Res.string.live_member_role: StringResource by lazy {
      StringResource("string:live_member_role", "live_member_role", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18283, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17491, 36),
      ))
    }

internal val Res.string.live_new_purchase: StringResource by lazy {
      StringResource("string:live_new_purchase", "live_new_purchase", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18328, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17528, 41),
      ))
    }

internal val Res.string.live_order_load: StringResource by lazy {
      StringResource("string:live_order_load", "live_order_load", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18374, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17570, 39),
      ))
    }

internal val Res.string.live_order_reference: StringResource by lazy {
      StringResource("string:live_order_reference", "live_order_reference", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18418, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17610, 48),
      ))
    }

internal val Res.string.live_participant_reference: StringResource by lazy {
      StringResource("string:live_participant_reference", "live_participant_reference", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18471, 66),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17659, 62),
      ))
    }

internal val Res.string.live_participation_admin: StringResource by lazy {
      StringResource("string:live_participation_admin", "live_participation_admin", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18538, 76),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17722, 76),
      ))
    }

internal val Res.string.live_participation_register: StringResource by lazy {
      StringResource("string:live_participation_register", "live_participation_register", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18615, 67),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17799, 67),
      ))
    }

internal val Res.string.live_pending_pit: StringResource by lazy {
      StringResource("string:live_pending_pit", "live_pending_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18683, 68),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17867, 64),
      ))
    }

internal val Res.string.live_plan_race_to_pro: StringResource by lazy {
      StringResource("string:live_plan_race_to_pro", "live_plan_race_to_pro", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18752, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17932, 49),
      ))
    }

internal val Res.string.live_rating_avoid: StringResource by lazy {
      StringResource("string:live_rating_avoid", "live_rating_avoid", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18798, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 17982, 33),
      ))
    }

internal val Res.string.live_rating_fast: StringResource by lazy {
      StringResource("string:live_rating_fast", "live_rating_fast", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18840, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18016, 32),
      ))
    }

internal val Res.string.live_rating_medium: StringResource by lazy {
      StringResource("string:live_rating_medium", "live_rating_medium", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18873, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18049, 34),
      ))
    }

internal val Res.string.live_rating_slow: StringResource by lazy {
      StringResource("string:live_rating_slow", "live_rating_slow", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18908, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18084, 32),
      ))
    }

internal val Res.string.live_rating_superfast: StringResource by lazy {
      StringResource("string:live_rating_superfast", "live_rating_superfast", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18941, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18117, 41),
      ))
    }

internal val Res.string.live_recovery_code: StringResource by lazy {
      StringResource("string:live_recovery_code", "live_recovery_code", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 18987, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18159, 46),
      ))
    }

internal val Res.string.live_recovery_sent: StringResource by lazy {
      StringResource("string:live_recovery_sent", "live_recovery_sent", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19038, 138),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18206, 130),
      ))
    }

internal val Res.string.live_retry: StringResource by lazy {
      StringResource("string:live_retry", "live_retry", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19177, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18337, 26),
      ))
    }

internal val Res.string.live_team_create: StringResource by lazy {
      StringResource("string:live_team_create", "live_team_create", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19208, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18364, 40),
      ))
    }

internal val Res.string.live_team_name: StringResource by lazy {
      StringResource("string:live_team_name", "live_team_name", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19245, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18405, 34),
      ))
    }

internal val Res.string.live_upgrade: StringResource by lazy {
      StringResource("string:live_upgrade", "live_upgrade", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19280, 56),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18440, 32),
      ))
    }

internal val Res.string.massimo_stint: StringResource by lazy {
      StringResource("string:massimo_stint", "massimo_stint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19337, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18473, 41),
      ))
    }

internal val Res.string.matrix_add_column: StringResource by lazy {
      StringResource("string:matrix_add_column", "matrix_add_column", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19379, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18515, 41),
      ))
    }

internal val Res.string.matrix_arrive: StringResource by lazy {
      StringResource("string:matrix_arrive", "matrix_arrive", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19429, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18557, 41),
      ))
    }

internal val Res.string.matrix_choose_participation: StringResource by lazy {
      StringResource("string:matrix_choose_participation", "matrix_choose_participation", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19471, 63),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18599, 63),
      ))
    }

internal val Res.string.matrix_column: StringResource by lazy {
      StringResource("string:matrix_column", "matrix_column", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19535, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18663, 37),
      ))
    }

internal val Res.string.matrix_conflict: StringResource by lazy {
      StringResource("string:matrix_conflict", "matrix_conflict", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19573, 155),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18701, 135),
      ))
    }

internal val Res.string.matrix_current: StringResource by lazy {
      StringResource("string:matrix_current", "matrix_current", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19729, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18837, 34),
      ))
    }

internal val Res.string.matrix_failed: StringResource by lazy {
      StringResource("string:matrix_failed", "matrix_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19764, 65),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18872, 61),
      ))
    }

internal val Res.string.matrix_insert: StringResource by lazy {
      StringResource("string:matrix_insert", "matrix_insert", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19830, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18934, 37),
      ))
    }

internal val Res.string.matrix_kart_number: StringResource by lazy {
      StringResource("string:matrix_kart_number", "matrix_kart_number", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19872, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 18972, 42),
      ))
    }

internal val Res.string.matrix_karts: StringResource by lazy {
      StringResource("string:matrix_karts", "matrix_karts", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19915, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19015, 48),
      ))
    }

internal val Res.string.matrix_karts_present: StringResource by lazy {
      StringResource("string:matrix_karts_present", "matrix_karts_present", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 19960, 56),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19064, 56),
      ))
    }

internal val Res.string.matrix_next: StringResource by lazy {
      StringResource("string:matrix_next", "matrix_next", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20017, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19121, 31),
      ))
    }

internal val Res.string.matrix_observed_hint: StringResource by lazy {
      StringResource("string:matrix_observed_hint", "matrix_observed_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20061, 128),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19153, 124),
      ))
    }

internal val Res.string.matrix_observed_pits: StringResource by lazy {
      StringResource("string:matrix_observed_pits", "matrix_observed_pits", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20190, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19278, 48),
      ))
    }

internal val Res.string.matrix_participant: StringResource by lazy {
      StringResource("string:matrix_participant", "matrix_participant", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20239, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19327, 34),
      ))
    }

internal val Res.string.matrix_pending_count: StringResource by lazy {
      StringResource("string:matrix_pending_count", "matrix_pending_count", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20274, 60),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19362, 56),
      ))
    }

internal val Res.string.matrix_queue_hint: StringResource by lazy {
      StringResource("string:matrix_queue_hint", "matrix_queue_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20335, 125),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19419, 125),
      ))
    }

internal val Res.string.matrix_read_only: StringResource by lazy {
      StringResource("string:matrix_read_only", "matrix_read_only", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20461, 104),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19545, 96),
      ))
    }

internal val Res.string.matrix_reconnecting: StringResource by lazy {
      StringResource("string:matrix_reconnecting", "matrix_reconnecting", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20566, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19642, 47),
      ))
    }

internal val Res.string.matrix_remove: StringResource by lazy {
      StringResource("string:matrix_remove", "matrix_remove", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20618, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19690, 29),
      ))
    }

internal val Res.string.matrix_retry: StringResource by lazy {
      StringResource("string:matrix_retry", "matrix_retry", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20652, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19720, 28),
      ))
    }

internal val Res.string.matrix_select_team: StringResource by lazy {
      StringResource("string:matrix_select_team", "matrix_select_team", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20685, 110),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19749, 98),
      ))
    }

internal val Res.string.matrix_sequence: StringResource by lazy {
      StringResource("string:matrix_sequence", "matrix_sequence", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20796, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19848, 55),
      ))
    }

internal val Res.string.matrix_sequence_empty: StringResource by lazy {
      StringResource("string:matrix_sequence_empty", "matrix_sequence_empty", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20852, 85),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19904, 73),
      ))
    }

internal val Res.string.matrix_sequence_hint: StringResource by lazy {
      StringResource("string:matrix_sequence_hint", "matrix_sequence_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 20938, 92),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 19978, 88),
      ))
    }

internal val Res.string.matrix_setup: StringResource by lazy {
      StringResource("string:matrix_setup", "matrix_setup", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21031, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20067, 40),
      ))
    }

internal val Res.string.matrix_track_karts: StringResource by lazy {
      StringResource("string:matrix_track_karts", "matrix_track_karts", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21076, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20108, 54),
      ))
    }

internal val Res.string.matrix_untracked_hint: StringResource by lazy {
      StringResource("string:matrix_untracked_hint", "matrix_untracked_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21131, 137),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20163, 113),
      ))
    }

internal val Res.string.max_limit: StringResource by lazy {
      StringResource("string:max_limit", "max_limit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21269, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20277, 37),
      ))
    }

internal val Res.string.maximum_alert_threshold: StringResource by lazy {
      StringResource("string:maximum_alert_threshold", "maximum_alert_threshold", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21307, 63),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20315, 59),
      ))
    }

internal val Res.string.meteo: StringResource by lazy {
      StringResource("string:meteo", "meteo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21371, 21),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20375, 25),
      ))
    }

internal val Res.string.missing_race_auth_error: StringResource by lazy {
      StringResource("string:missing_race_auth_error", "missing_race_auth_error", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21393, 123),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20401, 111),
      ))
    }

internal val Res.string.missing_race_cancel: StringResource by lazy {
      StringResource("string:missing_race_cancel", "missing_race_cancel", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21517, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20513, 35),
      ))
    }

internal val Res.string.missing_race_connect_no: StringResource by lazy {
      StringResource("string:missing_race_connect_no", "missing_race_connect_no", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21557, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20549, 35),
      ))
    }

internal val Res.string.missing_race_connect_question: StringResource by lazy {
      StringResource("string:missing_race_connect_question", "missing_race_connect_question", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21593, 101),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20585, 89),
      ))
    }

internal val Res.string.missing_race_connect_yes: StringResource by lazy {
      StringResource("string:missing_race_connect_yes", "missing_race_connect_yes", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21695, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20675, 48),
      ))
    }

internal val Res.string.missing_race_connecting: StringResource by lazy {
      StringResource("string:missing_race_connecting", "missing_race_connecting", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21744, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20724, 51),
      ))
    }

internal val Res.string.missing_race_failed: StringResource by lazy {
      StringResource("string:missing_race_failed", "missing_race_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21796, 87),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20776, 83),
      ))
    }

internal val Res.string.missing_race_help: StringResource by lazy {
      StringResource("string:missing_race_help", "missing_race_help", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21884, 109),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20860, 97),
      ))
    }

internal val Res.string.missing_race_invalid: StringResource by lazy {
      StringResource("string:missing_race_invalid", "missing_race_invalid", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 21994, 100),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 20958, 88),
      ))
    }

internal val Res.string.missing_race_send: StringResource by lazy {
      StringResource("string:missing_race_send", "missing_race_send", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22095, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21047, 33),
      ))
    }

internal val Res.string.missing_race_sending: StringResource by lazy {
      StringResource("string:missing_race_sending", "missing_race_sending", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22129, 40),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21081, 44),
      ))
    }

internal val Res.string.missing_race_success: StringResource by lazy {
      StringResource("string:missing_race_success", "missing_race_success", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22170, 76),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21126, 76),
      ))
    }

internal val Res.string.missing_race_title: StringResource by lazy {
      StringResource("string:missing_race_title", "missing_race_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22247, 62),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21203, 54),
      ))
    }

internal val Res.string.my_team_access: StringResource by lazy {
      StringResource("string:my_team_access", "my_team_access", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22310, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21258, 30),
      ))
    }

internal val Res.string.my_team_active_count: StringResource by lazy {
      StringResource("string:my_team_active_count", "my_team_active_count", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22345, 60),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21289, 56),
      ))
    }

internal val Res.string.my_team_all: StringResource by lazy {
      StringResource("string:my_team_all", "my_team_all", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22406, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21346, 31),
      ))
    }

internal val Res.string.my_team_assigned: StringResource by lazy {
      StringResource("string:my_team_assigned", "my_team_assigned", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22446, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21378, 48),
      ))
    }

internal val Res.string.my_team_back: StringResource by lazy {
      StringResource("string:my_team_back", "my_team_back", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22495, 40),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21427, 40),
      ))
    }

internal val Res.string.my_team_capacity: StringResource by lazy {
      StringResource("string:my_team_capacity", "my_team_capacity", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22536, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21468, 44),
      ))
    }

internal val Res.string.my_team_demo_note: StringResource by lazy {
      StringResource("string:my_team_demo_note", "my_team_demo_note", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22581, 93),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21513, 73),
      ))
    }

internal val Res.string.my_team_driver: StringResource by lazy {
      StringResource("string:my_team_driver", "my_team_driver", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22675, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21587, 30),
      ))
    }

internal val Res.string.my_team_empty: StringResource by lazy {
      StringResource("string:my_team_empty", "my_team_empty", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22706, 137),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21618, 125),
      ))
    }

internal val Res.string.my_team_invite_note: StringResource by lazy {
      StringResource("string:my_team_invite_note", "my_team_invite_note", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22844, 119),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21744, 107),
      ))
    }

internal val Res.string.my_team_label: StringResource by lazy {
      StringResource("string:my_team_label", "my_team_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22964, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21852, 29),
      ))
    }

internal val Res.string.my_team_members: StringResource by lazy {
      StringResource("string:my_team_members", "my_team_members", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 22994, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21882, 35),
      ))
    }

internal val Res.string.my_team_none: StringResource by lazy {
      StringResource("string:my_team_none", "my_team_none", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23026, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21918, 32),
      ))
    }

internal val Res.string.my_team_numbers: StringResource by lazy {
      StringResource("string:my_team_numbers", "my_team_numbers", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23063, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 21951, 59),
      ))
    }

internal val Res.string.my_team_owner: StringResource by lazy {
      StringResource("string:my_team_owner", "my_team_owner", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23119, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22011, 29),
      ))
    }

internal val Res.string.my_team_participations: StringResource by lazy {
      StringResource("string:my_team_participations", "my_team_participations", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23153, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22041, 50),
      ))
    }

internal val Res.string.my_team_pending: StringResource by lazy {
      StringResource("string:my_team_pending", "my_team_pending", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23204, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22092, 35),
      ))
    }

internal val Res.string.my_team_plan: StringResource by lazy {
      StringResource("string:my_team_plan", "my_team_plan", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23240, 28),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22128, 28),
      ))
    }

internal val Res.string.my_team_races: StringResource by lazy {
      StringResource("string:my_team_races", "my_team_races", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23269, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22157, 29),
      ))
    }

internal val Res.string.my_team_role: StringResource by lazy {
      StringResource("string:my_team_role", "my_team_role", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23299, 28),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22187, 28),
      ))
    }

internal val Res.string.my_team_shared: StringResource by lazy {
      StringResource("string:my_team_shared", "my_team_shared", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23328, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22216, 46),
      ))
    }

internal val Res.string.my_team_space: StringResource by lazy {
      StringResource("string:my_team_space", "my_team_space", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23375, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22263, 41),
      ))
    }

internal val Res.string.my_team_subtitle: StringResource by lazy {
      StringResource("string:my_team_subtitle", "my_team_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23413, 88),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22305, 84),
      ))
    }

internal val Res.string.my_team_three_members: StringResource by lazy {
      StringResource("string:my_team_three_members", "my_team_three_members", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23502, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22390, 41),
      ))
    }

internal val Res.string.my_team_three_races: StringResource by lazy {
      StringResource("string:my_team_three_races", "my_team_three_races", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23544, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22432, 39),
      ))
    }

internal val Res.string.my_team_title: StringResource by lazy {
      StringResource("string:my_team_title", "my_team_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23580, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22472, 33),
      ))
    }

internal val Res.string.my_team_two_members: StringResource by lazy {
      StringResource("string:my_team_two_members", "my_team_two_members", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23618, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22506, 39),
      ))
    }

internal val Res.string.my_team_two_races: StringResource by lazy {
      StringResource("string:my_team_two_races", "my_team_two_races", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23658, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22546, 37),
      ))
    }

internal val Res.string.my_team_unavailable: StringResource by lazy {
      StringResource("string:my_team_unavailable", "my_team_unavailable", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23692, 103),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22584, 95),
      ))
    }

internal val Res.string.navigation_analysis: StringResource by lazy {
      StringResource("string:navigation_analysis", "navigation_analysis", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23796, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22680, 39),
      ))
    }

internal val Res.string.navigation_home: StringResource by lazy {
      StringResource("string:navigation_home", "navigation_home", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23836, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22720, 31),
      ))
    }

internal val Res.string.navigation_kart: StringResource by lazy {
      StringResource("string:navigation_kart", "navigation_kart", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23868, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22752, 31),
      ))
    }

internal val Res.string.navigation_live: StringResource by lazy {
      StringResource("string:navigation_live", "navigation_live", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23900, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22784, 31),
      ))
    }

internal val Res.string.navigation_operations: StringResource by lazy {
      StringResource("string:navigation_operations", "navigation_operations", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23932, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22816, 45),
      ))
    }

internal val Res.string.navigation_race_control: StringResource by lazy {
      StringResource("string:navigation_race_control", "navigation_race_control", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 23978, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22862, 47),
      ))
    }

internal val Res.string.navigation_report: StringResource by lazy {
      StringResource("string:navigation_report", "navigation_report", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24026, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22910, 33),
      ))
    }

internal val Res.string.navigation_settings: StringResource by lazy {
      StringResource("string:navigation_settings", "navigation_settings", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24060, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22944, 39),
      ))
    }

internal val Res.string.navigation_teams: StringResource by lazy {
      StringResource("string:navigation_teams", "navigation_teams", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24104, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 22984, 32),
      ))
    }

internal val Res.string.navigation_timing: StringResource by lazy {
      StringResource("string:navigation_timing", "navigation_timing", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24137, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23017, 33),
      ))
    }

internal val Res.string.nessun_cambio_registrato_dati_demo: StringResource by lazy {
      StringResource("string:nessun_cambio_registrato_dati_demo", "nessun_cambio_registrato_dati_demo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24171, 94),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23051, 86),
      ))
    }

internal val Res.string.nessun_team_in_attesa_dati_demo: StringResource by lazy {
      StringResource("string:nessun_team_in_attesa_dati_demo", "nessun_team_in_attesa_dati_demo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24266, 87),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23138, 79),
      ))
    }

internal val Res.string.nessuna_gara_filtri: StringResource by lazy {
      StringResource("string:nessuna_gara_filtri", "nessuna_gara_filtri", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24354, 75),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23218, 67),
      ))
    }

internal val Res.string.next_alert: StringResource by lazy {
      StringResource("string:next_alert", "next_alert", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24430, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23286, 34),
      ))
    }

internal val Res.string.no_associated_team: StringResource by lazy {
      StringResource("string:no_associated_team", "no_associated_team", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24469, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23321, 50),
      ))
    }

internal val Res.string.nome: StringResource by lazy {
      StringResource("string:nome", "nome", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24524, 20),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23372, 20),
      ))
    }

internal val Res.string.non_hai_un_account: StringResource by lazy {
      StringResource("string:non_hai_un_account", "non_hai_un_account", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24545, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23393, 58),
      ))
    }

internal val Res.string.notification_pit: StringResource by lazy {
      StringResource("string:notification_pit", "notification_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24600, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23452, 36),
      ))
    }

internal val Res.string.notifications_denied: StringResource by lazy {
      StringResource("string:notifications_denied", "notifications_denied", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24645, 120),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23489, 112),
      ))
    }

internal val Res.string.notifications_enable: StringResource by lazy {
      StringResource("string:notifications_enable", "notifications_enable", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24766, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23602, 52),
      ))
    }

internal val Res.string.numero_team: StringResource by lazy {
      StringResource("string:numero_team", "numero_team", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24815, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23655, 35),
      ))
    }

internal val Res.string.nuvoloso: StringResource by lazy {
      StringResource("string:nuvoloso", "nuvoloso", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24851, 28),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23691, 24),
      ))
    }

internal val Res.string.oggi: StringResource by lazy {
      StringResource("string:oggi", "oggi", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24880, 20),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23716, 20),
      ))
    }

internal val Res.string.operating_window: StringResource by lazy {
      StringResource("string:operating_window", "operating_window", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24901, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23737, 48),
      ))
    }

internal val Res.string.password_dimenticata: StringResource by lazy {
      StringResource("string:password_dimenticata", "password_dimenticata", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 24950, 56),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23786, 52),
      ))
    }

internal val Res.string.password_label: StringResource by lazy {
      StringResource("string:password_label", "password_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25007, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23839, 34),
      ))
    }

internal val Res.string.pit_association: StringResource by lazy {
      StringResource("string:pit_association", "pit_association", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25042, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23874, 43),
      ))
    }

internal val Res.string.pit_change_column: StringResource by lazy {
      StringResource("string:pit_change_column", "pit_change_column", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25090, 61),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23918, 57),
      ))
    }

internal val Res.string.pit_change_kart: StringResource by lazy {
      StringResource("string:pit_change_kart", "pit_change_kart", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25152, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 23976, 55),
      ))
    }

internal val Res.string.pit_correct_title: StringResource by lazy {
      StringResource("string:pit_correct_title", "pit_correct_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25208, 61),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24032, 61),
      ))
    }

internal val Res.string.pit_current_values: StringResource by lazy {
      StringResource("string:pit_current_values", "pit_current_values", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25270, 74),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24094, 70),
      ))
    }

internal val Res.string.pit_detected_label: StringResource by lazy {
      StringResource("string:pit_detected_label", "pit_detected_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25345, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24165, 46),
      ))
    }

internal val Res.string.pit_lane: StringResource by lazy {
      StringResource("string:pit_lane", "pit_lane", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25388, 28),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24212, 28),
      ))
    }

internal val Res.string.pit_operations: StringResource by lazy {
      StringResource("string:pit_operations", "pit_operations", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25417, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24241, 42),
      ))
    }

internal val Res.string.pitlane_title: StringResource by lazy {
      StringResource("string:pitlane_title", "pitlane_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25460, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24284, 33),
      ))
    }

internal val Res.string.preferences_error: StringResource by lazy {
      StringResource("string:preferences_error", "preferences_error", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25494, 73),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24318, 69),
      ))
    }

internal val Res.string.preferences_saved: StringResource by lazy {
      StringResource("string:preferences_saved", "preferences_saved", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25568, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24388, 49),
      ))
    }

internal val Res.string.privacy_policy_link: StringResource by lazy {
      StringResource("string:privacy_policy_link", "privacy_policy_link", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25622, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24438, 47),
      ))
    }

internal val Res.string.prossimo_cambio: StringResource by lazy {
      StringResource("string:prossimo_cambio", "prossimo_cambio", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25678, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24486, 39),
      ))
    }

internal val Res.string.prototipo_ui: StringResource by lazy {
      StringResource("string:prototipo_ui", "prototipo_ui", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25722, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24526, 36),
      ))
    }

internal val Res.string.queue_available: StringResource by lazy {
      StringResource("string:queue_available", "queue_available", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25759, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24563, 31),
      ))
    }

internal val Res.string.race_access_unavailable: StringResource by lazy {
      StringResource("string:race_access_unavailable", "race_access_unavailable", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25791, 103),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24595, 111),
      ))
    }

internal val Res.string.race_control_data_notice: StringResource by lazy {
      StringResource("string:race_control_data_notice", "race_control_data_notice", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 25895, 188),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24707, 176),
      ))
    }

internal val Res.string.race_control_data_notice_title: StringResource by lazy {
      StringResource("string:race_control_data_notice_title", "race_control_data_notice_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26084, 62),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24884, 62),
      ))
    }

internal val Res.string.race_control_overview: StringResource by lazy {
      StringResource("string:race_control_overview", "race_control_overview", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26147, 113),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 24947, 113),
      ))
    }

internal val Res.string.race_control_select_team: StringResource by lazy {
      StringResource("string:race_control_select_team", "race_control_select_team", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26261, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25061, 48),
      ))
    }

internal val Res.string.race_control_team_missing: StringResource by lazy {
      StringResource("string:race_control_team_missing", "race_control_team_missing", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26314, 105),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25110, 93),
      ))
    }

internal val Res.string.race_control_theme: StringResource by lazy {
      StringResource("string:race_control_theme", "race_control_theme", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26420, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25204, 34),
      ))
    }

internal val Res.string.race_filter_empty_help: StringResource by lazy {
      StringResource("string:race_filter_empty_help", "race_filter_empty_help", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26455, 90),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25239, 86),
      ))
    }

internal val Res.string.race_intelligence: StringResource by lazy {
      StringResource("string:race_intelligence", "race_intelligence", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26546, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25326, 49),
      ))
    }

internal val Res.string.race_intelligence_report: StringResource by lazy {
      StringResource("string:race_intelligence_report", "race_intelligence_report", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26596, 64),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25376, 64),
      ))
    }

internal val Res.string.race_profile: StringResource by lazy {
      StringResource("string:race_profile", "race_profile", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26661, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25441, 32),
      ))
    }

internal val Res.string.race_remaining_unavailable: StringResource by lazy {
      StringResource("string:race_remaining_unavailable", "race_remaining_unavailable", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26694, 78),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25474, 74),
      ))
    }

internal val Res.string.race_reset_filters: StringResource by lazy {
      StringResource("string:race_reset_filters", "race_reset_filters", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26773, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25549, 46),
      ))
    }

internal val Res.string.race_session_expired: StringResource by lazy {
      StringResource("string:race_session_expired", "race_session_expired", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26824, 84),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25596, 84),
      ))
    }

internal val Res.string.race_settings_apex_connection: StringResource by lazy {
      StringResource("string:race_settings_apex_connection", "race_settings_apex_connection", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26909, 61),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25681, 57),
      ))
    }

internal val Res.string.race_settings_last_sync: StringResource by lazy {
      StringResource("string:race_settings_last_sync", "race_settings_last_sync", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 26971, 63),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25739, 43),
      ))
    }

internal val Res.string.race_settings_last_update: StringResource by lazy {
      StringResource("string:race_settings_last_update", "race_settings_last_update", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27035, 61),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25783, 49),
      ))
    }

internal val Res.string.race_settings_loading: StringResource by lazy {
      StringResource("string:race_settings_loading", "race_settings_loading", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27097, 73),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25833, 61),
      ))
    }

internal val Res.string.race_settings_no_match: StringResource by lazy {
      StringResource("string:race_settings_no_match", "race_settings_no_match", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27171, 66),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25895, 54),
      ))
    }

internal val Res.string.race_settings_no_teams: StringResource by lazy {
      StringResource("string:race_settings_no_teams", "race_settings_no_teams", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27238, 62),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 25950, 62),
      ))
    }

internal val Res.string.race_settings_race_status: StringResource by lazy {
      StringResource("string:race_settings_race_status", "race_settings_race_status", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27301, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26013, 41),
      ))
    }

internal val Res.string.race_settings_remaining: StringResource by lazy {
      StringResource("string:race_settings_remaining", "race_settings_remaining", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27343, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26055, 43),
      ))
    }

internal val Res.string.race_settings_search_team: StringResource by lazy {
      StringResource("string:race_settings_search_team", "race_settings_search_team", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27387, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26099, 49),
      ))
    }

internal val Res.string.race_settings_select_team: StringResource by lazy {
      StringResource("string:race_settings_select_team", "race_settings_select_team", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27437, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26149, 45),
      ))
    }

internal val Res.string.race_settings_server_managed_feed: StringResource by lazy {
      StringResource("string:race_settings_server_managed_feed", "race_settings_server_managed_feed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27487, 97),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26195, 97),
      ))
    }

internal val Res.string.race_settings_teams_present: StringResource by lazy {
      StringResource("string:race_settings_teams_present", "race_settings_teams_present", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27585, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26293, 59),
      ))
    }

internal val Res.string.race_settings_unavailable: StringResource by lazy {
      StringResource("string:race_settings_unavailable", "race_settings_unavailable", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27637, 97),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26353, 77),
      ))
    }

internal val Res.string.race_sort_label: StringResource by lazy {
      StringResource("string:race_sort_label", "race_sort_label", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27735, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26431, 31),
      ))
    }

internal val Res.string.race_sort_name_asc: StringResource by lazy {
      StringResource("string:race_sort_name_asc", "race_sort_name_asc", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27767, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26463, 42),
      ))
    }

internal val Res.string.race_sort_name_desc: StringResource by lazy {
      StringResource("string:race_sort_name_desc", "race_sort_name_desc", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27810, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26506, 43),
      ))
    }

internal val Res.string.race_sort_recent: StringResource by lazy {
      StringResource("string:race_sort_recent", "race_sort_recent", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27854, 40),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26550, 40),
      ))
    }

internal val Res.string.race_status_help: StringResource by lazy {
      StringResource("string:race_status_help", "race_status_help", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 27895, 144),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26591, 124),
      ))
    }

internal val Res.string.race_status_unknown: StringResource by lazy {
      StringResource("string:race_status_unknown", "race_status_unknown", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28040, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26716, 39),
      ))
    }

internal val Res.string.race_timing_entries: StringResource by lazy {
      StringResource("string:race_timing_entries", "race_timing_entries", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28084, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26756, 47),
      ))
    }

internal val Res.string.race_update_unavailable: StringResource by lazy {
      StringResource("string:race_update_unavailable", "race_update_unavailable", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28136, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26804, 51),
      ))
    }

internal val Res.string.radar_precipitazioni_2: StringResource by lazy {
      StringResource("string:radar_precipitazioni_2", "radar_precipitazioni_2", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28188, 58),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26856, 58),
      ))
    }

internal val Res.string.registered_pits: StringResource by lazy {
      StringResource("string:registered_pits", "registered_pits", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28247, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26915, 43),
      ))
    }

internal val Res.string.registra: StringResource by lazy {
      StringResource("string:registra", "registra", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28291, 28),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26959, 28),
      ))
    }

internal val Res.string.registration_terms_privacy_acknowledgement: StringResource by lazy {
      StringResource("string:registration_terms_privacy_acknowledgement", "registration_terms_privacy_acknowledgement", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28320, 134),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 26988, 134),
      ))
    }

internal val Res.string.revisione_rilevamenti: StringResource by lazy {
      StringResource("string:revisione_rilevamenti", "revisione_rilevamenti", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28455, 57),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27123, 57),
      ))
    }

internal val Res.string.ricordami: StringResource by lazy {
      StringResource("string:ricordami", "ricordami", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28513, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27181, 33),
      ))
    }

internal val Res.string.rilevamento_automatico_incerto_controllo_manuale_disponibile: StringResource by lazy {
      StringResource("string:rilevamento_automatico_incerto_controllo_manuale_disponibile", "rilevamento_automatico_incerto_controllo_manuale_disponibile", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28543, 152),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27215, 140),
      ))
    }

internal val Res.string.scegli_evento_da_aprire: StringResource by lazy {
      StringResource("string:scegli_evento_da_aprire", "scegli_evento_da_aprire", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28696, 67),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27356, 63),
      ))
    }

internal val Res.string.scia_presunta: StringResource by lazy {
      StringResource("string:scia_presunta", "scia_presunta", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28764, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27420, 49),
      ))
    }

internal val Res.string.se_pit_ora: StringResource by lazy {
      StringResource("string:se_pit_ora", "se_pit_ora", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28806, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27470, 38),
      ))
    }

internal val Res.string.seleziona_una_gara: StringResource by lazy {
      StringResource("string:seleziona_una_gara", "seleziona_una_gara", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28845, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27509, 46),
      ))
    }

internal val Res.string.server_apex_owner: StringResource by lazy {
      StringResource("string:server_apex_owner", "server_apex_owner", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 28896, 125),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27556, 117),
      ))
    }

internal val Res.string.server_bay: StringResource by lazy {
      StringResource("string:server_bay", "server_bay", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29022, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27674, 22),
      ))
    }

internal val Res.string.server_best: StringResource by lazy {
      StringResource("string:server_best", "server_best", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29053, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27697, 27),
      ))
    }

internal val Res.string.server_kart_id: StringResource by lazy {
      StringResource("string:server_kart_id", "server_kart_id", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29085, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27725, 30),
      ))
    }

internal val Res.string.server_kart_in: StringResource by lazy {
      StringResource("string:server_kart_in", "server_kart_in", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29116, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27756, 34),
      ))
    }

internal val Res.string.server_kart_out: StringResource by lazy {
      StringResource("string:server_kart_out", "server_kart_out", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29155, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27791, 35),
      ))
    }

internal val Res.string.server_laps: StringResource by lazy {
      StringResource("string:server_laps", "server_laps", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29195, 27),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27827, 27),
      ))
    }

internal val Res.string.server_loading: StringResource by lazy {
      StringResource("string:server_loading", "server_loading", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29223, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27855, 38),
      ))
    }

internal val Res.string.server_missing_fields: StringResource by lazy {
      StringResource("string:server_missing_fields", "server_missing_fields", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29266, 85),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27894, 89),
      ))
    }

internal val Res.string.server_no_records: StringResource by lazy {
      StringResource("string:server_no_records", "server_no_records", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29352, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 27984, 45),
      ))
    }

internal val Res.string.server_position: StringResource by lazy {
      StringResource("string:server_position", "server_position", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29406, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28030, 31),
      ))
    }

internal val Res.string.server_refresh_failed: StringResource by lazy {
      StringResource("string:server_refresh_failed", "server_refresh_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29438, 85),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28062, 85),
      ))
    }

internal val Res.string.server_report_subtitle: StringResource by lazy {
      StringResource("string:server_report_subtitle", "server_report_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29524, 98),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28148, 94),
      ))
    }

internal val Res.string.server_source: StringResource by lazy {
      StringResource("string:server_source", "server_source", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29623, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28243, 29),
      ))
    }

internal val Res.string.server_strategy_subtitle: StringResource by lazy {
      StringResource("string:server_strategy_subtitle", "server_strategy_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29653, 124),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28273, 120),
      ))
    }

internal val Res.string.server_team: StringResource by lazy {
      StringResource("string:server_team", "server_team", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29778, 27),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28394, 27),
      ))
    }

internal val Res.string.server_teams_subtitle: StringResource by lazy {
      StringResource("string:server_teams_subtitle", "server_teams_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29806, 97),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28422, 97),
      ))
    }

internal val Res.string.server_time: StringResource by lazy {
      StringResource("string:server_time", "server_time", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29904, 23),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28520, 27),
      ))
    }

internal val Res.string.server_timing_subtitle: StringResource by lazy {
      StringResource("string:server_timing_subtitle", "server_timing_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 29928, 90),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28548, 90),
      ))
    }

internal val Res.string.settings_add_category: StringResource by lazy {
      StringResource("string:settings_add_category", "settings_add_category", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30019, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28639, 45),
      ))
    }

internal val Res.string.settings_cancel_category: StringResource by lazy {
      StringResource("string:settings_cancel_category", "settings_cancel_category", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30073, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28685, 40),
      ))
    }

internal val Res.string.settings_categories: StringResource by lazy {
      StringResource("string:settings_categories", "settings_categories", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30118, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28726, 43),
      ))
    }

internal val Res.string.settings_category_count: StringResource by lazy {
      StringResource("string:settings_category_count", "settings_category_count", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30158, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28770, 51),
      ))
    }

internal val Res.string.settings_category_count_one: StringResource by lazy {
      StringResource("string:settings_category_count_one", "settings_category_count_one", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30210, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28822, 55),
      ))
    }

internal val Res.string.settings_category_demo_summary: StringResource by lazy {
      StringResource("string:settings_category_demo_summary", "settings_category_demo_summary", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30266, 102),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28878, 86),
      ))
    }

internal val Res.string.settings_category_heading: StringResource by lazy {
      StringResource("string:settings_category_heading", "settings_category_heading", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30369, 97),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 28965, 97),
      ))
    }

internal val Res.string.settings_category_hint: StringResource by lazy {
      StringResource("string:settings_category_hint", "settings_category_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30467, 122),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29063, 114),
      ))
    }

internal val Res.string.settings_category_intro: StringResource by lazy {
      StringResource("string:settings_category_intro", "settings_category_intro", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30590, 123),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29178, 119),
      ))
    }

internal val Res.string.settings_category_invalid: StringResource by lazy {
      StringResource("string:settings_category_invalid", "settings_category_invalid", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30714, 189),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29298, 185),
      ))
    }

internal val Res.string.settings_category_local_summary: StringResource by lazy {
      StringResource("string:settings_category_local_summary", "settings_category_local_summary", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 30904, 135),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29484, 115),
      ))
    }

internal val Res.string.settings_category_name: StringResource by lazy {
      StringResource("string:settings_category_name", "settings_category_name", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31040, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29600, 50),
      ))
    }

internal val Res.string.settings_category_row: StringResource by lazy {
      StringResource("string:settings_category_row", "settings_category_row", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31091, 57),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29651, 57),
      ))
    }

internal val Res.string.settings_category_save_failed: StringResource by lazy {
      StringResource("string:settings_category_save_failed", "settings_category_save_failed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31149, 81),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29709, 81),
      ))
    }

internal val Res.string.settings_category_saved_for_race: StringResource by lazy {
      StringResource("string:settings_category_saved_for_race", "settings_category_saved_for_race", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31231, 72),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29791, 68),
      ))
    }

internal val Res.string.settings_category_scope: StringResource by lazy {
      StringResource("string:settings_category_scope", "settings_category_scope", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31304, 59),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29860, 63),
      ))
    }

internal val Res.string.settings_confirm_delete_category: StringResource by lazy {
      StringResource("string:settings_confirm_delete_category", "settings_confirm_delete_category", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31364, 68),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29924, 64),
      ))
    }

internal val Res.string.settings_create_category: StringResource by lazy {
      StringResource("string:settings_create_category", "settings_create_category", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31433, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 29989, 52),
      ))
    }

internal val Res.string.settings_delete_category: StringResource by lazy {
      StringResource("string:settings_delete_category", "settings_delete_category", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31486, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30042, 40),
      ))
    }

internal val Res.string.settings_edit_category: StringResource by lazy {
      StringResource("string:settings_edit_category", "settings_edit_category", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31531, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30083, 50),
      ))
    }

internal val Res.string.settings_existing_categories: StringResource by lazy {
      StringResource("string:settings_existing_categories", "settings_existing_categories", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31586, 64),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30134, 64),
      ))
    }

internal val Res.string.settings_feed_delayed: StringResource by lazy {
      StringResource("string:settings_feed_delayed", "settings_feed_delayed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31651, 153),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30199, 109),
      ))
    }

internal val Res.string.settings_feed_disconnected: StringResource by lazy {
      StringResource("string:settings_feed_disconnected", "settings_feed_disconnected", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31805, 126),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30309, 122),
      ))
    }

internal val Res.string.settings_initial_matrix: StringResource by lazy {
      StringResource("string:settings_initial_matrix", "settings_initial_matrix", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31932, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30432, 51),
      ))
    }

internal val Res.string.settings_initial_matrix_and_pit: StringResource by lazy {
      StringResource("string:settings_initial_matrix_and_pit", "settings_initial_matrix_and_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 31988, 71),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30484, 71),
      ))
    }

internal val Res.string.settings_initial_matrix_description: StringResource by lazy {
      StringResource("string:settings_initial_matrix_description", "settings_initial_matrix_description", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32060, 167),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30556, 171),
      ))
    }

internal val Res.string.settings_initial_matrix_local_saved: StringResource by lazy {
      StringResource("string:settings_initial_matrix_local_saved", "settings_initial_matrix_local_saved", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32228, 79),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30728, 71),
      ))
    }

internal val Res.string.settings_language: StringResource by lazy {
      StringResource("string:settings_language", "settings_language", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32308, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30800, 37),
      ))
    }

internal val Res.string.settings_matrix_live_note: StringResource by lazy {
      StringResource("string:settings_matrix_live_note", "settings_matrix_live_note", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32342, 121),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30838, 117),
      ))
    }

internal val Res.string.settings_maximum_stint_minutes: StringResource by lazy {
      StringResource("string:settings_maximum_stint_minutes", "settings_maximum_stint_minutes", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32464, 66),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 30956, 66),
      ))
    }

internal val Res.string.settings_minimum_stint_minutes: StringResource by lazy {
      StringResource("string:settings_minimum_stint_minutes", "settings_minimum_stint_minutes", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32531, 62),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31023, 66),
      ))
    }

internal val Res.string.settings_new_category: StringResource by lazy {
      StringResource("string:settings_new_category", "settings_new_category", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32594, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31090, 45),
      ))
    }

internal val Res.string.settings_no_categories: StringResource by lazy {
      StringResource("string:settings_no_categories", "settings_no_categories", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32644, 70),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31136, 62),
      ))
    }

internal val Res.string.settings_notification_scope: StringResource by lazy {
      StringResource("string:settings_notification_scope", "settings_notification_scope", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32715, 119),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31199, 115),
      ))
    }

internal val Res.string.settings_pit_loss: StringResource by lazy {
      StringResource("string:settings_pit_loss", "settings_pit_loss", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32835, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31315, 41),
      ))
    }

internal val Res.string.settings_pit_loss_saved: StringResource by lazy {
      StringResource("string:settings_pit_loss_saved", "settings_pit_loss_saved", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32885, 63),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31357, 51),
      ))
    }

internal val Res.string.settings_pit_times: StringResource by lazy {
      StringResource("string:settings_pit_times", "settings_pit_times", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32949, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31409, 38),
      ))
    }

internal val Res.string.settings_positions_per_column: StringResource by lazy {
      StringResource("string:settings_positions_per_column", "settings_positions_per_column", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 32988, 65),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31448, 65),
      ))
    }

internal val Res.string.settings_rule_value: StringResource by lazy {
      StringResource("string:settings_rule_value", "settings_rule_value", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33054, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31514, 43),
      ))
    }

internal val Res.string.settings_save_category: StringResource by lazy {
      StringResource("string:settings_save_category", "settings_save_category", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33098, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31558, 50),
      ))
    }

internal val Res.string.settings_save_initial_matrix: StringResource by lazy {
      StringResource("string:settings_save_initial_matrix", "settings_save_initial_matrix", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33149, 68),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31609, 64),
      ))
    }

internal val Res.string.settings_save_pit_loss: StringResource by lazy {
      StringResource("string:settings_save_pit_loss", "settings_save_pit_loss", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33218, 58),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31674, 50),
      ))
    }

internal val Res.string.sidebar_account: StringResource by lazy {
      StringResource("string:sidebar_account", "sidebar_account", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33277, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31725, 35),
      ))
    }

internal val Res.string.sidebar_change_race: StringResource by lazy {
      StringResource("string:sidebar_change_race", "sidebar_change_race", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33313, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31761, 43),
      ))
    }

internal val Res.string.solo_report_demo: StringResource by lazy {
      StringResource("string:solo_report_demo", "solo_report_demo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33357, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31805, 48),
      ))
    }

internal val Res.string.stint_limits_demo: StringResource by lazy {
      StringResource("string:stint_limits_demo", "stint_limits_demo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33406, 57),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31854, 57),
      ))
    }

internal val Res.string.storico_stint: StringResource by lazy {
      StringResource("string:storico_stint", "storico_stint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33464, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31912, 41),
      ))
    }

internal val Res.string.team_plus_analysis_detail: StringResource by lazy {
      StringResource("string:team_plus_analysis_detail", "team_plus_analysis_detail", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33506, 145),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 31954, 137),
      ))
    }

internal val Res.string.team_plus_analysis_error: StringResource by lazy {
      StringResource("string:team_plus_analysis_error", "team_plus_analysis_error", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33652, 88),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32092, 96),
      ))
    }

internal val Res.string.team_plus_analysis_title: StringResource by lazy {
      StringResource("string:team_plus_analysis_title", "team_plus_analysis_title", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33741, 56),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32189, 56),
      ))
    }

internal val Res.string.team_plus_analyze: StringResource by lazy {
      StringResource("string:team_plus_analyze", "team_plus_analyze", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33798, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32246, 41),
      ))
    }

internal val Res.string.team_plus_annual_price: StringResource by lazy {
      StringResource("string:team_plus_annual_price", "team_plus_annual_price", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33840, 54),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32288, 50),
      ))
    }

internal val Res.string.team_plus_fifty_analyses: StringResource by lazy {
      StringResource("string:team_plus_fifty_analyses", "team_plus_fifty_analyses", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33895, 76),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32339, 68),
      ))
    }

internal val Res.string.team_plus_limit_reached: StringResource by lazy {
      StringResource("string:team_plus_limit_reached", "team_plus_limit_reached", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 33972, 99),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32408, 103),
      ))
    }

internal val Res.string.team_plus_observation_unknown: StringResource by lazy {
      StringResource("string:team_plus_observation_unknown", "team_plus_observation_unknown", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34072, 89),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32512, 69),
      ))
    }

internal val Res.string.team_plus_observed_at: StringResource by lazy {
      StringResource("string:team_plus_observed_at", "team_plus_observed_at", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34162, 61),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32582, 57),
      ))
    }

internal val Res.string.team_plus_plan: StringResource by lazy {
      StringResource("string:team_plus_plan", "team_plus_plan", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34224, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32640, 34),
      ))
    }

internal val Res.string.team_plus_unavailable: StringResource by lazy {
      StringResource("string:team_plus_unavailable", "team_plus_unavailable", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34259, 105),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32675, 93),
      ))
    }

internal val Res.string.team_plus_usage: StringResource by lazy {
      StringResource("string:team_plus_usage", "team_plus_usage", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34365, 59),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32769, 59),
      ))
    }

internal val Res.string.teams_add: StringResource by lazy {
      StringResource("string:teams_add", "teams_add", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34425, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32829, 21),
      ))
    }

internal val Res.string.teams_automatic: StringResource by lazy {
      StringResource("string:teams_automatic", "teams_automatic", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34455, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32851, 35),
      ))
    }

internal val Res.string.teams_change: StringResource by lazy {
      StringResource("string:teams_change", "teams_change", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34495, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32887, 36),
      ))
    }

internal val Res.string.teams_currently_pit: StringResource by lazy {
      StringResource("string:teams_currently_pit", "teams_currently_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34532, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32924, 47),
      ))
    }

internal val Res.string.teams_draft_count: StringResource by lazy {
      StringResource("string:teams_draft_count", "teams_draft_count", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34576, 73),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 32972, 81),
      ))
    }

internal val Res.string.teams_draft_estimate: StringResource by lazy {
      StringResource("string:teams_draft_estimate", "teams_draft_estimate", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34650, 108),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33054, 100),
      ))
    }

internal val Res.string.teams_manage: StringResource by lazy {
      StringResource("string:teams_manage", "teams_manage", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34759, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33155, 28),
      ))
    }

internal val Res.string.teams_manual: StringResource by lazy {
      StringResource("string:teams_manual", "teams_manual", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34792, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33184, 28),
      ))
    }

internal val Res.string.teams_observed_interval: StringResource by lazy {
      StringResource("string:teams_observed_interval", "teams_observed_interval", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34825, 59),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33213, 55),
      ))
    }

internal val Res.string.teams_organization_access: StringResource by lazy {
      StringResource("string:teams_organization_access", "teams_organization_access", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34885, 69),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33269, 69),
      ))
    }

internal val Res.string.teams_participation: StringResource by lazy {
      StringResource("string:teams_participation", "teams_participation", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 34955, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33339, 47),
      ))
    }

internal val Res.string.teams_race_access: StringResource by lazy {
      StringResource("string:teams_race_access", "teams_race_access", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35003, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33387, 41),
      ))
    }

internal val Res.string.teams_roster: StringResource by lazy {
      StringResource("string:teams_roster", "teams_roster", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35053, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33429, 36),
      ))
    }

internal val Res.string.teams_roster_note: StringResource by lazy {
      StringResource("string:teams_roster_note", "teams_roster_note", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35102, 97),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33466, 89),
      ))
    }

internal val Res.string.teams_sectors: StringResource by lazy {
      StringResource("string:teams_sectors", "teams_sectors", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35200, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33556, 33),
      ))
    }

internal val Res.string.teams_visibility: StringResource by lazy {
      StringResource("string:teams_visibility", "teams_visibility", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35234, 40),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33590, 40),
      ))
    }

internal val Res.string.tempi_sul_giro_ultimi_30: StringResource by lazy {
      StringResource("string:tempi_sul_giro_ultimi_30", "tempi_sul_giro_ultimi_30", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35275, 68),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33631, 56),
      ))
    }

internal val Res.string.timing_all_categories: StringResource by lazy {
      StringResource("string:timing_all_categories", "timing_all_categories", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35344, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33688, 49),
      ))
    }

internal val Res.string.timing_assign_unknown_category: StringResource by lazy {
      StringResource("string:timing_assign_unknown_category", "timing_assign_unknown_category", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35398, 146),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33738, 134),
      ))
    }

internal val Res.string.timing_average: StringResource by lazy {
      StringResource("string:timing_average", "timing_average", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35545, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33873, 26),
      ))
    }

internal val Res.string.timing_best: StringResource by lazy {
      StringResource("string:timing_best", "timing_best", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35576, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33900, 27),
      ))
    }

internal val Res.string.timing_category_auto: StringResource by lazy {
      StringResource("string:timing_category_auto", "timing_category_auto", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35608, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33928, 40),
      ))
    }

internal val Res.string.timing_category_short: StringResource by lazy {
      StringResource("string:timing_category_short", "timing_category_short", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35653, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 33969, 37),
      ))
    }

internal val Res.string.timing_changes: StringResource by lazy {
      StringResource("string:timing_changes", "timing_changes", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35691, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34007, 34),
      ))
    }

internal val Res.string.timing_edit_settings: StringResource by lazy {
      StringResource("string:timing_edit_settings", "timing_edit_settings", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35722, 56),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34042, 48),
      ))
    }

internal val Res.string.timing_empty: StringResource by lazy {
      StringResource("string:timing_empty", "timing_empty", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35779, 80),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34091, 64),
      ))
    }

internal val Res.string.timing_gap: StringResource by lazy {
      StringResource("string:timing_gap", "timing_gap", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35860, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34156, 22),
      ))
    }

internal val Res.string.timing_gap_leader: StringResource by lazy {
      StringResource("string:timing_gap_leader", "timing_gap_leader", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35891, 41),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34179, 41),
      ))
    }

internal val Res.string.timing_gap_previous: StringResource by lazy {
      StringResource("string:timing_gap_previous", "timing_gap_previous", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35933, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34221, 39),
      ))
    }

internal val Res.string.timing_in_pit: StringResource by lazy {
      StringResource("string:timing_in_pit", "timing_in_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 35977, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34261, 29),
      ))
    }

internal val Res.string.timing_in_pit_duration: StringResource by lazy {
      StringResource("string:timing_in_pit_duration", "timing_in_pit_duration", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36007, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34291, 46),
      ))
    }

internal val Res.string.timing_kart_letter: StringResource by lazy {
      StringResource("string:timing_kart_letter", "timing_kart_letter", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36054, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34338, 30),
      ))
    }

internal val Res.string.timing_laps: StringResource by lazy {
      StringResource("string:timing_laps", "timing_laps", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36085, 27),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34369, 27),
      ))
    }

internal val Res.string.timing_last_lap: StringResource by lazy {
      StringResource("string:timing_last_lap", "timing_last_lap", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36113, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34397, 35),
      ))
    }

internal val Res.string.timing_loading: StringResource by lazy {
      StringResource("string:timing_loading", "timing_loading", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36153, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34433, 46),
      ))
    }

internal val Res.string.timing_local_simulation: StringResource by lazy {
      StringResource("string:timing_local_simulation", "timing_local_simulation", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36204, 131),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34480, 127),
      ))
    }

internal val Res.string.timing_maximum_minutes: StringResource by lazy {
      StringResource("string:timing_maximum_minutes", "timing_maximum_minutes", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36336, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34608, 50),
      ))
    }

internal val Res.string.timing_offline: StringResource by lazy {
      StringResource("string:timing_offline", "timing_offline", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36387, 70),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34659, 66),
      ))
    }

internal val Res.string.timing_parameters_missing: StringResource by lazy {
      StringResource("string:timing_parameters_missing", "timing_parameters_missing", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36458, 129),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34726, 125),
      ))
    }

internal val Res.string.timing_parameters_summary: StringResource by lazy {
      StringResource("string:timing_parameters_summary", "timing_parameters_summary", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36588, 57),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34852, 53),
      ))
    }

internal val Res.string.timing_partial: StringResource by lazy {
      StringResource("string:timing_partial", "timing_partial", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36646, 102),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34906, 86),
      ))
    }

internal val Res.string.timing_pit_seconds: StringResource by lazy {
      StringResource("string:timing_pit_seconds", "timing_pit_seconds", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36749, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 34993, 42),
      ))
    }

internal val Res.string.timing_pits: StringResource by lazy {
      StringResource("string:timing_pits", "timing_pits", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36796, 23),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35036, 27),
      ))
    }

internal val Res.string.timing_position: StringResource by lazy {
      StringResource("string:timing_position", "timing_position", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36820, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35064, 31),
      ))
    }

internal val Res.string.timing_quick_category_assignment: StringResource by lazy {
      StringResource("string:timing_quick_category_assignment", "timing_quick_category_assignment", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36852, 104),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35096, 104),
      ))
    }

internal val Res.string.timing_recent_kart_sequence: StringResource by lazy {
      StringResource("string:timing_recent_kart_sequence", "timing_recent_kart_sequence", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 36957, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35201, 51),
      ))
    }

internal val Res.string.timing_rows_summary: StringResource by lazy {
      StringResource("string:timing_rows_summary", "timing_rows_summary", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37009, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35253, 51),
      ))
    }

internal val Res.string.timing_single_category_applied: StringResource by lazy {
      StringResource("string:timing_single_category_applied", "timing_single_category_applied", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37061, 110),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35305, 106),
      ))
    }

internal val Res.string.timing_stint: StringResource by lazy {
      StringResource("string:timing_stint", "timing_stint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37172, 28),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35412, 28),
      ))
    }

internal val Res.string.timing_stops_count: StringResource by lazy {
      StringResource("string:timing_stops_count", "timing_stops_count", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37201, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35441, 42),
      ))
    }

internal val Res.string.timing_team_name: StringResource by lazy {
      StringResource("string:timing_team_name", "timing_team_name", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37244, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35484, 32),
      ))
    }

internal val Res.string.timing_uncategorized: StringResource by lazy {
      StringResource("string:timing_uncategorized", "timing_uncategorized", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37277, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35517, 44),
      ))
    }

internal val Res.string.timing_unknown_configuration_hint: StringResource by lazy {
      StringResource("string:timing_unknown_configuration_hint", "timing_unknown_configuration_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37326, 97),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35562, 97),
      ))
    }

internal val Res.string.timing_virtual_gap: StringResource by lazy {
      StringResource("string:timing_virtual_gap", "timing_virtual_gap", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37424, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35660, 38),
      ))
    }

internal val Res.string.timing_virtual_position: StringResource by lazy {
      StringResource("string:timing_virtual_position", "timing_virtual_position", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37467, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35699, 47),
      ))
    }

internal val Res.string.tutte_gare: StringResource by lazy {
      StringResource("string:tutte_gare", "tutte_gare", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37515, 26),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35747, 22),
      ))
    }

internal val Res.string.ui_13_00_1_1_mb_tutte_le_squadre: StringResource by lazy {
      StringResource("string:ui_13_00_1_1_mb_tutte_le_squadre", "ui_13_00_1_1_mb_tutte_le_squadre", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37542, 88),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35770, 80),
      ))
    }

internal val Res.string.ui_14_30_2_4_mb_intervallo_gara: StringResource by lazy {
      StringResource("string:ui_14_30_2_4_mb_intervallo_gara", "ui_14_30_2_4_mb_intervallo_gara", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37631, 87),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35851, 83),
      ))
    }

internal val Res.string.ui_186_giri_analizzati_18_in_scia_9_7: StringResource by lazy {
      StringResource("string:ui_186_giri_analizzati_18_in_scia_9_7", "ui_186_giri_analizzati_18_in_scia_9_7", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37719, 101),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 35935, 105),
      ))
    }

internal val Res.string.ui_2_fatti_3_rimasti: StringResource by lazy {
      StringResource("string:ui_2_fatti_3_rimasti", "ui_2_fatti_3_rimasti", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37821, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36041, 48),
      ))
    }

internal val Res.string.ui_2_giri_esclusi: StringResource by lazy {
      StringResource("string:ui_2_giri_esclusi", "ui_2_giri_esclusi", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37874, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36090, 45),
      ))
    }

internal val Res.string.ui_accedi_e_scegli_gara: StringResource by lazy {
      StringResource("string:ui_accedi_e_scegli_gara", "ui_accedi_e_scegli_gara", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37920, 63),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36136, 67),
      ))
    }

internal val Res.string.ui_accesso_sicuro_sessione_jwt: StringResource by lazy {
      StringResource("string:ui_accesso_sicuro_sessione_jwt", "ui_accesso_sicuro_sessione_jwt", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 37984, 78),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36204, 78),
      ))
    }

internal val Res.string.ui_account_pronto: StringResource by lazy {
      StringResource("string:ui_account_pronto", "ui_account_pronto", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38063, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36283, 45),
      ))
    }

internal val Res.string.ui_aggiornato: StringResource by lazy {
      StringResource("string:ui_aggiornato", "ui_aggiornato", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38109, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36329, 33),
      ))
    }

internal val Res.string.ui_al_mese: StringResource by lazy {
      StringResource("string:ui_al_mese", "ui_al_mese", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38147, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36363, 30),
      ))
    }

internal val Res.string.ui_almeno_8_caratteri: StringResource by lazy {
      StringResource("string:ui_almeno_8_caratteri", "ui_almeno_8_caratteri", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38178, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36394, 57),
      ))
    }

internal val Res.string.ui_altre_sezioni: StringResource by lazy {
      StringResource("string:ui_altre_sezioni", "ui_altre_sezioni", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38232, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36452, 44),
      ))
    }

internal val Res.string.ui_analisi_scia: StringResource by lazy {
      StringResource("string:ui_analisi_scia", "ui_analisi_scia", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38277, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36497, 51),
      ))
    }

internal val Res.string.ui_annotazioni: StringResource by lazy {
      StringResource("string:ui_annotazioni", "ui_annotazioni", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38317, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36549, 30),
      ))
    }

internal val Res.string.ui_annulla_marcatura: StringResource by lazy {
      StringResource("string:ui_annulla_marcatura", "ui_annulla_marcatura", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38356, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36580, 44),
      ))
    }

internal val Res.string.ui_applica_proposta: StringResource by lazy {
      StringResource("string:ui_applica_proposta", "ui_applica_proposta", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38409, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36625, 51),
      ))
    }

internal val Res.string.ui_apri_consigliere: StringResource by lazy {
      StringResource("string:ui_apri_consigliere", "ui_apri_consigliere", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38461, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36677, 43),
      ))
    }

internal val Res.string.ui_apri_pit_lane: StringResource by lazy {
      StringResource("string:ui_apri_pit_lane", "ui_apri_pit_lane", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38513, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36721, 44),
      ))
    }

internal val Res.string.ui_attivo: StringResource by lazy {
      StringResource("string:ui_attivo", "ui_attivo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38558, 25),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36766, 25),
      ))
    }

internal val Res.string.ui_best: StringResource by lazy {
      StringResource("string:ui_best", "ui_best", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38584, 23),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36792, 23),
      ))
    }

internal val Res.string.ui_cambi: StringResource by lazy {
      StringResource("string:ui_cambi", "ui_cambi", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38608, 24),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36816, 28),
      ))
    }

internal val Res.string.ui_cambi_rimanenti: StringResource by lazy {
      StringResource("string:ui_cambi_rimanenti", "ui_cambi_rimanenti", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38633, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36845, 42),
      ))
    }

internal val Res.string.ui_classifica_completa: StringResource by lazy {
      StringResource("string:ui_classifica_completa", "ui_classifica_completa", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38680, 58),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36888, 50),
      ))
    }

internal val Res.string.ui_classifica_settori_e_trend_dal_feed_dimostrativo_apex: StringResource by lazy {
      StringResource("string:ui_classifica_settori_e_trend_dal_feed_dimostrativo_apex", "ui_classifica_settori_e_trend_dal_feed_dimostrativo_apex", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38739, 140),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 36939, 136),
      ))
    }

internal val Res.string.ui_classifiche_reale_virtuale: StringResource by lazy {
      StringResource("string:ui_classifiche_reale_virtuale", "ui_classifiche_reale_virtuale", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38880, 77),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37076, 73),
      ))
    }

internal val Res.string.ui_colonna: StringResource by lazy {
      StringResource("string:ui_colonna", "ui_colonna", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38958, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37150, 26),
      ))
    }

internal val Res.string.ui_config: StringResource by lazy {
      StringResource("string:ui_config", "ui_config", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 38989, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37177, 29),
      ))
    }

internal val Res.string.ui_configura_documento: StringResource by lazy {
      StringResource("string:ui_configura_documento", "ui_configura_documento", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39019, 62),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37207, 62),
      ))
    }

internal val Res.string.ui_configurato: StringResource by lazy {
      StringResource("string:ui_configurato", "ui_configurato", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39082, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37270, 38),
      ))
    }

internal val Res.string.ui_connessione_al_server: StringResource by lazy {
      StringResource("string:ui_connessione_al_server", "ui_connessione_al_server", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39121, 64),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37309, 68),
      ))
    }

internal val Res.string.ui_controlla_la_tua_email: StringResource by lazy {
      StringResource("string:ui_controlla_la_tua_email", "ui_controlla_la_tua_email", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39186, 65),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37378, 57),
      ))
    }

internal val Res.string.ui_correzione_demo_salvata: StringResource by lazy {
      StringResource("string:ui_correzione_demo_salvata", "ui_correzione_demo_salvata", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39252, 66),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37436, 66),
      ))
    }

internal val Res.string.ui_correzione_manuale: StringResource by lazy {
      StringResource("string:ui_correzione_manuale", "ui_correzione_manuale", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39319, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37503, 53),
      ))
    }

internal val Res.string.ui_dettaglio_operativo_di_kw_racing_17_pilota_corrente_non_forn: StringResource by lazy {
      StringResource("string:ui_dettaglio_operativo_di_kw_racing_17_pilota_corrente_non_forn", "ui_dettaglio_operativo_di_kw_racing_17_pilota_corrente_non_forn", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39373, 171),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37557, 179),
      ))
    }

internal val Res.string.ui_disponibile: StringResource by lazy {
      StringResource("string:ui_disponibile", "ui_disponibile", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39545, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37737, 34),
      ))
    }

internal val Res.string.ui_durata: StringResource by lazy {
      StringResource("string:ui_durata", "ui_durata", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39584, 25),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37772, 29),
      ))
    }

internal val Res.string.ui_empty_state: StringResource by lazy {
      StringResource("string:ui_empty_state", "ui_empty_state", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39610, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37802, 38),
      ))
    }

internal val Res.string.ui_esci: StringResource by lazy {
      StringResource("string:ui_esci", "ui_esci", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39649, 23),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37841, 27),
      ))
    }

internal val Res.string.ui_esci_47: StringResource by lazy {
      StringResource("string:ui_esci_47", "ui_esci_47", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39673, 26),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37869, 30),
      ))
    }

internal val Res.string.ui_esportazione_automatica_a_fine_gara: StringResource by lazy {
      StringResource("string:ui_esportazione_automatica_a_fine_gara", "ui_esportazione_automatica_a_fine_gara", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39700, 94),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37900, 98),
      ))
    }

internal val Res.string.ui_esportazioni_dimostrative_dellevento_e_storico_documenti: StringResource by lazy {
      StringResource("string:ui_esportazioni_dimostrative_dellevento_e_storico_documenti", "ui_esportazioni_dimostrative_dellevento_e_storico_documenti", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39795, 147),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 37999, 131),
      ))
    }

internal val Res.string.ui_feed: StringResource by lazy {
      StringResource("string:ui_feed", "ui_feed", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39943, 23),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38131, 23),
      ))
    }

internal val Res.string.ui_fine: StringResource by lazy {
      StringResource("string:ui_fine", "ui_fine", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39967, 23),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38155, 19),
      ))
    }

internal val Res.string.ui_fine_gara: StringResource by lazy {
      StringResource("string:ui_fine_gara", "ui_fine_gara", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 39991, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38175, 32),
      ))
    }

internal val Res.string.ui_formato: StringResource by lazy {
      StringResource("string:ui_formato", "ui_formato", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40024, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38208, 26),
      ))
    }

internal val Res.string.ui_gap_leader: StringResource by lazy {
      StringResource("string:ui_gap_leader", "ui_gap_leader", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40055, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38235, 41),
      ))
    }

internal val Res.string.ui_gara: StringResource by lazy {
      StringResource("string:ui_gara", "ui_gara", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40105, 23),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38277, 23),
      ))
    }

internal val Res.string.ui_generato: StringResource by lazy {
      StringResource("string:ui_generato", "ui_generato", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40129, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38301, 31),
      ))
    }

internal val Res.string.ui_gestione_abbonamento_non_disponibile_nella_demo: StringResource by lazy {
      StringResource("string:ui_gestione_abbonamento_non_disponibile_nella_demo", "ui_gestione_abbonamento_non_disponibile_nella_demo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40161, 122),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38333, 130),
      ))
    }

internal val Res.string.ui_giri_analizzati: StringResource by lazy {
      StringResource("string:ui_giri_analizzati", "ui_giri_analizzati", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40284, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38464, 46),
      ))
    }

internal val Res.string.ui_giri_completati: StringResource by lazy {
      StringResource("string:ui_giri_completati", "ui_giri_completati", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40331, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38511, 46),
      ))
    }

internal val Res.string.ui_giri_validi: StringResource by lazy {
      StringResource("string:ui_giri_validi", "ui_giri_validi", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40378, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38558, 38),
      ))
    }

internal val Res.string.ui_giro_185: StringResource by lazy {
      StringResource("string:ui_giro_185", "ui_giro_185", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40417, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38597, 31),
      ))
    }

internal val Res.string.ui_il_timing_rileva_lingresso_kart_watcher_completa_lassociazio: StringResource by lazy {
      StringResource("string:ui_il_timing_rileva_lingresso_kart_watcher_completa_lassociazio", "ui_il_timing_rileva_lingresso_kart_watcher_completa_lassociazio", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40449, 187),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38629, 183),
      ))
    }

internal val Res.string.ui_imposta_le_credenziali_per_accedere_al_workspace_del_team: StringResource by lazy {
      StringResource("string:ui_imposta_le_credenziali_per_accedere_al_workspace_del_team", "ui_imposta_le_credenziali_per_accedere_al_workspace_del_team", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40637, 148),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38813, 140),
      ))
    }

internal val Res.string.ui_in_corso: StringResource by lazy {
      StringResource("string:ui_in_corso", "ui_in_corso", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40786, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38954, 35),
      ))
    }

internal val Res.string.ui_in_ritardo: StringResource by lazy {
      StringResource("string:ui_in_ritardo", "ui_in_ritardo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40818, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 38990, 33),
      ))
    }

internal val Res.string.ui_inizio: StringResource by lazy {
      StringResource("string:ui_inizio", "ui_inizio", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40856, 25),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39024, 25),
      ))
    }

internal val Res.string.ui_inserisci_la_password: StringResource by lazy {
      StringResource("string:ui_inserisci_la_password", "ui_inserisci_la_password", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40882, 60),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39050, 60),
      ))
    }

internal val Res.string.ui_intera_gara: StringResource by lazy {
      StringResource("string:ui_intera_gara", "ui_intera_gara", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40943, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39111, 38),
      ))
    }

internal val Res.string.ui_intervallo: StringResource by lazy {
      StringResource("string:ui_intervallo", "ui_intervallo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 40982, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39150, 33),
      ))
    }

internal val Res.string.ui_invia_istruzioni: StringResource by lazy {
      StringResource("string:ui_invia_istruzioni", "ui_invia_istruzioni", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41020, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39184, 51),
      ))
    }

internal val Res.string.ui_invita_membro: StringResource by lazy {
      StringResource("string:ui_invita_membro", "ui_invita_membro", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41072, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39236, 44),
      ))
    }

internal val Res.string.ui_kart_e_scia: StringResource by lazy {
      StringResource("string:ui_kart_e_scia", "ui_kart_e_scia", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41117, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39281, 50),
      ))
    }

internal val Res.string.ui_kart_fisico: StringResource by lazy {
      StringResource("string:ui_kart_fisico", "ui_kart_fisico", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41156, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39332, 42),
      ))
    }

internal val Res.string.ui_kart_presenti: StringResource by lazy {
      StringResource("string:ui_kart_presenti", "ui_kart_presenti", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41195, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39375, 44),
      ))
    }

internal val Res.string.ui_kart_previsto: StringResource by lazy {
      StringResource("string:ui_kart_previsto", "ui_kart_previsto", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41240, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39420, 44),
      ))
    }

internal val Res.string.ui_kart_selezionato: StringResource by lazy {
      StringResource("string:ui_kart_selezionato", "ui_kart_selezionato", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41285, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39465, 47),
      ))
    }

internal val Res.string.ui_kart_stint: StringResource by lazy {
      StringResource("string:ui_kart_stint", "ui_kart_stint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41337, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39513, 37),
      ))
    }

internal val Res.string.ui_la_correzione_viene_marcata_come_manuale_nei_dati_demo: StringResource by lazy {
      StringResource("string:ui_la_correzione_viene_marcata_come_manuale_nei_dati_demo", "ui_la_correzione_viene_marcata_come_manuale_nei_dati_demo", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41383, 141),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39551, 137),
      ))
    }

internal val Res.string.ui_la_richiesta_e_stata_registrata_il_flusso_di_registrazione_v: StringResource by lazy {
      StringResource("string:ui_la_richiesta_e_stata_registrata_il_flusso_di_registrazione_v", "ui_la_richiesta_e_stata_registrata_il_flusso_di_registrazione_v", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41525, 223),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39689, 207),
      ))
    }

internal val Res.string.ui_lap_count: StringResource by lazy {
      StringResource("string:ui_lap_count", "ui_lap_count", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41749, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39897, 32),
      ))
    }

internal val Res.string.ui_manuale: StringResource by lazy {
      StringResource("string:ui_manuale", "ui_manuale", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41782, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39930, 26),
      ))
    }

internal val Res.string.ui_marcata: StringResource by lazy {
      StringResource("string:ui_marcata", "ui_marcata", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41813, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39957, 26),
      ))
    }

internal val Res.string.ui_max_duration: StringResource by lazy {
      StringResource("string:ui_max_duration", "ui_max_duration", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41844, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 39984, 35),
      ))
    }

internal val Res.string.ui_media: StringResource by lazy {
      StringResource("string:ui_media", "ui_media", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41880, 24),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40020, 28),
      ))
    }

internal val Res.string.ui_media_giri_validi: StringResource by lazy {
      StringResource("string:ui_media_giri_validi", "ui_media_giri_validi", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41905, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40049, 56),
      ))
    }

internal val Res.string.ui_media_necessaria: StringResource by lazy {
      StringResource("string:ui_media_necessaria", "ui_media_necessaria", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 41958, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40106, 51),
      ))
    }

internal val Res.string.ui_membri_ruoli_e_autorizzazioni_per_il_team_selezionato: StringResource by lazy {
      StringResource("string:ui_membri_ruoli_e_autorizzazioni_per_il_team_selezionato", "ui_membri_ruoli_e_autorizzazioni_per_il_team_selezionato", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42010, 140),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40158, 136),
      ))
    }

internal val Res.string.ui_mensile: StringResource by lazy {
      StringResource("string:ui_mensile", "ui_mensile", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42151, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40295, 30),
      ))
    }

internal val Res.string.ui_min_duration: StringResource by lazy {
      StringResource("string:ui_min_duration", "ui_min_duration", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42182, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40326, 35),
      ))
    }

internal val Res.string.ui_missing_race_report: StringResource by lazy {
      StringResource("string:ui_missing_race_report", "ui_missing_race_report", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42218, 62),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40362, 62),
      ))
    }

internal val Res.string.ui_mostra: StringResource by lazy {
      StringResource("string:ui_mostra", "ui_mostra", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42281, 25),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40425, 25),
      ))
    }

internal val Res.string.ui_nascondi: StringResource by lazy {
      StringResource("string:ui_nascondi", "ui_nascondi", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42307, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40451, 27),
      ))
    }

internal val Res.string.ui_non_in_scia: StringResource by lazy {
      StringResource("string:ui_non_in_scia", "ui_non_in_scia", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42339, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40479, 46),
      ))
    }

internal val Res.string.ui_numero_ufficiale: StringResource by lazy {
      StringResource("string:ui_numero_ufficiale", "ui_numero_ufficiale", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42378, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40526, 47),
      ))
    }

internal val Res.string.ui_nuovo_account: StringResource by lazy {
      StringResource("string:ui_nuovo_account", "ui_nuovo_account", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42430, 44),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40574, 40),
      ))
    }

internal val Res.string.ui_ora_locale: StringResource by lazy {
      StringResource("string:ui_ora_locale", "ui_ora_locale", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42475, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40615, 37),
      ))
    }

internal val Res.string.ui_ordine_demo_creato_nessun_pagamento_effettuato: StringResource by lazy {
      StringResource("string:ui_ordine_demo_creato_nessun_pagamento_effettuato", "ui_ordine_demo_creato_nessun_pagamento_effettuato", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42513, 121),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40653, 113),
      ))
    }

internal val Res.string.ui_osservatore: StringResource by lazy {
      StringResource("string:ui_osservatore", "ui_osservatore", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42635, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40767, 34),
      ))
    }

internal val Res.string.ui_p7_186_giri: StringResource by lazy {
      StringResource("string:ui_p7_186_giri", "ui_p7_186_giri", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42674, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40802, 42),
      ))
    }

internal val Res.string.ui_panoramica_e_classifica: StringResource by lazy {
      StringResource("string:ui_panoramica_e_classifica", "ui_panoramica_e_classifica", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42717, 66),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40845, 66),
      ))
    }

internal val Res.string.ui_panoramica_evento: StringResource by lazy {
      StringResource("string:ui_panoramica_evento", "ui_panoramica_evento", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42784, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40912, 48),
      ))
    }

internal val Res.string.ui_pdf_generati: StringResource by lazy {
      StringResource("string:ui_pdf_generati", "ui_pdf_generati", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42837, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 40961, 43),
      ))
    }

internal val Res.string.ui_per_gara: StringResource by lazy {
      StringResource("string:ui_per_gara", "ui_per_gara", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42877, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41005, 31),
      ))
    }

internal val Res.string.ui_piano: StringResource by lazy {
      StringResource("string:ui_piano", "ui_piano", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42909, 24),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41037, 24),
      ))
    }

internal val Res.string.ui_piazzola_assegnata: StringResource by lazy {
      StringResource("string:ui_piazzola_assegnata", "ui_piazzola_assegnata", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42934, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41062, 45),
      ))
    }

internal val Res.string.ui_pilota: StringResource by lazy {
      StringResource("string:ui_pilota", "ui_pilota", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 42988, 25),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41108, 25),
      ))
    }

internal val Res.string.ui_pilota_corrente: StringResource by lazy {
      StringResource("string:ui_pilota_corrente", "ui_pilota_corrente", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43014, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41134, 46),
      ))
    }

internal val Res.string.ui_pit_number: StringResource by lazy {
      StringResource("string:ui_pit_number", "ui_pit_number", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43061, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41181, 33),
      ))
    }

internal val Res.string.ui_posizione_giri: StringResource by lazy {
      StringResource("string:ui_posizione_giri", "ui_posizione_giri", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43095, 49),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41215, 49),
      ))
    }

internal val Res.string.ui_posizione_reale: StringResource by lazy {
      StringResource("string:ui_posizione_reale", "ui_posizione_reale", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43145, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41265, 46),
      ))
    }

internal val Res.string.ui_posizione_virtuale: StringResource by lazy {
      StringResource("string:ui_posizione_virtuale", "ui_posizione_virtuale", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43192, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41312, 53),
      ))
    }

internal val Res.string.ui_race_control_accesso_riservato: StringResource by lazy {
      StringResource("string:ui_race_control_accesso_riservato", "ui_race_control_accesso_riservato", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43246, 85),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41366, 85),
      ))
    }

internal val Res.string.ui_recupero_accesso: StringResource by lazy {
      StringResource("string:ui_recupero_accesso", "ui_recupero_accesso", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43332, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41452, 51),
      ))
    }

internal val Res.string.ui_registrazione_demo_completata: StringResource by lazy {
      StringResource("string:ui_registrazione_demo_completata", "ui_registrazione_demo_completata", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43384, 80),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41504, 80),
      ))
    }

internal val Res.string.ui_regolare: StringResource by lazy {
      StringResource("string:ui_regolare", "ui_regolare", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43465, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41585, 31),
      ))
    }

internal val Res.string.ui_reimposta_la_password: StringResource by lazy {
      StringResource("string:ui_reimposta_la_password", "ui_reimposta_la_password", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43497, 60),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41617, 60),
      ))
    }

internal val Res.string.ui_richiesta_pdf_demo_registrata_nessun_file_reale_e_stato_gene: StringResource by lazy {
      StringResource("string:ui_richiesta_pdf_demo_registrata_nessun_file_reale_e_stato_gene", "ui_richiesta_pdf_demo_registrata_nessun_file_reale_e_stato_gene", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43558, 163),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41678, 143),
      ))
    }

internal val Res.string.ui_richiesta_ricevuta: StringResource by lazy {
      StringResource("string:ui_richiesta_ricevuta", "ui_richiesta_ricevuta", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43722, 53),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41822, 53),
      ))
    }

internal val Res.string.ui_ricordi_la_password: StringResource by lazy {
      StringResource("string:ui_ricordi_la_password", "ui_ricordi_la_password", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43776, 58),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41876, 62),
      ))
    }

internal val Res.string.ui_scia: StringResource by lazy {
      StringResource("string:ui_scia", "ui_scia", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43835, 23),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41939, 31),
      ))
    }

internal val Res.string.ui_scia_e_alert: StringResource by lazy {
      StringResource("string:ui_scia_e_alert", "ui_scia_e_alert", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43859, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 41971, 51),
      ))
    }

internal val Res.string.ui_scia_ultimi_giri: StringResource by lazy {
      StringResource("string:ui_scia_ultimi_giri", "ui_scia_ultimi_giri", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43899, 55),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42023, 59),
      ))
    }

internal val Res.string.ui_scuro: StringResource by lazy {
      StringResource("string:ui_scuro", "ui_scuro", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43955, 24),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42083, 24),
      ))
    }

internal val Res.string.ui_se_autorizzato_entrerai_direttamente_nel_race_control_di_end: StringResource by lazy {
      StringResource("string:ui_se_autorizzato_entrerai_direttamente_nel_race_control_di_end", "ui_se_autorizzato_entrerai_direttamente_nel_race_control_di_end", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 43980, 167),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42108, 167),
      ))
    }

internal val Res.string.ui_se_l_indirizzo_e_associato_a_un_account_riceverai_le_istruzi: StringResource by lazy {
      StringResource("string:ui_se_l_indirizzo_e_associato_a_un_account_riceverai_le_istruzi", "ui_se_l_indirizzo_e_associato_a_un_account_riceverai_le_istruzi", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44148, 183),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42276, 179),
      ))
    }

internal val Res.string.ui_segna_come_scia: StringResource by lazy {
      StringResource("string:ui_segna_come_scia", "ui_segna_come_scia", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44332, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42456, 50),
      ))
    }

internal val Res.string.ui_seleziona_l_evento_dopo_l_accesso: StringResource by lazy {
      StringResource("string:ui_seleziona_l_evento_dopo_l_accesso", "ui_seleziona_l_evento_dopo_l_accesso", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44379, 92),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42507, 92),
      ))
    }

internal val Res.string.ui_selezionato: StringResource by lazy {
      StringResource("string:ui_selezionato", "ui_selezionato", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44472, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42600, 34),
      ))
    }

internal val Res.string.ui_selezione_gara: StringResource by lazy {
      StringResource("string:ui_selezione_gara", "ui_selezione_gara", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44511, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42635, 45),
      ))
    }

internal val Res.string.ui_simula_pit_ora: StringResource by lazy {
      StringResource("string:ui_simula_pit_ora", "ui_simula_pit_ora", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44557, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42681, 49),
      ))
    }

internal val Res.string.ui_singola_gara: StringResource by lazy {
      StringResource("string:ui_singola_gara", "ui_singola_gara", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44603, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42731, 39),
      ))
    }

internal val Res.string.ui_squadra: StringResource by lazy {
      StringResource("string:ui_squadra", "ui_squadra", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44643, 30),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42771, 26),
      ))
    }

internal val Res.string.ui_squadra_attuale: StringResource by lazy {
      StringResource("string:ui_squadra_attuale", "ui_squadra_attuale", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44674, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42798, 42),
      ))
    }

internal val Res.string.ui_stima: StringResource by lazy {
      StringResource("string:ui_stima", "ui_stima", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44721, 24),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42841, 28),
      ))
    }

internal val Res.string.ui_stint_corrente: StringResource by lazy {
      StringResource("string:ui_stint_corrente", "ui_stint_corrente", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44746, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42870, 45),
      ))
    }

internal val Res.string.ui_stint_e_pit: StringResource by lazy {
      StringResource("string:ui_stint_e_pit", "ui_stint_e_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44792, 38),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42916, 42),
      ))
    }

internal val Res.string.ui_stint_osservati: StringResource by lazy {
      StringResource("string:ui_stint_osservati", "ui_stint_osservati", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44831, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42959, 34),
      ))
    }

internal val Res.string.ui_stint_rimanenti: StringResource by lazy {
      StringResource("string:ui_stint_rimanenti", "ui_stint_rimanenti", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44866, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 42994, 42),
      ))
    }

internal val Res.string.ui_storico_fittizio: StringResource by lazy {
      StringResource("string:ui_storico_fittizio", "ui_storico_fittizio", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44913, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43037, 47),
      ))
    }

internal val Res.string.ui_storico_stint_e_pit: StringResource by lazy {
      StringResource("string:ui_storico_stint_e_pit", "ui_storico_stint_e_pit", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 44965, 58),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43085, 58),
      ))
    }

internal val Res.string.ui_stratega: StringResource by lazy {
      StringResource("string:ui_stratega", "ui_stratega", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45024, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43144, 35),
      ))
    }

internal val Res.string.ui_strategia_stint: StringResource by lazy {
      StringResource("string:ui_strategia_stint", "ui_strategia_stint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45056, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43180, 46),
      ))
    }

internal val Res.string.ui_superfast: StringResource by lazy {
      StringResource("string:ui_superfast", "ui_superfast", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45103, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43227, 32),
      ))
    }

internal val Res.string.ui_supporto_decisionale_basato_su_regole_configurate_e_dati_dem: StringResource by lazy {
      StringResource("string:ui_supporto_decisionale_basato_su_regole_configurate_e_dati_dem", "ui_supporto_decisionale_basato_su_regole_configurate_e_dati_dem", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45140, 155),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43260, 147),
      ))
    }

internal val Res.string.ui_team_gia_presente_nella_sequenza: StringResource by lazy {
      StringResource("string:ui_team_gia_presente_nella_sequenza", "ui_team_gia_presente_nella_sequenza", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45296, 91),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43408, 83),
      ))
    }

internal val Res.string.ui_team_non_trovato_nessuna_modifica_salvata: StringResource by lazy {
      StringResource("string:ui_team_non_trovato_nessuna_modifica_salvata", "ui_team_non_trovato_nessuna_modifica_salvata", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45388, 112),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43492, 96),
      ))
    }

internal val Res.string.ui_tempo_giro: StringResource by lazy {
      StringResource("string:ui_tempo_giro", "ui_tempo_giro", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45501, 37),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43589, 33),
      ))
    }

internal val Res.string.ui_timing_strategia_pit_e_kart_fisici_in_un_unico_ambiente_oper: StringResource by lazy {
      StringResource("string:ui_timing_strategia_pit_e_kart_fisici_in_un_unico_ambiente_oper", "ui_timing_strategia_pit_e_kart_fisici_in_un_unico_ambiente_oper", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45539, 163),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43623, 167),
      ))
    }

internal val Res.string.ui_torna_all_accesso: StringResource by lazy {
      StringResource("string:ui_torna_all_accesso", "ui_torna_all_accesso", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45703, 52),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43791, 48),
      ))
    }

internal val Res.string.ui_torna_all_accesso_197: StringResource by lazy {
      StringResource("string:ui_torna_all_accesso_197", "ui_torna_all_accesso_197", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45756, 56),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43840, 52),
      ))
    }

internal val Res.string.ui_vai_all_accesso: StringResource by lazy {
      StringResource("string:ui_vai_all_accesso", "ui_vai_all_accesso", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45813, 46),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43893, 46),
      ))
    }

internal val Res.string.ui_valutazioni_kart: StringResource by lazy {
      StringResource("string:ui_valutazioni_kart", "ui_valutazioni_kart", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45860, 51),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43940, 43),
      ))
    }

internal val Res.string.ui_valutazioni_manuali_e_analisi_separate_dei_kart_fisici: StringResource by lazy {
      StringResource("string:ui_valutazioni_manuali_e_analisi_separate_dei_kart_fisici", "ui_valutazioni_manuali_e_analisi_separate_dei_kart_fisici", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 45912, 141),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 43984, 145),
      ))
    }

internal val Res.string.ui_veloce_256: StringResource by lazy {
      StringResource("string:ui_veloce_256", "ui_veloce_256", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46054, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44130, 29),
      ))
    }

internal val Res.string.ui_virtuale: StringResource by lazy {
      StringResource("string:ui_virtuale", "ui_virtuale", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46084, 31),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44160, 31),
      ))
    }

internal val Res.string.uscita_box: StringResource by lazy {
      StringResource("string:uscita_box", "uscita_box", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46116, 34),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44192, 30),
      ))
    }

internal val Res.string.utente: StringResource by lazy {
      StringResource("string:utente", "utente", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46151, 22),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44223, 22),
      ))
    }

internal val Res.string.weather_attribution: StringResource by lazy {
      StringResource("string:weather_attribution", "weather_attribution", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46174, 139),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44246, 139),
      ))
    }

internal val Res.string.weather_clear: StringResource by lazy {
      StringResource("string:weather_clear", "weather_clear", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46314, 29),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44386, 29),
      ))
    }

internal val Res.string.weather_empty: StringResource by lazy {
      StringResource("string:weather_empty", "weather_empty", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46344, 77),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44416, 61),
      ))
    }

internal val Res.string.weather_error: StringResource by lazy {
      StringResource("string:weather_error", "weather_error", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46422, 81),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44478, 73),
      ))
    }

internal val Res.string.weather_feels: StringResource by lazy {
      StringResource("string:weather_feels", "weather_feels", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46504, 45),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44552, 49),
      ))
    }

internal val Res.string.weather_fog: StringResource by lazy {
      StringResource("string:weather_fog", "weather_fog", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46550, 27),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44602, 23),
      ))
    }

internal val Res.string.weather_location: StringResource by lazy {
      StringResource("string:weather_location", "weather_location", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46578, 36),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44626, 36),
      ))
    }

internal val Res.string.weather_location_hint: StringResource by lazy {
      StringResource("string:weather_location_hint", "weather_location_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46615, 109),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44663, 89),
      ))
    }

internal val Res.string.weather_next_hours: StringResource by lazy {
      StringResource("string:weather_next_hours", "weather_next_hours", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46725, 42),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44753, 42),
      ))
    }

internal val Res.string.weather_radar_close: StringResource by lazy {
      StringResource("string:weather_radar_close", "weather_radar_close", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46768, 43),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44796, 43),
      ))
    }

internal val Res.string.weather_radar_error: StringResource by lazy {
      StringResource("string:weather_radar_error", "weather_radar_error", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46812, 59),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44840, 55),
      ))
    }

internal val Res.string.weather_radar_fullscreen: StringResource by lazy {
      StringResource("string:weather_radar_fullscreen", "weather_radar_fullscreen", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46872, 64),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44896, 56),
      ))
    }

internal val Res.string.weather_radar_hint: StringResource by lazy {
      StringResource("string:weather_radar_hint", "weather_radar_hint", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 46937, 102),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 44953, 90),
      ))
    }

internal val Res.string.weather_radar_time: StringResource by lazy {
      StringResource("string:weather_radar_time", "weather_radar_time", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47040, 50),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45044, 46),
      ))
    }

internal val Res.string.weather_rain: StringResource by lazy {
      StringResource("string:weather_rain", "weather_rain", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47091, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45091, 28),
      ))
    }

internal val Res.string.weather_rain_chance: StringResource by lazy {
      StringResource("string:weather_rain_chance", "weather_rain_chance", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47124, 47),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45120, 43),
      ))
    }

internal val Res.string.weather_refresh: StringResource by lazy {
      StringResource("string:weather_refresh", "weather_refresh", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47172, 35),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45164, 35),
      ))
    }

internal val Res.string.weather_snow: StringResource by lazy {
      StringResource("string:weather_snow", "weather_snow", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47208, 28),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45200, 28),
      ))
    }

internal val Res.string.weather_storm: StringResource by lazy {
      StringResource("string:weather_storm", "weather_storm", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47237, 33),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45229, 37),
      ))
    }

internal val Res.string.weather_subtitle: StringResource by lazy {
      StringResource("string:weather_subtitle", "weather_subtitle", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47271, 68),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45267, 68),
      ))
    }

internal val Res.string.weather_timezone: StringResource by lazy {
      StringResource("string:weather_timezone", "weather_timezone", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47340, 48),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45336, 44),
      ))
    }

internal val Res.string.weather_unknown: StringResource by lazy {
      StringResource("string:weather_unknown", "weather_unknown", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47389, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45381, 35),
      ))
    }

internal val Res.string.weather_wind: StringResource by lazy {
      StringResource("string:weather_wind", "weather_wind", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47429, 40),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45417, 40),
      ))
    }

internal val Res.string.weather_zoom_in: StringResource by lazy {
      StringResource("string:weather_zoom_in", "weather_zoom_in", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47470, 39),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45458, 35),
      ))
    }

internal val Res.string.weather_zoom_out: StringResource by lazy {
      StringResource("string:weather_zoom_out", "weather_zoom_out", setOf(
        ResourceItem(setOf(LanguageQualifier("it")), "$DIR/values-it/strings.commonMain.cvr", 47510, 32),
        ResourceItem(setOf(), "$DIR/values/strings.commonMain.cvr", 45494, 36),
      ))
    }
