/*
 * Provides the account and login singletons and wires them into one another. These are a biometric
 * repository over plain and secured preferences and an in-memory cache, the MeltaTec use case, a
 * Realm-backed local data source, and the services-share repository that combines remote and local
 * sources. The login use case is assembled from several of these. Hilt matches dependencies by
 * type and qualifier, not by declaration order. So one ILocalDataSource instance is shared by the
 * repository built here and by every LoginAnalytics.
 */
package com.dormevel.app.data.account.di

import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase
import com.dormevel.app.common.core.cache.InMemoryCacheManager
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.okta.IOktaRepository
import com.dormevel.app.common.core.utils.PermissionUtils
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.dao.LocalDataSource
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareDataSource
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.data.account.remote.servicesshare.ServicesShareRepository
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginUseCase
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.screens.login.LoginAnalytics
import com.dormevel.app.screens.login.LoginUseCase
import com.dormevel.app.screens.login.PostLoginUseCase
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.realm.kotlin.RealmConfiguration
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object AccountDataModule {

    /**
     * Scoped as a singleton, so provideLoginUseCase and any other consumer receive the same
     * BiometricRepository instance.
     */
    @Provides
    @Singleton
    fun provideBiometricRepository(
        sharedPreferencesRepository: ISharedPreferencesRepository,
        securedPreferencesRepository: ISecuredPreferencesRepository,
        cacheManager: InMemoryCacheManager
    ): BiometricRepository {
        return BiometricRepository(
            sharedPreferencesRepository,
            securedPreferencesRepository,
            cacheManager
        )
    }

    /**
     * Runs on the IO dispatcher. The same instance is later injected into provideLoginUseCase
     * alongside the repository and SDK manager it was built from, so LoginUseCase gets both the
     * use case and direct access to its parts.
     */
    @Provides
    @Singleton
    fun provideMeltaTecUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        meltaTecRepository: IMeltaTecRepository,
        meltaTecSdkManager: MeltaTecSdkManager
    ): MeltaTecUseCase {
        return MeltaTecUseCase(dispatcher, meltaTecRepository, meltaTecSdkManager)
    }

    /**
     * Three of these dependencies come from this module: the biometric repository, the MeltaTec
     * use case, and the services-share repository passed in as accountRepository. The rest are
     * resolved from other modules. Being a singleton, it is built once, after all eleven inputs
     * exist.
     */
    @Provides
    @Singleton
    fun provideLoginUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        networkConnectivityService: INetworkConnectivityService,
        postLoginUseCase: PostLoginUseCase,
        accountRepository: IServicesShareRepository,
        oktaRepository: IOktaRepository,
        biometricRepository: BiometricRepository,
        sharedPreferencesRepository: ISharedPreferencesRepository,
        meltaTecRepository: IMeltaTecRepository,
        meltaTecSdkManager: MeltaTecSdkManager,
        meltaTecUseCase: MeltaTecUseCase,
        passwordLessLoginUseCase: PasswordLessLoginUseCase
    ): LoginUseCase {
        // Arguments are passed in constructor order, which differs from the parameter list:
        // postLoginUseCase comes before networkConnectivityService, and meltaTecUseCase before
        // meltaTecSdkManager. When editing, follow LoginUseCase's constructor, not the parameters.
        return LoginUseCase(
            dispatcher,
            postLoginUseCase,
            networkConnectivityService,
            accountRepository,
            oktaRepository,
            biometricRepository,
            sharedPreferencesRepository,
            meltaTecRepository,
            meltaTecUseCase,
            meltaTecSdkManager,
            passwordLessLoginUseCase
        )
    }

    /**
     * The RealmConfiguration comes from another binding. One LocalDataSource exists per
     * application component, so the services-share repository, login analytics and
     * SecureDataModule's repository all read through the same instance.
     */
    @Provides
    @Singleton
    fun provideLocalDataSource(configuration: RealmConfiguration): ILocalDataSource {
        return LocalDataSource(configuration)
    }

    /**
     * Binds the concrete ServicesShareRepository to its interface, which is the type LoginUseCase
     * asks for as accountRepository. The remote data source, local Realm source and secured
     * preferences are used on the IO dispatcher.
     */
    @Provides
    @Singleton
    fun provideAccountRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: IServicesShareDataSource,
        localDataSource: ILocalDataSource,
        securedPreferencesRepository: ISecuredPreferencesRepository
    ): IServicesShareRepository {
        return ServicesShareRepository(
            dispatcher,
            dataSource,
            localDataSource,
            securedPreferencesRepository
        )
    }

    @Provides
    fun provideLoginAnalytics(
        localDataSource: ILocalDataSource,
        permissionUtils: PermissionUtils
    ): LoginAnalytics {
        return LoginAnalytics(localDataSource, permissionUtils)
    }
}
