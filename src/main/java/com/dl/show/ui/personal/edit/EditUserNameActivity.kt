/*
 * Lets the user change their nickname, shows the price of the change, and offers an optional
 * rename card. onCreate inflates the binding before setupPage runs. initArgs creates the view
 * model, and it must run before loadData and bindEvents because both read that lateinit field.
 * loadData requests the name info and wires the widgets. The nameInfo observer copies the server
 * values into the activity's fields. Those fields decide the price label and which path the
 * complete button takes. A successful update reaches the userNameResult observer, which may notify
 * the static listener, posts an EventBus event and closes the screen.
 */
package com.dl.show.ui.personal.edit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityEditUserNameBinding
import com.hn.common.base.BaseActivity
import com.hn.common.databinding.CommentDialogBinding
import org.greenrobot.eventbus.EventBus
import app.statusbar.core.StatusBarConfig
import app.ui.helper.textOrEmpty
import app.ui.helper.throttleClicks
import app.base.common.filter.TextInputFilter
import app.user.UserManager
import app.util.KeyboardUtils
import app.util.ToastUtil
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import app.personal.banner.text.TextListener
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Random
import org.json.JSONObject

class EditUserNameActivity : BaseActivity() {
    lateinit var binding: ActivityEditUserNameBinding
    lateinit var viewModel: EditUserProfileViewModel
    /**
     * Current name from the server, empty until nameInfo arrives; the complete button rejects
     * input equal to it.
     */
    var userName = ""
    /**
     * When 1, the complete button updates directly and the price label always reads free.
     */
    var anchor = 0
    /**
     * Only the value 1 leads to the paid label and the confirm dialog; any other value is treated
     * as a free change.
     */
    var nameChange = 0
    /**
     * Filled from the server; while it is 0 the card checkbox cannot be toggled.
     */
    var renameCardCount = 0
    /**
     * Toggled by the checkbox and sent to updateUserName as 1 when true and 0 when false.
     */
    var useRenameCard = false
    override fun getPageName(): String {
        return this.localClassName
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        binding.editUserName.filters = arrayOf(TextInputFilter())
        // The answer arrives through the nameInfo observer registered in bindEvents.
        viewModel.loadNameInfo(this, UserManager.instance.getSafeUserId(), true)
        binding.binToolbar.setNavigationOnClickListener { //返回
            finish()
        }

        binding.editUserName.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is shown only while the field has text.
                binding.imgDeleUserName.visibility = if (s.toString().isEmpty()){
                    View.GONE
                }else{
                    View.VISIBLE
                }
                // Keeps the view with id clearWord at the same visibility as the clear icon.
                binding.root.findViewById<View>(R.id.clearWord).visibility = binding.imgDeleUserName.visibility
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        val spannableStringBuilder = SpannableStringBuilder("1.第1次修改昵称免费，以后每次修改昵称需花费2000可币\n2.使用改名卡修改昵称，不会扣除可币。")
        // The span covers the two characters of the free word found at freeStart.
        val freeStart = spannableStringBuilder.indexOf("免费")
        val freeColorStateList = resources.getColorStateList(R.color.color_FF656A)
        val freeAppearanceSpan =
            TextAppearanceSpan(null, Typeface.NORMAL, ScreenUtil.sp2px(this, 14), freeColorStateList, null)
        spannableStringBuilder.setSpan(
            freeAppearanceSpan, freeStart, freeStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // This span covers the whole price text, so its end uses the length of the searched string
        // rather than a fixed 2.
        val goldStart = spannableStringBuilder.indexOf("2000可币")
        val goldColorStateList = resources.getColorStateList(R.color.color_FF656A)
        val goldAppearanceSpan =
            TextAppearanceSpan(null, Typeface.NORMAL, ScreenUtil.sp2px(this, 14), goldColorStateList, null)
        spannableStringBuilder.setSpan(
            goldAppearanceSpan, goldStart, goldStart + "2000可币".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvUserNameInfo.text = spannableStringBuilder
        binding.imgDeleUserName.throttleClicks {
            binding.editUserName.text = null
        }


        binding.delCheckBox.setOnClickListener {
            // With no cards a toast is shown and the selection stays as it was.
            if (renameCardCount == 0){
                ToastUtil.showMessageToast(this,"改名卡不足！")
            }else{
                useRenameCard = !useRenameCard
                // The label is free when the user is an anchor, a card is selected, or nameChange
                // is not 1; for example anchor 0, nameChange 1 and the card deselected gives the
                // 2000 price.
                binding.tvGoldCoins.text = if (anchor == 1 || useRenameCard || nameChange!= 1){
                    "免费"
                }else{
                    "2000可币"
                }
                binding.delCheckBox.setImageResource(if (useRenameCard) R.mipmap.icon_fensipai_yixuanzhong else  R.mipmap.icon_fensipai_weixuan )
            }
        }

        binding.butComplete.throttleClicks {
            // This local shadows the field, so the comparison below uses this.userName; trimming
            // makes input of only spaces count as empty.
            val userName = binding.editUserName.textOrEmpty().trim()
            //主播每次免费，非主播第一次免费，其余时候扣除2000可币，使用改名卡免费
            if (userName.isEmpty()){
                ToastUtil.showMessageToast(this, "请输入要修改的昵称哦！")
            }else if (this.userName == userName){
                ToastUtil.showMessageToast(this, "两次昵称修改一致哦！")
            }else {
                // Checks run in order: anchor, then card, then nameChange == 1. The last one opens
                // the confirm dialog, which makes the update call itself. Every other case updates
                // at once.
                if (anchor == 1 ){
                    //主播直接修改
                    viewModel.updateUserName(this,userName, if (useRenameCard) 1 else 0,true)
                }else if (useRenameCard){
                    //普通用户，使用改名卡，更改名称
                    viewModel.updateUserName(this,userName, if (useRenameCard) 1 else 0,true)
                }else if (nameChange == 1){
                    //普通用户，第一次免费更改，第一次以后需要花费2000可币
                    showEditNameDialog(this@EditUserNameActivity,"温馨提醒","修改用户昵称需要花费2000可币，确定修改吗？","取消","确定")
                }else{
                    //普通用户第一次免费修改
                    viewModel.updateUserName(this,userName, if (useRenameCard) 1 else 0,true)
                }
            }
        }


        binding.tvRandomName.setOnClickListener {
            // Joins a random name from the asset file with four random characters; 62 matches the
            // alphabet's length, so every index stays inside it.
            binding.editUserName.setText(parseRandomName("randomname.json", this)+ generateRandomString(62, 4, "abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is assigned before setupPage, because the later setup steps read it.
        binding = ActivityEditUserNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        KeyboardUtils.hideSoftInputOnTouch(binding.root, this)
        setupPage()
    }


    override fun initArgs() {
        viewModel = ViewModelProvider(this).get(EditUserProfileViewModel::class.java)
        StatusBarConfig.of(this).setTopView(binding.topView).setDarkFont(true).init()
    }


    override fun bindEvents() {
        viewModel.userNameResult.observe(this){
            // A missing type extra counts as 0, so the static listener is called. Because the
            // listener is lateinit, setUserNameListener must have run first or this access throws.
            if(intent.getIntExtra("type", 0) <= 0){
                val newName = binding.editUserName.textOrEmpty().trim()
                contentOnListener.onTextShown(newName)
            }
            // Subscribers receive this plain string as the event.
            EventBus.getDefault().post("编辑资料成功")
           finish()
        }

        // A null result is ignored, so the fields keep their earlier values.
        viewModel.nameInfo.observe(this){
            if (it != null){
                userName = it.user_name
                anchor = it.is_anchor
                nameChange = it.name_change
                renameCardCount = it.rename_card
                binding.tvUserName.text = if (it.user_name.isNullOrEmpty()){
                    "用户昵称最多九个字"
                }else{
                    it.user_name
                }

                val renameCardCountStr = "使用改名卡（剩余"+renameCardCount+"张）"
                // The count's digits are located by indexOf. For 3 cards the text is 使用改名卡（剩余3张）,
                // the digit sits at index 8, and the span covers 8 to 9.
                val countStart = renameCardCountStr.indexOf(renameCardCount.toString())
                val countColors = resources.getColorStateList(R.color.color_FF656A)
                val countSpan =
                    TextAppearanceSpan(null, Typeface.NORMAL, ScreenUtil.sp2px(this, 14), countColors, null)
                val countText = SpannableStringBuilder(renameCardCountStr)
                countText.setSpan(
                    countSpan, countStart, countStart + renameCardCount.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvRenameCardCount.text = countText

                // useRenameCard is not read here, unlike the checkbox handler.
                binding.tvGoldCoins.text = if (anchor == 1 || nameChange!= 1){
                    "免费"
                }else{
                    "2000可币"
                }
            }
        }
    }

    /**
     * Copies the asset into a byte buffer and decodes it with the platform default charset. A null
     * name gives an empty string. Any exception shows a toast and also returns an empty string.
     */
    fun readAssetFile(context: Context, fileName: String?): String {
        var result = ""
        try {
            var inputStream: InputStream? = null
            // 需要用到 Assets 读取数据，就需要 AssetManager 对象，通过 context 得到 AssetManager 对象
            if (fileName != null) {
                inputStream = context.resources.assets.open(fileName)
            } // 拿到的 InputStream 对象
            val bos = ByteArrayOutputStream()
            // 将 InputStream 对象写入到字节输出流
            var temp = 0
            if (inputStream != null)
                // Reads one byte per call until read returns -1 at the end of the stream.
                while (inputStream.read().also { temp = it } != -1) {
                    bos.write(temp)
                }
            // 转成字节数组
            val arrayFile = bos.toByteArray()
            bos.close()
            inputStream?.close()
            // 再通过字节数组创建 String 对象，这样就得到了 Assets
            result = String(arrayFile)
        } catch (e: Exception) {
            ToastUtil.showToast(context, "没有找到指定文件！")
        }
        // 返回得到的 Assets
        return result
    }

    /**
     * Expects an object holding an array randomNameList whose items carry a randomName string. An
     * empty asset string makes JSONObject throw, and an empty array makes nextInt(0) throw;
     * neither is caught here.
     */
    fun parseRandomName(jsonName: String?, context: Context ): String {
        val result = readAssetFile(context, jsonName)
        val jsonObject = JSONObject(result)
        // 获取数据数组
        val entries = jsonObject.getJSONArray("randomNameList")
        // 生成0到jsonArray长度减1之间的随机索引
        val random = Random().nextInt(entries.length())
        // 通过随机索引获得对应的对象
        val mObject = entries.getJSONObject(random)
        // 获取一条内容
        return mObject.getString("randomName")
    }

    /**
     * 随机生成字符串
     * len  随机数的范围
     * length  存放字符的数组大小
     * randomStr  实际传的62个数字大小写字母组成的 【abcdefghigklmnopqrstuvwxyzABCDEFGHIGKLMNOPQRSTUVWXYZ0123456789】
     * @return 返回长度为4的字符串，为空时返回"1"
     */
    fun generateRandomString(len: Int, length: Int, randomStr: String): String? {
        // The loop always runs four times whatever length is, so the array needs length of at
        // least 4, and len must not exceed the length of randomStr.
        val random = Random()
        val newd = arrayOfNulls<String>(length)
        var start = 0
        var str: String? = ""
        var i = 0
        while (i <= 3) {
            start = random.nextInt(len)
            newd[i] = randomStr.substring(start, start + 1)
            str =str + newd[i]
            i++
        }
        return if (str.isNullOrEmpty()) {
            "1"
        } else str
    }

    /**
     * Builds an AlertDialog with a custom layout; setContentView is called after show so the
     * layout replaces the dialog's default content.
     */
    fun showEditNameDialog(context: Context, title: String?, msg: String?, daivice: String?, confirm: String?) {
        val builder = AlertDialog.Builder(context, R.style.theme_dialog)
        // This local binding shadows the activity's one; the confirm handler reaches the
        // activity's binding through this@EditUserNameActivity.
        val binding = CommentDialogBinding.inflate(LayoutInflater.from(this))

        binding.titleView.text = title
        binding.messageView.text = msg
        // A null or empty label falls back to the default text.
        binding.cancelButton.text = if (daivice.isNullOrEmpty()) {
            "取消"
        } else {
            daivice
        }

        binding.confirmButton.text = if (confirm.isNullOrEmpty()) {
            "确定"
        } else {
            confirm
        }
        val dialog = builder.create()
        dialog.show()
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)

        binding.cancelButton.throttleClicks {
            dialog.dismiss()
        }
        binding.confirmButton.throttleClicks {
            dialog.dismiss()
            // The name is read again when confirm is pressed, and the card flag is passed as 1 or
            // 0 as in the other update calls.
            viewModel.updateUserName(this,this@EditUserNameActivity.binding.editUserName.textOrEmpty().trim(),if (useRenameCard) 1 else 0,true)
        }
    }

    companion object Launcher {
        /**
         * The default type 0 makes the success observer call the listener.
         */
        fun start(context: Context, type: Int = 0) {
            val intent = Intent(context, EditUserNameActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * Lives in the companion, so one listener is shared by every instance of the screen.
         */
        lateinit var contentOnListener: TextListener
        fun setUserNameListener(contentOnListener: TextListener){
            this.contentOnListener = contentOnListener
        }
    }
}
