/*
 * Renders one of four visual asset kinds through a single composable call: a vector icon, a
 * drawable icon, a drawable image, or a remote image loaded with Coil. Callers build a variant and
 * invoke it, and renderIcon branches on its type. Drawable variants take their test tag from the
 * resource entry name.
 */
package com.dormevel.app.common.designsystem.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import coil3.compose.AsyncImage
import coil3.compose.SubcomposeAsyncImage
import com.dormevel.app.common.core.extensions.createIconContentDescription

/**
 * Sealed, so the when in renderIcon covers every variant without an else branch.
 */
sealed class AarpIcon {
    public data class ImageVectorIcon(public val imageVector: ImageVector) : AarpIcon()

    public data class DrawableResourceIcon(
        @DrawableRes public val id: Int,
        public val contentDescription: String? = null,
    ) : AarpIcon()

    public data class DrawableResourceImage(
        @DrawableRes public val id: Int,
        public val contentScale: ContentScale = ContentScale.Fit,
    ) : AarpIcon()

    /**
     * placeholder has no default because both the loading and error slots draw it.
     */
    public data class UrlResourceImage(
        public val url: String?,
        public val contentScale: ContentScale = ContentScale.Fit,
        public val errorContent: @Composable () -> Unit = {},
        @DrawableRes public val placeholder: Int,
    ) : AarpIcon()

    /**
     * Lets an instance be called like a composable, as in icon(modifier), forwarding both
     * arguments unchanged.
     */
    @Composable
    public operator fun invoke(
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
    ) {
        renderIcon(modifier, color)
    }

    @Composable
    public fun renderIcon(
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
    ) {
        when (this) {
            is ImageVectorIcon -> {
                // With the default Color.Unspecified tint, Material3 applies no tint and draws the
                // vector's own colours.
                Icon(
                    imageVector = imageVector,
                    contentDescription = null,
                    modifier = modifier,
                    tint = color
                )
            }

            is DrawableResourceIcon -> {
                // getResourceEntryName throws Resources.NotFoundException for an id that is not a
                // resource. For example, an entry named ic_close gives the test tag ic_close.
                val resourceName = LocalResources.current.getResourceEntryName(id).orEmpty()
                // A non-null contentDescription is used as given; only a null one is derived from
                // the entry name.
                Icon(
                    painter = painterResource(id = id),
                    contentDescription = contentDescription ?: resourceName.createIconContentDescription(),
                    modifier = modifier.testTag(resourceName),
                    tint = color,
                )
            }

            is DrawableResourceImage -> {
                val resourceName = LocalResources.current.getResourceEntryName(id).orEmpty()
                Image(
                    painter = painterResource(id),
                    contentDescription = null,
                    modifier = modifier.testTag(resourceName),
                    contentScale = contentScale
                )
            }

            is UrlResourceImage -> {
                val context = LocalContext.current
                // Built on first composition and reused across recompositions; it is not rebuilt
                // if the context changes.
                val imageLoader = remember { getImageLoader(context) }

                // A null url reaches the request builder as an empty string. Loading and error
                // both show the placeholder with the same contentScale, and on error errorContent
                // is emitted after it.
                SubcomposeAsyncImage(
                    model = getImageRequestBuilder(context, url.orEmpty()),
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier.then(modifier),
                    loading = {
                        Image(
                            painter = painterResource(placeholder),
                            contentDescription = null,
                            contentScale = contentScale
                        )
                    },
                    error = {
                        Image(
                            painter = painterResource(placeholder),
                            contentDescription = null,
                            contentScale = contentScale
                        )
                        errorContent()
                    },
                    contentScale = contentScale
                )
            }
        }
    }
}
