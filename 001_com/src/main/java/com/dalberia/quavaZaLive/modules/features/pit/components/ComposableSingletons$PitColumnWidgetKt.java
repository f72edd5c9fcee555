package com.dalberia.quavaZaLive.modules.features.pit.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.dalberia.quavaZaLive.modules.core.designsystem.AppType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambdas of PitColumnWidget that don't capture any values from their scope,
 * so they can be reused across recompositions.
 */
public final class ComposableSingletons$PitColumnWidgetKt {
    /**
     * This single shared instance holds the lambdas.
     */
    public static final ComposableSingletons$PitColumnWidgetKt INSTANCE = new ComposableSingletons$PitColumnWidgetKt();

    /**
     * Composable lambda showing the "# 17" label in the compact type style.
     */
    private static Function2<Composer, Integer, Unit> lambda$1147093934 = (Function2<Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance$5f26acf7(1147093934,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_1147093934$lambda$0(composer, changed));

    public static Function2<Composer, Integer, Unit> getLambda$1147093934$kart_watcher_composeApp() {
        return lambda$1147093934;
    }

    private static final Unit lambda_1147093934$lambda$0(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer allows
        // skipping. When it skips, skipToGroupEnd keeps the label already shown.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            TextKt.Text_Nvy7gAk("# 17", null, 0L, null, AppType.getCompact_XSAIIZE(), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262126);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
