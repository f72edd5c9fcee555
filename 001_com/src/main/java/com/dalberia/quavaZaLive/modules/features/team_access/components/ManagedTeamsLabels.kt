/*
 * Holds the fixed, localized labels of the team access screens as composable lambdas, each showing
 * one string resource in a plain Text. Some values carry a RowScope receiver and some take none,
 * so each can only go to a slot of the matching lambda type, and a mismatch fails at compile time
 * rather than at runtime.
 */
@file:Suppress("ktlint:standard:function-naming")

package com.dalberia.quavaZaLive.modules.features.team_access.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalberia.quavaZaLive.generated.resources.Res
import com.dalberia.quavaZaLive.generated.resources.live_category
import com.dalberia.quavaZaLive.generated.resources.live_member_add
import com.dalberia.quavaZaLive.generated.resources.live_member_id
import com.dalberia.quavaZaLive.generated.resources.live_member_remove
import com.dalberia.quavaZaLive.generated.resources.live_member_role
import com.dalberia.quavaZaLive.generated.resources.live_participant_reference
import com.dalberia.quavaZaLive.generated.resources.live_participation_register
import com.dalberia.quavaZaLive.generated.resources.live_team_name
import org.jetbrains.compose.resources.stringResource

/**
 * Each value is a fixed label composable that takes no arguments and is held once in this object,
 * so every caller shares the same instance. stringResource runs on each composition, so the text
 * follows the current locale.
 */
object ManagedTeamsLabels {
    /**
     * The RowScope receiver means this only fits slots whose content runs in a RowScope. The plain
     * () -> Unit values fit slots with no receiver.
     */
    internal val memberAddLabel: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(Res.string.live_member_add))
    }

    /**
     * No receiver, so this fits label slots typed () -> Unit, such as RacingTextField's label
     * parameter.
     */
    internal val categoryLabel: @Composable (() -> Unit) = {
        Text(stringResource(Res.string.live_category))
    }

    /**
     * Has a RowScope receiver like memberAddLabel, so it only fits content slots that run inside a
     * Row.
     */
    internal val registerParticipationLabel: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(Res.string.live_participation_register))
    }

    /**
     * Also fits RacingTextField's label or placeholder, since both take a plain () -> Unit.
     */
    internal val teamNameLabel: @Composable (() -> Unit) = {
        Text(stringResource(Res.string.live_team_name))
    }

    internal val memberRemoveLabel: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(Res.string.live_member_remove))
    }

    internal val memberIdLabel: @Composable (() -> Unit) = {
        Text(stringResource(Res.string.live_member_id))
    }

    internal val participantReferenceLabel: @Composable (() -> Unit) = {
        Text(stringResource(Res.string.live_participant_reference))
    }

    /**
     * Changing the receiver of any of these values changes its type, so every call site that
     * passes it must change as well.
     */
    internal val memberRoleLabel: @Composable (RowScope.() -> Unit) = {
        Text(stringResource(Res.string.live_member_role))
    }
}
