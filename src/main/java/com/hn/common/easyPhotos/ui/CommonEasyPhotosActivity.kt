/*
 * Reads its limits from the static Setting and its start mode from CommonAlbumBuilder.instance,
 * then builds the top bar and a three-column grid in code. loadData queries MediaStore for image
 * paths, or video paths when only video is asked for, into photos, which PhotoAdapter shows. The
 * done button, each tile's alpha and the count label all read the shared static pick list. Every
 * exit with a result goes through finishWith. A camera shot returns at once as a single pick,
 * whether it came from the tile or from a camera-only start.
 */
package com.hn.common.easyPhotos.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hn.common.base.BaseActivity
import com.hn.common.easyPhotos.Builder.CommonAlbumBuilder
import com.hn.common.easyPhotos.models.album.entity.CommonPhoto
import com.hn.common.easyPhotos.result.Result
import com.hn.common.easyPhotos.setting.Setting
import java.io.File

/**
 * The album: the device's pictures in a grid, newest first, with a camera tile when the builder
 * asked for album and camera; a camera-only start goes straight to the camera. Up to
 * Setting.count pictures (1 by default) are picked into Result.photos; a single pick returns at once,
 * several return with the done button. The result carries the picks under
 * "keyOfEasyPhotosResult" as CommonPhoto. Asked for video only, it lists the device's videos, each
 * with its duration.
 */
class CommonEasyPhotosActivity : BaseActivity() {

    private val photos = ArrayList<CommonPhoto>()
    private val selected = Result.photos
    /**
     * Setting.count is clamped to at least 1, so a count of 0 or less behaves as a single pick.
     */
    private var maxCount = 1
    /**
     * True only for the album-and-camera start; it shifts every photo one cell along to make room
     * for the camera tile.
     */
    private var withCamera = false
    /**
     * Remembered between openCamera and onActivityResult, since the shot is read back from this
     * file.
     */
    private var cameraFile: File? = null
    private lateinit var doneView: TextView
    private val adapter = PhotoAdapter()

