/*
 * Shows an image briefly. A square ImageView is added to the given ConstraintLayout and loaded
 * from the entity's url. It then shrinks to 15% around the entity's x and y over one second and is
 * removed when the animation ends.
 */
package app.ui.widget.anim

import android.content.Context
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hn.common.glide.GlideUtil
import com.hn.common.utils.extension.kt.screenWidth

/**
 * 缩放动画，依靠的是父布局
 */
fun Context.animationTask(
    constraintLayout: ConstraintLayout,
    mAnimationEntity: AnimationEntity
) {
    val imageView = ImageView(this)
    constraintLayout.addView(
        imageView,
        ConstraintLayout.LayoutParams(
            screenWidth,
            screenWidth
        )
    )
    GlideUtil.loadImage(this, imageView, mAnimationEntity.url)
    // With ABSOLUTE pivots, x and y are pixel offsets within the image view, not fractions of its
    // size.
    ScaleAnimation(
        1f,
        0.15f,
        1f,
        0.15f,
        Animation.ABSOLUTE,
        mAnimationEntity.x,
        Animation.ABSOLUTE,
        mAnimationEntity.y
    ).apply {
        duration = 1000
        repeatCount = 0
        setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                constraintLayout.removeView(imageView)
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        imageView.startAnimation(this)
    }
}
