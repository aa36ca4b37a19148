/*
 * Collects the last profile details after sign-in: a nickname (the cached third-party name, or one
 * built from three random word lists), an avatar picked from server-provided lists for the chosen
 * gender, and the gender itself. Depending on the cached login source, it also shows a
 * phone-binding section or a set-password section. loadData wires the views and requests the
 * avatar lists. bindEvents reacts to LoginViewModel results: simpleAttrResult fills the avatar
 * grid, codeResult starts the resend countdown, and the verify-code and password results save the
 * cached user and then call uploadUserInfo. The screen closes when a UserLoginInfoEntity event
 * arrives on EventBus, and onDestroy releases that registration and the countdown.
 */
package com.dl.show.ui.login.improve

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.live.gift.layout.setRichTextNormal
import app.statusbar.core.StatusBarConfig
import app.base.common.filter.TextInputFilter
import app.crypto.MD5Util
import com.jakewharton.rxbinding4.widget.textChanges
import app.ui.helper.setGoneIf as goneIf
import app.ui.helper.ViewUtil.hide
import app.ui.helper.ViewUtil.show
import app.ui.helper.ViewUtil.textOrEmpty
import app.ui.helper.throttleClicks
import app.user.UserManager
import app.util.CacheUtil
import app.util.KeyboardUtils
import app.util.PasswordValidator
import app.util.ResourceUtil
import app.util.StringUtils
import app.util.ToastUtil
import com.dorberix.live.show.R
import com.dl.show.databinding.ActivityImproveInformationBinding
import com.dl.show.ui.login.LoginViewModel
import com.hn.common.BaseApplication
import com.hn.common.base.BaseActivity
import com.hn.common.glide.GlideUtil
import com.hn.common.login.UserLoginInfoEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.TimeUnit

/**
 * Its mutable state (sex, passwordVisible, phoneNum, countdownDisposable) is shared between the
 * click handlers and the view-model observers, all of which read views through binding.
 */
class ImproveInformationActivity: BaseActivity() {

    /**
     * Assigned in onCreate before setupPage runs; every handler and observer reads views through
     * it, so touching it earlier throws for an uninitialized lateinit.
     */
    lateinit var binding: ActivityImproveInformationBinding
    private lateinit var viewModel: LoginViewModel
    private lateinit var imageAdapter: ImproveInfoImgAdapter
    /**
     * Holds the running resend countdown so onDestroy can stop it; startCountdown overwrites it on
     * each new code request.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * 1 selects the male avatar list (nan) and 0 the female one (nv). It is set from
     * simpleAttrResult, changed by the gender option row, and sent with every uploadUserInfo call.
     */
    private var sex = 1
    private var passwordVisible = false
    /**
     * Phone number from the launch intent, empty when the extra is absent. The password section's
     * code request uses it, and its prompt shows it.
     */
    private var phoneNum = ""
    /**
     * Length of the resend countdown in seconds; also the number shown in the first disabled
     * label.
     */
    private var countdownSeconds = 60L
    companion object {
        /**
         * The extra key "phoneNum" must match the one read in initArgs; a null number becomes an
         * empty string there.
         */
        fun start(context: Context, phoneNum: String?) {
            val intent = Intent(context, ImproveInformationActivity::class.java)
            intent.putExtra("phoneNum", phoneNum)
            context.startActivity(intent)
        }
    }

