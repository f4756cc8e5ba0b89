package com.dormevel.app.obtatia.model

//Type of shape to use when displaying the tooltip
enum class ShapeType {
    /**
     * Entry order sets ordinal values; reordering changes any ordinal-based use.
     */
    Center,
    LeftBounds,
    RightBounds
}
