package com.dormevel.app.data.join.model.dto

import kotlinx.serialization.Serializable

@Serializable
class EnrollUpdateResponseDto
