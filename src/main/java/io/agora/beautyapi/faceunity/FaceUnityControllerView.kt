/*
 * Builds the tab pages and option entries for a beauty control panel, and decides when the
 * strength slider and the compare control are shown. When asked for pages, onPageListCreate reads
 * FaceUnityBeautySDK.beautyConfig once and returns three pages in a fixed order: skin, face shape,
 * then filters. Each entry pairs a localized title and an icon with a starting float strength. On
 * each selection, onSelectedChanged lets the base class react first. It then looks up the page and
 * entry by index and toggles the two controls by comparing localized titles, so both methods must
 * use the same title resources.
 */
package io.agora.beautyapi.faceunity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.util.ResourceUtil
import com.dorberix.live.show.R
import io.agora.beautyapi.faceunity.widget.BeautyControllerView

class FaceUnityControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BeautyControllerView(context, attrs, defStyleAttr) {

    fun getIndexKeyName(){}

    /**
     * Builds a fresh list of three PageInfo objects, each holding its entries in display order. An
     * entry's position in its list is the itemIndex that onSelectedChanged later receives, so
     * inserting or reordering entries shifts every index after it. For example, with the current
     * order, pageIndex 1 and itemIndex 2 select the beauty_box_cheek_v entry, the third entry of
     * the face-shape list.
     */
    override fun onPageListCreate(): ArrayList<PageInfo> {
        // The config is read once, and every strength below comes from this single snapshot. Each
        // value is handed over as a float, so editing the config afterwards does not change the
        // numbers already given to these ItemInfo constructors.
        val beautyConfig = FaceUnityBeautySDK.beautyConfig

        // This local shadows the member pageList that onSelectedChanged indexes. Inside this
        // method the name refers only to the new list, which reaches the caller as the return
        // value.
        val pageList = ArrayList<PageInfo>()
        pageList.clear()
        // Entries of the first page, the skin page. It holds 12 entries: the recover entry at
        // index 0 followed by 11 adjustable items.
        val itemList = ArrayList<ItemInfo>()

        itemList.clear()
        // Index 0 of the skin page is the recover entry, with a fixed strength of 0.0f instead of
        // a config value. Selecting it still shows the slider, because onSelectedChanged hides the
        // controls only for the beauty_item_none title.
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.recover), R.mipmap.icon_control_recover, 0.0f
                )
        )
        // smooth goes through toFloat(), so the config does not store it as a Float. This is the
        // only skin entry built with the extra true argument, which ItemInfo receives as its
        // fourth parameter.
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_item_beauty_smooth),
                        R.mipmap.icon_beauty_box_buffing_close_normal,
                        beautyConfig.smooth.toFloat(),

                        true
                )
        )

        // This entry and the clarity entry further down never read the config. Their starting
        // strength is always 0.0f, whatever was set before.
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_delspot),
                        R.mipmap.icon_beauty_box_delspot_close_normal,
                        0.0f
                )
        )
        // whiten feeds this entry and redden feeds the next one. Both go through toFloat(), so
        // neither config field is stored as a Float.
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_color_level),
                        R.mipmap.icon_beauty_box_color_close_normal,
                        beautyConfig.whiten.toFloat()
                )
        )
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_red_level),
                        R.mipmap.icon_beauty_box_red_close_normal,
                        beautyConfig.redden.toFloat()
                )
        )
        // Like the delspot entry, this one starts at a fixed 0.0f, and config changes never appear
        // here.
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_clarity),
                        R.mipmap.icon_beauty_box_clarity_close_normal,
                        0.0f
                )
        )
        // sharpen is the last skin entry that needs toFloat(); the five entries after it pass
        // their config field directly.
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_sharpen),
                        R.mipmap.icon_beauty_box_sharpen_close_normal,
                        beautyConfig.sharpen.toFloat()
                )
        )

        // faceThree, brightEye, whiteTeeth, darkCircles and nasolabialFolds are passed without
        // conversion. The config therefore already holds them in the Float type that the
        // constructor takes, just like the toFloat() results and the 0.0f literals elsewhere.
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_face_three),
                        R.mipmap.icon_beauty_box_face_three_close_normal,
                        beautyConfig.faceThree
                )
        )

        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_eye_bright),
                        R.mipmap.icon_beauty_box_eyes_bright_close_normal,
                        beautyConfig.brightEye
                )
        )
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_tooth_whiten),
                        R.mipmap.icon_beauty_box_teeth_close_normal,
                        beautyConfig.whiteTeeth
                )
        )

        // 祛黑眼圈
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_micro_pouch),
                        R.mipmap.icon_beauty_box_dark_circles_close_normal,
                        beautyConfig.darkCircles
                )
        )
        // 祛法令纹
        itemList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_micro_nasolabial),
                        R.mipmap.icon_beauty_box_wrinkle_close_normal,
                        beautyConfig.nasolabialFolds
                )
        )

        // Entries of the second page, the face-shape page. It holds 26 entries and also starts
        // with the recover entry, so each shape item's itemIndex is one more than its position
        // among the adjustable items.
        val faceShapeList = ArrayList<ItemInfo>()
        faceShapeList.clear()
        // This is the same fixed 0.0f recover entry as on the skin page, placed at itemIndex 0.
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.recover), R.mipmap.icon_control_recover, 0.0f
                )
        )
        // thinFace is passed without toFloat(), and this is the only face-shape entry built with
        // the extra true argument.
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_cheek_thinning),
                        R.mipmap.icon_beauty_box_face_cheekthin_level_close_normal,
                        beautyConfig.thinFace,

                        true
                )
        )
        // Every face-shape entry from here on converts its config field with toFloat(). Each one
        // therefore shows whatever the config held when the snapshot at the top of this method was
        // taken.
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_cheek_v),
                        R.mipmap.icon_beauty_box_face_v_close_normal,
                        beautyConfig.cheekVty.toFloat()
                )
        )
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_cheek_narrow),
                        R.mipmap.icon_beauty_box_face_narrow_close_normal,
                        beautyConfig.narrowIntensity.toFloat()
                )
        )
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_cheek_short),
                        R.mipmap.icon_beauty_box_face_short_close_normal,
                        beautyConfig.shortIntensity.toFloat()
                )
        )
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_cheek_small),
                        R.mipmap.icon_beauty_box_face_little_close_normal,
                        beautyConfig.smallIntensity.toFloat()
                )
        )
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_cheekbones),
                        R.mipmap.icon_beauty_box_cheek_bones_close_normal,
                        beautyConfig.shrinkCheekbone.toFloat()
                )
        )
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_lower_jaw),
                        R.mipmap.icon_beauty_box_lower_jaw_close_normal,
                        beautyConfig.shrinkJawbone.toFloat()
                )
        )
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_eye_enlarge),
                        R.mipmap.icon_beauty_box_enlarge_eye_level_close_normal,
                        beautyConfig.enlargeEye.toFloat()
                )
        )
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_eye_circle),
                        R.mipmap.icon_beauty_box_round_eye_level_close_normal,
                        beautyConfig.circleIntensity.toFloat()
                )
        )
        // chinLength feeds the chin entry and hairlineHeight feeds the forehead entry. The config
        // field names and the title resources differ, so pair them as written here rather than by
        // name.
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_intensity_chin),
                        R.mipmap.icon_beauty_box_chin_close_normal,
                        beautyConfig.chinLength.toFloat()
                )
        )
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_intensity_forehead),
                        R.mipmap.icon_beauty_box_forehead_close_normal,
                        beautyConfig.hairlineHeight.toFloat()
                )
        )
        // narrowNose pairs with beauty_box_intensity_nose and mouthSize pairs with
        // beauty_box_intensity_mouth.
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_intensity_nose),
                        R.mipmap.icon_beauty_box_thin_nose_close_normal,
                        beautyConfig.narrowNose.toFloat()
                )
        )
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_box_intensity_mouth),
                        R.mipmap.icon_beauty_box_mouth_bones_close_normal,
                        beautyConfig.mouthSize.toFloat()
                )
        )

        // thickIntensity pairs with beauty_lip_thick and heightIntensity pairs with
        // beauty_eye_height. The next entries follow the same pattern: one config field, one
        // title, one icon.
        faceShapeList.add(
                ItemInfo(
                    ResourceUtil.getString(R.string.beauty_lip_thick),
                    R.mipmap.icon_beauty_box_lip_thick_close_normal,
                    beautyConfig.thickIntensity.toFloat()
                )
        )

        faceShapeList.add(
                ItemInfo(
                    ResourceUtil.getString(R.string.beauty_eye_height),
                    R.mipmap.icon_beauty_box_eye_height_close_normal,
                    beautyConfig.heightIntensity.toFloat()
                )
        )
        // 开大眼角
        faceShapeList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.beauty_micro_canthus),
                R.mipmap.icon_beauty_box_open_eyes_close_normal,
                beautyConfig.thusIntensity.toFloat()
            )
        )
        // lidIntensity pairs with beauty_eye_lid and spaceIntensity pairs with
        // beauty_micro_eye_space. These two entries sit at itemIndex 17 and 18 of the face-shape
        // page.
        faceShapeList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.beauty_eye_lid),
                R.mipmap.icon_beauty_box_eye_lid_close_normal,
                beautyConfig.lidIntensity.toFloat()
            )
        )
        faceShapeList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.beauty_micro_eye_space),
                R.mipmap.icon_beauty_box_distance_close_normal,
                beautyConfig.spaceIntensity.toFloat()
            )
        )

        // 眼睛角度
        faceShapeList.add(
                ItemInfo(
                        ResourceUtil.getString(R.string.beauty_micro_eye_rotate),
                        R.mipmap.icon_beauty_box_angle_close_normal,
                        beautyConfig.rotateIntensity.toFloat()
                )
        )

        // 长鼻
        faceShapeList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.beauty_micro_long_nose),
                R.mipmap.icon_beauty_box_proboscis_close_normal,
                beautyConfig.noseIntensity.toFloat()
            )
        )

        // 缩人中
        faceShapeList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.beauty_micro_philtrum),
                R.mipmap.icon_beauty_box_shrinking_close_normal,
                beautyConfig.rumIntensity.toFloat()
            )
        )


        // 微笑
        faceShapeList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.beauty_micro_smile),
                R.mipmap.icon_beauty_box_smile_close_normal,
                beautyConfig.leIntensity.toFloat()
            )
        )


        // 眉毛高度
        faceShapeList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.beauty_brow_height),
                R.mipmap.icon_beauty_box_brow_height_close_normal,
                beautyConfig.browHeightIntensity.toFloat()
            )
        )

        // 眉毛间距
        faceShapeList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.beauty_brow_space),
                R.mipmap.icon_beauty_box_brow_space_close_normal,
                beautyConfig.browSpaceIntensity.toFloat()
            )
        )

        // 眉毛粗细
        faceShapeList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.beauty_brow_thick),
                R.mipmap.icon_beauty_box_brow_thick_close_normal,
                beautyConfig.browThickIntensity.toFloat()
            )
        )

        // Entries of the third page: 63 filters, led by the origin entry. Every filter, origin
        // included, starts from the same filterIntensity value, so only the title and icon tell
        // them apart here.
        val filterList = ArrayList<ItemInfo>()
        filterList.clear()
        // The origin entry sits at itemIndex 0 of the filter page. Unlike the recover entries, it
        // takes filterIntensity rather than 0.0f. onSelectedChanged has no separate check for it,
        // so selecting it shows the slider too.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.origin),
                R.mipmap.icon_beauty_filter_cancel,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // This is the first real filter, at itemIndex 1, and the only filter built with the extra
        // true argument.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.ziran_1),
                R.mipmap.icon_beauty_filter_natural_1,
                beautyConfig.filterIntensity.toFloat(),
                true
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.ziran_2),
                R.mipmap.icon_beauty_filter_natural_2,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.ziran_3),
                R.mipmap.icon_beauty_filter_natural_3,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.ziran_4),
                R.mipmap.icon_beauty_filter_natural_4,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.ziran_5),
                R.mipmap.icon_beauty_filter_natural_5,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.ziran_6),
                R.mipmap.icon_beauty_filter_natural_6,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.ziran_7),
                R.mipmap.icon_beauty_filter_natural_7,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.ziran_8),
                R.mipmap.icon_beauty_filter_natural_8,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // From here, entries are grouped by title prefix, with titles and icons numbered in step.
        // itemIndex counts across the groups: zhiganhui_1 is index 9, after origin and the eight
        // ziran entries.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.zhiganhui_1),
                R.mipmap.icon_beauty_filter_texture_gray_1,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.zhiganhui_2),
                R.mipmap.icon_beauty_filter_texture_gray_2,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.zhiganhui_3),
                R.mipmap.icon_beauty_filter_texture_gray_3,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.zhiganhui_4),
                R.mipmap.icon_beauty_filter_texture_gray_4,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.zhiganhui_5),
                R.mipmap.icon_beauty_filter_texture_gray_5,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.zhiganhui_6),
                R.mipmap.icon_beauty_filter_texture_gray_6,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.zhiganhui_7),
                R.mipmap.icon_beauty_filter_texture_gray_7,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.zhiganhui_8),
                R.mipmap.icon_beauty_filter_texture_gray_8,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // mitao_1 is itemIndex 17, since zhiganhui_1 to zhiganhui_8 take indexes 9 to 16.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.mitao_1),
                R.mipmap.icon_beauty_filter_peach_1,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.mitao_2),
                R.mipmap.icon_beauty_filter_peach_2,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.mitao_3),
                R.mipmap.icon_beauty_filter_peach_3,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.mitao_4),
                R.mipmap.icon_beauty_filter_peach_4,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.mitao_5),
                R.mipmap.icon_beauty_filter_peach_5,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.mitao_6),
                R.mipmap.icon_beauty_filter_peach_6,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.mitao_7),
                R.mipmap.icon_beauty_filter_peach_7,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.mitao_8),
                R.mipmap.icon_beauty_filter_peach_8,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // bailiang_1 is itemIndex 25, and bailiang_7 ends its group at 31.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.bailiang_1),
                R.mipmap.icon_beauty_filter_bailiang_1,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.bailiang_2),
                R.mipmap.icon_beauty_filter_bailiang_2,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.bailiang_3),
                R.mipmap.icon_beauty_filter_bailiang_3,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.bailiang_4),
                R.mipmap.icon_beauty_filter_bailiang_4,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.bailiang_5),
                R.mipmap.icon_beauty_filter_bailiang_5,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.bailiang_6),
                R.mipmap.icon_beauty_filter_bailiang_6,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.bailiang_7),
                R.mipmap.icon_beauty_filter_bailiang_7,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // fennen_1 is itemIndex 32.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.fennen_1),
                R.mipmap.icon_beauty_filter_fennen_1,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.fennen_2),
                R.mipmap.icon_beauty_filter_fennen_2,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.fennen_3),
                R.mipmap.icon_beauty_filter_fennen_3,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // itemIndex follows list position, not the number in the title: fennen_5 sits at index 35,
        // directly after fennen_3 at 34.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.fennen_5),
                R.mipmap.icon_beauty_filter_fennen_5,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.fennen_6),
                R.mipmap.icon_beauty_filter_fennen_6,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.fennen_7),
                R.mipmap.icon_beauty_filter_fennen_7,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.fennen_8),
                R.mipmap.icon_beauty_filter_fennen_8,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // lengsediao_1 is itemIndex 39.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.lengsediao_1),
                R.mipmap.icon_beauty_filter_lengsediao_1,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.lengsediao_2),
                R.mipmap.icon_beauty_filter_lengsediao_2,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.lengsediao_3),
                R.mipmap.icon_beauty_filter_lengsediao_3,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.lengsediao_4),
                R.mipmap.icon_beauty_filter_lengsediao_4,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // lengsediao_7 comes right after lengsediao_4, at itemIndex 43.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.lengsediao_7),
                R.mipmap.icon_beauty_filter_lengsediao_7,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.lengsediao_8),
                R.mipmap.icon_beauty_filter_lengsediao_8,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // nuansediao_1 and nuansediao_2 take itemIndex 45 and 46.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.nuansediao_1),
                R.mipmap.icon_beauty_filter_nuansediao_1,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.nuansediao_2),
                R.mipmap.icon_beauty_filter_nuansediao_2,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // gexing_1 is itemIndex 47. The gexing group runs through index 54.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.gexing_1),
                R.mipmap.icon_beauty_filter_gexing_1,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.gexing_2),
                R.mipmap.icon_beauty_filter_gexing_2,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.gexing_3),
                R.mipmap.icon_beauty_filter_gexing_3,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.gexing_4),
                R.mipmap.icon_beauty_filter_gexing_4,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.gexing_5),
                R.mipmap.icon_beauty_filter_gexing_5,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.gexing_7),
                R.mipmap.icon_beauty_filter_gexing_7,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // gexing_10 is itemIndex 53 and gexing_11 is 54. The title numbers do not match positions.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.gexing_10),
                R.mipmap.icon_beauty_filter_gexing_10,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.gexing_11),
                R.mipmap.icon_beauty_filter_gexing_11,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // xiaoqingxin_1 is itemIndex 55, and this group spans indexes 55 to 58.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.xiaoqingxin_1),
                R.mipmap.icon_beauty_filter_xiaoqingxin_1,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.xiaoqingxin_3),
                R.mipmap.icon_beauty_filter_xiaoqingxin_3,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.xiaoqingxin_4),
                R.mipmap.icon_beauty_filter_xiaoqingxin_4,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.xiaoqingxin_6),
                R.mipmap.icon_beauty_filter_xiaoqingxin_6,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // heibai_1 is itemIndex 59.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.heibai_1),
                R.mipmap.icon_beauty_filter_heibai_1,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.heibai_2),
                R.mipmap.icon_beauty_filter_heibai_2,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.heibai_3),
                R.mipmap.icon_beauty_filter_heibai_3,
                beautyConfig.filterIntensity.toFloat()
            )
        )
        // heibai_4 is the last filter, at itemIndex 62, so valid filter indexes run from 0 to 62.
        filterList.add(
            ItemInfo(
                ResourceUtil.getString(R.string.heibai_4),
                R.mipmap.icon_beauty_filter_heibai_4,
                beautyConfig.filterIntensity.toFloat()
            )
        )

        // The order of these three adds fixes pageIndex: 0 is skin, 1 is face shape and 2 is
        // filter. The page titles are the same resources that onSelectedChanged compares against.
        // Changing a title resource here without changing it there stops the slider from appearing
        // on that page.
        pageList.add(PageInfo(ResourceUtil.getString(R.string.beauty_radio_skin_beauty), itemList))
        pageList.add(PageInfo(ResourceUtil.getString(R.string.beauty_radio_face_shape), faceShapeList))
        pageList.add(PageInfo(ResourceUtil.getString(R.string.beauty_group_filter), filterList))
        // A new list is returned on each call, and this class keeps no reference to it.
        return pageList
    }


    /**
     * Runs on each selection. The base implementation runs first; this override then adjusts only
     * the slider and compareView visibility and never changes a strength value.
     */
    override fun onSelectedChanged(pageIndex: Int, itemIndex: Int) {
        // The base class reacts first, so the visibility set below is what remains after both run.
        super.onSelectedChanged(pageIndex, itemIndex)
        // This indexes the member pageList, not the local list from onPageListCreate. An index
        // outside its range throws instead of being ignored.
        val page = pageList[pageIndex]
        // itemIndex is the entry's position within the chosen page's itemList.
        val item = page.itemList[itemIndex]
        // The controls can be shown only when the entry title is not beauty_item_none and the page
        // title is not beauty_group_sticker. None of the titles built in onPageListCreate use
        // either resource, so for those three pages this test passes for every entry.
        if(item.name != ResourceUtil.getString(R.string.beauty_item_none)
            && page.name != ResourceUtil.getString(R.string.beauty_group_sticker)
            ){
            // Pages are recognised by their localized title text. If the outer test passes but the
            // page is none of these three, neither branch runs and both controls keep their
            // previous visibility.
            if(page.name == ResourceUtil.getString(R.string.beauty_radio_skin_beauty)
                ||page.name == ResourceUtil.getString(R.string.beauty_radio_face_shape)
                ||page.name == ResourceUtil.getString(R.string.beauty_group_filter)){

                // Example: selecting the recover entry at pageIndex 0, itemIndex 0 reaches this
                // point, so the slider is shown even for that fixed 0.0f entry.
                viewBinding.slider.visibility = View.VISIBLE
                viewBinding.compareView.visibility = View.VISIBLE
            }
        }else{
            // Reached for the beauty_item_none entry or the sticker page. INVISIBLE hides the
            // slider but keeps its layout space. GONE removes compareView from the layout, so
            // neighbouring views can take its place.
            viewBinding.slider.visibility = View.INVISIBLE
            viewBinding.compareView.visibility = View.GONE
        }
    }
}
