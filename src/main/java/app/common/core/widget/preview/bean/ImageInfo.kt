package app.common.core.widget.preview.bean

/**
 * One picture of an image gallery: the full picture's URL and its thumbnail's.
 */
class ImageInfo {
    var picUrl: String? = null
    var thumbUrl: String? = null
}
