/*
 * Supplies a PrefsRepository on demand; this class keeps no instance, so the scope choice and the
 * lookup run again on each invoke.
 */
package com.p97.mfp.ui.home

import com.p97.mfp.data.PrefsRepository

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/*
* Same as HomeViewModelSpecialInject1, resolving PrefsRepository instead
*
* */
@OptIn(KoinInternalApi::class)
class HomeViewModelSpecialInject2(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> PrefsRepository {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(): PrefsRepository {
    val scope = if (component is KoinScopeComponent) {
      component.scope
    } else {
      component.getKoin().scopeRegistry.rootScope
    }
    val definitionParameters = parameters
    // The stored qualifier and parameters go through unchanged. Koin's get throws when no matching
    // definition exists in the chosen scope.
    return scope.get(PrefsRepository::class, qualifier, definitionParameters)
  }
}
