/*
 * Queries the device media store on a background dispatcher for videos of three MIME types and
 * publishes their file paths through videoPaths. Callers invoke loadVideosData with a Context and
 * observe videoPaths; selectedIndex starts at -1 and keyword starts empty, and neither is written
 * in this class.
 */
package com.garrilix.llcd.viewmodel

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LocalVideoSelectViewModel : BaseViewModel() {
    val selectedIndex = MutableLiveData(-1)
    val keyword = MutableLiveData("")
    val videoPaths = MutableLiveData<List<String>>()

    // Collects the file paths of mp4/3gp/rmvb videos from the media store, newest first
    fun loadVideosData(context: Context) {
        viewModelScope.launch {
            // The content resolver query and the cursor walk block, so they run on the IO
            // dispatcher while the coroutine stays tied to the ViewModel's lifetime.
            withContext(Dispatchers.IO) {
                val videoUri =
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI

                val projection = arrayOf(MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DATA,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.DATE_MODIFIED
                )

                // The three placeholders are bound in order to the selectionArgs entries below.
                val selection =
                    "${MediaStore.Video.Media.MIME_TYPE} in(?, ?, ?)"

                val selectionArgs =
                    arrayOf("video/mp4", "video/3gpp", "video/rmvb")

                // A null cursor skips the loop, so an empty list is still posted.
                val cursor = context.contentResolver.query(videoUri,
                    projection,
                    selection,
                    selectionArgs,
                    "${MediaStore.Video.Media.DATE_MODIFIED} desc")
                val paths = ArrayList<String>()
                cursor?.apply {
                    while (moveToNext()) {
                        val index =getColumnIndex(MediaStore.Video.Media.DATA)
                        // A negative index means the DATA column is absent, and that row is
                        // skipped.
                        if (index>=0){
                            val path = getString(index)
                            paths.add(path)
                        }

                    }
                    close()
                }
                // postValue is needed because this code runs off the main thread.
                videoPaths.postValue(paths)

            }
        }
    }
}
