/*
 * Supplies six validator types, covering first name, last name, date of birth, postal code,
 * password and email. Each is built with its no-argument constructor and scoped as a singleton, so
 * every injection point shares one validator of each type.
 */
package com.dormevel.app.data.account.di

import com.dormevel.app.common.core.utils.ValidateDateOfBirth
import com.dormevel.app.common.core.utils.ValidateEmail
import com.dormevel.app.common.core.utils.ValidateFirstName
import com.dormevel.app.common.core.utils.ValidateLastName
import com.dormevel.app.common.core.utils.ValidatePassword
import com.dormevel.app.common.core.utils.ValidatePostalCode
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object LoginDataModule {
    @Provides
    @Singleton
    fun provideValidateFirstName(
    ): ValidateFirstName {
        return ValidateFirstName()
    }

    @Provides
    @Singleton
    fun provideValidateLastName(
    ): ValidateLastName {
        return ValidateLastName()
    }

    @Provides
    @Singleton
    fun provideValidateDateOfBirth(
    ): ValidateDateOfBirth {
        return ValidateDateOfBirth()
    }

    @Provides
    @Singleton
    fun provideValidatePostalCode(
    ): ValidatePostalCode {
        return ValidatePostalCode()
    }

    @Provides
    @Singleton
    fun provideValidatePassword(
    ): ValidatePassword {
        return ValidatePassword()
    }

    @Provides
    @Singleton
    fun provideValidateEmail(
    ): ValidateEmail {
        return ValidateEmail()
    }
}
