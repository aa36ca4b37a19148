/*
 * Lets a user edit their profile: loadData() requests the stored profile and an OSS token, the
 * userProfile observer fills the form and image grid, and pickers fill address, birthday, gender
 * and industry. The save click checks the nickname. It then calls updateProfile() straight away
 * when every grid image is already a URL, or sets uploading and fetches a new token, whose
 * observer uploads the new images and saves with the resulting list. Non-anchor users whose
 * profile has name_change 1 must confirm a name change in a dialog first. URLs removed from the
 * grid are queued and deleted from storage only after profileResult reports a saved profile, and
 * then the activity finishes.
 */
package com.dl.show.ui.personal.edit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityEditUserProfileBinding
import com.dl.show.ui.OssViewModel
import com.gyf.immersionbar.ImmersionBar
import com.hn.common.base.BaseActivity
import com.hn.common.databinding.CommentDialogBinding
import com.hn.common.utils.oss.OssTokenEntity
import com.hn.common.utils.picker.ProvinceEntity
import com.hn.common.widget.image.MultiImageEntity
import com.hn.common.widget.image.MyMultiImageViewAdapter
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import app.ui.helper.ViewUtil.throttleClicks
import app.util.KeyboardUtils
import app.util.ToastUtil
import app.address.AddressPicker
import app.common.core.util.picker.DatePickerHelper
import app.oss.callback.OssFileManager
import app.oss.callback.UploadCallback
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.ArrayList

/**
 * Implements OnUrlDeleteListener so the image grid reports removed URL images to onUrlDelete().
 */
class EditUserProfileActivity : BaseActivity(),MyMultiImageViewAdapter.OnUrlDeleteListener {
   private lateinit var binding: ActivityEditUserProfileBinding
   private lateinit var viewModel: EditUserProfileViewModel
   private lateinit var ossViewModel: OssViewModel
   /**
    * Replaced by each ossToken emission and read when queued objects are deleted; being lateinit,
    * reading it before any token arrives throws.
    */
   private lateinit var ossTokenEntity: OssTokenEntity
   /**
    * Last chosen district label, or empty when the chosen city has no district list.
    */
   private var districtName: String? = null
   /**
    * Name from the loaded profile; the save click compares the trimmed edited name with it to
    * decide whether the confirmation dialog is needed.
    */
   private var originalName: String? = null
   /**
    * Positions of the last address selection, passed back into the picker each time it opens.
    */
   private var provinceIndex:Int = 0
   private var cityIndex:Int = 0
   private var districtIndex:Int = 0
   /**
    * Copied from the profile's is_anchor; a value of 1 skips the name-change confirmation.
    */
   private var anchor:Int = 0
   /**
    * Copied from name_change; when it is 1 and the user is not an anchor, changing the name needs
    * confirmation.
    */
   private var nameChange:Int = 0
   private lateinit var imgAdapter: MyMultiImageViewAdapter
   /**
    * Written by allImagesAreUrls(), and returned unchanged by it when the grid is empty.
    */
   private var allUrls: Boolean = false
   /**
    * Gates the token observer: false during loading so the first token is only stored, true after
    * a save click so the next token starts the upload.
    */
   private var uploading: Boolean = false
   /**
    * ossPath of each grid item in adapter order, rebuilt on every save click and sent as-is when
    * no upload is needed.
    */
   private val imagePaths = ArrayList<String>()
   /**
    * URLs removed from the grid, deleted from OSS only after the profile saves, then cleared.
    */
   private val pendingDeletes = ArrayList<String>()


