/*
 * Copies both breach DTO fields unchanged into the domain model, nulls included.
 */
package com.dormevel.app.data.account.dto

fun BreachPasswordDto.toDomainModel() = BreachPassword(status, breach)
