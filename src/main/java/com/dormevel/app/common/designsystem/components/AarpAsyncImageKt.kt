package com.dormevel.app.common.designsystem.components

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.Uri
import coil3.compose.AsyncImage
import coil3.gif.AnimatedImageDecoder
import coil3.network.ConnectivityChecker
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.CachePolicy
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.crossfade
import com.dormevel.app.common.core.extensions.getLastPathSegment
import com.dormevel.app.common.designsystem.theme.AarpTheme
import okhttp3.OkHttpClient

/**
 * A custom image loading wrapper using [AsyncImage] that ensures consistent behavior across the app.
 *
 * This composable supports network image loading with placeholder and error image states,
 * animated image decoding, and crossfade transitions between content.
 *
 * @param imageUrl The URL or URI of the image to load.
 * @param modifier Modifier to be applied to the layout.
 * @param contentScale Scale mode for the image (default is [ContentScale.Crop]).
 * @param contentDescription Accessibility description for the image.
 * @param colorFilter Optional [ColorFilter] applied to the image.
 * @param placeholderColor Color used for the placeholder image while loading.
 * @param errorColor Color used for the error image if loading fails.
 */
@Composable
fun AarpAsyncImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    colorFilter: ColorFilter? = null,
    placeholderColor: Color = AarpTheme.color.accessibleGray4,
    errorColor: Color = AarpTheme.color.accessibleGray4
) {
    val context = LocalContext.current
    // Remembered so recompositions reuse one loader and its OkHttpClient; the request below is
    // rebuilt on every recomposition.
    val imageLoader = remember { getImageLoader(context) }
    val request = getImageRequestBuilder(context, imageUrl)

    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = ColorPainter(placeholderColor),
        error = ColorPainter(errorColor),
        contentScale = contentScale,
        colorFilter = colorFilter
    )
}


private const val IMAGE_LOG_TAG = "AarpAsyncImage"

fun getImageLoader(context: Context): ImageLoader =
    ImageLoader.Builder(context).components(
        ComponentRegistry.Builder().apply {
            // Lets the loader decode animated images instead of showing only a first frame.
            add(AnimatedImageDecoder.Factory())
            // Network fetching is bound to Coil's Uri type; the string URL given to data() is
            // mapped to a Uri before this fetcher is chosen.
            add(
                OkHttpNetworkFetcherFactory(
                    callFactory = { OkHttpClient() },
                    connectivityChecker = { ConnectivityChecker.ONLINE }
                ),
                Uri::class
            )
        }.build()
    ).build()

fun getImageRequestBuilder(
    context: Context,
    imageUrl: String,
): ImageRequest = ImageRequest.Builder(context).apply {
    data(imageUrl)
    // Both caches are enabled, so a repeat of the same URL can be served without a network call.
    memoryCachePolicy(CachePolicy.ENABLED)
    diskCachePolicy(CachePolicy.ENABLED)
    // Logs carry only the last path segment of the URL, never the full address.
    listener(
        onStart = {
            Log.i(IMAGE_LOG_TAG, "Loading Started: ${imageUrl.getLastPathSegment()}")
        },
        onError = { _: ImageRequest, result: ErrorResult ->
            Log.e(
                IMAGE_LOG_TAG,
                "Error: Image: ${imageUrl.getLastPathSegment()} - ${result.throwable}"
            )
        },
        onSuccess = { _: ImageRequest, result: SuccessResult ->
            Log.d(
                IMAGE_LOG_TAG,
                "${result.dataSource} | ${imageUrl.getLastPathSegment()}"
            )
        }
    )
    crossfade(true)
}.build()
