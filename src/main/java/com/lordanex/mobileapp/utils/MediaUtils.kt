/*
 * Starts camera, recorder and picker activities for a result, and turns each result the host
 * passes back into a saved local file reported through MediaIntentCallback.onFileSaved with a
 * media type. Each launcher uses a request code from the companion object, and
 * handleMediaIntentResult routes on that code to the matching handler. Camera capture depends on
 * shared state: cameraImage stores the output Uri in mFileLocation, and handleCameraIntent reads
 * it later, so both calls must go to the same instance. Camera images are downsampled, turned
 * upright from their EXIF orientation, written as JPEG and then compressed before the callback
 * fires.
 */
package com.lordanex.mobileapp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.interfaces.MediaIntentCallback
import id.zelory.compressor.Compressor
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Date

class MediaUtils {
    var activity: Activity? = null
    var mediaIntentCallback: MediaIntentCallback
    private var fragment: Fragment? = null
    /**
     * Output Uri handed to the camera; it is written by createImageFile and read by
     * handleCameraIntent, so it holds only the most recent capture target.
     */
    private var mFileLocation: Uri? = null

    constructor(activity: Activity?, photoIntentCallBack: MediaIntentCallback) {
        this.activity = activity
        mediaIntentCallback = photoIntentCallBack
    }

    /**
     * activity is taken from the fragment once, here; if the fragment is not yet attached it is
     * null, and later calls that use activity!! throw.
     */
    constructor(fragment: Fragment, photoIntentCallBack: MediaIntentCallback)  {
        this.activity = fragment.activity
        this.fragment = fragment
        mediaIntentCallback = photoIntentCallBack
    }

