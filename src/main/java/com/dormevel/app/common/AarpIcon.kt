/*
 * Wraps four kinds of icon or image source in one sealed type that callers draw by invoking a
 * value as a composable. Invocation forwards to a private dispatcher that picks a Compose element
 * for each subtype. Vector and drawable icons use Icon with the given tint, drawable images use
 * Image with a content scale, and URL images use Coil's AsyncImage with a fallback. Drawable
 * variants tag their modifier with the resource entry name, and every variant passes a null
 * content description.
 */
package com.dormevel.app.common

import android.content.res.Resources
import androidx.annotation.AnyRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage

/**
 * Icon bundler.
 */
sealed class AarpIcon {

    /**
     * Drawn with Icon, so the caller's tint applies.
     */
    data class ImageVectorIcon(val imageVector: ImageVector) : AarpIcon()

    data class DrawableResourceIcon(@DrawableRes val id: Int) : AarpIcon()

    /**
     * Drawn with Image, so tint is ignored and contentScale, Fit by default, controls sizing.
     */
    data class DrawableResourceImage(
        @DrawableRes val id: Int,
        val contentScale: ContentScale = ContentScale.Fit
    ) : AarpIcon()

    /**
     * The placeholder drawable shows while loading, and errorContent replaces the image once
     * loading fails.
     */
    data class UrlResourceImage(
        val url: String?,
        val contentScale: ContentScale = ContentScale.Fit,
        val errorContent: @Composable () -> Unit = {},
        @DrawableRes val placeholder: Int
    ) : AarpIcon()

    /**
     * Lets a value be drawn as icon(modifier, tint); the default Color.Unspecified leaves the
     * painter's own colours as they are.
     */
    @Composable
    operator fun invoke(
        modifier: Modifier = Modifier,
        tint: Color = Color.Unspecified
    ) {
        GetDesiredIcon(modifier, tint)
    }

    @Composable
    private fun GetDesiredIcon(
        modifier: Modifier,
        tint: Color
    ) {
        // Local helper that returns the resource's entry name for use as a test tag.
        fun Resources.entryName(@AnyRes resId: Int): String = getResourceEntryName(resId) ?: ""

        when (this) {
            is ImageVectorIcon -> Icon(
                imageVector = imageVector,
                contentDescription = null,
                modifier = modifier,
                tint = tint
            )
            is DrawableResourceIcon -> {
                // The tag lets tests find the icon by its resource entry name, so a drawable named
                // ic_close gets the tag "ic_close".
                val resEntryName = LocalContext.current.resources.entryName(id)
                Icon(
                    painter = painterResource(id = id),
                    contentDescription = null,
                    modifier = modifier.testTag(resEntryName),
                    tint = tint
                )
            }
            is DrawableResourceImage -> {
                val resEntryName = LocalContext.current.resources.entryName(id)
                Image(
                    painter = painterResource(id = id),
                    contentDescription = null,
                    contentScale = contentScale,
                    modifier = modifier.testTag(resEntryName),
                )
            }
            is UrlResourceImage -> {
                // Keyed on url, so a new url resets the failure flag and loading is tried again.
                var failed by remember(url) { mutableStateOf(false) }
                // Once onError sets the flag, recomposition swaps AsyncImage for a Box with the
                // same modifier that holds errorContent.
                if (failed) Box(modifier) { errorContent() } else AsyncImage(
                    model = url,
                    contentDescription = null,
                    placeholder = painterResource(id = placeholder),
                    contentScale = contentScale,
                    modifier = modifier,
                    onError = { failed = true },
                )
            }
        }
    }
}