    /**
     * Last part of a generated nickname. loadData, the random-name button and the -112 upload
     * error each join one random adjective, one random particle and one random noun from these
     * lists.
     */
    var nouns: List<String> = listOf(
        "苹果", "香蕉", "橙子", "葡萄", "草莓", "菠萝", "芒果", "西瓜", "柠檬", "桃子",
        "梨子", "樱桃", "蓝莓", "猕猴桃", "椰子", "哈密瓜", "荔枝", "龙眼", "百香果", "枇杷",
        "杨桃", "无花果", "火龙果", "桑葚", "榴莲", "油梨", "番石榴", "杏子", "李子", "柿子",
        "牛油果", "杨梅", "青梅", "余甘子", "芭乐", "云莓", "枣椰子", "人参果", "榛子", "佛手柑",
        "金桔", "青枣", "乌梅", "腰果", "西柚", "文旦柚", "葡萄柚", "砂糖橘", "丑橘", "蛋黄果",
        "刺角瓜", "黑布林", "红毛丹", "山竹", "嘉宝果", "木鳖果", "诺丽果", "沙棘果", "面包果", "蛇莓",
        "酸浆果", "神秘果", "油柑", "菲油果", "罗望子", "阿基果", "马鲁拉", "西梅", "海椰子", "释迦果",
        "黑柿", "黄龙果", "人心果", "香榧果", "桃金娘", "树葡萄", "洛神果", "红醋栗", "黑醋栗", "蔓越莓",
        "灯笼椒", "黄金莓", "雪莲果", "刺梨", "香梨", "沙果", "棠梨", "榅桲", "醋栗", "越橘",
        "杜果", "蜜瓜", "香瓜", "癞葡萄", "木菠萝", "油橄榄", "鸡蛋果", "可可果", "香瓜茄", "蛇皮果",
        "灯笼果", "莲雾", "黄皮果", "酸角", "牛奶果", "金星果", "八月炸", "佛思果", "冷刹", "木奶果",
        "马梅果", "香肉果", "巴西莓", "星苹果", "蛇果", "黄金果", "香柠檬", "罗李洋", "奎东茄", "费约果",
        "香橼", "蓬莱蕉", "五桠果", "糖棕果", "沙梨", "蛇葡萄", "红啤梨", "黑莓", "露莓", "欧李",
        "钙果", "蛇瓜", "木通果", "三敛子", "酸豆", "香荔枝", "香石榴", "银杏", "珙桐", "鹅掌楸",
        "水杉", "雪松", "榕树", "梧桐", "枫香", "香樟", "栾树", "乌桕", "合欢", "无患子",
        "朴树", "榉树", "黄连木", "皂荚", "七叶树", "杜仲", "楸树", "木樨", "紫玉兰", "棕榈树",
        "辛夷", "海棠", "紫罗兰", "芭蕉叶", "樱花", "山樱花", "桃树", "李树", "杏树", "梨树",
        "苹果树", "石榴", "柿树", "枣树", "山楂", "杨树", "柳树", "榆树", "白桦", "红枫",
        "鸡爪槭", "元宝枫", "三角枫", "五角枫", "复叶槭", "丝棉木", "灯台树", "蒲公英", "紫藤萝", "红杉木",
        "含羞草", "凤尾竹", "铃兰花", "紫叶李", "火焰木", "红千层", "龙血树", "凤凰木", "旅人蕉", "鸡蛋花",
        "朱槿", "黄蝉", "红绒球", "蓝雪花", "紫藤", "凌霄", "络石", "常春藤", "爬山虎", "茑萝",
        "牵牛花", "茼蒿菊", "波斯菊", "百日草", "向日葵", "矢车菊", "金盏菊", "万寿菊", "雏菊", "翠菊",
        "蛇目菊", "麦秆菊", "黑心菊", "松果菊", "勋章菊", "大丽花", "小丽花", "虞美人", "花菱草", "紫茉莉",
        "夜来香", "曼陀罗", "醉蝶花", "半支莲", "一串红", "三色堇", "角堇", "报春花", "荷包花", "蒲包花",
        "瓜叶菊", "非洲菊", "生石花", "牡丹丛", "红豆杉", "黑松林", "玫瑰丛", "樱花树", "绿萝藤", "珊瑚菌",
        "黑松", "蓝花楹", "铁线蕨", "鹿角蕨", "鹤望兰", "石斛", "兜兰", "蝴蝶兰", "文心兰", "风铃木",
        "紫珠", "结香", "木通", "南天竹", "火棘", "枸骨", "冬青", "卫矛", "鹅掌柴", "龟背竹",
        "春羽", "垂柳枝", "海芋", "木棉花", "变叶木", "彩叶草", "松针丛", "网纹草", "虎耳草", "铜钱草",
        "镜面草", "铁海棠", "虎刺梅", "长寿花", "蟹爪兰", "昙花", "铃兰藤", "仙人掌", "仙人球", "量天尺",
        "麒麟掌", "佛肚树", "光棍树", "橄榄枝", "酒瓶兰", "玉树", "巴西木", "铁线莲", "白桦林", "鸢尾花",
        "罗汉松", "薰衣草", "狐蝠")

    /**
     * Joining words placed between adjective and noun, e.g. "圆形" + "的" + "苹果" gives "圆形的苹果".
     */
    var particles: List<String> = listOf(
        "的", "与", "和", "跟", "及", "地", "之"
    )

    /**
     * First part of a generated nickname. Any entry can pair with any particle and noun, so the
     * number of possible names is the product of the three list sizes.
     */
    var adjectives: List<String> = listOf(
        "圆形", "方形", "鲜红色", "椭圆形", "天蓝色", "尖锐", "墨绿色", "弯曲", "金黄色", "扁平",
        "银白色", "锯齿状", "深紫色", "螺旋形", "粉红色", "对称", "灰褐色", "亮橙色", "圆柱形", "雪白色",
        "菱形", "淡黄色", "波浪形", "深蓝色", "球形", "浅绿色", "锥形", "暗红色", "米白色", "细长",
        "亮紫色", "立方体", "土黄色", "环形", "珊瑚红", "平坦", "青灰色", "流线型", "玫红色", "分叉",
        "象牙白", "蜂窝状", "橄榄绿", "点状", "玫瑰金", "放射状", "梯形", "古铜色", "扇形", "灰蓝色",
        "多边形", "弓形", "藏青色", "褶皱", "琥珀色", "螺旋状", "酒红色", "圆润", "姜黄色", "锯齿形",
        "奶油色", "立方形", "翡翠绿", "扁长", "珊瑚橙", "星形", "炭黑色", "蜿蜒", "珍珠白", "八角形",
        "靛蓝色", "椭圆状", "杏色", "漏斗形", "细窄", "咖啡色", "六边形", "珊瑚粉", "薄荷绿", "棱柱形",
        "焦糖色", "月牙形", "铁锈色", "十字形", "孔雀蓝", "水滴状", "香槟色", "三角形", "青铜色", "带状",
        "胭脂红", "半球形", "弹跳", "喜悦", "苦涩", "悲伤", "酸甜", "愤怒", "辛辣", "恐惧",
        "甘甜", "焦虑", "咸鲜", "平静", "酸涩", "孤独", "醇厚", "兴奋", "麻辣", "忧郁",
        "清香", "嫉妒", "腥膻", "满足", "绝望", "鲜美", "羞怯", "回甘", "狂喜", "齁甜",
        "冷漠", "呛鼻", "感激", "寡淡", "愧疚", "腥咸", "骄傲", "酸辣", "忐忑", "焦香",
        "麻木", "涩口", "欢欣", "甘冽", "压抑", "腐臭", "雀跃", "奶香", "憎恨", "苦腥",
        "释然", "爽脆", "惶恐", "陶醉", "酸腐", "不安", "清甜", "狂躁", "腥臊", "感动",
        "鲜香", "自卑", "酸爽", "欣喜", "甘苦", "呛辣", "悲痛", "醇香", "羞涩", "腥甜",
        "齁咸", "欢愉", "酸鲜", "焦苦", "甘美", "腥涩", "酸臭", "香甜", "悲凉", "甘醇",
        "羞愤", "酸呛", "释怀", "腥鲜", "狂怒", "甘香", "酸麻", "高挑", "明亮", "矮小",
        "昏暗", "肥胖", "耀眼", "瘦削", "暗淡", "挺拔", "刺眼", "佝偻", "柔和", "健壮",
        "朦胧", "孱弱", "漆黑", "匀称", "皎洁", "臃肿", "闪耀", "灵活", "晦暗", "笨拙",
        "透亮", "轻盈", "微光", "笨重", "炫目", "蜷缩", "幽暗", "舒展", "熠熠", "笔直",
        "昏黄", "雪亮", "魁梧", "惨白", "娇小", "荧光", "丰满", "烁亮", "苗条", "粗壮",
        "纤细", "通明", "结实", "松垮", "亮堂", "紧绷", "晦涩", "闪闪", "僵硬", "敏捷",
        "迟缓", "昏黑", "端正", "歪斜", "炫彩", "协调", "微明", "失衡", "暗沉", "优雅",
        "粗犷", "明晃晃", "稳健", "黑黢黢", "蹒跚", "亮晶晶", "矫健", "白晃晃", "虚弱", "金灿灿",
        "驼背", "银闪闪", "直挺", "光灿灿", "弓背", "明澈", "敦实", "精瘦", "窈窕", "辉光",
        "粗笨", "昏沉", "灵巧", "亮堂堂", "娉婷", "黑沉沉", "高温", "年轻", "昂贵", "低温",
        "年迈", "廉价", "温热", "中年", "实惠", "刺骨", "幼年", "高端", "滚烫", "青少年",
        "低廉", "湿冷", "暮年", "天价", "灼热", "婴儿期", "划算", "凉爽", "成年", "溢价",
        "老年", "白菜价", "闷热", "青春期", "高昂", "严寒", "壮年", "亲民", "湿热", "学龄前",
        "奢侈", "干冷", "百岁", "平价", "微凉", "花甲", "巨额", "湿暖", "未成年", "酷热",
        "古稀", "温带", "炽热", "鲜红", "毛茸茸", "光滑", "斑驳", "冰凉", "雾蒙蒙", "灰暗",
        "黏腻", "闪烁", "柔软", "绚丽", "湿润", "模糊", "松脆", "黏手", "半透明", "干燥",
        "扎人"
    )


