// Stand-in for the old TUIKit's ConversationProvider (not served): the conversations a list shows.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    private final List<ConversationInfo> dataSource = new ArrayList<>();

    public ConversationProvider(List<ConversationInfo> list) {
        dataSource.addAll(list);
    }

    public List<ConversationInfo> getDataSource() {
        return dataSource;
    }
}
