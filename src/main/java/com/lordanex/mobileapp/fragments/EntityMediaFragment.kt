/*
 * Shows and edits a grid of media items attached to one entity. onCreate reads the newInstance
 * arguments into the view model: edit rights, column count and the entity. onViewCreated binds an
 * adapter to the view model's mediaList and fills that list from getMediaItem, keyed by the
 * entity's slug. Tapping an item opens a local copy or downloads one first, and deleting moves the
 * item into deletedList. New captures or picks arrive through onFileSaved and go to the top. The
 * host then calls saveMediaInfo to persist the changes and resetData to reset the adapter.
 */
package com.lordanex.mobileapp.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.lordanex.mobileapp.R
import com.lordanex.mobileapp.activity.BaseActivity
import com.lordanex.mobileapp.adapter.EntityMediaAdapter
import com.lordanex.mobileapp.database.entities.BaseEntity
import com.lordanex.mobileapp.database.entities.EntityMedia
import com.lordanex.mobileapp.databinding.FragmentEntityMediaBinding
import com.lordanex.mobileapp.dialog.BottomSheetHandler
import com.lordanex.mobileapp.enums.MediaActionTypeEnum
import com.lordanex.mobileapp.enums.MediaTypeEnum
import com.lordanex.mobileapp.enums.MenuTypeEnum
import com.lordanex.mobileapp.enums.SyncStatusEnum
import com.lordanex.mobileapp.interfaces.MediaIntentCallback
import com.lordanex.mobileapp.interfaces.OnMediaItemSelectedListener
import com.lordanex.mobileapp.interfaces.OnMenuItemSelected
import com.lordanex.mobileapp.model.OptionMenu
import com.lordanex.mobileapp.response_model.NetworkResponse
import com.lordanex.mobileapp.utils.CommonMethods
import com.lordanex.mobileapp.utils.LocalFileUtils
import com.lordanex.mobileapp.utils.MediaPreviewUtils
import com.lordanex.mobileapp.utils.MediaUtils
import com.lordanex.mobileapp.utils.MyLogger
import com.lordanex.mobileapp.view_model.EntityMediaViewModel
import java.io.File

/**
 * The fragment is its own listener for item taps and deletes, for media intent results and for the
 * add button.
 */
