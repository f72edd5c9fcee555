/*
 * Empty drawable, string and font namespaces that resource properties extend.
 */
package com.dalberia.quavaZaLive.generated.resources

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal object Res {
  object drawable
  object string
  object font
}