    override fun getPageName(): String = localClassName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        maxCount = Setting.count.coerceAtLeast(1)
        val startupType = CommonAlbumBuilder.instance?.startupType ?: CommonAlbumBuilder.StartupType.ALBUM
        withCamera = startupType == CommonAlbumBuilder.StartupType.ALBUM_CAMERA
        // maxCount and withCamera must be set before this: the done button's visibility and label
        // use maxCount, and the adapter's item count uses withCamera.
        setContentView(buildContent())
        setupPage()
        // A camera-only start still builds the grid underneath, then opens the camera straight
        // away.
        if (startupType == CommonAlbumBuilder.StartupType.CAMERA) {
            openCamera()
        }
    }

    override fun loadData() {
        super.loadData()
        val video = Setting.isOnlyVideo()
        // For videos, DURATION is the second column, which is why the loop reads index 1; pictures
        // get a duration of 0.
        val projection = if (video) arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION) else arrayOf(MediaStore.Images.Media.DATA)
        // DATE_ADDED DESC puts the newest first; a null cursor leaves the list empty, and use
        // closes the cursor.
        contentResolver.query(if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")?.use { cursor ->
            val column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                // Rows with a null path are skipped.
                cursor.getString(column)?.let { photos.add(CommonPhoto(it, if (video) cursor.getLong(1) else 0)) }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun buildContent(): View {
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.BLACK)
        val bar = FrameLayout(this)
        val back = TextView(this).apply {
            text = "返回"
            setTextColor(Color.WHITE)
            setPadding(32, 32, 32, 32)
            setOnClickListener { finish() }
        }
        bar.addView(back, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START))
        doneView = TextView(this).apply {
            setTextColor(Color.WHITE)
            setPadding(32, 32, 32, 32)
            // Does nothing until at least one item is picked.
            setOnClickListener { if (selected.isNotEmpty()) finishWith(selected) }
            // Only multi-pick shows the done button, since a single pick returns on tap.
            visibility = if (maxCount > 1) View.VISIBLE else View.GONE
        }
        bar.addView(doneView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val grid = RecyclerView(this)
        grid.layoutManager = GridLayoutManager(this, 3)
        grid.adapter = adapter
        root.addView(grid, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        updateDone()
        return root
    }

    private fun updateDone() {
        doneView.text = "完成(${selected.size}/$maxCount)"
    }

    private fun onPhotoClicked(photo: CommonPhoto) {
        // A single pick returns the tapped item directly and leaves Result.photos untouched.
        if (maxCount == 1) {
            finishWith(arrayListOf(photo))
            return
        }
        // Tapping a picked item unpicks it, and tapping another adds it only while there is room,
        // so with 3 of 3 picked the tap changes nothing. Matching is by object, since CommonPhoto
        // does not override equals.
        if (selected.remove(photo).not() && selected.size < maxCount) {
            selected.add(photo)
        }
        updateDone()
        // Refreshes all tiles so the tapped one's alpha follows its state.
        adapter.notifyDataSetChanged()
    }

    private fun openCamera() {
        // Falls back to internal files when external storage is unavailable.
        val dir = getExternalFilesDir("camera") ?: filesDir
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        cameraFile = file
        // The authority must match a FileProvider declared for the app; when Setting gives none,
        // it defaults to the package name plus .fileProvider.
        val uri: Uri = FileProvider.getUriForFile(this, Setting.fileProviderAuthority ?: "$packageName.fileProvider", file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(intent, REQUEST_CAMERA)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored; 11 marks the camera request made here.
        if (requestCode != REQUEST_CAMERA) return
        val file = cameraFile
        // Success needs the file to exist, not just RESULT_OK.
        if (resultCode == Activity.RESULT_OK && file != null && file.exists()) {
            finishWith(arrayListOf(CommonPhoto(file.absolutePath, 0)))
        } else if (CommonAlbumBuilder.instance?.startupType == CommonAlbumBuilder.StartupType.CAMERA) {
            // A camera-only start that took no picture has nothing to show.
            finish()
        }
    }

    private fun finishWith(result: ArrayList<CommonPhoto>) {
        val data = Intent()
        data.putParcelableArrayListExtra(KEY_RESULT, result)
        // The original-size flag is always false from this screen.
        data.putExtra(KEY_RESULT_ORIGINAL, false)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private inner class PhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Computed on each read, so it follows withCamera.
         */
        private val cameraOffset get() = if (withCamera) 1 else 0

        override fun getItemCount(): Int = photos.size + cameraOffset

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // One third of the screen width per square, to match the three columns: 1080 px gives
            // 360 px tiles.
            val size = parent.resources.displayMetrics.widthPixels / 3
            val image = ImageView(parent.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            image.layoutParams = ViewGroup.LayoutParams(size, size)
            image.setPadding(2, 2, 2, 2)
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            // Position 0 is the camera tile when one is shown; photos start at cameraOffset.
            if (position < cameraOffset) {
                image.setImageResource(android.R.drawable.ic_menu_camera)
                // Alpha and listener are reset because holders are reused across positions.
                image.alpha = 1f
                image.setOnClickListener { openCamera() }
                return
            }
            val photo = photos[position - cameraOffset]
            val engine = Setting.imageEngine
            // A configured ImageEngine is used; otherwise Glide loads the file.
            if (engine != null) engine.loadPhoto(image.context, photo.path, image) else Glide.with(image).load(File(photo.path)).into(image)
            image.alpha = if (selected.contains(photo)) 0.5f else 1f
            image.setOnClickListener { onPhotoClicked(photo) }
        }
    }

    companion object {
        const val KEY_RESULT = "keyOfEasyPhotosResult"
        const val KEY_RESULT_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal"
        private const val REQUEST_CAMERA = 11

        @JvmStatic
        fun start(activity: Activity, requestCode: Int) {
            // The caller receives the result in its own onActivityResult under requestCode.
            activity.startActivityForResult(Intent(activity, CommonEasyPhotosActivity::class.java), requestCode)
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun start(fragment: android.app.Fragment, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.activity, CommonEasyPhotosActivity::class.java), requestCode)
        }

        @JvmStatic
        fun start(fragment: androidx.fragment.app.Fragment, requestCode: Int) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), CommonEasyPhotosActivity::class.java), requestCode)
        }
    }
}
