/*
 * Holds the post detail screen's three navigation arguments: a Long id and two Strings. It
 * converts them to and from a Bundle or a SavedStateHandle under the keys "imageId", "imageUrl"
 * and "dateText". Both readers fall back to 0 or an empty string when a key is absent. They throw
 * IllegalArgumentException when a key is present but holds null.
 */
package com.example.myimagelogapp.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PostDetailFragmentArgs(val imageId: Long = 0, val imageUrl: String = "", val dateText: String = "") : NavArgs {

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key names must match the ones fromBundle and fromSavedStateHandle look up, or the
    // values fall back to defaults.
    result.putLong("imageId", this.imageId)
    result.putString("imageUrl", this.imageUrl)
    result.putString("dateText", this.dateText)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["imageId"] = this.imageId
    result["imageUrl"] = this.imageUrl
    result["dateText"] = this.dateText
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PostDetailFragmentArgs {
      // Points the bundle at this class's loader so that stored values are unparceled against the
      // app's classes.
      bundle.classLoader = PostDetailFragmentArgs::class.java.classLoader
      val __imageId : Long
      // getLong cannot return null, so imageId needs no null check here.
      if (bundle.containsKey("imageId")) {
        __imageId = bundle.getLong("imageId")
      } else {
        __imageId = 0
      }
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl")
        // A key written with an explicit null value fails here rather than silently becoming an
        // empty string.
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        __imageUrl = ""
      }
      val __dateText : String?
      if (bundle.containsKey("dateText")) {
        __dateText = bundle.getString("dateText")
        if (__dateText == null) {
          throw IllegalArgumentException("Argument \"dateText\" is marked as non-null but was passed a null value.")
        }
      } else {
        __dateText = ""
      }
      return PostDetailFragmentArgs(__imageId, __imageUrl, __dateText)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PostDetailFragmentArgs {
      val __imageId : Long?
      if (savedStateHandle.contains("imageId")) {
        // The handle stores boxed values, so unlike the Bundle path imageId can come back null and
        // must be rejected.
        __imageId = savedStateHandle["imageId"]
        if (__imageId == null) {
          throw IllegalArgumentException("Argument \"imageId\" of type long does not support null values")
        }
      } else {
        __imageId = 0
      }
      val __imageUrl : String?
      if (savedStateHandle.contains("imageUrl")) {
        __imageUrl = savedStateHandle["imageUrl"]
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        __imageUrl = ""
      }
      val __dateText : String?
      if (savedStateHandle.contains("dateText")) {
        __dateText = savedStateHandle["dateText"]
        if (__dateText == null) {
          throw IllegalArgumentException("Argument \"dateText\" is marked as non-null but was passed a null value")
        }
      } else {
        __dateText = ""
      }
      return PostDetailFragmentArgs(__imageId, __imageUrl, __dateText)
    }
  }
}