   override fun bindEvents() {
      // Each emission replaces the stored token; uploads start only when a save click has set
      // uploading.
      ossViewModel.ossToken.observe(this) {
         ossTokenEntity = it
         if (uploading) {
            Observable
               .create(ObservableOnSubscribe<Any> { emitter ->
                  val uploadImageUrlList = ArrayList<String?>()
                  uploadImageUrlList.clear()
                  // Pre-sized with nulls so each result is written at its adapter index, whatever
                  // order the uploads finish in.
                  uploadImageUrlList.addAll(arrayOfNulls<String>(imgAdapter.items.size).asList())
                  var filled = 0
                  // An empty grid emits the empty list at once, so the profile is saved with no
                  // images.
                  if (imgAdapter.items.size <= 0) {
                     emitter.onNext(uploadImageUrlList)
                  } else {
                     for (i in 0 until imgAdapter.items.size) {
                        val image: MultiImageEntity =
                           imgAdapter.items[i] as MultiImageEntity
                        // Images that are already URLs set their ossPath right away. New images
                        // set a path only when their upload callback succeeds, each at its adapter
                        // position.
                        if (!image.isUrl) {
                           OssFileManager.uploadFile(
                              this@EditUserProfileActivity,it,
                              image.compressPath,
                              object : UploadCallback {
                                 override fun onSuccess(
                                    request: PutObjectRequest,
                                    result: PutObjectResult,
                                    url: String
                                 ) {
                                    uploadImageUrlList[i] = url
                                    // Emits only once every adapter item has set a path.
                                    // Example: 4 items with 1 URL makes the count reach 4 after the
                                    // third upload succeeds.
                                    if (++filled == imgAdapter.items.size) {
                                       emitter.onNext(uploadImageUrlList)
                                    }
                                 }

                                 override fun onFailure(
                                    request: PutObjectRequest,
                                    clientExcepion: ClientException?,
                                    serviceException: ServiceException
                                 ) {
                                    // Uses the client exception when present, otherwise the
                                    // service one; tryOnError does not signal again once the
                                    // emitter has already terminated.
                                    emitter.tryOnError(clientExcepion ?: serviceException)
                                 }

                                 override fun onProgress(
                                    request: PutObjectRequest,
                                    currentSize: Long,
                                    totalSize: Long
                                 ) {
                                 }
                              }
                           )
                        } else {
                           uploadImageUrlList[i] = image.ossPath
                           // URL items count toward the same total as successful uploads.
                           filled++
                        }
                     }
                  }
               })
               .observeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe({
                  // Every slot is filled here, since the list is emitted only after filled reaches
                  // the item count.
                  val uploadImageUrlList = it as ArrayList<String>
                  // Reads every field from the form when the list arrives and sends the uploaded
                  // list instead of imagePaths; gender is 1 only when the gender text equals the
                  // label shown for sex 1.
                  viewModel.updateProfile(
                     this@EditUserProfileActivity,
                     binding.editUserProfileName.text.toString().trim(),
                     if (binding.tvGender.text.toString()=="男") 1 else 0,
                     binding.tvProvince.text.toString(),
                     binding.tvIndustryShow.text.toString().trim(),
                     binding.editDescContext.text.toString().trim(),
                     binding.tvShowBirthday.text.toString().trim(),
                     uploadImageUrlList,
                     true
                  )
               }, {
                  // Reached on the first failed upload; uploading stays true, so the next token
                  // fetched by a save click uploads the whole grid again.
                  ToastUtil.showToast(this@EditUserProfileActivity,"图片上传失败，请重试！")
               })
         }
      }
       // Shows a toast for each miscResult emission; the emitted value is not read.
       ossViewModel.miscResult.observe(this) {
          ToastUtil.showMessageToast(this@EditUserProfileActivity,"删除成功！")
          }
      viewModel.profileResult.observe(this) {
         // Posts a plain string event to EventBus subscribers before the activity closes.
         EventBus.getDefault().post("编辑资料成功")
         // Removed images are deleted only here, so they stay in storage until a save succeeds.
         for (url in pendingDeletes) {
            OssFileManager.deleteObject(this@EditUserProfileActivity,ossTokenEntity,url)
         }
         pendingDeletes.clear()
         ToastUtil.showMessageToast(this@EditUserProfileActivity,"修改成功！")
         finish()
      }
      viewModel.userProfile.observe(this) {
         anchor = it.is_anchor
         nameChange = it.name_change
         binding.tvShowBirthday.text = it.birthday
         binding.tvIndustryShow.text = it.industry
         binding.editDescContext.setText(it.desc)
         binding.tvProvince.text = it.address
         originalName = it.user_name
         binding.editUserProfileName.setText(it.user_name)
         // Any sex other than 1 shows the second label.
         binding.tvGender.text = if(it.sex==1) "男" else "女"
         // Server images are added through addUrlEntities(); the upload loop skips only entities
         // whose isUrl is true.
         imgAdapter.addUrlEntities(it.image_arr)
      }
   }

   override fun initArgs() {
      ossViewModel = ViewModelProvider(this).get(OssViewModel::class.java)
      viewModel = ViewModelProvider(this).get(EditUserProfileViewModel::class.java)
      ImmersionBar.with(this).statusBarDarkFont(true).init()
   }

   override fun getPageName(): String  = this.localClassName


