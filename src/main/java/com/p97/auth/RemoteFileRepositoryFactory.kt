/*
 * Koin definition that creates a RemoteFileRepository from the Application resolved in the scope;
 * it requires an Application definition specifically, not merely a Context.
 */
package com.p97.auth

import android.app.Application
import com.p97.auth.common.repository.RemoteFileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteFileRepositoryFactory : (Scope, ParametersHolder) -> RemoteFileRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteFileRepository {
        return RemoteFileRepository(
            scope.get<Application>()
        )
    }
}
