package io.agora.beautyapi.faceunity

import android.content.Context

/**
 * Beauty parameters, each 0.0 (off) to 1.0 (strongest); all start off.
 */
class BeautyConfig {
    // 美肤
    var smooth = 0.0
    var whiten = 0.0
    var redden = 0.0
    var sharpen = 0.0
    var faceThree = 0.0f
    var brightEye = 0.0f
    var whiteTeeth = 0.0f
    var darkCircles = 0.0f
    var nasolabialFolds = 0.0f

    // 美型
    var thinFace = 0.0f
    var cheekVty = 0.0
    var narrowIntensity = 0.0
    var shortIntensity = 0.0
    var smallIntensity = 0.0
    var shrinkCheekbone = 0.0
    var shrinkJawbone = 0.0
    var enlargeEye = 0.0
    var circleIntensity = 0.0
    var chinLength = 0.0
    var hairlineHeight = 0.0
    var narrowNose = 0.0
    var mouthSize = 0.0
    var thickIntensity = 0.0
    var heightIntensity = 0.0
    var thusIntensity = 0.0
    var lidIntensity = 0.0
    var spaceIntensity = 0.0
    var rotateIntensity = 0.0
    var noseIntensity = 0.0
    var rumIntensity = 0.0
    var leIntensity = 0.0
    var browHeightIntensity = 0.0
    var browSpaceIntensity = 0.0
    var browThickIntensity = 0.0

    // 滤镜
    var filterIntensity = 0.0
}

/**
 * The app's beauty module: initBeauty runs once before FURenderKit is used, and beautyConfig holds
 * the current parameters the control panel shows.
 */
object FaceUnityBeautySDK {
    var beautyConfig = BeautyConfig()

    private var appContext: Context? = null

    /** Returns false when it had already run. */
    fun initBeauty(context: Context): Boolean {
        if (appContext != null) {
            return false
        }
        appContext = context.applicationContext
        return true
    }
}