    fun cameraImage() {
        val takePhotoIntent = Intent()
        takePhotoIntent.action = MediaStore.ACTION_IMAGE_CAPTURE

        createImageFile()
        // If no Uri was produced, nothing is launched and no callback follows.
        if (mFileLocation != null) {
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, mFileLocation)
            startActivity(
                takePhotoIntent,
                REQUEST_CODE_CAPTURE_PHOTO
            )
        }
    }
    fun recordAudio() {
        startActivity(
            Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION),
            REQUEST_CODE_RECORD_AUDIO
        )
    }

    fun recordVideo() {
        startActivity(
            Intent(MediaStore.ACTION_VIDEO_CAPTURE),
            REQUEST_CODE_RECORD_VIDEO
        )
    }

    fun selectImageFromGallery() {
        val galleryIntent = Intent()
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        galleryIntent.type = "image/*"
        // Shares REQUEST_CODE_PICK_GALLERY_FILE with selectFileFromGallery, so both results go to
        // handleGalleryFileIntent, which works out the type from the picked Uri.
        startActivity(
            galleryIntent,
            REQUEST_CODE_PICK_GALLERY_FILE
        )
    }

    fun selectFileFromGallery() {
        val galleryIntent = Intent()
        galleryIntent.action = Intent.ACTION_GET_CONTENT
        galleryIntent.type = "*/*"
        startActivity(
            galleryIntent,
            REQUEST_CODE_PICK_GALLERY_FILE
        )
    }

    private fun createImageFile() {
        mFileLocation = activity!!.getImageUri("temp")
    }

    /**
     * Reads the image from mFileLocation rather than from data, so it needs the Uri set by the
     * cameraImage call on this instance. Any exception in decoding, saving or compressing is
     * printed, and the callback is then not called.
     */
    fun handleCameraIntent(data: Intent?, imageSize: Float) {
        try {
            val imageBitmap = handleSamplingAndRotationBitmap(activity, mFileLocation)
            val savedPhotoPath = saveBitmapToSdCart(activity, imageBitmap)
            if (savedPhotoPath != null) {
                val compressedFile =
                    Compressor(activity).compressToFile(File(savedPhotoPath!!))
                mediaIntentCallback!!.onFileSaved(
                    compressedFile.path,
                    MediaTypeEnum.MEDIA_TYPE_PHOTO
                )
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only the four known request codes are handled, and any other code does nothing. For camera
     * results this must be called on the instance that launched the capture.
     */
    fun handleMediaIntentResult(requestCode: Int, resultCode: Int, data: Intent?, fileName: String){
        when (requestCode) {
            REQUEST_CODE_CAPTURE_PHOTO -> {
                handleCameraIntent(data, 100f)
            }
            REQUEST_CODE_PICK_GALLERY_FILE -> {
                handleGalleryFileIntent(data, fileName)
            }
            REQUEST_CODE_RECORD_AUDIO -> {
                handleAudioIntent(data, fileName)
            }
            REQUEST_CODE_RECORD_VIDEO -> {
                handleVideoIntent(data, fileName)
            }
        }
    }

    /**
     * Copies the returned Uri's content through saveToUserDirectory under fileName, then reports
     * it with the type guessed from its extension. If activity is null, the callback still fires,
     * with a null path.
     */
    private fun handleVideoIntent(data: Intent?, fileName: String) {
        val aData = data?.data
        if(aData != null){
            val type: MediaTypeEnum? = getFileTypeFromUri(aData)
            val file =
                activity?.let {
                    it.saveToUserDirectory(
                        aData,
                        fileName
                    )
                }
            mediaIntentCallback!!.onFileSaved(
                file?.path ,
                type
            )
        }
    }

    /**
     * Same flow as handleVideoIntent; the reported type comes from the extension, not from the
     * request code.
     */
    private fun handleAudioIntent(data: Intent?, fileName: String) {
        val aData = data?.data
        if(aData != null){
            val type: MediaTypeEnum? = getFileTypeFromUri(aData)
            val file =
                activity?.let {
                    it.saveToUserDirectory(
                        aData,
                        fileName
                    )
                }
            mediaIntentCallback!!.onFileSaved(
                file?.path ,
                type
            )
        }
    }

    /**
     * Reports the image returned by scaleAndSaveImageInNewpath as a photo; a null result skips the
     * callback.
     */
    fun handleGalleryIntent(data: Intent?, imageSize: Float) {
        val selectedImageUri = data?.data
        val compressedImage =
            activity!!.scaleAndSaveImageInNewpath(
                selectedImageUri, imageSize
            )
        if (compressedImage != null) {
            mediaIntentCallback!!.onFileSaved(compressedImage!!.path, MediaTypeEnum.MEDIA_TYPE_PHOTO)
        }
    }

    /**
     * Launching through the fragment makes the result arrive in the fragment's onActivityResult
     * rather than the activity's. If no app handles the intent, the exception is caught and a
     * message is shown instead.
     */
    private fun startActivity(intent: Intent, activityStartGallery: Int) {
        try {
            if (fragment != null) {
                fragment!!.startActivityForResult(intent, activityStartGallery)
            } else {
                activity!!.startActivityForResult(intent, activityStartGallery)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity?.let {
            CommonMethods.showMessage(
                it,
                it.getString(R.string.no_activity_found_to_handle_this_action)
            )
        }
        }
    }

    /**
     * Same flow as handleVideoIntent, used for both image and file picks.
     */
    private fun handleGalleryFileIntent(data: Intent?, fileName: String) {
        val aData = data?.data
        if(aData != null){
            val type: MediaTypeEnum? = getFileTypeFromUri(aData)
            val file =
                activity?.let {
                    it.saveToUserDirectory(
                        aData,
                        fileName
                    )
                }
            mediaIntentCallback!!.onFileSaved(
                file?.path ,
                type
            )
        }
    }

    /**
     * Maps the extension string from the activity's getFileTypeFromUri to a media type. Matching
     * is exact and case-sensitive, so "mp4" gives MEDIA_TYPE_VIDEO while "MP4" falls to the
     * default.
     */
    private fun getFileTypeFromUri(data: Uri?): MediaTypeEnum {
        var fileType: String? = null
        if (data != null) {
            fileType = activity?.let { it.getFileTypeFromUri(data) }
        }
        var medaFileType = MediaTypeEnum.MEDIA_TYPE_PHOTO
        if (fileType != null) {
            when (fileType) {
                "png" -> {
                    medaFileType = MediaTypeEnum.MEDIA_TYPE_PHOTO
                }
                "mp3" -> {
                    medaFileType = MediaTypeEnum.MEDIA_TYPE_AUDIO
                }
                "amr" -> {
                    medaFileType = MediaTypeEnum.MEDIA_TYPE_AUDIO
                }
                "wav" -> {
                    medaFileType = MediaTypeEnum.MEDIA_TYPE_AUDIO
                }
                "m4a" -> {
                    medaFileType = MediaTypeEnum.MEDIA_TYPE_AUDIO
                }
                "mp4" -> {
                    medaFileType = MediaTypeEnum.MEDIA_TYPE_VIDEO
                }
                "pdf" -> {
                    medaFileType = MediaTypeEnum.MEDIA_TYPE_PDF
                }
                "jpeg" -> {
                    medaFileType = MediaTypeEnum.MEDIA_TYPE_PHOTO
                }
            }
        }
        // unknown or missing types are treated as photos
        return medaFileType
    }

    /**
     * handleMediaIntentResult tells results apart by code alone, so codes must stay distinct
     * unless two launches are meant to share a handler.
     */
    companion object {
        const val REQUEST_CODE_CAPTURE_PHOTO = 1000
        const val REQUEST_CODE_PICK_GALLERY_FILE = 300
        const val REQUEST_CODE_RECORD_VIDEO = 500
        const val REQUEST_CODE_RECORD_AUDIO = 400
        /**
         * Copies the file at the given path into the user data directory as "<current millis>.jpg"
         * and returns the new path, or returns null after logging the exception to Crashlytics. A
         * null context throws rather than returning null.
         */
        fun saveImageToSdCard(context: Context?, selectedImageUri: String?): String? {

            val dir = context!!.getUserDataDirectory()
            val path =
                dir!!.path + File.separator + Date().time + ".jpg"
            try {
                val source = File(selectedImageUri)
                val dist = File(path)
                copy(source, dist)
            } catch (e: Exception) {
                MyLogger.logException(e)
                e.printStackTrace()
                return null
            }
            
            return path
        }

        /**
         * Writes the bitmap as JPEG at quality 100 to a millis-named file in the user data
         * directory. An IOException yields null, while a null bitmap throws a NullPointerException
         * out to the caller.
         */
        private fun saveBitmapToSdCart(context: Context?, bmp: Bitmap?): String? {
            val dir = context!!.getUserDataDirectory()
            val path =
                dir!!.path + File.separator + Date().time + ".jpg"
            try {
                FileOutputStream(path).use { outStream ->
                    bmp!!.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }

            return path
        }

        /**
         * Streams src into dst in 1024-byte blocks until read returns -1. Both streams are closed
         * by use, and any failure is printed and rethrown so saveImageToSdCard can return null.
         */
        @Throws(IOException::class)
        private fun copy(src: File, dst: File) {
            try {
                FileInputStream(src).use { `in` ->
                    FileOutputStream(dst).use { out ->
                        // Transfer bytes from in to out
                        val buf = ByteArray(1024)
                        var len: Int
                        while (`in`.read(buf).also { len = it } > 0) {
                            out.write(buf, 0, len)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw e
            }
        }

        /**
         * Decodes twice because the bounds-only pass consumes the stream: first to read outWidth
         * and outHeight, then, after reopening, to decode at the computed sample size.
         * rotateImageIfRequired opens a third stream for EXIF, so selectedImage must be readable
         * repeatedly.
         */
        @Throws(IOException::class)
        private fun handleSamplingAndRotationBitmap(context: Context?, selectedImage: Uri?): Bitmap? {
            var imageStream: InputStream? = null
            try {
                val MAX_HEIGHT = 1024
                val MAX_WIDTH = 1024

                // First decode with inJustDecodeBounds=true to check dimensions
                var options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                imageStream = context!!.contentResolver.openInputStream(selectedImage!!)
                BitmapFactory.decodeStream(imageStream, null, options)
                imageStream!!.close()

                // Calculate inSampleSize
                options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)

                // Decode bitmap with inSampleSize set
                options.inJustDecodeBounds = false
                imageStream = context.contentResolver.openInputStream(selectedImage)
                var img: Bitmap? = BitmapFactory.decodeStream(imageStream, null, options)
                img = rotateImageIfRequired(context, img, selectedImage)
                return img
            } finally {
                imageStream?.close()
            }
        }

        /**
         * Starts from the smaller of the rounded height and width ratios, then raises the factor
         * until the decoded pixel count is at most twice reqWidth*reqHeight. For 4000x3000 with
         * 1024x1024, the ratios round to 3 and 4, giving 3; 12,000,000/9 ≈ 1,333,333 is under
         * 2,097,152, so 3 is returned. An image within bounds keeps 1. BitmapFactory then rounds
         * the value down to a power of two.
         */
        private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
            // Raw height and width of image
            val height = options.outHeight
            val width = options.outWidth
            var inSampleSize = 1
            if (height > reqHeight || width > reqWidth) {
                val heightRatio = Math.round(height.toFloat() / reqHeight.toFloat())
                val widthRatio = Math.round(width.toFloat() / reqWidth.toFloat())
                inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
            }
            val totalPixels = (width * height).toFloat()
            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }
            return inSampleSize
        }


        /**
         * Rotate an image if required.
         *
         * @param img           The image bitmap
         * @param selectedImage Image URI
         * @return The resulted Bitmap after manipulation
         */
        @Throws(IOException::class)
        private fun rotateImageIfRequired(context: Context?, img: Bitmap?, selectedImage: Uri?): Bitmap? {
            // Reads the orientation tag from a fresh stream, and a missing tag counts as normal.
            // Only the three pure rotations change the image; mirrored orientations return img
            // unchanged.
            val input = context!!.contentResolver.openInputStream(selectedImage!!)
            val ei: ExifInterface
            ei = input!!.use { ExifInterface(it) }
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img, 90)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img, 180)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img, 270)
                else -> img
            }
        }

        /**
         * Returns a new rotated bitmap and recycles the input, so callers must use only the
         * returned bitmap afterwards. For 90 and 270 degrees, width and height swap.
         */
        private fun rotateImage(img: Bitmap?, degree: Int): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            val rotatedImg = Bitmap.createBitmap(img!!, 0, 0, img.width, img.height, matrix, true)
            img.recycle()
            return rotatedImg
        }
    }

}
