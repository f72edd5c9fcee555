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
object ComposableSingletonsManagedTeamsWidgetKt {
    /**
     * The RowScope receiver means this only fits slots whose content runs in a RowScope. The plain
     * () -> Unit values fit slots with no receiver.
     */
    internal val lambda_1361038503: @Composable (RowScope.() -> Unit) = {
        val stringResource = stringResource(Res.string.live_member_add)
        Text(stringResource)
    }

    internal val lambda1990690019: @Composable (() -> Unit) = {
        val stringResource = stringResource(Res.string.live_category)
        Text(stringResource)
    }

    internal val lambda956616034: @Composable (RowScope.() -> Unit) = {
        val stringResource = stringResource(Res.string.live_participation_register)
        Text(stringResource)
    }

    internal val lambda1600744777: @Composable (() -> Unit) = {
        val stringResource = stringResource(Res.string.live_team_name)
        Text(stringResource)
    }

    internal val lambda_1947554780: @Composable (RowScope.() -> Unit) = {
        val stringResource = stringResource(Res.string.live_member_remove)
        Text(stringResource)
    }

    internal val lambda_1946523045: @Composable (() -> Unit) = {
        val stringResource = stringResource(Res.string.live_member_id)
        Text(stringResource)
    }

    internal val lambda246615706: @Composable (() -> Unit) = {
        val stringResource = stringResource(Res.string.live_participant_reference)
        Text(stringResource)
    }

    internal val lambda_1223419699: @Composable (RowScope.() -> Unit) = {
        val stringResource = stringResource(Res.string.live_member_role)
        Text(stringResource)
    }
}
