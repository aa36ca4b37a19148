package com.bumptech.glide.annotation.compiler;

// Lets Glide's annotation processor find the progress library module.
@com.bumptech.glide.annotation.compiler.Index(modules = "com.hn.common.widget.bigpicture.glide.progress.ProgressLibraryGlideModule")
public class GlideIndexer_GlideModule_com_hn_common_widget_bigpicture_glide_progress_ProgressLibraryGlideModule {
}
