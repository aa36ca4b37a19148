/*
 * An empty fragment that inherits all of its behavior from BaseFragment.
 */
package com.dl.show.ui.homepage.perform

import com.hn.common.base.BaseFragment

class PerformFragment : BaseFragment()