    /**
     * Reports the class name relative to the package as this screen's page name.
     */
    override fun getPageName(): String {
        return this.localClassName
    }

    /**
     * Reads the launch phone number and creates the adapter and the activity-scoped
     * LoginViewModel. loadData and bindEvents use both lateinit fields, so they must be
     * initialized before those run.
     */
    override fun initArgs() {
        phoneNum = intent.getStringExtra("phoneNum") ?: ""
        imageAdapter = ImproveInfoImgAdapter(this)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        StatusBarConfig.with(this).darkFont(true).init()
    }

    /**
     * Sets up every view: section visibility, then the nickname, the avatar grid, the clear icons
     * and enter-button rules for whichever section is visible, the gender picker and the click
     * handlers. updateLoginBindingVisibility must come first, because the isVisible checks below
     * decide which listeners get registered; a section shown later would have none.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun loadData() {
        updateLoginBindingVisibility()
        // Third-party (wx or qq) users keep their cached user_name when there is one, and everyone
        // else gets a generated name. In both cases the cursor goes to the end of the trimmed
        // text.
        if (isThirdPartyLogin() && !UserManager.instance.userCache.value?.user_name.isNullOrEmpty()) {
            binding.editUserName.setText(UserManager.instance.userCache.value?.user_name)
            binding.editUserName.setSelection(textOrEmpty(binding.editUserName).trim().length)
        } else {
            // Each part is drawn independently with ThreadLocalRandom.nextInt(size), which returns
            // 0 to size-1, so every entry of each list can be chosen.
            val userName = adjectives[ThreadLocalRandom.current().nextInt(adjectives.size)] + particles[ThreadLocalRandom.current().nextInt(particles.size)] + nouns[ThreadLocalRandom.current().nextInt(nouns.size)]
            binding.editUserName.setText(userName)
            binding.editUserName.setSelection(textOrEmpty(binding.editUserName).trim().length)
        }
        // Requests the avatar lists and default gender; the answer arrives through the
        // simpleAttrResult observer in bindEvents, which fills the grid.
        viewModel.fetchSimpleAttr(this, false)
        binding.binToolbar.setNavigationOnClickListener {
            finish()
        }
        // 设置用户昵称输入框
        val userNameInput = binding.editUserName
        // Assigning a new array replaces any filters the layout declared, leaving only
        // TextInputFilter.
        userNameInput.filters = arrayOf(TextInputFilter())
        
        // 设置选择图片的recyclerView
        val layoutManager = NonScrollingGridLayoutManager(this@ImproveInformationActivity,4)
        imageAdapter.setOnItemClickedListener(object : ImproveInfoImgAdapter.OnItemClickedListener{
            override fun onItemClicked(position: Int) {
                // Marks the tapped avatar, redraws the whole grid so the old highlight clears, and
                // previews it. The item's String value is what loadAvatar shows and what
                // uploadUserInfo later sends.
                imageAdapter.setSelectedPosition(position)
                imageAdapter.notifyDataSetChanged()
                GlideUtil.loadAvatar(this@ImproveInformationActivity,binding.imgUserPic,imageAdapter.getItem(position) as String)
            }
        })
        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = imageAdapter
        }

        // 1. 昵称输入框焦点监听与内容监听
        val nickNameEdit = binding.editUserName
        // The nickname clear icon and its label show only while the field has focus and holds
        // text. The focus listener and the text stream both apply this, so either kind of change
        // updates them.
        nickNameEdit.setOnFocusChangeListener { _, hasFocus ->
            binding.imgCleanUp.goneIf { !hasFocus || textOrEmpty(nickNameEdit).isEmpty() }
            binding.root.findViewById<android.view.View>(R.id.clearWord).visibility = binding.imgCleanUp.visibility // its word 清除 goes with it
        }
        // textChanges emits the current text on subscribe, so the icon state is set once
        // immediately as well as on every edit.
        nickNameEdit.textChanges().subscribe { charSequence ->
            binding.imgCleanUp.goneIf { charSequence.isNullOrEmpty() || !nickNameEdit.hasFocus() }
            binding.root.findViewById<android.view.View>(R.id.clearWord).visibility = binding.imgCleanUp.visibility // its word 清除 goes with it
        }
        // 2. 验证码输入框焦点监听与内容监听
        if (binding.viewSetUpPassword.rootLayout.isVisible){
            // These listeners exist only when the password section was visible at this point, as
            // decided by updateLoginBindingVisibility at the top of loadData.
            val verifyCodeEdit = binding.viewSetUpPassword.editCode
            verifyCodeEdit.setOnFocusChangeListener { _, hasFocus ->
                binding.viewSetUpPassword.imgCleanCode.goneIf { !hasFocus || textOrEmpty(verifyCodeEdit).isEmpty() }
                binding.viewSetUpPassword.root.findViewById<android.view.View>(R.id.clearCodeWord).visibility = binding.viewSetUpPassword.imgCleanCode.visibility // its word 清除 goes with it
            }
            // Unlike the nickname, the code field's clear icon ignores focus once text changes.
            // The enter button needs code, trimmed nickname and trimmed password all non-empty;
            // e.g. code "1234" and name "圆形的苹果" with an empty password leave it disabled. The
            // password stream reruns this rule, but nickname edits alone do not.
            verifyCodeEdit.textChanges().subscribe { charSequence ->
                // 控制清除按钮显示/隐藏
                binding.viewSetUpPassword.imgCleanCode.goneIf { charSequence.isNullOrEmpty() }
                binding.viewSetUpPassword.root.findViewById<android.view.View>(R.id.clearCodeWord).visibility = binding.viewSetUpPassword.imgCleanCode.visibility // its word 清除 goes with it

                // 更新登录按钮状态
                val username = textOrEmpty(binding.editUserName).trim()
                val password = textOrEmpty(binding.viewSetUpPassword.editPassword).trim()
                val isEnabled = charSequence.isNullOrEmpty().not() &&
                        username.isNotEmpty() &&
                        password.isNotEmpty()
                binding.tvEnterApp.isEnabled = isEnabled
                binding.tvEnterApp.setBackgroundResource(
                    if (isEnabled) R.drawable.bg_login_gradient_but else R.drawable.bg_not_clicked_login_gradient_but
                )
            }


            // 3. 密码设置页面的逻辑 - 密码输入框
            val passwordEdit = binding.viewSetUpPassword.editPassword
            passwordEdit.setOnFocusChangeListener { _, hasFocus ->
                binding.viewSetUpPassword.imgCleanPassword.goneIf { !hasFocus || textOrEmpty(passwordEdit).isEmpty() }
                binding.viewSetUpPassword.root.findViewById<android.view.View>(R.id.clearPasWord).visibility = binding.viewSetUpPassword.imgCleanPassword.visibility // its word 清除 goes with it
            }
            // Mirror of the code listener: the button state comes from this password text together
            // with the trimmed nickname and code.
            passwordEdit.textChanges().subscribe { charSequence ->
                // 控制密码清除按钮显示/隐藏
                binding.viewSetUpPassword.imgCleanPassword.goneIf { charSequence.isNullOrEmpty() }
                binding.viewSetUpPassword.root.findViewById<android.view.View>(R.id.clearPasWord).visibility = binding.viewSetUpPassword.imgCleanPassword.visibility // its word 清除 goes with it

                // 更新登录按钮状态
                val username = textOrEmpty(binding.editUserName).trim()
                val code = textOrEmpty(binding.viewSetUpPassword.editCode).trim()
                val isEnabled = charSequence.isNullOrEmpty().not() &&
                        username.isNotEmpty() &&
                        code.isNotEmpty()
                binding.tvEnterApp.isEnabled = isEnabled
                binding.tvEnterApp.setBackgroundResource(
                    if (isEnabled) R.drawable.bg_login_gradient_but else R.drawable.bg_not_clicked_login_gradient_but
                )
            }
        }

        // 4. 绑定手机号页面的逻辑 - 手机号输入框
        if (binding.viewBindPhoneNumber.rootLayout.isVisible) {
            // Bind-phone section; its listeners are registered only when it is visible, which
            // happens for a qq login without a cached tel.
            val phoneEdit = binding.viewBindPhoneNumber.editPhone
            phoneEdit.setOnFocusChangeListener { _, hasFocus ->
                binding.viewBindPhoneNumber.cleanView.goneIf { !hasFocus || textOrEmpty(phoneEdit).isEmpty() }
                binding.viewBindPhoneNumber.root.findViewById<android.view.View>(R.id.clearWord).visibility = binding.viewBindPhoneNumber.cleanView.visibility // its word 清除 goes with it
            }
            // The button needs phone text, trimmed nickname and trimmed code; e.g. typing a phone
            // while the code field is empty keeps it disabled. The code field's stream below
            // applies the same rule with phone and code swapped.
            phoneEdit.textChanges().subscribe { charSequence ->
                // 控制手机号清除按钮显示/隐藏
                binding.viewBindPhoneNumber.cleanView.goneIf { charSequence.isNullOrEmpty() }
                binding.viewBindPhoneNumber.root.findViewById<android.view.View>(R.id.clearWord).visibility = binding.viewBindPhoneNumber.cleanView.visibility // its word 清除 goes with it

                // 更新登录按钮状态
                val username = textOrEmpty(binding.editUserName).trim()
                val phoneCode = textOrEmpty(binding.viewBindPhoneNumber.editCode).trim()
                val isEnabled = charSequence.isNullOrEmpty().not() &&
                        username.isNotEmpty() &&
                        phoneCode.isNotEmpty()

                binding.tvEnterApp.isEnabled = isEnabled
                binding.tvEnterApp.setBackgroundResource(
                    if (isEnabled) R.drawable.bg_login_gradient_but else R.drawable.bg_not_clicked_login_gradient_but
                )
            }

            // 5. 绑定手机号页面的逻辑 - 验证码输入框
            val phoneCodeEdit = binding.viewBindPhoneNumber.editCode
            phoneCodeEdit.setOnFocusChangeListener { _, hasFocus ->
                binding.viewBindPhoneNumber.imgCleanCode.goneIf { !hasFocus || textOrEmpty(phoneCodeEdit).isEmpty() }
                binding.viewBindPhoneNumber.root.findViewById<android.view.View>(R.id.clearCodeWord).visibility = binding.viewBindPhoneNumber.imgCleanCode.visibility // its word 清除 goes with it
            }
            phoneCodeEdit.textChanges().subscribe { charSequence ->
                // 控制验证码清除按钮显示/隐藏
                binding.viewBindPhoneNumber.imgCleanCode.goneIf { charSequence.isNullOrEmpty() }
                binding.viewBindPhoneNumber.root.findViewById<android.view.View>(R.id.clearCodeWord).visibility = binding.viewBindPhoneNumber.imgCleanCode.visibility // its word 清除 goes with it

                // 更新登录按钮状态
                val username = textOrEmpty(binding.editUserName).trim()
                val phoneNumber = textOrEmpty(binding.viewBindPhoneNumber.editPhone).trim()
                val isEnabled = charSequence.isNullOrEmpty().not() &&
                        username.isNotEmpty() &&
                        phoneNumber.isNotEmpty()

                binding.tvEnterApp.isEnabled = isEnabled
                binding.tvEnterApp.setBackgroundResource(
                    if (isEnabled) R.drawable.bg_login_gradient_but else R.drawable.bg_not_clicked_login_gradient_but
                )
            }
        }
        
        // Clears the nickname on any touch event and consumes it, so down, move and up each clear;
        // the phone clear icon below acts only on ACTION_UP.
        binding.imgCleanUp.setOnTouchListener { _, _ ->
            binding.editUserName.setText("")
            binding.editUserName.setSelection(0)
            true
        }
        // Returns true for every event so the touch is consumed, but clears only when the finger
        // lifts.
        binding.viewBindPhoneNumber.cleanView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.viewBindPhoneNumber.editPhone.setText("")
                binding.viewBindPhoneNumber.editPhone.setSelection(0)
            }
            true
        }
        binding.viewBindPhoneNumber.imgCleanCode.setOnTouchListener { _, _ ->
            binding.viewBindPhoneNumber.editCode.setText("")
            binding.viewBindPhoneNumber.editCode.setSelection(0)
            true
        }
        binding.viewSetUpPassword.imgCleanCode.setOnTouchListener { _, _ ->
            binding.viewSetUpPassword.editCode.setText("")
            binding.viewSetUpPassword.editCode.setSelection(0)
            true
        }
        binding.viewSetUpPassword.imgCleanPassword.setOnTouchListener { _, _ ->
            binding.viewSetUpPassword.editPassword.setText("")
            binding.viewSetUpPassword.editPassword.setSelection(0)
            true
        }
        // Each tap flips between plain and masked text and swaps the eye icon to match.
        binding.viewSetUpPassword.imgIsDisplay.setOnClickListener {
            passwordVisible = !passwordVisible

            binding.viewSetUpPassword.editPassword.apply {
                inputType = if (passwordVisible) {
                    InputType.TYPE_CLASS_TEXT
                } else {
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Puts the cursor back at the end of the text after the input type change.
                setSelection(textOrEmpty(binding.viewSetUpPassword.editPassword).length)
                val type = inputType
                // Limits accepted characters to ASCII letters and digits; inputType was read into
                // type just before, so it can be reapplied after the listener is set.
                keyListener = DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ")
                setRawInputType(type) // the key listener set its own type: the password flag back, as ForgetPasswordActivity does
            }

            binding.viewSetUpPassword.imgIsDisplay.setImageResource(
                if (passwordVisible) { R.mipmap.denglu_zhanghaomimadenglu_chakanicon } else {R.mipmap.denglu_zhanghaomimadenglu_yincangicon }
            )
        }
        // The top gender row shows the current gender and toggles the option row below it. The
        // option is always the other gender, e.g. current "男" makes the option "女", and both icons
        // are then chosen from their texts.
        binding.mLinGenderMale.setOnClickListener {
            if (binding.mLinGenderFemale.isVisible) {
                hide(binding.mLinGenderFemale)
                binding.imgGenderArrow.setImageResource(R.mipmap.wanshanziliao_xingbiexuanze_xiala)
            } else {
                show(binding.mLinGenderFemale)
                binding.imgGenderArrow.setImageResource(R.mipmap.wanshanziliao_xingbiexuanze_shangla)
            }

            if(binding.tvGenderMaleName.text.trim() == "男") {
                binding.tvGenderFemaleName.text = "女"
            } else {
                binding.tvGenderFemaleName.text = "男"
            }
            binding.imgGenderFemalePic.setImageResource(if (binding.tvGenderFemaleName.text.trim() == "男") { R.mipmap.wanshanziliao_xingbiexuanze_nan} else { R.mipmap.wanshanziliao_xingbiexuanze_nv })
            binding.imgGenderMalePic.setImageResource(if (binding.tvGenderMaleName.text.trim() == "男") { R.mipmap.wanshanziliao_xingbiexuanze_nan} else { R.mipmap.wanshanziliao_xingbiexuanze_nv})
        }
        // Choosing the option swaps it into the top row, resets sex, and rebuilds the grid from
        // the matching list in the last simpleAttrResult, or an empty list when none has arrived.
        // The grid is cleared first, so an empty list leaves it empty and returns early with the
        // old preview; otherwise a random avatar is selected and previewed.
        binding.mLinGenderFemale.setOnClickListener {
            imageAdapter.clear()
            hide(binding.mLinGenderFemale)
            binding.imgGenderArrow.setImageResource(R.mipmap.wanshanziliao_xingbiexuanze_xiala)
            binding.tvGenderMaleName.text = binding.tvGenderFemaleName.text
            binding.imgGenderMalePic.setImageResource(if (binding.tvGenderMaleName.text.trim() == "男") {
                R.mipmap.wanshanziliao_xingbiexuanze_nan} else {R.mipmap.wanshanziliao_xingbiexuanze_nv})
            // Compares without trim, unlike the top-row checks; the option text is only ever set
            // to "男" or "女" by the top-row handler.
            if (binding.tvGenderFemaleName.text == "男") {
                this.sex = 1
                imageAdapter.addList(viewModel.simpleAttrResult.value?.conf?.nan?: arrayListOf())
                if (imageAdapter.dataList.isEmpty()) return@setOnClickListener
                // nextInt(size) gives 0..size-1, always a valid index after the empty check above.
                val randomIndex = ThreadLocalRandom.current().nextInt(imageAdapter.dataList.size)
                imageAdapter.setSelectedPosition(randomIndex)
                GlideUtil.loadAvatar(this@ImproveInformationActivity,binding.imgUserPic,imageAdapter.getItem(randomIndex) as String)
            } else {
                this.sex = 0
                imageAdapter.addList(viewModel.simpleAttrResult.value?.conf?.nv?: arrayListOf())
                if (imageAdapter.dataList.isEmpty()) return@setOnClickListener
                val randomIndex = ThreadLocalRandom.current().nextInt(imageAdapter.dataList.size)
                imageAdapter.setSelectedPosition(randomIndex)
                GlideUtil.loadAvatar(this@ImproveInformationActivity,binding.imgUserPic,imageAdapter.getItem(randomIndex) as String)
            }

        }
        // Same three-part name as at startup, replacing whatever the user typed.
        binding.tvRandomName.setOnClickListener {
            val userName = adjectives[ThreadLocalRandom.current().nextInt(adjectives.size)] + particles[ThreadLocalRandom.current().nextInt(particles.size)] + nouns[ThreadLocalRandom.current().nextInt(nouns.size)]
            binding.editUserName.setText(userName)
            binding.editUserName.setSelection(textOrEmpty(binding.editUserName).trim().length)
        }
        // Password section: the code goes to the phone number from the intent, not to any field.
        // The sign is the MD5 of phone, millisecond timestamp and "reset_password" joined in that
        // order; e.g. phone P at time T signs P + T + "reset_password". The same time string and
        // purpose are passed along.
        binding.viewSetUpPassword.sendCodeText.throttleClicks {
            val now = Calendar.getInstance()
            if (phoneNum.isEmpty()){
                ToastUtil.showToast(this,"请填写手机号！")
              return@throttleClicks
            }
            val time = now.timeInMillis.toString()
            val sign = MD5Util.md5Encode(phoneNum + time + "reset_password")
            viewModel.sendVerifyCode(this, phoneNum, "reset_password", time, sign)
        }
        // Bind-phone section: the same signing scheme, but over the trimmed phone field and the
        // purpose "bind_phone"; an empty field only shows a toast.
        binding.viewBindPhoneNumber.sendCodeText.throttleClicks {
            if (textOrEmpty(binding.viewBindPhoneNumber.editPhone).trim().isEmpty()){
                ToastUtil.showToast(this,"请填写手机号！")
                return@throttleClicks
            }
            val now = Calendar.getInstance()
            val time = now.timeInMillis.toString()
            val sign = MD5Util.md5Encode(textOrEmpty(binding.viewBindPhoneNumber.editPhone).trim() + time + "bind_phone")
            viewModel.sendVerifyCode(this, textOrEmpty(binding.viewBindPhoneNumber.editPhone).trim(), "bind_phone", time, sign)
        }
        // The action depends on the visible section. Bind-phone without a cached tel logs in by
        // code, and the profile upload then happens in the codeVerifyResult observer; with tel
        // cached it uploads directly. Set-password requires PasswordValidator to pass, and
        // forgetPassword gets the password twice. With no section shown, it uploads at once.
        binding.tvEnterApp.throttleClicks {
            if (binding.viewBindPhoneNumber.rootLayout.isVisible) {
                if (UserManager.instance.userCache.value?.tel.isNullOrEmpty()) {
                    viewModel.loginByVerifyCode(this, textOrEmpty(binding.viewBindPhoneNumber.editPhone).trim(),textOrEmpty(binding.viewBindPhoneNumber.editCode).trim(), true)
                } else {
                    val nickname = textOrEmpty(binding.editUserName).trim()
                    // The avatar sent is the grid's selected item cast to String;
                    // simpleAttrResult, a grid tap or the gender option sets that selection.
                    viewModel.uploadUserInfo(
                        this,nickname,
                        imageAdapter.getItem(imageAdapter.getSelectedPosition()) as String,
                        sex, true
                    )
                }
            } else if (binding.viewSetUpPassword.rootLayout.isVisible) {
                if (!PasswordValidator.isValid(textOrEmpty(binding.viewSetUpPassword.editPassword).trim())) {
                    ToastUtil.showToast(this@ImproveInformationActivity, "密码不符合安全要求")
                    return@throttleClicks
                }
                viewModel.forgetPassword(
                    this,textOrEmpty(binding.viewSetUpPassword.editCode).trim(),
                    textOrEmpty(binding.viewSetUpPassword.editPassword).trim(),textOrEmpty(binding.viewSetUpPassword.editPassword).trim(), true
                )
            }else {
                val nickname = textOrEmpty(binding.editUserName).trim()
                viewModel.uploadUserInfo(
                    this,nickname,
                    imageAdapter.getItem(imageAdapter.getSelectedPosition()) as String,
                    sex, true
                )
            }
        }
    }

    /**
     * intervalRange(0, seconds, 0, 1s) emits 0 to seconds-1, the first at once and then one per
     * second, so with 60 the label reads 60, 59 ... 1. Subscribing disables the button first, and
     * completion after the last tick restores it.
     */
    @SuppressLint("CheckResult", "SetTextI18n")
    fun startCountdown(seconds: Long) {
        countdownDisposable = Observable
            .intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disableSendCodeButton() } // 开始倒计时
            .observeOn(AndroidSchedulers.mainThread())  // 更新UI
            .doOnNext { progress ->
                if (binding.viewBindPhoneNumber.rootLayout.isVisible) {
                    // Writes to the visible section's button, checking bind-phone first; with
                    // neither visible it falls back to the bind-phone button, as the disable and
                    // reset helpers do.
                    binding.viewBindPhoneNumber.sendCodeText.text = "重新获取(${seconds - progress})"
                }else if (binding.viewSetUpPassword.rootLayout.isVisible) {
                    binding.viewSetUpPassword.sendCodeText.text = "重新获取(${seconds - progress})"
                }else {
                    binding.viewBindPhoneNumber.sendCodeText.text = "重新获取(${seconds - progress})"
                }
            }
            .doOnComplete { resetSendCodeButton() } // 倒计时完成
            .subscribe()
    }

    /**
     * The verify and password observers each lock their section and update the cached user through
     * !!, which throws if no user is cached. Each then saves the user under "userInfo" and uploads
     * the profile with the current nickname, selected avatar and sex.
     */
    override fun bindEvents() {
        viewModel.codeResult.observe(this) {
            startCountdown(countdownSeconds)
        }
        // After a successful reset, the code, send button, password and visibility toggle stop
        // accepting input. is_password becomes 1, so updateLoginBindingVisibility would hide this
        // section the next time it runs.
        viewModel.forgetPasswordResult.observe(this) {
            binding.viewSetUpPassword.editCode.isEnabled = false
            binding.viewSetUpPassword.editCode.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            binding.viewSetUpPassword.sendCodeText.isEnabled = false
            binding.viewSetUpPassword.sendCodeText.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
            binding.viewSetUpPassword.editPassword.isEnabled = false
            binding.viewSetUpPassword.editPassword.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            binding.viewSetUpPassword.imgIsDisplay.isEnabled = false
            UserManager.instance.userCache.value?.is_password = 1
            CacheUtil.instance.saveUser("userInfo", UserManager.instance.userCache.value!!)
            val nickname = textOrEmpty(binding.editUserName).trim()
            viewModel.uploadUserInfo(
                this,nickname,
                imageAdapter.getItem(imageAdapter.getSelectedPosition()) as String,
                sex, true
            )
        }
        // Stores the bound number as tel, so later enter taps take the direct upload branch
        // instead of logging in again.
        viewModel.codeVerifyResult.observe(this) {
            binding.viewBindPhoneNumber.editPhone.isEnabled = false
            binding.viewBindPhoneNumber.editPhone.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            binding.viewBindPhoneNumber.editCode.isEnabled = false
            binding.viewBindPhoneNumber.editCode.setTextColor(ResourceUtil.getColor(R.color.color_999999))
            binding.viewBindPhoneNumber.sendCodeText.isEnabled = false
            binding.viewBindPhoneNumber.sendCodeText.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
            UserManager.instance.userCache.value?.tel = textOrEmpty(binding.viewBindPhoneNumber.editPhone).trim()
            CacheUtil.instance.saveUser("userInfo", UserManager.instance.userCache.value!!)
            val nickname = textOrEmpty(binding.editUserName).trim()
            viewModel.uploadUserInfo(
                this,nickname,
                imageAdapter.getItem(imageAdapter.getSelectedPosition()) as String,
                sex, true
            )
        }
        // Error -112 means the nickname was rejected: a new random one goes into the field and the
        // user must tap enter again. Any other error shows the server message, and the !! throws
        // on a null error value.
        viewModel.uploadInfoError.observe(this) {
            if (it!!.eCode == -112) {
            ToastUtil.showToast(this,"昵称不合规，已为您重新随机昵称")
            val userName = adjectives[ThreadLocalRandom.current().nextInt(adjectives.size)] + particles[ThreadLocalRandom.current().nextInt(particles.size)] + nouns[ThreadLocalRandom.current().nextInt(nouns.size)]
            binding.editUserName.setText(userName)
            binding.editUserName.setSelection(textOrEmpty(binding.editUserName).trim().length)
            } else {
                ToastUtil.showMessageToast(this, it.msg)
            }
        }
        // Applies the server's default gender and avatar list, replacing the grid contents, and
        // preselects a random avatar. sex 1 sets the top row to "男" with the nan list; any other
        // value sets "女" with nv.
        viewModel.simpleAttrResult.observe(this) {
            this@ImproveInformationActivity.sex = it!!.sex
            imageAdapter.clear()
            if (it.sex == 1) {
                imageAdapter.addList(it.conf.nan)
                binding.tvGenderMaleName.text = "男"
                binding.imgGenderMalePic.setImageResource(R.mipmap.wanshanziliao_xingbiexuanze_nan)
            } else {
                imageAdapter.addList(it.conf.nv)
                binding.tvGenderMaleName.text = "女"
                binding.imgGenderMalePic.setImageResource(R.mipmap.wanshanziliao_xingbiexuanze_nv)
            }
            val randomIndex = ThreadLocalRandom.current().nextInt(imageAdapter.dataList.size)
            Log.e("11111111",randomIndex.toString())
            imageAdapter.setSelectedPosition(randomIndex)
            GlideUtil.loadAvatar(this,binding.imgUserPic,imageAdapter.getItem(randomIndex) as String)
        }

        // Upload results are handled by the shared ChangedObserver instance rather than in this
        // class.
        viewModel.uploadInfoResult.observe(this, ChangedObserver.instance)
    }

    /**
     * True only for cached source "wx" or "qq"; a missing cached user or any other source gives
     * false.
     */
    fun isThirdPartyLogin(): Boolean {
        return UserManager.instance.userCache.value?.source != null &&
                (UserManager.instance.userCache.value?.source == "wx" ||
                        UserManager.instance.userCache.value?.source == "qq")
    }

    /**
     * Restores the visible section's send button to its initial label and enabled style, checking
     * bind-phone first and defaulting to it when neither section is shown.
     */
    private fun resetSendCodeButton() {
        if (binding.viewBindPhoneNumber.rootLayout.isVisible) {
            binding.viewBindPhoneNumber.sendCodeText.text = "获取验证码"
            binding.viewBindPhoneNumber.sendCodeText.isEnabled = true
            binding.viewBindPhoneNumber.sendCodeText.setBackgroundResource(R.drawable.bg_use_prop_dominant_button)
        } else if (binding.viewSetUpPassword.rootLayout.isVisible) {
            binding.viewSetUpPassword.sendCodeText.text = "获取验证码"
            binding.viewSetUpPassword.sendCodeText.isEnabled = true
            binding.viewSetUpPassword.sendCodeText.setBackgroundResource(R.drawable.bg_use_prop_dominant_button)
        } else {
            binding.viewBindPhoneNumber.sendCodeText.text = "获取验证码"
            binding.viewBindPhoneNumber.sendCodeText.isEnabled = true
            binding.viewBindPhoneNumber.sendCodeText.setBackgroundResource(R.drawable.bg_use_prop_dominant_button)
        }
    }

    /**
     * Greys out the visible section's send button and shows the full count from countdownSeconds,
     * the same value the first tick then writes.
     */
    @SuppressLint("SetTextI18n")
    private fun disableSendCodeButton() {
        if (binding.viewBindPhoneNumber.rootLayout.isVisible) {
            binding.viewBindPhoneNumber.sendCodeText.text = "重新获取($countdownSeconds)"
            binding.viewBindPhoneNumber.sendCodeText.isEnabled = false
            binding.viewBindPhoneNumber.sendCodeText.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
        } else if (binding.viewSetUpPassword.rootLayout.isVisible) {
            binding.viewSetUpPassword.sendCodeText.text = "重新获取($countdownSeconds)"
            binding.viewSetUpPassword.sendCodeText.isEnabled = false
            binding.viewSetUpPassword.sendCodeText.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
        } else {
            binding.viewBindPhoneNumber.sendCodeText.text = "重新获取($countdownSeconds)"
            binding.viewBindPhoneNumber.sendCodeText.isEnabled = false
            binding.viewBindPhoneNumber.sendCodeText.setBackgroundResource(R.drawable.bg_not_clicked_login_gradient_but)
        }
    }

    /**
     * Shows at most one section, based on the cached login source. qq without tel shows phone
     * binding; tel shows password setup unless is_password is above 0, with null counting as 0. An
     * empty source, wx, qq with tel and any other source show neither. loadData relies on this
     * running before it registers section listeners.
     */
    fun updateLoginBindingVisibility() {
        // 根据登录来源决定显示绑定手机号区域或设置密码区域
        if (UserManager.instance.userCache.value?.source.isNullOrEmpty()) {
            hide(binding.viewSetUpPassword.rootLayout)
            hide(binding.viewBindPhoneNumber.rootLayout)
        } else if (UserManager.instance.userCache.value?.source == "qq") {
            if (UserManager.instance.userCache.value?.tel.isNullOrEmpty()) {
                hide(binding.viewSetUpPassword.rootLayout)
                show(binding.viewBindPhoneNumber.rootLayout)
            } else {
                hide(binding.viewSetUpPassword.rootLayout)
                hide(binding.viewBindPhoneNumber.rootLayout)
            }
        } else if (UserManager.instance.userCache.value?.source == "wx") {
            hide(binding.viewSetUpPassword.rootLayout)
            hide(binding.viewBindPhoneNumber.rootLayout)
        } else if (UserManager.instance.userCache.value?.source == "tel") {
            // The prompt embeds the number as formatted by StringUtils.formatPhoneWithRegex, and
            // setRichTextNormal gets that same string with color_FF3059 to style it. The prompt is
            // built even when the section ends up hidden.
            val setPhonePasswordText = "为了您的账号安全，请为账号" + StringUtils.formatPhoneWithRegex(phoneNum) + "设置密码"
            val textContent = "" + setPhonePasswordText
            val builder = SpannableStringBuilder(textContent)
            val remindTitleSpan1 = StringUtils.formatPhoneWithRegex(phoneNum)
            builder.setRichTextNormal(this, builder, remindTitleSpan1, R.color.color_FF3059, 0)
            binding.viewSetUpPassword.setPhonePasswordText.text = builder
            if ((UserManager.instance.userCache.value?.is_password ?: 0) > 0) {
                hide(binding.viewSetUpPassword.rootLayout)
            } else {
                show(binding.viewSetUpPassword.rootLayout)
            }
            hide(binding.viewBindPhoneNumber.rootLayout)
        } else {
            hide(binding.viewSetUpPassword.rootLayout)
            hide(binding.viewBindPhoneNumber.rootLayout)
        }

    }

    /**
     * Any UserLoginInfoEntity posted on the default EventBus closes this screen, delivered on the
     * main thread; it is also the subscriber method that lets EventBus.register in onCreate accept
     * this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccess(event: UserLoginInfoEntity) {
        finish()
    }

    /**
     * Binding is inflated and set as content before setupPage, so anything it triggers can use
     * binding; the EventBus registration here pairs with the unregister in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImproveInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        KeyboardUtils.hideKeyboardOnTouch(binding.root,this)
        BaseApplication.pushActivity(this)
        EventBus.getDefault().register(this)
        setupPage()
    }

    /**
     * Disposing the countdown stops later ticks from writing to the views of a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownDisposable?.dispose()
        EventBus.getDefault().unregister(this)
    }
}
