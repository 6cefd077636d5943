/*
 * Supplies a ReferralRepository on demand: each invoke picks a Koin scope from the held component,
 * then asks it for the instance using the stored qualifier and parameters.
 */
package com.p97.mfp.ui.home

import com.p97.referral.ReferralRepository

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/*
* Resolves ReferralRepository from the component's own scope,
* or from the root scope when the component has none
*
* */
@OptIn(KoinInternalApi::class)
class HomeViewModelSpecialInject1(
  private val component: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?
) : () -> ReferralRepository {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(): ReferralRepository {
    // A KoinScopeComponent has its own scope, so it is searched first. Any other component falls
    // back to its Koin instance's root scope.
    val scope = if (component is KoinScopeComponent) {
      component.scope
    } else {
      component.getKoin().scopeRegistry.rootScope
    }
    val definitionParameters = parameters
    return scope.get(ReferralRepository::class, qualifier, definitionParameters)
  }
}
