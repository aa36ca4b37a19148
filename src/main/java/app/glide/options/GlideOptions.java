package app.glide.options;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Extension of {@link RequestOptions} that overrides each option so it returns this type.
 * Adds no new fields and uses only public apis.
 */
@SuppressWarnings({"unused", "UnusedReturnValue", "NullableProblems"})
public final class GlideOptions extends RequestOptions implements Cloneable {
	
	@Override
	@Deprecated
	@SafeVarargs
	@CheckResult
	@NonNull
	public final GlideOptions transforms(
			@NonNull Transformation<Bitmap>... transformations
	) {
		return (GlideOptions) super.transforms(transformations);
	}
	@Override
	@SafeVarargs
	@CheckResult
	@NonNull
	public final GlideOptions transform(
			@NonNull Transformation<Bitmap>... transformations
	) {
		return (GlideOptions) super.transform(transformations);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions useAnimationPool(boolean flag) {
		return (GlideOptions) super.useAnimationPool(flag);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions timeout(
			@IntRange(from = 0) int value
	) {
		return (GlideOptions) super.timeout(value);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions sizeMultiplier(
			@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier
	) {
		return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions priority(
			@NonNull Priority priority
	) {
		return (GlideOptions) super.priority(priority);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions placeholder(@DrawableRes int viewId) {
		return (GlideOptions) super.placeholder(viewId);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions placeholder(@Nullable Drawable drawable) {
		return (GlideOptions) super.placeholder(drawable);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions onlyRetrieveFromCache(boolean flag) {
		return (GlideOptions) super.onlyRetrieveFromCache(flag);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions diskCacheStrategy(
			@NonNull DiskCacheStrategy strategy
	) {
		return (GlideOptions) super.diskCacheStrategy(strategy);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions signature(
			@NonNull Key signature
	) {
		return (GlideOptions) super.signature(signature);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions error(@DrawableRes int viewId) {
		return (GlideOptions) super.error(viewId);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions error(@Nullable Drawable drawable) {
		return (GlideOptions) super.error(drawable);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions disallowHardwareConfig() {
		return (GlideOptions) super.disallowHardwareConfig();
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions downsample(
			@NonNull DownsampleStrategy strategy
	) {
		return (GlideOptions) super.downsample(strategy);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions skipMemoryCache(boolean flag) {
		return (GlideOptions) super.skipMemoryCache(flag);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions dontTransform() {
		return (GlideOptions) super.dontTransform();
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions dontAnimate() {
		return (GlideOptions) super.dontAnimate();
	}
	@Override
	@CheckResult
	@NonNull
	public <Y> GlideOptions set(
			@NonNull Option<Y> option,
			@NonNull Y value
	) {
		return (GlideOptions) super.set(option, value);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions circleCrop() {
		return (GlideOptions) super.circleCrop();
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions optionalCircleCrop() {
		return (GlideOptions) super.optionalCircleCrop();
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions centerCrop() {
		return (GlideOptions) super.centerCrop();
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions optionalCenterCrop() {
		return (GlideOptions) super.optionalCenterCrop();
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions fitCenter() {
		return (GlideOptions) super.fitCenter();
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions optionalFitCenter() {
		return (GlideOptions) super.optionalFitCenter();
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions centerInside() {
		return (GlideOptions) super.centerInside();
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions optionalCenterInside() {
		return (GlideOptions) super.optionalCenterInside();
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions override(
			int width, int height
	) {
		return (GlideOptions) super.override(width, height);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions override(int size) {
		return (GlideOptions) super.override(size);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions theme(@Nullable Resources.Theme theme) {
		return (GlideOptions) super.theme(theme);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
		return (GlideOptions) super.encodeFormat(format);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
		return (GlideOptions) super.frame(frameTimeMicros);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions format(@NonNull DecodeFormat format) {
		return (GlideOptions) super.format(format);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
		return (GlideOptions) super.encodeQuality(quality);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions fallback(@DrawableRes int viewId) {
		return (GlideOptions) super.fallback(viewId);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions fallback(@Nullable Drawable drawable) {
		return (GlideOptions) super.fallback(drawable);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions decode(@NonNull Class<?> resourceClass) {
		return (GlideOptions) super.decode(resourceClass);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions optionalTransform(
			@NonNull Transformation<Bitmap> transformation
	) {
		return (GlideOptions) super.optionalTransform(transformation);
	}
	@Override
	@CheckResult
	@NonNull
	public <Y> GlideOptions optionalTransform(
			@NonNull Class<Y> resourceClass,
			@NonNull Transformation<Y> transformation
	) {
		return (GlideOptions) super.optionalTransform(resourceClass, transformation);
	}
	@Override
	@CheckResult
	@NonNull
	public <Y> GlideOptions transform(
			@NonNull Class<Y> resourceClass,
			@NonNull Transformation<Y> transformation
	) {
		return (GlideOptions) super.transform(resourceClass, transformation);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions transform(
			@NonNull Transformation<Bitmap> transformation
	) {
		return (GlideOptions) super.transform(transformation);
	}
	@Override
	@CheckResult
	@NonNull
	public GlideOptions apply(
			@NonNull BaseRequestOptions<?> other
	) {
		return (GlideOptions) super.apply(other);
	}
	@Override
	@SuppressWarnings("CheckResult")
	@NonNull
	public GlideOptions autoClone() {
		return (GlideOptions) super.autoClone();
	}
	@Override
	@CheckResult
	public GlideOptions clone() {
		return (GlideOptions) super.clone();
	}
	@Override
	@SuppressWarnings("CheckResult")
	@NonNull
	public GlideOptions lock() {
		return (GlideOptions) super.lock();
	}
}