   override fun loadData() {
      // Reset before the first token request so that token is only stored.
      uploading = false
      // May be null when the intent lacks the extra; it is passed on unchecked.
      val uid = intent.getStringExtra("uid")
      viewModel.loadUserProfile(this,uid,true)
      ossViewModel.fetchOssToken(this,true)
      // Each picker hides the soft keyboard before it opens.
      throttleClicks(binding.tvProvince) {
         KeyboardUtils.hideKeyboard(this@EditUserProfileActivity)
         openAddressPicker()
      }
      binding.binToolbar.setNavigationOnClickListener {
         finish()
      }
      throttleClicks(binding.tvShowBirthday) {
         KeyboardUtils.hideKeyboard(this)
         DatePickerHelper.showDatePicker(this, binding.tvShowBirthday)
      }
      throttleClicks(binding.tvGender) {
         KeyboardUtils.hideKeyboard(this@EditUserProfileActivity)
         DatePickerHelper.showJsonPicker(this@EditUserProfileActivity,binding.tvGender,"gender.json","选择性别")
      }
      throttleClicks(binding.tvIndustryShow){
         KeyboardUtils.hideKeyboard(this@EditUserProfileActivity)
         DatePickerHelper.showJsonPicker(this@EditUserProfileActivity,binding.tvIndustryShow,"industry.json","选择行业")
      }
      throttleClicks(binding.tvPreservation){
         // Set before the checks below, so a click rejected by them still leaves uploading true
         // for the next token emission.
         uploading = true
         // Collected on every click and used only on the paths that save without uploading.
         imagePaths.clear()
         for (i in 0 until imgAdapter.items.size){
            val image : MultiImageEntity =
               imgAdapter.items[i] as MultiImageEntity
            imagePaths.add(image.ossPath)
         }
         if(binding.editUserProfileName.text.toString().trim().isEmpty()){
            ToastUtil.showToast(this@EditUserProfileActivity,"昵称不能为空哦！")
            return@throttleClicks
         }
         // Counts UTF-16 units after trimming: a 10-character name is rejected, a 9-character one
         // passes.
         if(binding.editUserProfileName.text.toString().trim().length>9){
            ToastUtil.showToast(this@EditUserProfileActivity,"昵称不能超过9个字符！")
            return@throttleClicks
         }
         // Anchors skip the name-change confirmation.
         if(anchor==1){
            if(allImagesAreUrls()){
               viewModel.updateProfile(
                  this@EditUserProfileActivity,
                  binding.editUserProfileName.text.toString().trim(),
                  if (binding.tvGender.text.toString()=="男") 1 else 0,
                  binding.tvProvince.text.toString(),
                  binding.tvIndustryShow.text.toString().trim(),
                  binding.editDescContext.text.toString().trim(),
                  binding.tvShowBirthday.text.toString().trim(),
                  imagePaths,
                  true
               )
            }
            else{
               // Nothing is uploaded here: the new token reaches the ossToken observer, which
               // uploads and then saves.
               ossViewModel.fetchOssToken(this,true)
            }
         }
         else{
            if (nameChange==1) {
               // Only an actual change opens the dialog; its confirm button continues the save.
               if (binding.editUserProfileName.text.toString().trim() != originalName) {
                  showConfirmDialog(
                     this,
                     "温馨提醒",
                     "修改用户昵称需要花费2000可币，确定修改吗？",
                     "取消",
                     "确定"
                  )
                  return@throttleClicks
               }
            }
            if(allImagesAreUrls()){
               viewModel.updateProfile(
                  this@EditUserProfileActivity,
                  binding.editUserProfileName.text.toString().trim(),
                  if (binding.tvGender.text.toString()=="男") 1 else 0,
                  binding.tvProvince.text.toString(),
                  binding.tvIndustryShow.text.toString().trim(),
                  binding.editDescContext.text.toString().trim(),
                  binding.tvShowBirthday.text.toString().trim(),
                  imagePaths,
                  true
               )
            }
            else{
               ossViewModel.fetchOssToken(this,true)
            }
         }
      }
      binding.editDescContext.addTextChangedListener(object: TextWatcher{
         @SuppressLint("SetTextI18n")
         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Shows the current length over 30, e.g. 12 characters gives 12/30; this counter does
            // not limit input itself.
            binding.tvEdtCount.text = s.toString().length.toString() + "/30"
         }
         override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
         ) {

         }

         override fun afterTextChanged(s: Editable?) {
         }
      })
   }

   override fun initView() {
     initImageAdapter()
   }
   private fun initImageAdapter() {
      imgAdapter = MyMultiImageViewAdapter(
         this,
         4,
         4
      )

      binding.multiImageView.setAdapter(imgAdapter)
      imgAdapter.showInsert = true
      // Routes URL deletions to onUrlDelete(), which queues them instead of deleting them at once.
      imgAdapter.setUrlDeleteListener(this)
   }

   /**
    * Returns false at the first non-URL item and true when every item is a URL. With no items the
    * loop never runs and the stored allUrls is returned: false on the first call, or true if an
    * earlier call saw only URLs.
    */
   private fun allImagesAreUrls():Boolean{
      for (i in 0 until imgAdapter.items.size){
         val image : MultiImageEntity = imgAdapter.items[i] as MultiImageEntity
         if (!image.isUrl) {
            allUrls = false
            return allUrls
         }
         else{
            allUrls = true
         }
      }
      return allUrls
   }

   /**
    * Asks before a name change and, on confirm, repeats the save branch: a direct update when all
    * images are URLs, otherwise a token fetch that triggers the upload. Null or empty button texts
    * fall back to the default labels.
    */
   private fun showConfirmDialog(context: Context, title: String, message: String, cancelText: String?, confirmText: String?) {
      val builder = AlertDialog.Builder(context, R.style.theme_dialog)
      val dialogBinding = CommentDialogBinding.inflate(LayoutInflater.from(this))
      // 设置标题和内容
      dialogBinding.titleView.text = title
      dialogBinding.messageView.text = message
      // 设置按钮文本，如果未提供，则使用默认值
      dialogBinding.cancelButton.text = cancelText.takeIf { !it.isNullOrEmpty() } ?: "取消"
      dialogBinding.confirmButton.text = confirmText.takeIf { !it.isNullOrEmpty() } ?: "确定"

      // 创建 AlertDialog
      val dialog = builder.create()

      // 设置对话框显示
      dialog.show()
      // Set after show(), once the dialog has built its own layout, so this view replaces it.
      dialog.setContentView(dialogBinding.root)
      dialog.setCancelable(true)

      // 设置按钮点击事件
      throttleClicks(dialogBinding.cancelButton) {
         // Cancel only closes the dialog; uploading stays as the save click left it.
         dialog.dismiss()
      }

      throttleClicks(dialogBinding.confirmButton) {
         dialog.dismiss()
         // Uses the imagePaths collected by the click that opened the dialog.
         if(allImagesAreUrls()){
            viewModel.updateProfile(
               this@EditUserProfileActivity,
               binding.editUserProfileName.text.toString().trim(),
               if (binding.tvGender.text.toString()=="男") 1 else 0,
               binding.tvProvince.text.toString(),
               binding.tvIndustryShow.text.toString().trim(),
               binding.editDescContext.text.toString().trim(),
               binding.tvShowBirthday.text.toString().trim(),
               imagePaths,
               true
            )
         }
         else{
            ossViewModel.fetchOssToken(this,true)
         }
      }
   }

   override fun onActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?
   ) {
      super.onActivityResult(requestCode, resultCode, data)
      // Every result is also handed to the image adapter.
      imgAdapter.onActivityResult(requestCode, resultCode, data)
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      binding = ActivityEditUserProfileBinding.inflate(layoutInflater)
      setContentView(binding.root)
      setupPage()
   }
   @SuppressLint("SetTextI18n")
   private fun openAddressPicker() {
      // Any exception while building or showing the picker is only printed, and the address text
      // is left unchanged.
      try {
         // 调用工具类方法来选择地址
         AddressPicker.showAddressPickerFromJson(
            this,
            provinceIndex,
            cityIndex,
            districtIndex,
            object : AddressPicker.OnAddressSelectedListener {
               override fun onAddressSelected(provinces: MutableList<ProvinceEntity>, cityEntities: MutableList<MutableList<ProvinceEntity.CityEntity>>, districtEntities: MutableList<MutableList<MutableList<ProvinceEntity.CityEntity.DistrictEntity>>>, provinceselectedIndex: Int, cityselectedIndex: Int, districtselectedIndex: Int, viewId: View) {
                  // Stored so the next open starts from this selection.
                  provinceIndex = provinceselectedIndex
                  cityIndex = cityselectedIndex
                  districtIndex = districtselectedIndex
                  val provinceName = provinces[provinceselectedIndex].label
                  val cityName = cityEntities[provinceselectedIndex][cityselectedIndex].label
                  // A city without districts has an empty list, so the name is set to empty
                  // instead of indexing into it.
                  districtName = if (districtEntities[provinceselectedIndex][cityselectedIndex].size > 0){
                     districtEntities[provinceselectedIndex][cityselectedIndex][districtselectedIndex].label
                  } else {
                     ""
                  }
                  // Names are joined without separators, e.g. province A, city B, district C gives
                  // ABC, and this text is sent as the address on save.
                  binding.tvProvince.text = "$provinceName$cityName$districtName"
               }
            }
         )

      } catch (e: Exception) {
         e.printStackTrace()
      }
   }

   override fun onUrlDelete(url: String?) {
      // Throws if url is null. The stored object is deleted only after the profile is saved.
      pendingDeletes.add(url!!)
   }

   companion object

}
