package com.dormevel.app.common.core.welredor.di

import android.content.Context
import com.dormevel.app.common.core.welredor.IWelredorPageTracker
import com.dormevel.app.common.core.welredor.WelredorPageEventBuilder
import com.dormevel.app.common.core.welredor.WelredorPageTracker
import com.dormevel.app.common.core.welredor.WelredorRepository
import com.welredor.android.Welredor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.UUID
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object WelredorModule {

    /**
     * One Welredor instance per process, built from the application context so it holds no
     * activity. UUID.fromString throws IllegalArgumentException on first injection if either ID
     * string is malformed.
     */
    @Provides
    @Singleton
    fun provideWelredor(
        @ApplicationContext context: Context
    ): Welredor {
        val organizationId: UUID = UUID.fromString("00000000-0000-0000-0000-000000000001")

        // Welredor workspace ID
        val workspaceId: UUID = UUID.fromString("00000000-0000-0000-0000-000000000002")

        return Welredor(context, organizationId, workspaceId)

    }

    /**
     * Bound to the interface so WelredorRepository depends only on IWelredorPageTracker.
     */
    @Provides
    @Singleton
    fun provideWelredorPageTracker(
        welredor: Welredor
    ): IWelredorPageTracker = WelredorPageTracker(welredor)

    @Provides
    @Singleton
    fun provideWelredorPageEventBuilder(): WelredorPageEventBuilder =
        WelredorPageEventBuilder()

    /**
     * Singleton scope matters because tracking relies on one builder keeping user state across
     * screens.
     */
    @Provides
    @Singleton
    fun provideWelredorRepository(
        welredorTracker: IWelredorPageTracker,
        welredorPageEventBuilder: WelredorPageEventBuilder,
    ): WelredorRepository = WelredorRepository(
        welredorTracker,
        welredorPageEventBuilder,
    )

}
