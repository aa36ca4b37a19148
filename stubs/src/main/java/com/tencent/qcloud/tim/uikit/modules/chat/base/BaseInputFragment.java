// Stand-in for the old TUIKit's BaseInputFragment (not served): base of the chat input panels the app writes.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

public abstract class BaseInputFragment extends Fragment {
}
