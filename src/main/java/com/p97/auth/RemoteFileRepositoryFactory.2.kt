/*
 * Koin factory that creates a RemoteFileRepository from the Application fetched by class from the
 * scope. An Application binding must therefore exist before this factory runs.
 */
package com.p97.auth

import android.app.Application

import com.p97.auth.common.repository.RemoteFileRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RemoteFileRepositoryFactory: Function2<Scope, ParametersHolder, RemoteFileRepository> {
    override fun invoke(scope: Scope, holder: ParametersHolder)
            : RemoteFileRepository {
        return RemoteFileRepository(
            scope.get(Application::class),
            )
    }
}
