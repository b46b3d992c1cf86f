/*
 * Two helpers. One subscribes to an AndroidObservable for a lifecycle owner and forwards only
 * successful responses. The other writes an image stream into the shared MediaStore images
 * collection.
 */
package com.yh.function.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.MediaStore
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_network.discory.AndroidObservable
import com.evraria.lib_network.discory.DefaultObserver
import java.io.InputStream

fun <T> AndroidObservable<T>.await(owner: LifecycleOwner, onSuccess: (T) -> Unit) {
    with(owner).subscribe(object : DefaultObserver<T>() {
        override fun onSuccess(response: T) {
            onSuccess(response)
        }

        override fun onError(message: String) {
            // Errors are only logged under this tag; the success callback is not called.
            LogUtils.eTag("ApiService.request", message)
        }
    })
}

fun copyImageToGallery(
    inputStream: InputStream,
    contentResolver: ContentResolver, fileName: String
) {
    val contentValues = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(
            MediaStore.Images.Media.MIME_TYPE,
            "image/${fileName.split(".").last()}"
        ) // Set the MIME type of the image
    }

    val imageUri = contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        contentValues
    )

    // If insert returns null, nothing is written; otherwise both streams are closed by use after
    // the copy.
    imageUri?.let { uri ->
        contentResolver.openOutputStream(uri)?.use { outputStream ->
            inputStream.use { it.copyTo(outputStream) }
        }
    }

}