class EntityMediaFragment
    : BaseFragment<EntityMediaViewModel, FragmentEntityMediaBinding>(),
    OnMediaItemSelectedListener,
    MediaIntentCallback,
    View.OnClickListener {

    private lateinit var mediaAdapter: EntityMediaAdapter
    // Built in onCreate with this fragment as both host and callback, so it exists before any
    // capture, pick or onActivityResult call uses it.
    private lateinit var mediaUtils: MediaUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaUtils = MediaUtils(this, this)
        arguments?.let {
            // A missing key reads as false, which hides the add button and disables editing.
            viewModel.allowEditDelete = it.getBoolean(ALLOW_EDIT_DELETE)
            val noOfColumns = it.getInt(NO_OF_COLUMNS)
            // getInt returns 0 when the key is absent, so a null column count in newInstance keeps
            // the view model's default. For example, null means no key is stored, 0 is read back,
            // and the default stays.
            if (noOfColumns > 0) {
                viewModel.noOfColumns = noOfColumns
            }
            // API 33 and above use the typed getSerializable; older versions fall back to the
            // untyped call plus a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                viewModel.selectedEntity = it.getSerializable(
                    SELECTED_ENTITY,
                    BaseEntity::class.java
                )
            } else {
                // use the deprecated version
                @Suppress("DEPRECATION")
                viewModel.selectedEntity = it.getSerializable(SELECTED_ENTITY) as BaseEntity?
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAddNew.setOnClickListener(this)
        binding.btnAddNew.visibility =
            if (viewModel.allowEditDelete) View.VISIBLE else View.GONE
        // The "add new" caption follows the button, so both are shown or hidden together.
        view.findViewById<View>(R.id.tvAddNewWord).visibility = binding.btnAddNew.visibility
        arguments?.let { binding.tvMediaTitle.text = it.getString(TITLE) }
        binding.allowEditDelete = viewModel.allowEditDelete
        context?.let {
            // The adapter is handed the same mediaList instance, so the in-place clear, add and
            // remove calls elsewhere only need a notify call to show. The adapter is created only
            // when a context exists, and the lateinit field is used later without a check.
            mediaAdapter = EntityMediaAdapter(
                context = it,
                mValues = viewModel.mediaList,
                allowEditDelete = viewModel.allowEditDelete,
                onItemSelectedListener = this
            )

            with(binding.recyclerMediaInfo) {
                layoutManager = GridLayoutManager(
                    it,
                    viewModel.noOfColumns
                )
                adapter = mediaAdapter
            }
        }
        // Loading runs only when the entity has a slug. Without one, the list keeps its current
        // contents and the no-media label is not refreshed here.
        viewModel.selectedEntity?.slug?.let {
            viewModel.getMediaItem(it).observe(viewLifecycleOwner) { response ->
                if (response.state == NetworkResponse.StateEnum.STATE_LOADING) {
                    showProgress()
                } else if (response.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                    hideProgress()
                    response.data?.let { received ->
                        context?.let {
                            // Replaces the list contents in place rather than swapping the list,
                            // so the adapter's reference stays valid.
                            viewModel.mediaList?.clear()
                            viewModel.mediaList?.addAll(received)
                            mediaAdapter.notifyDataSetChanged()
                            setNoMediaFoundVisibility()
                        }
                    }
                } else if (response.state == NetworkResponse.StateEnum.STATE_FAILURE) {
                    // A failure only hides the progress indicator; the list and the no-media label
                    // stay as they were.
                    hideProgress()
                }
            }
        }
    }

    private fun setNoMediaFoundVisibility() {
        // The label shows for a null or empty list.
        binding.tvNoMediaFound.visibility =
            if (viewModel.mediaList.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        const val ALLOW_EDIT_DELETE = "allowEditDelete"
        const val TITLE = "title"
        const val NO_OF_COLUMNS = "no_of_columns"
        const val SELECTED_ENTITY = "selectedEntity"

        /**
         * The title, the flag and the serialized entity are always stored, but the column key is
         * stored only when noOfColumns is non-null.
         */
        @JvmStatic
        fun newInstance(
            selectedEntity: BaseEntity?,
            allowEditDelete: Boolean,
            title: String,
            noOfColumns: Int?
        ) = EntityMediaFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putBoolean(ALLOW_EDIT_DELETE, allowEditDelete)
                noOfColumns?.let {
                    putInt(NO_OF_COLUMNS, it)
                }
                putSerializable(SELECTED_ENTITY, selectedEntity)
            }
        }
    }

    override fun getLayoutRes() = R.layout.fragment_entity_media

    override fun getViewModelClass() = EntityMediaViewModel::class.java

    // A local copy opens at once. Otherwise the file is downloaded, its path is stored in localUrl
    // and the item is saved through the view model before it opens. Because the path is saved, a
    // later tap finds the file locally.
    override fun onItemSelected(entityMedia: EntityMedia?) {
        activity?.let { activity ->
            entityMedia?.let { mediaItem ->
                val mediaExists = viewModel.mediaExistOnLocalStorage(mediaItem.localUrl)
                if (mediaExists) {
                    MediaPreviewUtils.open(activity, mediaItem)
                } else {
                    downloadMedia(entityMedia)?.observe(viewLifecycleOwner) {
                        if (it.state == NetworkResponse.StateEnum.STATE_SUCCESS) {
                            hideProgress()
                            val savedFile = it.data as File?
                            mediaItem.localUrl = savedFile?.path
                            viewModel.saveEntity(mediaItem)
                            MediaPreviewUtils.open(activity, mediaItem)
                        } else if (it.state == NetworkResponse.StateEnum.STATE_LOADING) {
                            showProgress()
                        } else if (it.state == NetworkResponse.StateEnum.STATE_FAILURE) {
                            hideProgress()
                            // A toast appears only when the failure carries a message, and it
                            // shows the generic error string rather than that message.
                            it.message?.let {
                                CommonMethods.showMessage(
                                    context,
                                    getString(R.string.some_error_occor)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun downloadMedia(entityMedia: EntityMedia?): LiveData<NetworkResponse<File>>? {
        CommonMethods.showMessage(
            activity,
            getString(R.string.downloading_file)
        )
        // The new file is named by the current time in milliseconds. Without a context it stays
        // null, and null is passed on to downloadMediaFile.
        var outputFile: File? = null
        context?.let {
            outputFile =
                LocalFileUtils.createEmptyFile(
                    it,
                    System.currentTimeMillis().toString()
                )
        }
        return entityMedia?.let {
            viewModel.downloadMediaFile(it, outputFile)
        }
    }

    override fun onDelete(entityMedia: EntityMedia?) {
        entityMedia?.let {
            // indexOf matches by equals and gives -1 when the item is absent, in which case the
            // bounds check skips removal. A removed item is kept in deletedList rather than
            // dropped, and the adapter is notified at the same index.
            val index = viewModel.mediaList?.indexOf(it) ?: -1
            if (index >= 0 && index < (viewModel.mediaList?.size ?: 0)) {
                viewModel.mediaList?.removeAt(index)?.let { media ->
                    viewModel.deletedList?.add(media)
                }
                mediaAdapter.notifyItemRemoved(index)
            }
        }
        // Runs even when nothing was removed, so the label always matches the list.
        setNoMediaFoundVisibility()
    }

    private fun showAddNewMediaBottomSheet() {
        context?.let {
            val menuItems = viewModel.getOptionsListForEntity(it)
            BottomSheetHandler.showOptionsBottomSheet(
                context = it,
                title = getString(R.string.please_select_an_option),
                optionsList = menuItems,
                selectedIndex = -1, // no pre selection
                onMenuItemSelected = object : OnMenuItemSelected {
                    override fun onItemSelected(optionMenu: OptionMenu?) {
                        addNewMedia(optionMenu)
                    }
                }
            )
        }
    }

    private fun addNewMedia(selectionOption: OptionMenu?) {
        // A null selection or an unlisted menu type does nothing. The PDF option opens the same
        // picker as the gallery option.
        when (selectionOption?.menuTypeEnum) {
            MenuTypeEnum.MENU_TYPE_ADD_IMAGE -> {
                captureImage()
            }
            MenuTypeEnum.MENU_TYPE_ADD_VIDEO -> {
                recordVideo()
            }
            MenuTypeEnum.MENU_TYPE_ADD_AUDIO -> {
                recordAudio()
            }
            MenuTypeEnum.MENU_TYPE_PICK_FROM_GALLARY -> {
                pickFromGallery()
            }
            MenuTypeEnum.MENU_TYPE_ADD_PDF -> {
                pickFromGallery()
            }
            else -> {}
        }
    }

    private fun pickFromGallery() {
        mediaUtils.selectFileFromGallery()
    }

    private fun captureImage() {
        // Without camera permission this only asks for it, so the user must pick the option again
        // after granting. If activity is null, hasPermission is false and the request call is
        // skipped.
        val hasPermission = (activity as BaseActivity<*, *>?)?.isCameraPermissionGranted() ?: false
        if (hasPermission) {
            mediaUtils.cameraImage()
        } else {
            (activity as BaseActivity<*, *>?)?.askForCameraPermission()
        }
    }

    private fun recordVideo() {
        val hasPermission = (activity as BaseActivity<*, *>?)?.isCameraPermissionGranted() ?: false
        if (hasPermission) {
            mediaUtils.recordVideo()
        } else {
            (activity as BaseActivity<*, *>?)?.askForCameraPermission()
        }
    }

    private fun recordAudio() {
        mediaUtils.recordAudio()
    }

    override fun onFileSaved(
        filePath: String?,
        fileTypeEnum: MediaTypeEnum?
    ) {
        // A new item is flagged ACTION_ADD with SYNC_STATUS_NONE, and its url and localUrl are
        // both the saved path. It is inserted at position 0, so the newest item shows first.
        val media = EntityMedia()
        media.mediaType = fileTypeEnum?.type
        media.url = filePath
        media.localUrl = filePath
        media.actionRequired = MediaActionTypeEnum.ACTION_ADD.action
        media.syncStatus = SyncStatusEnum.SYNC_STATUS_NONE.value
        viewModel.mediaList?.add(0, media)
        mediaAdapter.notifyItemInserted(0)
        MyLogger.d(
            "On photo intent success..." + filePath + fileTypeEnum
        )
        setNoMediaFoundVisibility()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The file name is the slug followed by the current millis, so slug "abc" at 12345 gives
        // "abc12345". A null slug becomes the text "null" through Kotlin's nullable string
        // concatenation.
        mediaUtils.handleMediaIntentResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data,
            fileName = viewModel.selectedEntity?.slug +
                    System.currentTimeMillis()
        )
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.btnAddNew -> showAddNewMediaBottomSheet()
                else -> {}
            }
        }
    }

    // Hands persistence for the given entity to the view model and returns its LiveData for the
    // caller to observe.
    fun saveMediaInfo(entity: BaseEntity): LiveData<NetworkResponse<Boolean>> {
        return viewModel.saveUpdatedMedia(entity)
    }

    fun resetData() {
        // mediaAdapter must already be set, which happens in onViewCreated when a context exists.
        mediaAdapter.resetAll()
    }

}
