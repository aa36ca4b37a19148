package com.hn.common.base

/**
 * The dialog base of dialogs that make no requests of their own: BaseDialogFragment's page reporting
 * (Umeng and the page state while resumed) and listener hooks.
 */
abstract class BaseNoNetworkDialogFragment : BaseDialogFragment()
