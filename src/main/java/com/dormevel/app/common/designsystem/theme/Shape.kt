/*
 * Default-constructed shape sets for the custom theme and for Material.
 */
package com.dormevel.app.common.designsystem.theme

import androidx.compose.material3.Shapes

val aarpAppShapes = AarpShapes()
val aarpMaterialShapes = Shapes()
